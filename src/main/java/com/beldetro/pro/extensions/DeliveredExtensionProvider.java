/*
 * Copies a delivered element's id, receiverId and type attributes into a new element; absent
 * attributes stay null.
 */
package com.beldetro.pro.extensions;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class DeliveredExtensionProvider extends ExtensionElementProvider<DeliveredExtensionElement> {

    @Override
    public DeliveredExtensionElement parse(XmlPullParser parser, int initialDepth) {
        DeliveredExtensionElement element = new DeliveredExtensionElement();
        // The XML attribute is id and it lands in messageId, the same pairing toXML writes back.
        element.setMessageId(parser.getAttributeValue("", "id"));
        element.setReceiverId(parser.getAttributeValue("", "receiverId"));
        element.setType(parser.getAttributeValue("", "type"));
        return element;
    }
}
