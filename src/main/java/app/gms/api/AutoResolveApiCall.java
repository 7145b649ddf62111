/*
 * Wraps one remote API call so that its result or failure lands on a TaskCompletionSource. The
 * constructor checks the method key against the holder's autoResolve flag, and isAutoResolve and
 * getFeatures read that same holder. doExecute runs the RemoteCall nested in the holder, and
 * notifyListener records the task in a map and attaches a completion listener.
 */
package app.gms.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.connection.ConnectionFailure;
import app.connection.StatusException;
import com.google.android.gms.common.api.Status;
import common.Feature;
import common.IdGenerator;
import R.SignalCacheStore;
import taskcore.ListenerQueue;
import taskcore.TaskImpl;
import tasks.CompletionListener;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;

import java.util.Map;

/** API call whose feature holder decides whether missing features are resolved automatically. */
public final class AutoResolveApiCall extends SettingsDto {
  /**
   * Supplies autoResolve, the feature array and, through two delegate links, the RemoteCall that
   * doExecute runs.
   */
  public final EditorAction featureHolder;
  public final IdGenerator resultHolder;
  public final TaskCompletionSource callback;

  public AutoResolveApiCall(
      int methodKey,
      EditorAction featureHolder,
      TaskCompletionSource callback,
      IdGenerator resultHolder) {
    super(methodKey);
    this.callback = callback;
    this.featureHolder = featureHolder;
    this.resultHolder = resultHolder;
    // Method key 2 combined with autoResolve is rejected here, so no such call can be built.
    if (methodKey == 2 && featureHolder.autoResolve) {
      throw new IllegalArgumentException(
          "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  @Override
  public final boolean isAutoResolve(Composer listeners) {
    return featureHolder.autoResolve;
  }

  @Override
  public final Feature[] getFeatures(Composer listeners) {
    return (Feature[]) featureHolder.features;
  }

  @Override
  public final void setFailureResult(Status status) {
    // getClass throws NullPointerException when resultHolder is null, before any status is mapped.
    resultHolder.getClass();

    StatusException result;
    // A non-null status.o yields ConnectionFailure; otherwise a plain StatusException fails the
    // task.
    if (status.o != null) {
      result = new ConnectionFailure(status);
    } else {
      result = new StatusException(status);
    }
    callback.setException(result);
  }

  @Override
  public final void setException(RuntimeException exception) {
    callback.setException(exception);
  }

  @Override
  public final void doExecute(Composer listeners) throws DeadObjectException {
    TaskCompletionSource errPath = callback;
    try {
      RemoteCall holder = (RemoteCall) ((EditorAction) this.featureHolder.delegate).delegate;
      holder.run(listeners.client, callback);
    } catch (DeadObjectException ex) {
      throw ex;
    } catch (RemoteException ex) {
      // Other remote failures are turned into a Status through toStatus and fail the task.
      setFailureResult(toStatus(ex));
    } catch (RuntimeException ex) {
      // Runtime failures inside the call fail the task directly.
      errPath.setException(ex);
    }
  }

  @Override
  public final void notifyListener(io.sentry.internal.debugmeta.c_2 internalMethodKeyMapHolder, boolean log) {
    ((Map) internalMethodKeyMapHolder.o).put(callback, Boolean.valueOf(log));
    SignalCacheStore errPath =
        new SignalCacheStore();
    errPath.secondary = internalMethodKeyMapHolder;
    errPath.primary = callback;

    TaskImpl task = callback.task;
    task.getClass();

    CompletionListener listener = new CompletionListener(TaskExecutors.DEFAULT, errPath);
    ((ListenerQueue) task.listenerQueue).add(listener);
    task.flushListeners();
  }
}
