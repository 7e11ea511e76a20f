// Stand-in for the SCRATCH library's SCRATCHHttpErrorMappingStrategy (not obtainable): written from this project's callers.
package com.dralanor.scratch.core.http.errormapping;

import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

public interface SCRATCHHttpErrorMappingStrategy {
    List<SCRATCHOperationError> mapErrors(SCRATCHHttpError httpError);
}
