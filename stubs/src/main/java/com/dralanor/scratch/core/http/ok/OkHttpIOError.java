// Stand-in for the SCRATCH library's OkHttpIOError (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http.ok;

import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * An exchange that got no HTTP response (network failure, timeout, cancellation): HTTP code 0.
 */
public class OkHttpIOError implements SCRATCHHttpError {
    private final IOException exception;

    public OkHttpIOError(IOException exception) {
        this.exception = exception;
    }

    public IOException getException() {
        return exception;
    }

    @Override
    public int getHttpCode() {
        return 0;
    }

    @Override
    public String getMessage() {
        return exception.getMessage() != null ? exception.getMessage() : exception.getClass().getName();
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public SCRATCHJsonRootNode getJsonBody() {
        return null;
    }
}
