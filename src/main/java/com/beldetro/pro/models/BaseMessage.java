/*
 * Holds the receiver uid and type that every outgoing message shares, plus an id and a sender that
 * setters fill in after construction. toMap builds the shared request fields, and each subclass
 * supplies its own category, type and data.
 */
package com.beldetro.pro.models;

import java.util.HashMap;

public class BaseMessage {

    /**
     * Stays 0 until setId is called.
     */
    private int id;
    private User sender;
    private String receiverUid;
    private String receiverType;

    public BaseMessage(String receiverUid, String receiverType) {
        this.receiverUid = receiverUid;
        this.receiverType = receiverType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public int getId() {
        return id;
    }

    public User getSender() {
        return sender;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public String getReceiverType() {
        return receiverType;
    }

    // The fields every message sends; "data" is JSON text that ApiConnection nests as an object.
    HashMap<String, String> toMap(String category, String type, String data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("receiver", receiverUid);
        map.put("receiverType", receiverType);
        map.put("category", category);
        map.put("type", type);
        // A null data leaves the key out rather than sending a null value; e.g. a media message
        // that has a file sends no "data".
        if (data != null) map.put("data", data);
        return map;
    }
}
