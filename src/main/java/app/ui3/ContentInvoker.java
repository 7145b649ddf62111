/*
 * Holds every argument of one PlannerScreen call so the call can be made again later: the
 * constructor stores the chat state, screen data, input state, flags, task, empty state and
 * callbacks, and invoke replays them into PlannerScreenKt.PlannerScreen with the Composer it is
 * handed.
 */
package app.ui3;

import app.paywall3.ProSubscriptionState;
import app.planner.PlannerScreenKt;
import planner.task.Task;

public final class ContentInvoker implements kotlin.jvm.functions.Function2 {

    public final ChatSource uiState;

    public final PlannerScreenData screenData;

    public final InputViewUiState inputState;

    public final boolean enabled;

    public final ProSubscriptionState subscriptionState;

    public final float contentOffset;

    public final Task task;

    public final EmptyState emptyState;

    public final kotlin.jvm.functions.Function1 onMessage;

    public final kotlin.jvm.functions.Function1 onSuggestion;

    public final kotlin.jvm.functions.Function0 onDismiss;

    public final kotlin.jvm.functions.Function4 onOpenTask;

    public final kotlin.jvm.functions.Function1 onFeedback;

    public final kotlin.jvm.functions.Function0 onRetry;

    public final kotlin.jvm.functions.Function0 onUpgrade;

    public final kotlin.jvm.functions.Function0 onBack;

    public final kotlin.jvm.functions.Function0 onClose;

    /**
     * Two int bit sets that become PlannerScreen's last two arguments; changed is sent with its
     * lowest bit forced on, and changed1 is sent as stored.
     */
    public final int changed;

    public final int changed1;

    /**
     * Stores each argument in the order PlannerScreen takes it, with i going to changed and i2 to
     * changed1; nothing is checked, so a null callback reaches PlannerScreen as it is.
     */
    public ContentInvoker(ChatSource chatSource, PlannerScreenData screenData, InputViewUiState inputViewUiState, boolean z, ProSubscriptionState proSubscriptionState, float f, Task task, EmptyState emptyState, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function4 callback1, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, int i, int i2) {
        this.uiState = chatSource;
        this.screenData = screenData;
        this.inputState = inputViewUiState;
        this.enabled = z;
        this.subscriptionState = proSubscriptionState;
        this.contentOffset = f;
        this.task = task;
        this.emptyState = emptyState;
        this.onMessage = function1;
        this.onSuggestion = function12;
        this.onDismiss = function0;
        this.onOpenTask = callback1;
        this.onFeedback = function13;
        this.onRetry = function02;
        this.onUpgrade = function03;
        this.onBack = function04;
        this.onClose = function05;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The OR sets bit 0 before d0.b_2.F is applied: a stored changed of 6 goes in as 7, and a
        // value that already has bit 0 set, such as 7, stays 7.
        int iF = d0.b_2.F(this.changed | 1);
        int iF2 = d0.b_2.F(this.changed1);
        PlannerScreenKt.PlannerScreen(this.uiState, this.screenData, this.inputState, this.enabled, this.subscriptionState, this.contentOffset, this.task, this.emptyState, this.onMessage, this.onSuggestion, this.onDismiss, this.onOpenTask, this.onFeedback, this.onRetry, this.onUpgrade, this.onBack, this.onClose, composer, iF, iF2);
        return U8.C_2.a;
    }
}
