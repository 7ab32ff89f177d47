package com.beldetro.pro.listeners;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;

// Hands on the JSON text that a chat message carries as its body.
public abstract class MessageDataListener implements StanzaListener {

    @Override
    public void processPacket(Stanza packet) {
        // Any stanza that is not a Message throws ClassCastException here. The body is null when
        // the message has none.
        onMessageReceived(((Message) packet).getBody());
    }

    public abstract void onMessageReceived(String stanza);
}
