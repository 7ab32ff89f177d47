package com.beldetro.pro.models;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;

// type is "image", "video", "audio" or "file". A message with a file is uploaded as multipart;
// one without carries the url of media that is already online.
public class MediaMessage extends BaseMessage {

    private final String type;
    /**
     * Each constructor sets only one of file and url, and the other stays null.
     */
    private File file;
    private String url;

    public MediaMessage(String receiverUid, String receiverType, String type, File file) {
        super(receiverUid, receiverType);
        this.type = type;
        this.file = file;
    }

    public MediaMessage(String receiverUid, String receiverType, String type, String url) {
        super(receiverUid, receiverType);
        this.type = type;
        this.url = url;
    }

    public File getFile() {
        return file;
    }

    public HashMap<String, String> toMap() {
        HashMap<String, Object> data = new HashMap<>();
        if (url != null) data.put("url", url);
        // With a file, data is null and left out. Otherwise data is {"url":...}, or {} when url is
        // null too.
        return toMap("message", type, file != null ? null : new JSONObject(data).toString());
    }
}
