/*
 * A message with an app-defined type and JSON data, sent with category "custom" and customType as
 * its type.
 */
package com.beldetro.pro.models;

import org.json.JSONObject;

import java.util.HashMap;

public class CustomMessage extends BaseMessage {

    private final String customType;
    private final JSONObject customData;

    public CustomMessage(String receiverUid, String receiverType, String customType, JSONObject customData) {
        super(receiverUid, receiverType);
        this.customType = customType;
        this.customData = customData;
    }

    public HashMap<String, String> toMap() {
        // Null customData means no "data" key; otherwise the JSON object is sent as its string
        // form.
        return toMap("custom", customType, customData != null ? customData.toString() : null);
    }
}
