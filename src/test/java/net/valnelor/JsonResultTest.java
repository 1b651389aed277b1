/*
 * Checks JsonResult's readers. get* throw JsonException on a wrong type, while opt* fall back to
 * the given default for a missing key or a wrong type. JSON null reads as null, and nested values
 * come back as JsonResult carrying the parent's status code. An unparsable body fails in the
 * constructor.
 */
package net.valnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonResultTest {

    @Test
    public void readsTypedValuesAndFallsBackOnlyWhereAllowed() throws Exception {
        JsonResult json = new JsonResult(200, ("{\"id\":12,\"big\":12345678901,\"ratio\":1.5,\"name\":null,"
                + "\"tags\":[\"a\",\"b\"],\"user\":{\"nick\":\"Li\"}}").getBytes());
        assertEquals(12L, json.getLong("id"));
        // 12345678901 exceeds int range, so getLong must read it as a long throughout.
        assertEquals(12345678901L, json.getLong("big"));
        assertNull(json.getString("name"));
        // 1.5 is not an int, so optInt gives 7 rather than truncating to 1.
        assertEquals(7, json.optInt("ratio", 7));
        assertEquals("none", json.optString("missing", "none"));
        assertEquals(Arrays.asList("a", "b"), json.getList("tags", JsonResult.STRING_CONVERTER));
        assertEquals(Collections.emptyList(), json.optList("missing", JsonResult.STRING_CONVERTER, Collections.<String>emptyList()));
        assertEquals("Li", json.getJsonObject("user").getString("nick"));
        assertEquals(200, json.getJsonArray("tags").getStatusCode());
        try {
            json.getLong("ratio");
            fail("a double is not a long");
        } catch (JsonResult.JsonException expected) {
        }
        try {
            new JsonResult(500, "not json".getBytes());
            fail("an unparsable body is an error");
        } catch (JsonResult.JsonException expected) {
        }
    }
}
