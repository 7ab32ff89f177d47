/*
 * Stands in for the SMS one-time-password service (a sign-in service) that registration uses; it
 * is served by the school server replacement under <base>otp/ (utility.URL.OTP_BASE_URL), GET:
 * - otp/<key>/<phone: +91 and 10 digits>/AUTOGEN: issues a session id and a code for the phone
 *   (no SMS is sent; code(session) gives it) -> {"Status":"Success","Details":<session id>};
 * - otp/<key>/VERIFY/<session id>/<code>: -> {"Status":"Success","Details":"OTP Matched"} once;
 *   otherwise Status "Error" with the reason in Details.
 */
package school;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class OtpService {
    private static final Map<String, String> CODES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register() {
        SchoolServer.path("/otp/", OtpService::answer);
    }

    /** The code issued with this session id, or null once it is used. */
    public static synchronized String code(String session) {
        return CODES.get(session);
    }

    private static synchronized JsonObject answer(Request request) {
        String[] parts = request.path.split("/");
        if (parts.length == 5 && parts[4].equals("AUTOGEN")) {
            if (!parts[3].matches("\\+91\\d{10}")) {
                return reply("Error", "Invalid phone number");
            }
            String session = UUID.randomUUID().toString();
            CODES.put(session, String.format("%06d", RANDOM.nextInt(1000000)));
            return reply("Success", session);
        }
        if (parts.length == 6 && parts[3].equals("VERIFY")) {
            String code = CODES.get(parts[4]);
            if (code == null) {
                return reply("Error", "Invalid session");
            }
            if (!code.equals(parts[5])) {
                return reply("Error", "OTP Mismatch");
            }
            CODES.remove(parts[4]);
            return reply("Success", "OTP Matched");
        }
        return reply("Error", "Unknown request");
    }

    private static JsonObject reply(String status, String details) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", status);
        reply.addProperty("Details", details);
        return reply;
    }
}
