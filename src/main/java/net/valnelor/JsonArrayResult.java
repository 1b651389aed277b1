/*
 * Wraps a JSON array with a status code and reads its elements by index. getRaw is the shared
 * lookup, turning a missing element into NoSuchElementException; the typed getters wrap that and
 * any cast failure into JsonResult.JsonException. getList runs every index through a converter's
 * extract then convert, and optList falls back on any failure.
 */
package net.valnelor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrayResult {
    /**
     * Reads element i with JSONArray.getString and passes it through unchanged; org.json failures
     * become JsonException.
     */
    public static final J_IdentityConverter<String> STRING_CONVERTER = new J_IdentityConverter<String>() {
        @Override
        public String extract(final JSONArray jar, final int i) throws JsonResult.JsonException {
            try {
                return jar.getString(i);
            } catch (JSONException e) {
                throw new JsonResult.JsonException(e);
            }
        }
    };
    public final int statusCode;
    public final JSONArray jsonArray;

    public int getStatusCode() {
        return this.statusCode;
    }

    public JsonArrayResult(final int statusCode, final byte[] jsonArray) throws JsonResult.JsonException {
        super();
        this.statusCode = statusCode;
        if (jsonArray == null) {
            throw new JsonResult.JsonException();
        }
        try {
            // new String decodes the bytes with the platform default charset.
            this.jsonArray = new JSONArray(new String(jsonArray));
        } catch (JSONException e) {
            throw new JsonResult.JsonException(e);
        }
    }

    public JsonArrayResult(final int statusCode, final JSONArray jsonArray) throws JsonResult.JsonException {
        super();
        this.statusCode = statusCode;
        if (jsonArray == null) {
            throw new JsonResult.JsonException();
        } else {
            this.jsonArray = jsonArray;
        }
    }

    public int length() {
        return this.jsonArray.length();
    }

    public long getLong(final int position) throws JsonResult.JsonException {
        try {
            Object obj = this.getRaw(position);
            if (obj instanceof Integer) {
                // Integer values are widened and Long values returned as is; a Double or String
                // element reaches the else branch.
                return (long) ((Integer)obj).intValue();
            } else if(obj instanceof Long) {
                return ((Long)obj).longValue();
            } else {
                throw new JsonResult.JsonException();
            }
        } catch (Exception e) {
            // The JsonException from that else branch is caught here too, so it reaches callers
            // wrapped inside another JsonException.
            throw new JsonResult.JsonException(e);
        }
    }

    /**
     * extract pulls element i from the array and convert maps it to the result type; getList calls
     * them in that order for each index.
     */
    public interface J_ElementConverter<F, T> {
        F extract(JSONArray jar, int i) throws JsonResult.JsonException;

        T convert(F t) throws JsonResult.JsonException;
    }

    public abstract static class J_IdentityConverter<T> implements J_ElementConverter<T, T> {
        public J_IdentityConverter() {
        }

        @Override
        public final T convert(final T t) throws JsonResult.JsonException {
            return t;
        }
    }

    public JsonResult getJsonObject(final int position) throws JsonResult.JsonException {
        try {
            // A non-object element fails the cast with ClassCastException, which is wrapped; a
            // JsonException from the JsonResult constructor passes through unwrapped.
            return new JsonResult(this.getStatusCode(), (JSONObject)this.getRaw(position));
        } catch (JsonResult.JsonException e) {
            throw e;
        } catch (Exception e2) {
            throw new JsonResult.JsonException(e2);
        }
    }

    public String getString(final int position) throws JsonResult.JsonException {
        try {
            // The cast does not convert, so a numeric element raises ClassCastException, which
            // becomes JsonException.
            return (String)this.getRaw(position);
        } catch (Exception e) {
            throw new JsonResult.JsonException(e);
        }
    }

    public final Object getRaw(final int position) {
        Object value = null;
        try {
            // org.json throws JSONException for an index outside the array; it is swallowed so
            // value stays null and the check below reports it.
            value = this.jsonArray.get(position);
        } catch (JSONException e) {
        }
        if (value == null) {
            throw new NoSuchElementException();
        } else {
            return value;
        }
    }

    public <F, T> List<T> getList(final J_ElementConverter<F, T> converter) throws JsonResult.JsonException {
        // An empty array returns Collections.emptyList, which rejects modification, while a
        // non-empty one gets a new ArrayList.
        if (jsonArray.length() > 0) {
            final List<T> list = new ArrayList<T>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); ++i) {
                // The first element that fails to extract or convert aborts the whole list with
                // that exception.
                final F preConvert = converter.extract(jsonArray, i);
                final T converted = converter.convert(preConvert);
                list.add(converted);
            }
            return list;
        }
        return Collections.emptyList();
    }

    public <F, T> List<T> optList(final J_ElementConverter<F, T> converter, final List<T> defaultValue) {
        try {
            return getList(converter);
        } catch(Exception ex) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return this.jsonArray.toString();
    }
}
