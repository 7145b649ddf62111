package app.home;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import d0.e0_2;

import java.util.HashMap;
import java.util.Locale;

import app.paywall2.ReviewPromptMode;

import app.media.ResultKt;

import q5.MetadataConverter;

import app.billing.model.AppContainer;

import a9.SuspendLambda;

import Y8.Continuation;

import Z8.CoroutineSingletons;

import Ea.CoroutineScope;

import U8.Unit;

import j9.Function2;

import j9.Function1;

/**
 * Reacts to the current ReviewPromptMode. Ordinal 0 shows the app's own popup, 1 requests the Play
 * in-app review, and 2 does nothing.
 */
public final class InAppReviewEffect extends a9.SuspendLambda implements j9.Function2 {
    public final j9.Function1 popupCallback;
    public final HomeViewModel viewModel;
    public final v5.d_2 reviewManager;
    public final android.app.Activity activity;
    public final e0_2 uiState;

    public InAppReviewEffect(j9.Function1 popupCallback, HomeViewModel viewModel, v5.d_2 reviewManager, android.app.Activity activity, e0_2 uiState, Y8.Continuation continuation) {
        this.popupCallback = popupCallback;
        this.viewModel = viewModel;
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.uiState = uiState;
        super(2, continuation);
    }

    @Override
    public final Y8.Continuation create(Object value, Y8.Continuation continuation) {
        android.app.Activity activity = this.activity;
        e0_2 uiState = this.uiState;
        HomeViewModel viewModel = this.viewModel;
        v5.d_2 reviewManager = this.reviewManager;
        return new InAppReviewEffect(this.popupCallback, viewModel, reviewManager, activity, uiState, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        InAppReviewEffect effect = (InAppReviewEffect) create((Ea.CoroutineScope) o, (Y8.Continuation) o1);
        U8.Unit unitValue = U8.Unit.a;
        effect.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Z8.CoroutineSingletons suspended = Z8.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.media.ResultKt.throwOnFailure(o);
        // Any ordinal other than 0, 1 or 2 throws.
        int ordinal = ((ReviewPromptMode) this.uiState.getValue()).ordinal();
        if (ordinal == 0) {
            j9.Function1 callback = this.popupCallback;
            MetadataConverter converter = AppContainer.metadataConverter;
            // The popup is reported through the callback with the string "popup", and syncing is
            // then turned on.
            callback.invoke("popup");
            this.viewModel.setSyncing(true);
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                throw new Ea.v_2();
            }
        } else {
            // Play in-app review request
            Object[] requestArgs = new Object[1];
            v5.d_2 manager = this.reviewManager;
            android.app.Activity activityValue = this.activity;
            v5.g_2 reviewService = manager.a;
            Ja.x_2 logger = v5.g_2.c;
            requestArgs[0] = reviewService.b;
            logger.e("requestInAppReview (%s)", requestArgs);
            H0.w_2 task;
            // No service binding is available, so the request is answered with a task already
            // failed with code -1.
            if (reviewService.a == null) {
                Object[] noArgs = new Object[0];
                // Level 6 is Log.ERROR; the message is built only when that level is enabled.
                if (android.util.Log.isLoggable("PlayCore", 6)) {
                    io.sentry.android.core.r_2.c("PlayCore", Ja.x_2.g(logger.n, "Play Store app is either not installed or not the official version", noArgs));
                }
                java.util.Locale locale = java.util.Locale.getDefault();
                Integer errorCode = -1;
                java.util.HashMap errorNames = x5.a_2.a;
                Integer errorKey = -1;
                // The result is "Review Error(-1): " followed by a name and reference only when
                // x5.a_2.a has an entry for -1; otherwise nothing follows.
                String message = String.format(locale, "Review Error(%d): %s", errorCode, !errorNames.containsKey(errorKey) ? "" : ((String) errorNames.get(errorKey)) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ((String) x5.a_2.b.get(errorKey)) + ")");
                com.google.android.gms.common.api.Status status = new com.google.android.gms.common.api.Status(-1, message, null, null);
                I4.j_2 failure = new I4.j_2(status);
                task = new H0.w_2();
                task.e(failure);
            } else {
                Y4.d_2 taskSource = new Y4.d_2();
                w5.h connection = reviewService.a;
                v5.e_2 request = new v5.e_2(reviewService, taskSource, taskSource, 0);
                // taskSource is added to connection.e under connection.f, and a completion
                // listener bound to both is attached before the request is posted.
                synchronized (connection.f) {
                    connection.e.add(taskSource);
                    H0.w_2 pending = taskSource.a;
                    y3.d_2 removal = new y3.d_2(19, connection, taskSource);
                    pending.getClass();
                    A3.a_2 executor = Y4.e_2.a;
                    Y4.f_2 listener = new Y4.f_2(executor, removal);
                    ((H0.g_2) pending.c).g(listener);
                    pending.h();
                }
                synchronized (connection.f) {
                    // The counter is incremented on every request. Only requests after the first
                    // log, at DEBUG level 3.
                    if (connection.k.getAndIncrement() > 0) {
                        Ja.x_2 connectionLogger = connection.b;
                        Object[] noArgs = new Object[0];
                        connectionLogger.getClass();
                        if (android.util.Log.isLoggable("PlayCore", 3)) {
                            android.util.Log.d("PlayCore", Ja.x_2.g(connectionLogger.n, "Already connected to the service.", noArgs));
                        }
                    }
                }
                v5.e_2 bindRequest = new v5.e_2(connection, taskSource, request, 1);
                // The bind request is posted to the connection's handler, so it runs after this
                // method returns.
                connection.a().post(bindRequest);
                task = taskSource.a;
            }
            // Both branches end with a task, and the ReviewFlowCallback listener is attached to
            // whichever one was produced.
            ReviewFlowCallback callback = new ReviewFlowCallback(0, manager, activityValue);
            task.getClass();
            A3.a_2 executor = Y4.e_2.a;
            Y4.f_2 listener = new Y4.f_2(executor, callback);
            ((H0.g_2) task.c).g(listener);
            task.h();
            // Syncing is turned on as soon as the request is issued, without waiting for its
            // outcome.
            this.viewModel.setSyncing(true);
        }
        return U8.Unit.a;
    }
}
