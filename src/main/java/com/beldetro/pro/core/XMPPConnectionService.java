/*
 * Keeps one XMPP connection for the whole process through Smack. It builds the TCP configuration
 * and registers stanza parsers, then connects and logs in on a background thread. After
 * authentication it sends presence, turns on carbons and automatic reconnection, attaches stanza
 * listeners, subscribes to presence and joins group rooms. Incoming stanzas become app models and
 * go to one listener each for messages, presence, typing and receipts. Connection state lives in
 * static fields shared with the ping callback and the network-change hook, and both of these
 * reconnect through checkStateAndConnect. Calls made while offline are parked by key in
 * connectedListenerMap and replayed on the next authentication, so init must run before
 * getInstance, and createXMPPConnection before XMPPInit.
 */
package com.beldetro.pro.core;

import android.content.Context;

import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.extensions.DeliveredAtExtensionElement;
import com.beldetro.pro.extensions.DeliveredAtExtensionProvider;
import com.beldetro.pro.extensions.DeliveredExtensionElement;
import com.beldetro.pro.extensions.DeliveredExtensionProvider;
import com.beldetro.pro.extensions.ReadAtExtensionElement;
import com.beldetro.pro.extensions.ReadAtExtensionProvider;
import com.beldetro.pro.extensions.ReadExtensionElement;
import com.beldetro.pro.extensions.ReadExtensionProvider;
import com.beldetro.pro.filters.CarbonGroupJoinFilter;
import com.beldetro.pro.filters.ChatStatesFilter;
import com.beldetro.pro.filters.MessageDataFilter;
import com.beldetro.pro.filters.PresenceDataFilter;
import com.beldetro.pro.filters.PubSubDataFilter;
import com.beldetro.pro.filters.ReceiptsFilter;
import com.beldetro.pro.filters.SettingsFilter;
import com.beldetro.pro.helpers.Logger;
import com.beldetro.pro.helpers.PreferenceHelper;
import com.beldetro.pro.listeners.CarbonGroupJoinListener;
import com.beldetro.pro.listeners.ChatStatesMessageListener;
import com.beldetro.pro.listeners.MessageDataListener;
import com.beldetro.pro.listeners.PresenceUpdatedListener;
import com.beldetro.pro.listeners.PubSubDataListener;
import com.beldetro.pro.listeners.ReceiptsListener;
import com.beldetro.pro.listeners.SettingsListener;
import com.beldetro.pro.models.Action;
import com.beldetro.pro.models.BaseMessage;
import com.beldetro.pro.models.CurrentUser;
import com.beldetro.pro.models.Group;
import com.beldetro.pro.models.MessageReceipt;
import com.beldetro.pro.models.TypingIndicator;
import com.beldetro.pro.models.User;
import com.beldetro.pro.models.UserPresence;
import com.beldetro.pro.repo.CurrentUserRepo;
import com.beldetro.pro.repo.SettingsRepo;
import com.beldetro.pro.utils.BeldeTroUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ExceptionCallback;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smack.util.StringUtils;
import org.jivesoftware.smackx.carbons.CarbonManager;
import org.jivesoftware.smackx.carbons.provider.CarbonManagerProvider;
import org.jivesoftware.smackx.forward.provider.ForwardedProvider;
import org.jivesoftware.smackx.muc.HostedRoom;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.ping.PingManager;
import org.jivesoftware.smackx.pubsub.Node;
import org.jivesoftware.smackx.pubsub.PubSubManager;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.json.JSONObject;

/**
 * Singleton with a private constructor; init creates the only instance. Most members are
 * package-private, so only code in com.beldetro.pro.core reaches them.
 */
public class XMPPConnectionService {

    static final String TAG  = XMPPConnectionService.class.getSimpleName();

    /**
     * Set once by the first init call and never replaced afterwards, so every caller of
     * getInstance shares the same connection and listener maps.
     */
    private static XMPPConnectionService xmppConnectionService;

    /**
     * Overwritten by both init and XMPPInit. postAuthenticationSetup reads it for the subscription
     * type, and checkStateAndConnect passes it back into XMPPInit when reconnecting.
     */
    private static AppSettings appSettings;

    /**
     * The two reconnect intervals are in seconds, because they are passed to
     * ReconnectionManager.setFixedDelay. reconnectionFailed raises the delay in steps of the
     * initial value, giving 3, 6, 9, 12 and then 15, where it stops.
     */
    private static final int  XMPP_RECONNECT_INITIAL_INTERVAL = 3;
    private static final int  XMPP_RECONNECT_MAX_INTERVAL = 15;
    /**
     * Milliseconds, as taken by setPacketReplyTimeout. Each blocking request below (room listing,
     * vCard load, ping, room join) waits at most this long for its reply.
     */
    private static final int XMPP_CONNECTION_TIMEOUT = 10000;
    /**
     * Static and mutable: raised by reconnectionFailed and set back to the initial value by
     * reconnectionSuccessful.
     */
    private static int XMPP_RECONNECT_CURRENT_INTERVAL = XMPP_RECONNECT_INITIAL_INTERVAL;


    /**
     * Null until createXMPPConnection succeeds. Methods that call it without a null check assume
     * that method has already run.
     */
    private AbstractXMPPConnection connection;

    /**
     * wsState starts at NOT_CONNECTED and returns there after any connect, login or setup failure.
     * It becomes CONNECTING in XMPPInit and reconnectingIn, CONNECTED after authentication or
     * reconnection, and DISCONNECTED after an error close or a ping loss. checkStateAndConnect
     * only acts in NOT_CONNECTED or DISCONNECTED.
     */
    private static final int WS_STATE_NOT_CONNECTED = 0;
    private static final int WS_STATE_CONNECTING = 1;
    private static final int WS_STATE_CONNECTED = 2;
    private static final int WS_STATE_DISCONNECTED = 3;

    /**
     * Set true once automatic reconnection is switched on after login, and cleared when the ping
     * controller reports a disconnect. onNetworkChanged only reconnects while it is false.
     */
    private static boolean isConnectedOnce = false;

    /**
     * Written from the XMPPInit thread, Smack listener callbacks and ping callbacks. It is read
     * through getWsState and by checkStateAndConnect.
     */
    private static int wsState = WS_STATE_NOT_CONNECTED;
    /**
     * Each of these four holds a single receiver, and its add method replaces the previous one.
     * Only the latest registered object gets each kind of event.
     */
    private MessageReceivedListener messageReceivedListener;
    private PresenceChangedListener presenceChangedListener;
    private TypingListener typingListener;
    private MessageReceiptsListener messageReceiptsListener;

    private XMPPLoginListener xmppLoginListener;

    /**
     * Pending actions keyed by name and replayed by the authenticated callback. A put under an
     * existing key replaces the older action. Two getPresence calls while offline therefore leave
     * only the second one waiting, while per-message keys such as "markAsRead42" and
     * "markAsRead43" wait side by side.
     */
    private ConcurrentHashMap<String,SmackConnectedListener> connectedListenerMap = new ConcurrentHashMap<>();
    /**
     * Keyed SDK connection listeners. Every loop in this class notifies all of them of errors,
     * connects, disconnects and reconnect countdowns.
     */
    private ConcurrentHashMap<String, BeldeTro.BeldeTroConnectionListener> beldeTroConnectionListenerhMap = new ConcurrentHashMap<>();

    /**
     * Application context stored by init, used for the network check in onNetworkChanged and for
     * the sender JID in leaveGroup.
     */
    private static Context context;

    /**
     * Counts reconnect failures since the delay was last raised. The count restarts at 1 after
     * each raise and after a successful reconnection.
     */
    private int XMPP_RECONNECT_NUMER_OF_ATTEMPTS = 1;


    public static boolean isConnectedOnce() {
        return isConnectedOnce;
    }

    public static int getWsState() {
        return wsState;
    }

    private XMPPConnectionService(){

    }

    /**
     * Repeat calls update appSettings and context but keep the existing instance, its connection
     * and its registered listeners.
     */
    static void init(Context context, AppSettings appSettings){
        XMPPConnectionService.appSettings = appSettings;
        XMPPConnectionService.context = context;
        if(xmppConnectionService==null){
            xmppConnectionService = new XMPPConnectionService();
        }
    }

    /**
     * Fails fast with a RuntimeException when init has never run, instead of handing back null.
     */
    static synchronized XMPPConnectionService getInstance(){
        if(xmppConnectionService==null) {
            throw new RuntimeException("BeldeTro.init() not called. Please call the method preferably in the onCreate() method of the Application class before calling any other methods related to BeldeTro.");
        }
        return xmppConnectionService;
    }

    /**
     * Stores the single receiver for parsed chat messages. messageDataListener calls it after
     * sending the delivered receipt.
     */
    void addMessageReceivedListener(MessageReceivedListener messageReceivedListener){
        this.messageReceivedListener = messageReceivedListener;
    }

    void addPresenceChangedListener(PresenceChangedListener presenceChangedListener){
        this.presenceChangedListener = presenceChangedListener;
    }

    void addTypingListener(TypingListener typingListener){
        this.typingListener = typingListener;
    }

    void addReceiptsListener (MessageReceiptsListener messageReceiptsListener){
        this.messageReceiptsListener = messageReceiptsListener;
    }


    /**
     * The host and the service name both come from getFinalChatHost, and the port is parsed from
     * getChatWSPort. A port that is not a number throws NumberFormatException, which the catch at
     * the end only logs, so connection keeps its previous value, which is null on the first call.
     */
    void createXMPPConnection(Settings settings){
        try {
            XMPPTCPConnectionConfiguration.Builder configBuilder = XMPPTCPConnectionConfiguration.builder();
            // With the required security mode, Smack fails the connect when TLS cannot be
            // negotiated instead of going on in plain text.
            configBuilder.setSecurityMode(ConnectionConfiguration.SecurityMode.required);
            configBuilder.setServiceName(BeldeTroUtils.getFinalChatHost(settings));
            configBuilder.setHost(BeldeTroUtils.getFinalChatHost(settings));
            configBuilder.setResource(BeldeTroUtils.getResource(true));
            configBuilder.setPort(Integer.parseInt(settings.getChatWSPort()));
            configBuilder.setDebuggerEnabled(Logger.isLogsEnabled());
            // Smack sends no presence at login. postAuthenticationSetup sends an available
            // presence with priority 1 once the session is authenticated.
            configBuilder.setSendPresence(false);
            // BKS is the Bouncy Castle keystore format available on Android, used when Smack loads
            // the keystore for TLS.
            configBuilder.setKeystoreType("BKS");
            connection = new XMPPTCPConnection(configBuilder.build());
            connection.setPacketReplyTimeout(XMPP_CONNECTION_TIMEOUT);
            connection.setFromMode(XMPPConnection.FromMode.USER);
            // Its authenticated callback runs the deferred actions and postAuthenticationSetup, so
            // every login, including each automatic reconnection that authenticates, goes through
            // that setup again.
            connection.addConnectionListener(new XMPPConnectionListener());
            // The roster is not fetched at login. In FRIENDS mode, presence reaches the app
            // through PresenceDataFilter instead.
            Roster.getInstanceFor(connection).setRosterLoadedAtLogin(false);


            // ProviderManager is static, so these parsers apply to every connection. They are
            // registered by element name and namespace before connect, so they are in place for
            // stanzas arriving right after login.
            ProviderManager.addIQProvider("presences","jabber:client",new PresenceIQProvider());

            // The receipt parsers use two namespaces: the deliveredAt and readAt timestamps under
            // jabber:client, and the read and delivered markers under urn:xmpp:receipts.
            ProviderManager.addExtensionProvider("deliveredAt","jabber:client",new DeliveredAtExtensionProvider());
            ProviderManager.addExtensionProvider("readAt","jabber:client",new ReadAtExtensionProvider());

            ProviderManager.addExtensionProvider("read","urn:xmpp:receipts",new ReadExtensionProvider());
            ProviderManager.addExtensionProvider("delivered","urn:xmpp:receipts",new DeliveredExtensionProvider());

            // Forwarded and carbon parsers let Smack read the copies the server sends once carbons
            // are enabled in postAuthenticationSetup.
            ProviderManager.addExtensionProvider("forwarded","urn:xmpp:forward:0",new ForwardedProvider());
            ProviderManager.addExtensionProvider("sent","urn:xmpp:carbons:2",new CarbonManagerProvider());
            ProviderManager.addExtensionProvider("received","urn:xmpp:carbons:2",new CarbonManagerProvider());

            // Parses the server's group-join IQ. CarbonGroupJoinFilter picks it out and
            // carbonGroupJoinListener joins the named room.
            ProviderManager.addIQProvider("muc_join","beldetro.io.muc.join",new CarbonGroupJoinIQProvider());

            // Parses the settings-change IQ that SettingsFilter routes to settingsListener, which
            // restarts the SDK.
            ProviderManager.addIQProvider("settings","com.beldetro:settings",new SettingsIQProvider());


            // The ping controller watches the link. Its disconnect and reconnect callbacks in
            // pingListener feed checkStateAndConnect.
            PingController.getInstance().addPingListener(pingListener);
            PingController.getInstance().startPing();

        }catch (Exception ex){
            // Any setup failure is only logged. No connection listener is told, and wsState is
            // left as it was.
            Logger.exception(TAG, " createXMPPConnection : "+ex.getMessage());
        }
    }

    /**
     * wsState is set to CONNECTING on the calling thread before the worker starts, so a
     * checkStateAndConnect arriving meanwhile skips its reconnect. A non-null listener is stored
     * under the key TAG, so a later call with a listener replaces the earlier one.
     */
    void XMPPInit(AppSettings appSettings, final String uid, final String authToken,final BeldeTro.BeldeTroConnectionListener connectionListener){
        wsState = WS_STATE_CONNECTING;
        XMPPConnectionService.appSettings = appSettings;
        // connect and login block on the network, so they run on a new thread and this method
        // returns at once.
        new Thread(new Runnable() {
            @Override
            public void run(){
                try{
                    // The listener is registered before connecting so that the failures caught
                    // below reach it too.
                    if(connectionListener!=null){
                        addBeldeTroConnectionListener(TAG, connectionListener);
                    }
                    // Connects only when not already connected, so a repeat call on a live link
                    // goes straight to the login check.
                    if(connection!=null && !connection.isConnected()) {
                        connection.connect();
                    }
                    // Login errors are handled inside XMPPLogin. Success is not reported here but
                    // through XMPPConnectionListener.authenticated.
                    if(connection!=null && connection.isConnected() && !connection.isAuthenticated()){
                        XMPPLogin(uid,authToken);
                    }
                }catch (SmackException e) {
                    // Each catch puts wsState back to NOT_CONNECTED so that checkStateAndConnect
                    // may retry. It reports to every keyed listener with a code naming the
                    // exception kind, and the generic case uses "ERROR_XMPP".
                    wsState = WS_STATE_NOT_CONNECTED;
                    Logger.error("SmackException " + e.getMessage());
                    for (Map.Entry<String, BeldeTro.BeldeTroConnectionListener> item : beldeTroConnectionListenerhMap.entrySet()) {
                        if(item.getValue()!=null) {
                            item.getValue().onError(new BeldeTroException("SmackException", e.getMessage()));
                        }
                    }
                }catch (IOException e){
                    wsState = WS_STATE_NOT_CONNECTED;
                    Logger.error("IOException " + e.getMessage());
                    for (Map.Entry<String, BeldeTro.BeldeTroConnectionListener> item : beldeTroConnectionListenerhMap.entrySet()) {
                        if(item.getValue()!=null) {
                            item.getValue().onError(new BeldeTroException("IOException", e.getMessage()));
                        }
                    }
                }catch (XMPPException e){
                    wsState = WS_STATE_NOT_CONNECTED;
                    Logger.error("XMPPException " + e.getMessage());
                    for (Map.Entry<String, BeldeTro.BeldeTroConnectionListener> item : beldeTroConnectionListenerhMap.entrySet()) {
                        if(item.getValue()!=null) {
                            item.getValue().onError(new BeldeTroException("XMPPException", e.getMessage()));
                        }
                    }
                }catch (Exception e){
                    wsState = WS_STATE_NOT_CONNECTED;
                    Logger.error("Exception " + e.getMessage());
                    for (Map.Entry<String, BeldeTro.BeldeTroConnectionListener> item : beldeTroConnectionListenerhMap.entrySet()) {
                        if(item.getValue()!=null) {
                            item.getValue().onError(new BeldeTroException("ERROR_XMPP", e.getMessage()));
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Runs from the authenticated callback after the deferred actions. Each step checks again that
     * the connection is up and authenticated, so if the link drops partway, the later steps are
     * skipped without throwing.
     */
    private void postAuthenticationSetup(){
        wsState = WS_STATE_CONNECTED;
        Logger.error(TAG, "Inside postAuthenticationSetup ");

        try{
            if(connection!=null && connection.isConnected() && connection.isAuthenticated()) {
                // An explicit presence is needed because the configuration turned off Smack's
                // automatic presence at login.
                Presence presence = new Presence(Presence.Type.available);
                presence.setPriority(1);
                connection.sendStanza(presence);
            }

            if(connection!=null && connection.isConnected() && connection.isAuthenticated()){
                // Smack will not answer standard receipt requests by itself. Delivery and read
                // state are sent with the custom extensions in markAsDelivered and markAsRead.
                DeliveryReceiptManager deliveryReceiptManager = DeliveryReceiptManager.getInstanceFor(connection);
                deliveryReceiptManager.setAutoReceiptMode(DeliveryReceiptManager.AutoReceiptMode.disabled);
            }

            if(connection!=null && connection.isConnected() && connection.isAuthenticated() ) {
                CarbonManager carbonManager =  CarbonManager.getInstanceFor(connection);
                // Carbons are only requested when the server advertises support. If the enabling
                // request fails, the exception lands in the catches below and every later step is
                // skipped.
                if(carbonManager.isSupportedByServer()) {
                    carbonManager.setCarbonsEnabled(true);
                }
            }

            if(connection!=null && connection.isConnected() && connection.isAuthenticated()) {

                ReconnectionManager reconnectionManager = ReconnectionManager.getInstanceFor(connection);
                // Reconnection starts with a fixed 3 second delay. reconnectionFailed raises it
                // through resetReconnectInterval.
                reconnectionManager.setFixedDelay(XMPP_RECONNECT_INITIAL_INTERVAL);
                reconnectionManager.enableAutomaticReconnection();

                isConnectedOnce = true;
            }

            if(connection!=null && connection.isConnected() && connection.isAuthenticated()) {
                // These five filters route incoming stanzas to the listener fields below. Async
                // listeners run on Smack's executor threads, so those callbacks may block on vCard
                // loads without holding up the reader.
                connection.addAsyncStanzaListener(messageDataListener,new MessageDataFilter());
                connection.addAsyncStanzaListener(chatStatesMessageListener,new ChatStatesFilter());
                connection.addAsyncStanzaListener(receiptsListener,new ReceiptsFilter());
                connection.addAsyncStanzaListener(carbonGroupJoinListener,new CarbonGroupJoinFilter());
                connection.addAsyncStanzaListener(settingsListener,new SettingsFilter());
            }

            if(connection!=null && connection.isConnected() && connection.isAuthenticated()) {
                // The presence subscription mode comes from the static appSettings, which may have
                // been replaced by the latest XMPPInit call.
                handlePresenceSubscriptions(appSettings);
            }

            if(connection!=null && connection.isConnected() && connection.isAuthenticated()) {
                // Joining rooms comes last, so parsers, listeners and subscriptions are in place
                // before group traffic starts.
                joinGroups();
            }



        }catch (SmackException e) {
            // A failure abandons the remaining setup and sets NOT_CONNECTED even though the socket
            // may still be open. A later checkStateAndConnect then disconnects it and starts over.
            wsState = WS_STATE_NOT_CONNECTED;
            Logger.error("SmackException " + e.getMessage());
            for (Map.Entry<String, BeldeTro.BeldeTroConnectionListener> item : beldeTroConnectionListenerhMap.entrySet()) {
                if(item.getValue()!=null) {
                    item.getValue().onError(new BeldeTroException("SmackException", e.getMessage()));
                }
            }
        }catch (XMPPException e){
            wsState = WS_STATE_NOT_CONNECTED;
            Logger.error("XMPPException " + e.getMessage());
            for (Map.Entry<String, BeldeTro.BeldeTroConnectionListener> item : beldeTroConnectionListenerhMap.entrySet()) {
                if(item.getValue()!=null) {
                    item.getValue().onError(new BeldeTroException("XMPPException", e.getMessage()));
                }
            }
        }catch (Exception e){
            wsState = WS_STATE_NOT_CONNECTED;
            Logger.error("Exception " + e.getMessage());
            for (Map.Entry<String, BeldeTro.BeldeTroConnectionListener> item : beldeTroConnectionListenerhMap.entrySet()) {
                if(item.getValue()!=null) {
                    item.getValue().onError(new BeldeTroException("ERROR_XMPP", e.getMessage()));
                }
            }
        }
    }



    /**
     * Login failures go to the connection listeners and set wsState back to NOT_CONNECTED, so
     * checkStateAndConnect may try again.
     */
    private void XMPPLogin(final String uid,final String authToken) {
        try {
            // The uid is the username and the auth token the password. Success is reported through
            // the authenticated callback, not by this method.
            connection.login(uid, authToken);

        }catch (SmackException | XMPPException | IOException e) {
            wsState = WS_STATE_NOT_CONNECTED;
            Logger.error("Login Error : "+e.getMessage());
            for (Map.Entry<String, BeldeTro.BeldeTroConnectionListener> item : beldeTroConnectionListenerhMap.entrySet()) {
                if(item.getValue()!=null) {
                    // The error code follows the exception type; for example, an IOException from
                    // login is reported with the code "IOException".
                    item.getValue().onError(new BeldeTroException(e instanceof SmackException ? "SmackException" : (e instanceof XMPPException ? "XMPPException" : "IOException"),e.getMessage() ));
                }
            }
        }
        catch (Exception e){
            // Any other runtime failure during login is reported with the generic code
            // "ERROR_XMPP".
            wsState = WS_STATE_NOT_CONNECTED;
            Logger.error("Exception " + e.getMessage());
            for (Map.Entry<String, BeldeTro.BeldeTroConnectionListener> item : beldeTroConnectionListenerhMap.entrySet()) {
                if(item.getValue()!=null) {
                    item.getValue().onError(new BeldeTroException("ERROR_XMPP", e.getMessage()));
                }
            }
        }

    }

    /**
     * Blocks the calling thread while it asks the MUC service for its rooms, up to the reply
     * timeout, and turns each room JID into a group id. Success and failure are both posted to the
     * main thread. When offline, one retry waits under a fixed key, so only the last such listener
     * is answered.
     */
    void getJoinedGroups(final BeldeTro.CallbackListener<List<String>> listener){
        MultiUserChatManager multiUserChatManager = MultiUserChatManager.getInstanceFor(connection);
        final List<String> guids = new ArrayList<>();
        try {
            List<HostedRoom> joinedRooms = multiUserChatManager.getHostedRooms(BeldeTroUtils.getMUCHost());
            for (HostedRoom room:joinedRooms) {
                guids.add(BeldeTroUtils.getGUIDFromMUC(room.getJid()));
            }
            BeldeTro.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(guids);
                }
            });

        } catch (SmackException.NoResponseException | XMPPException.XMPPErrorException | SmackException.NotConnectedException e) {
            Logger.error("Fetch Joined Groups Exception : "+e.getMessage());
            if(e instanceof SmackException.NotConnectedException){
                addConnectedListener("getJoinedGroups", new SmackConnectedListener() {
                    @Override
                    public void onConnected() {
                        getJoinedGroups(listener);
                        // Removal passes this instance, so the conditional remove drops the entry
                        // only if it is still the one stored. A newer listener under the same key
                        // survives.
                        removeConnectedListener("getJoinedGroups",this);
                    }
                });
            }else{
                BeldeTro.postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(new BeldeTroException("ERROR_FETECH_JOINED_GROUPS",e.getMessage()));
                    }
                });

            }
        }

    }

    /**
     * Joins every room the MUC service lists. If listing fails, even for a timeout or an error
     * reply, the whole pass is queued again for the next authentication.
     */
    private void joinGroups(){
        MultiUserChatManager multiUserChatManager = MultiUserChatManager.getInstanceFor(connection);
        try {
            List<HostedRoom> joinedRooms = multiUserChatManager.getHostedRooms(BeldeTroUtils.getMUCHost());
            for (HostedRoom room:joinedRooms) {
                Logger.error(TAG,"Joining room : "+room.getJid());
                joinGroup(room.getJid());
            }
        } catch (SmackException.NoResponseException | XMPPException.XMPPErrorException | SmackException.NotConnectedException e) {
            Logger.error("Join Groups Exception : "+e.getMessage());
            addConnectedListener("joinGroups", new SmackConnectedListener() {
                @Override
                public void onConnected() {
                    joinGroups();
                    removeConnectedListener("joinGroups",this);
                }
            });

        } catch (BeldeTroException e) {
            Logger.exception(TAG,"joinGroups : "+e.getMessage());
        }
    }

    /**
     * Smack and XMPP errors are swallowed here, so the declared BeldeTroException never comes
     * from this body. The user JID is used as the room nickname.
     */
    void joinGroup(String room) throws BeldeTroException {
        try {
            // getMultiUserChat returns the manager's instance for that room. join blocks until the
            // room answers or the reply timeout passes.
            MultiUserChat muc = MultiUserChatManager.getInstanceFor(connection).getMultiUserChat(room);
            String jid = BeldeTroUtils.getLoggedInUserJid();
            Logger.error(TAG,muc.getRoom());
            muc.join(jid);
        } catch (SmackException | XMPPException e) {
            Logger.exception(TAG,"joinGroup : "+e.getMessage());
        }
    }

    /**
     * ALL_USERS subscribes to one node and ROLES to one node per role, and both send pubsub events
     * to pubSubDataListener. FRIENDS listens to presence stanzas instead, and NONE or any
     * unmatched value does nothing. A null type throws NullPointerException in the switch.
     */
    private void handlePresenceSubscriptions(AppSettings appSettings){
        // isConnected pings the server, so a missing pong puts the whole subscription off until
        // the next authentication under a fixed key.
        if (isConnected()) {
            switch (appSettings.getSubscriptionType()) {
                case "ALL_USERS":
                    subscribeToNode(BeldeTroUtils.getNodeForAllUsers());
                    connection.addAsyncStanzaListener(pubSubDataListener,new PubSubDataFilter());
                    break;
                case "ROLES":
                    subscribeToRoles(appSettings.getRoles());
                    connection.addAsyncStanzaListener(pubSubDataListener,new PubSubDataFilter());
                    break;
                case "FRIENDS":
                    connection.addAsyncStanzaListener(presenceUpdatedListener,new PresenceDataFilter());
                    break;
                case "NONE":
                    break;
            }
        } else {
            addConnectedListener("handlePresenceSubscriptions", new SmackConnectedListener() {
                @Override
                public void onConnected() {
                    // The lambda captures this method's parameter, which shadows the static field,
                    // so the retry uses the settings passed here.
                    handlePresenceSubscriptions(appSettings);
                    removeConnectedListener("handlePresenceSubscriptions",this);
                }
            });
        }
    }

    /**
     * An empty list subscribes to nothing. Each role is subscribed separately, so one failed node
     * does not stop the others.
     */
    private void subscribeToRoles(List<String> roles){
        for (String role : roles) {
            subscribeToNode(BeldeTroUtils.getNodeForRole(role));
        }
    }

    private void subscribeToNode(String node){

        Settings settings = SettingsRepo.getSettings();
        if(connection!=null){
            try {
                // The pubsub service JID is "pubsub." in front of getFinalJidHost; for a host of
                // example.org that gives pubsub.example.org. Both branches of the isDev check
                // build the same string.
                PubSubManager pubSubManager = new PubSubManager(connection, Logger.isDev() ? String.format("pubsub.%s",BeldeTroUtils.getFinalJidHost(settings)) : String.format("pubsub.%s", BeldeTroUtils.getFinalJidHost(settings)));
                Node myNode = pubSubManager.getNode(node);
                // getNode and subscribe are blocking requests. Their three exception types are
                // printed and ignored, so a missing node only loses that one subscription.
                myNode.subscribe(BeldeTroUtils.getLoggedInUserJid());
            } catch (SmackException.NoResponseException e) {
                e.printStackTrace();
            } catch (XMPPException.XMPPErrorException e) {
                e.printStackTrace();
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Sends a chat-state composing notice, with the JSON metadata in the body when given. It does
     * nothing when settings are missing or the mode is HIGH_VOL. A receiverType of "user" gives a
     * chat to the bare user JID; any other value gives a groupchat to the MUC JID.
     */
    void startTyping(final String receiverId,String receiverType, final JSONObject metadata){

        // Element 0 of a fresh Throwable's stack trace is this method, so methodName is
        // "startTyping" for the log and the error report.
        final String methodName = new Throwable().getStackTrace()[0].getMethodName();

        Settings settings = SettingsRepo.getSettings();

        if(settings==null || settings.getMode().equalsIgnoreCase("HIGH_VOL")){
            Logger.error(TAG, methodName+" disabled in HIGH_VOL mode");
            return;
        }

        try {
            Message.Type type = receiverType.equalsIgnoreCase("user") ? Message.Type.chat : Message.Type.groupchat;
            String jid = receiverType.equalsIgnoreCase("user") ? BeldeTroUtils.getBareJidFromIdentity(BeldeTroUtils.getJidFromId(receiverId)) : BeldeTroUtils.getFullMUCJid(receiverId);
            final String stanza ;
            if(metadata!=null) {
                // Every value is escaped before going into the attributes or body, so quotes or
                // angle brackets in the metadata cannot break the XML; for example, a double quote
                // becomes &quot;.
                stanza = String.format("<message from='%s' to='%s' type='%s'><body>%s</body><composing xmlns='http://jabber.org/protocol/chatstates'/></message>", escapeXml(BeldeTroUtils.getLoggedInUserJid()), escapeXml(jid), escapeXml(type.toString()), escapeXml(metadata.toString()));
            }else{
                stanza = String.format("<message from='%s' to='%s' type='%s'><composing xmlns='http://jabber.org/protocol/chatstates'/></message>", escapeXml(BeldeTroUtils.getLoggedInUserJid()), escapeXml(jid), escapeXml(type.toString()));
            }
            // An anonymous Stanza whose toXML returns the prebuilt string, so Smack writes it as
            // is. Ids or addresses set on the object would not appear on the wire.
            Stanza typingStanza = new Stanza() {
                @Override
                public CharSequence toXML() {
                    return stanza;
                }
            };
            try {
                connection.sendStanza(typingStanza);
            } catch (SmackException.NotConnectedException e) {
                Logger.error("Start Typing Exception : "+e.getMessage());
            }
        }
        catch (Exception e){
            // Other failures, such as a null receiverType or a null connection, go to
            // BeldeTro.handleException with the call's arguments.
            HashMap<String,String> params = new HashMap<>();
            params.put("receiverId",receiverId);
            params.put("receiverType",receiverType);
            params.put("metadata",metadata != null ? metadata.toString() : null);
            BeldeTro.handleException(methodName,e,params);
        }
    }

    /**
     * Same routing, checks and error handling as startTyping, but it sends the paused chat state.
     */
    void endTyping(final String receiverId,String receiverType, final JSONObject metadata){

        final String methodName = new Throwable().getStackTrace()[0].getMethodName();

        Settings settings = SettingsRepo.getSettings();

        if(settings==null || settings.getMode().equalsIgnoreCase("HIGH_VOL")){
            Logger.error(TAG, methodName+" disabled in HIGH_VOL mode");
            return;
        }

        try {
            Message.Type type = receiverType.equalsIgnoreCase("user") ? Message.Type.chat : Message.Type.groupchat;
            String jid = receiverType.equalsIgnoreCase("user") ? BeldeTroUtils.getBareJidFromIdentity(BeldeTroUtils.getJidFromId(receiverId)) : BeldeTroUtils.getFullMUCJid(receiverId);
            final String stanza ;

            if(metadata!=null){
                stanza = String.format("<message from='%s' to='%s' type='%s'><body>%s</body><paused xmlns='http://jabber.org/protocol/chatstates'/></message>", escapeXml(BeldeTroUtils.getLoggedInUserJid()), escapeXml(jid), escapeXml(type.toString()), escapeXml(metadata.toString()));
            }else{
                stanza = String.format("<message from='%s' to='%s' type='%s'><paused xmlns='http://jabber.org/protocol/chatstates'/></message>", escapeXml(BeldeTroUtils.getLoggedInUserJid()), escapeXml(jid), escapeXml(type.toString()));
            }

            Stanza typingStanza = new Stanza() {
                @Override
                public CharSequence toXML() {
                    return stanza;
                }
            };
            try {
                connection.sendStanza(typingStanza);
            } catch (SmackException.NotConnectedException e) {
                Logger.error("End Typing Exception "+e.getMessage());
            }
        }
        catch (Exception e){
            HashMap<String,String> params = new HashMap<>();
            params.put("receiverId",receiverId);
            params.put("receiverType",receiverType);
            params.put("metadata",metadata != null ? metadata.toString() : null);
            BeldeTro.handleException(methodName,e,params);

        }

    }

    /**
     * Sends a custom read receipt for the server message id, converted to its XMPP id. Here any
     * receiverType other than "group" is handled as a user, the reverse of the typing methods.
     * When not connected, the call is put off until the next authentication, one waiting receipt
     * per message.
     */
    void markAsRead(final int messageId, final String receiverId, final String receiverType){

        final String methodName = new Throwable().getStackTrace()[0].getMethodName();
        Settings settings = SettingsRepo.getSettings();

        if(settings==null || settings.getMode().equalsIgnoreCase("HIGH_VOL")){
            Logger.error(TAG, methodName+" disabled in HIGH_VOL mode");
            return;
        }

        try {
            // The test here is for "group", so an unknown or mistyped type is sent as a one-to-one
            // chat.
            Message.Type type = receiverType.equalsIgnoreCase("group") ? Message.Type.groupchat : Message.Type.chat;
            String jid = receiverType.equalsIgnoreCase("group") ? BeldeTroUtils.getFullMUCJid(receiverId) : BeldeTroUtils.getBareJidFromIdentity(BeldeTroUtils.getJidFromId(receiverId));
            Message message = new Message();
            message.setFrom(BeldeTroUtils.getLoggedInUserJid());
            message.setTo(jid);
            message.setType(type);
            ReadExtensionElement readExtensionElement = new ReadExtensionElement();
            // The extension carries the XMPP form of the numeric id. receiptsListener converts it
            // back with getMessageIdFromXmppId.
            readExtensionElement.setMessageId(BeldeTroUtils.getXmppIdFromMessageId(messageId));
            readExtensionElement.setReceiverId(receiverId);
            readExtensionElement.setReceiverType(receiverType);
            message.addExtension(readExtensionElement);
            // A ReadAt element with no values set here travels next to the read marker.
            message.addExtension(new ReadAtExtensionElement());
            try {
                connection.sendStanza(message);
            } catch (SmackException.NotConnectedException e) {
                Logger.error("Mark As Read Exception : "+e.getMessage());
                addConnectedListener("markAsRead"+messageId, new SmackConnectedListener() {
                    @Override
                    public void onConnected() {
                        // The retry calls markAsRead again from the start, so the settings and
                        // HIGH_VOL checks run again at reconnect time.
                        markAsRead(messageId,receiverId,receiverType);
                        removeConnectedListener("markAsRead"+messageId,this);
                    }
                });
            }
        }
        catch (Exception e){
            HashMap<String,String> params = new HashMap<>();
            params.put("messageId",String.valueOf(messageId));
            params.put("receiverType",receiverType);
            params.put("receiverId",receiverId);

            BeldeTro.handleException(methodName,e,params);

        }
    }

    /**
     * Like markAsRead, but sends the delivered extension. It is also called for every incoming
     * message that is not from the current user, and each waiting receipt survives a disconnect.
     */
    void markAsDelivered(final int messageId, final String receiverId, final String receiverType){

        final String methodName = new Throwable().getStackTrace()[0].getMethodName();
        Settings settings = SettingsRepo.getSettings();

        if(settings==null || settings.getMode().equalsIgnoreCase("HIGH_VOL")){
            Logger.error(TAG, methodName+" disabled in HIGH_VOL mode");
            return;
        }

        try {
            Message.Type type = receiverType.equalsIgnoreCase("group") ? Message.Type.groupchat : Message.Type.chat;
            String jid = receiverType.equalsIgnoreCase("group") ? BeldeTroUtils.getFullMUCJid(receiverId) : BeldeTroUtils.getBareJidFromIdentity(BeldeTroUtils.getJidFromId(receiverId));
            Message message = new Message();
            message.setFrom(BeldeTroUtils.getLoggedInUserJid());
            message.setTo(jid);
            message.setType(type);
            DeliveredExtensionElement deliveredExtensionElement = new DeliveredExtensionElement();
            deliveredExtensionElement.setMessageId(BeldeTroUtils.getXmppIdFromMessageId(messageId));
            deliveredExtensionElement.setReceiverId(receiverId);
            // The receiver type goes in through setType here, while the read element uses
            // setReceiverType.
            deliveredExtensionElement.setType(receiverType);
            message.addExtension(deliveredExtensionElement);
            message.addExtension(new DeliveredAtExtensionElement());
            try {
                connection.sendStanza(message);
            } catch (SmackException.NotConnectedException e) {
                Logger.error("Mark As Delivered Exception : "+e.getMessage());
                addConnectedListener("markAsDelivered"+messageId, new SmackConnectedListener() {
                    @Override
                    public void onConnected() {
                        // The retry runs the whole method again, including the HIGH_VOL check,
                        // after the next authentication.
                        markAsDelivered(messageId,receiverId,receiverType);
                        removeConnectedListener("markAsDelivered"+messageId,this);
                    }
                });
            }
        }
        catch (Exception e){
            HashMap<String,String> params = new HashMap<>();
            params.put("messageId",String.valueOf(messageId));
            params.put("receiverType",receiverType);
            params.put("receiverId",receiverId);
            BeldeTro.handleException(methodName,e,params);

        }
    }

    /**
     * Single receiver for parsed chat messages, called on Smack's listener thread.
     */
    interface MessageReceivedListener{
        void onMessageReceived(BaseMessage message);
    }

    /**
     * Results of getPresence: either a list with a null exception, or null with the error.
     */
    interface PresenceReceivedListener{
        void onPresenceReceived(List<UserPresence> presences,BeldeTroException e);
    }

    /**
     * Presence changes from pubsub events or presence stanzas. Every shown call passes a null
     * exception.
     */
    interface PresenceChangedListener{
        void onUserPresenceChanged(User user, BeldeTroException e);
    }

    /**
     * Start and end come from incoming composing and paused states.
     */
    interface TypingListener{
        void onUserTypingStart(TypingIndicator typingIndicator);
        void onUserTypingEnd(TypingIndicator typingIndicator);
    }

    interface MessageReceiptsListener {
        void onMessageReceiptReceived(MessageReceipt messageReceipt);
    }

    /**
     * Optional hook told of a successful login by the authenticated callback.
     */
    interface XMPPLoginListener {
        void onLoginSuccessful();
        void onLoginError(BeldeTroException e);
    }

    /**
     * Sends a custom presence IQ for the given uids string. The reply is matched by the fixed
     * stanza id "CC^PRESENCE" rather than by a per-request id. The listener runs on a Smack
     * thread, not the main thread, and accepted IQs that are not PresenceIQ are ignored.
     */
    void getPresence(final String uids,final PresenceReceivedListener listener){

        if(isConnected()) {
            PresenceIQ presence = new PresenceIQ(BeldeTroUtils.getLoggedInUserJid(), uids);
            try {
                connection.sendStanzaWithResponseCallback(presence, new StanzaFilter() {
                    @Override
                    public boolean accept(Stanza stanza) {
                        return "CC^PRESENCE".equalsIgnoreCase(stanza.getStanzaId()) && stanza instanceof IQ;
                    }
                }, new StanzaListener() {
                    @Override
                    public void processPacket(Stanza packet) throws SmackException.NotConnectedException {
                        if (packet instanceof PresenceIQ) {
                            PresenceIQ presenceIQ = (PresenceIQ) packet;
                            listener.onPresenceReceived(presenceIQ.getUserPresences(), null);
                        }
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        Logger.error(TAG,"Presene Response Exception : "+exception.getMessage());
                        // Called on a reply timeout or an error reply, with the code "ERROR_XMPP".
                        listener.onPresenceReceived(null,new BeldeTroException("ERROR_XMPP", exception.getMessage()));
                    }
                });

            } catch (SmackException.NotConnectedException e) {
                listener.onPresenceReceived(null,new BeldeTroException("ERROR_XMPP", e.getMessage()));

            }
        }else{
            // When the ping fails, the request waits under the fixed key "getPresence", so a
            // second offline request replaces the first.
            addConnectedListener("getPresence", new SmackConnectedListener() {
                @Override
                public void onConnected() {
                    getPresence(uids,listener);
                    removeConnectedListener("getPresence",this);
                }
            });
        }

    }


    /**
     * Sends unavailable presence to room/nickname. The nickname is the user JID, matching the one
     * joinGroup uses. When offline, one retry waits for each room JID.
     */
    void leaveGroup(final String roomjid){
        try {
            Presence leave = new Presence(Presence.Type.unavailable);
            leave.setTo(roomjid + "/" + BeldeTroUtils.getLoggedInUserJid());
            leave.setFrom(BeldeTroUtils.getFullJid(context,CurrentUserRepo.getCurrentUser().getIdentity()));
            connection.sendStanza(leave);
        } catch (SmackException.NotConnectedException e) {
            addConnectedListener("leaveGroup"+roomjid, new SmackConnectedListener() {
                @Override
                public void onConnected() {
                    leaveGroup(roomjid);
                    removeConnectedListener("leaveGroup"+roomjid,this);
                }
            });
        }
    }

    /**
     * A requested disconnect reaches connectionClosed, which notifies listeners but leaves wsState
     * unchanged.
     */
    void disconnect(){
        if(connection!=null) {
            connection.disconnect();
        }
    }

    // Connected means the server answers a ping
    boolean isConnected(){
        // Blocks for one ping round trip. A NotConnectedException is treated as false, as is a
        // missing pong.
        boolean isConnected =false;
        if(connection!=null){
            try {
                isConnected = PingManager.getInstanceFor(connection).pingMyServer();
            } catch (SmackException.NotConnectedException e) {

            }
        }
        return isConnected;
    }

    /**
     * May return null before createXMPPConnection has succeeded.
     */
    AbstractXMPPConnection getConnection(){
        return connection;
    }


    /**
     * Parses the presence XML, loads the sender's vCard by bare JID to build a User, and copies
     * status and last-active time onto it. The vCard load blocks up to the reply timeout, and its
     * failures drop the update after logging it.
     */
    private PresenceUpdatedListener presenceUpdatedListener = new PresenceUpdatedListener() {
        @Override
        public void onPresenceUpdated(String stanza) {
            try{
                UserPresence userPresence = UserPresence.fromXml(stanza);
                VCard senderCard = VCardManager.getInstanceFor(connection).loadVCard(BeldeTroUtils.getJIDWithoutResource(userPresence.getJid()));
                User sender = BeldeTroUtils.getuserFromVCard(senderCard);
                sender.setStatus(userPresence.getStatus());
                sender.setLastActiveAt(userPresence.getLastActiveAt());
                presenceChangedListener.onUserPresenceChanged(sender,null);
            } catch (SmackException.NoResponseException | XMPPException.XMPPErrorException | SmackException.NotConnectedException e) {
                Logger.error("onPresenceUpdated Exception : "+e.getMessage());
            }

        }
    };

    interface SmackConnectedListener{
        void onConnected();
    }

    /**
     * For each chat message: parse it, join the group when this user was added to it, send a
     * delivered receipt for messages from others, pass it on, then store its id as the last
     * delivered one. Any failure, including a listener that was never set, is logged and the
     * message is dropped before its id is stored.
     */
    private MessageDataListener messageDataListener = new MessageDataListener() {
        @Override
        public void onMessageReceived(String stanza) {

            Logger.error("Message Received : "+stanza);
            try {
                // The filter hands over JSON text, which MessageHelper turns into the matching
                // message model.
                BaseMessage baseMessage = MessageHelper.processMessage(new JSONObject(stanza));

                if(baseMessage instanceof Action){
                    // When the action adds the current user to a group, the group's room is joined
                    // before the message is passed on. A wrong cast type throws
                    // ClassCastException, which the catch below logs.
                    if(((Action)baseMessage).getAction().equalsIgnoreCase("added") && ((User) ((Action)baseMessage).getActionOn()).getUid().equalsIgnoreCase(BeldeTro.getLoggedInUser().getUid())){
                        joinGroup(BeldeTroUtils.getFullMUCJid(((Group)((Action)baseMessage).getActionFor()).getGuid()));
                    }
                }

                if(!baseMessage.getSender().getUid().equalsIgnoreCase(BeldeTro.getLoggedInUser().getUid())){
                    // Receipts target the group for group messages and the sender otherwise; a
                    // chat message from u1 gives markAsDelivered(id, "u1", "user"). The current
                    // user's own messages, including carbon copies, get no receipt.
                    markAsDelivered(baseMessage.getId(),baseMessage.getReceiverType().equalsIgnoreCase("group") ? baseMessage.getReceiverUid() : baseMessage.getSender().getUid(),baseMessage.getReceiverType());
                }

                messageReceivedListener.onMessageReceived(baseMessage);
                // Saved only after the receiver returns, so a message whose handling throws is not
                // recorded as delivered.
                PreferenceHelper.saveLastDeliveredMessageId(baseMessage.getId());

            } catch (Exception e) {
                Logger.error("Message parsing Exception : "+e.getMessage());
            }

        }
    };

    /**
     * Maps the pubsub payload to a User and turns status "available" into "online". Any other
     * status is passed on unchanged.
     */
    private PubSubDataListener pubSubDataListener = new PubSubDataListener() {
        @Override
        public void onPubSubDataReceived(String stanza) {

            Logger.error(TAG, stanza);
            User user = User.fromJson(stanza);

            if (user.getStatus().equalsIgnoreCase("available")) {
                user.setStatus("online");
                presenceChangedListener.onUserPresenceChanged(user, null);
            } else {
                presenceChangedListener.onUserPresenceChanged(user, null);
            }
        }
    };

    private ChatStatesMessageListener chatStatesMessageListener = new ChatStatesMessageListener() {
        @Override
        public void onTypingStarted(String jid, String receiverId, String receiverType, JSONObject metadata) {
            Logger.error(TAG,"Typing started...!!!");
            try {
                // Loads the sender's vCard for the indicator, blocking up to the reply timeout. On
                // failure the start event is dropped after logging.
                VCard senderCard = VCardManager.getInstanceFor(connection).loadVCard(BeldeTroUtils.getJIDWithoutResource(jid));
                User sender = BeldeTroUtils.getuserFromVCard(senderCard);
                TypingIndicator typingIndicator = new TypingIndicator(receiverId,receiverType,metadata);
                typingIndicator.setSender(sender);
                typingListener.onUserTypingStart(typingIndicator);
            } catch (SmackException.NoResponseException e) {
                Logger.error("Chat States Listener Exception onTypingStarted : "+e.getMessage());
            } catch (SmackException.NotConnectedException e) {
                Logger.error("Chat States Listener Exception onTypingStarted : "+e.getMessage());
            } catch (XMPPException.XMPPErrorException e) {
                Logger.error("Chat States Listener Exception onTypingStarted : "+e.getMessage());
            }
        }

        @Override
        public void onTypingStopped(String jid, String receiverId, String receiverType, JSONObject metadata) {
            Logger.error(TAG,"Typing stopped...!!!");
            try {
                // Same vCard lookup as onTypingStarted; a failed lookup drops the end event.
                VCard senderCard = VCardManager.getInstanceFor(connection).loadVCard(BeldeTroUtils.getJIDWithoutResource(jid));
                User sender = BeldeTroUtils.getuserFromVCard(senderCard);
                TypingIndicator typingIndicator = new TypingIndicator(receiverId,receiverType,metadata);
                typingIndicator.setSender(sender);
                typingListener.onUserTypingEnd(typingIndicator);
            } catch (SmackException.NoResponseException e) {
                Logger.error("Chat States Exception onTypingStopped : "+e.getMessage());
            } catch (SmackException.NotConnectedException e) {
                Logger.error("Chat States Exception onTypingStopped : "+e.getMessage());
            } catch (XMPPException.XMPPErrorException e) {
                Logger.error("Chat States Exception onTypingStopped : "+e.getMessage());
            }
        }
    };

    private ReceiptsListener receiptsListener = new ReceiptsListener() {
        @Override
        public void onMessageReceiptReceived(String messageId , String fromJid, String receiverId, String receiverType, long timestamp, String receiptType) {

            MessageReceipt messageReceipt = new MessageReceipt();
            // Turns the XMPP id back into the numeric id that markAsRead and markAsDelivered
            // converted.
            messageReceipt.setMessageId(BeldeTroUtils.getMessageIdFromXmppId(messageId));
            messageReceipt.setReceivertype(receiverType);
            messageReceipt.setReceiverId(receiverId);

            // The timestamp goes into both the general and the type-specific field. Other receipt
            // types are still passed on, without any timestamp.
            if(receiptType.equalsIgnoreCase("delivered")){
                messageReceipt.setTimestamp(timestamp);
                messageReceipt.setDeliveredAt(timestamp);
            }else if(receiptType.equalsIgnoreCase("read")){
                messageReceipt.setTimestamp(timestamp);
                messageReceipt.setReadAt(timestamp);
            }

            messageReceipt.setReceiptType(receiptType);

            try {
                // If the vCard cannot be loaded, the receipt is still passed on, only without a
                // sender.
                VCard senderCard = VCardManager.getInstanceFor(connection).loadVCard(BeldeTroUtils.getJIDWithoutResource(fromJid));
                User sender = BeldeTroUtils.getuserFromVCard(senderCard);
                messageReceipt.setSender(sender);

            } catch (SmackException.NoResponseException | XMPPException.XMPPErrorException | SmackException.NotConnectedException e) {
                Logger.error("onMessageReceiptsReceived Exception "+e.getMessage());
            }

            messageReceiptsListener.onMessageReceiptReceived(messageReceipt);

        }
    };

    private CarbonGroupJoinListener carbonGroupJoinListener = new CarbonGroupJoinListener() {
        @Override
        public void onCarbonGroupJoined(String roomJid) {
            try {
                joinGroup(roomJid);
            } catch (BeldeTroException e) {
                Logger.exception(TAG,"onCarbonGroupJoined : "+e.getMessage());
            }
        }
    };

    private SettingsListener settingsListener = new SettingsListener() {
        @Override
        public void onSettingsChanged() {
            Logger.error(TAG,"onSettingsChanged");
            // Any settings change restarts the whole SDK instead of applying the new values in
            // place.
            BeldeTro.restart();
        }
    };


    /**
     * Receives Smack's lifecycle events and turns them into wsState changes and notices for the
     * keyed connection listeners.
     */
    private class XMPPConnectionListener implements ConnectionListener {

        @Override
        public void connected(XMPPConnection connection) {
            Logger.error("XMPP Connection made");
        }

        /**
         * Order matters here: login hook, then connection listeners, then the deferred actions,
         * then the state change and the full setup. The deferred actions run while wsState still
         * holds its earlier value and before the stanza listeners are attached.
         */
        @Override
        public void authenticated(XMPPConnection connection, boolean resumed) {

            Logger.error("XMPP Authentication success");
            if(xmppLoginListener!=null){
                xmppLoginListener.onLoginSuccessful();
            }

            for (Map.Entry<String, BeldeTro.BeldeTroConnectionListener> item : beldeTroConnectionListenerhMap.entrySet()) {
                if(item.getValue()!=null) {
                    item.getValue().onConnected();
                }
            }

            // ConcurrentHashMap iteration tolerates the removals that each deferred action makes
            // while this loop runs. An action added during the loop may or may not be visited.
            for (Map.Entry<String,SmackConnectedListener> item : connectedListenerMap.entrySet()) {
                if(item.getValue()!=null) {
                    item.getValue().onConnected();
                }
            }

            wsState = WS_STATE_CONNECTED;

            // This parameter shadows the field. For this class's own connection, both refer to the
            // same object.
            if(connection!=null && connection.isConnected() && connection.isAuthenticated()){
                postAuthenticationSetup();
            }
        }

        @Override
        public void connectionClosed() {
            // Fired by a requested close. Only listeners are told; wsState and the counters stay
            // as they were.
            Logger.error("XMPP connectionClosed");

            for (Map.Entry<String, BeldeTro.BeldeTroConnectionListener> item : beldeTroConnectionListenerhMap.entrySet()) {
                if(item.getValue()!=null) {
                    item.getValue().onDisconnected();
                }
            }

        }


        @Override
        public void connectionClosedOnError(Exception e) {

            // An error close marks the state DISCONNECTED. Automatic reconnection, enabled after
            // login, then retries after the fixed delay.
            wsState = WS_STATE_DISCONNECTED;

            Logger.error("XMPP connectionClosedOnError : " + e.getMessage());
            for (Map.Entry<String, BeldeTro.BeldeTroConnectionListener> item : beldeTroConnectionListenerhMap.entrySet()) {
                if(item.getValue()!=null) {
                    item.getValue().onDisconnected();
                }
            }

        }

        @Override
        public void reconnectionSuccessful() {

            Logger.error("XMPP reconnectionSuccessful");

            for (Map.Entry<String, BeldeTro.BeldeTroConnectionListener> item : beldeTroConnectionListenerhMap.entrySet()) {
                if(item.getValue()!=null) {
                    item.getValue().reconnected();
                }
            }

            // A success restarts the failure count and returns the delay counter to 3 seconds, but
            // the reconnection manager keeps whatever delay was last set.
            XMPP_RECONNECT_NUMER_OF_ATTEMPTS = 1;
            XMPP_RECONNECT_CURRENT_INTERVAL = XMPP_RECONNECT_INITIAL_INTERVAL;
            wsState = WS_STATE_CONNECTED;

        }

        @Override
        public void reconnectingIn(int seconds) {
            // Receives the seconds left before the next attempt and passes them to every listener.
            Logger.error("XMPP reconnectingIn : "+seconds);

            wsState = WS_STATE_CONNECTING;

            for (Map.Entry<String, BeldeTro.BeldeTroConnectionListener> item : beldeTroConnectionListenerhMap.entrySet()) {
                if(item.getValue()!=null) {
                item.getValue().reconnectingIn(seconds);
                }
            }

        }

        @Override
        public void reconnectionFailed(Exception e) {


            Logger.error("XMPP reconnectionFailed : "+e.getMessage());

            Logger.error(TAG,"XMPP_RECONNECT_NUMER_OF_ATTEMPTS : "+XMPP_RECONNECT_NUMER_OF_ATTEMPTS);
            Logger.error(TAG,"XMPP_RECONNECT_CURRENT_INTERVAL : "+XMPP_RECONNECT_CURRENT_INTERVAL);

            // Traced from a fresh start: failures take the count to 2, 3 and 4. At 4 the delay
            // goes from 3 to 6 and the count drops back to 1. Three more failures give 9, and so
            // on up to 15, where the delay stops growing.
            XMPP_RECONNECT_NUMER_OF_ATTEMPTS++;

            // After repeated failures, lengthen the reconnect delay up to the maximum
            if(XMPP_RECONNECT_NUMER_OF_ATTEMPTS>3 && XMPP_RECONNECT_CURRENT_INTERVAL < XMPP_RECONNECT_MAX_INTERVAL){
                resetReconnectInterval(XMPP_RECONNECT_CURRENT_INTERVAL+XMPP_RECONNECT_INITIAL_INTERVAL);
                XMPP_RECONNECT_NUMER_OF_ATTEMPTS = 1;
                XMPP_RECONNECT_CURRENT_INTERVAL += XMPP_RECONNECT_INITIAL_INTERVAL;
            }

        }
    }

    /**
     * Sets the delay and enables reconnection again so the new value is applied. It is only called
     * from reconnectionFailed.
     */
    private void resetReconnectInterval(int interval){
        Logger.error(TAG,"Updating Reconnect Interval to : "+interval);

        if(connection!=null){
            ReconnectionManager reconnectionManager = ReconnectionManager.getInstanceFor(connection);
            reconnectionManager.setFixedDelay(interval);
            reconnectionManager.enableAutomaticReconnection();
        }
    }

    /**
     * A null value passes through as null, which String.format then prints as the text "null".
     */
    private static String escapeXml(String value){
        if(value==null){
            return null;
        }
        return StringUtils.escapeForXML(value).toString();
    }

    /**
     * A put under an existing key replaces the pending action stored there.
     */
    private void addConnectedListener(String key,SmackConnectedListener smackConnectedListener){
        connectedListenerMap.put(key,smackConnectedListener);
    }

    /**
     * Conditional remove: the entry is dropped only when the key still maps to this exact
     * listener.
     */
    private void removeConnectedListener(String key,SmackConnectedListener smackConnectedListener){
        connectedListenerMap.remove(key,smackConnectedListener);
    }

    void setXMPPLoginListener(XMPPLoginListener xmppLoginListener){
        this.xmppLoginListener = xmppLoginListener;
    }

    void removeXMPPLoginListener(){
        xmppLoginListener = null;
    }

    /**
     * A null key or listener is ignored, and an existing key is overwritten.
     */
    void addBeldeTroConnectionListener( String key, BeldeTro.BeldeTroConnectionListener beldeTroConnectionListener){
        if(beldeTroConnectionListener!=null && key!=null){
            beldeTroConnectionListenerhMap.put(key,beldeTroConnectionListener);
        }
    }

    void removeBeldeTroConnectionListener(String key){
        if(key!=null){
            beldeTroConnectionListenerhMap.remove(key);
        }
    }

    /**
     * onDisconnected tells the listeners, clears isConnectedOnce so network changes may reconnect
     * again, and then tries to reconnect. onReconnected only tries, which does nothing while the
     * state is CONNECTING or CONNECTED.
     */
    private PingController.PingConnectionStateListener pingListener = new PingController.PingConnectionStateListener() {
        @Override
        public void onDisconnected() {
            Logger.error(TAG, "onDisconnected ");
            wsState = WS_STATE_DISCONNECTED;
            for (Map.Entry<String, BeldeTro.BeldeTroConnectionListener> item : beldeTroConnectionListenerhMap.entrySet()) {
                if(item.getValue()!=null) {
                    item.getValue().onDisconnected();
                }
            }
            isConnectedOnce = false;
            checkStateAndConnect();
        }

        @Override
        public void onReconnected() {
            Logger.error(TAG, "onReconnected ");
            checkStateAndConnect();

        }
    };

    /**
     * Reconnects only when the device has a network and no session has finished setup since the
     * last ping loss. Otherwise the ping controller and the reconnection manager handle it.
     */
    void onNetworkChanged(){
        Logger.error(TAG, "onNetworkChanged called : "+wsState);
        if(BeldeTroUtils.isConnectedToNetwork(context)){
            if(!isConnectedOnce) {
                checkStateAndConnect();
            }
        }
    }

    /**
     * Synchronized, and XMPPInit sets CONNECTING before returning, so a second caller blocked here
     * then sees CONNECTING and does nothing. Without a stored current user, nothing is attempted.
     * Any old connection is closed first so that connect starts fresh with the stored identity and
     * secret.
     */
    private synchronized void checkStateAndConnect(){
        if(wsState!=WS_STATE_CONNECTING && wsState!=WS_STATE_CONNECTED) {
            CurrentUser currentUser = CurrentUserRepo.getCurrentUser();
            if(currentUser!=null){
                if(connection!=null){
                    connection.disconnect();
                }
                // Passes a null listener, so the existing keyed listeners in
                // beldeTroConnectionListenerhMap are kept and no new one is added.
                XMPPInit(appSettings, currentUser.getIdentity(), currentUser.getSecret(), null);
            }
        }
    }

}
