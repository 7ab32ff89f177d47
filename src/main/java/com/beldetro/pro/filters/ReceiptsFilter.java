/*
 * Passes a Message only when it carries a read or delivered element in urn:xmpp:receipts.
 */
package com.beldetro.pro.filters;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

// Delivered and read receipts (the custom elements in urn:xmpp:receipts).
public class ReceiptsFilter implements StanzaFilter {

    @Override
    public boolean accept(Stanza stanza) {
        // Name and namespace must both match, so any other element in that namespace does not
        // pass.
        return stanza instanceof Message && (stanza.hasExtension("read", "urn:xmpp:receipts") || stanza.hasExtension("delivered", "urn:xmpp:receipts"));
    }
}
