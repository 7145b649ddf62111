package q2

import androidx.glance.color.ColorProviders
import androidx.glance.unit.ColorProvider

/*
 * R8's lettered fields of Glance's `ColorProviders`, in declaration order (a primary ... q background,
 * r onBackground, s surface, t onSurface, u surfaceVariant, v onSurfaceVariant); only the ones the
 * widget composables read.
 */

val ColorProviders.a: ColorProvider get() = primary

val ColorProviders.q: ColorProvider get() = background

val ColorProviders.t: ColorProvider get() = onSurface

val ColorProviders.u: ColorProvider get() = surfaceVariant

val ColorProviders.v: ColorProvider get() = onSurfaceVariant
