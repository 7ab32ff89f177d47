/*
 * Casts the incoming stanza to the carbon group-join IQ and passes its room JID to the subclass;
 * the stanza must already be of that type.
 */
package com.beldetro.pro.listeners;

import com.beldetro.pro.core.CarbonGroupJoinIQProvider;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.Stanza;

public abstract class CarbonGroupJoinListener implements StanzaListener {

    @Override
    public void processPacket(Stanza packet) {
        onCarbonGroupJoined(((CarbonGroupJoinIQProvider.CarbonGroupJoinIQ) packet).getRoomJid());
    }

    public abstract void onCarbonGroupJoined(String roomJid);
}
