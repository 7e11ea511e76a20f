// Stand-in for the SCRATCH library's HmacUtils (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.util;

import com.dralanor.scratch.core.crypto.SCRATCHHmacUtils;
import com.dralanor.scratch.core.crypto.SCRATCHHmacUtilsType;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtils implements SCRATCHHmacUtils {
    @Override
    public byte[] sign(String key, String message, SCRATCHHmacUtilsType type) {
        try {
            final Mac mac = Mac.getInstance(type.getAlgorithm());
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), type.getAlgorithm()));
            return mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
