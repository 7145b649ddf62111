package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.obvanex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The bodies of the small composable singletons that ThemedContentLambda hands to its buttons and
 * whose holders (f_2, NotificationComposables, AccountComposableCache, ReminderLambdas, WidgetLambdas,
 * ButtonLambdas, IconButtonLambdas, CalendarLambdas, CalendarSheetLambdas, LegalLambdas) stand in no file:
 * written from ThemedContentLambda's calls. The icon buttons' content is the top bars' back arrow
 * (HelpScreenContent and the scheduled notifications screen put them in the navigation slot; the same
 * icon as app.debug.ScreenContent's back button), the scheduled notifications' title is its text, and
 * the text buttons say OK (the primary or only button) or Cancel (the secondary one): no text of theirs
 * stands in the tree.
 */
public final class ThemedContentPieces implements Function2, Function3 {
    public static final ThemedContentPieces BACK = new ThemedContentPieces(0);
    public static final ThemedContentPieces NOTIFICATIONS_TITLE = new ThemedContentPieces(1);
    public static final ThemedContentPieces OK = new ThemedContentPieces(2);
    public static final ThemedContentPieces CANCEL = new ThemedContentPieces(3);

    public final int kind;

    public ThemedContentPieces(int kind) {
        this.kind = kind;
    }

    /** The icon and title slots: (composer, changed). */
    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 0) {
            V.v2_2.a(l9.a_2.D(R.drawable.ic_arrow_back, composer, 0), "Back", null, 0L, composer, 48, 12);
        } else {
            V.F5_2.d("Scheduled notifications", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    /** The text buttons' row content: (RowScope, composer, changed). */
    @Override
    public Object invoke(Object rowScope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        if ((((Number) changedValue).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = q3.t_2.F(composer, kind == 3 ? android.R.string.cancel : android.R.string.ok);
            V.F5_2.d(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
