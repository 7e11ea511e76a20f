// Stand-in for the Itch library's ItchHttpDependencyConfigurator (not obtainable): written from this project's callers.
package com.dralanor.itch.http;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;

import java.util.Collections;

/**
 * Registers in a scope, without qualifier, the HTTP pieces the repositories look up: header
 * provider, error mapping strategy, request factory and the network, operation and dispatch
 * queues. Each is a singleton taken from the platform provider on its first lookup, so the
 * provider may be set after the scope is built (but before the first request).
 */
public final class ItchHttpDependencyConfigurator implements ItchScope.Configurator {
    private static volatile ItchHttpDependencyProvider httpDependencyProvider;

    public static void setHttpDependencyProvider(ItchHttpDependencyProvider provider) {
        httpDependencyProvider = provider;
    }

    private static ItchHttpDependencyProvider provider() {
        final ItchHttpDependencyProvider provider = httpDependencyProvider;
        if (provider == null) {
            throw new IllegalStateException("ItchHttpDependencyConfigurator.setHttpDependencyProvider was not called");
        }
        return provider;
    }

    @Override
    public void configure(final ItchScope scope) {
        register(scope, SCRATCHHttpHeaderProvider.class, new ItchNewInstanceProvider<SCRATCHHttpHeaderProvider>() {
            @Override
            public SCRATCHHttpHeaderProvider get() {
                return provider().headerProvider(scope);
            }
        });
        register(scope, SCRATCHHttpErrorMappingStrategy.class, new ItchNewInstanceProvider<SCRATCHHttpErrorMappingStrategy>() {
            @Override
            public SCRATCHHttpErrorMappingStrategy get() {
                return provider().errorMappingStrategy(scope);
            }
        });
        register(scope, SCRATCHHttpRequestFactory.class, new ItchNewInstanceProvider<SCRATCHHttpRequestFactory>() {
            @Override
            public SCRATCHHttpRequestFactory get() {
                return provider().requestFactory(scope);
            }
        });
        register(scope, SCRATCHNetworkQueue.class, new ItchNewInstanceProvider<SCRATCHNetworkQueue>() {
            @Override
            public SCRATCHNetworkQueue get() {
                return provider().networkQueue(scope);
            }
        });
        register(scope, SCRATCHOperationQueue.class, new ItchNewInstanceProvider<SCRATCHOperationQueue>() {
            @Override
            public SCRATCHOperationQueue get() {
                return provider().operationQueue(scope);
            }
        });
        register(scope, SCRATCHDispatchQueue.class, new ItchNewInstanceProvider<SCRATCHDispatchQueue>() {
            @Override
            public SCRATCHDispatchQueue get() {
                return provider().dispatchQueue(scope);
            }
        });
    }

    private static <T> void register(ItchScope scope, Class<T> type, ItchNewInstanceProvider<T> provider) {
        scope.registerProviderForTypes(Collections.singletonList(ItchType.of(type)), provider, true, ItchQualifierValues.empty());
    }
}
