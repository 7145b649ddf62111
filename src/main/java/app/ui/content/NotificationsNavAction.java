/*
 * Zero-argument callback that sends a fixed route name to the navigator it was built with; modes 0
 * and 1 both go to "notifications" and any other mode to "icons".
 */
package app.ui.content;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import metadata.MetadataConverter;
import premium.PremiumRoutes;
import kotlin.Unit;

public final class NotificationsNavAction implements Function0 {
    public final int mode;
    public final Function1 navigator;

    public NotificationsNavAction(Function1 navigator, int mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 navigator = this.navigator;
        switch (this.mode) {
            // The default branch sits first but still only catches modes other than 0 and 1; mode
            // 2, for example, navigates to "icons".
            default: {
                MetadataConverter converter = PremiumRoutes.converter;
                navigator.invoke("icons");
                return unit;
            }
            case 1: {
                MetadataConverter converter = PremiumRoutes.converter;
                navigator.invoke("notifications");
                return unit;
            }
            case 0: {
                MetadataConverter converter = PremiumRoutes.converter;
                navigator.invoke("notifications");
                return unit;
            }
        }
    }
}
