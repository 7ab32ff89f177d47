/*
 * Stands in for the chat service that com.beldetro.pro talks to (its REST API and its XMPP
 * server), which can't be had here. It serves, over HTTPS on 127.0.0.1:443, the REST calls that
 * BeldeTro.createUser and BeldeTro.login make, for the hosts that ApiConnection builds for region
 * "us" (api-us.beldetro.io, apiclient-us.beldetro.io; stubs/hosts maps them to 127.0.0.1):
 *   POST /v2.0/users                     (appid, apikey) create a user; its XMPP account too
 *   POST /v2.0/users/{uid}/auth_tokens   (appid, apikey) issue an auth token, with the user's
 *                                        XMPP identity and secret
 *   GET  /v2.0/settings                  (appid, authToken) the app's settings: REST hosts, chat
 *                                        host and port, mode
 * Replies are {"data":{...}}, errors {"error":{"code","message"}}. The XMPP server is Apache
 * Vysper, embedded, on chat-us.beldetro.io:5222 with STARTTLS. Both use the self-signed
 * certificate in stubs/chat-tls.jks (which the JVM is told to trust). Users and tokens live in
 * memory.
 */
package chatserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.apache.vysper.mina.TCPEndpoint;
import org.apache.vysper.storage.StorageProviderRegistry;
import org.apache.vysper.storage.inmemory.MemoryStorageProviderRegistry;
import org.apache.vysper.xmpp.addressing.EntityImpl;
import org.apache.vysper.xmpp.authorization.AccountManagement;
import org.apache.vysper.xmpp.cryptography.TLSContextFactory;
import org.apache.vysper.xmpp.modules.extension.xep0119_xmppping.XmppPingModule;
import org.apache.vysper.xmpp.server.DefaultServerRuntimeContext;
import org.apache.vysper.xmpp.server.XMPPServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ChatServer {

    public static final String ADMIN_HOST = "api-us.beldetro.io";
    public static final String CLIENT_HOST = "apiclient-us.beldetro.io";
    public static final String CHAT_HOST = "chat-us.beldetro.io";
    public static final int HTTPS_PORT = 443;
    public static final int CHAT_PORT = 5222;
    public static final String KEYSTORE = "stubs/chat-tls.jks";
    private static final String KEYSTORE_PASSWORD = "stubpass";

    private static final Pattern AUTH_TOKENS = Pattern.compile("/v2\\.0/users/([^/]+)/auth_tokens");

    private static boolean started;
    private static AccountManagement accounts;
    // app id -> api key; app id -> (uid -> user); auth token -> the user it was issued for
    private static final Map<String, String> apiKeys = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, JsonObject>> users = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();

    /**
     * Starts both servers once per JVM (run from the directory that holds stubs/) and registers an
     * app with its API key; later calls only register the app. Under Robolectric the servers run
     * in the JVM's own class loader, outside the test sandbox, so every sandbox shares them.
     */
    public static void start(String appId, String apiKey) throws Exception {
        ClassLoader system = ClassLoader.getSystemClassLoader();
        if (ChatServer.class.getClassLoader() != system) {
            system.loadClass(ChatServer.class.getName()).getMethod("start", String.class, String.class).invoke(null, appId, apiKey);
            return;
        }
        startHere(appId, apiKey);
    }

    private static synchronized void startHere(String appId, String apiKey) throws Exception {
        apiKeys.put(appId, apiKey);
        users.putIfAbsent(appId, new ConcurrentHashMap<String, JsonObject>());
        if (started) {
            return;
        }
        StorageProviderRegistry registry = new MemoryStorageProviderRegistry();
        accounts = (AccountManagement) registry.retrieve(AccountManagement.class);
        XMPPServer xmpp = new XMPPServer(CHAT_HOST);
        xmpp.setStorageProviderRegistry(registry);
        TCPEndpoint endpoint = new TCPEndpoint();
        endpoint.setPort(CHAT_PORT);
        xmpp.addEndpoint(endpoint);
        xmpp.setTLSCertificateInfo(new File(KEYSTORE), KEYSTORE_PASSWORD);
        xmpp.start();
        xmpp.getServerRuntimeContext().getServerFeatures().setRelayingToFederationServers(false);
        // MINA 2.0.2's SSL filter (older than TLS 1.3) stalls after a TLS 1.3 handshake with
        // Conscrypt (Robolectric's provider); TLS 1.2 works with either provider.
        ((DefaultServerRuntimeContext) xmpp.getServerRuntimeContext()).setTlsContextFactory(new TLSContextFactory() {
            @Override
            public SSLContext getSSLContext() throws GeneralSecurityException, IOException {
                return sslContext("TLSv1.2");
            }
        });
        xmpp.addModule(new XmppPingModule());

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", HTTPS_PORT), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext("TLS")));
        https.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        https.start();
        started = true;
    }

    // The default TLS provider, as Vysper's: under Robolectric that is the Conscrypt the sandbox
    // puts first (a JDK TLS server fails against a Conscrypt client there), elsewhere the JDK's.
    private static SSLContext sslContext(String protocol) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance(protocol);
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        String appId = exchange.getRequestHeaders().getFirst("appid");
        Map<String, JsonObject> appUsers = appId == null ? null : users.get(appId);
        Matcher login = AUTH_TOKENS.matcher(path);
        if (method.equals("POST") && (path.equals("/v2.0/users") || login.matches())) {
            String apiKey = exchange.getRequestHeaders().getFirst("apikey");
            if (appUsers == null || !apiKeys.get(appId).equals(apiKey)) {
                error(exchange, 401, "AUTH_ERR_APIKEY_NOT_FOUND", "The app id or API key is not valid.");
            } else if (login.matches()) {
                issueToken(exchange, appUsers.get(login.group(1)));
            } else {
                createUser(exchange, appId, appUsers, new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class));
            }
        } else if (method.equals("GET") && path.equals("/v2.0/settings")) {
            JsonObject user = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("authToken")));
            if (user == null || appUsers == null || appUsers.get(user.get("uid").getAsString()) != user) {
                error(exchange, 401, "AUTH_ERR_AUTH_TOKEN_NOT_FOUND", "The auth token is not valid.");
            } else {
                JsonObject settings = new JsonObject();
                settings.addProperty("clientApiHost", CLIENT_HOST);
                settings.addProperty("adminApiHost", ADMIN_HOST);
                settings.addProperty("chatHost", CHAT_HOST);
                settings.addProperty("chatWSPort", String.valueOf(CHAT_PORT));
                settings.addProperty("mode", "DEFAULT");
                data(exchange, settings);
            }
        } else {
            error(exchange, 404, "ERR_ROUTE_NOT_FOUND", method + " " + path + " is not served.");
        }
    }

    // The user's XMPP account is "{appId}_{uid}" (lower case) on the chat host, with a secret
    // made here.
    private static void createUser(HttpExchange exchange, String appId, Map<String, JsonObject> appUsers, JsonObject body) throws IOException {
        if (body == null || !body.has("uid")) {
            error(exchange, 400, "ERR_UID_MISSING", "A uid is required.");
            return;
        }
        String uid = body.get("uid").getAsString();
        String identity = (appId + "_" + uid).toLowerCase();
        String secret = UUID.randomUUID().toString();
        synchronized (appUsers) {
            if (appUsers.containsKey(uid)) {
                error(exchange, 400, "ERR_UID_ALREADY_EXISTS", "The user with uid " + uid + " already exists.");
                return;
            }
            try {
                accounts.addUser(EntityImpl.parseUnchecked(identity + "@" + CHAT_HOST), secret);
            } catch (Exception e) {
                error(exchange, 400, "ERR_UID_NOT_VALID", e.getMessage());
                return;
            }
            body.addProperty("identity", identity);
            body.addProperty("secret", secret);
            appUsers.put(uid, body);
        }
        data(exchange, publicFields(body));
    }

    private static void issueToken(HttpExchange exchange, JsonObject user) throws IOException {
        if (user == null) {
            error(exchange, 404, "ERR_UID_NOT_FOUND", "No user with that uid.");
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        JsonObject reply = user.deepCopy();
        reply.addProperty("authToken", token);
        data(exchange, reply);
    }

    private static JsonObject publicFields(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("identity");
        copy.remove("secret");
        return copy;
    }

    private static void data(HttpExchange exchange, JsonObject data) throws IOException {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        send(exchange, 200, reply);
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("error", error);
        send(exchange, status, reply);
    }

    private static void send(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
