@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ai.suggestions

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.jobs.IconTextHelper
import r8compose.packed
import resources.StringResources
import ui.EmptyModifier

// Names that PermissionComposables (the planner's permission and paywall slot bodies) and ItemCard (an
// example's card) call, written from them: each is the Compose call that its R8 original stood for.

/** `Unit.INSTANCE` as the Kotlin-decompiled bodies name it. */
val Unit.instance: Unit get() = Unit

/** The empty `Modifier` (its companion). */
val EmptyModifier.instance: Modifier get() = Modifier

/** ComposerImpl's `skipping` under its Java getter name. */
fun Composer.isSkipping(): Boolean = skipping

/** ComposerImpl's `currentCompositionLocalMap`. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Compose UI's `stringResource(id)` with the composer in hand. */
fun StringResources.stringResource(composer: Composer, id: Int): String = StringResources.getString(composer, id)

/** The title colour: the theme's onSurface, packed. */
val ColorScheme.titleColor: Long get() = onSurface.packed()

/** The accent colour: the theme's primary, packed (as [IconTextHelper.accentColor]). */
val ColorScheme.accentColor: Long get() = primary.packed()

/** The colour of a card's secondary text: the theme's onSurfaceVariant, packed. */
val ColorScheme.subtitleColor: Long get() = onSurfaceVariant.packed()

/** The text colour of a plain label: the theme's onSurface, packed. */
@Suppress("UnusedReceiverParameter")
fun IconTextHelper.textColor(composer: Composer): Long =
    (composer.consume(LocalColorScheme) as ColorScheme).onSurface.packed()

/** Material 3's `Text(String, ...)` as the slot bodies call it ([V.F5_2.d]). */
object MaterialText {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        V.F5_2.d(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
            changed1, defaults)
}

/** Material 3's `Icon(Painter, ...)` as the slot bodies call it ([V.v2_2.a]). */
object MaterialIcon {
    @JvmStatic
    fun image(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int) = V.v2_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}

/** The Compose compiler's end of a `when` with no matching branch, as the card bodies call it. */
object WhenBranches {
    /** An empty replace group under [key], then the exception the `when` throws. */
    @JvmStatic
    fun unmatchedBranch(key: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") unused: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
