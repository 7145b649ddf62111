/*
 * Builds an image loader whose component registry holds mappers, keyers, fetcher factories and
 * decoder factories, and runs requests through an interceptor chain. Construction registers system
 * callbacks with the context and prepares the shared request service that the final observer
 * handler uses. executeRequest rebuilds each request with the loader's defaults and binds it to
 * its lifecycle. It then marks the target as loading, resolves the size and runs the chain on the
 * request's interceptor dispatcher. Failures other than cancellation come back as error results
 * and do not propagate, and the lifecycle observer is removed on every exit path.
 */
package app.imageloader

import app.cache.ComposableCache
import app.callbacks.ImageOptions
import app.callbacks.SystemCallbacks
import app.imageloader.decode.ResponseMapper
import app.imageloader.fetch.ImageDecoderFactory
import app.imageloader.fetch.SourceFetcherFactory
import app.imageloader.intercept.ObserverHandler
import app.imageloader.intercept.RequestChain
import app.imageloader.key.FileMapper
import app.imageloader.key.UriKeyer
import app.imageloader.map.TypeMapper
import app.imageloader.request.ErrorResult
import app.imageloader.request.ImageDefaults
import app.imageloader.request.ImageRequest
import app.imageloader.request.ImageResult
import app.imageloader.request.NullRequestData
import app.imageloader.request.NullRequestDataException
import app.imageloader.request.RequestDelegate
import app.lifecycle.awaitStarted
import app.policy.PrivacyPolicy
import app.shared.SharedDelegate
import coil.compose.AsyncImagePainter
import com.google.android.gms.internal.play_billing.s0_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class ImageRequestRunner(
    context: Context,
    val defaults: ImageDefaults,
    val memoryCacheLazy: Lazy<ComposableCache?>,
    components: Lazy<*>,
    unmappedFetchers: Lazy<*>,
    componentRegistry: ComponentRegistry,
    defaultCacheValuesProvider: ImageOptions
) : ImageLoader {

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and uncaught errors go to
     * LoaderExceptionHandler.
     */
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + LoaderExceptionHandler(this))
    val requestService: SharedDelegate
    override val components: ComponentRegistry
    val observers: List<Any?>
    private val isShutdown: AtomicBoolean

    init {
        val systemCallbacks = SystemCallbacks(this, context, defaultCacheValuesProvider.memoryPolicy)
        requestService = SharedDelegate(20, this, systemCallbacks)
        // The built-in mappers, keyers, fetchers and decoder below are added to a builder made
        // from the passed registry.
        val builder = ComponentRegistryBuilder(componentRegistry)
        builder.addMapper(TypeMapper(2), PrivacyPolicy::class.java)
        builder.addMapper(TypeMapper(5), String::class.java)
        builder.addMapper(TypeMapper(1), Uri::class.java)
        builder.addMapper(TypeMapper(4), Uri::class.java)
        builder.addMapper(TypeMapper(3), Int::class.javaObjectType)
        builder.addMapper(TypeMapper(0), ByteArray::class.java)
        builder.keyers.add(Pair(UriKeyer(), Uri::class.java))
        builder.keyers.add(Pair(FileMapper(defaultCacheValuesProvider.fileSystem), File::class.java))
        builder.addFetcher(
            ImageDecoderFactory(unmappedFetchers, components, defaultCacheValuesProvider.decoder),
            Uri::class.java
        )
        builder.addFetcher(SourceFetcherFactory(5), File::class.java)
        builder.addFetcher(SourceFetcherFactory(0), Uri::class.java)
        builder.addFetcher(SourceFetcherFactory(3), Uri::class.java)
        builder.addFetcher(SourceFetcherFactory(6), Uri::class.java)
        builder.addFetcher(SourceFetcherFactory(4), Drawable::class.java)
        builder.addFetcher(SourceFetcherFactory(1), Bitmap::class.java)
        builder.addFetcher(SourceFetcherFactory(2), ByteBuffer::class.java)
        builder.decoderFactories.add(
            ResponseMapper(defaultCacheValuesProvider.networkPolicy, defaultCacheValuesProvider.cachePolicy)
        )
        // The same converted interceptor list goes into the registry and also comes before the
        // observer handler.
        val interceptorList = s0_2.Y(builder.interceptors)
        this.components = ComponentRegistry(
            interceptorList,
            s0_2.Y(builder.mappers),
            s0_2.Y(builder.keyers),
            s0_2.Y(builder.fetcherFactories),
            s0_2.Y(builder.decoderFactories)
        )
        // The loader's own handler always runs after the registered interceptors.
        observers = interceptorList + ObserverHandler(this, requestService)
        isShutdown = AtomicBoolean(false)
        // Registered only after every field has been assigned.
        context.registerComponentCallbacks(systemCallbacks)
    }

    /**
     * Returns the chain's result. On success it is returned as is. On any failure except
     * cancellation, an error result is built from the thrown error.
     */
    suspend fun executeRequest(cacheRequestType: ImageRequest, cacheRequestKey: Int): ImageResult {
        // Ties the delegate to the calling coroutine's job, which it reads from coroutineContext.
        val requestDelegate = RequestDelegate(cacheRequestType.lifecycle, coroutineContext.job, 0)
        val builder = ImageRequest.newBuilder(cacheRequestType)
        builder.defaults = defaults
        builder.resolvedScale = 0
        val request = builder.build()
        val eventListener = EventListener.NONE
        try {
            // Thrown inside the try, so a request with null data ends as an error result through
            // the catch block.
            if (request.data === NullRequestData) {
                throw NullRequestDataException("The request's data is null.")
            }
            cacheRequestType.lifecycle.addObserver(requestDelegate)
            // Enqueued requests wait until their lifecycle is started.
            if (cacheRequestKey == 0) {
                request.lifecycle.awaitStarted()
            }

            // Resolves the memory cache; no cached placeholder bitmap is used.
            memoryCacheLazy.value
            val placeholderBitmap: Bitmap? = null

            val placeholder = request.defaults.placeholder
            val target = request.target
            // A target's payload must be an AsyncImagePainter. Otherwise the cast throws, and the
            // catch block turns that into an error result. The painter's loading state carries the
            // converted placeholder, or null when there is none.
            if (target != null) {
                val painter = target.payload as AsyncImagePainter
                painter.k(AsyncImagePainter.State.Loading(if (placeholder != null) painter.j(placeholder) else null))
            }

            // The size is resolved on the caller's dispatcher, before the chain is switched to the
            // interceptor dispatcher.
            val size = request.sizeResolver.size()
            val result = withContext(request.interceptorDispatcher) {
                RequestChain(request, this@ImageRequestRunner, size, eventListener, placeholderBitmap).proceed()
            }
            // Successful results are returned without calling onResult.
            if (result is ErrorResult) {
                onResult(result, request.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine cancels normally. The finally block still
            // runs.
            if (throwable is CancellationException) {
                throw throwable
            }
            val result = SharedDelegate.errorResult(request, throwable)
            onResult(result, request.target, eventListener)
            return result
        } finally {
            // Runs on success, error and cancellation alike, so the delegate never stays
            // registered on the lifecycle.
            requestDelegate.lifecycle.removeObserver(requestDelegate)
        }
    }

    fun onResult(result: ErrorResult, target: SharedDelegate?, eventListener: EventListener) {
        // Error results need no target or listener notification here.
    }
}
