/*
 * Wraps many unrelated deferred actions in one Runnable, choosing the action by an integer kind
 * fixed at construction and applying it to two untyped slots, target and payload. Each branch
 * casts those slots to the types it expects, so a kind paired with the wrong arguments fails with
 * ClassCastException only when run() executes. Branches cover task-listener delivery under a
 * launcher lock, connection and sign-in handling, a bounded task-draining loop, billing timeouts,
 * view settling and menu updates, and work scheduling. Only the task-draining branch writes
 * payload after construction, and both that branch and the swipe-settle branch repost this same
 * object to keep going.
 */
package app.dispatch;

import android.graphics.Typeface;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.play_billing.q_2;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.gms.internal.play_billing.w_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import app.api.ApiConnection;
import app.api.ApiKey;
import app.api.ApiManager;
import app.api.SignInCoordinator;
import app.billing.BillingClient;
import app.billing.BillingResult;
import app.billing.BillingResults;
import app.billing.DetailsResult;
import app.billing.PurchaseUpdateListener;
import app.billing.ResultListCallback;
import app.callbacks.MenuCallbackWrapper;
import app.common.AccountAccessor;
import app.common.AccountAccessorProxy;
import app.common.AccountAccessorStub;
import app.common.AccountResponse;
import app.common.Checks;
import app.concurrent.BoundedDispatcher;
import app.concurrent.DispatchSupport;
import app.connection.ConnectionClient;
import app.context.EmptyContext;
import app.drag.DragHelper;
import app.executor.SerialExecutor;
import app.foreground.ForegroundDispatcher;
import app.fragments.FragmentMenuProvider;
import app.function.ValueConsumer;
import app.jobs.UiHelpers;
import app.logging.WorkLogger;
import app.menu.MenuBuilder;
import app.menu.MenuPopupHelper;
import app.processing.WorkProcessor;
import app.processing.WorkerWrapper;
import app.scheduling.DelayedWorkTracker;
import app.services.ServiceConnector;
import app.signin.SignInResponse;
import app.status.ConnectionStatus;
import app.taskimpl.TaskResult;
import app.tasks.CompletionListener;
import app.dispatch.CoroutineLauncher;
import app.tasks.FailureListener;
import app.tasks.SuccessListener;
import app.tracking.ConstraintListening;
import app.util.ParcelHelpers;
import app.view.MenuItemProvider;
import app.view.ViewSupport;
import app.widget.MenuPresenter;
import app.widget.OverflowPopup;
import app.widget.ToolbarMenuCallback;
import app.work.NetworkCallbacks;
import app.work.PageRecord;
import app.work.RecordIds;

import io.sentry.ISentryLifecycleToken;
import io.sentry.SentryDateProvider;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.BuildInfoProvider;
import io.sentry.android.core.NetworkBreadcrumbsIntegration;
import io.sentry.android.core.O_2;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 19 have their own branch and every other value
     * falls to the default serial-executor branch.
     */
    public final int kind;
    /**
     * Not final because the task-draining branch replaces it with each next task it runs.
     */
    public Object payload;
    public final Object target;

    /**
     * Stores the three values as given; the caller must pair kind with the target and payload
     * types that run() casts to for that kind.
     */
    public TaskRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public TaskRunnable(Object payload, Object target, boolean flag, int distractor) {
        this.kind = distractor;
        this.target = payload;
        this.payload = target;
    }

    /**
     * Fixes kind to 9, the swipe-settle branch, so run() keeps reposting itself on payload while
     * the behavior's drag helper is still settling.
     */
    public TaskRunnable(SwipeDismissBehavior target, View payload, boolean keepArguments) {
        this.kind = 9;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes the launcher lock before the result's lock, reads the stored exception under the
     * result lock, then calls the failure listener while holding only the launcher lock; a null
     * exception fails the check instead of reaching the listener.
     */
    private final void deliverFailure() {
        synchronized (((CoroutineLauncher) target).lock) {
            FailureListener taskFailureListener = (FailureListener) ((CoroutineLauncher) target).listener;
            TaskResult taskResult = (TaskResult) payload;
            Exception error;
            synchronized (taskResult.lock) {
                error = (Exception) taskResult.exception;
            }
            Checks.checkNotNull(error);
            taskFailureListener.onFailure(error);
        }
    }

    /**
     * Calls the success listener with the task's result while holding the launcher lock, so it
     * does not overlap other deliveries synchronized on that same launcher.
     */
    private final void deliverSuccess() {
        synchronized (((CoroutineLauncher) target).lock) {
            SuccessListener taskSuccessListener = (SuccessListener) ((CoroutineLauncher) target).listener;
            taskSuccessListener.onSuccess(((TaskResult) payload).getResult());
        }
    }

    /**
     * Looks up the worker for the job id under the processor lock and copies its spec out,
     * releasing that lock before taking the dispatcher lock so the two are never held together; a
     * missing worker or a spec without constraints does nothing.
     */
    private final void enqueueWork() {
        WorkProcessor processor = ((ForegroundDispatcher) target).workManager.processor;
        String jobId = (String) payload;
        Object processorLock;
        processorLock = processor.lock;
        PageRecord jobSpec;
        synchronized (processorLock) {
            WorkerWrapper worker = processor.findWorker(jobId);
            if (worker == null) {
                jobSpec = null;
            } else {
                jobSpec = worker.workSpec;
            }
        }
        if (jobSpec != null && jobSpec.hasConstraints()) {
            Object dispatcherLock;
            dispatcherLock = ((ForegroundDispatcher) target).lock;
            synchronized (dispatcherLock) {
                ((ForegroundDispatcher) target).workSpecs.put(RecordIds.idOf(jobSpec), jobSpec);
                ForegroundDispatcher dispatcher = (ForegroundDispatcher) target;
                Job job = ConstraintListening.listen(dispatcher.constraintsTracker, jobSpec, dispatcher.taskExecutor.dispatcher, dispatcher);
                ((ForegroundDispatcher) target).trackedJobs.put(RecordIds.idOf(jobSpec), job);
            }
        }
    }

    // The kind chosen at construction decides which deferred action runs on target and payload.
    @Override
    public final void run() {
        // distractor starts at 1 and index at 0; cases 1 and 2 use them as true and false flags,
        // and case 3 uses index as its task counter.
        int distractor = 1;
        AccountAccessor accessor = null;
        int index = 0;
        switch (kind) {
            case 0:
                SuspendedContinuation continuation = (SuspendedContinuation) target;
                continuation.resumeOn((Dispatcher) payload);
                return;
            case 1:
                ServiceConnector connector = (ServiceConnector) target;
                ApiConnection connection = (ApiConnection) ((ApiManager) connector.manager).connections.get((ApiKey) connector.apiKey);
                if (connection != null) {
                    ConnectionStatus status = (ConnectionStatus) payload;
                    // A nonzero error code clears the flag, so status 4, for example, skips
                    // service setup and goes straight to onConnectionFailed with that same status.
                    if (status.errorCode != 0) {
                        distractor = index;
                    }
                    if (distractor != 0) {
                        connector.signInReady = true;
                        ConnectionClient client = (ConnectionClient) connector.client;
                        // Clients that need no sign-in request the service at once with no account
                        // accessor and their own scopes; the others reuse the accessor and scopes
                        // a successful sign-in stored on the connector, and request nothing while
                        // no accessor is stored.
                        if (!client.requiresSignIn()) {
                            try {
                                Set scopes = client.getScopes();
                                client.getRemoteService(null, scopes);
                            } catch (SecurityException securityException) {
                                SentryLogcatAdapter.d("GoogleApiManager", "Failed to get service from broker. ", securityException);
                                client.disconnect("Failed to get service from broker.");
                                // Status code 10 reports that the broker refused the service with
                                // a SecurityException. The client is disconnected with the same
                                // message first.
                                connection.onConnectionFailed(new ConnectionStatus(10), null);
                            }
                        } else if (connector.signInReady) {
                            accessor = (AccountAccessor) connector.accountAccessor;
                            if (accessor != null) {
                                Set connectorScopes = (Set) connector.scopes;
                                client.getRemoteService(accessor, connectorScopes);
                            }
                        }
                    } else {
                        connection.onConnectionFailed(status, null);
                    }
                }
                return;
            case 2:
                SignInResponse response = (SignInResponse) payload;
                ConnectionStatus responseStatus = response.connectionStatus;
                int value;
                // value is 1 when the sign-in response reports error code 0 and 0 otherwise; a
                // failed response is handed straight to onSignInFailed.
                if (responseStatus.errorCode == 0) {
                    value = distractor;
                } else {
                    value = index;
                }
                SignInCoordinator coordinator = (SignInCoordinator) target;
                if (value != 0) {
                    AccountResponse accountResponse = response.accountResponse;
                    Checks.checkNotNull(accountResponse);
                    ConnectionStatus connectionResult = accountResponse.connectionStatus;
                    // Sign-in can succeed while resolving the account fails; that case reports the
                    // account status, disconnects and returns early, so it never reaches the
                    // shared disconnect at the end.
                    if (connectionResult.errorCode != 0) {
                        String message = String.valueOf(connectionResult);
                        Exception exception = new Exception();
                        SentryLogcatAdapter.u("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(message), exception);
                        coordinator.connector.onSignInFailed(connectionResult);
                        coordinator.signInClient.disconnect();
                        return;
                    }
                    ServiceConnector state = coordinator.connector;
                    IBinder iBinder = accountResponse.accessorBinder;
                    if (iBinder != null) {
                        int localInterfaceSource = AccountAccessorStub.code;
                        // A binder from the same process yields its local AccountAccessor
                        // directly; otherwise calls go through a proxy wrapping the binder, and a
                        // null binder leaves accessor null.
                        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) localInterface;
                        } else {
                            accessor = new AccountAccessorProxy(iBinder);
                        }
                    }
                    // getClass() here only forces a NullPointerException when the coordinator has
                    // no connector.
                    state.getClass();
                    Set grantedScopes;
                    // Without an accessor or without coordinator scopes, sign-in is reported as
                    // failed with status 4.
                    if (accessor == null || (grantedScopes = (Set) coordinator.scopes) == null) {
                        SentryLogcatAdapter.u("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        state.onSignInFailed(new ConnectionStatus(4));
                    } else {
                        // Stored so the connection branch can later request the service with the
                        // same accessor and scopes.
                        state.accountAccessor = accessor;
                        state.scopes = grantedScopes;
                        if (state.signInReady) {
                            ((ConnectionClient) state.client).getRemoteService(accessor, grantedScopes);
                        }
                    }
                } else {
                    coordinator.connector.onSignInFailed(responseStatus);
                }
                // Reached after both a successful and a failed response, so the sign-in client is
                // disconnected either way; the early return above disconnects on its own.
                coordinator.signInClient.disconnect();
                return;
            case 3:
                // Runs queued tasks, handing the worker back to the dispatcher after 16 in a row.
                try {
                    // Each pass runs payload, then pulls the next task from the dispatcher; a null
                    // next task ends this call.
                    while (true) {
                        try {
                            Runnable task = (Runnable) payload;
                            task.run();
                        } catch (Throwable taskError) {
                            EmptyContext context = EmptyContext.INSTANCE;
                            ItemMapper.handleException(context, taskError);
                        }
                        Runnable nextTask = ((BoundedDispatcher) target).nextTask();
                        if (nextTask == null) {
                            return;
                        }
                        payload = nextTask;
                        // index counts tasks run in this call; from the 16th on, each pass asks
                        // whether the dispatcher needs a dispatch and, if so, posts this runnable
                        // back and returns. With 20 queued tasks, 16 run here and the other 4 run
                        // in the reposted call, where index restarts at 0.
                        if (++index >= 16) {
                            BoundedDispatcher limited = (BoundedDispatcher) target;
                            if (DispatchSupport.isDispatchNeeded(limited.dispatcher, limited)) {
                                BoundedDispatcher redispatched = (BoundedDispatcher) target;
                                DispatchSupport.dispatch(redispatched.dispatcher, redispatched, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th) {
                    BoundedDispatcher owner = (BoundedDispatcher) target;
                    synchronized (owner.workerLock) {
                        BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(owner);
                    }
                    throw th;
                }
            case 4:
                ((ParcelHelpers) payload).applyTypeface((Typeface) target);
                return;
            case 5:
                ((ValueConsumer) payload).accept(target);
                return;
            case 6:
                // Passes the whole task result to the completion listener under the launcher lock,
                // as the success and failure branches do.
                synchronized (((CoroutineLauncher) target).lock) {
                    CompletionListener completionListener = (CompletionListener) ((CoroutineLauncher) target).listener;
                    completionListener.onComplete((TaskResult) payload);
                }
                return;
            case 7:
                deliverFailure();
                return;
            case 8:
                deliverSuccess();
                return;
            case 9:
                DragHelper dragHelper = ((SwipeDismissBehavior) target).a;
                if (dragHelper != null) {
                    // While the helper still reports settling, the runnable reposts itself for the
                    // view's next animation frame; once settling ends it stops.
                    if (dragHelper.continueSettling()) {
                        int[] actionIds = ViewSupport.ACTION_IDS;
                        ((View) payload).postOnAnimation(this);
                    }
                    return;
                }
                return;
            case 10:
                // Timeout branches 10, 12, 14 and 15 each log the shared timeout result with code
                // 24 and their own second code, then pass that result to their callback.
                BillingResult timeoutResult3 = BillingResults.TIMEOUT_RESULT;
                ((BillingClient) payload).logResult(24, 3, timeoutResult3);
                ((com.revenuecat.purchases.google.usecase.a_2) target).b(timeoutResult3);
                return;
            case 11:
                BillingClient billingClient = (BillingClient) payload;
                BillingResult billingResult = (BillingResult) target;
                // The purchase list sent is null; with no listener registered the result is only
                // logged.
                if (((PurchaseUpdateListener) billingClient.broadcastManager.listener) != null) {
                    ((PurchaseUpdateListener) billingClient.broadcastManager.listener).onPurchasesUpdated(billingResult, null);
                } else {
                    v_2.h("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            case 12:
                BillingResult timeoutResult13 = BillingResults.TIMEOUT_RESULT;
                ((BillingClient) payload).logResult(24, 13, timeoutResult13);
                ((com.revenuecat.purchases.google.usecase.b_2) target).a(timeoutResult13, null);
                return;
            case 13:
                Future pendingTask = (Future) payload;
                // Acts only on a task still running: it is cancelled with interruption, the delay
                // is logged and the optional callback runs; a finished or already cancelled task
                // leaves everything untouched.
                if (!pendingTask.isDone() && !pendingTask.isCancelled()) {
                    pendingTask.cancel(true);
                    v_2.h("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable onTimeout = (Runnable) target;
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
                return;
            case 14:
                BillingResult timeoutResult7 = BillingResults.TIMEOUT_RESULT;
                ((BillingClient) payload).logResult(24, 7, timeoutResult7);
                q_2 detailsListFactory = s_2.n;
                w_2 detailsList = w_2.q;
                // The same list object fills both parts of the details result.
                DetailsResult detailsResult = new DetailsResult(detailsList, detailsList);
                ((com.revenuecat.purchases.google.usecase.c_2) target).a(timeoutResult7, detailsResult);
                return;
            case 15:
                BillingResult timeoutResult9 = BillingResults.TIMEOUT_RESULT;
                ((BillingClient) payload).logResult(24, 9, timeoutResult9);
                q_2 purchasesListFactory = s_2.n;
                w_2 purchasesList = w_2.q;
                ((ResultListCallback) target).onResult(timeoutResult9, purchasesList);
                return;
            case 16:
                // Runs the setup only while flag q is false, holding the token from p.a() for the
                // whole setup.
                if (!((NetworkBreadcrumbsIntegration) target).q) {
                    ISentryLifecycleToken lockToken = ((NetworkBreadcrumbsIntegration) target).p.a();
                    try {
                        NetworkBreadcrumbsIntegration integration = (NetworkBreadcrumbsIntegration) target;
                        BuildInfoProvider buildInfoProvider = integration.n;
                        SentryDateProvider dateProvider = ((SentryOptions) payload).getDateProvider();
                        integration.s = new O_2(buildInfoProvider, dateProvider);
                        // The register result decides only which debug message is logged and
                        // whether the breadcrumb is recorded.
                        boolean registered = NetworkCallbacks.register(integration.m, integration.o, integration.n, integration.s);
                        NetworkBreadcrumbsIntegration installedIntegration = (NetworkBreadcrumbsIntegration) target;
                        if (registered) {
                            installedIntegration.o.D(SentryLevel.DEBUG, "NetworkBreadcrumbsIntegration installed.");
                            UiHelpers.logBreadcrumb("NetworkBreadcrumbs");
                        } else {
                            installedIntegration.o.D(SentryLevel.DEBUG, "NetworkBreadcrumbsIntegration not installed.");
                        }
                    } catch (Throwable t) {
                        // Closes the token before rethrowing and keeps any close failure as a
                        // suppressed exception on the original error, as try-with-resources would;
                        // the success path closes it after the try.
                        try {
                            lockToken.close();
                        } catch (Throwable closeError) {
                            t.addSuppressed(closeError);
                        }
                        throw t;
                    }
                    lockToken.close();
                }
                return;
            case 17:
                MenuPresenter presenter = (MenuPresenter) target;
                MenuBuilder menu = presenter.menu;
                if (menu != null) {
                    MenuCallbackWrapper menuCallback = menu.callback;
                    if (menuCallback != null) {
                        ToolbarMenuCallback toolbarCallback = ((ActionMenuView) menuCallback.menuView).F;
                        if (toolbarCallback != null) {
                            Toolbar toolbar = toolbarCallback.toolbar;
                            MenuPresenter toolbarPresenter = toolbar.m.E;
                            MenuPopupHelper toolbarOverflow;
                            // Menu providers are asked to invalidate their host menus only when
                            // the toolbar's own overflow popup is absent or not showing.
                            if (toolbarPresenter == null || (toolbarOverflow = toolbarPresenter.overflowPopup) == null || !toolbarOverflow.isShowing()) {
                                CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) toolbar.S.providers;
                                Iterator it = copyOnWriteArrayList.iterator();
                                while (it.hasNext()) {
                                    FragmentMenuProvider menuProvider = (FragmentMenuProvider) ((MenuItemProvider) it.next());
                                    menuProvider.host.invalidateMenu();
                                }
                            }
                        }
                    }
                }
                View menuView = presenter.menuView;
                // The popup is shown only while the menu view is attached to a window; a popup
                // without an anchor is neither shown nor recorded, and one already showing is just
                // recorded.
                if (menuView != null && menuView.getWindowToken() != null) {
                    OverflowPopup popup = (OverflowPopup) payload;
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.show(0, 0, false, false);
                            presenter.overflowPopup = popup;
                        }
                    } else {
                        presenter.overflowPopup = popup;
                    }
                }
                // Cleared on every path, including when the view was detached and nothing was
                // shown.
                presenter.pendingOpenRunnable = null;
                return;
            case 18:
                WorkLogger logger = WorkLogger.get();
                String tag = DelayedWorkTracker.TAG;
                PageRecord jobSpec = (PageRecord) payload;
                // Logs the work id before passing the spec to the tracker's scheduler.
                logger.debug(tag, "Scheduling work " + jobSpec.id);
                ((DelayedWorkTracker) target).scheduler.schedule(jobSpec);
                return;
            case 19:
                enqueueWork();
                return;
            default:
                // Every kind without its own case lands here; the finally block schedules the
                // executor's next task under its lock even when the command throws, so one failing
                // command does not stall the queue.
                try {
                    Runnable command = (Runnable) target;
                    command.run();
                } finally {
                    synchronized (((SerialExecutor) payload).lock) {
                        ((SerialExecutor) payload).scheduleNext();
                    }
                }
                return;
        }
    }
}
