package obtarel.vidhalay.dpwsajmer.api.response;

/**
 * The reply envelope {"status":...,"message":...}, read with Gson.
 */
public class BaseResponse {
    /**
     * Gson leaves a field null when the reply has no such key.
     */
    public String status;
    public String message;
}
