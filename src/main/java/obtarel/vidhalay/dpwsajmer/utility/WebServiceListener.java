package obtarel.vidhalay.dpwsajmer.utility;

/**
 * Receives the body of a server reply, on the main thread.
 */
public interface WebServiceListener {
    /**
     * Gets the raw body whatever the HTTP status. Network failures never reach it.
     */
    void onResponse(String response);
}
