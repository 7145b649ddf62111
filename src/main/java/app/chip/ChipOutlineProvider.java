package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

/**
 * Takes the outline of the [Chip] from its [ChipDrawable], or makes the
 * outline fully transparent when the chip has no drawable.
 */
public final class ChipOutlineProvider extends ViewOutlineProvider {
    /**
     * The outline is read from this chip's drawable each time it is asked for.
     */
    public final Chip chip;
    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Chip chip = this.chip;
        ChipDrawable drawable = chip.q;
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // With no drawable, a zero-alpha outline keeps the view from casting a shadow.
            outline.setAlpha(0.0F);
        }
    }
}
