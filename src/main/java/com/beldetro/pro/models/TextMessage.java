/*
 * A plain text message, sent with category "message" and type "text".
 */
package com.beldetro.pro.models;

import org.json.JSONObject;

import java.util.HashMap;

public class TextMessage extends BaseMessage {

    private final String text;

    public TextMessage(String receiverUid, String receiverType, String text) {
        super(receiverUid, receiverType);
        this.text = text;
    }

    public HashMap<String, String> toMap() {
        HashMap<String, Object> data = new HashMap<>();
        // The text is wrapped as the data JSON; e.g. "hi" becomes {"text":"hi"}.
        data.put("text", text);
        return toMap("message", "text", new JSONObject(data).toString());
    }
}
