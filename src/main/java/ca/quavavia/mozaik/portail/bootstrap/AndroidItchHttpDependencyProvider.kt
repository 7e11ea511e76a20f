/*
 * Builds the HTTP pieces the Itch layer asks for. These are a header provider injected from the
 * given scope, a default error mapper, an OkHttp-based request factory with a disk cache, and
 * three thread-pool queues sized from the processor count. Each method builds a new object per
 * call.
 */
package ca.quavavia.mozaik.portail.bootstrap

import android.content.Context

import ca.quavavia.mozaik.portail.service.http.HttpNonAuthenticatedHeaderProvider
import ca.quavavia.mozaik.portail.service.http.HttpRequestFactoryProxy

import com.dralanor.itch.core.ItchScope
import com.dralanor.itch.http.ItchHttpDependencyProvider
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory
import com.dralanor.scratch.core.http.errormapping.SCRATCHDefaultHttpErrorMappingStrategy
import com.dralanor.scratch.core.http.ok.OkHttpRequestFactory
import com.dralanor.scratch.core.operation.ExecutorQueue

import okhttp3.Cache
import okhttp3.OkHttpClient

class AndroidItchHttpDependencyProvider(private val appContext: Context) : ItchHttpDependencyProvider {
    override fun headerProvider(scope: ItchScope): SCRATCHHttpHeaderProvider =
        HttpNonAuthenticatedHeaderProvider().also(scope::inject)

    override fun errorMappingStrategy(scope: ItchScope): SCRATCHDefaultHttpErrorMappingStrategy =
        SCRATCHDefaultHttpErrorMappingStrategy()

    override fun requestFactory(scope: ItchScope): HttpRequestFactoryProxy =
        HttpRequestFactoryProxy(createRequestFactory())

    private fun createRequestFactory(): SCRATCHHttpRequestFactory {
        // 10 MiB, that is 10 * 1024 * 1024 = 10485760 bytes of response cache kept under the app's
        // cache directory.
        val cacheSize = (10 * 1024 * 1024).toLong()
        val cache = Cache(appContext.cacheDir, cacheSize)

        return OkHttpRequestFactory.Builder().apply {
            client(
                OkHttpClient.Builder().apply {
                    cache(cache)
                }.build()
            )
        }.build()
    }

    /**
     * Sized at twice the processor count, capped at 4: one core gives 2, while two or more cores
     * give 4 (eight cores would give 16, cut to 4).
     */
    override fun networkQueue(scope: ItchScope): ExecutorQueue =
        ExecutorQueue(
            (Runtime.getRuntime().availableProcessors() * 2).coerceAtMost(4),
            "NetworkQueue"
        )

    /**
     * One less than the processor count but never under 1: one core gives 1 and eight cores give
     * 7; dispatchQueue below uses the same sizing.
     */
    override fun operationQueue(scope: ItchScope): ExecutorQueue =
        ExecutorQueue(
            (Runtime.getRuntime().availableProcessors() - 1).coerceAtLeast(1),
            "OperationQueue"
        )

    override fun dispatchQueue(scope: ItchScope): ExecutorQueue =
        ExecutorQueue(
            (Runtime.getRuntime().availableProcessors() - 1).coerceAtLeast(1),
            "DispatchQueue"
        )
}
