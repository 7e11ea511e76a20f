// Stand-in for the SCRATCH library's SCRATCHKeyTypeWithValue (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.entity;

public interface SCRATCHKeyTypeWithValue<V> extends SCRATCHKeyType {
    V getValue();
}
