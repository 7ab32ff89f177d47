/*
 * Builds the SDK's REST requests with OkHttp, sends them asynchronously and reports each outcome
 * through one callback interface. Each feature method turns its arguments into a parameter map,
 * hands it to one of the createXXX builders to get a Request, and passes that to makeApiCall.
 * makeApiCall checks connectivity and the presence of an appid header, enqueues the call on one of
 * two shared clients, and handleApiResponse turns the status code and body into either the raw
 * body string or an exception. init must run before getInstance, and init must supply the
 * AppSettings, because every URL is resolved at call time from stored settings or from that
 * region.
 */
package com.beldetro.pro.core;

import android.content.Context;
import android.util.Log;

import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.helpers.Logger;
import com.beldetro.pro.helpers.PreferenceHelper;
import com.beldetro.pro.models.BaseMessage;
import com.beldetro.pro.models.CustomMessage;
import com.beldetro.pro.models.Group;
import com.beldetro.pro.models.GroupMember;
import com.beldetro.pro.models.MediaMessage;
import com.beldetro.pro.models.TextMessage;
import com.beldetro.pro.models.User;
import com.beldetro.pro.repo.CurrentUserRepo;
import com.beldetro.pro.repo.SettingsRepo;
import com.beldetro.pro.utils.BeldeTroUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton whose state lives entirely in static fields, so the instance only serves
 * as the entry point. Its request methods are package-private and return nothing: results arrive
 * later through the APIConnectionListener each one takes.
 */
@SuppressWarnings({"WeakerAccess", "Convert2Diamond"})
class ApiConnection {

    private static final String TAG = ApiConnection.class.getSimpleName();
    // Client host template for dev builds; getApiUrl fills %s with the region from appSettings,
    // but only when SettingsRepo holds no client host.
    private final static String BASE_DEV_URL = "apiclient-%s.beldetro-dev.com";
    // Production client host template, used by getApiUrl when no settings host is stored and
    // Logger.isDev() is false.
    private final static String BASE_URL = "apiclient-%s.beldetro.io";
    // Admin host template for dev builds, filled with the region by getAdminUrl.
    private final static String BASE_ADMIN_DEV_URL = "api-%s.beldetro-dev.com";
    // Production admin host template. Only requests authenticated with an API key go here: the
    // uid/key login, createUser and updateUser.
    private final static String BASE_ADMIN_URL = "api-%s.beldetro.io";

    // Prefix joined to every path below. Login and push registration also send it as
    // appInfo.apiVersion.
    private final static String API_VERSION = "/v2.0";
    private final static String URL_CREATE_USER = API_VERSION + "/users";
    // Same path shape as URL_USER_DETAILS, but it is resolved against the admin host and sent as a
    // PUT with an API key.
    private final static String URL_UPDATE_USER = API_VERSION + "/users/%s";
    // For uid "u1" this formats to "/v2.0/users/u1/auth_tokens", which the key-based login POSTs
    // to.
    private final static String URL_LOGIN = API_VERSION + "/users/%s/auth_tokens";
    private final static String URL_DELETE_MESSAGE = API_VERSION + "/messages/%s";

    // URL_LOGIN_TOKEN, URL_LOGOUT and URL_REGISTER_PUSH_NOTIFICATION share this path. Token login
    // and push registration send a PUT, and logout sends a DELETE.
    private final static String URL_LOGIN_TOKEN = API_VERSION + "/me";
    private final static String URL_FETCH_SETTINGS = API_VERSION + "/settings";
    private final static String URL_LOGOUT = API_VERSION + "/me";
    private final static String URL_USERS_LIST = API_VERSION + "/users";
    // The three blocked-user paths are identical, and only the method differs: GET lists, POST
    // blocks, DELETE unblocks.
    private final static String URL_BLOCKED_USER_LIST = API_VERSION + "/blockedusers";
    private final static String URL_BLOCK_USER = API_VERSION + "/blockedusers";
    private final static String URL_UNBLOCK_USER = API_VERSION + "/blockedusers";
    private final static String URL_USER_DETAILS = API_VERSION + "/users/%s";
    private final static String URL_SEND_MESSAGE = API_VERSION + "/messages";
    private final static String URL_GET_CONVERSATIONS = API_VERSION + "/conversations";
    private final static String URL_GET_USERS_MESSAGES = API_VERSION + "/messages";
    // Serves both message paging and the per-user unread and undelivered counts. The query
    // parameters decide which result comes back.
    private final static String URL_USER_GET_CONVERSATIONS = API_VERSION + "/users/%s/messages";
    private final static String URL_GROUP_GET_CONVERSATIONS = API_VERSION + "/groups/%s/messages";
    private final static String URL_GROUPS_LIST = API_VERSION + "/groups";
    // URL_MESSAGE_DETAILS, URL_DELETE_MESSAGE and URL_EDIT_MESSAGE share this path, used with GET,
    // DELETE and PUT respectively.
    private final static String URL_MESSAGE_DETAILS = API_VERSION + "/messages/%s";
    // The join, leave and add-members paths are identical to this one. GET lists members, POST
    // joins, DELETE leaves and PUT adds members.
    private final static String URL_GET_GROUP_MEMBERS = API_VERSION + "/groups/%s/members";
    private final static String URL_UPDATE_GROUP = API_VERSION + "/groups/%s";
    // The same path as URL_KICK_USER. A PUT changes the scope, while a DELETE removes the member.
    private final static String URL_CHANGE_MEMBER_SCOPE = API_VERSION + "/groups/%s/members/%s";
    private final static String URL_CREATE_GROUP = API_VERSION + "/groups";
    private final static String URL_JOIN_GROUP = API_VERSION + "/groups/%s/members";
    private final static String URL_LEAVE_GROUP = API_VERSION + "/groups/%s/members";
    private final static String URL_ADD_MEMBERS = API_VERSION + "/groups/%s/members";
    // Shared with the update and delete group paths. GET, PUT and DELETE choose the action.
    private final static String URL_GET_GROUP = API_VERSION + "/groups/%s";
    private final static String URL_DELETE_GROUP = API_VERSION + "/groups/%s";
    // URL_BAN_USER and URL_UNBAN_USER are the same path, used with POST and DELETE.
    private final static String URL_BAN_USER = API_VERSION + "/groups/%s/bannedusers/%s";
    private final static String URL_UNBAN_USER = API_VERSION + "/groups/%s/bannedusers/%s";
    private final static String URL_GET_BANNED_MEMBERS = API_VERSION + "/groups/%s/bannedusers";
    private final static String URL_KICK_USER = API_VERSION + "/groups/%s/members/%s";
    private final static String URL_INITIATE_CALL = API_VERSION + "/calls";
    private final static String URL_REGISTER_PUSH_NOTIFICATION = API_VERSION + "/me";
    private final static String URL_UPDATE_CALL_STATUS = API_VERSION + "/calls/%s";
    private final static String URL_EDIT_MESSAGE = API_VERSION + "/messages/%s";

    // Set once by init and never cleared. getInstance throws while it is still null.
    private static ApiConnection mConnection;
    // Context from the first init call only, since later calls keep the existing instance. It is
    // used for the device id and for the connectivity check before each call.
    private static Context context;
    // Client with 15-second timeouts, used by every request except media-message sends.
    private static OkHttpClient okHttpClient;
    // Client with 40-second timeouts, used only when makeApiCall gets isFile true, which
    // sendMessage passes for every MediaMessage.
    private static OkHttpClient okHttpFileClient;
    // Replaced on every init call, unlike the connection and the clients. getApiUrl and
    // getAdminUrl read its region whenever no host is stored in SettingsRepo, so it must be
    // non-null before any request is built.
    private static AppSettings appSettings;

    // Runs once, from init. Both clients are built here and shared by every later request.
    private ApiConnection(Context mContext) {
        context = mContext;
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        okHttpFileClient = new OkHttpClient.Builder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .build();
    }

    // Entry point for all callers after initialisation. It fails fast with a RuntimeException
    // instead of returning null, so a missing init shows up at the first call.
    static synchronized ApiConnection getInstance() {
        if (mConnection == null) {
            Log.d(TAG, "BeldeTro.init() not called");
            throw new RuntimeException("BeldeTro.init() not called. Please call the method preferably in the onCreate() method of the Application class before calling any other methods related to BeldeTro.");
        }
        return mConnection;
    }

    // Safe to call again. The first call creates the connection and fixes the context; each call,
    // including repeats, swaps in the given AppSettings.
    static synchronized void init(Context context, AppSettings mAppSettings) {
        if (mConnection == null) {
            mConnection = new ApiConnection(context);
        }
        appSettings = mAppSettings;
    }

    // Builds a GET whose parameters go into the query string. Each value is percent-encoded by
    // addQueryParameter, and entries come in HashMap iteration order, so the parameter order is
    // not fixed. HttpUrl.parse returns null for a string that is not an absolute http or https
    // URL, so URL must be one.
    private Request createGET(String URL, Headers headers, HashMap<String, String> data) {
        HttpUrl parsedUrl = HttpUrl.parse(URL);
        HttpUrl.Builder builder = parsedUrl.newBuilder();
        if (data != null) {
            Set<Map.Entry<String, String>> entries = data.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        // Setting headers replaces the builder's header set with the given one, so an empty
        // Headers from getDefaultHeaders yields a request with no appid.
        Request request = new Request.Builder().url(builder.build())
                .headers(headers)
                .build();
        Logger.error("Request URL : " + request.url());
        return request;
    }

    private Request createPUT(String URL, Headers headers, HashMap<String, String> data) {
        RequestBody requestBody;
        // OkHttp requires a non-null body for PUT, so a null map is sent as an empty form body
        // instead.
        if (data != null)
            requestBody = getRequestBodyFromMap(data);
        else
            requestBody = new FormBody.Builder().build();
        return new Request.Builder().put(requestBody)
                .url(URL)
                .headers(headers)
                .build();
    }

    // Like createPUT, but the map values are JSON arrays, which are encoded as nested arrays.
    // addMembersToGroup is its only caller here.
    private Request createPUTForArray(String URL, Headers headers, HashMap<String, JSONArray> data) {
        RequestBody requestBody;
        if (data != null)
            requestBody = getRequestBodyFromJSONArray(data);
        else
            requestBody = new FormBody.Builder().build();
        return new Request.Builder().url(URL)
                .put(requestBody)
                .headers(headers)
                .build();
    }

    private Request createPOST(String URL, Headers headers, HashMap<String, String> data) {
        RequestBody requestBody;
        // A null map, as banUser passes, becomes an empty form body because OkHttp rejects POST
        // without a body.
        if (data != null)
            requestBody = getRequestBodyFromMap(data);
        else
            requestBody = new FormBody.Builder().build();
        return new Request.Builder().url(URL)
                .post(requestBody)
                .headers(headers)
                .build();
    }

    // POST whose map values are JSON arrays. blockUsers uses it to send {"blockedUids":[...]}.
    private Request createPOSTForArray(String URL, Headers headers, HashMap<String, JSONArray> data) {
        RequestBody requestBody;
        if (data != null)
            requestBody = getRequestBodyFromJSONArray(data);
        else
            requestBody = new FormBody.Builder().build();
        return new Request.Builder().url(URL)
                .post(requestBody)
                .headers(headers)
                .build();
    }

    // Multipart POST for media sends. data must be non-null because the multipart builder iterates
    // it, and the file is appended as its own part.
    private Request createFile(String URL, Headers headers, HashMap<String, String> data, File file) {
        RequestBody requestBody = getRequestBodyFromMap(data, file);
        return new Request.Builder().url(URL)
                .post(requestBody)
                .headers(headers)
                .build();
    }

    // Every caller in this class passes null here, so these DELETEs carry an empty form body.
    private Request createDELETE(String URL, Headers headers, HashMap<String, JSONArray> data) {
        RequestBody requestBody;
        if (data != null)
            requestBody = getRequestBodyFromJSONArray(data);
        else
            requestBody = new FormBody.Builder().build();
        return new Request.Builder().url(URL)
                .delete(requestBody)
                .headers(headers)
                .build();
    }

    // DELETE with a JSON body of arrays. unblockUsers uses it to send the same
    // {"blockedUids":[...]} shape that blockUsers POSTs.
    private Request createDELETEForArray(String URL, Headers headers, HashMap<String, JSONArray> data) {
        RequestBody requestBody;
        if (data != null)
            requestBody = getRequestBodyFromJSONArray(data);
        else
            requestBody = new FormBody.Builder().build();
        return new Request.Builder().url(URL)
                .delete(requestBody)
                .headers(headers)
                .build();
    }

    // Key-based login: POSTs the uid and a device description to the admin host, authenticated by
    // the API key rather than a token. Headers are built by hand instead of through
    // getDefaultHeaders, which returns nothing until a user with a token is stored. The appid
    // header added here is what lets makeApiCall send the request.
    void login(String uid, String key, final APIConnectionListener listener) {
        //Request Body Parameters
        HashMap<String, String> bodyParams = new HashMap<>();

        bodyParams.put("uid", uid);
        bodyParams.put("platform", "Android");
        bodyParams.put("userAgent", "cc_android_sdk");
        bodyParams.put("deviceId", BeldeTroUtils.getDeviceUniqueId(context));

        // appInfo is built as a JSONObject and then stored as a string in the map.
        // getRequestBodyFromMap parses the "appInfo" key back into a nested object, so it does not
        // arrive as an escaped string.
        JSONObject appInfoObj = new JSONObject();
        try {
            appInfoObj.put("osVersion", BeldeTroUtils.getAndroidVersion());
            appInfoObj.put("version", BeldeTroUtils.getSDKVersion());
            appInfoObj.put("apiVersion", API_VERSION);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        bodyParams.put("appInfo", appInfoObj.toString());

        //Request Headers
        Headers headers = new Headers.Builder()
                .add("apikey", key)
                .add("appid", PreferenceHelper.getAppID())
                .build();

        String url = getAdminUrl(String.format(URL_LOGIN, uid));

        Request postRequest = createPOST(url, headers, bodyParams);
        makeApiCall(postRequest, listener, false);
    }

    // Token-based login: PUTs the same device description to the client host's /me path,
    // authenticated by the given token instead of an API key. The top-level "platform" is always
    // "Android", while appInfo.platform comes from preferences and is a separate field.
    void login(String authToken, final APIConnectionListener listener) {
        Headers headers = new Headers.Builder()
                .add("appid", PreferenceHelper.getAppID())
                .add("authToken", authToken)
                .build();

        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("platform", "Android");
        bodyParams.put("userAgent", "cc_android_sdk");
        bodyParams.put("deviceId", BeldeTroUtils.getDeviceUniqueId(context));

        JSONObject appInfoObj = new JSONObject();
        try {
            appInfoObj.put("osVersion", BeldeTroUtils.getAndroidVersion());
            appInfoObj.put("version", BeldeTroUtils.getSDKVersion());
            appInfoObj.put("apiVersion", API_VERSION);
            // Each optional appInfo field is left out entirely when its preference is unset,
            // rather than sent as null.
            if (PreferenceHelper.getResource() != null) {
                appInfoObj.put("resource", PreferenceHelper.getResource());
            }
            if (PreferenceHelper.getPlatform() != null) {
                appInfoObj.put("platform", PreferenceHelper.getPlatform());
            }
            if (PreferenceHelper.getLanguage() != null) {
                appInfoObj.put("language", PreferenceHelper.getLanguage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        bodyParams.put("appInfo", appInfoObj.toString());

        Request putRequest = createPUT(getApiUrl(URL_LOGIN_TOKEN), headers, bodyParams);
        makeApiCall(putRequest, listener, false);
    }

    // Relies on getDefaultHeaders. With no stored user or token, the headers are empty and
    // makeApiCall reports "not logged in" without touching the network.
    void getUser(String uid, final APIConnectionListener listener) {
        Headers headers = getDefaultHeaders();

        Request getRequest = createGET(getApiUrl(String.format(URL_USER_DETAILS, uid)), headers, null);
        makeApiCall(getRequest, listener, false);
    }

    // Chooses the body by runtime type: text and custom messages go as JSON on the short-timeout
    // client, media always goes on the 40-second client. A BaseMessage of any other type matches
    // no branch, so nothing is sent and the listener is never called.
    void sendMessage(BaseMessage message, final APIConnectionListener listener) {
        if (message instanceof TextMessage) {

            TextMessage messageObj = (TextMessage) message;
            HashMap<String, String> textMessageMap = messageObj.toMap();

            Request postRequest = createPOST(getApiUrl(URL_SEND_MESSAGE), getDefaultHeaders(), textMessageMap);
            postRequest.headers();
            makeApiCall(postRequest, listener, false);
        } else if (message instanceof MediaMessage) {
            MediaMessage messageObj = (MediaMessage) message;
            Request postRequest;
            // Media with a local file goes as multipart with the file attached. Without one, the
            // same map is sent as a plain JSON POST, still on the file client.
            if (messageObj.getFile() != null) {
                postRequest = createFile(getApiUrl(URL_SEND_MESSAGE), getDefaultHeaders(), messageObj.toMap(), messageObj.getFile());
                makeApiCall(postRequest, listener, true);
            } else {
                postRequest = createPOST(getApiUrl(URL_SEND_MESSAGE), getDefaultHeaders(), messageObj.toMap());
                makeApiCall(postRequest, listener, true);
            }
        } else if (message instanceof CustomMessage) {
            CustomMessage messageObj = (CustomMessage) message;
            Request postRequest = createPOST(getApiUrl(URL_SEND_MESSAGE), getDefaultHeaders(), messageObj.toMap());
            makeApiCall(postRequest, listener, false);
        }
    }

    void createGroup(Group group, final APIConnectionListener listener) {
        // The body is whatever group.toMap() yields, sent as JSON. Keys named data or metadata are
        // nested as objects by getRequestBodyFromMap.
        Request postRequest = createPOST(getApiUrl(URL_CREATE_GROUP), getDefaultHeaders(), group.toMap());
        makeApiCall(postRequest, listener, false);
    }

    // type must be non-null because equalsIgnoreCase is called on it. Only a "password" type, in
    // any case, adds the password. For example, type "PASSWORD" and password "abc" send
    // {"password":"abc"}, while any other type sends {}.
    void joinGroup(String guid, String type, String password, final APIConnectionListener listener) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (type.equalsIgnoreCase("password")) {
            hashMap.put("password", password);
        }
        Request postRequest = createPOST(getApiUrl(String.format(URL_JOIN_GROUP, guid)), getDefaultHeaders(), hashMap);
        makeApiCall(postRequest, listener, false);
    }

    void leaveGroup(String guid, final APIConnectionListener listener) {
        // A DELETE on the same members path that joinGroup POSTs to, with no member id in the path
        // or body.
        Request deleteRequest = createDELETE(getApiUrl(String.format(URL_LEAVE_GROUP, guid)), getDefaultHeaders(), null);
        makeApiCall(deleteRequest, listener, false);
    }

    void getGroup(String guid, final APIConnectionListener listener) {
        Request getRequest = createGET(getApiUrl(String.format(URL_GET_GROUP, guid)), getDefaultHeaders(), null);
        makeApiCall(getRequest, listener, false);
    }

    void updateGroup(Group group, final APIConnectionListener listener) {
        // The path comes from group.getGuid() and the body from group.toMap(), so the Group must
        // already carry its guid.
        Request putRequest = createPUT(getApiUrl(String.format(URL_UPDATE_GROUP, group.getGuid())), getDefaultHeaders(), group.toMap());
        makeApiCall(putRequest, listener, false);
    }

    void deleteGroup(String guid, final APIConnectionListener listener) {
        Request deleteRequest = createDELETE(getApiUrl(String.format(URL_DELETE_GROUP, guid)), getDefaultHeaders(), null);
        makeApiCall(deleteRequest, listener, false);
    }

    // Uses the given token directly instead of getDefaultHeaders, so it works whether or not a
    // current user is stored. Its URL still goes through getApiUrl, which falls back to the region
    // host until settings have been saved.
    void getSettings(String authToken, final APIConnectionListener listener) {
        Headers headers = new Headers.Builder()
                .add("appid", PreferenceHelper.getAppID())
                .add("authToken", authToken)
                .build();
        Request getRequest = createGET(getApiUrl(URL_FETCH_SETTINGS), headers, null);
        makeApiCall(getRequest, listener, false);
    }

    // per_page is always sent. cursor and page are sent only when non-zero, text filters only when
    // non-null, and flags only when true, as "1". For example, limit 30, timestamp 0, page 2 and
    // hideBlockedUsers true give per_page=30, page=2 and hideBlockedUsers=1.
    void getUsers(int limit, long timestamp, int page, String searchKey, String status, boolean hideBlockedUsers, String role, boolean friendsOnly, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("per_page", String.valueOf(limit));
        if (timestamp != 0) {
            getMap.put("cursor", String.valueOf(timestamp));
        }
        if (page != 0) {
            getMap.put("page", String.valueOf(page));
        }
        if (searchKey != null) {
            getMap.put("searchKey", searchKey);
        }
        if (status != null) {
            getMap.put("status", status);
        }
        if (hideBlockedUsers) {
            getMap.put("hideBlockedUsers", String.valueOf(1));
        }
        if (role != null) {
            getMap.put("role", role);
        }
        if (friendsOnly) {
            getMap.put("friendsOnly", String.valueOf(1));
        }


        Request getRequest = createGET(getApiUrl(URL_USERS_LIST), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // The same paging rules as getUsers. direction is forwarded only when non-null.
    void getBlockedUsers(int limit, long timestamp, int page, String searchKey, String direction, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("per_page", String.valueOf(limit));
        if (timestamp != 0) {
            getMap.put("cursor", String.valueOf(timestamp));
        }
        if (page != 0) {
            getMap.put("page", String.valueOf(page));
        }
        if (searchKey != null) {
            getMap.put("searchKey", searchKey);
        }
        if (direction != null) {
            getMap.put("direction", direction);
        }
        Request getRequest = createGET(getApiUrl(URL_BLOCKED_USER_LIST), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // The same paging rules as getUsers. joinedOnly becomes hasJoined=1, and false sends nothing.
    void getGroups(int limit, long timestamp, int page, String searchKey, boolean joinedOnly, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("per_page", String.valueOf(limit));
        if (timestamp != 0) {
            getMap.put("cursor", String.valueOf(timestamp));
        }
        if (page != 0) {
            getMap.put("page", String.valueOf(page));
        }
        if (searchKey != null) {
            getMap.put("searchKey", searchKey);
        }
        if (joinedOnly) {
            getMap.put("hasJoined", String.valueOf(1));
        }
        Request getRequest = createGET(getApiUrl(URL_GROUPS_LIST), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // Cursor-paged listing across all conversations. Both -1 and 0 mean "no cursor", and a
    // timestamp beats an id when both are set. For example, timestamp 0 and id 57 give
    // cursorField=id and cursorValue=57. affix must be non-null, and anything other than "prepend"
    // is sent as "append".
    void getAllMessages(int limit, long timestamp, int id, String affix, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("per_page", String.valueOf(limit));
        if (timestamp != -1 && timestamp != 0) {
            getMap.put("cursorField", "sentAt");
            getMap.put("cursorValue", String.valueOf(timestamp));
        } else if (id != -1 && id != 0) {
            getMap.put("cursorField", "id");
            getMap.put("cursorValue", String.valueOf(id));
        }
        if (affix.equalsIgnoreCase("prepend")) {
            getMap.put("affix", "prepend");
        } else {
            getMap.put("affix", "append");
        }

        Request getRequest = createGET(getApiUrl(URL_GET_USERS_MESSAGES), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // Only a timestamp cursor is possible here. -1 and 0 both omit it, which returns the first
    // page in the affix direction.
    void getUserConversationsByTimestamp(String uid, int limit, long timestamp, String affix, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("per_page", String.valueOf(limit));
        if (timestamp != -1 && timestamp != 0) {
            getMap.put("cursorField", "sentAt");
            getMap.put("cursorValue", String.valueOf(timestamp));
        }
        if (affix.equalsIgnoreCase("prepend")) {
            getMap.put("affix", "prepend");
        } else {
            getMap.put("affix", "append");
        }

        Request getRequest = createGET(getApiUrl(String.format(URL_USER_GET_CONVERSATIONS, uid)), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    void getUserConversationsByMessageId(String uid, int limit, int id, String affix, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("per_page", String.valueOf(limit));
        // Only positive ids become a cursor; 0 and negatives are treated as absent.
        if (id > 0) {
            getMap.put("cursorField", "id");
            getMap.put("cursorValue", String.valueOf(id));
        }
        if (affix.equalsIgnoreCase("prepend")) {
            getMap.put("affix", "prepend");
        } else {
            getMap.put("affix", "append");
        }

        Request getRequest = createGET(getApiUrl(String.format(URL_USER_GET_CONVERSATIONS, uid)), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // The group counterpart of getUserConversationsByTimestamp, with the same cursor and affix
    // rules on the group messages path.
    void getGroupConversationsByTimestamp(String guid, int limit, long timestamp, String affix, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("per_page", String.valueOf(limit));
        if (timestamp != -1 && timestamp != 0) {
            getMap.put("cursorField", "sentAt");
            getMap.put("cursorValue", String.valueOf(timestamp));
        }
        if (affix.equalsIgnoreCase("prepend")) {
            getMap.put("affix", "prepend");
        } else {
            getMap.put("affix", "append");
        }

        Request getRequest = createGET(getApiUrl(String.format(URL_GROUP_GET_CONVERSATIONS, guid)), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // The group counterpart of getUserConversationsByMessageId. Only positive ids set the cursor.
    void getGroupConversationsByMessageId(String guid, int limit, int id, String affix, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("per_page", String.valueOf(limit));
        if (id > 0) {
            getMap.put("cursorField", "id");
            getMap.put("cursorValue", String.valueOf(id));
        }
        if (affix.equalsIgnoreCase("prepend")) {
            getMap.put("affix", "prepend");
        } else {
            getMap.put("affix", "append");
        }

        Request getRequest = createGET(getApiUrl(String.format(URL_GROUP_GET_CONVERSATIONS, guid)), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // Member listing for one group, with the same per_page, cursor, page and searchKey rules as
    // getUsers.
    void getGroupMembers(String guid, int limit, long timestamp, int page, String searchKey, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("per_page", String.valueOf(limit));
        if (timestamp != 0) {
            getMap.put("cursor", String.valueOf(timestamp));
        }
        if (page != 0) {
            getMap.put("page", String.valueOf(page));
        }
        if (searchKey != null) {
            getMap.put("searchKey", searchKey);
        }
        Request getRequest = createGET(getApiUrl(String.format(URL_GET_GROUP_MEMBERS, guid)), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // The same paging rules as getGroupMembers, applied to the group's banned-users path.
    void getBannedMembers(String guid, int limit, long timestamp, int page, String searchKey, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("per_page", String.valueOf(limit));
        if (timestamp != 0) {
            getMap.put("cursor", String.valueOf(timestamp));
        }
        if (page != 0) {
            getMap.put("page", String.valueOf(page));
        }
        if (searchKey != null) {
            getMap.put("searchKey", searchKey);
        }

        Request getRequest = createGET(getApiUrl(String.format(URL_GET_BANNED_MEMBERS, guid)), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    void kickUser(String guid, String uid, final APIConnectionListener listener) {
        // Both ids go into the path, guid first and then uid. The request is a DELETE on the path
        // changeMemberScope PUTs to.
        Request deleteRequest = createDELETE(getApiUrl(String.format(URL_KICK_USER, guid, uid)), getDefaultHeaders(), null);
        makeApiCall(deleteRequest, listener, false);
    }

    void banUser(String guid, String uid, final APIConnectionListener listener) {
        // null data means createPOST sends an empty form body, so everything the server gets is in
        // the path.
        Request postRequest = createPOST(getApiUrl(String.format(URL_BAN_USER, guid, uid)), getDefaultHeaders(), null);
        makeApiCall(postRequest, listener, false);
    }

    void unbanUser(String guid, String uid, final APIConnectionListener listener) {
        Request deleteRequest = createDELETE(getApiUrl(String.format(URL_UNBAN_USER, guid, uid)), getDefaultHeaders(), null);
        makeApiCall(deleteRequest, listener, false);
    }

    // Sends {"scope": scope} as JSON. The value is forwarded unchecked.
    void changeMemberScope(String guid, String uid, String scope, final APIConnectionListener listener) {
        HashMap<String, String> putMap = new HashMap<>();
        putMap.put("scope", scope);
        Request putRequest = createPUT(getApiUrl(String.format(URL_CHANGE_MEMBER_SCOPE, guid, uid)), getDefaultHeaders(), putMap);
        makeApiCall(putRequest, listener, false);
    }

    // The unqualified Call here is not okhttp3.Call, which is never imported; the callbacks below
    // spell okhttp3.Call out in full to keep the two apart. The body is whatever call.toMap()
    // yields.
    void initiateConference(Call call, final APIConnectionListener listener) {
        Request postRequest = createPOST(getApiUrl(URL_INITIATE_CALL), getDefaultHeaders(), call.toMap());
        makeApiCall(postRequest, listener, false);
    }

    void updateCallStatus(String sessionId, String status, long startTime, final APIConnectionListener listener) {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("status", status);
        // joinedAt is added only for status "ended", in any case, with a startTime other than -1.
        // For example, "ended" with 1500 sends {"status":"ended","joinedAt":"1500"}, while
        // "ongoing" sends only the status.
        if (status.equalsIgnoreCase("ended") && startTime != -1) {
            postMap.put("joinedAt", String.valueOf(startTime));
        }
        Request putRequest = createPUT(getApiUrl(String.format(URL_UPDATE_CALL_STATUS, sessionId)), getDefaultHeaders(), postMap);
        makeApiCall(putRequest, listener, false);
    }

    void logout(final APIConnectionListener listener) {
        // A DELETE on /me with the stored token. Without a stored token the headers are empty, so
        // this reports "not logged in" instead of calling the server.
        Request deleteRequest = createDELETE(getApiUrl(URL_LOGOUT), getDefaultHeaders(), null);
        makeApiCall(deleteRequest, listener, false);
    }

    // Filtered listing for one user's messages. Unlike the cursor variants above, -1 is the only
    // "unset" value: a timestamp or id of 0 is sent as sentAt=0 or id=0. Timestamp and id go as
    // separate sentAt and id parameters rather than cursorField/cursorValue, and affix is passed
    // through unchanged.
    void getUserConversations(String uid, int limit, String affix, long timestamp, int id, boolean unreadOnly, boolean hideBlockedUsers, String searchKey, long updatedAt, boolean onlyUpdates, String category, String type, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("per_page", String.valueOf(limit));
        getMap.put("affix", affix);
        if (timestamp != -1) {
            getMap.put("sentAt", String.valueOf(timestamp));
        }
        if (id != -1) {
            getMap.put("id", String.valueOf(id));
        }
        if (unreadOnly) {
            getMap.put("unread", String.valueOf(1));
        }
        if (hideBlockedUsers) {
            getMap.put("hideMessagesFromBlockedUsers", String.valueOf(1));
        }
        if (searchKey != null) {
            getMap.put("searchKey", searchKey);
        }
        if (updatedAt != -1) {
            getMap.put("updatedAt", String.valueOf(updatedAt));
        }
        if (onlyUpdates) {
            getMap.put("onlyUpdates", String.valueOf(1));
        }
        if (category != null) {
            getMap.put("category", category);
        }
        if (type != null) {
            getMap.put("type", type);
        }

        Request getRequest = createGET(getApiUrl(String.format(URL_USER_GET_CONVERSATIONS, uid)), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // The same filter rules as getUserConversations, on the group messages path.
    void getGroupConversations(String guid, int limit, String affix, long timestamp, int id, boolean unreadOnly, boolean hideBlockedUsers, String searchKey, long updatedAt, boolean onlyUpdates, String category, String type, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("per_page", String.valueOf(limit));
        getMap.put("affix", affix);
        if (timestamp != -1) {
            getMap.put("sentAt", String.valueOf(timestamp));
        }
        if (id != -1) {
            getMap.put("id", String.valueOf(id));
        }
        if (unreadOnly) {
            getMap.put("unread", String.valueOf(1));
        }
        if (hideBlockedUsers) {
            getMap.put("hideMessagesFromBlockedUsers", String.valueOf(1));
        }
        if (searchKey != null) {
            getMap.put("searchKey", searchKey);
        }
        if (updatedAt != -1) {
            getMap.put("updatedAt", String.valueOf(updatedAt));
        }
        if (onlyUpdates) {
            getMap.put("onlyUpdates", String.valueOf(1));
        }
        if (category != null) {
            getMap.put("category", category);
        }
        if (type != null) {
            getMap.put("type", type);
        }

        Request getRequest = createGET(getApiUrl(String.format(URL_GROUP_GET_CONVERSATIONS, guid)), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    void getUserConversationsInGroup(String uid, String guid, int limit, String affix, long timestamp, int id, boolean unreadOnly, boolean hideBlockedUsers, String searchKey, long updatedAt, boolean onlyUpdates, String category, String type, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("per_page", String.valueOf(limit));
        getMap.put("affix", affix);
        // uid is sent as a query parameter on the group path, narrowing that group's messages to
        // one user, unlike getUserConversations, which puts uid in the path.
        getMap.put("uid", uid);
        if (timestamp != -1) {
            getMap.put("sentAt", String.valueOf(timestamp));
        }
        if (id != -1) {
            getMap.put("id", String.valueOf(id));
        }
        if (unreadOnly) {
            getMap.put("unread", String.valueOf(1));
        }
        if (hideBlockedUsers) {
            getMap.put("hideMessagesFromBlockedUsers", String.valueOf(1));
        }
        if (searchKey != null) {
            getMap.put("searchKey", searchKey);
        }
        if (updatedAt != -1) {
            getMap.put("updatedAt", String.valueOf(updatedAt));
        }
        if (onlyUpdates) {
            getMap.put("onlyUpdates", String.valueOf(1));
        }
        if (category != null) {
            getMap.put("category", category);
        }
        if (type != null) {
            getMap.put("type", type);
        }

        Request getRequest = createGET(getApiUrl(String.format(URL_GROUP_GET_CONVERSATIONS, guid)), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // The same filter rules as getUserConversations, on the messages path for all conversations
    // rather than one user or group.
    void getAllMessages(int limit, String affix, long timestamp, int id, boolean unreadOnly, boolean hideBlockedUsers, String searchKey, long updatedAt, boolean onlyUpdates, String category, String type, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("per_page", String.valueOf(limit));
        getMap.put("affix", affix);
        if (timestamp != -1) {
            getMap.put("sentAt", String.valueOf(timestamp));
        }
        if (id != -1) {
            getMap.put("id", String.valueOf(id));
        }
        if (unreadOnly) {
            getMap.put("unread", String.valueOf(1));
        }
        if (hideBlockedUsers) {
            getMap.put("hideMessagesFromBlockedUsers", String.valueOf(1));
        }
        if (searchKey != null) {
            getMap.put("searchKey", searchKey);
        }
        if (updatedAt != -1) {
            getMap.put("updatedAt", String.valueOf(updatedAt));
        }
        if (onlyUpdates) {
            getMap.put("onlyUpdates", String.valueOf(1));
        }
        if (category != null) {
            getMap.put("category", category);
        }
        if (type != null) {
            getMap.put("type", type);
        }

        Request getRequest = createGET(getApiUrl(URL_GET_USERS_MESSAGES), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // Sends every uid in one array, so {"blockedUids":["a","b"]} for ["a","b"]. An empty list
    // still sends the key with an empty array.
    void blockUsers(List<String> uidList, final APIConnectionListener listener) {
        JSONArray jsonArray = new JSONArray();
        for (String uid : uidList) {
            jsonArray.put(uid);
            Logger.error(TAG, jsonArray.toString());
        }
        HashMap<String, JSONArray> postMap = new HashMap<>();
        postMap.put("blockedUids", jsonArray);

        Request postRequest = createPOSTForArray(getApiUrl(URL_BLOCK_USER), getDefaultHeaders(), postMap);
        makeApiCall(postRequest, listener, false);
    }

    // Builds the same body shape as blockUsers but sends it as a DELETE with a JSON body.
    void unblockUsers(List<String> uidList, final APIConnectionListener listener) {
        JSONArray jsonArray = new JSONArray();
        for (String uid : uidList) {
            jsonArray.put(uid);
            Logger.error(TAG, jsonArray.toString());
        }
        HashMap<String, JSONArray> postMap = new HashMap<>();
        postMap.put("blockedUids", jsonArray);

        Request deleteRequest = createDELETEForArray(getApiUrl(URL_UNBLOCK_USER), getDefaultHeaders(), postMap);
        makeApiCall(deleteRequest, listener, false);
    }

    void getMessageReceipts(int id, final APIConnectionListener listener) {
        // The int id is formatted through %s, so 42 gives "/v2.0/messages/42".
        Request getRequest = createGET(getApiUrl(String.format(URL_MESSAGE_DETAILS, id)), getDefaultHeaders(), null);
        makeApiCall(getRequest, listener, false);
    }

    // count=1 together with unread=1 on one user's messages path. The response string is handed to
    // the listener unparsed.
    void getUnreadMessageCountForUser(String uid, boolean hideBlockedUsers, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("unread", String.valueOf(1));
        getMap.put("count", String.valueOf(1));
        if (hideBlockedUsers) {
            getMap.put("hideMessagesFromBlockedUsers", String.valueOf(1));
        }

        Request getRequest = createGET(getApiUrl(String.format(URL_USER_GET_CONVERSATIONS, uid)), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // The group counterpart of getUnreadMessageCountForUser, on the group messages path.
    void getUnreadMessageCountForGroup(String guid, boolean hideBlockedUsers, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("unread", String.valueOf(1));
        getMap.put("count", String.valueOf(1));
        if (hideBlockedUsers) {
            getMap.put("hideMessagesFromBlockedUsers", String.valueOf(1));
        }
        Request getRequest = createGET(getApiUrl(String.format(URL_GROUP_GET_CONVERSATIONS, guid)), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // The same count query with no user or group in the path, so it goes to the messages path for
    // all conversations.
    void getUnreadMessageCount(boolean hideBlockedUsers, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("unread", String.valueOf(1));
        getMap.put("count", String.valueOf(1));
        if (hideBlockedUsers) {
            getMap.put("hideMessagesFromBlockedUsers", String.valueOf(1));
        }
        Request getRequest = createGET(getApiUrl(URL_GET_USERS_MESSAGES), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // Like the unread counts, but filtering with undelivered=1 instead of unread=1.
    void getUndeliveredMessageCountForUser(String uid, boolean hideBlockedUsers, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("undelivered", String.valueOf(1));
        getMap.put("count", String.valueOf(1));
        if (hideBlockedUsers) {
            getMap.put("hideMessagesFromBlockedUsers", String.valueOf(1));
        }

        Request getRequest = createGET(getApiUrl(String.format(URL_USER_GET_CONVERSATIONS, uid)), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // The group path with undelivered=1 and count=1.
    void getUndeliveredMessageCountForGroup(String guid, boolean hideBlockedUsers, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("undelivered", String.valueOf(1));
        getMap.put("count", String.valueOf(1));
        if (hideBlockedUsers) {
            getMap.put("hideMessagesFromBlockedUsers", String.valueOf(1));
        }

        Request getRequest = createGET(getApiUrl(String.format(URL_GROUP_GET_CONVERSATIONS, guid)), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // Undelivered count across all conversations, with no receiverType filter.
    void getUndeliveredMessageCount(boolean hideBlockedUsers, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("undelivered", String.valueOf(1));
        getMap.put("count", String.valueOf(1));
        if (hideBlockedUsers) {
            getMap.put("hideMessagesFromBlockedUsers", String.valueOf(1));
        }
        Request getRequest = createGET(getApiUrl(URL_GET_USERS_MESSAGES), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // receiverType=user limits the count across all conversations to one-to-one messages.
    void getUnreadMessageCountForAllUsers(boolean hideBlockedUsers, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("receiverType", "user");
        getMap.put("unread", String.valueOf(1));
        getMap.put("count", String.valueOf(1));
        if (hideBlockedUsers) {
            getMap.put("hideMessagesFromBlockedUsers", String.valueOf(1));
        }

        Request getRequest = createGET(getApiUrl(URL_GET_USERS_MESSAGES), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // receiverType=group limits the count across all conversations to group messages.
    void getUnreadMessageCountForAllGroups(boolean hideBlockedUsers, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("receiverType", "group");
        getMap.put("unread", String.valueOf(1));
        getMap.put("count", String.valueOf(1));
        if (hideBlockedUsers) {
            getMap.put("hideMessagesFromBlockedUsers", String.valueOf(1));
        }

        Request getRequest = createGET(getApiUrl(URL_GET_USERS_MESSAGES), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // The undelivered counterpart of getUnreadMessageCountForAllUsers.
    void getUndeliveredMessageCountForAllUsers(boolean hideBlockedUsers, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("receiverType", "user");
        getMap.put("undelivered", String.valueOf(1));
        getMap.put("count", String.valueOf(1));
        if (hideBlockedUsers) {
            getMap.put("hideMessagesFromBlockedUsers", String.valueOf(1));
        }
        Request getRequest = createGET(getApiUrl(URL_GET_USERS_MESSAGES), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // The undelivered counterpart of getUnreadMessageCountForAllGroups.
    void getUndeliveredMessageCountForAllGroups(boolean hideBlockedUsers, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("receiverType", "group");
        getMap.put("undelivered", String.valueOf(1));
        getMap.put("count", String.valueOf(1));
        if (hideBlockedUsers) {
            getMap.put("hideMessagesFromBlockedUsers", String.valueOf(1));
        }

        Request getRequest = createGET(getApiUrl(URL_GET_USERS_MESSAGES), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // Takes the map from whichever subtype check matches. The checks are independent ifs, so a
    // later match overwrites an earlier one, and no match leaves the map null. createPUT then
    // sends an empty form body in that case. The message id goes into the path.
    void editMessage(BaseMessage message, final APIConnectionListener listener) {
        HashMap<String, String> map = null;

        if (message instanceof TextMessage) {
            TextMessage messageObj = (TextMessage) message;
            map = messageObj.toMap();
        }
        if (message instanceof MediaMessage) {
            MediaMessage messageObj = (MediaMessage) message;
            map = messageObj.toMap();
        }
        if (message instanceof CustomMessage) {
            CustomMessage messageObj = (CustomMessage) message;
            map = messageObj.toMap();
        }

        Request putRequest = createPUT(getApiUrl(String.format(URL_EDIT_MESSAGE, message.getId())), getDefaultHeaders(), map);
        makeApiCall(putRequest, listener, false);
    }

    void deleteMessage(int id, final APIConnectionListener listener) {
        // An int id formatted into the path, and a DELETE with an empty form body.
        Request deleteRequest = createDELETE(getApiUrl(String.format(URL_DELETE_MESSAGE, id)), getDefaultHeaders(), null);
        makeApiCall(deleteRequest, listener, false);
    }

    // getmembersMap groups the members by scope into JSON arrays, which are PUT to the group's
    // members path.
    void addMembersToGroup(String guid, List<GroupMember> members, List<String> usersToBan,
                           final APIConnectionListener listener) {
        HashMap<String, JSONArray> jsonArrayHashMap = getmembersMap(members, usersToBan);
        Request putRequest = createPUTForArray(getApiUrl(String.format(URL_ADD_MEMBERS, guid)),
                getDefaultHeaders(), jsonArrayHashMap);
        makeApiCall(putRequest, listener, false);
    }

    // Registers the push token on /me together with the same device description login sends. The
    // token sits at appInfo.pushNotification.fcmDeviceToken, and settings are nested beside it
    // only when non-null.
    void registerTokenForPushNotification(String fcmToken, JSONObject settings, final APIConnectionListener listener) {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("platform", "Android");
        postMap.put("userAgent", "cc_android_sdk");
        postMap.put("deviceId", BeldeTroUtils.getDeviceUniqueId(context));

        JSONObject appInfoObj = new JSONObject();
        try {
            appInfoObj.put("osVersion", BeldeTroUtils.getAndroidVersion());
            appInfoObj.put("version", BeldeTroUtils.getSDKVersion());
            appInfoObj.put("apiVersion", API_VERSION);
            JSONObject pushNotifications = new JSONObject();
            pushNotifications.put("fcmDeviceToken", fcmToken);
            if (settings != null) {
                pushNotifications.put("settings", settings);
            }
            appInfoObj.put("pushNotification", pushNotifications);
            Logger.error(TAG, appInfoObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        postMap.put("appInfo", appInfoObj.toString());

        Request putRequest = createPUT(getApiUrl(URL_REGISTER_PUSH_NOTIFICATION), getDefaultHeaders(), postMap);
        makeApiCall(putRequest, listener, false);
    }

    // Groups member uids by scope. Scopes other than moderator, admin and participant are dropped,
    // and a null scope throws NullPointerException from the String switch. Empty groups are left
    // out of the result. For example, members (a,admin), (b,participant), (c,participant) and ban
    // list ["d"] give {"admins":["a"],"participants":["b","c"],"usersToBan":["d"]}.
    private HashMap<String, JSONArray> getmembersMap(List<GroupMember> members, List<String> usersToBan) {
        JSONArray adminsJSONArray = new JSONArray();
        JSONArray moderatorsJSONArray = new JSONArray();
        JSONArray membersJSONArray = new JSONArray();
        JSONArray bannedUsersJSONArray = new JSONArray();

        HashMap<String, JSONArray> resultMap = new HashMap<>();

        for (GroupMember tempGroupMember : members) {
            switch (tempGroupMember.getScope()) {
                case "moderator":
                    moderatorsJSONArray.put(tempGroupMember.getUid());
                    break;
                case "admin":
                    adminsJSONArray.put(tempGroupMember.getUid());
                    break;
                case "participant":
                    membersJSONArray.put(tempGroupMember.getUid());
                    break;
            }
        }

        // A null or empty ban list adds nothing, so the usersToBan key is omitted.
        if (usersToBan != null && usersToBan.size() > 0) {
            for (String uid : usersToBan) {
                bannedUsersJSONArray.put(uid);
            }
        }
        if (adminsJSONArray.length() > 0) {
            resultMap.put("admins", adminsJSONArray);
        }

        if (moderatorsJSONArray.length() > 0) {
            resultMap.put("moderators", moderatorsJSONArray);
        }

        if (membersJSONArray.length() > 0) {
            resultMap.put("participants", membersJSONArray);
        }

        if (bannedUsersJSONArray.length() > 0) {
            resultMap.put("usersToBan", bannedUsersJSONArray);
        }

        Logger.error(TAG, resultMap.toString());

        return resultMap;
    }

    // Lists conversations. conversationType is sent only when non-null and page only when
    // non-zero, but per_page is always sent.
    void getConversations(int limit, String conversationType, int page, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("per_page", String.valueOf(limit));
        if (conversationType != null) {
            getMap.put("conversationType", conversationType);
        }
        if (page != 0) {
            getMap.put("page", String.valueOf(page));
        }

        Request getRequest = createGET(getApiUrl(URL_GET_CONVERSATIONS), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // Looks up a single conversation on the same path as getConversations, identified by partner
    // and type instead of paging parameters.
    void getConversation(String conversationWith, String conversationType, final APIConnectionListener listener) {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("conversationWith", conversationWith);
        getMap.put("conversationType", conversationType);

        Request getRequest = createGET(getApiUrl(URL_GET_CONVERSATIONS), getDefaultHeaders(), getMap);
        makeApiCall(getRequest, listener, false);
    }

    // The url is used as given, not passed through getApiUrl, so the caller must supply a full
    // absolute URL. POST, PUT and PATCH need a body in OkHttp, so an absent body becomes an empty
    // form body. DELETE may go bodiless, and GET ignores the body. Any other method string sets no
    // method, leaving the builder's default GET.
    void callExtension(String url, String method, JSONObject body, final APIConnectionListener listener) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        RequestBody requestBody = null;
        if (body != null) {
            requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());
        }
        if (method.equalsIgnoreCase("POST")) {
            builder.post(requestBody == null ? new FormBody.Builder().build() : requestBody);
        } else if (method.equalsIgnoreCase("PUT")) {
            builder.put(requestBody == null ? new FormBody.Builder().build() : requestBody);
        } else if (method.equalsIgnoreCase("PATCH")) {
            builder.patch(requestBody == null ? new FormBody.Builder().build() : requestBody);
        } else if (method.equalsIgnoreCase("DELETE")) {
            if (requestBody == null) {
                builder.delete();
            } else {
                builder.delete(requestBody);
            }
        } else if (method.equalsIgnoreCase("GET")) {
            builder.get();
        }
        // Default headers are applied after the method, so without a stored token the request has
        // no appid and makeApiCall reports "not logged in".
        builder.headers(getDefaultHeaders());
        makeApiCall(builder.build(), listener, false);
    }

    // Admin-host call authenticated by the API key instead of a token, so it does not depend on a
    // logged-in user. The body is user.toMap() as JSON.
    void createUser(User user, String apiKey, final APIConnectionListener listener) {
        //Request Headers
        Headers headers = new Headers.Builder()
                .add("appid", PreferenceHelper.getAppID())
                .add("apikey", apiKey)
                .build();

        String url = getAdminUrl(URL_CREATE_USER);
        Request postRequest = createPOST(url, headers, user.toMap());
        makeApiCall(postRequest, listener, false);
    }

    // Like createUser, but a PUT to the admin users path for user.getUid().
    void updateUser(User user, String apiKey, final APIConnectionListener listener) {
        //Request Headers
        Headers headers = new Headers.Builder()
                .add("appid", PreferenceHelper.getAppID())
                .add("apikey", apiKey)
                .build();
        String url = getAdminUrl(String.format(URL_UPDATE_USER, user.getUid()));
        Request putRequest = createPUT(url, headers, user.toMap());
        makeApiCall(putRequest, listener, false);
    }

    // Turns a string map into one JSON object. Values under data, metadata or appInfo, matched in
    // any case, are parsed and nested as objects, and all others stay strings. For example,
    // {"uid":"u1","appInfo":"{\"osVersion\":\"13\"}"} becomes
    // {"uid":"u1","appInfo":{"osVersion":"13"}}. A value under those keys that is not a JSON
    // object raises JSONException, which is logged, and the method returns null.
    private RequestBody getRequestBodyFromMap(HashMap<String, String> bodyParams) {

        try {
            //Request Parameters
            JSONObject jsonParams = new JSONObject();
            Set<Map.Entry<String, String>> entries = bodyParams.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                if (entry.getKey().equalsIgnoreCase("data")) {
                    jsonParams.put(entry.getKey(), new JSONObject(entry.getValue()));
                } else if (entry.getKey().equalsIgnoreCase("metadata")) {
                    jsonParams.put(entry.getKey(), new JSONObject(entry.getValue()));
                } else if (entry.getKey().equalsIgnoreCase("appInfo")) {
                    jsonParams.put(entry.getKey(), new JSONObject(entry.getValue()));
                } else {
                    jsonParams.put(entry.getKey(), entry.getValue());
                }
            }
            Logger.error(jsonParams.toString());
            return RequestBody.create(MediaType.parse("application/json"), jsonParams.toString());
        } catch (JSONException e) {
            Logger.error("Error creating request body : " + e.getMessage());

        }
        return null;
    }

    // Each entry becomes a key whose value stays a JSON array, so {"blockedUids":["a"]} keeps its
    // array form. A JSONException is logged and the method returns null.
    private RequestBody getRequestBodyFromJSONArray(HashMap<String, JSONArray> bodyParams) {
        try {
            //Request Parameters
            JSONObject jsonParams = new JSONObject();
            Set<Map.Entry<String, JSONArray>> entries = bodyParams.entrySet();
            for (Map.Entry<String, JSONArray> entry : entries) {
                jsonParams.put(entry.getKey(), entry.getValue());
            }
            Logger.error(jsonParams.toString());
            return RequestBody.create(MediaType.parse("application/json"), jsonParams.toString());
        } catch (JSONException e) {
            Logger.error("Error creating request body : " + e.getMessage());

        }
        return null;
    }

    // Multipart form: every map entry becomes a text part, then the file is added last under the
    // part name "file" with a wildcard media type. The exists() check affects only logging.
    private RequestBody getRequestBodyFromMap(HashMap<String, String> bodyParams, File file) {
        //Request Parameters
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (file.exists()) {
            Logger.error("File Found : " + file.getAbsolutePath() + "file size : " + file.getName());
        }

        Set<Map.Entry<String, String>> entries = bodyParams.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            Logger.error("Value : " + entry.getValue());
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("*/*"), file));

        return builder.build();
    }

    // Headers for token-authenticated calls. When no current user or token is stored, it returns
    // an empty set with no appid, and makeApiCall takes that as "not logged in", which stops the
    // request before it reaches the network.
    private Headers getDefaultHeaders() {
        if (CurrentUserRepo.getCurrentUser() != null && CurrentUserRepo.getCurrentUser().getAuthToken() != null) {
            return new Headers.Builder()
                    .add("appid", PreferenceHelper.getAppID())
                    .add("authToken", CurrentUserRepo.getCurrentUser().getAuthToken())
                    .add("Content-Type", "application/json")
                    .add("content-type", "multipart/form-data")
                    .add("resource", BeldeTroUtils.getResource(false))
                    .build();
        } else {
            return new Headers.Builder().build();
        }
    }

    // Resolves a path against the client host, in this order: the host stored in SettingsRepo,
    // then the dev template, then the production template, with the templates filled from
    // appSettings' region. For example, with no stored settings, region "eu" and a non-dev build,
    // "/v2.0/groups" is appended to the production template formatted with "eu".
    private String getApiUrl(String url) {
        String finalUrl;
        Settings settingsModel = SettingsRepo.getSettings();
        if (settingsModel != null && settingsModel.getClientApiHost() != null) {
            finalUrl = "https://" + settingsModel.getClientApiHost() + url;
        } else {
            if (Logger.isDev()) {
                finalUrl = "https://" + String.format(BASE_DEV_URL, appSettings.getRegion()) + url;
            } else {
                finalUrl = "https://" + String.format(BASE_URL, appSettings.getRegion()) + url;
            }
        }
        Logger.error(TAG, "Final URL : " + finalUrl);
        return finalUrl;
    }

    // The same resolution order as getApiUrl, but using the stored admin host and the admin
    // templates.
    private String getAdminUrl(String url) {
        String finalUrl;
        Settings settingsModel = SettingsRepo.getSettings();
        if (settingsModel != null && settingsModel.getAdminApiHost() != null) {
            finalUrl = "https://" + settingsModel.getAdminApiHost() + url;
        } else {
            if (Logger.isDev()) {
                finalUrl = "https://" + String.format(BASE_ADMIN_DEV_URL, appSettings.getRegion()) + url;
            } else {
                finalUrl = "https://" + String.format(BASE_ADMIN_URL, appSettings.getRegion()) + url;
            }
        }
        Logger.error(TAG, "Final URL : " + finalUrl);
        return finalUrl;
    }


    // Connectivity is checked first, then the appid header. Both failures call the listener
    // synchronously on the caller's thread, while network outcomes arrive on OkHttp's background
    // threads. isFile only picks the 40-second client; the request is the same either way.
    private void makeApiCall(Request request, final APIConnectionListener listener, boolean isFile) {

        if (!BeldeTroUtils.isConnectedToNetwork(context)) {
            listener.onResponse(null, new BeldeTroException("ERROR_INTERNET_UNAVAILABLE", "No Internet Connection. Please try again later."));
        } else {
            Logger.error(TAG, "API_URL : " + request.url());
            // Hand-built headers for login, getSettings, createUser and updateUser also include
            // appid, so they pass this gate.
            if (request.headers().get("appid") != null) {
                if (isFile) {
                    okHttpFileClient.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(okhttp3.Call call, final IOException e) {
                            listener.onResponse(null, new BeldeTroException("ERROR_IO_EXCEPTION", e.getMessage()));
                        }

                        @Override
                        public void onResponse(okhttp3.Call call, final Response response) throws IOException {
                            try {
                                // string() reads the whole body into memory and closes it. A read
                                // failure is routed to onFailure, so it is reported as
                                // ERROR_IO_EXCEPTION like a transport error.
                                String responseString = response.body().string();
                                handleApiResponse(response.code(), responseString, listener);
                            } catch (IOException e) {
                                onFailure(call, e);
                            }
                        }
                    });
                } else {
                    okHttpClient.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(okhttp3.Call call, final IOException e) {
                            listener.onResponse(null, new BeldeTroException("ERROR_IO_EXCEPTION", e.getMessage()));
                        }

                        @Override
                        public void onResponse(okhttp3.Call call, final Response response) throws IOException {
                            try {
                                // The same read-then-handle path as the file client above.
                                String responseString = response.body().string();
                                handleApiResponse(response.code(), responseString, listener);
                            } catch (IOException e) {
                                onFailure(call, e);
                            }
                        }
                    });
                }
            } else {
                listener.onResponse(null, new BeldeTroException("ERROR_USER_NOT_LOGGED_IN", "Please log in to BeldeTro before calling this method"));
            }
        }
    }

    // Only status 200 counts as success, with the body passed through unparsed. Every other code,
    // including other 2xx codes, must carry a JSON body with an error object holding code and
    // message. Anything else falls into the JSONException branch and is reported as
    // ERROR_JSON_EXCEPTION.
    private void handleApiResponse(int responseCode, String response, final APIConnectionListener listener) throws IOException {
        try {

            Logger.error("Response Code: " + responseCode + " Response : " + response);
            if (responseCode == 200) {
                listener.onResponse(response, null);
            } else {
                // 400 responses may carry extra error details
                if (responseCode == 400) {
                    // details must be a JSON object when present. For example,
                    // {"error":{"code":"X","message":"m","details":{"f":1}}} yields an exception
                    // with details "{\"f\":1}", and a non-object details value throws into the
                    // JSON error branch.
                    JSONObject error = new JSONObject(response).getJSONObject("error");
                    String details = null;
                    if (error.has("details")) {
                        details = error.getJSONObject("details").toString();
                    }
                    listener.onResponse(null, new BeldeTroException(error.getString("code"), error.getString("message"), details));
                } else {
                    JSONObject error = new JSONObject(response).getJSONObject("error");
                    listener.onResponse(null, new BeldeTroException(error.getString("code"), error.getString("message")));
                }
            }

        } catch (JSONException e) {
            listener.onResponse(null, new BeldeTroException("ERROR_JSON_EXCEPTION", e.getMessage()));
        }
    }

    // Exactly one of the two arguments is non-null. On success the raw response body comes back as
    // a string, and on failure a BeldeTroException.
    interface APIConnectionListener {
        /**
         * Called synchronously from makeApiCall when there is no network or no appid header.
         * Otherwise it is called from an OkHttp callback thread, so implementations must switch
         * threads themselves before touching UI.
         */
        void onResponse(String response, BeldeTroException e);
    }
}
