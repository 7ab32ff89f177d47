package com.beldetro.pro.filters;

import com.beldetro.pro.core.CarbonGroupJoinIQProvider;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

// The server's push that the user joined a group on another device.
public class CarbonGroupJoinFilter implements StanzaFilter {

    @Override
    public boolean accept(Stanza stanza) {
        // Only matches stanzas that CarbonGroupJoinIQProvider has already turned into its IQ type.
        return stanza instanceof CarbonGroupJoinIQProvider.CarbonGroupJoinIQ;
    }
}
