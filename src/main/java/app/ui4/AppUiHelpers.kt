/*
 * Converts between value forms used elsewhere in the program: ISO-8601 duration text into packed
 * raw duration longs, Kotlin KType values into java.lang.reflect.Type values, and key/value pairs
 * into an Android Bundle. It also creates ViewModels, collects menu components and lays out a
 * horizontal pager. Duration parsing runs parseIsoDuration → parseLongLenient → durationOfLongUnit
 * or durationFromDouble, and all of these end in durationFromShortNanos (low bit clear) or
 * encodeMillis (low bit set). Type conversion is mutually recursive: toJavaType calls
 * createParameterizedType, which maps each argument through toJavaTypeProjection, which calls
 * toJavaType again. Apart from buildClient, which depends on the constructor's kind, every member
 * sits on the companion, keeps no state and can be called in any order.
 */
@file:OptIn(
    ExperimentalMaterial3Api::class,
    ExperimentalMaterial3AdaptiveApi::class,
    ExperimentalComposeUiApi::class,
)

package app.ui4

import analytics.Screen
import analytics.TrackScreen
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.util.Size
import android.util.SizeF
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole
import androidx.compose.material3.adaptive.layout.PaneAdaptedValue
import androidx.compose.material3.adaptive.layout.PaneExpansionAnchor
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.material3.adaptive.layout.rememberPaneExpansionState
import androidx.compose.material3.adaptive.navigation.BackNavigationBehavior
import androidx.compose.material3.adaptive.navigation.NavigableListDetailPaneScaffold
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldPredictiveBackHandler
import androidx.compose.material3.adaptive.navigation.rememberListDetailPaneScaffoldNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.components.Scaffold as GlanceScaffold
import androidx.glance.layout.Box as GlanceBox
import androidx.glance.layout.padding
import androidx.glance.LocalContext as GlanceLocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import buttons.ActionButton
import colorpicker.colorSwatchItems
import app.theme.TaskColor
import com.google.android.gms.common.api.Status
import com.obvanex.MainActivity
import components.ListSectionContent
import components.SectionHeader
import components.SettingsItem
import components.SettingsItemList
import components.SleepTimePicker
import components.accentContentColor
import dates.DateField
import dates.DateRangeSheetContent
import dates.DateSheet
import device.isLandscape
import device.isTablet
import energy.Bound
import energy.DateRangeEntry
import galsalia.EnergyLevel
import energy.Overlap
import faq.ExpandableFaqItem
import faq.FaqEntry
import history.HistoryContent
import history.HistoryEntry
import history.HistoryEntryRow
import history.HistoryTopBar
import history.HistoryViewModel
import java.io.Serializable
import java.lang.reflect.Modifier as JModifier
import java.lang.reflect.Type
import kotlin.math.ceil
import kotlin.math.roundToLong
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import links.openCommunity
import links.openFeedback
import links.openInstagram
import links.openLinkedin
import links.openMastodon
import links.openPinterest
import links.openTwitter
import markup.rememberAnnotatedText
import navigation.BackButton
import onboarding.SleepStepReady
import onboarding.SleepStepState
import org.joda.time.LocalDate
import pages.SettingsCallbacks
import pages.SettingsPage
import palette.SleepAccent
import panes.PaneDragHandle
import premium.PackageOptionContent
import premium.PaywallCloseIcon
import premium.PaywallHeader
import premium.PaywallState
import premium.PremiumButtonContent
import premium.PremiumFeatureList
import premium.PremiumPackage
import premium.paywallItems
import premium.purchaseWith
import privacy.AnalyticsSwitchRow
import privacy.PrivacyTitle
import privacy.PrivacyUiLoaded
import privacy.PrivacyUiState
import privacy.PrivacyViewModel
import settings.FreePlan
import settings.LifetimePlan
import settings.MonthlyPlan
import settings.PremiumActive
import settings.PremiumLoading
import settings.PremiumState
import settings.SettingsDestination
import settings.SettingsDetailPane
import settings.SettingsListPane
import settings.SettingsMainContent
import settings.SettingsTopBar
import app.settings.SettingsViewModel
import settings.TrialPlan
import settings.YearlyPlan
import theme.DarkThemeConfig
import widget.InboxTask
import widget.InboxTaskRow
import widget.InboxWidgetContent

/**
 * The kind passed to the constructor picks the branch in buildClient; it is the class's only state
 * and never changes after construction.
 */
class AppUiHelpers(val kind: Int) {

    /**
     * Returns the I4.c_2 built by the branch for kind; options is read only by kinds 0 and 3, and
     * kinds other than 0 to 3 end in UnsupportedOperationException.
     */
    fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: J8.m_2,
        options: Any?,
        connectionCallbacks: I4.g_2,
        connectionFailedListener: I4.h,
    ): I4.c_2 {
        when (kind) {
            2 -> {
                // clientSettings.s is cast to a nullable Int, so a null leaves the session id key
                // out of the bundle instead of failing, while a non-Int value throws
                // ClassCastException here.
                val sessionId = clientSettings.s as Int?
                val bundle = Bundle()
                // Each sign-in key is written even when its value is null or false, so the bundle
                // always holds the full set of flags; only usePromptModeForAuthCode is set to
                // true.
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null)
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId)
                }
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false)
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false)
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null)
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true)
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false)
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null)
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null)
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false)
                // The bundle goes to X4.a_2 together with the caller's settings, looper and both
                // listeners unchanged.
                return X4.a_2(context, looper, clientSettings, bundle, connectionCallbacks, connectionFailedListener)
            }
            3 -> {
                options!!
                throw ClassCastException()
            }
            else -> {
                // Both listeners are cast to the same type J4.n_2, so in kinds 0 and 1 a listener
                // of any other type fails here with ClassCastException before a factory is called.
                val callbacks = connectionCallbacks as J4.n_2
                val failedListener = connectionFailedListener as J4.n_2
                // The inner when repeats the check on kind because this branch covers every value
                // except 2 and 3; only 0 and 1 build a client.
                val client: com.google.android.gms.common.internal.a_2 = when (kind) {
                    // Kind 0 is the only branch that casts options, so options must be a K4.j_2
                    // for this kind.
                    0 -> M4.d_2(context, looper, clientSettings, options as K4.j_2, callbacks, failedListener)
                    1 -> S4.e_2(context, looper, 258, clientSettings, callbacks, failedListener)
                    else -> throw UnsupportedOperationException("buildClient must be implemented")
                }
                return client
            }
        }
    }

    companion object {


        /** Parses an ISO-8601 duration (days and time components) into its packed raw value. */
        @JvmStatic
        fun parseIsoDuration(value: String): Long {
            val length = value.length
            if (length == 0) throw IllegalArgumentException("The string is empty")
            val first = value[0]
            // The sign is optional and one character long; '+' is skipped and only '-' sets
            // isNegative, so "-P1D" has signLength 1 with 'P' at index 1.
            val signLength = if (first != '+' && first != '-') 0 else 1
            val isNegative = signLength > 0 && value.startsWith('-')
            // A lone sign such as "-" has no 'P' and is rejected before value[signLength] would be
            // read past the end.
            if (length <= signLength) throw IllegalArgumentException("No components")
            if (value[signLength] != 'P') throw IllegalArgumentException()
            var index = signLength + 1
            // "P" with nothing after it is rejected, so at least one component is required.
            if (index == length) throw IllegalArgumentException()
            var previousUnit: DurationUnit? = null
            var result = 0L
            var isTimeComponent = false
            while (index < length) {
                // 'T' switches to time units only once; a second 'T', or a 'T' as the last
                // character, throws.
                if (value[index] == 'T') {
                    if (isTimeComponent || ++index == length) throw IllegalArgumentException()
                    isTimeComponent = true
                    continue
                }
                // The component is the longest run of digits and '+', '-' or '.' characters, so
                // "PT12.5S" yields "12.5" and the unit character is the first one after that run.
                var end = index
                while (end < value.length) {
                    val c = value[end]
                    if (c !in '0'..'9' && c !in "+-.") break
                    end++
                }
                val component = value.substring(index, end)
                // A unit letter with no number before it, as in "PTH", gives an empty component
                // and throws.
                if (component.isEmpty()) throw IllegalArgumentException()
                val unitIndex = component.length + index
                if (unitIndex < 0 || unitIndex >= value.length) {
                    throw IllegalArgumentException("Missing unit for value $component")
                }
                val unitChar = value[unitIndex]
                index = unitIndex + 1
                // Before 'T' only days are allowed, so year, month and week designators throw;
                // after 'T' only H, M and S map to units.
                val unit = if (!isTimeComponent) {
                    if (unitChar != 'D') {
                        throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                    }
                    DurationUnit.DAYS
                } else {
                    when (unitChar) {
                        'H' -> DurationUnit.HOURS
                        'M' -> DurationUnit.MINUTES
                        'S' -> DurationUnit.SECONDS
                        else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                    }
                }
                // DurationUnit is declared from NANOSECONDS up to DAYS, so demanding that each
                // unit be smaller than the previous one enforces strictly falling order:
                // "P1DT2H3M" passes, while "PT3M2H" and the repeat in "PT1S2S" both throw.
                if (previousUnit != null && previousUnit <= unit) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                // A fraction is split off only for seconds and only when the dot is not the first
                // character; "PT1.5S" parses "1" through durationOfLongUnit and ".5" as 0.5
                // through durationFromDouble, and both are folded into result through Ba.b_2.h.
                val dotIndex = component.indexOf('.')
                if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                    val wholePart = component.substring(0, dotIndex)
                    val withWhole = Ba.b_2.h(result, durationOfLongUnit(parseLongLenient(wholePart), unit))
                    val fractionPart = component.substring(dotIndex)
                    result = Ba.b_2.h(withWhole, durationFromDouble(fractionPart.toDouble(), unit))
                } else {
                    // Non-second components, and seconds without a fraction, go whole through
                    // parseLongLenient, which keeps large digit strings from overflowing before
                    // the unit is applied.
                    result = Ba.b_2.h(result, durationOfLongUnit(parseLongLenient(component), unit))
                }
                previousUnit = unit
            }
            // The sign is applied once to the finished total through Ba.b_2.l, so "-PT1S" gives
            // Ba.b_2.l of the result for "PT1S".
            return if (isNegative) Ba.b_2.l(result) else result
        }

        /**
         * Plain classes are named with Class.name; other Type implementations fall back to
         * toString.
         */
        @JvmStatic
        fun typeName(type: Type): String = if (type is Class<*>) {
            if (type.isArray) {
                // The sequence starts at the array class itself and follows componentType until it
                // returns null, so last() is the innermost element class, and the "[]" pairs are
                // counted from the length of that sequence.
                val unwrapped = generateSequence(type) { it.componentType }
                unwrapped.last().name + "[]".repeat(unwrapped.count())
            } else {
                type.name
            }
        } else {
            type.toString()
        }

        @JvmStatic
        suspend fun readErrorResponse(response: e8.b_2, request: E7.c_2): L7.a_2 {
            val body: String = Z5.h.j(response, Charsets.UTF_8)
            val headers = response.a()
            return L7.a_2(body, headers, request)
        }

        @JvmStatic
        fun toBundle(vararg args: Pair<String, Any?>): Bundle {
            val bundle = Bundle(args.size)
            for ((key, value) in args) {
                when (value) {
                    // A null value is stored as a null String, since its type cannot be known from
                    // the pair.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // The array branch runs before the Serializable branch because Java arrays
                        // are Serializable; otherwise every object array would take the generic
                        // path.
                        val javaClass = value.javaClass
                        val elementClass = javaClass.componentType!!
                        when {
                            Parcelable::class.java.isAssignableFrom(elementClass) -> {
                                @Suppress("UNCHECKED_CAST")
                                bundle.putParcelableArray(key, value as Array<Parcelable>)
                            }
                            // String is tested before CharSequence, so a String array is stored
                            // with putStringArray rather than putCharSequenceArray.
                            String::class.java.isAssignableFrom(elementClass) -> {
                                @Suppress("UNCHECKED_CAST")
                                bundle.putStringArray(key, value as Array<String>)
                            }
                            CharSequence::class.java.isAssignableFrom(elementClass) -> {
                                @Suppress("UNCHECKED_CAST")
                                bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                            }
                            // An array whose elements are only Serializable is stored whole as one
                            // Serializable value.
                            Serializable::class.java.isAssignableFrom(elementClass) -> {
                                bundle.putSerializable(key, value as Serializable)
                            }
                            else -> throw IllegalArgumentException("Illegal value array type ${elementClass.canonicalName} for key \"$key\"")
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
                }
            }
            // Unsupported values stop with IllegalArgumentException naming the key, so a bundle is
            // returned only when every pair was written.
            return bundle
        }

        /**
         * Accepts 2 to 36 inclusive, the range of bases whose digits can be written with 0–9 and
         * a–z.
         */
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (radix !in 2..36) {
                throw IllegalArgumentException("radix $radix was not in valid range " + IntRange(2, 36))
            }
        }

        /**
         * Collects the menu components from [node], dropping filtered components,
         * leading and repeated separators and a trailing separator.
         */
        @JvmStatic
        fun collectMenuItems(node: N0.m_2): L.c_2 {
            // The builder collects both the components and the filters; node is walked through
            // N0.f_2.y with callbacks that add components and filters to this builder before the
            // loop reads them.
            val builder = K.a_2()
            val addFilter = C8.U_2(
                1, builder, K.a_2::class.java, "addFilter",
                "addFilter\$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0, 16,
            )
            val addComponents = Aa.l_2(builder, 20)
            N0.f_2.y(node, O.c_2.a, Aa.l_2(19, addComponents, addFilter))
            val result = o.D_2()
            val components = builder.a
            val items = components.a
            val count = components.b
            // Worked example with no filters: [sep, A, sep, sep, B, sep] gives A, sep, B; the
            // first sep is dropped while atStart, the fourth because previous is a sep, and the
            // last by the trailing check.
            var atStart = true
            var previous: L.b_2? = null
            val separator = L.f_2.b
            for (index in 0 until count) {
                val component = items[index] as L.b_2
                // atStart becomes false at the first component that is not a separator, whether or
                // not the filters accept it.
                if (!atStart || component != separator) {
                    var accepted = component != separator || previous != separator
                    // Separators skip the filters; any other component must pass every filter in
                    // builder.b, and the first filter that returns false rejects it.
                    if (accepted && component != separator) {
                        val filters = builder.b
                        val filterItems = filters.a
                        for (filterIndex in 0 until filters.b) {
                            @Suppress("UNCHECKED_CAST")
                            if (!(filterItems[filterIndex] as (L.b_2) -> Boolean)(component)) {
                                accepted = false
                                break
                            }
                        }
                    }
                    if (accepted) {
                        result.a(component)
                        // previous tracks only accepted components, so a separator after a
                        // rejected component is compared with the last component actually kept.
                        previous = component
                    }
                    atStart = false
                }
            }
            // Only one trailing separator needs removing, because the loop never keeps two
            // separators in a row.
            val last = if (!result.g()) result.a[result.b - 1] as L.b_2 else null
            if (last == separator) {
                result.j(result.b - 1)
            }
            // The list view is created once and cached in result.c, so later reads reuse the same
            // object.
            var listView = result.c
            if (listView == null) {
                listView = f0.b_2(result)
                result.c = listView
            }
            return L.c_2(listView)
        }

        @JvmStatic
        fun toJavaType(type: KType, forceWrapper: Boolean): Type {
            val classifier = type.classifier
            if (classifier is KTypeParameter) {
                // Type parameters are handed to q9.G_2 whole and are not resolved to a class.
                return q9.G_2(classifier)
            }
            if (classifier !is KClass<*>) {
                throw UnsupportedOperationException("Unsupported type classifier: $type")
            }
            val jClass: Class<*> = if (forceWrapper) classifier.javaObjectType else classifier.java
            var result: Type = jClass
            val arguments = type.arguments
            if (arguments.isEmpty()) return result
            // Primitive arrays such as IntArray take no type argument and return the class
            // unchanged; a kotlin.Array must have exactly one argument.
            if (jClass.isArray) {
                if (jClass.componentType.isPrimitive) return result
                val projection = arguments.singleOrNull()
                    ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")
                when (projection.variance) {
                    // A star projection (null variance) or an in-projected element leaves the raw
                    // array class unchanged.
                    null, KVariance.IN -> {}
                    KVariance.INVARIANT, KVariance.OUT -> {
                        val elementType = toJavaType(projection.type!!, false)
                        // An element that converts to a plain Class already matches jClass; only a
                        // generic element, such as Array<List<String>>, is wrapped through q9.a_2.
                        if (elementType !is Class<*>) {
                            result = q9.a_2(elementType)
                        }
                    }
                }
                return result
            }
            return createParameterizedType(jClass, arguments)
        }

        @JvmStatic
        fun createParameterizedType(jClass: Class<*>, arguments: List<KTypeProjection>): q9.F_2 {
            val ownerClass = jClass.declaringClass
                ?: return q9.F_2(jClass, null, arguments.map { toJavaTypeProjection(it) })
            // A static nested class has no owner instance, so the owner is recorded as a raw class
            // and every argument belongs to jClass.
            if (JModifier.isStatic(jClass.modifiers)) {
                return q9.F_2(jClass, ownerClass, arguments.map { toJavaTypeProjection(it) })
            }
            val ownParameterCount = jClass.typeParameters.size
            val owner = createParameterizedType(ownerClass, arguments.subList(ownParameterCount, arguments.size))
            return q9.F_2(jClass, owner, arguments.subList(0, ownParameterCount).map { toJavaTypeProjection(it) })
        }

        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            val constructor = try {
                modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
            if (!JModifier.isPublic(constructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            return try {
                constructor.newInstance() as ViewModel
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        /** Packs a millisecond count into the raw duration form (low bit set). */
        @JvmStatic
        fun encodeMillis(millis: Long): Long = (millis shl 1) + 1L

        @JvmStatic
        fun durationFromMillis(millis: Long): Long =
            if (-4611686018426L <= millis && millis < 4611686018427L) {
                durationFromShortNanos(millis * 1000000)
            } else {
                encodeMillis(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }

        /** Packs a nanosecond count into the raw duration form (low bit clear). */
        @JvmStatic
        fun durationFromShortNanos(nanos: Long): Long = nanos shl 1

        @JvmStatic
        fun charEqualsIgnoreCase(a: Char, b: Char, ignoreCase: Boolean): Boolean = when {
            a == b -> true
            !ignoreCase -> false
            else -> {
                // Comparing the uppercase forms, then the lowercase forms of those, matches
                // letters whose uppercase forms differ but whose lowercase forms agree.
                val upperA = Character.toUpperCase(a)
                val upperB = Character.toUpperCase(b)
                upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB)
            }
        }

        @JvmStatic
        fun getStoreViewModel(store: ViewModelStore): N2.w_2 {
            val factory = N2.w_2.b
            val extras: CreationExtras = CreationExtras.Empty
            val provider = m6.c_2(store, factory, extras)
            val modelClass = N2.w_2::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            return provider.d("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass) as N2.w_2
        }

        @JvmStatic
        fun toJavaTypeProjection(projection: KTypeProjection): Type {
            val variance = projection.variance ?: return q9.J_2.c
            val type = projection.type!!
            return when (variance) {
                KVariance.INVARIANT -> toJavaType(type, true)
                KVariance.IN -> q9.J_2(null, toJavaType(type, true))
                KVariance.OUT -> q9.J_2(toJavaType(type, true), null)
            }
        }

        @JvmStatic
        fun resolveContainerSource(
            container: S2.v_2,
            forProperty: Boolean,
            forStaticField: Boolean,
            isConst: Boolean?,
            includeInterfaces: Boolean,
            classFinder: E9.b_2,
            metadataVersion: U9.f_2,
        ): E9.c_2? {
            val interfaceKind = S9.j_2.INTERFACE
            val source = container.p as z9.M_2?
            if (forProperty) {
                // isConst may be null only when forProperty is false.
                if (isConst == null) {
                    throw IllegalStateException("isConst should not be null for property (container=$container)")
                }
                // For a property in a container whose kind is INTERFACE, lookup goes to its nested
                // "DefaultImpls" class instead of the container.
                if (container is ka.u_2 && container.t == interfaceKind) {
                    return y3.e_2.D(classFinder, container.s.d(X9.e_2.e("DefaultImpls")), metadataVersion)
                }
                if (isConst && container is ka.v_2) {
                    val facadeName = (source as? Q9.g_2)?.n
                    if (facadeName != null) {
                        // The facade name is written with '/' separators and is turned into a
                        // dotted name before lookup.
                        val fqName = X9.c_2(facadeName.d().replace('/', '.'))
                        return y3.e_2.D(classFinder, X9.b_2(fqName.b(), fqName.a.f()), metadataVersion)
                    }
                }
            }
            // A companion's static field is resolved against the class that encloses it; interface
            // and annotation outers count only when includeInterfaces is true, and any other outer
            // kind falls through to the later checks.
            if (forStaticField && container is ka.u_2 && container.t == S9.j_2.COMPANION_OBJECT) {
                val outer = container.r
                if (outer != null) {
                    val outerKind = outer.t
                    if (outerKind == S9.j_2.CLASS || outerKind == S9.j_2.ENUM_CLASS ||
                        includeInterfaces && (outerKind == interfaceKind || outerKind == S9.j_2.ANNOTATION_CLASS)
                    ) {
                        return (outer.p as? Q9.n_2)?.m
                    }
                }
            }
            if (container is ka.v_2 && source is Q9.g_2) {
                // A source whose o is set is returned without calling the class finder.
                return source.o ?: y3.e_2.D(classFinder, source.a(), metadataVersion)
            }
            return null
        }

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

        /**
         * resetDuration and setDurationZero differ only in which member of target receives
         * Ra.b0_2.ZERO: g here and q below.
         */
        @JvmStatic
        fun resetDuration(target: Ra.x_2) {
            target.g(Ra.b0_2.ZERO)
        }

        @JvmStatic
        fun setDurationZero(target: Ra.x_2) {
            target.q(Ra.b0_2.ZERO)
        }

        @JvmStatic
        fun parseLongLenient(value: String): Long {
            var text = value
            val length = text.length
            val start = if (length > 0 && text[0] in "+-") 1 else 0
            // The saturation check runs only for strings longer than 16 characters after the sign,
            // so short strings always go straight to toLong.
            if (length - start > 16) {
                var firstSignificant = start
                var digitsOnly = true
                for (i in start until length) {
                    val c = text[i]
                    if (c == '0') {
                        // Leading zeros are not significant: "+00000000000000000012" has 20
                        // characters after the sign but 2 significant digits, so it falls through
                        // and parses to 12.
                        if (firstSignificant == i) firstSignificant++
                    } else if (c !in '1'..'9') {
                        // Any non-digit, such as a dot, ends the scan and leaves the string to
                        // toLong.
                        digitsOnly = false
                        break
                    }
                }
                // Values with more than 16 significant digits saturate instead of overflowing
                if (digitsOnly && length - firstSignificant > 16) {
                    return if (text[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
                }
            }
            // A leading '+' is dropped only when a digit follows it; a '-' stays in place for
            // toLong.
            if (text.startsWith("+") && length > 1) {
                val c = text[1]
                if (c in '0'..'9') {
                    text = text.drop(1)
                }
            }
            return text.toLong()
        }

        @JvmStatic
        fun buildApiUrl(plugin: D7.b_2, path: String): String {
            val baseUrl = (plugin.j() as u7.e_2).e
            val builder = h8.z_2()
            h8.A_2.b(builder, baseUrl)
            Z6.b_2.m(builder, plugin.k(), "v1")
            if (path.isNotBlank()) {
                Z6.b_2.m(builder, path)
            }
            return builder.c()
        }

        @JvmStatic
        fun onTaskResult(status: Status, result: Any?, completionSource: Y4.d_2) {
            val task = completionSource.a
            // Play services status codes at or below zero, such as SUCCESS (0) and SUCCESS_CACHE
            // (-1), complete the task with result; every other code fails it.
            if (status.statusCode <= 0) {
                task.f(result)
                return
            }
            // A status with a resolution PendingIntent fails the task with I4.j_2; one without
            // fails it with I4.d_2.
            task.e(if (status.resolution != null) I4.j_2(status) else I4.d_2(status))
        }

        @JvmStatic
        fun durationFromDouble(value: Double, unit: DurationUnit): Long {
            // A NaN value is rejected, while infinite values are left to roundToLong and the range
            // check below.
            val nanos = sb.c_2.H(value, unit, DurationUnit.NANOSECONDS)
            if (nanos.isNaN()) {
                throw IllegalArgumentException("Duration value cannot be NaN.")
            }
            val roundedNanos = nanos.roundToLong()
            // A rounded value inside this range is stored in the nanosecond form, so a rounded
            // 1,000 packs to 2,000; otherwise the value is recomputed with MILLISECONDS as target
            // and goes through durationFromMillis, which clamps it.
            return if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) {
                durationFromShortNanos(roundedNanos)
            } else {
                durationFromMillis(sb.c_2.H(value, unit, DurationUnit.MILLISECONDS).roundToLong())
            }
        }

        @JvmStatic
        fun durationOfInt(value: Int, unit: DurationUnit): Long =
            if (unit <= DurationUnit.SECONDS) {
                durationFromShortNanos(sb.c_2.J(value.toLong(), unit, DurationUnit.NANOSECONDS))
            } else {
                durationOfLongUnit(value.toLong(), unit)
            }

        @JvmStatic
        fun durationOfLongUnit(value: Long, unit: DurationUnit): Long {
            // The bound is the fixed nanosecond limit computed through sb.c_2.J into the given
            // unit, and values within plus or minus that bound keep the nanosecond form.
            val maxNanosInUnit = sb.c_2.J(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
            if (-maxNanosInUnit <= value && value <= maxNanosInUnit) {
                return durationFromShortNanos(sb.c_2.J(value, unit, DurationUnit.NANOSECONDS))
            }
            // Anything past the bound is computed through sb.c_2.I with MILLISECONDS as target,
            // clamped to ±4611686018427387903 and packed with encodeMillis.
            return encodeMillis(
                sb.c_2.I(value, unit, DurationUnit.MILLISECONDS)
                    .coerceIn(-4611686018427387903L, 4611686018427387903L),
            )
        }

        @Composable
        @JvmStatic
        fun showPager(
            modifier: Modifier,
            state: E.c_2,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            flingBehavior: w.g_2,
            userScrollEnabled: Boolean,
            overscrollEffect: t.s_2?,
            beyondViewportPageCount: Int,
            pageSpacing: Dp,
            pageSize: E.j_2,
            pageNestedScrollConnection: NestedScrollConnection,
            key: ((Int) -> Any)?,
            verticalAlignment: Alignment.Vertical,
            snapPosition: w.m_2,
            pageContent: l0.c_2,
        ) {
            // Orientation is fixed to Horizontal and horizontal alignment to centre, so only
            // verticalAlignment takes effect from the caller.
            val orientation = v.t0_2.Horizontal
            val horizontalAlignment = Alignment.CenterHorizontally
            // A negative beyondViewportPageCount is passed to y.a_2.a together with a message
            // containing the value.
            if (beyondViewportPageCount < 0) {
                y.a_2.a("beyondViewportPageCount should be greater than or equal to 0, you selected $beyondViewportPageCount")
            }
            val pageCount = remember(state) { E.d_2(state, 0) }
            // pageContent and key are read through updated state holders, so the remembered item
            // provider sees new lambdas on recomposition without being rebuilt.
            val latestContent = rememberUpdatedState(pageContent)
            val latestKey = rememberUpdatedState(key)
            val itemProviderLambda = remember(state, latestContent, latestKey, pageCount) {
                // The item provider is a chain of two derived states, and the remembered lambda
                // reads the latest value of the second on each call.
                val intervalContentState = derivedStateOf(d0.W_2.p, B.o_2(latestContent, latestKey, pageCount, 8))
                val itemProviderState = derivedStateOf(d0.W_2.p, B6.z0_2(12, intervalContentState, state))
                itemProviderState::value
            }
            val coroutineScope = rememberCoroutineScope()
            val measuredPageCount = remember(state) { E.d_2(state, 1) }
            // The measure policy is rebuilt only when one of the listed inputs changes; a change
            // to contentPadding or pageSpacing creates a new policy.
            val measurePolicy = remember(
                state, contentPadding, reverseLayout, orientation, horizontalAlignment, verticalAlignment,
                pageSpacing, pageSize, snapPosition, measuredPageCount, beyondViewportPageCount, coroutineScope,
            ) {
                E.x_2(
                    state, contentPadding, reverseLayout, pageSpacing, pageSize, itemProviderLambda,
                    measuredPageCount, verticalAlignment, beyondViewportPageCount, snapPosition, coroutineScope,
                )
            }
            val semanticState = remember(state, false) { B.e_2(state, false, 1) }
            val pagerFlingBehavior = remember(state, flingBehavior) { E.Q_2(flingBehavior, state) }
            val defaultBringIntoViewSpec = v.e_2.a.current
            val bringIntoViewSpec = remember(state, defaultBringIntoViewSpec) { E.l_2(state, defaultBringIntoViewSpec) }
            // The beyond-bounds modifier and its state are created only when userScrollEnabled is
            // true; otherwise a plain Modifier takes their place.
            val beyondBoundsModifier = if (userScrollEnabled) {
                val beyondBoundsState = remember(state, beyondViewportPageCount) { E.k_2(state, beyondViewportPageCount) }
                androidx.compose.foundation.lazy.layout.a_2.a(beyondBoundsState, state.v_3, reverseLayout, orientation)
            } else {
                Modifier
            }
            // The caller's modifier is chained with state.y_3 and state.w before the lazy-layout
            // semantics wrap it.
            val semanticsModifier = androidx.compose.foundation.lazy.layout.a_2.b(
                modifier.then(state.y_3).then(state.w), itemProviderLambda, semanticState, orientation,
                userScrollEnabled, reverseLayout,
            )
            val scrollSemantics = if (userScrollEnabled) {
                // Scroll semantics are attached only when user scrolling is enabled.
                semanticsModifier.then(V0.l_2.c(Modifier, false, E.q_2(state, coroutineScope, false, 0)))
            } else {
                semanticsModifier.then(Modifier)
            }
            // The layout receives the item provider, a modifier chain with scroll handling, the
            // nested-scroll connection and the pager state, plus state.u and the remembered
            // measure policy.
            D.J_2.d(
                itemProviderLambda,
                androidx.compose.ui.input.nestedscroll.a_2.a(
                    androidx.compose.foundation.a_2.m(
                        scrollSemantics.then(beyondBoundsModifier), state, orientation, userScrollEnabled,
                        reverseLayout, pagerFlingBehavior, state.r_3, false, overscrollEffect, bringIntoViewSpec,
                    ).then(H0.G_2.a(Modifier, state, E.h(state, 0))),
                    pageNestedScrollConnection,
                    null,
                ),
                state.u,
                measurePolicy,
            )
        }

    }
}
