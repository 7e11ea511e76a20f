// Stand-in for the SCRATCH library's SCRATCHOperationError (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.operation;

import java.util.Map;

public interface SCRATCHOperationError {
    String getDomain();

    int getCode();

    String getMessage();

    Map<Object, Object> getUserData();
}
