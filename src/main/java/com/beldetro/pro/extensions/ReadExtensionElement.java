/*
 * Mutable holder for a read receipt's attributes, filled by setters when a receipt is sent or by
 * ReadExtensionProvider when one arrives. Unlike a delivered receipt, its third attribute is
 * receiverType rather than type.
 */
package com.beldetro.pro.extensions;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

// <read xmlns='urn:xmpp:receipts' id='...' receiverId='...' receiverType='...' /> in a receipt message.
public class ReadExtensionElement implements ExtensionElement {

    public static final String ELEMENT = "read";
    public static final String NAMESPACE = "urn:xmpp:receipts";

    /**
     * Every field is optional; optAttribute leaves a null one out of the XML, so an element with
     * none set is just <read xmlns='urn:xmpp:receipts'/>.
     */
    private String messageId;
    private String receiverId;
    private String receiverType;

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

    public String getReceiverType() {
        return receiverType;
    }

    public void setReceiverType(String receiverType) {
        this.receiverType = receiverType;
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
        xml.optAttribute("receiverType", receiverType);
        // Always self-closing, so the element never has text content.
        xml.closeEmptyElement();
        return xml;
    }
}
