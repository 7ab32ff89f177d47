/*
 * Delivery time carried as element text, which DeliveredAtExtensionProvider parses back into this
 * type. The timestamp is fixed once built.
 */
package com.beldetro.pro.extensions;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

// <deliveredAt xmlns='jabber:client'>seconds</deliveredAt>: when the message was delivered. A new element takes the
// current time.
public class DeliveredAtExtensionElement implements ExtensionElement {

    public static final String ELEMENT = "deliveredAt";
    public static final String NAMESPACE = "jabber:client";

    private final long timestamp;

    public DeliveredAtExtensionElement() {
        // Integer division turns milliseconds into whole seconds and drops the fraction, for
        // example 12,345 ms becomes 12.
        this(System.currentTimeMillis() / 1000);
    }

    public DeliveredAtExtensionElement(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public XmlStringBuilder toXML() {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        // Closing the opening tag first makes the number text content, for example <deliveredAt
        // xmlns='jabber:client'>12</deliveredAt>.
        xml.rightAngleBracket();
        xml.append(String.valueOf(timestamp));
        xml.closeElement(this);
        return xml;
    }
}
