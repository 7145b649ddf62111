/*
 * Picks dark mode and a colour set from the activity's appearance state, then builds the theme
 * effect and the themed content. A Loading appearance takes the Z5.l_2.y reading for darkness and
 * the Day preset for colours, while a Success one uses the user's theme and colour. The effect is
 * rebuilt only when the activity or the mode is reported changed. The content runs with
 * AnalyticsLocals.localAnalytics bound to the activity's analytics.
 */
package D

import D8.ActivityThemeEffect
import G6.AppThemeContent
import J5.AppearanceState
import N6.Theme
import T5.AnalyticsLocals
import V.D1_2
import app.theme.TaskColor as AppColors
import app.theme.Theme as PresetColors
import app.theme.ThemeColor
import com.obvanex.MainActivity
import com.obvanex.analytics
import d0.b1_2
import d0.E
import d0.P
import d0.X
import d0.a
import d0.e0
import d0.g
import d0.h
import d0.p0
import d0.q

/**
 * MainActivity's root content: case 4 of the R8 lambda group [L_2], moved here unchanged (L_2 also
 * holds a copy of a foundation class and cannot compile as a whole). [first] is the activity,
 * [second] its appearance state (`d0.m0_2`); app.ui.compose2.ComposeLambda kind 4 runs it.
 */
class ThemedContentLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : j9.n_2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = d0.m_2.a
        val unit = U8.C_2.a
        when (id) {
            4 -> {
                val composer = p1 as d0.s_2
                // For example, p2 = 6 gives 6 and 3 = 2, so if E() is true only X() runs and Unit
                // is returned; p2 = 7 gives 3, and the body always runs.
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.E()) {
                        composer.X()
                        return unit
                    }
                }
                val appearanceState = second as d0.m0_2
                val appearance = appearanceState.value as AppearanceState
                composer.e0(925893784)
                val isDark: Boolean
                if (appearance == AppearanceState.Loading) {
                    composer.e0(-108824700)
                    isDark = Z5.l_2.y(composer)
                    composer.q(false)
                } else {
                    // Any appearance other than Loading or Success throws from D1_2.f with this
                    // group's key, before isDark is set.
                    if (appearance !is AppearanceState.Success) {
                        throw D1_2.f(-108825455, composer, false)
                    }
                    composer.e0(921455011)
                    val theme = appearance.userAppearance.theme
                    // FOLLOW_SYSTEM takes the same reading as Loading; a theme outside the three
                    // values throws.
                    if (theme == Theme.FOLLOW_SYSTEM) {
                        isDark = Z5.l_2.y(composer)
                    } else if (theme == Theme.LIGHT) {
                        isDark = false
                    } else {
                        if (theme != Theme.DARK) {
                            throw Ea.v_2()
                        }
                        isDark = true
                    }
                    composer.q(false)
                }
                composer.q(false)
                // The state's value is read again for the colours: Loading yields the Day preset,
                // and anything but Success throws.
                val currentAppearance = appearanceState.value as AppearanceState
                val colors: AppColors
                if (currentAppearance == AppearanceState.Loading) {
                    colors = PresetColors(ThemeColor.Day)
                } else {
                    if (currentAppearance !is AppearanceState.Success) {
                        throw Ea.v_2()
                    }
                    colors = currentAppearance.userAppearance.color
                }
                composer.e0(-1615061756)
                val activity = first as MainActivity
                val changed = composer.h(activity) or composer.g(isDark)
                var effect = composer.P()
                // A new ActivityThemeEffect(1, activity, isDark) is built and stored with p0 only
                // when h(activity) or g(isDark) reports a change or the slot holds the empty
                // marker.
                if (changed || effect === empty) {
                    effect = ActivityThemeEffect(1, activity, isDark)
                    composer.p0(effect)
                }
                val themeEffect = effect as j9.k_2<Any?, Any?>
                composer.q(false)
                d0.b_2.c(isDark, themeEffect, composer)
                val localAnalytics: b1_2 = AnalyticsLocals.localAnalytics
                val analytics = activity.analytics
                // AppThemeContent gets the same colours and isDark computed above, passed with the
                // bound analytics local.
                d0.b_2.a(
                    localAnalytics.a(analytics),
                    l0.d_2.e(-1020629089, AppThemeContent(colors, isDark), composer),
                    composer,
                    56
                )
                return unit
            }
            else -> throw IllegalArgumentException("ThemedContentLambda kind $id")
        }
    }
}
