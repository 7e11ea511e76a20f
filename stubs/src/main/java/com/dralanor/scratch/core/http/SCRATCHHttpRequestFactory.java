// Stand-in for the SCRATCH library's SCRATCHHttpRequestFactory (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http;

import java.util.Map;

public interface SCRATCHHttpRequestFactory {
    SCRATCHHttpRequest createNewGetRequest(String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters);

    SCRATCHHttpRequest createNewPostRequest(String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters);

    SCRATCHHttpRequest createNewPutRequest(String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters);

    SCRATCHHttpRequest createNewPatchRequest(String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters);

    SCRATCHHttpRequest createNewDeleteRequest(String url, Map<String, Object> parameters, Map<String, String> headers, SCRATCHHttpRequestBody body, int connectTimeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean shouldMergeParameters);
}
