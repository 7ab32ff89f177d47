package com.beldetro.pro.core;

import com.beldetro.pro.models.Action;
import com.beldetro.pro.models.BaseMessage;
import com.beldetro.pro.models.CustomMessage;
import com.beldetro.pro.models.Group;
import com.beldetro.pro.models.MediaMessage;
import com.beldetro.pro.models.TextMessage;
import com.beldetro.pro.models.User;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a message as the server sends it into its model:
 * {"id":1,"category":"message"|"custom"|"action","type":"text"|"image"|...,"sender":{user},
 * "receiver":"uid","receiverType":"user"|"group","data":{...}}. A text message's data holds
 * "text", a media message's "url", a custom message's data is its own; an action's data holds
 * "action", "on" (a user) and "for" (a group).
 */
public class MessageHelper {

    /**
     * A key missing from the JSON makes org.json throw JSONException. That covers receiver,
     * receiverType, type, data, category, id or sender, and the fields each category reads.
     */
    public static BaseMessage processMessage(JSONObject json) throws JSONException {
        Gson gson = new Gson();
        String receiver = json.getString("receiver");
        String receiverType = json.getString("receiverType");
        String type = json.getString("type");
        JSONObject data = json.getJSONObject("data");
        BaseMessage message;
        switch (json.getString("category")) {
            // An action's data must hold both an "on" user and a "for" group object, or parsing
            // fails.
            case "action":
                message = new Action(receiver, receiverType, data.getString("action"),
                        gson.fromJson(data.getJSONObject("on").toString(), User.class),
                        gson.fromJson(data.getJSONObject("for").toString(), Group.class));
                break;
            case "custom":
                message = new CustomMessage(receiver, receiverType, type, data);
                break;
            // Any category other than "action" or "custom" is treated as a message. Here "text"
            // gives a TextMessage, and every other type gives a MediaMessage that needs data.url.
            default:
                message = type.equals("text") ? new TextMessage(receiver, receiverType, data.getString("text"))
                        : new MediaMessage(receiver, receiverType, type, data.getString("url"));
        }
        // The id and sender are set the same way for all three categories.
        message.setId(json.getInt("id"));
        message.setSender(User.fromJson(json.getJSONObject("sender").toString()));
        return message;
    }
}
