/*
 * A chat user as Gson reads it from server JSON and as it is sent back as request fields. fromJson
 * fills fields by name, including status and lastActiveAt, while toMap sends only uid, name and
 * role.
 */
package com.beldetro.pro.models;

import com.google.gson.Gson;

import java.util.HashMap;

public class User {

    private String uid;
    private String name;
    private String role;
    private String status;
    private long lastActiveAt;

    public User() {
    }

    // A user as the server sends it, e.g. {"uid":"u1","name":"A","status":"available"}.
    public static User fromJson(String json) {
        // Gson matches JSON keys to field names. Keys it doesn't know are ignored, and missing
        // keys keep their defaults: null, or 0 for lastActiveAt.
        return new Gson().fromJson(json, User.class);
    }

    // The fields sent on create and update; unset ones are left out.
    public HashMap<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        // E.g. a user with only uid "u1" and role "r" set gives {uid=u1, role=r}; status is never
        // sent.
        if (uid != null) map.put("uid", uid);
        if (name != null) map.put("name", name);
        if (role != null) map.put("role", role);
        return map;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLastActiveAt(long lastActiveAt) {
        this.lastActiveAt = lastActiveAt;
    }
}
