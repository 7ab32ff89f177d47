/*
 * Matches by Java type, so it sees only stanzas that SettingsIQProvider has already parsed into
 * SettingsIQ.
 */
package com.beldetro.pro.filters;

import com.beldetro.pro.core.SettingsIQProvider;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

// The server's settings-changed push.
public class SettingsFilter implements StanzaFilter {

    @Override
    public boolean accept(Stanza stanza) {
        return stanza instanceof SettingsIQProvider.SettingsIQ;
    }
}
