/*
 * The single test method runs the app by hand. It starts both servers in process, builds the login
 * screen in a Robolectric runtime with native graphics, and renders it to PNG. When a phone is
 * given, it fills in and submits the login form and waits for the network through TestNet.settle.
 * It then captures either the login screen as left after the attempt, or the MainActivity built
 * from the intent the login started.
 */
package obtarel.vidhalay.dpwsajmer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import chatserver.ChatServer;
import obtarel.vidhalay.dpwsajmer.ui.activity.LoginActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.MainActivity;
import obtarel.vidhalay.dpwsajmer.utility.TestNet;
import school.SchoolServer;

/**
 * The start command (see README), not a test: starts the school and chat replacements, then the
 * launcher activity under Robolectric, and saves target/login.png; given -Dphone and -Dpassword it
 * logs in and saves target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SchoolServer.start();
        ChatServer.start(SchoolApplication.CHAT_APP_ID, "YOUR_BELDETRO_AUTH_KEY");
        // visible() attaches the window, so the decor view is laid out and has a size to draw
        // into.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        save(login, "target/login.png");
        String phone = System.getProperty("phone");
        if (phone == null) {
            return;
        }
        ((TextView) login.findViewById(R.id.etPhone)).setText(phone);
        ((TextView) login.findViewById(R.id.etPassword)).setText(System.getProperty("password", ""));
        login.findViewById(R.id.btnLogin).performClick();
        TestNet.settle();
        // Success is read from the activity the login screen asked to start. No such intent means
        // the login was refused, and the login screen is saved as it then stands.
        Intent next = shadowOf(login).getNextStartedActivity();
        if (next == null) {
            save(login, "target/main.png");
            System.out.println("Login refused: see target/main.png");
            return;
        }
        // MainActivity is built from that same intent, so it receives whatever extras the login
        // put in it.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        TestNet.settle();
        // A fixed wait, and then an idle of the main looper runs whatever was posted meanwhile,
        // before the screen is captured.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        save(main, "target/main.png");
    }

    private static void save(Activity activity, String file) throws Exception {
        // Idling first runs pending main-thread work, so the picture shows the current state of
        // the views.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, which is known only because the activity was
        // made visible.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
