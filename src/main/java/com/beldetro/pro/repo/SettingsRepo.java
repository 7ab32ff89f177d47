package com.beldetro.pro.repo;

import com.beldetro.pro.core.Settings;
import com.beldetro.pro.helpers.PreferenceHelper;
import com.google.gson.Gson;

// The settings fetched from the server at login: REST hosts, chat host and port, mode.
public class SettingsRepo {

    private static final String KEY = "settings";

    public static Settings getSettings() {
        String json = PreferenceHelper.get(KEY);
        // null when nothing was saved. BeldeTroUtils reads the chat host from this.
        return json == null ? null : new Gson().fromJson(json, Settings.class);
    }

    public static void saveSettings(Settings settings) {
        PreferenceHelper.save(KEY, new Gson().toJson(settings));
    }
}
