/*
 * Callback that applies a single window animation style to a Dialog's window. Every variant, known
 * or not, runs the same steps, so the variant value does not change the outcome; each call returns
 * Unit.
 */
package app.di;

import android.view.Window;

import kotlin.Unit;
import android.app.Dialog;

public final class WindowAnimationAction implements kotlin.jvm.functions.Function0 {

    /**
     * Values 0 to 3 and the default branch all behave alike.
     */
    public final int variant;

    /**
     * May be null, in which case the callback does nothing.
     */
    public final Dialog dialog;

    public WindowAnimationAction(Dialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Dialog dialog = this.dialog;
                // A null dialog, or a dialog with no window, is skipped silently and its
                // animations stay as they were.
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // setWindowAnimations takes a style resource id, and the same id is used
                        // in every branch.
                        window.setWindowAnimations(2131886379);
                    }
                }
                return Unit.INSTANCE;
            // Same steps as variant 0.
            case 1:
                Dialog dialog2 = this.dialog;
                if (dialog2 != null) {
                    Window window2 = dialog2.getWindow();
                    if (window2 != null) {
                        window2.setWindowAnimations(2131886379);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Dialog dialog3 = this.dialog;
                if (dialog3 != null) {
                    Window window3 = dialog3.getWindow();
                    if (window3 != null) {
                        window3.setWindowAnimations(2131886379);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Dialog dialog4 = this.dialog;
                if (dialog4 != null) {
                    Window window4 = dialog4.getWindow();
                    if (window4 != null) {
                        window4.setWindowAnimations(2131886379);
                    }
                }
                return Unit.INSTANCE;
            // Unknown variants also apply the animation rather than failing.
            default:
                Dialog dialog5 = this.dialog;
                if (dialog5 != null) {
                    Window window5 = dialog5.getWindow();
                    if (window5 != null) {
                        window5.setWindowAnimations(2131886379);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
