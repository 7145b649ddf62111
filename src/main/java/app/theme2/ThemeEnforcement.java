/*
 * Wraps a Context in a ContextThemeWrapper when the attribute in APPCOMPAT_ATTRS resolves to a
 * resource, then applies a theme style from the same attributes on top; otherwise the context is
 * returned unchanged.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeEnforcement {
    public static final int[] APPCOMPAT_ATTRS = {2130969342};
    public static final int[] THEME_ATTRS = {android.R.attr.theme, 2130969705};

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(attrs, APPCOMPAT_ATTRS, defStyleAttr, defStyleRes);
        int themeId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // Skips wrapping when the context is already a wrapper for the same theme, so nested views
        // do not stack identical wrappers.
        boolean alreadyWrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == themeId;
        if (themeId != 0 && !alreadyWrapped) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, themeId);
            TypedArray themeAttrs = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int resId = themeAttrs.getResourceId(0, 0);
            int resId2 = themeAttrs.getResourceId(1, 0);
            themeAttrs.recycle();
            // android:theme at index 0 wins, and the second attribute is used only when the first
            // is absent.
            int resId3 = resId != 0 ? resId : resId2;
            if (resId3 != 0) {
                wrapper.getTheme().applyStyle(resId3, true);
            }
            return wrapper;
        }
        return context;
    }
}
