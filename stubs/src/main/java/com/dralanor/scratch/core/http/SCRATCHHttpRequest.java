// Stand-in for the SCRATCH library's SCRATCHHttpRequest (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http;

public interface SCRATCHHttpRequest {
    void execute(SCRATCHHttpRequestCallback cb);

    void cancel();

    String getUrl();

    String getMethod();
}
