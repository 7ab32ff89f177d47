/*
 * Pairs a member's uid with the scope that member holds in a group; both are fixed at
 * construction.
 */
package com.beldetro.pro.models;

// scope is "admin", "moderator" or "participant".
public class GroupMember {

    private final String uid;
    private final String scope;

    public GroupMember(String uid, String scope) {
        this.uid = uid;
        this.scope = scope;
    }

    public String getUid() {
        return uid;
    }

    public String getScope() {
        return scope;
    }
}
