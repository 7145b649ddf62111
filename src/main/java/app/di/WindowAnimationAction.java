package app.di;

import android.view.Window;

import base.Unit;
import dialogs.DialogWrapper;

public final class WindowAnimationAction implements functions.Function0 {

    public final int variant;

    public final DialogWrapper dialog;

    public WindowAnimationAction(DialogWrapper dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // All variants do the same thing: set the same animation resource on the dialog window.
        switch (this.variant) {
            case 0:
                DialogWrapper dialog = this.dialog;
                // The dialog and its window may each be null; the call is then skipped and Unit is
                // still returned.
                if (dialog != null) {
                    Window window = dialog.getDialogWindow();
                    if (window != null) {
                        window.setWindowAnimations(2131886379);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                DialogWrapper dialog2 = this.dialog;
                if (dialog2 != null) {
                    Window window2 = dialog2.getDialogWindow();
                    if (window2 != null) {
                        window2.setWindowAnimations(2131886379);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                DialogWrapper dialog3 = this.dialog;
                if (dialog3 != null) {
                    Window window3 = dialog3.getDialogWindow();
                    if (window3 != null) {
                        window3.setWindowAnimations(2131886379);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                DialogWrapper dialog4 = this.dialog;
                if (dialog4 != null) {
                    Window window4 = dialog4.getDialogWindow();
                    if (window4 != null) {
                        window4.setWindowAnimations(2131886379);
                    }
                }
                return Unit.INSTANCE;
            default:
                DialogWrapper dialog5 = this.dialog;
                if (dialog5 != null) {
                    Window window5 = dialog5.getDialogWindow();
                    if (window5 != null) {
                        window5.setWindowAnimations(2131886379);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
