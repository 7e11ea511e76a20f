// Stand-in for the SCRATCH library's OkHttpUtils (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http.ok;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

public final class OkHttpUtils {
    private OkHttpUtils() {
    }

    /**
     * One entry per header name; repeated headers are joined with ", ".
     */
    public static Map<String, String> convertHeaders(Headers headers) {
        final Map<String, String> result = new LinkedHashMap<>();
        for (String name : headers.names()) {
            result.put(name, String.join(", ", headers.values(name)));
        }
        return result;
    }

    public static void cancelCallWithTag(OkHttpClient client, Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
