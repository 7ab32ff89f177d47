/*
 * Carries a typing notice for a receiver id and type, with optional JSON metadata. The sender is
 * the only field that can change, and it is set after construction.
 */
package com.beldetro.pro.models;

import org.json.JSONObject;

public class TypingIndicator {

    private final String receiverId;
    private final String receiverType;
    private final JSONObject metadata;
    private User sender;

    public TypingIndicator(String receiverId, String receiverType, JSONObject metadata) {
        this.receiverId = receiverId;
        this.receiverType = receiverType;
        this.metadata = metadata;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }
}
