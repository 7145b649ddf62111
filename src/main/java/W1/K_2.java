/*
 * Keeps a static table of androidx.core's thirty-two accessibility custom-action view ids, in
 * resource order, so callers can fetch an id by its position; the class only holds the table.
 */
package W1;

import androidx.core.R;

/** R8 name of androidx.core's ViewCompat: a = its accessibility custom-action ids. */
public final class K_2 {
    /**
     * Private, so the class is never instantiated and serves only as a static holder.
     */
    private K_2() {}

    /**
     * Entry i is accessibility_custom_action_i, so valid indexes run from 0 to 31; index 32 or
     * more throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] a = {
            R.id.accessibility_custom_action_0, R.id.accessibility_custom_action_1, R.id.accessibility_custom_action_2, R.id.accessibility_custom_action_3,
            R.id.accessibility_custom_action_4, R.id.accessibility_custom_action_5, R.id.accessibility_custom_action_6, R.id.accessibility_custom_action_7,
            R.id.accessibility_custom_action_8, R.id.accessibility_custom_action_9, R.id.accessibility_custom_action_10, R.id.accessibility_custom_action_11,
            R.id.accessibility_custom_action_12, R.id.accessibility_custom_action_13, R.id.accessibility_custom_action_14, R.id.accessibility_custom_action_15,
            R.id.accessibility_custom_action_16, R.id.accessibility_custom_action_17, R.id.accessibility_custom_action_18, R.id.accessibility_custom_action_19,
            R.id.accessibility_custom_action_20, R.id.accessibility_custom_action_21, R.id.accessibility_custom_action_22, R.id.accessibility_custom_action_23,
            R.id.accessibility_custom_action_24, R.id.accessibility_custom_action_25, R.id.accessibility_custom_action_26, R.id.accessibility_custom_action_27,
            R.id.accessibility_custom_action_28, R.id.accessibility_custom_action_29, R.id.accessibility_custom_action_30, R.id.accessibility_custom_action_31
    };
}
