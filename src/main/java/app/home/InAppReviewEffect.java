/*
 * Coroutine body that acts on the current ReviewPromptMode held in uiState: one mode calls the
 * popup callback, another starts a Play in-app review request, and a third does nothing. Both
 * acting modes also set the view model's syncing flag to true. invoke creates a fresh copy through
 * create and runs it at once; nothing here suspends.
 */
package app.home;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import androidx.compose.runtime.State;

import java.util.HashMap;
import java.util.Locale;

import app.paywall2.ReviewPromptMode;

import kotlin.ResultKt;

import com.google.android.play.core.review.ReviewManager;

import com.google.android.gms.tasks.Task;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import U8.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public final class InAppReviewEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 popupCallback;
    public final HomeViewModel viewModel;
    public final ReviewManager reviewManager;
    public final android.app.Activity activity;
    public final State uiState;

    public InAppReviewEffect(Function1 popupCallback, HomeViewModel viewModel, ReviewManager reviewManager, android.app.Activity activity, State uiState, Continuation continuation) {
        super(2, continuation);
        this.popupCallback = popupCallback;
        this.viewModel = viewModel;
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        android.app.Activity activity = this.activity;
        State uiState = this.uiState;
        HomeViewModel viewModel = this.viewModel;
        ReviewManager reviewManager = this.reviewManager;
        return new InAppReviewEffect(this.popupCallback, viewModel, reviewManager, activity, uiState, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        InAppReviewEffect effect = (InAppReviewEffect) create((CoroutineScope) o, (Continuation) o1);
        kotlin.Unit unitValue = U8.Unit.a;
        effect.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // uiState must hold a ReviewPromptMode; the branch is chosen by its ordinal, so reordering
        // that enum's constants changes which branch runs.
        int ordinal = ((ReviewPromptMode) this.uiState.getValue()).ordinal();
        if (ordinal == 0) {
            Function1 callback = this.popupCallback;
            // Ordinal 0 passes the string "popup" to the callback before syncing is set.
            callback.invoke("popup");
            this.viewModel.setSyncing(true);
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            // Play in-app review request
            ReviewManager manager = this.reviewManager;
            android.app.Activity activityValue = this.activity;
            Task task = manager.requestReviewFlow();
            // The ReviewFlowCallback listener is attached to the request's task (failed where no
            // Play Store answers).
            ReviewFlowCallback callback = new ReviewFlowCallback(0, manager, activityValue);
            task.addOnCompleteListener(callback);
            // Syncing is set as soon as the request is issued, before the task completes and the
            // listener runs.
            this.viewModel.setSyncing(true);
        }
        return U8.Unit.a;
    }
}
