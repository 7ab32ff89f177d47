package com.beldetro.pro.filters;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

// Chat messages: a message whose body is the message JSON (chat states and receipts are not).
public class MessageDataFilter implements StanzaFilter {

    @Override
    public boolean accept(Stanza stanza) {
        // Chat-state messages may carry a body, so they are excluded here explicitly. Otherwise
        // they would be read as chat messages.
        return stanza instanceof Message && ((Message) stanza).getBody() != null && !stanza.hasExtension(ChatStatesFilter.NAMESPACE);
    }
}
