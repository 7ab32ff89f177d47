/*
 * Collects one receipt's fields through setters: which message, its receiver id and type, the
 * receipt kind, the sender and three time values.
 */
package com.beldetro.pro.models;

// A "delivered" or "read" receipt for one of the user's messages.
public class MessageReceipt {

    private int messageId;
    private String receiverType;
    private String receiverId;
    private long timestamp;
    /**
     * deliveredAt and readAt are kept apart from timestamp, so one receipt can hold both times;
     * each stays 0 until it is set.
     */
    private long deliveredAt;
    private long readAt;
    private String receiptType;
    private User sender;

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setReceivertype(String receiverType) {
        this.receiverType = receiverType;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setDeliveredAt(long deliveredAt) {
        this.deliveredAt = deliveredAt;
    }

    public void setReadAt(long readAt) {
        this.readAt = readAt;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }
}
