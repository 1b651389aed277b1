/*
 * Checks that FormEncoder percent-encodes names and values as UTF-8, writes spaces as +, escapes &
 * and = inside them, and joins pairs with & in the order they were added.
 */
package net.galvotec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormEncoderTest {

    @Test
    public void joinsUtf8EncodedPairsWithAmpersands() {
        FormEncoder form = new FormEncoder();
        form.add("city", "北京 市");
        form.add("a&b", "x=y");
        assertEquals("city=%E5%8C%97%E4%BA%AC+%E5%B8%82&a%26b=x%3Dy", form.build());
    }
}
