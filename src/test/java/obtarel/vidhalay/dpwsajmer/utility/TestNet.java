package obtarel.vidhalay.dpwsajmer.utility;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import okhttp3.Dispatcher;

/**
 * For tests: settle() waits until every OkHttpClass call has finished and its reply has run on the
 * (paused) main looper, including calls that those replies start.
 */
public final class TestNet {

    public static void settle() {
        Dispatcher dispatcher = OkHttpClass.client.dispatcher();
        // The 10 s limit covers all rounds together, not each round.
        long deadline = System.currentTimeMillis() + 10000;
        do {
            // Waits until every call on the background threads is done.
            while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) {
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("server calls still running after 10 s");
                }
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            // Replies run here may start new calls, so the outer loop repeats until none are left.
            shadowOf(Looper.getMainLooper()).idle();
        } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0);
    }
}
