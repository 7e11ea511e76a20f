/*
 * Parses URL strings with java.net.URL into query parameters or path segments. Each method catches
 * any exception and returns an empty collection instead. This covers a malformed URL, null input
 * and a bad percent escape.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities;

import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class UrlHelper {

    private UrlHelper() {
        throw new IllegalStateException("Utility class");
    }

    @Nonnull
    public static Map<String, String> parseQueryStringParameters(String queryString) {
        try {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Example: "a=1&b&=x" gives {a=1, b=""}; a pair starting with '=' has no key and is
            // dropped, and a repeated key keeps its last value but its first position.
            String[] keyValueArray = queryString.split("&");
            for (String keyValue : keyValueArray) {
                int equalsIndex = keyValue.indexOf("=");
                if (equalsIndex > 0) {
                    parameters.put(URLDecoder.decode(keyValue.substring(0, equalsIndex), StandardCharsets.UTF_8.name()), URLDecoder.decode(keyValue.substring(equalsIndex+1), StandardCharsets.UTF_8.name()));
                } else if (equalsIndex < 0 && keyValue.trim().length() > 0){
                    parameters.put(URLDecoder.decode(keyValue, StandardCharsets.UTF_8.name()), "");
                }
            }
            return parameters;
        } catch (Exception e) {
            return Collections.emptyMap();
        }
    }

    public static Map<String, String> parseUrlQueryParameters(String urlString) {
        try {
            URL url = new URL(urlString);
            // For a URL with no query, getQuery returns null, and the parser's catch turns that
            // into an empty map.
            return parseQueryStringParameters(url.getQuery());
        } catch (Exception e) {
            return Collections.emptyMap();
        }
    }

    public static List<String> parseUrlSegments(String urlString) {
        try {
            URL url = new URL(urlString);
            String path = url.getPath();
            if (path.startsWith("/")) {
                path = path.substring(1);
            }

            return Arrays.asList(path.split("/"));
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

}
