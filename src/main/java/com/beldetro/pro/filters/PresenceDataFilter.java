/*
 * Accepts every Presence stanza, whatever its sender or type.
 */
package com.beldetro.pro.filters;

import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

// Presence stanzas of the user's contacts.
public class PresenceDataFilter implements StanzaFilter {

    @Override
    public boolean accept(Stanza stanza) {
        return stanza instanceof Presence;
    }
}
