package com.beldetro.pro.repo;

import com.beldetro.pro.helpers.PreferenceHelper;
import com.beldetro.pro.models.CurrentUser;
import com.google.gson.Gson;

// The logged-in user (auth token, XMPP identity and secret), kept in the SDK's preferences so that
// reconnects and later sessions find it.
public class CurrentUserRepo {

    private static final String KEY = "currentUser";

    public static CurrentUser getCurrentUser() {
        String json = PreferenceHelper.get(KEY);
        // null when nothing was saved under the key.
        return json == null ? null : new Gson().fromJson(json, CurrentUser.class);
    }

    public static void saveCurrentUser(CurrentUser user) {
        // Overwrites any earlier user. The whole object, token and secret included, is stored as
        // JSON text.
        PreferenceHelper.save(KEY, new Gson().toJson(user));
    }
}
