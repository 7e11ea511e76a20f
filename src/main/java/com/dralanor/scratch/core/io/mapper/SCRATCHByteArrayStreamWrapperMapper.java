/*
 * Maps an HTTP response to a stream wrapper over its body bytes when the status code is 200, and
 * returns null for any other status. An IOException raised while building the result is rethrown
 * as an unchecked SCRATCHObjectMappingException.
 */
package com.dralanor.scratch.core.io.mapper;

import com.dralanor.scratch.core.SCRATCHObjectMappingException;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.io.SCRATCHByteArrayStreamWrapper;
import com.dralanor.scratch.core.io.SCRATCHStreamWrapper;

import java.io.IOException;

import org.stjs.javascript.annotation.EmptyClassShell;

@EmptyClassShell
public class SCRATCHByteArrayStreamWrapperMapper implements SCRATCHHttpResponseMapper<SCRATCHStreamWrapper> {
    @Override
    public SCRATCHStreamWrapper mapObject(SCRATCHHttpResponse httpResponse) {
        try {
            if (httpResponse.getStatusCode() == 200) {
                return new SCRATCHByteArrayStreamWrapper(httpResponse.getBodyData());
            } else {
                // Non-200 responses are not errors here, so callers must check the result for
                // null.
                return null;
            }
        } catch (IOException e) {
            throw new SCRATCHObjectMappingException(e);
        }
    }
}
