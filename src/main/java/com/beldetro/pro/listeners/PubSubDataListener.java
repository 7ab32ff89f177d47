/*
 * Pulls the text out of each payload item in a pubsub event stanza and hands it to a subclass.
 * processPacket finds the event extension and walks its items only when the event is an items
 * event. It then parses each payload's XML to read the text inside it.
 */
package com.beldetro.pro.listeners;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smackx.pubsub.EventElement;
import org.jivesoftware.smackx.pubsub.ItemsExtension;
import org.jivesoftware.smackx.pubsub.PayloadItem;

// Hands on the JSON text of each published item, e.g. <item><json>{"uid":..,"status":..}</json></item>.
public abstract class PubSubDataListener implements StanzaListener {

    @Override
    public void processPacket(Stanza packet) {
        // Looks the extension up by element name "event" in the pubsub#event namespace; any event
        // that is not an items event is skipped by the check below.
        EventElement event = packet.getExtension("event", "http://jabber.org/protocol/pubsub#event");
        if (event.getEvent() instanceof ItemsExtension) {
            for (ExtensionElement item : ((ItemsExtension) event.getEvent()).getItems()) {
                // Items without a payload are passed over, so only published data reaches the
                // callback.
                if (item instanceof PayloadItem) {
                    try {
                        // The payload is turned back into XML and read with a pull parser;
                        // nextText gives the text inside the payload element, e.g. the JSON
                        // between <json> and </json>.
                        onPubSubDataReceived(PacketParserUtils.getParserFor(((PayloadItem<?>) item).getPayload().toXML().toString()).nextText());
                    } catch (Exception e) {
                        // Parser failures are wrapped in IllegalArgumentException, which also
                        // stops the loop for the remaining items.
                        throw new IllegalArgumentException(e);
                    }
                }
            }
        }
    }

    /**
     * Called once per payload item, in the order the event lists them.
     */
    public abstract void onPubSubDataReceived(String stanza);
}
