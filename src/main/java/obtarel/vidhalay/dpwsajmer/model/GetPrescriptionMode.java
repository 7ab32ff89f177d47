package obtarel.vidhalay.dpwsajmer.model;

import java.util.List;

/**
 * Reply of the get_photo action (the photos of a folder), read with Gson.
 */
public class GetPrescriptionMode {
    /**
     * Null if the reply lacks data, because Gson leaves missing fields unset.
     */
    public List<ImageDetails> data;

    /**
     * There are no setters. Gson fills the private fields by name, so a renamed field silently
     * stays null.
     */
    public static class ImageDetails {
        private String pres_ID;
        private String title;
        private String photo;

        public String getPres_ID() {
            return pres_ID;
        }

        public String getTitle() {
            return title;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
