/*
 * Acts as a three-argument composable body whose behaviour is chosen by kind, which is fixed when
 * the object is built, along with subject, payload and imeVisible. Kind 5 draws one widget row: a
 * tinted category icon, a bold one-line title and a checkbox wired to payload. Every other kind is
 * forwarded unchanged to appKinds.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.content

import glance.AndroidResourceImageProvider
import glance.ColorFilter
import glance.GlanceLocals
import glance.GlanceModifier
import glance.TintColorFilterParams
import glancecheckbox.CheckBoxColors
import glancecolorproviders.CheckedUncheckedColorProvider
import glancecolors.WidgetColors
import glanceimage.Images
import glancelayout.RowScope
import glancemodifiers.GlanceModifiers
import glancetext.GlanceTexts
import glancetextstyle.FontWeight
import glancetextstyle.TextStyle
import glanceunit.FixedColorProvider
import runtime.Composer
import runtime.ComposerImpl
import unit.TextUnit
import units.Units
import widgeticons.WidgetIcons
import widgetitems.WidgetItem
import widgets.AppUi

class SwitchingLambda : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val subject: Any?

    @JvmField
    val payload: Any?

    @JvmField
    val imeVisible: Boolean

    /**
     * Takes the same values as the next constructor in a different order; either one stores all
     * four fields identically.
     */
    constructor(subject: Any?, payload: Any?, imeVisible: Boolean, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.payload = payload
        this.imeVisible = imeVisible
    }

    constructor(subject: Any?, imeVisible: Boolean, payload: Any?, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.imeVisible = imeVisible
        this.payload = payload
    }

    /**
     * Always yields kind 1, with subject and payload limited to function types or null.
     */
    constructor(imeVisible: Boolean, subject: Function1<*, *>?, payload: Function0<*>?) {
        this.kind = 1
        this.imeVisible = imeVisible
        this.subject = subject
        this.payload = payload
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            5 -> {
                // Kind 5 requires a RowScope, a Composer and a WidgetItem subject, and ignores p3;
                // any other types throw ClassCastException here.
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val item = subject as WidgetItem
                val iconRes = WidgetIcons.iconFor(item.category.name, composer)
                // One tint, built from the item's accent and imeVisible, colours the icon and both
                // checkbox states, so checking the box does not change its colour.
                val accentTint = AppUi.colorFor(item.accent, imeVisible)
                val colorProvider = FixedColorProvider(accentTint)
                val glanceModifier = GlanceModifier
                val iconModifier = com.google.android.gms.internal.play_billing.s0_2.X(24f)
                Images.Image(
                    AndroidResourceImageProvider(iconRes), "", iconModifier, 0,
                    ColorFilter(TintColorFilterParams(colorProvider)), composer, 32816
                )
                val titleModifier = GlanceModifiers.padding(rowScope.defaultWeight(), 16f)
                val fontSize = Units.sp(12)
                val localColors = GlanceLocals.LocalColors
                val recompose = composer as ComposerImpl
                // The title colour comes from the composition's LocalColors, which is why the
                // composer is cast to ComposerImpl.
                val textColor = (recompose.consume(localColors) as WidgetColors).primaryText
                val style = TextStyle(textColor, TextUnit(fontSize), FontWeight(700), null, null, 120)
                GlanceTexts.Text(item.title, titleModifier, style, 1, composer, 3072, 0)
                val checkBoxModifier = GlanceModifiers.padding(glanceModifier, 8f)
                // The box shows as checked exactly when doneAt is set.
                val changed = item.doneAt != null
                // Each group start here is matched by end(false) before the next group begins,
                // keeping the composer's group stack balanced.
                recompose.startReplaceableGroup(-879562141)
                val checkBoxColors = CheckBoxColors(CheckedUncheckedColorProvider(colorProvider, colorProvider))
                recompose.end(false)
                recompose.startReplaceGroup(206452204)
                val invokeDelete = payload as Function1<*, *>
                // A new ActionInvoker is built on first composition or when payload or item
                // changes; otherwise the remembered one is reused, so the checkbox keeps the same
                // callback across recompositions.
                val invalid = recompose.changed(invokeDelete) or recompose.changedInstance(item)
                var rememberedStateHolder = recompose.rememberedValue()
                if (invalid || rememberedStateHolder === Composer.Empty) {
                    rememberedStateHolder = ActionInvoker(20, invokeDelete, item)
                    recompose.updateRememberedValue(rememberedStateHolder)
                }
                val onCheckedChange = rememberedStateHolder as () -> Unit
                recompose.end(false)
                AppUi.CheckBox(changed, onCheckedChange, checkBoxModifier, null, null, checkBoxColors, 0, recompose, 0)
                Unit
            }
            // The other kinds stand in SwitchingLambdaAppKinds.kt (0 and 4 in SwitchingLambdaOtherKinds.kt, out of the build).
            else -> appKinds(p1, p2, p3)
        }
    }
}
