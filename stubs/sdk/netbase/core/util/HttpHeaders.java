/*
 * Stand-in for the Alibaba ANet network SDK's header util (not served, renamed package kept as
 * callers write it): the first value of a header, its name matched without regard to case.
 */
package netbase.core.util;

import java.util.List;
import java.util.Map;

/**
 * A null map, null name, null list or empty list all give null; the first key that matches wins.
 */
public class HttpHeaders {
    public static String getHeaderValue(Map<String, List<String>> headers, String name) {
        if (headers == null || name == null) {
            return null;
        }
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey())) {
                List<String> values = entry.getValue();
                return values == null || values.isEmpty() ? null : values.get(0);
            }
        }
        return null;
    }
}
