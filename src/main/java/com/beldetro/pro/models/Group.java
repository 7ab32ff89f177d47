/*
 * Describes a group for requests by turning its guid, name, type and optional password into string
 * fields.
 */
package com.beldetro.pro.models;

import java.util.HashMap;

// type is "public", "password" or "private"; a password is sent only when set.
public class Group {

    private String guid;
    private String name;
    private String type;
    private String password;

    public Group(String guid, String name, String type, String password) {
        this.guid = guid;
        this.name = name;
        this.type = type;
        this.password = password;
    }

    public String getGuid() {
        return guid;
    }

    public HashMap<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        // The guid, name and type keys are always put, so a null name goes into the map as a null
        // value.
        map.put("guid", guid);
        map.put("name", name);
        map.put("type", type);
        if (password != null) map.put("password", password);
        return map;
    }
}
