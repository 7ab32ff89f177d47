/*
 * Reads a presence stanza into the sender's JID, an online or offline status and the time it was
 * read. fromXml looks only at attributes of the element the parser starts on.
 */
package com.beldetro.pro.models;

import org.jivesoftware.smack.util.PacketParserUtils;
import org.xmlpull.v1.XmlPullParser;

// A user's presence: status "online" or "offline", lastActiveAt in seconds.
public class UserPresence {

    private final String jid;
    private final String status;
    private final long lastActiveAt;

    public UserPresence(String jid, String status, long lastActiveAt) {
        this.jid = jid;
        this.status = status;
        this.lastActiveAt = lastActiveAt;
    }

    // From a presence stanza, e.g. <presence from='x@host/res' type='unavailable'/>.
    public static UserPresence fromXml(String xml) {
        try {
            XmlPullParser parser = PacketParserUtils.getParserFor(xml);
            // The attributes are read from the element the parser is positioned on, the presence
            // element itself.
            String type = parser.getAttributeValue("", "type");
            // Only type "unavailable" maps to "offline"; any other type, or none, counts as
            // "online". lastActiveAt is the local time in seconds when the stanza is read, not a
            // time from the stanza; e.g. 1700000000123 ms gives 1700000000.
            return new UserPresence(parser.getAttributeValue("", "from"), "unavailable".equals(type) ? "offline" : "online", System.currentTimeMillis() / 1000);
        } catch (Exception e) {
            // Any parsing error comes out as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public String getJid() {
        return jid;
    }

    public String getStatus() {
        return status;
    }

    public long getLastActiveAt() {
        return lastActiveAt;
    }
}
