/*
 * Font callback that serves two kinds of target, chosen by kind. With kind 0 the target is a Chip.
 * Any other kind means a TextWidthMeasurer whose owner is a ChipDrawable. A new typeface makes a
 * chip set its text again and request layout and redraw. For a measurer, both a failure and a
 * typeface that arrives later mark it dirty and relayout and invalidate the owning drawable.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.jobs.UiHelpers;

import text.measure.TextOwner;
import text.measure.TextWidthMeasurer;

public final class ChipFontCallback extends UiHelpers {

    /**
     * 0 selects the Chip branch, and any other value selects the measurer branch.
     */
    public final int kind;

    public final Object target;

    public ChipFontCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // For a chip target, a failed font load does nothing.
        switch (this.kind) {
            case 0:
                break;
            default:
                Object measurer = this.target;
                ((TextWidthMeasurer) measurer).dirty = true;
                // Because the owner comes from a reference that can return null, a missing owner
                // skips the relayout.
                TextOwner owner = (TextOwner) ((TextWidthMeasurer) measurer).ownerRef.get();
                if (owner != null) {
                    ChipDrawable chipDrawable = (ChipDrawable) owner;
                    chipDrawable.updateLayout();
                    chipDrawable.invalidateSelf();
                    return;
                }
                return;
        }
    }

    private void clearSelection(int reason) {
    }

    @Override
    public void setTypeface(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (this.kind) {
            case 0:
                Object chip = this.target;
                ChipDrawable chipDrawable = ((Chip) chip).q;
                // Uses the drawable's custom text when hasCustomText is set, otherwise the chip's
                // current text.
                CharSequence text = chipDrawable.hasCustomText ? chipDrawable.customText : ((Chip) chip).getText();
                ((Chip) chip).setText(text);
                ((Chip) chip).requestLayout();
                ((Chip) chip).invalidate();
                return;
            default:
                // Returns early when the font was resolved synchronously, so only a later result
                // marks the measurer dirty.
                if (fontResolvedSynchronously) {
                    return;
                }
                Object measurer = this.target;
                ((TextWidthMeasurer) measurer).dirty = true;
                TextOwner owner = (TextOwner) ((TextWidthMeasurer) measurer).ownerRef.get();
                if (owner != null) {
                    ChipDrawable drawable = (ChipDrawable) owner;
                    drawable.updateLayout();
                    drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
