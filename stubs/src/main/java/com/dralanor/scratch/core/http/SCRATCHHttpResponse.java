// Stand-in for the SCRATCH library's SCRATCHHttpResponse (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.io.InputStream;
import java.util.Map;

public interface SCRATCHHttpResponse {
    enum ResponseSource {
        NETWORK,
        CACHE,
        UNKNOWN
    }

    int getStatusCode();

    String getHeader(String headerName);

    Map<String, String> getHeaders();

    String getBody();

    InputStream getBodyData();

    SCRATCHJsonRootNode getJsonBody();

    ResponseSource getSource();
}
