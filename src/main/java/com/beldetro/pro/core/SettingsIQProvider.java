/*
 * Turns the settings-changed push into an empty SettingsIQ, which SettingsFilter matches by type.
 * The element carries no data, so parse reads nothing from the parser.
 */
package com.beldetro.pro.core;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

// The server pushes <settings xmlns='com.beldetro:settings'/> when the app's settings changed.
public class SettingsIQProvider extends IQProvider<SettingsIQProvider.SettingsIQ> {

    @Override
    public SettingsIQ parse(XmlPullParser parser, int initialDepth) {
        return new SettingsIQ();
    }

    public static class SettingsIQ extends IQ {

        SettingsIQ() {
            super("settings", "com.beldetro:settings");
        }

        @Override
        protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
            // Serialises as a self-closing <settings/> in the same namespace.
            xml.setEmptyElement();
            return xml;
        }
    }
}
