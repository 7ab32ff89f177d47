/*
 * Passes only Message stanzas that carry an element in the chat-states namespace.
 */
package com.beldetro.pro.filters;

import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;

// Typing: messages with a chat state (composing, paused).
public class ChatStatesFilter implements StanzaFilter {

    /**
     * Package-visible so that MessageDataFilter can exclude chat-state messages by the same
     * namespace.
     */
    static final String NAMESPACE = "http://jabber.org/protocol/chatstates";

    @Override
    public boolean accept(Stanza stanza) {
        // A match on the namespace alone lets every chat-state element through, not only composing
        // and paused.
        return stanza instanceof Message && stanza.hasExtension(NAMESPACE);
    }
}
