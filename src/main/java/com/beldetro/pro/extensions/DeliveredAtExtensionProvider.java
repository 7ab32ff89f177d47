/*
 * Reads a deliveredAt element's text back into a timestamp in seconds.
 */
package com.beldetro.pro.extensions;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class DeliveredAtExtensionProvider extends ExtensionElementProvider<DeliveredAtExtensionElement> {

    @Override
    public DeliveredAtExtensionElement parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
        // trim strips the surrounding whitespace; empty or non-numeric text makes Long.parseLong
        // throw NumberFormatException.
        return new DeliveredAtExtensionElement(Long.parseLong(parser.nextText().trim()));
    }
}
