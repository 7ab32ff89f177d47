/*
 * Signals a settings change for every stanza it receives and passes on none of the stanza's
 * content.
 */
package com.beldetro.pro.listeners;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.Stanza;

public abstract class SettingsListener implements StanzaListener {

    @Override
    public void processPacket(Stanza packet) {
        onSettingsChanged();
    }

    public abstract void onSettingsChanged();
}
