package obtarel.vidhalay.dpwsajmer.utility;

/**
 * Addresses of the school server. The base address is the one setting "school.server".
 */
public class URL {
    /**
     * Read once, when the class loads. Setting the property later changes nothing. Paths are
     * appended directly, so the base must end in "/".
     */
    public static final String BASE_URL = System.getProperty("school.server", "http://127.0.0.1:8080/");
    public static final String ACTION_BASE_URL = BASE_URL + "api";
    public static final String device_list = BASE_URL + "device_list";
    public static final String device_attend = BASE_URL + "device_attend";

    public static final String OTP_BASE_URL = BASE_URL + "otp/";
    public static final String OTP_AUTOGENERATE = "/AUTOGEN";
    public static final String OTP_VERIFY = "VERIFY/";
    public static final String OTP_SUCCESS = "Success";
}
