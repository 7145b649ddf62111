/*
 * Sets the color filter of one view in a RemoteViews from a ColorProvider.
 */
package app.widget

import android.widget.RemoteViews
import color.ColorProvider
import color.ResourceColorProvider
import graphics.ColorConversions
import remoteviews.RemoteViewsColorSetter
import translation.TranslationContext

object ColorFilterApplier {
    fun applyColorFilter(translationContext: TranslationContext, views: RemoteViews, colorFilter: ColorProvider, id: Int) {
        // Resource providers pass their resource id on; every other provider is resolved now
        // through the translation context and set as an ARGB int.
        if (colorFilter is ResourceColorProvider) RemoteViewsColorSetter.setColorResource(
            views,
            id,
            "setColorFilter",
            colorFilter.resId
        )
        else views.setInt(
            id,
            "setColorFilter",
            ColorConversions.toArgb(colorFilter.getColor(translationContext.context)),
        )
    }
}
