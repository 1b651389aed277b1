/*
 * Characters outside US-ASCII become '?' bytes, because String.getBytes replaces unmappable
 * characters.
 */
package net.syvevex;

import java.nio.charset.StandardCharsets;

/**
 * Bytes of multipart header text, which is written in US-ASCII.
 */
public class EncodingUtil {

    public static byte[] getBytes(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }
}
