/*
 * Gathers unrelated static helpers in the companion object: URL and content-type parsing, protocol
 * name encoding, serializer lookup with caching, variable-font weighting, Compose helpers for
 * permissions, shadows and widget sizes, Sentry trace headers and event fields, and
 * type-projection building for reflection. Most helpers depend only on their arguments. The
 * composable ones (rememberPermissionState, widgetSizesContent, sizeContent) must run during
 * composition with the current Composer, keep their state in its remembered slots, and close every
 * group they open on each path. widgetSizesContent resolves a list of widget sizes and then calls
 * sizeContent once per distinct size.
 */
package app.support

import activityresult.PermissionContract
import adapters.AdapterLambda
import adaptive.WindowSizeInfo
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.graphics.Typeface
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.util.SizeF
import android.webkit.MimeTypeMap
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import animation.Animations
import animation.Easings
import animation.Specs
import appbar.TopBar
import approx.CapturedConstructor
import approx.CapturedType
import approx.WrappedSubstitution
import autofill.AndroidContentType
import autofill.AutofillType
import baggage.BaggageHeader
import base.Failure
import base.Tuple
import base.UnitValue
import buffers.Buffer
import callbacks.SimpleCallback
import cards.CardContent
import com.google.android.gms.internal.play_billing.L_2
import components.PagerStates
import components.SerializerRegistry
import continuations.BaseContinuation
import continuations.InterceptableContinuation
import coroutines.EmptyExecutionContext
import coroutines.Resumable
import data.UserProfileEntity
import descriptors.TypeParameter
import dialogs.DismissButton
import errors.BadContentTypeException
import events.DaySelectedLambda
import extras.CreationExtras
import extras.EmptyExtras
import failures.NoBranchMatched
import failures.ReflectionError
import filetracing.FileWriteContext
import filetracing.TraceEvent
import flows.FlowStates
import fonts.PaintPool
import fonts.VariationSetting
import fonts.VariationSettings
import functions.Func0
import functions.Func1
import functions.Func2
import functions.Func3
import geometry.Rect
import graphics.ShadowDefaults
import haptics.Haptics
import helpers.HelperFunctions
import http.ContentType
import http.HeaderValue
import http.RequestBuilder
import injection.ViewModels
import io.sentry.c0_2
import io.sentry.i1
import io.sentry.o2_2
import io.sentry.protocol.q_2
import io.sentry.protocol.t_2
import io.sentry.r1_2
import io.sentry.u0_2
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import lambdas.ComposableLambda
import lambdas.Lambdas
import layout.Arrangements
import layout.Columns
import layout.Insets
import lazytypes.TypeComputation
import listbuilders.ListBuilders
import lists.EditorLambda
import lists.HomeTimelineRestart
import lists.LazyListStates
import listutil.ArrayOps
import listutil.EmptyList
import listutil.Iterables
import listutil.Sizes
import listutil.ViewModelLookup
import locals.InspectionLocals
import locals.UiLocals
import lookup.Lookups
import app.media2.ColorScheme
import material.ExpandableCardRestart
import material.MaterialHelpers
import material.PageCountLambda
import material.Scaffolds
import material.SnackbarHostState
import material.Surfaces
import material.Themes
import material.UpdateCallback
import mime.MimeTypes
import model.UserProfile
import net.Protocol
import node.NodeSetters
import owners.OwnerLocals
import pairs.IndexedPair
import pairs.TraceHeader
import parts.FloatMath
import parts.TaskParts
import parts.TimelineParts
import permissions.GrantedStatus
import permissions.MutablePermissionState
import permissions.PermissionState
import platform.PlatformTypes
import presentation.AppBarUiState
import presentation.HomeBottomSheetState
import presentation.HomeScaffoldRestart
import presentation.HomeUiState
import presentation.HomeViewModel
import presentation.PageChangedEffect
import presentation.ScrollStoppedEffect
import presentation.ScrollToDayEffect
import presentation.SheetVisibilityEffect
import presentation.SurveyUiState
import presentation.SurveyVisibilityEffect
import app.timeline.TimelineContent
import presentation.TimelineUiState
import presentation.ViewModelAction
import presentation.ViewModelBiAction
import presentation.ViewModelDismiss
import previews.PreviewPermissionState
import propagation.PropagationContext
import reflect.Classifier
import reflect.TypeProjection
import reflect.TypeRef
import reflect.Variance
import reflectimpl.ClassImpl
import reflectimpl.TypeImpl
import refs.Holder
import restarts.DialogRestart
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.Effects
import runtime.FloatState
import runtime.IntStateImpl
import runtime.MutableIntState
import runtime.MutableState
import runtime.ProvidedValue
import scopehooks.ScopeCallback
import scopes.EmptyScope
import scopes.KindFilter
import scopes.ResolutionScope
import scopes.Scope
import screens.EnergySheets
import screens.MapCopies
import screens.ScreenParts
import semantics.Semantics
import serializers.InterfaceSerializer
import serializers.Serializer
import serializers.SerializerCache
import serializers.TypeArgsProvider
import sets.Sets
import shapes.CornerShape
import shapes.Shapes
import shared.BaggageData
import shared.RestartLambda
import sizes.SizeLocals
import smart.CompactList
import snackbars.SnackbarSlot
import storage.StorageManagers
import strings.Joiner
import survey.AnswerButtons
import survey.SurveyTexts
import targets.TargetMatcher
import text.StringExt
import theme.ThemeConfig
import theme.ThemeLocals
import threads.WorkerThreadFactory
import types.Attributes
import types.IndexedSubstitution
import types.LazyType
import types.Projection
import types.ProjectionVariance
import types.Substitution
import types.TypeFactory
import types.TypeProjectionImpl
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.Modifiers
import updating.KeyHashUpdater
import widgets.DefaultSizeProvider
import widgets.ExactSize
import widgets.SingleSize
import widgets.SizeContentBody
import widgets.SizeMode
import widgets.SizeRestart
import widgets.WidgetLocals

/**
 * Its helpers live in the companion object, so they are called as AppUtils.name without an
 * instance; the class itself only declares abstract hooks that subclasses supply, and none of the
 * companion helpers call them.
 */
public abstract class AppUtils {
    public companion object {
        public fun getMimeTypeFromUrl(url: String?): String? {
            if (StringExt.isBlank(url)) {
                return null
            }
            var mimeType: String? = null
            val withoutQuery = StringExt.substringBefore(StringExt.substringBefore(url, '#'), '?')
            // The whole string is the fallback for '/', so a bare 'file.pdf' still works; the
            // empty fallback for '.' makes a name without a dot yield no extension and so a null
            // result.
            val extension = StringExt.substringAfterLast(StringExt.substringAfterLast(withoutQuery, '/', withoutQuery), '.', "")
            if (!StringExt.isBlank(extension)) {
                // Locale.ROOT keeps the lowercase form independent of the device locale, so keys
                // such as 'gif' match on every locale, including Turkish.
                val lowerExtension = extension.lowercase(Locale.ROOT)
                val known = MimeTypes.extensionMap.get(lowerExtension) as String?
                mimeType = known ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension)
            }
            return mimeType
        }

        /**
         * Adds [value] under [key] unless it is null.
         */
        public fun addOptionalField(builder: RequestBuilder, key: String, value: Any?) {
            // Any non-null value is written as its toString form; a null value leaves the builder
            // untouched.
            if (value != null) {
                builder.headers().append(key, value.toString())
            }
        }

        /**
         * Falls back to the continuation itself when it is not an InterceptableContinuation or
         * when intercepted() yields null, so the caller always gets something it can resume.
         */
        public fun intercepted(continuation: Resumable): Resumable =
            (continuation as? InterceptableContinuation)?.intercepted() ?: continuation

        /**
         * Android runtimes report 'Dalvik' in the standard java.vm.name property, for ART too, so
         * this separates Android from a desktop JVM.
         */
        public fun isDalvikVm(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

        /**
         * Keeps the scopes that are neither null nor the empty scope.
         */
        public fun ArrayList<Any?>.filterValid(): CompactList {
            // Keeps the input order and any duplicates; only the two rejected cases below are
            // dropped.
            val result = CompactList()
            for (item in this) {
                // Every element is cast to Scope?, so a non-null element of another type throws
                // ClassCastException rather than being skipped.
                val scope = item as Scope?
                if (scope != null && scope !== EmptyScope.INSTANCE) {
                    result.add(item)
                }
            }
            return result
        }

        /**
         * Parses a content-type string such as 'text/plain; charset=utf-8' into type, subtype and
         * the parameters from the header parser. Blank input and a lone '*' give ANY_TYPE.
         * Anything else must be one 'type/subtype' pair with both parts non-empty, no spaces
         * inside either part and no second '/'; otherwise BadContentTypeException is thrown with
         * the original text. For example ' image / png ' passes as image and png, while
         * 'text/html/x' and 'text/' throw.
         */
        public fun parseQualifiedId(value: String): ContentType {
            if (StringExt.isBlank(value)) return ContentType.ANY_TYPE

            // The header parser's output must be a single value; both the type string and its
            // parameters come from that one value.
            val atom = Iterables.single(HelperFunctions.parseHeaderValue(value)) as HeaderValue
            val idString = atom.value
            val index = StringExt.indexOf(idString, '/')

            // Without a slash only '*' is accepted, and the trim lets spaces surround it.
            if (index == -1) {
                if (StringExt.trim(idString).toString() != "*") {
                    throw BadContentTypeException(value, 3)
                }
                return ContentType.ANY_TYPE
            }

            // Type and subtype are trimmed separately, so spaces around the slash are allowed,
            // while spaces inside either part are rejected below.
            val type = idString.substring(0, index)
            val finalType = StringExt.trim(type).toString()
            if (finalType.isEmpty()) {
                throw BadContentTypeException(value, 3)
            }

            val id = idString.substring(index + 1)
            val finalId = StringExt.trim(id).toString()
            if (StringExt.contains(finalType, ' ') || StringExt.contains(finalId, ' ')) {
                throw BadContentTypeException(value, 3)
            }

            if (finalId.isEmpty() || StringExt.contains(finalId, '/')) {
                throw BadContentTypeException(value, 3)
            }

            return ContentType(
                finalType,
                finalId,
                atom.params
            )
        }

        /**
         * Composable that yields the permission state for one permission. In inspection (preview)
         * mode it builds a PreviewPermissionState with GrantedStatus and touches nothing else.
         * Otherwise it remembers a MutablePermissionState for the Activity found behind
         * LocalContext, observes it, registers a result launcher for PermissionContract, and ties
         * the launcher to the state in a keyed disposable effect. Every startReplaceGroup is
         * paired with an end(false) on every path, which the composer needs to keep its slot table
         * aligned; the two final ends close the outer groups.
         */
        public fun rememberPermissionState(permission: String?, onPermissionResult: Func1?, n_: Composer, defaults: Int): PermissionState {
            var onResult = onPermissionResult
            val granted = GrantedStatus.INSTANCE
            val composer = n_ as ComposerImpl
            composer.startReplaceGroup(923020361)
            val empty = Composers.empty
            // bit 2 of defaults: no result callback was passed
            if ((defaults and 2) != 0) {
                composer.startReplaceGroup(1537041123)
                var callback = composer.rememberedValue()
                if (callback === empty) {
                    // The default callback is created once and stored, so its identity stays
                    // stable across recompositions and composer.changed(onResult) below does not
                    // rebuild the result callback every pass.
                    callback = SimpleCallback(16)
                    composer.updateRememberedValue(callback)
                }
                onResult = callback as Func1
                composer.end(false)
            }
            composer.startReplaceGroup(-1732095526)
            val state: PermissionState
            if (composer.consume(InspectionLocals.localInspectionMode) as Boolean) {
                state = PreviewPermissionState(permission, granted)
            } else {
                composer.startReplaceGroup(1424240517)
                val context = composer.consume(LocalContext) as Context
                composer.startReplaceGroup(1134374053)
                var remembered = composer.rememberedValue()
                // The Activity lookup runs only on first composition; later passes reuse the
                // stored state, and nothing here rebuilds it when LocalContext changes.
                if (remembered === empty) {
                    var current: Context = context
                    while (true) {
                        // Walks baseContext until an Activity is reached; since Activity is itself
                        // a ContextWrapper, reaching a context that is not a wrapper means no
                        // Activity exists in the chain and an IllegalStateException is thrown. The
                        // state keeps both the original context and the Activity found.
                        if (current !is ContextWrapper) {
                            throw IllegalStateException("Permissions should be called in the context of an Activity")
                        }
                        if (current is Activity) {
                            remembered = MutablePermissionState(permission, context, current)
                            composer.updateRememberedValue(remembered)
                            break
                        }
                        current = current.baseContext
                    }
                }
                val permissionState = remembered as MutablePermissionState
                composer.end(false)
                HelperFunctions.run { }
                CommonFunctionsBridge.observe(permissionState, composer)
                val contract = PermissionContract(1)
                composer.startReplaceGroup(1134386901)
                // Uses non-short-circuit 'or' so both changed() calls run every pass and each
                // records its argument in the slot table; with '||' a true first result would skip
                // recording the second.
                val resultChanged = composer.changed(permissionState) or composer.changed(onResult)
                var resultCallback = composer.rememberedValue()
                if (resultChanged || resultCallback === empty) {
                    // Rebuilt whenever the state or onResult changes, so launcher results always
                    // reach the current callback and the current state.
                    resultCallback = UpdateCallback(19, permissionState, onResult)
                    composer.updateRememberedValue(resultCallback)
                }
                val onLauncherResult = resultCallback as Func1
                composer.end(false)
                val launcher = HelperFunctions.rememberLauncherForResult(contract, onLauncherResult, composer)
                composer.startReplaceGroup(1134391322)
                // changedInstance compares the launcher by identity, so a newly registered
                // launcher rebuilds the effect callback and rebinds it to the state.
                val launcherChanged = composer.changed(permissionState) or composer.changedInstance(launcher)
                var effect = composer.rememberedValue()
                if (launcherChanged || effect === empty) {
                    effect = UpdateCallback(20, permissionState, launcher)
                    composer.updateRememberedValue(effect)
                }
                val launcherEffect = effect as Func1
                composer.end(false)
                // The effect is keyed on the state and the launcher, so replacing either one gives
                // a fresh effect with the matching callback.
                Effects.disposableEffectWithKeys(permissionState, launcher, launcherEffect, composer)
                composer.end(false)
                state = permissionState
            }
            composer.end(false)
            composer.end(false)
            return state
        }

        /**
         * Finds a serializer for a reflected type in two stages. It first checks caches keyed by
         * the class (and the argument types when generic), then on a miss runs a full lookup: the
         * class's own serializer, then the registry's contextual serializer, then an
         * InterfaceSerializer when the class is an interface. A nullable type gets the nullable
         * wrapper of the freshly found serializer. Returns null when nothing matches or when the
         * argument serializers cannot be resolved.
         */
        public fun serializerForType(registry: SerializerRegistry, type: TypeRef, failOnMissing: Boolean): Serializer? {
            val rootClass = PlatformTypes.classOf(type)
            val isNullable = type.isNullable()
            val typeArguments: Iterable<TypeProjection> = type.arguments()
            val typeArgs = ArrayList<TypeRef>(Sizes.sizeOrDefault(typeArguments, 10))
            // Each type argument must carry a concrete type; a star projection has none and throws
            // IllegalArgumentException.
            for (projection in typeArguments) {
                val argumentType = projection.type
                if (argumentType == null) {
                    throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $argumentType")
                }
                typeArgs.add(argumentType)
            }
            val noArgs = EmptyList.INSTANCE
            val cached: Serializer?
            if (typeArgs.isEmpty()) {
                // Non-generic case: an interface that has a contextual serializer in the registry
                // bypasses the cache, so the registry entry is found in the full lookup instead of
                // a cached one.
                if (!PlatformTypes.isInterface(rootClass) || registry.contextual(rootClass, noArgs) == null) {
                    cached = if (isNullable) {
                        SerializerCache.nullable.get(rootClass)
                    } else {
                        SerializerCache.plain.get(rootClass)
                    }
                } else {
                    cached = null
                }
            } else if (!registry.hasContextualOverrides) {
                val result = if (!isNullable) {
                    SerializerCache.parametrized.getParametrized(rootClass, typeArgs)
                } else {
                    SerializerCache.nullableParametrized.getParametrized(rootClass, typeArgs)
                }
                // A Failure result from the parametrized caches counts as a miss and falls through
                // to the full lookup.
                cached = (if (result is Failure) null else result) as Serializer?
            } else {
                cached = null
            }
            // Cache hits come from the nullable or plain cache chosen above, so they are returned
            // without the nullable wrapping applied further down.
            if (cached != null) {
                return cached
            }
            var serializer: Serializer?
            if (typeArgs.isEmpty()) {
                serializer = Lookups.serializerOrNull(rootClass)
                if (serializer == null) {
                    serializer = registry.contextual(rootClass, noArgs)
                    if (serializer == null) {
                        serializer = if (PlatformTypes.isInterface(rootClass)) InterfaceSerializer(rootClass) else null
                    }
                }
            } else {
                // Argument serializers are resolved first, through the registry and with
                // failOnMissing; if serializersFor returns null, the whole lookup stops with null.
                val argumentSerializers = Lookups.serializersFor(registry, typeArgs, failOnMissing) ?: return null
                serializer = Lookups.parametrizedSerializerOrNull(rootClass, argumentSerializers, TypeArgsProvider(0, typeArgs))
                if (serializer == null) {
                    serializer = registry.contextual(rootClass, argumentSerializers)
                    if (serializer == null) {
                        serializer = if (PlatformTypes.isInterface(rootClass)) InterfaceSerializer(rootClass) else null
                    }
                }
            }
            // Only the freshly found serializer is wrapped for nullability here.
            return if (serializer != null) {
                if (isNullable) CommonFunctionsBridge.nullable(serializer) else serializer
            } else {
                null
            }
        }

        /**
         * Returns a Typeface carrying font variation settings from weightSetting, with the 'wght'
         * axis shifted by the font-weight adjustment that Lookups reads from context. The result
         * comes from applying the settings string to a Paint kept per thread in PaintPool and
         * reading its typeface back. A null base gives null and an empty settings list gives the
         * base unchanged, with no Paint touched.
         */
        public fun applyVariableFont(baseTypeface: Typeface?, weightSetting: VariationSettings, context: Context): Typeface? {
            if (baseTypeface == null) return null
            if (weightSetting.settings.isEmpty()) return baseTypeface

            // Get a recycled paint from the threadlocal pool (or create one if needed)
            val paint = (PaintPool.paint.get() as Paint?) ?: Paint().also {
                PaintPool.paint.set(it)
            }

            // Reset the paint before reusing it to avoid leftover state
            paint.setFontVariationSettings(null)
            paint.setTypeface(baseTypeface)

            val systemFontWeight = ScreenParts.densityOf(context)
            val userWeight = Lookups.fontWeightAdjustment(context)
            val weightAxis = weightSetting.settings

            // With no adjustment the axes are joined by Joiner, with each value produced through
            // an AdapterLambda built from ScreenParts.densityOf(context); with an adjustment each
            // axis is written as 'name' value, comma separated, in list order.
            val fontVariationSettings =
                if (userWeight == 0) {
                    Joiner.join(weightAxis, null, null, null, AdapterLambda(systemFontWeight), 31)
                } else {
                    var weightFound = false
                    val sb = StringBuilder()

                    for ((i, item) in weightAxis.withIndex()) {
                        val axis = item as VariationSetting
                        var value = axis.axisValue()
                        if (axis.axisName() == "wght") {
                            // Only the wght axis is shifted and clamped to 1..1000: wght 700 with
                            // +400 gives 1100, capped to 1000.0; wght 500 with -800 gives -300,
                            // raised to 1.0.
                            value = FloatMath.coerceIn(axis.axisValue() + userWeight, 1.0f, 1000.0f)
                            weightFound = true
                        }
                        if (i != 0) sb.append(",")
                        sb.append("'${axis.axisName()}' $value")
                    }

                    // When no wght axis was listed one is appended at 400 plus the adjustment,
                    // e.g. +300 gives 'wght' 700.0, with a comma only if other axes came before.
                    if (!weightFound) {
                        val floatWeight = FloatMath.coerceIn(userWeight + 400.0f, 1.0f, 1000.0f)
                        if (weightAxis.isNotEmpty()) sb.append(",")
                        sb.append("'wght' $floatWeight")
                    }
                    sb.toString()
                }

            // The settings string replaces the null set during the reset, so nothing from an
            // earlier call on this thread's Paint carries over.
            paint.setFontVariationSettings(fontVariationSettings)
            return paint.typeface
        }

        /**
         * Adds a shadow graphics layer for positive elevation, clipped to shape, with spot and
         * ambient colors both taken from ShadowDefaults.color; zero or negative elevation returns
         * the receiver unchanged, so no layer is added.
         */
        public fun applyShadow(receiver: Modifier, elevation: Float, shape: CornerShape): Modifier {
            val clip = elevation > 0
            return if (elevation > 0 || clip) {
                val spotShadowColor: Long = ShadowDefaults.color
                val ambientShadowColor: Long = ShadowDefaults.color
                receiver.then(
                    ShadowGraphicsLayerElement(
                        elevation,
                        shape,
                        clip,
                        spotShadowColor,
                        ambientShadowColor
                    )
                )
            } else {
                receiver
            }
        }

        /**
         * Builds the trace header and baggage header for an outgoing request to targetUrl and
         * returns them in an IndexedPair, or returns null. Headers are built only when the options
         * from scopes.n() have isTraceSampling set and targetUrl matches their
         * tracePropagationTargets. The values come from span when it is non-null and span.i() is
         * false; otherwise from the propagation context that the scopes callback puts in a holder.
         * If the holder is still empty afterwards, the result is null.
         */
        public fun createTraceHeaders(scopes: io.sentry.W_2, targetUrl: String, ignoredUrls: List<Any?>, span: c0_2?): IndexedPair? {
            val options = scopes.n()
            if (options.isTraceSampling && TargetMatcher.matches(targetUrl, options.tracePropagationTargets)) {
                val scopeOptions = scopes.n()
                val jsonBaggage: BaggageHeader?
                val traceHeader: TraceHeader
                if (span != null && !span.i()) {
                    traceHeader = span.g()
                    jsonBaggage = span.v(ignoredUrls)
                } else {
                    // The holder is read right after scopes.p returns, so the headers depend on
                    // the callback having stored a propagation context by then; an empty holder
                    // ends in the null return.
                    val baggageTransactionRef = Holder()
                    baggageTransactionRef.value = null
                    scopes.p(
                        ScopeCallback(
                            12,
                            baggageTransactionRef,
                            scopeOptions,
                        ),
                    )
                    val baggageTransaction = baggageTransactionRef.value as PropagationContext?
                    if (baggageTransaction != null) {
                        val header = baggageTransaction.baggage as BaggageData?
                        jsonBaggage = if (header != null) BaggageHeader.of(header, ignoredUrls) else null
                        val sampled = baggageTransaction.spanId as o2_2
                        val traceId = baggageTransaction.traceId as t_2
                        traceHeader = TraceHeader(traceId, sampled, null, 16)
                    } else {
                        return null
                    }
                }
                return IndexedPair(15, traceHeader, jsonBaggage)
            }
            return null
        }

        /**
         * For an IndexedSubstitution each argument is paired with its type parameter and passed
         * through approximateTypeProjection, and a new IndexedSubstitution keeps the original
         * parameters; any other substitution is wrapped as a whole. Both results pass true as the
         * last constructor argument.
         */
        public fun substituteTypeArgs(type: Substitution): Substitution = when (type) {
            is IndexedSubstitution -> {
                val typeParameters = type.parameters
                val originalArguments = type.arguments
                val pairs = ArrayOps.zip(originalArguments, typeParameters)
                val newArguments = ArrayList<Projection>(Sizes.sizeOrDefault(pairs, 10))
                for (pair in pairs as ArrayList<Tuple>) {
                    newArguments.add(approximateTypeProjection(pair.first as Projection, pair.second as TypeParameter?))
                }
                IndexedSubstitution(typeParameters, newArguments.toTypedArray(), true)
            }
            else -> WrappedSubstitution(type, true)
        }

        /**
         * Calls the block directly on the caller's thread, giving it a wrapper around completion:
         * RestrictedWrapper when the context is the empty one, ContextBoundWrapper carrying the
         * context otherwise. Whatever the block returns is passed back unchanged.
         */
        public fun runSuspendBlock(n_: Func2, receiver: Any?, completion: Resumable): Any? {
            val context = completion.context
            val wrapped = if (context === EmptyExecutionContext.INSTANCE) {
                RestrictedWrapper(completion)
            } else {
                ContextBoundWrapper(completion, context)
            }
            return n_.invoke(receiver, wrapped)
        }

        /**
         * Wraps one hint in a set; toAutofillTypes reads the hints back out as an array.
         */
        public fun contentTypeOf(hint: String): AndroidContentType = AndroidContentType(Sets.of(hint))

        /**
         * Composable that resolves the sizes a home-screen widget is drawn at and composes content
         * once per distinct size through sizeContent. SingleSize uses defaultSize alone; ExactSize
         * reads the widget options bundle from WidgetLocals; any other SizeMode throws
         * NoBranchMatched. The changed mask keeps two state bits per parameter, as Compose does:
         * sizeMode in bits 1-2, defaultSize in bits 4-5 and content in bits 7-8, where the higher
         * bit marks a change and the lower bit no change.
         */
        public fun widgetSizesContent(changed: Int, defaultSize: Long, n_: Composer, content: Func2, sizeMode: SizeMode) {
            val composer = n_ as ComposerImpl
            composer.startRestartGroup(1526030150)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(sizeMode)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedLong(defaultSize)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(content)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the lower state bit of each parameter; the value 146 (2 + 16 +
            // 128) means all three are unchanged and bit 0 is clear, so a skipping composer can
            // jump to the group end.
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val sizes: List<*>
                if (sizeMode is SingleSize) {
                    composer.startReplaceableGroup(-1173540356)
                    composer.end(false)
                    sizes = ListBuilders.listOfOne(DpSize(defaultSize))
                } else {
                    if (sizeMode !is ExactSize) {
                        composer.startReplaceableGroup(-1173645715)
                        composer.end(false)
                        throw NoBranchMatched()
                    }
                    composer.startReplaceableGroup(-1173538668)
                    // From API 31 the host can report a list of exact sizes under
                    // 'appWidgetSizes'; older hosts give only the min and max width and height.
                    if (Build.VERSION.SDK_INT >= 31) {
                        composer.startReplaceableGroup(-2019914396)
                        val options = composer.consume(WidgetLocals.localOptions) as Bundle
                        composer.startReplaceableGroup(-1173535336)
                        val sizeChanged = composer.changedLong(defaultSize)
                        var stored = composer.rememberedValue()
                        // The fallback provider is rebuilt only when defaultSize changes and is
                        // invoked only when the bundle has neither a size list nor all four
                        // bounds.
                        if (sizeChanged || stored === Composers.empty) {
                            stored = DefaultSizeProvider(defaultSize)
                            composer.updateRememberedValue(stored)
                        }
                        val fallback = stored as Func0
                        composer.end(false)
                        val reportedSizes = options.getParcelableArrayList<SizeF>("appWidgetSizes")
                        // Each reported SizeF is packed as width and height into one Long and
                        // wrapped as a DpSize, keeping the host's order.
                        if (reportedSizes != null && !reportedSizes.isEmpty()) {
                            val converted = ArrayList<DpSize>(Sizes.sizeOrDefault(reportedSizes, 10))
                            sizes = converted
                            for (size in reportedSizes) {
                                val packed = FloatMath.packSize(size.width, size.height)
                                converted.add(DpSize(packed))
                            }
                        } else {
                            val minHeight = options.getInt("appWidgetMinHeight", 0)
                            val maxHeight = options.getInt("appWidgetMaxHeight", 0)
                            val minWidth = options.getInt("appWidgetMinWidth", 0)
                            val maxWidth = options.getInt("appWidgetMaxWidth", 0)
                            // All four bounds must be non-zero. Portrait is min width by max
                            // height and landscape is max width by min height: min 100x80 and max
                            // 200x160 give 100x160 and 200x80.
                            if (minHeight != 0 && maxHeight != 0 && minWidth != 0 && maxWidth != 0) {
                                val bounds = arrayOfNulls<DpSize>(2)
                                val portrait = FloatMath.packSize(minWidth.toFloat(), maxHeight.toFloat())
                                bounds[0] = DpSize(portrait)
                                val landscape = FloatMath.packSize(maxWidth.toFloat(), minHeight.toFloat())
                                bounds[1] = DpSize(landscape)
                                sizes = ListBuilders.listOfAll(bounds)
                            } else {
                                sizes = ListBuilders.listOfOne(fallback.invoke())
                            }
                        }
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(-2019826759)
                        val options: BaseBundle = composer.consume(WidgetLocals.localOptions) as Bundle
                        val minHeight = options.getInt("appWidgetMinHeight", 0)
                        val maxWidth = options.getInt("appWidgetMaxWidth", 0)
                        var portrait: DpSize? = null
                        val landscape: DpSize?
                        if (minHeight != 0 && maxWidth != 0) {
                            val packed = FloatMath.packSize(maxWidth.toFloat(), minHeight.toFloat())
                            landscape = DpSize(packed)
                        } else {
                            landscape = null
                        }
                        val maxHeight = options.getInt("appWidgetMaxHeight", 0)
                        val minWidth = options.getInt("appWidgetMinWidth", 0)
                        if (maxHeight != 0 && minWidth != 0) {
                            val packed = FloatMath.packSize(minWidth.toFloat(), maxHeight.toFloat())
                            portrait = DpSize(packed)
                        }
                        var found: List<*> = ArrayOps.filterNotNull(arrayOf(landscape, portrait))
                        // Neither orientation available falls back to a single defaultSize.
                        if ((found as ArrayList<*>).isEmpty()) {
                            found = ListBuilders.listOfOne(DpSize(defaultSize))
                        }
                        sizes = found
                        composer.end(false)
                    }
                    composer.end(false)
                }
                // Distinct sizes only, so equal portrait and landscape bounds compose content
                // once.
                val distinctSizes = Iterables.distinct(sizes)
                val results = ArrayList<Any?>(Sizes.sizeOrDefault(distinctSizes, 10))
                val iterator = distinctSizes.iterator()
                while (iterator.hasNext()) {
                    // Remaps this call's dirty bits to sizeContent's layout: sizeMode's bits 1-3
                    // shift to 4-6, where sizeContent keeps sizeMode, and content's bits 7-9 stay
                    // put. The size bits stay 0, so sizeContent compares each size itself.
                    sizeContent(((dirty shl 3) and 0x70) or (dirty and 0x380), (iterator.next() as DpSize).packed, composer, content, sizeMode)
                    results.add(UnitValue.INSTANCE)
                }
            }
            // endRestartGroup returns a scope when this group can be recomposed on its own; its
            // block re-invokes the function with the same arguments and the original changed mask.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SizeRestart(sizeMode, defaultSize, content, changed)
            }
        }

        /**
         * Each Long holds two floats, the first in the high 32 bits and the second in the low 32,
         * as packOffset builds them; right and bottom are offset plus size. Offset (10, 20) with
         * size (30, 5) gives Rect(10, 20, 40, 25).
         */
        public fun rectOf(offset: Long, size: Long): Rect {
            val leftBits = (offset shr 32).toInt()
            val left = java.lang.Float.intBitsToFloat(leftBits)
            val topBits = (offset and 0xffffffffL).toInt()
            val top = java.lang.Float.intBitsToFloat(topBits)
            val right = java.lang.Float.intBitsToFloat((size shr 32).toInt()) + java.lang.Float.intBitsToFloat(leftBits)
            val bottom = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) + java.lang.Float.intBitsToFloat(topBits)
            return Rect(left, top, right, bottom)
        }

        /**
         * Composable that provides the size to content through SizeLocals.localSize, with content
         * wrapped in a composable lambda. The changed bits are size in 1-2, sizeMode in 4-5 and
         * content in 7-8, and the skip test is the same as in widgetSizesContent.
         */
        public fun sizeContent(changed: Int, size: Long, n_: Composer, content: Func2, sizeMode: SizeMode) {
            val composer = n_ as ComposerImpl
            composer.startRestartGroup(-53921383)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedLong(size)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(sizeMode)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.changed(content)) 256 else 128) else dirty
            if ((dirtyAll and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                Effects.provideLocals(
                    arrayOf<ProvidedValue>(SizeLocals.localSize.provides(DpSize(size))),
                    Lambdas.composableLambda(composer, -1209815847, SizeContentBody(content, size, sizeMode)), composer, 48
                )
            }
            // The restart block calls this function again with the same size, sizeMode, content
            // and changed mask.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SizeRestart(size, sizeMode, content, changed, 1)
            }
        }

        // answerDialog: moved as it stood to app/support/AnswerDialog.kt.

        public fun packOffset(x: Float, y: Float): Long =
            (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)

        /**
         * The pool has one thread fewer than the available processors, clamped to 2..4: 1 or 2
         * processors give 2 threads, 4 give 3, and 8 or more give 4. Threads come from
         * WorkerThreadFactory with the daemon flag.
         */
        public fun createThreadPool(daemon: Boolean): ExecutorService {
            val factory = WorkerThreadFactory(daemon)
            val threadCount = Math.max(
                2,
                Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)
            )
            return Executors.newFixedThreadPool(threadCount, factory)
        }

        /**
         * Result traced per case, with size 100 and extent 500. Forward: start 30 gives 100 - 30 =
         * 70; start 200 gives 100, since 300 remains past it; start 450 gives 0; start at or past
         * the extent gives extent - start, 0 or negative. Reverse: start 30 gives 100, since 470 >
         * 100; with extent 120, start 50 gives 100 - 50 = 50 and start 110 gives 120 - 110 = 10;
         * start at or past the extent gives 0.
         */
        public fun computeOffset(viewportSize: Int, viewportStart: Int, scrollableExtent: Int, reverse: Boolean): Int =
            if (viewportStart < scrollableExtent) {
                if (if (reverse) scrollableExtent - viewportStart > viewportSize else viewportStart <= viewportSize) {
                    if (reverse) {
                        viewportSize
                    } else {
                        viewportSize - viewportStart
                    }
                } else if (if (reverse) viewportStart <= viewportSize else scrollableExtent - viewportStart > viewportSize) {
                    if (reverse) {
                        viewportSize - viewportStart
                    } else {
                        viewportSize
                    }
                } else if (reverse) {
                    scrollableExtent - viewportStart
                } else {
                    0
                }
            } else if (reverse) {
                0
            } else {
                scrollableExtent - viewportStart
            }

        /**
         * Removes HTTP_1_0 by identity and maps the rest to protocolName in the original order;
         * [HTTP_1_0, HTTP_2, HTTP_1_1] gives the names of HTTP_2 and HTTP_1_1, in that order.
         */
        public fun toProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            val filtered = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol !== Protocol.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val mapped = ArrayList<String>(Sizes.sizeOrDefault(filtered, 10))
            for (protocol in filtered) {
                mapped.add(protocol.protocolName)
            }
            return mapped
        }

        // toDomainModel: moved as it stood to app/support/UserProfileMapper.kt.

        public fun mergeCollections(collection1: Collection<Any?>?, collection2: Collection<Any?>): Collection<Any?>? {
            // An empty second collection returns the first as is, even when it is null, and a null
            // first returns the second as is. A LinkedHashSet first is changed in place and
            // returned; any other first is copied into a new LinkedHashSet, so duplicates drop and
            // insertion order is kept: [a, b] and [b, c] give {a, b, c}.
            if (collection2.isEmpty()) return collection1
            if (collection1 == null) return collection2
            if (collection1 is LinkedHashSet) {
                collection1.addAll(collection2)
                return collection1
            }
            val joined = LinkedHashSet(collection1)
            joined.addAll(collection2)
            return joined
        }

        /**
         * Writes each name as one length byte followed by its UTF-8 bytes, back to back, as in the
         * ALPN wire format; 'http/1.1' becomes byte 8 and then its 8 bytes. The length is the char
         * count, which equals the byte count only for ASCII names, and HTTP_1_0 is left out
         * through toProtocolNames.
         */
        public fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val encoded = Buffer()
            val names = toProtocolNames(protocols)
            for (name in names) {
                encoded.writeByte(name.length)
                encoded.writeUtf8(name)
            }
            return encoded.readByteArray(encoded.size)
        }

        /**
         * Wraps [target] in a Sentry file output stream that records a "file.write" child span of the current span.
         */
        @Throws(FileNotFoundException::class)
        public fun tracedFileOutputStream(target: FileOutputStream, file: File): io.sentry.instrumentation.file.g_2 {
            // The span comes from i1.a.g() when io.sentry.util.g_2.a is set and from i1.a.b()
            // otherwise; if it is null, child is null and is passed on as null.
            val span = if (io.sentry.util.g_2.a) {
                i1.a.g()
            } else {
                i1.a.b()
            }
            val child = span?.l("file.write")
            val recorder = FileWriteContext(
                file,
                child,
                target,
                i1.a.n(),
            )
            return io.sentry.instrumentation.file.g_2(recorder)
        }

        /**
         * Builds one type argument against its declared parameter. No parameter, or an INVARIANT
         * projection, returns the argument unchanged. When the parameter's variance equals the
         * projection kind, a projection is rebuilt from the type alone, and a star projection gets
         * a lazily computed type from TypeComputation. Any other pairing wraps the argument in a
         * CapturedType with empty attributes.
         */
        public fun approximateTypeProjection(parameter: Projection, typeParameterDescriptor: TypeParameter?): Projection {
            if (typeParameterDescriptor == null || parameter.projectionKind() === ProjectionVariance.INVARIANT) return parameter

            if (typeParameterDescriptor.variance() === parameter.projectionKind()) {
                return if (parameter.isStarProjection()) {
                    val storageManager = StorageManagers.NO_LOCKS
                    val computation = TypeComputation(parameter, 12)
                    val projection = LazyType(storageManager, computation)
                    TypeProjectionImpl(projection)
                } else {
                    TypeProjectionImpl(parameter.type())
                }
            } else {
                val type = CapturedConstructor(parameter)
                return TypeProjectionImpl(
                    CapturedType(
                        parameter,
                        type,
                        false,
                        Attributes.empty,
                    )
                )
            }
        }

        /**
         * Creates an unstarted coroutine for [block] with the given [receiver] and [completion].
         */
        public fun createCoroutine(receiver: Resumable, completion: Resumable, block: Func2): Resumable =
            when (block) {
                is BaseContinuation -> block.create(receiver, completion)
                else -> {
                    // A block that is not a BaseContinuation is wrapped:
                    // RestrictedCreatedCoroutine for the empty context and CreatedCoroutine
                    // carrying the context otherwise, the same split runSuspendBlock makes.
                    val context = completion.context
                    if (context === EmptyExecutionContext.INSTANCE)
                        RestrictedCreatedCoroutine(completion, receiver, block)
                    else
                        CreatedCoroutine(completion, context, block, receiver)
                }
            }

        /**
         * Builds a reflected type from a class classifier and its argument projections. The
         * argument count must equal the class's type-parameter count; each argument becomes a
         * projection by its variance, and TypeFactory makes a simple type with the nullable flag.
         * A classifier that is not a ClassImpl, or one without a descriptor, throws
         * ReflectionError.
         */
        public fun buildTypeFromClassifier(classifier: Classifier, arguments: List<TypeProjection>, nullable: Boolean, annotations: List<Any?>): TypeImpl {
            val clazz = classifier as? ClassImpl
            if (clazz != null) {
                val descriptor = clazz.descriptor
                if (descriptor != null) {
                    val d = descriptor.typeConstructor()
                    val parameters = d.parameters

                    // A mismatched count throws, e.g. a class with two parameters given one
                    // argument: 'Class declares 2 type parameters, but 1 were provided.'
                    if (parameters.size != arguments.size) {
                        throw IllegalArgumentException("Class declares ${parameters.size} type parameters, but ${arguments.size} were provided.")
                    }

                    val attributes = if (annotations.isEmpty()) Attributes.empty else Attributes.empty
                    val typeParameters = d.parameters
                    // A null variance stands for a star and is built from the type parameter at
                    // the same index; any other variance needs the argument to carry a TypeImpl
                    // type, or the !! throws NullPointerException.
                    val effectiveArguments = arguments.mapIndexed { i, argument ->
                        val type = (argument.type as TypeImpl?)?.type
                        when (argument.variance) {
                            null -> TypeProjectionImpl(typeParameters[i] as TypeParameter)
                            Variance.INVARIANT -> TypeProjectionImpl(type!!, ProjectionVariance.INVARIANT)
                            Variance.IN -> TypeProjectionImpl(type!!, ProjectionVariance.IN_VARIANCE)
                            Variance.OUT -> TypeProjectionImpl(type!!, ProjectionVariance.OUT_VARIANCE)
                        }
                    }
                    val type = TypeFactory.simpleType(
                        effectiveArguments,
                        attributes,
                        d,
                        nullable
                    )
                    return TypeImpl(type, null)
                }
            }
            throw ReflectionError("Cannot create type for an unsupported classifier: $classifier (${classifier.javaClass})")
        }

        /**
         * Reads one named field from reader into event and returns true, or returns false for any
         * other name so the caller can handle it. Each value is read through the logger, and
         * 'tags' and 'extra' are stored as MapCopies.concurrentCopy copies. 'contexts' entries are
         * put into event.n.m, adding to what is there, while every other field replaces its
         * target.
         */
        public fun readEventField(event: r1_2, field: String, reader: u0_2, logger: io.sentry.O_2): Boolean {
            when (field) {
                "debug_meta" -> { event.z = reader.m0(logger, io.sentry.clientreport.a_2(8)) as io.sentry.protocol.d_2?; return true }
                "server_name" -> { event.w = reader.q0(); return true }
                "contexts" -> { val ctx = io.sentry.clientreport.a_2.c(reader, logger); event.n.m.putAll(ctx.m); return true }
                "environment" -> { event.s = reader.q0(); return true }
                "breadcrumbs" -> { event.y = reader.R(logger, io.sentry.c_2(0)); return true }
                "sdk" -> { event.o = reader.m0(logger, io.sentry.clientreport.a_2(19)) as q_2?; return true }
                "dist" -> { event.x = reader.q0(); return true }
                "tags" -> { event.q = MapCopies.concurrentCopy(reader.k0() as Map<*, *>?); return true }
                "user" -> { event.u = reader.m0(logger, io.sentry.clientreport.a_2(29)) as io.sentry.protocol.D_2?; return true }
                "extra" -> { event.A = MapCopies.concurrentCopy(reader.k0() as Map<*, *>?); return true }
                "event_id" -> { event.m = reader.m0(logger, io.sentry.clientreport.a_2(21)) as t_2?; return true }
                "release" -> { event.r = reader.q0(); return true }
                "request" -> { event.p = reader.m0(logger, io.sentry.clientreport.a_2(17)) as io.sentry.protocol.m_2?; return true }
                "platform" -> { event.t = reader.q0(); return true }
                else -> return false
            }
        }

        public fun intsMatch(first: Int, second: Int): Boolean = first == second

        public fun touchCoroutineSuspended(): Unit {
            val marker = SuspendState.COROUTINE_SUSPENDED
        }

        /**
         * The cast to AndroidContentType means any other AutofillType throws ClassCastException.
         */
        public fun toAutofillTypes(autofillTypes: AutofillType): Array<String> =
            ((autofillTypes as AndroidContentType).hints as Collection<String>).toTypedArray()

        /**
         * Passes the kind filter, KindFilter.ALL by default, together with Scope.allNames to
         * contributedDescriptors and returns its collection.
         */
        public fun query(cursorSelector: ResolutionScope, boundingBox: KindFilter = KindFilter.ALL): Collection<*> {
            return cursorSelector.contributedDescriptors(boundingBox, Scope.allNames)
        }
    }

    /**
     * Subclasses decide how a failure is handled.
     */
    public abstract fun onFailure(throwable: Throwable)

    /**
     * Subclasses decide where a trace event goes.
     */
    public abstract fun onEvent(reproductionEvent: TraceEvent)

    public abstract fun createNode(poleCached: com.google.android.gms.internal.play_billing.Y_2): com.google.android.gms.internal.play_billing.G_2

    public abstract fun acquireCachedResult(poleCached: com.google.android.gms.internal.play_billing.Y_2): L_2

    /**
     * Node-link hooks: subclasses choose how next links and owner threads are written on a node.
     */
    public abstract fun setNext(node: L_2, next: L_2?)

    public abstract fun setOwnerThread(node: L_2, thread: Thread)

    public abstract fun casNext(
        poleCached: com.google.android.gms.internal.play_billing.Y_2,
        nodeToIdle: com.google.android.gms.internal.play_billing.G_2?,
        next: com.google.android.gms.internal.play_billing.G_2?
    ): Boolean

    /**
     * Compare-and-set hooks report success as a Boolean; the update itself is defined by each
     * subclass.
     */
    public abstract fun casField(target: com.google.android.gms.internal.play_billing.M_2, expected: Any?, value: Any?): Boolean

    public abstract fun casReference(target: com.google.android.gms.internal.play_billing.M_2, expectedCachedResult: L_2?, cachedResult: L_2?): Boolean
}
