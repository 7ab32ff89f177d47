/*
 * Exercises the BeldeTro chat API under Robolectric against a ChatServer started in the same
 * process for each test. Each test creates or logs in users through the asynchronous callback API.
 * It then checks the answer the callback received, or the XMPP connection that login leaves in
 * XMPPConnectionService. Answer turns the main-thread callbacks into blocking waits by pumping the
 * main looper, and session polls until the connection is authenticated. tearDown disconnects the
 * shared service so that no session carries over to the next test.
 */
package com.beldetro.pro.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.models.BaseMessage;
import com.beldetro.pro.models.User;
import com.beldetro.pro.models.UserPresence;
import com.beldetro.pro.utils.BeldeTroUtils;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import chatserver.ChatServer;

@RunWith(RobolectricTestRunner.class)
public class BeldeTroTest {

    private static final String APP_ID = "school";
    private static final String API_KEY = "test-api-key";

    @Before
    public void setUp() throws Exception {
        // The server is started before BeldeTro.init, with the same app id and key the tests then
        // pass to createUser and login.
        ChatServer.start(APP_ID, API_KEY);
        // The region "us" given here is the one that appears in the chat host of the JID checked
        // in the first test.
        BeldeTro.init(RuntimeEnvironment.getApplication(), APP_ID, new AppSettings("us", "NONE", Collections.<String>emptyList()));
    }

    @After
    public void tearDown() {
        XMPPConnectionService.getInstance().disconnect();
    }

    @Test
    public void createUserThenLoginOpensAnAuthenticatedXmppSession() throws Exception {
        Answer<User> created = new Answer<>();
        BeldeTro.createUser(user("Stu1"), API_KEY, created);
        assertEquals("Stu1", created.await().result.getUid());

        Answer<User> loggedIn = new Answer<>();
        BeldeTro.login("Stu1", API_KEY, loggedIn);
        assertEquals("Stu1", loggedIn.await().result.getUid());
        assertEquals("Stu1", BeldeTro.getLoggedInUser().getUid());

        AbstractXMPPConnection connection = session();
        assertTrue(connection.isAuthenticated());
        // The bare JID is the app id, an underscore and the uid in lower case, so "Stu1" becomes
        // "school_stu1". split drops the resource that follows "/".
        assertEquals("school_stu1@chat-us.beldetro.io", connection.getUser().split("/")[0]);
    }

    @Test
    public void createUserOfAnExistingUidAnswersTheServersCodeAndLoginStillWorks() throws Exception {
        Answer<User> created = new Answer<>();
        BeldeTro.createUser(user("teacher7"), API_KEY, created);
        created.await();
        Answer<User> again = new Answer<>();
        BeldeTro.createUser(user("teacher7"), API_KEY, again);
        // A second create of the same uid comes back through onError with the server's code. The
        // test then goes on to show that the uid still logs in.
        assertEquals("ERR_UID_ALREADY_EXISTS", again.await().error.getCode());

        Answer<User> loggedIn = new Answer<>();
        BeldeTro.login("teacher7", API_KEY, loggedIn);
        assertNull(loggedIn.await().error);
        assertEquals("teacher7", loggedIn.result.getUid());
        assertTrue(session().isAuthenticated());
    }

    @Test
    public void loginOfAnUnknownUidAnswersError() throws Exception {
        Answer<User> loggedIn = new Answer<>();
        BeldeTro.login("nobody", API_KEY, loggedIn);
        assertEquals("ERR_UID_NOT_FOUND", loggedIn.await().error.getCode());
        // A refused login leaves no logged-in user behind.
        assertNull(BeldeTro.getLoggedInUser());
    }

    @Test
    public void authenticatedCallBeforeLoginAnswersUserNotLoggedIn() {
        final BeldeTroException[] error = new BeldeTroException[1];
        // No login happens in this test. error[0] is read straight after the call without any
        // wait, so the test counts on the listener being called before getUser returns.
        ApiConnection.getInstance().getUser("Stu1", new ApiConnection.APIConnectionListener() {
            @Override
            public void onResponse(String response, BeldeTroException e) {
                error[0] = e;
            }
        });
        assertEquals("ERROR_USER_NOT_LOGGED_IN", error[0].getCode());
    }

    @Test
    public void messagesWithoutAnIdArrivingWhilePresenceRequestsWaitAreDelivered() throws Exception {
        Answer<User> created = new Answer<>();
        BeldeTro.createUser(user("Stu2"), API_KEY, created);
        created.await();
        Answer<User> loggedIn = new Answer<>();
        BeldeTro.login("Stu2", API_KEY, loggedIn);
        loggedIn.await();
        XMPPConnectionService service = XMPPConnectionService.getInstance();
        AbstractXMPPConnection connection = session();
        final AtomicInteger received = new AtomicInteger();
        service.addMessageReceivedListener(new XMPPConnectionService.MessageReceivedListener() {
            @Override
            public void onMessageReceived(BaseMessage message) {
                received.incrementAndGet();
            }
        });
        final AtomicInteger answered = new AtomicInteger();

        // Messages without an id to this user, each burst followed by a presence request: the
        // server sends some of them back while the request waits for its answer
        Message message = new Message(BeldeTroUtils.getLoggedInUserJid(), Message.Type.chat);
        // The stanza id is cleared, so every copy of this message goes out without one, which is
        // the case the test name describes.
        message.setStanzaId(null);
        message.setBody("{\"id\":7,\"category\":\"message\",\"type\":\"text\",\"sender\":{\"uid\":\"Stu2\"},"
                + "\"receiver\":\"Stu2\",\"receiverType\":\"user\",\"data\":{\"text\":\"Hello\"}}");
        // the session's listeners are added just after it is authenticated: one message first
        for (int i = 0; i < 50 && received.get() == 0; i++) {
            connection.sendStanza(message);
            Thread.sleep(200);
        }
        // Messages delivered during the warm-up are counted here, so the final check counts only
        // the 5 bursts × 20 = 100 messages sent after it.
        int before = received.get();
        for (int burst = 0; burst < 5; burst++) {
            for (int i = 0; i < 20; i++) {
                connection.sendStanza(message);
            }
            // Each presence request goes out right after its burst, so its reply reaches the
            // client mixed in with those messages. The listener counts answers whatever presences
            // or error they carry.
            service.getPresence("Tea2", new XMPPConnectionService.PresenceReceivedListener() {
                @Override
                public void onPresenceReceived(List<UserPresence> presences, BeldeTroException e) {
                    answered.incrementAndGet();
                }
            });
        }
        // Waits at most 100 × 100 ms = 10 s, and stops as soon as all 100 messages and all 5
        // answers are in.
        for (int i = 0; i < 100 && (received.get() < before + 100 || answered.get() < 5); i++) {
            Thread.sleep(100);
        }
        assertTrue(answered.get() >= 5);
        // An exact count: a message lost, or delivered twice, while a presence request waits makes
        // this fail.
        assertEquals(before + 100, received.get());
    }

    /** The chat session that the last login opens, once it is authenticated (or after 30 s). */
    private static AbstractXMPPConnection session() throws InterruptedException {
        AbstractXMPPConnection connection = XMPPConnectionService.getInstance().getConnection();
        // Polls for at most 300 × 100 ms = 30 s. The connection is returned even if it is still
        // unauthenticated, and the caller's assertion then fails.
        for (int i = 0; i < 300 && !connection.isAuthenticated(); i++) {
            Thread.sleep(100);
        }
        return connection;
    }

    private static User user(String uid) {
        User user = new User();
        user.setUid(uid);
        user.setName("Name of " + uid);
        user.setRole("rciadmin");
        return user;
    }

    // Records the answer, which comes on the main thread: await runs the main looper until then.
    private static class Answer<T> implements BeldeTro.CallbackListener<T> {
        T result;
        BeldeTroException error;
        boolean done;

        @Override
        public void onSuccess(T result) {
            this.result = result;
            done = true;
        }

        @Override
        public void onError(BeldeTroException e) {
            error = e;
            done = true;
        }

        Answer<T> await() throws InterruptedException {
            // Waits at most 600 × 50 ms = 30 s. Each turn idles the main looper, because the
            // answers are posted there and run only when the test thread idles it.
            for (int i = 0; i < 600 && !done; i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idle();
            }
            // Fails with "no answer" if neither onSuccess nor onError ran in time.
            assertTrue("no answer", done);
            return this;
        }
    }
}
