// Stand-in for the SCRATCH library's SCRATCHHttpResponseMapper (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http;

public interface SCRATCHHttpResponseMapper<T> {
    T mapObject(SCRATCHHttpResponse response);
}
