package obtarel.vidhalay.dpwsajmer.model;

/**
 * Reply of the one-time-password service.
 */
public class OTPDetailModel {
    /**
     * Both fields are public and capitalised, and each reads as null until something fills it.
     */
    public String Status;
    public String Details;
}
