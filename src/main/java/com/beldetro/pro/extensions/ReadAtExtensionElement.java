/*
 * Read time carried as element text, which ReadAtExtensionProvider parses back into this type. The
 * timestamp is fixed once built.
 */
package com.beldetro.pro.extensions;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

// <readAt xmlns='jabber:client'>seconds</readAt>: when the message was read. A new element takes the
// current time.
public class ReadAtExtensionElement implements ExtensionElement {

    public static final String ELEMENT = "readAt";
    public static final String NAMESPACE = "jabber:client";

    private final long timestamp;

    public ReadAtExtensionElement() {
        // Integer division turns milliseconds into whole seconds and drops the fraction, for
        // example 12,345 ms becomes 12.
        this(System.currentTimeMillis() / 1000);
    }

    public ReadAtExtensionElement(long timestamp) {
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
        // Closing the opening tag first makes the number text content, for example <readAt
        // xmlns='jabber:client'>12</readAt>.
        xml.rightAngleBracket();
        xml.append(String.valueOf(timestamp));
        xml.closeElement(this);
        return xml;
    }
}
