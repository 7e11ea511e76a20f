// Stand-in for the SCRATCH library's SCRATCHHmacUtilsType (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.crypto;

public enum SCRATCHHmacUtilsType {
    SHA256("HmacSHA256");

    private final String algorithm;

    SCRATCHHmacUtilsType(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getAlgorithm() {
        return algorithm;
    }
}
