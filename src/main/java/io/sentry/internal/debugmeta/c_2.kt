/*
 * Bundles many unrelated helpers into one class whose state is an integer kind plus two untyped
 * slots, first and second, filled by whichever constructor is called. Each method casts those
 * slots to the types it expects, so a method only works on an instance built by the matching
 * constructor; any other instance fails with a ClassCastException. The helpers cover loading
 * debug-meta and configuration properties, word-boundary navigation over a BoundaryIterator, a
 * two-level serializer cache and polymorphic serializer registration, and reading annotations and
 * constants from protobuf extensions. They also cover an insert-then-update SQL step, batched text
 * edits, lazily fetched bytes, color stops, constraint anchor links, failing pending tasks and
 * filling coordinates from a PartialPoint. No method changes kind after construction, and only
 * toString reads it.
 */
package io.sentry.internal.debugmeta

import android.database.sqlite.SQLiteConstraintException
import android.view.WindowInsetsAnimation
import annotationloading.AnnotationLoader
import annotationloading.ClassProtoContainer
import annotationloading.ConstantLoader
import annotations.AnnotationDescriptor
import app.connection.StatusException
import arithmetic.FieldMath
import classrefs.ClassRef
import classrefs.MissingClasses
import clock.DateTimeProvider
import com.google.android.gms.common.api.Status
import constraints.ConstraintArray
import constraints.ConstraintContainer
import constraints.ConstraintNumber
import constraints.ConstraintObject
import constraints.ConstraintString
import containers.ProtoContainer
import containers.StatementAdapter
import curve.PartialPoint
import defaults.Defaults
import descriptors.ModuleDescriptor
import drag.DragHost
import editing.EditCommand
import editing.EditingBuffer
import editing.EditorValue
import errors.RegistrationException
import insets.CompatInsets
import io.sentry.F0_2
import io.sentry.O_2
import io.sentry.SentryLevel
import io.sentry.android.core.r_2
import io.sentry.hints.i_2
import kotlinx.serialization.KSerializer
import layout.EnumOrdinals
import layout.LayoutAnchor
import metadata.AnnotationProto
import metadata.ConstantValueProto
import metadata.ConstructorProto
import metadata.EnumEntryProto
import metadata.FunctionProto
import metadata.PropertyProto
import metadata.TypeParameterProto
import metadata.TypeProto
import metadata.ValueParameterProto
import modules.ModuleCollector
import names.Name
import naming.InternalName
import points.CoordinateSet
import protobase.BoundaryIterator
import protobase.ProtoMessage
import protoutil.ProtoExtensions
import resolving.NameResolver
import serialcache.CacheEntry
import serialcache.SerializerCache
import serialcache.TypeKey
import settings.SettingsProvider
import support.AnnotationDeserializer
import support.CodeVerifierCache
import tasks.TaskCompletion
import textmodel.SelectionRange
import textmodel.StyledText
import textmodel.TextRanges
import textsegments.BoundaryFinder
import types.ValueType
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections
import java.util.Properties
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Implements five interfaces at once, but which of their methods can run without a cast failure
 * depends on the constructor used: for example, the word-boundary methods need first to be a
 * CharSequence and second a BoundaryIterator.
 */
class c_2 : IDebugMetaLoader, BoundaryFinder, SerializerCache, AnnotationLoader, ConstantLoader {
    /**
     * Primary slot whose type depends on the constructor, such as a logger, path, map, KClass,
     * constraint object or cached byte array; getByteArray and applyEditCommands overwrite it
     * after construction.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary slot paired with first; most methods read their working object from here, such as
     * the BoundaryIterator, EditingBuffer, AnnotationDeserializer or the serializer cache map.
     */
    @JvmField
    var second: Any? = null

    /**
     * Tag recording which constructor built the instance; toString prints a custom form only for
     * 9, and no other method in this class branches on it.
     */
    @JvmField
    var kind: Int = 0

    /**
     * General constructor used when the caller supplies both slots directly, e.g. an insert and an
     * update StatementAdapter for insertOrIgnore, or a CharSequence and a BoundaryIterator for the
     * word methods.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Sets only the kind; both slots stay null and flag is not stored.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 2 keeps the DateTimeProvider in first and the i_2 hint in second.
     */
    constructor(dateTimeProvider: DateTimeProvider, hint: i_2) {
        this.kind = 2
        this.first = dateTimeProvider
        this.second = hint
    }

    /**
     * Kind 4 gets two weakly keyed, synchronized maps, the results and tasks maps that
     * failPendingCalls snapshots; any other kind gets a CoordinateSet(1) and a ten-element
     * LongArray, the layout that composeTransform writes into.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 4) {
            this.first = CoordinateSet(1)
            this.second = LongArray(10)
        } else {
            // WeakHashMap drops an entry once its key is garbage collected, and the
            // synchronizedMap wrapper needs its own lock held during iteration, which is why
            // failPendingCalls copies each map inside a synchronized block.
            this.first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            this.second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
        }
    }

    /**
     * Kind 0 for loadDebugMeta; the class's own loader is null when it is loaded by the bootstrap
     * loader, so the system class loader is used instead to keep second non-null.
     */
    constructor(logger: O_2) {
        this.kind = 0
        val classLoader = c_2::class.java.classLoader
        this.first = logger
        this.second = classLoader ?: ClassLoader.getSystemClassLoader()
    }

    /**
     * Pairs each color with the position at the same index; positions must have at least as many
     * elements as colors, and the elements must be Int and Float, otherwise indexing or the casts
     * throw.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        this.kind = 5
        val size = colors.size
        this.first = IntArray(size)
        this.second = FloatArray(size)
        for (i in 0 until size) {
            (this.first as IntArray)[i] = colors[i] as Int
            (this.second as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Two stops, at 0.0 and 1.0, so the start color sits at one end and the end color at the
     * other.
     */
    constructor(startColor: Int, endColor: Int) {
        this.kind = 5
        this.first = intArrayOf(startColor, endColor)
        this.second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three evenly spaced stops, with the center color at 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        this.kind = 5
        this.first = intArrayOf(startColor, centerColor, endColor)
        this.second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 18 for linkTo: maps the index to the anchor name stored in second, -2 to "start", -1 to
     * "end", 0 to "left" and 1 to "right"; any other index is reported through r_2.c and keeps the
     * default "start".
     */
    constructor(index: Int, state: ConstraintObject) {
        this.kind = 18
        this.first = state
        var name = "start"
        if (index != -2) {
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        r_2.c("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                    } else {
                        name = "right"
                    }
                } else {
                    name = "left"
                }
            } else {
                name = "end"
            }
        }
        this.second = name
    }

    /**
     * Keeps the host in first and the target-to-drag-state map in second.
     */
    constructor(host: DragHost, targetToDragState: HashMap<*, *>, dirtyKeys: HashMap<*, *>) {
        this.kind = 7
        this.first = host
        this.second = targetToDragState
    }

    /**
     * Delegating to this(1) first is required: it allocates the CoordinateSet and LongArray that
     * composeTransform casts and writes into, so without that step the casts would meet null
     * slots.
     */
    constructor(partialPoint: PartialPoint) : this(1) {
        this.kind = 1
        composeTransform(this, partialPoint)
    }

    /**
     * Kind 12 for get: first is the factory that builds serializers and second is the per-class
     * cache, which starts empty and is filled only on lookup.
     */
    constructor(serializerFactory: (KClass<Any>, List<KType>) -> KSerializer<*>?) {
        this.kind = 12
        this.first = serializerFactory
        this.second = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 13: addSubclass appends class/serializer pairs to second, and registerSerializers later
     * copies all of them under the base class in first, so all addSubclass calls must come before
     * registerSerializers.
     */
    constructor(baseClass: KClass<*>) {
        this.kind = 13
        this.first = baseClass
        this.second = ArrayList<Any>()
    }

    /**
     * Kind 17 records the thread that created the instance alongside the value.
     */
    constructor(value: Any?) {
        this.kind = 17
        this.first = value
        this.second = Thread.currentThread()
    }

    /**
     * Kind 14 leaves first null so that getByteArray fetches from the callable on first use.
     */
    constructor(bytesProvider: Callable<*>) {
        this.kind = 14
        this.second = bytesProvider
    }

    /**
     * Kind 19 keeps the key in first and a CodeVerifierCache built on the same settings in second,
     * so the migration below is visible to that cache.
     */
    constructor(key: String) {
        this.kind = 19
        val settings = SettingsProvider.create()
        this.first = key
        // Moves a verifier stored under the shared key over to this key
        if ("supabase_code_verifier" != key) {
            val sharedVerifier = settings.getString("supabase_code_verifier")
            val ownVerifier = settings.getString(key)
            // Copies only when this key has no value yet, so an existing per-key verifier is never
            // overwritten; removing the shared entry afterwards stops a later instance with
            // another key from copying it again.
            if (sharedVerifier != null && ownVerifier == null) {
                settings.putString(key, sharedVerifier)
                settings.remove("supabase_code_verifier")
            }
        }
        this.second = CodeVerifierCache(settings, Defaults.dispatcher)
    }

    /**
     * Kind 16: first supplies the protobuf extension handles and second decodes the annotations;
     * every load method below depends on both.
     */
    constructor(module: ModuleDescriptor, missingClasses: MissingClasses, protocol: AnnotationProtocol) {
        this.kind = 16
        this.first = protocol
        this.second = AnnotationDeserializer(module, missingClasses)
    }

    /**
     * Kind 9 converts the lower and upper bounds separately; toString prints them in this order.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 9
        this.first = CompatInsets.from(bounds.lowerBound)
        this.second = CompatInsets.from(bounds.upperBound)
    }

    /**
     * Every annotation-list loader in this class routes each proto through this method, so all
     * decoding goes to the AnnotationDeserializer held in second.
     */
    fun deserializeAnnotation(proto: AnnotationProto, nameResolver: NameResolver): AnnotationDescriptor {
        return (this.second as AnnotationDeserializer).deserializeAnnotation(proto, nameResolver)
    }

    /**
     * Appends the suffix directly to the name's string form with no separator, e.g. name "Foo"
     * with suffix "$1" gives "Foo$1", and passes this instance as the ClassRef's owner.
     */
    fun createClassRef(name: Name, suffix: String): ClassRef {
        val asString = name.asString()
        return ClassRef(this, InternalName(asString + suffix))
    }

    /**
     * Needs an instance from the (index, ConstraintObject) constructor: the target anchor's index
     * is mapped to a side with the same table as that constructor, and the result is stored under
     * this anchor's name held in second.
     */
    fun linkTo(anchor: LayoutAnchor, margin: Float = 0f) {
        val goneMargin = 0f
        // For example, an anchor with index 0 and id 7 and a margin of 8 stores the array ["7",
        // "left", 8, 0] under this instance's anchor name.
        val index = anchor.index
        var side = "start"
        if (index != -2) {
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        r_2.c("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                    } else {
                        side = "right"
                    }
                } else {
                    side = "left"
                }
            } else {
                side = "end"
            }
        }
        // The array starts empty and is filled in a fixed order: target id, target side, margin,
        // then gone margin, which here is always 0.
        val array: ConstraintContainer = ConstraintArray(CharArray(0))
        array.add(ConstraintString.from(anchor.id.toString()))
        array.add(ConstraintString.from(side))
        array.add(ConstraintNumber(margin))
        array.add(ConstraintNumber(goneMargin))
        (this.first as ConstraintObject).put(this.second as String, array)
    }

    /**
     * Works on a kind 4 instance, where first maps results to Boolean flags and second maps
     * TaskCompletion keys to Boolean flags.
     */
    fun failPendingCalls(failAll: Boolean, status: Status) {
        val results = this.first as Map<Any?, Any?>
        // Each map is copied while holding its own lock, so the loops below iterate over stable
        // snapshots and do not hold the lock while tasks are completed.
        val pendingResults = synchronized(results) { HashMap(results) }
        val tasks = this.second as Map<Any?, Any?>
        val pendingTasks = synchronized(tasks) { HashMap(tasks) }
        // A results entry that qualifies, meaning every entry when failAll is set or an entry
        // whose flag is true, ends the method with an exception before any task is touched.
        for (entry in pendingResults.entries) {
            if (failAll || entry.value as Boolean) {
                throw ClassCastException()
            }
        }
        // Tasks are failed when failAll is set or when their own flag is true; each flag value
        // must be a Boolean or the cast throws.
        for (entry in pendingTasks.entries) {
            if (!failAll && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as TaskCompletion).trySetException(StatusException(status))
        }
    }

    /**
     * Only appends; conflicts are detected later, when registerSerializers runs.
     */
    fun addSubclass(subclass: KClass<*>, serializer: KSerializer<*>) {
        (this.second as ArrayList<Any>).add(Pair(subclass, serializer))
    }

    /**
     * For each pair added by addSubclass, finds or creates the per-base-class maps in the
     * collector, one keyed by KClass and one by serial name, checks both for conflicts, then
     * writes to both.
     */
    fun registerSerializers(collector: ModuleCollector) {
        for (registration in this.second as ArrayList<Pair<*, *>>) {
            val concreteClass = registration.first as KClass<*>
            val concreteSerializer = registration.second as KSerializer<*>
            val baseClass = this.first as KClass<*>
            val serialName = concreteSerializer.descriptor.serialName
            val classMaps = collector.classSerializers as HashMap<Any?, Any?>
            var classMap = classMaps[baseClass]
            if (classMap == null) {
                classMap = HashMap<Any?, Any?>()
                classMaps[baseClass] = classMap
            }
            val serializersByClass = classMap as MutableMap<Any?, Any?>
            val nameMaps = collector.namedSerializers as HashMap<Any?, Any?>
            var nameMap = nameMaps[baseClass]
            if (nameMap == null) {
                nameMap = HashMap<Any?, Any?>()
                nameMaps[baseClass] = nameMap
            }
            val serializersByName = nameMap as MutableMap<Any?, Any?>
            // Registering the same serializer again for the same class is allowed because only a
            // different serializer, compared with equals, triggers the error.
            val previous = serializersByClass[concreteClass] as KSerializer<*>?
            if (previous != null && previous != concreteSerializer) {
                throw RegistrationException("Serializer for $concreteClass already registered in the scope of $baseClass", 4)
            }
            // A serial name already used by a different serializer under this base class is a
            // conflict even when the classes differ; e.g. Circle with S1 named "circle" and then
            // Square with S2 also named "circle" fails here.
            val previousByName = serializersByName[serialName] as KSerializer<*>?
            if (previousByName != null && previousByName != concreteSerializer) {
                // Searches the class map by identity for the serializer that owns the clashing
                // name, so the error can name both classes; in the example that finds Circle.
                val conflicting = serializersByClass.entries.asSequence().firstOrNull { it.value === previousByName }
                if (conflicting != null) {
                    val conflictingClass = conflicting.key as KClass<*>?
                    if (conflictingClass != null) {
                        throw IllegalArgumentException("Multiple polymorphic serializers in a scope of '$baseClass' have the same serial name '$serialName': $concreteSerializer for '$concreteClass' and $previousByName for '$conflictingClass'")
                    }
                }
                // Reached when no class in this base's class map holds the serializer that the
                // name map points to.
                throw IllegalStateException("Name $serialName is registered in the module but no Kotlin class is associated with it.")
            }
            // Both maps are written only after both checks pass, so a failing pair leaves its own
            // entries unwritten, though pairs handled earlier in the loop stay registered.
            serializersByClass[concreteClass] = concreteSerializer
            serializersByName[serialName] = concreteSerializer
        }
    }

    /**
     * Returns the row id from the insert, or -1 when the insert hit a matching constraint error
     * and the update statement ran instead; the row count from the update is not returned.
     */
    fun insertOrIgnore(entity: Any?): Long {
        var id: Long
        try {
            val insertAdapter = this.first as StatementAdapter
            val statement = insertAdapter.acquire()
            try {
                insertAdapter.bind(statement, entity)
                id = statement.executeInsert()
            } finally {
                // Releasing in finally returns the statement to its adapter even when bind or the
                // insert throws, which matters here because the catch below runs after this
                // release.
                insertAdapter.release(statement)
            }
        } catch (e: SQLiteConstraintException) {
            // A constraint error with no message cannot be classified, so it is rethrown
            // unchanged.
            val message = e.message ?: throw e
            // Only messages that contain "unique" in any case, or the literal text "2067" or
            // "1555", lead to the update; any other constraint failure is rethrown.
            if (!message.contains("unique", true) && !message.contains("2067", false) && !message.contains("1555", false)) {
                throw e
            }
            // The row already exists, so it is updated instead
            val updateAdapter = this.second as StatementAdapter
            val statement = updateAdapter.acquire()
            try {
                updateAdapter.bind(statement, entity)
                statement.executeUpdateDelete()
            } finally {
                updateAdapter.release(statement)
            }
            id = -1L
        }
        return id
    }

    /**
     * Applies the commands in list order to the EditingBuffer in second, then snapshots the buffer
     * into a new EditorValue that replaces first, so the next batch compares against this result.
     */
    fun applyEditCommands(commands: List<EditCommand>): EditorValue {
        var keptSelection: SelectionRange? = null
        var failedCommand: EditCommand? = null
        try {
            val size = commands.size
            for (i in 0 until size) {
                val command = commands[i]
                // Recorded before applyTo so that, if the call throws, failedCommand names the
                // command that failed and the report below can mark it.
                failedCommand = command
                command.applyTo(this.second as EditingBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (this.second as EditingBuffer).text.length()
            val composition = (this.second as EditingBuffer).composition().toString()
            val buffer = this.second as EditingBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + SelectionRange.describe(TextRanges.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            // Lists every command of the batch on its own line, prefixing the failing one with " >
            // " and the rest with three spaces so they line up.
            commands.joinTo(builder, "\n") { command ->
                (if (command === failedCommand) " > " else "   ") + command
            }
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val buffer = this.second as EditingBuffer
        val text = StyledText(buffer.text.toString())
        val selection = TextRanges.pack(buffer.selectionStart, buffer.selectionEnd)
        val newSelection = SelectionRange(selection)
        // If the previous value had a non-collapsed selection, the buffer's selection is kept as
        // packed; otherwise the selection is repacked from SelectionRange.min and max of the
        // packed range.
        if (!SelectionRange.isCollapsed((this.first as EditorValue).selection)) {
            keptSelection = newSelection
        }
        val packed = if (keptSelection != null) {
            keptSelection.packedValue
        } else {
            TextRanges.pack(SelectionRange.min(selection), SelectionRange.max(selection))
        }
        val composition = (this.second as EditingBuffer).composition()
        val value = EditorValue(text, packed, composition)
        this.first = value
        return value
    }

    /**
     * Calls the callable at most until it yields a non-null array, then serves the cached copy
     * from first; a null result leaves first null so the next call tries again, and an exception
     * from the callable propagates.
     */
    @Throws(Exception::class)
    fun getByteArray(): ByteArray {
        if ((this.first as ByteArray?) == null) {
            val callable = this.second as Callable<*>?
            if (callable != null) {
                this.first = callable.call() as ByteArray?
            }
        }
        val bytes = this.first as ByteArray?
        return bytes ?: ByteArray(0)
    }

    /**
     * first must hold the path and second the F0_2 used for reporting; returns null when the path
     * is not a readable regular file or when reading fails.
     */
    fun loadPropertiesFile(): Properties? {
        val path = this.first as String
        try {
            val file = File(path)
            if (file.isFile && file.canRead()) {
                // use closes the stream whether or not load succeeds.
                val properties = BufferedInputStream(FileInputStream(file)).use { stream ->
                    val loaded = Properties()
                    loaded.load(stream)
                    loaded
                }
                return properties
            }
            return null
        } catch (e: IOException) {
            (this.second as F0_2).b0(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", path)
            return null
        }
    }

    /**
     * Loads every resource named "sentry-debug-meta.properties" visible to the class loader, since
     * several jars may each carry one, into one Properties object apiece, in the order the loader
     * lists them.
     */
    override fun loadDebugMeta(): List<Properties>? {
        val logger = this.first as O_2
        val list = ArrayList<Properties>()
        try {
            val resources = (this.second as ClassLoader).getResources("sentry-debug-meta.properties")
            while (resources.hasMoreElements()) {
                val url = resources.nextElement()
                try {
                    url.openStream().use { stream ->
                        val properties = Properties()
                        properties.load(stream)
                        list.add(properties)
                        logger.D(SentryLevel.INFO, "Debug Meta Data Properties loaded from %s", url)
                    }
                } catch (e: RuntimeException) {
                    logger.b0(SentryLevel.ERROR, e, "%s file is malformed.", url)
                }
            }
        } catch (e: IOException) {
            logger.b0(SentryLevel.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties")
        }
        // An empty result is reported as null rather than as an empty list, so callers must check
        // for null.
        if (list.isEmpty()) {
            logger.D(SentryLevel.INFO, "No %s file was found.", "sentry-debug-meta.properties")
            return null
        }
        return list
    }

    /**
     * Steps back one boundary at a time and skips boundaries whose character is whitespace; e.g.
     * for "ab  cd" with boundaries 0, 2, 4 and 6, from 6 it returns 4, and from 4 it passes 2 (a
     * space) and returns 0.
     */
    override fun previousWordStart(offset: Int): Int {
        var index = offset
        do {
            index = (this.second as BoundaryIterator).preceding(index)
            // -1 is the iterator's result when no boundary is left, and it is passed straight to
            // the caller.
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[index]))
        return index
    }

    /**
     * Checks the character just before each boundary, so a boundary that ends a whitespace run is
     * skipped; for "ab  cd" from 2 it passes 4, whose preceding character is a space, and returns
     * 6.
     */
    override fun nextWordEnd(offset: Int): Int {
        var index = offset
        do {
            index = (this.second as BoundaryIterator).following(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[index - 1]))
        return index
    }

    /**
     * Returns the first following boundary whose own character is not whitespace; for "ab  cd"
     * from 0 it passes 2, a space, and returns 4.
     */
    override fun nextWordStart(offset: Int): Int {
        var index = offset
        while (true) {
            index = (this.second as BoundaryIterator).following(index)
            if (index == -1) {
                return -1
            }
            val text = this.first as CharSequence
            // A boundary at the end of the text has no character to start a word, so the search
            // stops with -1.
            if (index == text.length) {
                break
            }
            if (!Character.isWhitespace(text[index])) {
                return index
            }
        }
        return -1
    }

    /**
     * For "ab  cd" from 6 it passes 4, whose preceding character is a space, and returns 2.
     */
    override fun previousWordEnd(offset: Int): Int {
        var index = offset
        do {
            index = (this.second as BoundaryIterator).preceding(index)
            // Boundary 0 has no character before it, so it cannot end a word and yields -1.
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[index - 1]))
        return index
    }

    /**
     * Two-level cache: first by Java class, then by the list of type-argument keys; putIfAbsent
     * makes concurrent callers share one CacheEntry and one stored Result.
     */
    override fun get(kClass: KClass<Any>, types: ArrayList<KType>): Result<KSerializer<Any>?> {
        val entries = this.second as ConcurrentHashMap<Any, Any>
        val javaClass = kClass.java
        var entry = entries[javaClass]
        if (entry == null) {
            entry = CacheEntry()
            val previous = entries.putIfAbsent(javaClass, entry)
            if (previous != null) {
                entry = previous
            }
        }
        val cacheEntry = entry as CacheEntry
        // The ArrayList acts as the inner map key by its element-wise equals and hashCode, which
        // rely on TypeKey's own equality.
        val keys = ArrayList<TypeKey>(types.size)
        for (type in types) {
            keys.add(TypeKey(type))
        }
        val serializers = cacheEntry.serializers as ConcurrentHashMap<Any, Result<KSerializer<Any>?>>
        var result = serializers[keys]
        if (result == null) {
            // runCatching stores a failure as a Result too, so a factory that throws is not called
            // again for the same class and arguments.
            val computed = runCatching {
                (this.first as (KClass<Any>, List<KType>) -> Any?).invoke(kClass, types) as KSerializer<Any>?
            }
            // Under a race the factory may run more than once, but only the first stored Result is
            // kept and returned to every caller.
            result = serializers.putIfAbsent(keys, computed)
            if (result == null) {
                result = computed
            }
        }
        return result
    }

    override fun loadClassAnnotations(container: ClassProtoContainer): ArrayList<AnnotationDescriptor> {
        val extension = (this.first as AnnotationProtocol).classAnnotation
        // An absent extension reads as an empty list, so a class with no annotations yields an
        // empty result, never null.
        val annotations = container.classProto.getExtension(extension) as List<AnnotationProto>? ?: emptyList()
        val list = ArrayList<AnnotationDescriptor>(annotations.size)
        for (annotation in annotations) {
            list.add(deserializeAnnotation(annotation, container.nameResolver as NameResolver))
        }
        return list
    }

    /**
     * Reads the enum-entry extension and decodes each entry with the container's resolver; an
     * absent extension gives an empty list.
     */
    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<AnnotationDescriptor> {
        val annotations = proto.getExtension((this.first as AnnotationProtocol).enumEntryAnnotation) as List<AnnotationProto>? ?: emptyList()
        val list = ArrayList<AnnotationDescriptor>(annotations.size)
        for (annotation in annotations) {
            list.add(deserializeAnnotation(annotation, container.nameResolver as NameResolver))
        }
        return list
    }

    /**
     * Only the parameter proto's own extension is read; the callable, kind and index arguments do
     * not affect the result.
     */
    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: ProtoMessage,
        kind: Int,
        parameterIndex: Int,
        proto: ValueParameterProto
    ): List<AnnotationDescriptor> {
        val annotations = proto.getExtension((this.first as AnnotationProtocol).parameterAnnotation) as List<AnnotationProto>? ?: emptyList()
        val list = ArrayList<AnnotationDescriptor>(annotations.size)
        for (annotation in annotations) {
            list.add(deserializeAnnotation(annotation, container.nameResolver as NameResolver))
        }
        return list
    }

    /**
     * Validates the proto and, for a property, its kind, then returns an empty list whenever it
     * does not throw, because no extension is read.
     */
    override fun loadExtensionReceiverParameterAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<AnnotationDescriptor> {
        if (proto !is FunctionProto) {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            // Property protos accept only ordinals 1, 2 and 3; the error text is chosen from the
            // raw kind, 1 to 4 mapping to FUNCTION through PROPERTY_SETTER and anything else
            // printing "null".
            val ordinal = EnumOrdinals.ordinal(kind)
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                val kindName = when (kind) {
                    1 -> "FUNCTION"
                    2 -> "PROPERTY"
                    3 -> "PROPERTY_GETTER"
                    4 -> "PROPERTY_SETTER"
                    else -> "null"
                }
                throw IllegalStateException("Unsupported callable kind with property proto for receiver annotations: $kindName")
            }
        }
        val annotations: List<AnnotationProto> = emptyList()
        val list = ArrayList<AnnotationDescriptor>(annotations.size)
        for (annotation in annotations) {
            list.add(deserializeAnnotation(annotation, container.nameResolver as NameResolver))
        }
        return list
    }

    /**
     * Returns an empty list for any input, since no backing-field extension is read.
     */
    override fun loadPropertyBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<AnnotationDescriptor> {
        val annotations: List<AnnotationProto> = emptyList()
        val list = ArrayList<AnnotationDescriptor>(annotations.size)
        for (annotation in annotations) {
            list.add(deserializeAnnotation(annotation, container.nameResolver as NameResolver))
        }
        return list
    }

    /**
     * Uses the resolver passed in rather than one from a container, as type parameters have no
     * container argument here.
     */
    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): ArrayList<AnnotationDescriptor> {
        val annotations = proto.getExtension((this.first as AnnotationProtocol).typeParameterAnnotation) as List<AnnotationProto>? ?: emptyList()
        val list = ArrayList<AnnotationDescriptor>(annotations.size)
        for (annotation in annotations) {
            list.add(deserializeAnnotation(annotation, nameResolver))
        }
        return list
    }

    /**
     * Returns null for any input.
     */
    override fun loadAnnotationDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: ValueType): Any? {
        return null
    }

    /**
     * Returns null when the property carries no compile-time value extension; otherwise the
     * deserializer converts it to match expectedType.
     */
    override fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: ValueType): Any? {
        val value = ProtoExtensions.getExtensionOrNull(proto, (this.first as AnnotationProtocol).compileTimeValue) as ConstantValueProto?
        return if (value == null) {
            null
        } else {
            (this.second as AnnotationDeserializer).resolveValue(expectedType, value, container.nameResolver as NameResolver)
        }
    }

    /**
     * Reads the type's annotation extension and decodes each entry with the given resolver; an
     * absent extension gives an empty list.
     */
    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): ArrayList<AnnotationDescriptor> {
        val annotations = proto.getExtension((this.first as AnnotationProtocol).typeAnnotation) as List<AnnotationProto>? ?: emptyList()
        val list = ArrayList<AnnotationDescriptor>(annotations.size)
        for (annotation in annotations) {
            list.add(deserializeAnnotation(annotation, nameResolver))
        }
        return list
    }

    /**
     * Returns an empty list for any input, since no delegate-field extension is read.
     */
    override fun loadPropertyDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<AnnotationDescriptor> {
        val annotations: List<AnnotationProto> = emptyList()
        val list = ArrayList<AnnotationDescriptor>(annotations.size)
        for (annotation in annotations) {
            list.add(deserializeAnnotation(annotation, container.nameResolver as NameResolver))
        }
        return list
    }

    /**
     * Chooses the extension by proto type: constructor, function, or, for a property, the ordinal
     * of kind, where 1 selects the property itself, 2 the getter and 3 the setter; any other
     * ordinal or proto type throws.
     */
    override fun loadCallableAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<AnnotationDescriptor> {
        val protocol = this.first as AnnotationProtocol
        val annotations: List<AnnotationProto>?
        if (proto is ConstructorProto) {
            annotations = proto.getExtension(protocol.constructorAnnotation) as List<AnnotationProto>?
        } else if (proto is FunctionProto) {
            annotations = proto.getExtension(protocol.functionAnnotation) as List<AnnotationProto>?
        } else {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            val ordinal = EnumOrdinals.ordinal(kind)
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw IllegalStateException("Unsupported callable kind with property proto")
                    }
                    annotations = proto.getExtension(protocol.propertySetterAnnotation) as List<AnnotationProto>?
                } else {
                    annotations = proto.getExtension(protocol.propertyGetterAnnotation) as List<AnnotationProto>?
                }
            } else {
                annotations = proto.getExtension(protocol.propertyAnnotation) as List<AnnotationProto>?
            }
        }
        // A missing extension on the chosen proto yields an empty list rather than null.
        val found = annotations ?: emptyList()
        val list = ArrayList<AnnotationDescriptor>(found.size)
        for (annotation in found) {
            list.add(deserializeAnnotation(annotation, container.nameResolver as NameResolver))
        }
        return list
    }

    /**
     * Kind 9 prints as "Bounds{lower=... upper=...}" using the two converted insets; every other
     * kind uses the default Object text.
     */
    override fun toString(): String {
        when (this.kind) {
            9 -> return "Bounds{lower=" + (this.first as CompatInsets?) + " upper=" + (this.second as CompatInsets?) + "}"
            else -> return super.toString()
        }
    }

    companion object {
        // Fills the full coordinates from a partial point: x*t, y*z, z*t and x*y
        @JvmStatic
        fun composeTransform(target: c_2, partialPoint: PartialPoint) {
            val x = (target.first as CoordinateSet).first as LongArray
            val coordinates = partialPoint.coordinates as CoordinateSet
            val partialX = coordinates.first as LongArray
            val factor = partialPoint.factor as LongArray
            FieldMath.multiply(x, partialX, factor)
            val result = target.first as CoordinateSet
            val y = result.second as LongArray
            val partialY = coordinates.second as LongArray
            val partialZ = coordinates.third as LongArray
            FieldMath.multiply(y, partialY, partialZ)
            FieldMath.multiply(result.third as LongArray, partialZ, factor)
            FieldMath.multiply(target.second as LongArray, coordinates.first as LongArray, coordinates.second as LongArray)
        }
    }
}
