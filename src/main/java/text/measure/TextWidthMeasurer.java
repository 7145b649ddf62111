/*
 * Measures text width with an anti-aliased TextPaint and caches the result until dirty is set back
 * to true. The chip view is held only through a weak reference.
 */
package text.measure;

import android.graphics.Paint;
import android.text.TextPaint;

import app.chip.ChipFontCallback;
import app.chip.ChipView;
import style.TextStyle;

import java.lang.ref.WeakReference;

public final class TextWidthMeasurer {
    public final TextPaint paint;
    public final ChipFontCallback callback;
    public boolean dirty;
    public float width;
    public TextStyle styleHolder;
    public WeakReference ownerRef;

    public TextWidthMeasurer(ChipView owner) {
        this.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.callback = new ChipFontCallback(this, 1);
        this.dirty = true;
        this.styleHolder = null;
        this.width = 0f;
        this.ownerRef = new WeakReference<>(null);
        this.ownerRef = new WeakReference<>(owner);
    }

    public final float measureWidth(String text) {
        // While dirty is false the cached width is returned whatever text is passed. Measuring
        // "abc" and then "abcdef" yields the first width twice unless dirty is reset in between.
        if (!this.dirty) {
            return this.width;
        }
        float width = 0.0f;
        Paint p = this.paint;
        // A null text measures as 0 and still clears dirty, so that zero is cached as well.
        if (text != null) {
            width = p.measureText((CharSequence) text, 0, text.length());
        }
        this.width = width;
        // The ascent is read but not used
        float ascent = 0.0f;
        if (text != null) {
            ascent = Math.abs(p.getFontMetrics().ascent);
        }
        this.dirty = false;
        return width;
    }
}
