package com.beldetro.pro.listeners;

import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.utils.BeldeTroUtils;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * composing starts typing, paused ends it. In a group the receiver is the group (from the room
 * JID), otherwise the logged-in user; the metadata is the body's JSON, when there is a body.
 */
public abstract class ChatStatesMessageListener implements StanzaListener {

    @Override
    public void processPacket(Stanza packet) {
        Message message = (Message) packet;
        boolean group = message.getType() == Message.Type.groupchat;
        // Outside a group the receiver is the logged-in user, so a user must be logged in when a
        // one-to-one chat state arrives.
        String receiverId = group ? BeldeTroUtils.getGUIDFromMUC(message.getFrom()) : BeldeTro.getLoggedInUser().getUid();
        String receiverType = group ? "group" : "user";
        JSONObject metadata;
        try {
            // A body that is not a JSON object throws IllegalArgumentException out of
            // processPacket. A missing body gives null metadata.
            metadata = message.getBody() != null ? new JSONObject(message.getBody()) : null;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // A message with neither composing nor paused, such as active or gone, is ignored.
        if (message.hasExtension("composing", "http://jabber.org/protocol/chatstates")) {
            onTypingStarted(message.getFrom(), receiverId, receiverType, metadata);
        } else if (message.hasExtension("paused", "http://jabber.org/protocol/chatstates")) {
            onTypingStopped(message.getFrom(), receiverId, receiverType, metadata);
        }
    }

    public abstract void onTypingStarted(String jid, String receiverId, String receiverType, JSONObject metadata);

    public abstract void onTypingStopped(String jid, String receiverId, String receiverType, JSONObject metadata);
}
