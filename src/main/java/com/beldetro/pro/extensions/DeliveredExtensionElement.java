/*
 * Mutable holder for a delivered receipt's three attributes. It is filled by setters when a
 * receipt is sent, or by DeliveredExtensionProvider when one arrives, and ReceiptsFilter picks out
 * the messages that carry it by element name and namespace.
 */
package com.beldetro.pro.extensions;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

// <delivered xmlns='urn:xmpp:receipts' id='...' receiverId='...' type='...' /> in a receipt message.
public class DeliveredExtensionElement implements ExtensionElement {

    public static final String ELEMENT = "delivered";
    public static final String NAMESPACE = "urn:xmpp:receipts";

    /**
     * Every field is optional; optAttribute leaves a null one out of the XML, so an element with
     * none set is just <delivered xmlns='urn:xmpp:receipts'/>.
     */
    private String messageId;
    private String receiverId;
    private String type;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
        xml.optAttribute("id", messageId);
        xml.optAttribute("receiverId", receiverId);
        xml.optAttribute("type", type);
        // Always self-closing, so the element never has text content.
        xml.closeEmptyElement();
        return xml;
    }
}
