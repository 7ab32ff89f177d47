package com.beldetro.pro.filters;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

// Pubsub events: the presence updates published on the nodes the user subscribed to.
public class PubSubDataFilter implements StanzaFilter {

    @Override
    public boolean accept(Stanza stanza) {
        // Needs the <event> element in the pubsub#event namespace. Other pubsub elements do not
        // match.
        return stanza instanceof Message && stanza.hasExtension("event", "http://jabber.org/protocol/pubsub#event");
    }
}
