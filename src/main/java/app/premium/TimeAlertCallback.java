package app.premium;

import org.joda.time.LocalTime;

/**
 * Passes the alert's time to the callback; both modes behave the same.
 */
public final class TimeAlertCallback implements j9.a_2 {
    public final int mode;
    public final j9.k_2 callback;
    public final TimeAlert alert;

    public TimeAlertCallback(j9.k_2 callback, TimeAlert alert, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.alert = alert;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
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
