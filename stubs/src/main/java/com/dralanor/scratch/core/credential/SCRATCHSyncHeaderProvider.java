// Stand-in for the SCRATCH library's SCRATCHSyncHeaderProvider (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.credential;

import java.util.HashMap;
import java.util.Map;

/**
 * Header provider that answers at once; without an override it adds no header.
 */
public class SCRATCHSyncHeaderProvider implements SCRATCHHttpHeaderProvider {
    @Override
    public Map<String, String> getAuthenticationHeaders() {
        return new HashMap<>();
    }
}
