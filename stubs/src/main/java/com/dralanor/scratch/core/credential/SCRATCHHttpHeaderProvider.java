// Stand-in for the SCRATCH library's SCRATCHHttpHeaderProvider (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.credential;

import java.util.Map;

public interface SCRATCHHttpHeaderProvider {
    /**
     * Headers added to every request of the operations using this provider; called for each
     * request, on a background thread.
     */
    Map<String, String> getAuthenticationHeaders();
}
