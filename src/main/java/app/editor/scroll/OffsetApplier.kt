/*
 * Wraps a single delegate and adapts it to one of four roles, fixed by which constructor ran. It
 * can act as an Applier that adds startOffset to indices at the root level and tracks depth in
 * endOffset, or as an OffsetMapping that checks the offsets its delegate maps. It can also act as
 * a Logger that splits long messages, or as a tween-backed duration animation. Every override
 * casts delegate to the type its role needs, so calling a method that belongs to another role
 * throws ClassCastException.
 */
package app.editor.scroll

import app.animation.AnimationVector
import app.animation.DurationAnimationSpec
import app.animation.Easing
import app.animation.TweenSpec
import app.editor.OffsetMapping
import app.logging.Logger
import app.motion.VectorizedAnimation
import app.runtime.Applier
import app.runtime.composeRuntimeError
import app.util.SpanInfo

/**
 * Shared implementation behind several small adapters: an [Applier] that shifts indices by an offset,
 * a validating [OffsetMapping], a [Logger] that splits long messages into chunks and a
 * [DurationAnimationSpec] backed by a tween.
 */
class OffsetApplier : OffsetMapping, Logger, Applier, DurationAnimationSpec {
    /**
     * Holds the wrapped object; its runtime type decides which overrides can be called without
     * failing.
     */
    var delegate: Any? = null
    var startOffset: Int = 0
    var endOffset: Int = 0

    /**
     * In the Logger role, messages longer than 4000 characters are split, and a line break counts
     * as a split point only at index 3000 or later.
     */
    constructor(delegate: Logger) {
        startOffset = 4000
        endOffset = 3000
        this.delegate = delegate
    }

    constructor(delegate: OffsetMapping, startOffset: Int, endOffset: Int) {
        this.delegate = delegate
        this.startOffset = startOffset
        this.endOffset = endOffset
    }

    // Node with 256 empty child slots
    constructor() {
        delegate = arrayOfNulls<OffsetApplier>(256)
        startOffset = 0
        endOffset = 0
    }

    constructor(startOffset: Int, endOffset: Int, delegate: Function0<*>) {
        this.startOffset = startOffset
        this.endOffset = endOffset
        this.delegate = delegate
    }

    constructor(startOffset: Int, endOffset: Int, easing: Easing) {
        this.startOffset = startOffset
        this.endOffset = endOffset
        // In the tween role, getDuration reports startOffset, the first tween argument, and both
        // the value and velocity methods forward to the animation.
        delegate = VectorizedAnimation(TweenSpec(startOffset, endOffset, easing))
    }

    /**
     * Leaves delegate null and both offsets at zero.
     */
    constructor(ignored: Int)

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector =
        (delegate as VectorizedAnimation).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getDuration(): Int = startOffset

    override fun insert(targetOffset: Int, entry: Any?) {
        // Indices are shifted by startOffset only while endOffset, the depth, is zero. With
        // startOffset 5 at depth 0, insert(2, e) reaches the delegate as insert(7, e); after one
        // append, the same call passes 2 through.
        val appliedOffset = targetOffset + if (endOffset == 0) startOffset else 0
        (delegate as Applier).insert(appliedOffset, entry)
    }

    override fun append(entry: Any?) {
        // Each append raises the depth by one and each up lowers it, so the root offset applies
        // only while no child has been entered.
        endOffset++
        (delegate as Applier).append(entry)
    }

    override fun clear() {
        (delegate as Applier).clear()
    }

    override fun replace(offset: Int, entry: Any?) {
        val appliedOffset = offset + if (endOffset == 0) startOffset else 0
        (delegate as Applier).replace(appliedOffset, entry)
    }

    fun toSpanInfo(): SpanInfo {
        val spanInfo = SpanInfo()
        spanInfo.start = startOffset
        spanInfo.end = endOffset
        // Requires delegate to hold a String; the span ends come straight from the two offsets.
        spanInfo.text = delegate as String
        return spanInfo
    }

    override fun move(from: Int, to: Int, size: Int) {
        val base = if (endOffset == 0) startOffset else 0
        val appliedFrom = from + base
        val appliedTo = to + base
        (delegate as Applier).move(appliedFrom, appliedTo, size)
    }

    override fun take(): Any? = (delegate as Applier).take()

    override fun remove(offset: Int, length: Int) {
        val appliedOffset = offset + if (endOffset == 0) startOffset else 0
        (delegate as Applier).remove(appliedOffset, length)
    }

    override fun transformedToOriginal(offset: Int): Int {
        val originalOffset = (delegate as OffsetMapping).transformedToOriginal(offset)
        // The mapped result is checked only when offset lies in 0..endOffset, with startOffset as
        // the bound; other offsets are returned unchecked.
        if (offset in 0..endOffset) {
            validateTransformedToOriginal(originalOffset, startOffset, offset)
        }
        return originalOffset
    }

    override fun originalToTransformed(offset: Int): Int {
        val transformedOffset = (delegate as OffsetMapping).originalToTransformed(offset)
        // This is the mirror of the reverse mapping: the check runs only when offset lies in
        // 0..startOffset, with endOffset passed as the bound.
        if (offset in 0..startOffset) {
            validateOriginalToTransformed(transformedOffset, endOffset, offset)
        }
        return transformedOffset
    }

    override fun up() {
        // An up at depth zero reports an error instead of letting the depth go negative.
        if (endOffset <= 0) {
            composeRuntimeError("OffsetApplier up called with no corresponding down")
        }
        endOffset--
        (delegate as Applier).up()
    }

    override fun getDepth(): Int = endOffset

    // Splits messages longer than startOffset, preferring a line break at or after endOffset
    override fun log(message: String) {
        var remaining = message
        var logger: Logger
        while (true) {
            val length = remaining.length
            logger = delegate as Logger
            // A 9000-character message with no line breaks is logged as 4000, then 4000, then the
            // final 1000 after the loop.
            var chunkEnd = startOffset
            if (length <= chunkEnd) {
                break
            }
            var chunk = remaining.substring(0, chunkEnd)
            val newline = chunk.lastIndexOf('\n')
            // A line break at index 3500 shortens the chunk to 3500 characters, and chunkEnd 3501
            // skips the break itself. A break at index 2000 is ignored, and the full 4000
            // characters are cut.
            if (newline >= endOffset) {
                chunk = chunk.substring(0, newline)
                chunkEnd = newline + 1
            }
            logger.log(chunk)
            remaining = remaining.substring(chunkEnd)
        }
        // The remainder, at most startOffset characters long, is logged once; this also runs for
        // an empty message.
        logger.log(remaining)
    }

    override fun run(value: Any?, block: (Any?, Any?) -> Unit) {
        (delegate as Applier).run(value, block)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector =
        (delegate as VectorizedAnimation).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
}
