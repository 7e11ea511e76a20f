// Stand-in for the SCRATCH library's SCRATCHHmacUtils (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.crypto;

public interface SCRATCHHmacUtils {
    /**
     * HMAC of the UTF-8 message keyed with the UTF-8 key.
     */
    byte[] sign(String key, String message, SCRATCHHmacUtilsType type);
}
