package com.beldetro.pro.exceptions;

/**
 * Error handed to the SDK's listeners: a code (the server's own code, or one the SDK sets, such
 * as ERROR_USER_NOT_LOGGED_IN) and a message. details is the JSON text of a 400 reply's
 * "details" object, when the server sent one.
 */
public class BeldeTroException extends Exception {

    private final String code;
    private final String details;

    /**
     * details is left null.
     */
    public BeldeTroException(String code, String message) {
        this(code, message, null);
    }

    /**
     * code may be the server's code or an SDK constant. details is the raw JSON text, not parsed.
     */
    public BeldeTroException(String code, String message, String details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public String getCode() {
        return code;
    }

    public String getDetails() {
        return details;
    }
}
