/*
 * Maps an HTTP response to a Boolean: true only when the body is "true", ignoring case, and false
 * for anything else, including null.
 */
package ca.quavavia.mozaik.portail.service.http;

import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;

public class BooleanResponseMapper implements SCRATCHHttpResponseMapper<Boolean> {
    @Override
    public Boolean mapObject(SCRATCHHttpResponse response) {
        return Boolean.parseBoolean(response.getBody());
    }
}
