// Stand-in for the SCRATCH library's SCRATCHHttpError (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.util.Map;

public interface SCRATCHHttpError {
    int getHttpCode();

    String getMessage();

    Map<String, String> getHeaders();

    String getBody();

    SCRATCHJsonRootNode getJsonBody();
}
