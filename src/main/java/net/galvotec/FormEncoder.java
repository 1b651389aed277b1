/*
 * Accumulates URL-encoded name=value pairs into one string, encoding both sides as UTF-8 and
 * joining pairs with '&'; build and toString return the text so far.
 */
package net.galvotec;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class FormEncoder {
	public String encoded   = "";

	public void add(String name, String value) {
		// Only an empty buffer skips the separator, so the first pair has no leading '&'.
		if (encoded.length() > 0) {
			encoded += "&";
		}
		appendEncoded(name, value);
	}

	public final void appendEncoded(String name, String value) {
	    try {
			encoded += URLEncoder.encode(name, "UTF-8");
			encoded += "=";
			encoded += URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("Broken VM does not support UTF-8");
		}
	}

	public String build() {
		return encoded;
	}

	@Override
	public String toString() {
		return build();
	}
}
