package com.beldetro.pro.core;

import java.util.HashMap;

// A call to a user or a group; type is "audio" or "video".
public class Call {

    private final String receiverUid;
    private final String receiverType;
    private final String type;

    public Call(String receiverUid, String receiverType, String type) {
        this.receiverUid = receiverUid;
        this.receiverType = receiverType;
        this.type = type;
    }

    /**
     * Each call builds a new map with the keys "receiver", "receiverType" and "type".
     */
    public HashMap<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("receiver", receiverUid);
        map.put("receiverType", receiverType);
        map.put("type", type);
        return map;
    }
}
