/*
 * Runs the billing service's setup check for a ConnectionHandler's client and reports one outcome
 * through that handler. It reads the client's state and service under the client's lock. Outside
 * the lock it asks the service, counting down from version 25, for the highest version that
 * answers 0, first for subscriptions and then for in-app purchases, and stores the flags and
 * in-app level on the client. The last in-app answer decides the outcome: 0 logs a connection
 * record and notifies OK, while anything else logs and notifies UNSUPPORTED with result code 9, 1
 * or 36. A thrown exception resets the client's state to 0 and notifies DISCONNECTED or ERROR, and
 * call returns null whenever it returns.
 */
package app.notifications3;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import billing.BillingManager;
import billing.BillingOutcome;
import billing.BillingResults;
import billing.ConnectionHandler;
import billing.ErrorMessages;
import binder.BinderProxy;
import codes.ResultCodes;
import com.google.android.gms.internal.play_billing.B1_2;
import com.google.android.gms.internal.play_billing.C1_2;
import com.google.android.gms.internal.play_billing.g1_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.i1;
import com.google.android.gms.internal.play_billing.u0_2;
import com.google.android.gms.internal.play_billing.z1_2;

/**
 * Kind 1 of CancelAllNotificationsTask, moved here as it stands: Play Billing's own service
 * connection check (BillingClientImpl's setup callable, R8-merged into that class). It reads the
 * library's private client state, so it stays out of the build as a copy of the library's code.
 */
final class BillingSetupCheck
{
    /**
     * The object call works on; call casts it to ConnectionHandler, so any other object fails with
     * a ClassCastException at the start of call.
     */
    final Object target;

    BillingSetupCheck(Object target)
    {
        this.target = target;
    }

    /**
     * Nothing useful is returned to the caller; the outcome reaches it only through the handler's
     * notifyResult, called once on each path that gets past the state check.
     */
    Object call()
    {
        switch(1)
        {
            case 1:
            {
                final ConnectionHandler handler = (ConnectionHandler)this.target;
                final BillingManager manager = handler.client;
                final boolean connecting;

                // State and service are read under the client's lock, but the binder calls below
                // run without it, so the lock is not held across a remote call.
                synchronized(manager.lock)
                {
                    // State 3 ends the check at once, with no notification and no logging.
                    if(manager.state == 3)
                        return null;

                    // Records whether the client was in state 1 when the check began; it picks
                    // which success record is logged and is passed to every logResult and
                    // getDuration call.
                    connecting = manager.state == 1;
                }

                Bundle bundle;

                if(!TextUtils.isEmpty(null))
                {
                    bundle = new Bundle();
                    bundle.putString("accountName", null);
                    com.google.android.gms.internal.play_billing.v_2.b(bundle, manager.versionName, manager.versionCode, manager.configuration);
                }
                else
                {
                    bundle = null;
                }

                final com.google.android.gms.internal.play_billing.d_2 service;

                synchronized(manager.lock)
                {
                    service = manager.service;
                }

                // With no service bound, the client drops to state 0, error 107 is logged with the
                // retry count, and the handler hears DISCONNECTED without any binder call.
                if(service == null)
                {
                    final BillingManager client = handler.client;
                    client.setState(0);
                    final int retryCount = handler.retryCount;
                    final BillingOutcome disconnected = BillingResults.DISCONNECTED;
                    client.logError(107, retryCount, disconnected);
                    handler.notifyResult(disconnected);
                }
                else
                {
                    final BillingManager client = handler.client;
                    final String packageName = client.context.getPackageName();
                    // Both searches start at 25 and count down; response starts at 3, so it stays
                    // nonzero until the service has answered 0.
                    int inAppVersion = 25;
                    int response = 3;
                    int subsVersion = 25;
                    int resultCode;

                    try
                    {
                        // Find the highest API version that supports subscriptions
                        while(true)
                        {
                            // When version 3 has also failed, the counter has reached 2; it is set
                            // to 0 so both flags below come out false.
                            if(subsVersion < 3)
                            {
                                subsVersion = 0;
                                break;
                            }

                            // With no bundle, the request is written by hand as an int version,
                            // the package name and the type "subs", sent with transaction code 1,
                            // and the reply's first int is taken as the answer; the reply parcel
                            // is recycled after reading.
                            if(bundle == null)
                            {
                                final BinderProxy proxy = (com.google.android.gms.internal.play_billing.b_2)service;
                                final Parcel request = proxy.newRequest();
                                request.writeInt(subsVersion);
                                request.writeString(packageName);
                                request.writeString("subs");
                                final Parcel reply = proxy.transact(request, 1);
                                response = reply.readInt();
                                reply.recycle();
                            }
                            else
                            {
                                response = ((com.google.android.gms.internal.play_billing.b_2)service).f(subsVersion, packageName, "subs", bundle);
                            }

                            // The first version answering 0 is the highest supported one; for
                            // example, if 25 to 18 answer nonzero and 17 answers 0, subsVersion
                            // stays 17.
                            if(response == 0)
                            {
                                com.google.android.gms.internal.play_billing.v_2.g("BillingClient", "highestLevelSupportedForSubs: " + subsVersion);
                                break;
                            }

                            --subsVersion;
                        }

                        // With subsVersion 17 both flags are true; with 4 only
                        // subscriptionsSupported is; with 0 neither is.
                        client.subscriptionsUpdateSupported = subsVersion >= 5;
                        client.subscriptionsSupported = subsVersion >= 3;

                        // resultCode is used only if the in-app search below ends with a nonzero
                        // answer; a failed subscription search alone does not stop the connection
                        // from succeeding.
                        if(subsVersion < 3)
                        {
                            com.google.android.gms.internal.play_billing.v_2.g("BillingClient", "In-app billing API does not support subscription on this device.");
                            resultCode = 9;
                        }
                        else
                        {
                            resultCode = 1;
                        }

                        // Find the highest API version that supports in-app purchases
                        for(; inAppVersion >= 3; --inAppVersion)
                        {
                            if(bundle == null)
                            {
                                final BinderProxy proxy = (com.google.android.gms.internal.play_billing.b_2)service;
                                final Parcel request = proxy.newRequest();
                                request.writeInt(inAppVersion);
                                request.writeString(packageName);
                                request.writeString("inapp");
                                final Parcel reply = proxy.transact(request, 1);
                                response = reply.readInt();
                                reply.recycle();
                            }
                            else
                            {
                                response = ((com.google.android.gms.internal.play_billing.b_2)service).f(inAppVersion, packageName, "inapp", bundle);
                            }

                            // inAppLevel is written only on a 0 answer; if every version from 25
                            // to 3 fails, the loop leaves inAppLevel as it was and response holds
                            // the answer for version 3.
                            if(response == 0)
                            {
                                client.inAppLevel = inAppVersion;
                                com.google.android.gms.internal.play_billing.v_2.g("BillingClient", "mHighestLevelSupportedForInApp: " + inAppVersion);
                                break;
                            }
                        }

                        // The level is passed on whether or not the search found one.
                        BillingManager.onInAppLevelChecked(client, client.inAppLevel);

                        // Below 3 the unsupported code becomes 36, replacing 9 or 1.
                        if(client.inAppLevel < 3)
                        {
                            com.google.android.gms.internal.play_billing.v_2.h("BillingClient", "In-app billing API version 3 is not supported on this device.");
                            resultCode = 36;
                        }

                        // response here is the last in-app answer, which the success test after
                        // the try also reads.
                        BillingManager.onResponseChecked(client, response);
                    }
                    catch(final Exception ex)
                    {
                        com.google.android.gms.internal.play_billing.v_2.i("BillingClient", "Exception while checking if billing is supported; try to reconnect", ex);

                        // DeadObjectException is tested first because it is itself a
                        // RemoteException; this order maps it to 91 rather than 90.
                        final boolean deadObject = ex instanceof DeadObjectException;
                        final int errorCode;

                        if(deadObject)
                            errorCode = 91;
                        else if(ex instanceof RemoteException)
                            errorCode = 90;
                        else if(ex instanceof SecurityException)
                            errorCode = 92;
                        else
                            errorCode = 42;

                        // A text for the exception is built only when ResultCodes.check accepts
                        // the error code against 42; otherwise null goes to the log.
                        final String message = ResultCodes.check(errorCode, 42) ? ErrorMessages.describe(ex) : null;
                        // The state is reset to 0 before the handler logs and is notified; a dead
                        // binder is reported as DISCONNECTED and every other exception as ERROR.
                        handler.client.setState(0);
                        handler.logResult(deadObject ? BillingResults.DISCONNECTED : BillingResults.ERROR, errorCode, message, connecting);
                        handler.notifyResult(deadObject ? BillingResults.DISCONNECTED : BillingResults.ERROR);
                        return null;
                    }

                    // Only the final in-app answer decides: a nonzero answer logs UNSUPPORTED with
                    // resultCode (9, 1 or 36) and notifies it.
                    if(response != 0)
                    {
                        final BillingOutcome unsupported = BillingResults.UNSUPPORTED;
                        handler.logResult(unsupported, resultCode, null, connecting);
                        handler.notifyResult(unsupported);
                    }
                    else
                    {
                        try
                        {
                            // The duration may be null, in which case it is left out of either
                            // record.
                            final Long duration = handler.getDuration(connecting);

                            // A check started in state 1 builds a record carrying 6, whether the
                            // handler has retried (retryCount above 0) and the retry count; for
                            // example, retryCount 2 gives true and 2.
                            if(connecting)
                            {
                                final u0_2 builder = g1_2.t();
                                builder.c();
                                g1_2.s((g1_2)builder.n, 6);
                                final B1_2 details = C1_2.r();
                                final int retryCount = handler.retryCount;
                                details.d(retryCount > 0);
                                details.e(retryCount);

                                if(duration != null)
                                {
                                    final long value = duration;
                                    details.c();
                                    C1_2.p((C1_2)details.n, value);
                                }

                                final BillingManager billingManager = handler.client;
                                builder.c();
                                g1_2.r((g1_2)builder.n, (C1_2)details.a());
                                billingManager.logConnection((g1_2)builder.a());
                            }
                            else
                            {
                                // Otherwise the record carries 0 in its details and goes straight
                                // to the client's logger instead of logConnection.
                                final u0_2 builder = z1_2.p();
                                final h1_2 details = i1.s();
                                details.e(0);
                                builder.c();
                                z1_2.n((z1_2)builder.n, (i1)details.a());

                                if(duration != null)
                                {
                                    final long value = duration;
                                    builder.c();
                                    z1_2.o((z1_2)builder.n, value);
                                }

                                handler.client.logger.log((z1_2)builder.a());
                            }
                        }
                        catch(final Throwable t)
                        {
                            // Any failure while building or sending the record is caught here, so
                            // logging cannot stop the OK notification below.
                            com.google.android.gms.internal.play_billing.v_2.i("BillingClient", "Unable to log.", t);
                        }

                        // OK is sent only on the 0 path, after logging.
                        handler.notifyResult(BillingResults.OK);
                    }
                }

                return null;
            }
        }
    }
}
