package app.ui3;

import app.paywall3.ProSubscriptionState;
import app.planner.PlannerScreenKt;
import planner.task.Task;

/**
 * Holds every argument of one PlannerScreen call so the screen can be recomposed with exactly the
 * same inputs.
 */
public final class ContentInvoker implements j9.n_2 {

    public final ChatSource uiState;

    public final PlannerScreenData screenData;

    public final InputViewUiState inputState;

    public final boolean enabled;

    public final ProSubscriptionState subscriptionState;

    public final float contentOffset;

    public final Task task;

    public final EmptyState emptyState;

    public final j9.k_2 onMessage;

    public final j9.k_2 onSuggestion;

    public final j9.a_2 onDismiss;

    public final j9.p_2 onOpenTask;

    public final j9.k_2 onFeedback;

    public final j9.a_2 onRetry;

    public final j9.a_2 onUpgrade;

    public final j9.a_2 onBack;

    public final j9.a_2 onClose;

    public final int changed;

    public final int changed1;

    public ContentInvoker(ChatSource chatSource, PlannerScreenData screenData, InputViewUiState inputViewUiState, boolean z, ProSubscriptionState proSubscriptionState, float f, Task task, EmptyState emptyState, j9.k_2 function1, j9.k_2 function12, j9.a_2 function0, j9.p_2 callback1, j9.k_2 function13, j9.a_2 function02, j9.a_2 function03, j9.a_2 function04, j9.a_2 function05, int i, int i2) {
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
        d0.n_2 composer = (d0.n_2) obj;
        ((Integer) obj2).intValue();
        // Only the first flags word gets the low bit set; the second is passed through F
        // unchanged, and the two must keep this split to match the screen's parameters.
        int iF = d0.b_2.F(this.changed | 1);
        int iF2 = d0.b_2.F(this.changed1);
        PlannerScreenKt.PlannerScreen(this.uiState, this.screenData, this.inputState, this.enabled, this.subscriptionState, this.contentOffset, this.task, this.emptyState, this.onMessage, this.onSuggestion, this.onDismiss, this.onOpenTask, this.onFeedback, this.onRetry, this.onUpgrade, this.onBack, this.onClose, composer, iF, iF2);
        return U8.C_2.a;
    }
}
