/*
 * Wraps many unrelated small tasks in one function object: an integer selector, fixed at
 * construction, chooses the branch, and each branch casts the payload to the type it expects. The
 * largest branch decodes a bitmap. It peeks the image bounds and EXIF orientation from a buffered
 * stream, picks config, sample size and density scaling, decodes, then flips or rotates the
 * pixels. Other branches enqueue a work continuation after a cycle check, cancel pending jobs and
 * reschedule work, deliver invalidations for a state observer, resume a frame clock awaiter and
 * save state values. Selectors with no branch of their own fall to the final branch.
 */
package app.media2

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import app.adapters.SourceInputStream
import app.brush.ShaderBrushPainter
import app.checks.ContinuationChecks
import app.closing.CloseUtil
import app.controls.TransitionHolder
import app.convert.ConverterState
import app.decode.BitmapDecoder
import app.decode.DecodeDefaults
import app.decode.DecodeResult
import app.decode.ExifData
import app.decode.ImageSourceImpl
import app.dispatch.AwaitingContinuationImpl
import app.dispatch.CancellationErrors
import app.dispatch.ChildJob
import app.dispatch.NoBranchMatchedException
import app.dispatch.ScopeOwner
import app.enqueue.EnqueueHelper
import app.exif.ExifReader
import app.geometry.PackedSize
import app.guard.GuardedInputStream
import app.guard.GuardedSource
import app.host.HostEntry
import app.host.HostObserver
import app.imaging.Images
import app.jobs.JobSchedulerHelper
import app.jobs.SchedulerAccess
import app.mathx.MathUtil
import app.motion.MotionScales
import app.motion.MotionSpec
import app.observing.ScopeMap
import app.observing.StateObserver
import app.request.DecodeKeys
import app.request.SizeKeys
import app.runtime.ComposerPhase
import app.runtime.FrameRecomposer
import app.saveable.RegistryHolder
import app.saveable.SaveableHolder
import app.scroll.ScrollModel
import app.serial.ContextualDescriptor
import app.serial.Descriptor
import app.serial.DescriptorImpl
import app.serial.KindMarker
import app.serialization.BaseClassSerializer
import app.serialjson.DescriptorUtils
import app.size.Dimensions
import app.size.SizePrecision
import app.sizing.SizeMath
import app.stream.PeekSource
import app.stream.Streams
import app.strings.StringUtil
import app.support.DescriptorBuilders
import app.ui.painter.DrawablePainterCallback
import app.ui4.AppUiHelpers
import app.visibility.VisibilityState
import app.visibility.VisibilityValue
import app.work.ContinuationImpl
import app.work.SchedulerUtils
import app.work.WorkManagerCore
import com.google.accompanist.drawablepainter.DrawablePainter
import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SpanStatus

/**
 * A payload whose type does not match the selected branch makes invoke throw ClassCastException;
 * branches with nothing to return yield Unit.
 */
class MultiTask : () -> Any? {
    @JvmField
    val selector: Int

    @JvmField
    val payload: Any?

    constructor(state: OwnerState, spec: MotionSpec?) {
        selector = 0
        payload = state
    }

    /**
     * Used for every selector except 0, which the other constructor fixes with an OwnerState
     * payload.
     */
    constructor(payload: Any?, selector: Int) {
        this.selector = selector
        this.payload = payload
    }

    override fun invoke(): Any? {
        return when (this.selector) {
            0 -> {
                // Each call builds a new scope object; nothing is cached between calls.
                OwnerStateScope(this.payload as OwnerState)
            }

            1 -> {
                val entry = this.payload as HostEntry
                entry.lifecycle.a(HostObserver(entry, 0))
                Unit
            }

            3 -> {
                (this.payload as ChildJob).complete()
                Unit
            }

            5 -> {
                kotlin.jvm.internal.m_2.k(this.payload as Array<Any?>)
            }

            6 -> {
                val options = BitmapFactory.Options()
                val decoder = this.payload as BitmapDecoder
                val input = (decoder.source as ImageSourceImpl).source()
                val guardedSource = GuardedSource(input, 1)
                // Both metadata passes below read through PeekSource copies, so buffered itself
                // stays unread until the full decode.
                val buffered = Streams.buffer(guardedSource)

                // Read only the bounds from a peeked copy of the stream.
                options.inJustDecodeBounds = true
                val boundsStream = Streams.buffer(PeekSource(buffered))
                BitmapFactory.decodeStream(SourceInputStream(boundsStream, 3), null, options)
                // Read errors recorded by the guard are rethrown after each pass, because the
                // decode call itself can return without throwing.
                val boundsError = guardedSource.exception
                if (boundsError != null) {
                    throw boundsError
                }
                // The bounds pass filled outWidth, outHeight, outMimeType and outConfig, which
                // later steps use; resetting the flag makes the final decode produce pixels.
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                val exifData: ExifData
                // Only these four formats are probed for EXIF data; any other type, or an unknown
                // one, gets ExifData.NONE with no flip or rotation.
                if (outMimeType != null && (outMimeType == "image/jpeg" || outMimeType == "image/webp" ||
                            outMimeType == "image/heic" || outMimeType == "image/heif")
                ) {
                    val exifStream = Streams.buffer(PeekSource(buffered))
                    val exifInput = SourceInputStream(exifStream, 3)
                    val reader = ExifReader(GuardedInputStream(exifInput, 1))
                    val flipAttribute = reader.attribute("Orientation")
                    // A missing or unparsable Orientation value counts as 1, which leaves the
                    // image neither flipped nor rotated.
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.intValue(reader.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Orientations 2, 4, 5 and 7 are mirrored; combined with the rotation table
                    // below, 4 becomes a flip plus 180 degrees, 5 a flip plus 270 and 7 a flip
                    // plus 90.
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = reader.attribute("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.intValue(reader.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // For example, orientation 6 gives 90 degrees with no flip, and 8 gives 270.
                    val degrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifData = ExifData(isFlipped, degrees)
                } else {
                    exifData = ExifData.NONE
                }
                val exifError = guardedSource.exception
                if (exifError != null) {
                    throw exifError
                }

                options.inMutable = false
                val colorSpaceKey = DecodeKeys.colorSpace
                val decodeOptions = decoder.options
                if (Images.extra(decodeOptions, colorSpaceKey) as ColorSpace? != null) {
                    options.inPreferredColorSpace = Images.extra(decodeOptions, colorSpaceKey) as ColorSpace?
                }
                // The premultiplied and allowRgb565 extras are cast to non-null Boolean, so the
                // options must always carry them.
                options.inPremultiplied = Images.extra(decodeOptions, DecodeKeys.premultipliedBitmap) as Boolean
                var config = Images.extra(decodeOptions, DecodeKeys.bitmapConfig) as Bitmap.Config?
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                // Hardware bitmaps are immutable, so a flip or rotation needs a software config.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // This check runs after the software override above, so a rotated JPEG can still
                // end up as RGB_565.
                if (Images.extra(decodeOptions, DecodeKeys.allowRgb565) as Boolean && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                val f16Config = Bitmap.Config.RGBA_F16
                // An RGBA_F16 source keeps F16 unless a hardware bitmap was asked for; otherwise
                // the chosen config, possibly null, is passed as is.
                options.inPreferredConfig = if (outConfig == f16Config && config != Bitmap.Config.HARDWARE) f16Config else config

                var outWidth = options.outWidth
                val outHeight = options.outHeight
                // Without positive bounds, no sampling or scaling is applied and the image decodes
                // at full size.
                if (outWidth > 0 && outHeight > 0) {
                    val srcWidth: Int
                    // Sizes are taken as they will look after rotation: for 90 or 270 degrees a
                    // 4000x3000 image counts as 3000 wide and 4000 high.
                    if (rotationDegrees != 90 && rotationDegrees != 270) {
                        srcWidth = outWidth
                    } else {
                        srcWidth = outHeight
                    }
                    if (rotationDegrees != 90 && rotationDegrees != 270) {
                        outWidth = outHeight
                    }
                    val srcHeight = outWidth
                    val maxSize = Images.extra(decodeOptions, SizeKeys.maxSize) as Dimensions
                    val size = decodeOptions.size
                    val scale = decodeOptions.scale
                    // Width in the high 32 bits, height in the low 32 bits.
                    val packedSize = SizeMath.computeDstSize(srcWidth, srcHeight, size, scale, maxSize)
                    val dstWidth = (packedSize shr 32).toInt()
                    val dstHeight = (packedSize and 0xffffffffL).toInt()
                    // Each axis rounds its whole ratio down to a power of two: 4000/1000 gives 4,
                    // 3000/1000 = 3 gives 2, and a target larger than the source gives 0, which is
                    // raised to 1 below.
                    val widthSampling = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSampling = Integer.highestOneBit(srcHeight / dstHeight)
                    val scaleOrdinal = scale.ordinal
                    var sampleSize: Int
                    // Ordinal 0 takes the smaller sampling, so the decoded image stays at least as
                    // large as the target on both axes; ordinal 1 takes the larger; any other
                    // ordinal throws.
                    if (scaleOrdinal != 0) {
                        if (scaleOrdinal != 1) {
                            throw NoBranchMatchedException()
                        }
                        sampleSize = Math.max(widthSampling, heightSampling)
                    } else {
                        sampleSize = Math.min(widthSampling, heightSampling)
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    // The ratio left after sampling: source 4000x3000, target 1200x900 and ordinal
                    // 0 give sample 2, then 1200/2000 and 900/1500, both 0.6.
                    val widthRatio = dstWidth / (srcWidth / sample)
                    val heightRatio = dstHeight / (srcHeight / sample)
                    val ratioOrdinal = scale.ordinal
                    var ratio: Double
                    // The pairing is reversed from sampling: ordinal 0 keeps the larger ratio and
                    // ordinal 1 the smaller one.
                    if (ratioOrdinal != 0) {
                        if (ratioOrdinal != 1) {
                            throw NoBranchMatchedException()
                        }
                        ratio = Math.min(widthRatio, heightRatio)
                    } else {
                        ratio = Math.max(widthRatio, heightRatio)
                    }
                    val inexact = SizePrecision.INEXACT
                    // With inexact precision the image is never scaled up, only sampled or shrunk.
                    if (decodeOptions.precision == inexact && ratio > 1.0) {
                        ratio = 1.0
                    }
                    val unscaled: Boolean
                    if (ratio == 1.0) {
                        unscaled = true
                    } else {
                        unscaled = false
                    }
                    options.inScaled = !unscaled
                    // BitmapFactory scales by inTargetDensity over inDensity; Int.MAX_VALUE on one
                    // side keeps the ratio precise, so 0.6 sets inDensity to Int.MAX_VALUE and the
                    // target to about 0.6 of it.
                    if (!unscaled) {
                        if (ratio > 1.0) {
                            options.inDensity = MathUtil.roundToInt(Int.MAX_VALUE / ratio)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = MathUtil.roundToInt(Int.MAX_VALUE * ratio)
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // The full decode reads buffered from its start, and buffered is closed whether or
                // not decoding throws.
                val decoded = try {
                    BitmapFactory.decodeStream(SourceInputStream(buffered, 3), null, options)
                } catch (e: Throwable) {
                    CloseUtil.closeFinally(buffered, e)
                    throw e
                }
                CloseUtil.closeFinally(buffered, null)
                val decodeError = guardedSource.exception
                if (decodeError != null) {
                    throw decodeError
                }
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                var bitmap: Bitmap = decoded
                val context = decodeOptions.context
                // The bitmap takes the display's density, so later density-based sizing treats it
                // as native to this screen.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    // The matrix flips about the center, then rotates, then shifts so the mapped
                    // bounds start at the origin; rotating 400x300 by 90 degrees maps it to x
                    // 50..350, y -50..350, so it moves by (-50, 50) into a new 300x400 bitmap.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val bitmapWidth = bitmap.width.toFloat()
                    val bitmapHeight = bitmap.height.toFloat()
                    val bounds = RectF(0.0f, 0.0f, bitmapWidth, bitmapHeight)
                    matrix.mapRect(bounds)
                    val left = bounds.left
                    if (left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-left, -bounds.top)
                    }
                    val transformed: Bitmap
                    if (rotationDegrees != 90 && rotationDegrees != 270) {
                        val width = bitmap.width
                        val height = bitmap.height
                        val bitmapConfig = bitmap.config
                        transformed = Bitmap.createBitmap(width, height, bitmapConfig ?: Bitmap.Config.ARGB_8888)
                    } else {
                        val height = bitmap.height
                        val width = bitmap.width
                        val bitmapConfig = bitmap.config
                        transformed = Bitmap.createBitmap(height, width, bitmapConfig ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, DecodeDefaults.paint)
                    // The source bitmap is recycled right away, so only the transformed copy may
                    // be used after this point.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val resources = context.resources
                val image = Images.asImage(BitmapDrawable(resources, bitmap))
                // Reports sampling when the decode was reduced or density-scaled, whatever the
                // final size.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                DecodeResult(image, isSampled)
            }

            7 -> {
                (this.payload as TransitionHolder).transition.current()
            }

            8 -> {
                (this.payload as androidx.compose.material3.adaptive.layout.b_2).n.d()
            }

            12 -> {
                VisibilityState(this.payload as VisibilityValue)
            }

            13 -> {
                // The value is Visible only when progress is exactly 1.0; any partial progress
                // reads as Hidden.
                if (((this.payload as VisibilityState).progress.current() as Number).toFloat() == 1.0f) VisibilityValue.Visible else VisibilityValue.Hidden
            }

            14 -> {
                this.payload as io.ktor.utils.io.t_2
            }

            15 -> {
                val kind = KindMarker.instance
                val typeParameters = emptyArray<Descriptor>()
                val serializer = this.payload as BaseClassSerializer
                // The descriptor is named kotlinx.serialization.Polymorphic, has no type
                // parameters, and is then tied to the serializer's base class.
                val descriptor = DescriptorBuilders.buildDescriptor("kotlinx.serialization.Polymorphic", kind, typeParameters, MultiAction(serializer, 16))
                val baseClass = serializer.baseClass
                ContextualDescriptor(descriptor, baseClass)
            }

            16 -> {
                androidx.lifecycle.S_2.h(this.payload as androidx.lifecycle.g0_2)
            }

            17 -> {
                (this.payload as ScrollModel).layout.info.itemCount()
            }

            18 -> {
                val descriptor = this.payload as DescriptorImpl
                // The hash is computed from the descriptor together with its type parameters.
                DescriptorUtils.computeHash(descriptor, descriptor.typeParameters)
            }

            19 -> {
                val recomposer = this.payload as FrameRecomposer
                // The awaiter is taken and the phase checked under stateLock; at or before
                // ShuttingDown the awaiter is never resumed and a cancellation exception with the
                // close cause is thrown instead.
                val awaiter = synchronized(recomposer.stateLock) {
                    val pending = recomposer.deriveAwaiter()
                    if ((recomposer.state.value as ComposerPhase).compareTo(ComposerPhase.ShuttingDown) <= 0) {
                        throw CancellationErrors.cancellationException("Recomposer shutdown; frame clock awaiter will never resume", recomposer.closeCause)
                    }
                    pending
                }
                // Resuming outside the lock keeps the resumed code from running while stateLock is
                // held.
                if (awaiter != null) {
                    (awaiter as AwaitingContinuationImpl).resumeWith(Result.success(Unit))
                }
                Unit
            }

            22 -> {
                val painter = this.payload as ShaderBrushPainter
                var shader: Any? = null
                // Skip while the size is unspecified or empty.
                if ((painter.size.value as PackedSize).packed != 9205357640488583168L) {
                    val sizeState = painter.size
                    if (!PackedSize.isEmpty((sizeState.value as PackedSize).packed)) {
                        val packed = (sizeState.value as PackedSize).packed
                        // A shader is built only for a specified, non-empty size; otherwise the
                        // branch returns null.
                        shader = painter.brush.createShader_uvyYCjk(packed)
                    }
                }
                shader
            }

            23 -> {
                val holder = this.payload as SaveableHolder
                val saver = holder.saver
                // Saving fails with IllegalArgumentException until the holder has a value.
                val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
                saver.save(holder, value)
            }

            24 -> {
                val bundle = AppUiHelpers.toBundle(*arrayOf<Pair<String, Any?>>())
                (this.payload as RegistryHolder).registry.saveInto(bundle)
                // Returns null rather than an empty bundle when the registry saved nothing.
                if (!bundle.isEmpty()) bundle else null
            }

            25 -> {
                val observer = this.payload as StateObserver
                // Each pass delivers the invalidated elements of every scope map and clears them,
                // and passes repeat while drainChanges reports more changes. If another pass is
                // already sending, this pass only drains.
                do {
                    synchronized(observer.lock) {
                        // Only one pass may send notifications at a time.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                for (mapIndex in 0 until size) {
                                    val scopeMap = content[mapIndex] as ScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // Metadata holds eight control bytes per long, and lastIndex
                                    // is the index of the last group to scan.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var groupIndex = 0
                                        while (true) {
                                            var slots = metadata[groupIndex]
                                            // Each metadata byte below 0x80 marks an occupied slot.
                                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                                // For groups before lastIndex the shifted value is
                                                // 0, giving 8 slots; at lastIndex it is 1, giving 7
                                                // slots, and the loop then stops.
                                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                                for (slotIndex in 0 until slotCount) {
                                                    if ((slots and 0xffL) < 128L) {
                                                        val element = elements[(groupIndex shl 3) + slotIndex]
                                                        scopeMap.onChanged.invoke(element)
                                                    }
                                                    slots = slots shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (groupIndex == lastIndex) {
                                                break
                                            }
                                            groupIndex++
                                        }
                                    }
                                    // Each map's invalidated set is cleared after its callbacks
                                    // run, so an element is delivered once per pass.
                                    invalidated.clear()
                                }
                            } finally {
                                // The flag is reset even if a callback throws, so later passes can
                                // still send notifications.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                Unit
            }

            26 -> {
                DrawablePainterCallback(this.payload as DrawablePainter)
            }

            27 -> {
                val continuation = this.payload as ContinuationImpl
                // The continuation's own ids are copied into a set; a cycle is reported as soon as
                // any of them appears among its prerequisites.
                val ids = HashSet<String>()
                ids.addAll(continuation.ids)
                val prerequisites = ContinuationImpl.prerequisitesOf(continuation)
                val iterator = ids.iterator()
                var hasCycle: Boolean
                while (true) {
                    if (!iterator.hasNext()) {
                        ids.removeAll(continuation.ids)
                        hasCycle = false
                        break
                    }
                    if (prerequisites.contains(iterator.next() as String)) {
                        hasCycle = true
                        break
                    }
                }
                if (hasCycle) {
                    val message = "WorkContinuation has cycles ($continuation)"
                    throw IllegalStateException(message)
                }
                val manager = continuation.manager
                val database = manager.database
                // Verification and processing run between database.c() and database.j(); j() is
                // reached even when either throws, while o() runs only after processing returns.
                database.c()
                val scheduled = try {
                    ContinuationChecks.verify(database, manager.configuration, continuation)
                    val added = EnqueueHelper.processContinuation(continuation)
                    database.o()
                    added
                } finally {
                    database.j()
                }
                // Schedulers are run only when processing reports that work was added.
                if (scheduled) {
                    SchedulerUtils.schedule(manager.configuration, manager.database, manager.schedulers)
                }
                Unit
            }

            28 -> {
                val manager = this.payload as WorkManagerCore
                val sdkInt = Build.VERSION.SDK_INT
                val context = manager.context
                // From SDK 34 all work is also cancelled through the work scheduler before the
                // pending JobScheduler jobs are cancelled one by one.
                if (sdkInt >= 34) {
                    SchedulerAccess.workScheduler(context).cancelAll()
                }
                val systemService = context.getSystemService("jobscheduler") as JobScheduler?
                val list = JobSchedulerHelper.pendingJobs(context, systemService)
                if (list != null && !list.isEmpty()) {
                    for (info in list as ArrayList<JobInfo>) {
                        JobSchedulerHelper.cancelJob(systemService, info.id)
                    }
                }
                val database = manager.database
                val specStore = database.v()
                // A child span is opened only when a Sentry span is already active; it is marked
                // OK only after the update succeeds, and finished either way.
                var span: ISpan? = null
                val parentSpan = Sentry.getSpan()
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "androidx.work.impl.model.WorkSpecDao")
                }
                val storeDatabase = specStore.database
                storeDatabase.assertNotMainThread()
                val resetStatement = specStore.resetStatement
                // The acquired statement is released in every case, including when the transaction
                // throws.
                val statement = resetStatement.acquire()
                try {
                    storeDatabase.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        storeDatabase.setTransactionSuccessful()
                        if (span != null) {
                            span.setStatus(SpanStatus.OK)
                        }
                    } finally {
                        storeDatabase.endTransaction()
                        if (span != null) {
                            span.finish()
                        }
                    }
                } finally {
                    resetStatement.release(statement)
                }
                // Rescheduling runs after the reset, so the schedulers see the updated work specs.
                SchedulerUtils.schedule(manager.configuration, database, manager.schedulers)
                Unit
            }

            else -> {
                // Every selector with no branch above reads the duration scale from the
                // ScopeOwner's coroutine context.
                MotionScales.durationScale((this.payload as ScopeOwner).coroutineContext)
            }
        }
    }
}
