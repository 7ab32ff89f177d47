/*
 * Builds a GET or POST request, runs it on the shared OkHttp client's background threads, and
 * moves the outcome to the main thread through a Handler on the main looper. A reply of any status
 * reaches serviceListener as its body text. A failure to reach the server shows an error dialog on
 * the given activity instead, and the listener is not called.
 */
package obtarel.vidhalay.dpwsajmer.utility;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a request to the school server and hands the reply body to serviceListener on the main
 * thread. Callers set serviceListener after the call.
 */
public class OkHttpClass {
    /**
     * Static, so every instance shares one client with its connection pool and threads.
     */
    static final OkHttpClient client = new OkHttpClient();

    public WebServiceListener serviceListener;

    public void CallPost(Activity activity, String url, RequestBody body) {
        enqueue(activity, new Request.Builder().url(url).post(body).build());
    }

    public void CallGet(Activity activity, String url) {
        enqueue(activity, new Request.Builder().url(url).build());
    }

    private void enqueue(final Activity activity, Request request) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Utills.dialogError(activity, "Could not reach the server: " + e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and may block, so it runs here on the OkHttp
                // thread and only the finished text crosses to the main thread.
                final String body = response.body().string();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read when the posted Runnable runs. That cannot happen
                        // before the main-thread code that called CallGet or CallPost returns, so
                        // a listener set right after the call is already in place.
                        if (serviceListener != null) {
                            serviceListener.onResponse(body);
                        }
                    }
                });
            }
        });
    }
}
