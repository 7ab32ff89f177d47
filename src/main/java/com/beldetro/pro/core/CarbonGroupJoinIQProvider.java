package com.beldetro.pro.core;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

// The server pushes <muc_join xmlns='beldetro.io.muc.join' room='room@muc-host'/> when the user
// joined a group on another device, so that this session joins the room too.
public class CarbonGroupJoinIQProvider extends IQProvider<CarbonGroupJoinIQProvider.CarbonGroupJoinIQ> {

    /**
     * A missing room attribute gives a null roomJid. When the IQ is written back out, that
     * attribute is then left off.
     */
    @Override
    public CarbonGroupJoinIQ parse(XmlPullParser parser, int initialDepth) {
        return new CarbonGroupJoinIQ(parser.getAttributeValue("", "room"));
    }

    public static class CarbonGroupJoinIQ extends IQ {

        private final String roomJid;

        CarbonGroupJoinIQ(String roomJid) {
            super("muc_join", "beldetro.io.muc.join");
            this.roomJid = roomJid;
        }

        public String getRoomJid() {
            return roomJid;
        }

        @Override
        protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
            // optAttribute leaves the attribute out when roomJid is null.
            xml.optAttribute("room", roomJid);
            xml.setEmptyElement();
            return xml;
        }
    }
}
