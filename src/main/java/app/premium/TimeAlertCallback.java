/*
 * No-argument action that passes the captured alert's LocalTime to a one-argument callback; every
 * mode performs the same call.
 */
package app.premium;

import org.joda.time.LocalTime;

public final class TimeAlertCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final TimeAlert alert;

    public TimeAlertCallback(kotlin.jvm.functions.Function1 callback, TimeAlert alert, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.alert = alert;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The time is read when the action runs, from the final field of the alert
                // captured at construction.
                LocalTime localTime = this.alert.time;
                this.callback.invoke(localTime);
                return U8.C_2.a;
            default:
                LocalTime localTime2 = this.alert.time;
                this.callback.invoke(localTime2);
                return U8.C_2.a;
        }
    }
}
