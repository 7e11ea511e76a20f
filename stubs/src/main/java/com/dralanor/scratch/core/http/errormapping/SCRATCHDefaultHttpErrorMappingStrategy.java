// Stand-in for the SCRATCH library's SCRATCHDefaultHttpErrorMappingStrategy (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http.errormapping;

import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One operation error per HTTP error: its code is the HTTP status (0 when no response came back),
 * its message the HTTP error's, and its user data holds the response body and headers.
 */
public class SCRATCHDefaultHttpErrorMappingStrategy implements SCRATCHHttpErrorMappingStrategy {
    public static final String DOMAIN = "SCRATCHHttpError";
    public static final String USER_DATA_BODY = "body";
    public static final String USER_DATA_HEADERS = "headers";

    @Override
    public List<SCRATCHOperationError> mapErrors(SCRATCHHttpError httpError) {
        final Map<Object, Object> userData = new HashMap<>();
        userData.put(USER_DATA_BODY, httpError.getBody());
        userData.put(USER_DATA_HEADERS, httpError.getHeaders());
        return Collections.singletonList(new SCRATCHError(DOMAIN, httpError.getHttpCode(), httpError.getMessage(), userData));
    }
}
