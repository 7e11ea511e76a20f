// Stand-in for the Itch library's ItchHttpDependencyProvider (not obtainable): written from this project's callers.
package com.dralanor.itch.http;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;

/**
 * The platform's HTTP pieces, asked for once per scope by ItchHttpDependencyConfigurator.
 */
public interface ItchHttpDependencyProvider {
    SCRATCHHttpHeaderProvider headerProvider(ItchScope scope);

    SCRATCHHttpErrorMappingStrategy errorMappingStrategy(ItchScope scope);

    SCRATCHHttpRequestFactory requestFactory(ItchScope scope);

    SCRATCHNetworkQueue networkQueue(ItchScope scope);

    SCRATCHOperationQueue operationQueue(ItchScope scope);

    SCRATCHDispatchQueue dispatchQueue(ItchScope scope);
}
