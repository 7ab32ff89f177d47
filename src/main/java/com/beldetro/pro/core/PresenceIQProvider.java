/*
 * Reads the reply to a PresenceIQ request by stepping forward through the stream and collecting
 * one UserPresence per <presence> start tag, until the end tag that closes the element the parse
 * began on.
 */
package com.beldetro.pro.core;

import com.beldetro.pro.models.UserPresence;

import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PresenceIQProvider extends IQProvider<PresenceIQ> {

    @Override
    public PresenceIQ parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
        List<UserPresence> presences = new ArrayList<>();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG && parser.getName().equals("presence")) {
                String lastActiveAt = parser.getAttributeValue("", "lastActiveAt");
                // A missing lastActiveAt becomes 0; a present one must be a decimal long, or
                // Long.parseLong throws.
                presences.add(new UserPresence(parser.getAttributeValue("", "jid"), parser.getAttributeValue("", "status"),
                        lastActiveAt == null ? 0 : Long.parseLong(lastActiveAt)));
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                // The end tag's depth equals initialDepth only for the outer element, so end tags
                // of the inner presence elements keep the loop going.
                return new PresenceIQ(presences);
            }
        }
    }
}
