package obtarel.vidhalay.dpwsajmer.model;

import java.util.List;

/**
 * Reply of the getfeedback action, read with Gson.
 */
public class FeedbackModel {
    /**
     * Null if the reply has no data key, because Gson leaves missing fields unset.
     */
    public List<Data> data;

    public static class Data {
        public String title;
    }
}
