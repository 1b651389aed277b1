/*
 * Wraps a JSON object with a status code and offers typed getters by key. getValue is the shared
 * lookup: a missing key throws NoSuchElementException and JSON null becomes Java null. The get
 * methods turn failures into JsonException; optInt, optString and optLong return the default when
 * the key is absent or the getter fails, while optList and optObject do so only for an absent key.
 * Nested arrays and objects are wrapped with the same status code.
 */
package net.valnelor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonResult {
	public JSONObject json       = null;
	public final int  statusCode;

	public JsonResult(final int statusCode, final JSONObject json) throws JsonException {
		this.statusCode = statusCode;
		if (json == null)
			throw new JsonException();
		this.json = json;
	}

	public JsonResult(final int statusCode, final byte[] json) throws JsonException {
		this.statusCode = statusCode;
		if (json == null)
			throw new JsonException();
		try {
			// Decoded with the platform default charset before parsing.
			this.json = new JSONObject(new String(json));
		} catch (final JSONException e) {
			throw new JsonException(e);
		}
	}

	public int getStatusCode() {
		return statusCode;
	}

	public final Object getValue(final String key) {
		Object value = null;
		try {
			// org.json throws JSONException for a missing key; swallowing it leaves null, which is
			// reported with the key as the message.
			value = json.get(key);
		} catch (final JSONException e) {
		}
		if (value == null)
			throw new NoSuchElementException(key);
		if (value == JSONObject.NULL)
			return null;
		else
			return value;
	}

	public long getLong(final String key) throws JsonException {
		try {
			final Object obj = getValue(key);
            if(obj instanceof Integer) {
				// A JSON null reaches neither branch and so throws JsonException, as does a Double
				// or String value.
				return (long) (int) ((Integer) obj);
			}
			if (obj instanceof Long) {
				return (long) obj;
			} else {
				throw new JsonException();
			}
		} catch (final JsonException e) {
			// Unlike JsonArrayResult.getLong, a JsonException thrown above is rethrown without an
			// extra wrapper.
			throw e;
		} catch (final Exception e) {
			throw new JsonException(e);
		}
	}

	public int getInt(final String key) throws JsonException {
		try {
			// A Long value fails the cast and a JSON null fails unboxing; both are wrapped as
			// JsonException.
			return (Integer) getValue(key);
		} catch (final Exception e) {
			throw new JsonException(e);
		}
	}

	public boolean has(final String key) {
		return json.has(key);
	}

	public int optInt(final String key, final int defaultValue) {
		if (has(key))
			try {
				return getInt(key);
			} catch (final JsonException ex) {
			}
		return defaultValue;
	}

	public String getString(final String key) throws JsonException {
		try {
			// A JSON null yields null here rather than an exception, so optString returns null,
			// not defaultValue, for such a key.
			return (String) getValue(key);
		} catch (final Exception e) {
			throw new JsonException(e);
		}
	}

	public String optString(final String key, final String defaultValue) {
		if (has(key))
			try {
				return getString(key);
			} catch (final JsonException ex) {
			}
		return defaultValue;
	}

	public JsonArrayResult getJsonArray(final String key) throws JsonException {
		try {
			return new JsonArrayResult(getStatusCode(), (JSONArray) getValue(key));
		} catch (final JsonException e) {
			throw e;
		} catch (final Exception e) {
			throw new JsonException(e);
		}
	}

	public JsonResult getJsonObject(final String key) throws JsonException {
		try {
			// A JSON null reaches the constructor as null and is rejected there; that
			// JsonException is wrapped again by the catch below.
			return new JsonResult(getStatusCode(), (JSONObject) getValue(key));
		} catch (final Exception e) {
			throw new JsonException(e);
		}
	}

	public long optLong(final String key, final long defaultValue) {
		if (has(key))
			try {
				return getLong(key);
			} catch (final JsonException ex) {
			}
		return defaultValue;
	}

	@Override
	public String toString() {
		return json.toString();
	}

	public interface Converter<F, T> {
		T convert(F t) throws JsonException;

		F extract(JsonArrayResult jArray, int i) throws JsonException;
	}

	public <F, T> List<T> getList(final String key, final Converter<F, T> converter) throws JsonException {
		// A missing key or a non-array value throws before any element is read.
		final JsonArrayResult jar = getJsonArray(key);
		if (jar.length() > 0) {
			final List<T> list = new ArrayList<T>(jar.length());
			for (int i = 0; i < jar.length(); i++) {
				final F preConvert = converter.extract(jar, i);
				final T converted = converter.convert(preConvert);
				list.add(converted);
			}
			return list;
		} else
			return Collections.emptyList();
	}

	public <F, T> List<T> optList(final String key, final Converter<F, T> converter, final List<T> defaultValue) throws JsonException {
		// Only an absent key yields defaultValue; a present but malformed array still throws.
		if (has(key))
			return getList(key, converter);
		else
			return defaultValue;
	}

	public abstract static class IdentityConverter<T> implements Converter<T, T> {
		@Override
		public final T convert(final T obj) throws JsonException {
			return obj;
		}
	}

	/**
	 * extract always wraps element i as a JsonResult; subclasses supply convert and
	 * fromJsonResult, the latter used by optObject.
	 */
	public abstract static class ObjectConverter<T> implements Converter<JsonResult, T> {
		@Override
		public final JsonResult extract(final JsonArrayResult jar, final int i) throws JsonException {
			return jar.getJsonObject(i);
		}

		public abstract T fromJsonResult(JsonResult jo) throws JsonException;
	}

	public <T> T optObject(final String key, final ObjectConverter<T> converter, final T defaultValue) throws JsonException {
		// The converter receives the nested object wrapped with this result's status code.
		if (has(key))
			return converter.fromJsonResult(getJsonObject(key));
		else
			return defaultValue;
	}

	public static class JsonException extends Exception {
		public static final long serialVersionUID = 8171429617556607125L;

		public JsonException() {
		}

		public JsonException(final String errMsg) {
			super(errMsg);
		}

		public JsonException(final Exception e) {
			super(e);
		}
	}

	public static final IdentityConverter<String> STRING_CONVERTER;

	static {
		// A long converter is created here but not kept
		new IdentityConverter<Long>() {
			@Override
			public Long extract(final JsonArrayResult jar, final int i) throws JsonException {
				return jar.getLong(i);
			}
		};
		// Reads each element with JsonArrayResult.getString, so non-string elements make getList
		// fail.
		STRING_CONVERTER = new IdentityConverter<String>() {
			@Override
			public String extract(final JsonArrayResult jar, final int i) throws JsonException {
				return jar.getString(i);
			}
		};
	}

}
