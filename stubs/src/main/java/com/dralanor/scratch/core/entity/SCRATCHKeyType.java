// Stand-in for the SCRATCH library's SCRATCHKeyType (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.entity;

public interface SCRATCHKeyType {
    String getKey();
}
