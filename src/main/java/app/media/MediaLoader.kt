/*
 * Loads Typeface objects from FontSource values and builds a transport component, all using the
 * Context that only the secondary constructor stores. loadFont suspends while a ResourceFont
 * resolves through a callback, and resolveTypeface resolves fonts synchronously. Both pass a
 * resource font's result through AppUtils.applyVariableFont with the source's weight. create
 * starts a single-thread executor and hands an InitRunnable both this loader and that executor.
 * createTransportFactory builds its providers in dependency order, storing some on the returned
 * component's fields.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.util.Base64
import android.util.TypedValue
import app.di2.DoubleCheck
import app.support.AppUtils
import emoji.Initializer
import emoji.NamedThreadFactory
import factories.PairFactory
import factories.ValueFactory
import fonts.FontLoadContinuation
import fonts.FontSource
import fonts.LoaderFont
import fonts.ResourceFont
import io.sentry.transport.m_2
import java.io.ByteArrayOutputStream
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import resources.FontResolver
import scheduling.SchedulerFactory
import startup.InitRunnable
import transport.ComponentFactory
import transport.ExecutorFactory
import transport.TimestampFactory
import typography.describeMode
import uploading.UploaderFactory
import uploading.WorkInitializerFactory

class MediaLoader() : Initializer {

    private var context: Context? = null

    /**
     * The marker argument is ignored. Without this constructor, context stays null, so loadFont
     * and resolveTypeface fail on !! and createTransportFactory throws IllegalStateException.
     */
    constructor(context: Context, marker: Char) : this() {
        this.context = context
    }

    override fun create(context: AppUtils) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        // Core size 0, at most 1 thread and an unbounded deque mean queued tasks run one at a time
        // and are never rejected for lack of room.
        val executor = ThreadPoolExecutor(
            0 /* core pool size */, 1 /* max pool size */,
            15L /* keep-alive time */, TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(), threadFactory
        )
        // The keep-alive must be positive here, or this call throws IllegalArgumentException. With
        // it, the idle worker exits 15 seconds after the queue empties.
        executor.allowCoreThreadTimeOut(true)
        // The runnable also receives the executor, so it can reach the same pool.
        executor.execute(
            InitRunnable(this, context, executor, 6)
        )
    }

    suspend fun loadFont(source: FontSource): Typeface? {
        val context = this.context!!
        return when (source) {
            is LoaderFont -> {
                source.loader.awaitLoad(context, source)
            }
            is ResourceFont -> {
                // Suspend until the font callback resumes the continuation.
                val platform = suspendCancellableCoroutine<Typeface> { continuation ->
                    val callback = FontLoadContinuation(continuation, source)
                    // A restricted context skips the resolver, and error code -4 goes to the
                    // callback instead. How the coroutine then resumes is up to
                    // FontLoadContinuation.
                    if (context.isRestricted) {
                        callback.onError(-4)
                    } else {
                        FontResolver.loadFont(
                            context,
                            source.resId,
                            TypedValue(),
                            Typeface.NORMAL,
                            callback,
                            false,
                            false
                        )
                    }
                }
                // The weight is applied only after the callback delivers the platform typeface.
                AppUtils.applyVariableFont(platform, source.weight, context)
            }
            else -> throw IllegalArgumentException("Unknown font type: $source")
        }
    }

    /**
     * This is the blocking counterpart of loadFont. An unrecognised source type returns null here,
     * where loadFont throws.
     */
    fun resolveTypeface(source: FontSource): Typeface? {
        val context = this.context!!
        return when (source) {
            is LoaderFont -> {
                source.loader.load(context, source)
            }
            is ResourceFont -> {
                // Mode 0 throws NullPointerException if the resolver returns null. Mode 1 turns
                // any failure into a null platform typeface. Mode 2 always throws.
                when (source.loadingType) {
                    0 -> {
                        val platform = FontResolver.getFont(context, source.resId)!!

                        AppUtils.applyVariableFont(platform, source.weight, context)
                    }

                    1 -> {
                        // A failed load falls back to a null typeface.
                        val platform = runCatching {
                            // The !! sits inside runCatching, so a null result is caught as well
                            // and becomes null.
                            FontResolver.getFont(context, source.resId)!!
                        }.getOrNull()

                        AppUtils.applyVariableFont(platform, source.weight, context)
                    }

                    2 ->
                        throw UnsupportedOperationException("Unsupported Async font load path")

                    else -> {
                        throw IllegalArgumentException("Unknown loading type ${source.loadingType.describeMode()}")
                    }
                }
            }
            else -> null
        }
    }


    // Wires the providers of the transport component.
    fun createTransportFactory(): m_2 {
        val context = context ?: throw IllegalStateException("${Context::class.java.canonicalName} must be set")
        val component = m_2()

        // Each factory takes earlier ones as arguments, so this creation order must be kept. Only
        // some factories are wrapped in DoubleCheck.provider.
        val propertyFactory = DoubleCheck.provider(ExecutorFactory.INSTANCE)
        component.n = propertyFactory

        // This context-backed factory is the root that most of the other factories below take.
        val packageInfoWrapper = ValueFactory(context, 3)
        component.o = packageInfoWrapper
        val packageNameWrapper = ValueFactory(packageInfoWrapper, 0)

        val factoryGroup = DoubleCheck.provider(PairFactory(packageInfoWrapper, packageNameWrapper, 0))
        component.p = factoryGroup

        val contextMarker = ValueFactory(packageInfoWrapper, 2)
        component.q = contextMarker
        val timestampWrapper = DoubleCheck.provider(ValueFactory(packageInfoWrapper, 1))

        val urlFactory = DoubleCheck.provider(
            PairFactory(contextMarker, timestampWrapper, 1)
        )
        component.r = urlFactory

        val timestampElement = TimestampFactory(1)

        // The same uploadFactory instance feeds the scheduler, the uploader and the work
        // initializer.
        val uploadFactory = ComponentFactory(packageInfoWrapper, urlFactory, timestampElement, 1)

        val transportRuntime = SchedulerFactory(
            propertyFactory,
            factoryGroup,
            uploadFactory,
            urlFactory,
            urlFactory
        )
        val triggerFactory = UploaderFactory(
            packageInfoWrapper,
            factoryGroup,
            urlFactory,
            uploadFactory,
            propertyFactory,
            urlFactory,
            urlFactory
        )
        val workInitializer = WorkInitializerFactory(propertyFactory, urlFactory, uploadFactory, urlFactory)
        // The last field combines the scheduler, uploader and work-initializer factories.
        component.s = DoubleCheck.provider(ComponentFactory(transportRuntime, triggerFactory, workInitializer, 0))
        return component
    }

}
