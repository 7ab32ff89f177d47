package com.beldetro.pro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.beldetro.pro.core.Settings;
import com.beldetro.pro.helpers.PreferenceHelper;
import com.beldetro.pro.models.User;
import com.beldetro.pro.repo.CurrentUserRepo;
import com.beldetro.pro.repo.SettingsRepo;

import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jxmpp.util.XmppStringUtils;

import java.util.UUID;

/**
 * Device facts and the naming rules of the chat service: a user's XMPP name (identity) is
 * "{appId}_{uid}" in lower case, on the chat host that the settings name; groups are rooms on
 * "conference.{chat host}", named by their guid.
 */
public class BeldeTroUtils {

    private static final String SDK_VERSION = "1.0.0";

    public static String getDeviceUniqueId(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    // The XMPP resource of this device's session; forceNew starts a new one (each new connection).
    public static String getResource(boolean forceNew) {
        String resource = PreferenceHelper.getResource();
        if (forceNew || resource == null) {
            // For example android_1b4e28ba: the first 8 hex digits of a random UUID, saved so
            // later calls reuse it.
            resource = "android_" + UUID.randomUUID().toString().substring(0, 8);
            PreferenceHelper.save("resource", resource);
        }
        return resource;
    }

    public static boolean isConnectedToNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Returns false both with no active network and with one still connecting.
        return info != null && info.isConnected();
    }

    public static String getFinalChatHost(Settings settings) {
        return settings.getChatHost();
    }

    // The JIDs' domain is the chat host itself.
    public static String getFinalJidHost(Settings settings) {
        return settings.getChatHost();
    }

    public static String getMUCHost() {
        // A chat host h gives conference.h. This needs saved settings.
        return "conference." + getFinalJidHost(SettingsRepo.getSettings());
    }

    public static String getGUIDFromMUC(String roomJid) {
        return XmppStringUtils.parseLocalpart(roomJid);
    }

    public static String getLoggedInUserJid() {
        // Needs both a saved current user and saved settings.
        return getBareJidFromIdentity(CurrentUserRepo.getCurrentUser().getIdentity());
    }

    public static String getNodeForAllUsers() {
        return "presence_" + PreferenceHelper.getAppID().toLowerCase();
    }

    public static String getNodeForRole(String role) {
        // App school and role Teacher give presence_school_teacher.
        return getNodeForAllUsers() + "_" + role.toLowerCase();
    }

    public static String getJidFromId(String uid) {
        // Lower-casing covers both the app id and the uid: School and U1 give school_u1.
        return (PreferenceHelper.getAppID() + "_" + uid).toLowerCase();
    }

    public static String getBareJidFromIdentity(String identity) {
        return identity + "@" + getFinalJidHost(SettingsRepo.getSettings());
    }

    public static String getFullMUCJid(String guid) {
        return guid + "@" + getMUCHost();
    }

    public static String getXmppIdFromMessageId(int messageId) {
        // XMPP stanza ids are message ids in decimal: 42 becomes "42".
        return String.valueOf(messageId);
    }

    public static int getMessageIdFromXmppId(String xmppId) {
        // Throws NumberFormatException for an id that is not a decimal int.
        return Integer.parseInt(xmppId);
    }

    public static String getFullJid(Context context, String identity) {
        // Uses the saved resource, creating one on the first call.
        return getBareJidFromIdentity(identity) + "/" + getResource(false);
    }

    public static String getJIDWithoutResource(String jid) {
        // Drops the resource: a@h/android_x gives a@h.
        return XmppStringUtils.parseBareJid(jid);
    }

    // The chat service keeps the uid and name in each user's vCard (UID, NICKNAME).
    public static User getuserFromVCard(VCard vCard) {
        User user = new User();
        // UID is a custom vCard field. When it is missing, uid stays null.
        user.setUid(vCard.getField("UID"));
        user.setName(vCard.getNickName());
        return user;
    }
}
