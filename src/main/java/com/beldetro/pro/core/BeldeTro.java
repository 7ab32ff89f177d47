/*
 * Static entry point that runs REST calls through ApiConnection and reports each outcome to a
 * CallbackListener through answer. init must run first: createUser, login and restart all call
 * ApiConnection.getInstance, and connect reads the stored appSettings. Login is a chain of two
 * requests. The auth-token reply gives a CurrentUser, and that user's token then authorises the
 * settings fetch. Only when both succeed are the settings and the user saved and the XMPP session
 * rebuilt. restart repeats the second half for the stored user and reports to no listener.
 */
package com.beldetro.pro.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.helpers.Logger;
import com.beldetro.pro.helpers.PreferenceHelper;
import com.beldetro.pro.models.CurrentUser;
import com.beldetro.pro.models.User;
import com.beldetro.pro.repo.CurrentUserRepo;
import com.beldetro.pro.repo.SettingsRepo;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.HashMap;

/**
 * The SDK's entry point. init once (in Application.onCreate), then createUser and login. Login
 * takes an auth token for the uid (POST /users/{uid}/auth_tokens), fetches the app's settings with
 * it, keeps both, and opens the XMPP session as the user's identity. Every answer comes on the
 * main thread.
 */
public class BeldeTro {

    private static final String TAG = BeldeTro.class.getSimpleName();

    /**
     * Set by init and passed to XMPPInit on every connect; null until init has run.
     */
    private static AppSettings appSettings;

    public static void init(Context context, String appId, AppSettings settings) {
        // Each call overwrites the stored AppSettings before the same object goes to the two
        // connection helpers.
        appSettings = settings;
        PreferenceHelper.init(context, appId);
        ApiConnection.init(context, settings);
        XMPPConnectionService.init(context, settings);
    }

    public static void createUser(User user, String authKey, final CallbackListener<User> listener) {
        ApiConnection.getInstance().createUser(user, authKey, new ApiConnection.APIConnectionListener() {
            @Override
            public void onResponse(String response, BeldeTroException e) {
                if (e != null) {
                    answer(listener, null, e);
                } else {
                    // Only the inner data object is mapped onto User, so Gson matches fields by
                    // their JSON names.
                    answer(listener, new Gson().fromJson(data(response), User.class), null);
                }
            }
        });
    }

    public static void login(String uid, String authKey, final CallbackListener<User> listener) {
        ApiConnection.getInstance().login(uid, authKey, new ApiConnection.APIConnectionListener() {
            @Override
            public void onResponse(String response, BeldeTroException e) {
                if (e != null) {
                    answer(listener, null, e);
                    // Returning here ends the chain: no settings are fetched and nothing is saved.
                    return;
                }
                final CurrentUser user = new Gson().fromJson(data(response), CurrentUser.class);
                // The settings request uses the token that was just issued, not a stored one, so
                // it works on a first login.
                ApiConnection.getInstance().getSettings(user.getAuthToken(), new ApiConnection.APIConnectionListener() {
                    @Override
                    public void onResponse(String response, BeldeTroException e) {
                        if (e != null) {
                            answer(listener, null, e);
                            return;
                        }
                        // Settings and user are stored before connect, because connect reads the
                        // settings back from SettingsRepo to build the connection.
                        SettingsRepo.saveSettings(new Gson().fromJson(data(response), Settings.class));
                        CurrentUserRepo.saveCurrentUser(user);
                        connect(user);
                        // Success is reported once connect has been started; whether the XMPP
                        // session actually came up is not part of this answer.
                        answer(listener, user, null);
                    }
                });
            }
        });
    }

    public static User getLoggedInUser() {
        return CurrentUserRepo.getCurrentUser();
    }

    public static void postOnMainThread(Runnable runnable) {
        // A new Handler is created on the main looper for each call, and the runnable runs later,
        // never inline, even when the caller is already on the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void handleException(String methodName, Exception e, HashMap<String, String> params) {
        // Only logs and does not rethrow; the params map prints through HashMap.toString, for
        // example {uid=abc}.
        Logger.exception(TAG, methodName + " " + params + " : " + e.getMessage());
    }

    // The server changed the app's settings: fetch them again and open a new session with them.
    public static void restart() {
        // Uses the stored user's token; errors are only logged and never reach a listener.
        final CurrentUser user = CurrentUserRepo.getCurrentUser();
        ApiConnection.getInstance().getSettings(user.getAuthToken(), new ApiConnection.APIConnectionListener() {
            @Override
            public void onResponse(String response, BeldeTroException e) {
                if (e != null) {
                    Logger.error(TAG, "restart : " + e.getMessage());
                    return;
                }
                SettingsRepo.saveSettings(new Gson().fromJson(data(response), Settings.class));
                connect(user);
            }
        });
    }

    // A new session replaces the one before. XMPP logs in with the identity and secret, as the
    // reconnect path does.
    private static void connect(CurrentUser user) {
        XMPPConnectionService service = XMPPConnectionService.getInstance();
        // The old session is dropped before the new connection object is built from the saved
        // settings.
        service.disconnect();
        service.createXMPPConnection(SettingsRepo.getSettings());
        service.XMPPInit(appSettings, user.getIdentity(), user.getSecret(), null);
    }

    // Replies are {"data":{...}}.
    private static String data(String response) {
        // Re-serialises the inner object so that Gson can map it, for example
        // {"data":{"uid":"u1"}} becomes {"uid":"u1"}.
        return JsonParser.parseString(response).getAsJsonObject().get("data").toString();
    }

    /**
     * Exactly one callback fires, chosen by whether e is non-null; a null result with a null error
     * still goes to onSuccess.
     */
    private static <T> void answer(final CallbackListener<T> listener, final T result, final BeldeTroException e) {
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (e != null) {
                    listener.onError(e);
                } else {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /**
     * Result callback for createUser and login; answer always invokes it on the main thread.
     */
    public interface CallbackListener<T> {
        void onSuccess(T result);

        void onError(BeldeTroException e);
    }

    public interface BeldeTroConnectionListener {
        void onConnected();

        void onDisconnected();

        void reconnected();

        void reconnectingIn(int seconds);

        void onError(BeldeTroException e);
    }
}
