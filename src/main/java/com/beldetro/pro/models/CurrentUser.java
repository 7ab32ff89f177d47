package com.beldetro.pro.models;

// The logged-in user: the REST auth token, and the XMPP account (identity = user name, secret =
// password) that the server made for the user.
public class CurrentUser extends User {

    /**
     * There are no setters, so these fields are filled only by reflection such as Gson's, as in
     * CurrentUserRepo.
     */
    private String authToken;
    private String identity;
    private String secret;

    public String getAuthToken() {
        return authToken;
    }

    public String getIdentity() {
        return identity;
    }

    public String getSecret() {
        return secret;
    }
}
