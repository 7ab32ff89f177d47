package obtarel.vidhalay.dpwsajmer;

import android.app.Application;

import com.beldetro.pro.core.AppSettings;
import com.beldetro.pro.core.BeldeTro;

import java.util.Collections;

/** Starts the chat library, as ApiConnection asks, before any screen uses it. */
public class SchoolApplication extends Application {
    public static final String CHAT_APP_ID = "school";
    public static final String CHAT_REGION = "us";

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs in Application.onCreate, so init precedes every activity and service of the app.
        BeldeTro.init(this, CHAT_APP_ID, new AppSettings(CHAT_REGION, "NONE", Collections.<String>emptyList()));
    }
}
