package com.beldetro.pro.core;

import com.beldetro.pro.models.UserPresence;

import org.jivesoftware.smack.packet.IQ;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server for the presences of some users: <iq type='get' id='CC^PRESENCE'><presences
 * xmlns='jabber:client' uids='u1,u2'/></iq>. The reply carries one <presence jid status
 * lastActiveAt/> per user, read by PresenceIQProvider.
 */
public class PresenceIQ extends IQ {

    public static final String ELEMENT = "presences";
    public static final String NAMESPACE = "jabber:client";

    private String uids;
    private final List<UserPresence> userPresences = new ArrayList<>();

    /**
     * For outgoing requests. uids is one comma-separated string, e.g. "u1,u2". Every request
     * carries the same stanza id.
     */
    public PresenceIQ(String fromJid, String uids) {
        super(ELEMENT, NAMESPACE);
        setType(Type.get);
        setFrom(fromJid);
        setStanzaId("CC^PRESENCE");
        this.uids = uids;
    }

    /**
     * Used by PresenceIQProvider for the reply. uids stays null, so writing this IQ omits the
     * attribute.
     */
    PresenceIQ(List<UserPresence> userPresences) {
        super(ELEMENT, NAMESPACE);
        this.userPresences.addAll(userPresences);
    }

    public List<UserPresence> getUserPresences() {
        return userPresences;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // Null uids means no attribute at all, not an empty one.
        xml.optAttribute("uids", uids);
        xml.setEmptyElement();
        return xml;
    }
}
