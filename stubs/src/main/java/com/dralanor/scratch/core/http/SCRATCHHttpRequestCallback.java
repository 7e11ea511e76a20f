// Stand-in for the SCRATCH library's SCRATCHHttpRequestCallback (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http;

public interface SCRATCHHttpRequestCallback {
    void didReceiveResponse(SCRATCHHttpResponse response);

    void didReceiveError(SCRATCHHttpError error);
}
