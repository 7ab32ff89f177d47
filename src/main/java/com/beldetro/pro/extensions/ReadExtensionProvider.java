/*
 * Copies a read element's id, receiverId and receiverType attributes into a new element; absent
 * attributes stay null.
 */
package com.beldetro.pro.extensions;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class ReadExtensionProvider extends ExtensionElementProvider<ReadExtensionElement> {

    @Override
    public ReadExtensionElement parse(XmlPullParser parser, int initialDepth) {
        ReadExtensionElement element = new ReadExtensionElement();
        // The XML attribute is id and it lands in messageId, the same pairing toXML writes back.
        element.setMessageId(parser.getAttributeValue("", "id"));
        element.setReceiverId(parser.getAttributeValue("", "receiverId"));
        element.setReceiverType(parser.getAttributeValue("", "receiverType"));
        return element;
    }
}
