package com.beldetro.pro.core;

import java.util.List;

/**
 * What the app tells BeldeTro.init: its region (the REST hosts are api-{region} and
 * apiclient-{region}), which presence updates to receive ("ALL_USERS", "ROLES" with roles,
 * "FRIENDS" or "NONE"), and the roles for "ROLES".
 */
public class AppSettings {

    private final String region;
    private final String subscriptionType;
    private final List<String> roles;

    public AppSettings(String region, String subscriptionType, List<String> roles) {
        this.region = region;
        this.subscriptionType = subscriptionType;
        this.roles = roles;
    }

    /**
     * Returns the region given to the constructor. The REST host names are built from it.
     */
    public String getRegion() {
        return region;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    /**
     * The field holds the caller's list itself, so later changes to that list show here.
     */
    public List<String> getRoles() {
        return roles;
    }
}
