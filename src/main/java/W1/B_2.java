package W1;

import android.view.View;

import androidx.core.view.ViewCompat;

/** R8 name of androidx.core's ViewCompat API-20 helper: c = requestApplyInsets. */
public final class B_2 {
    private B_2() {}

    public static void c(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
