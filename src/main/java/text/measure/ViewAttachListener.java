package text.measure;

import W1.B_2;
import W1.K_2;

import android.view.View;

/**
 * Runs its work once, on the first attach, then unregisters itself.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        // Removed before the work runs, so an attach during B_2.c does not run it again.
        v.removeOnAttachStateChangeListener(this);
        // Reading the field makes sure its class is initialized
        int[] ids = K_2.a;
        B_2.c(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // No-op
    }
}
