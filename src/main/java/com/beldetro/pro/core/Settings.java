package com.beldetro.pro.core;

// The app's settings as the server sends them at login (GET /v2.0/settings): the REST hosts,
// the chat host and its port, and the mode ("HIGH_VOL" turns typing and receipts off).
public class Settings {

    /**
     * Gson fills these from the JSON keys of the same names. A key the server leaves out stays
     * null.
     */
    private String clientApiHost;
    private String adminApiHost;
    private String chatHost;
    /**
     * Kept as the string the server sends, not a number.
     */
    private String chatWSPort;
    private String mode;

    public String getClientApiHost() {
        return clientApiHost;
    }

    public String getAdminApiHost() {
        return adminApiHost;
    }

    public String getChatHost() {
        return chatHost;
    }

    public String getChatWSPort() {
        return chatWSPort;
    }

    public String getMode() {
        return mode;
    }
}
