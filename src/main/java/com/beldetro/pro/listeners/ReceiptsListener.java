/*
 * Turns a receipt stanza into one callback carrying the message id, the sender JID, the receiver
 * id and type, a time and the receipt kind. A read element wins: the stanza is read as a delivered
 * receipt only when it has no read element. Each kind pairs its element with its own optional time
 * element.
 */
package com.beldetro.pro.listeners;

import com.beldetro.pro.extensions.DeliveredAtExtensionElement;
import com.beldetro.pro.extensions.DeliveredExtensionElement;
import com.beldetro.pro.extensions.ReadAtExtensionElement;
import com.beldetro.pro.extensions.ReadExtensionElement;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.Stanza;

// Hands on a read or delivered receipt with its time (0 when the message has no time element).
public abstract class ReceiptsListener implements StanzaListener {

    @Override
    public void processPacket(Stanza packet) {
        // Read is checked first, so a stanza with both read and delivered elements is reported
        // only as "read".
        ReadExtensionElement read = packet.getExtension(ReadExtensionElement.ELEMENT, ReadExtensionElement.NAMESPACE);
        if (read != null) {
            ReadAtExtensionElement readAt = packet.getExtension(ReadAtExtensionElement.ELEMENT, ReadAtExtensionElement.NAMESPACE);
            // The read-at element is optional; e.g. a read element with no read-at element gives
            // timestamp 0.
            onMessageReceiptReceived(read.getMessageId(), packet.getFrom(), read.getReceiverId(), read.getReceiverType(), readAt != null ? readAt.getTimestamp() : 0, "read");
        } else {
            // Any stanza without a read element is handled as a delivered receipt.
            DeliveredExtensionElement delivered = packet.getExtension(DeliveredExtensionElement.ELEMENT, DeliveredExtensionElement.NAMESPACE);
            DeliveredAtExtensionElement deliveredAt = packet.getExtension(DeliveredAtExtensionElement.ELEMENT, DeliveredAtExtensionElement.NAMESPACE);
            // For the receiver's type, the delivered element uses getType where the read element
            // uses getReceiverType.
            onMessageReceiptReceived(delivered.getMessageId(), packet.getFrom(), delivered.getReceiverId(), delivered.getType(), deliveredAt != null ? deliveredAt.getTimestamp() : 0, "delivered");
        }
    }

    /**
     * receiptType is the literal "read" or "delivered"; timestamp is the value of the matching
     * time element, or 0 when there is none.
     */
    public abstract void onMessageReceiptReceived(String messageId, String fromJid, String receiverId, String receiverType, long timestamp, String receiptType);
}
