package com.beldetro.pro.listeners;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.Stanza;

// Hands on the presence stanza as XML text.
public abstract class PresenceUpdatedListener implements StanzaListener {

    @Override
    public void processPacket(Stanza packet) {
        // Passes the whole stanza with its attributes, the form that UserPresence.fromXml reads
        // from and type out of.
        onPresenceUpdated(packet.toXML().toString());
    }

    public abstract void onPresenceUpdated(String stanza);
}
