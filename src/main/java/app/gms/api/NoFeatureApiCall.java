/*
 * API call with method key 4 that demands no features and never auto-resolves. Running it removes
 * the null-key registration and completes the task with FALSE, while failures fail the same
 * TaskCompletionSource.
 */
package app.gms.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.connection.StatusException;
import com.google.android.gms.common.api.Status;
import common.Feature;
import tasks.TaskCompletionSource;

/** Internal API call that does not do any feature checking against the connection. */
public final class NoFeatureApiCall extends SettingsDto {
  public final TaskCompletionSource callback;

  public NoFeatureApiCall(TaskCompletionSource callback) {
    super(4);
    this.callback = callback;
  }

  @Override
  public final boolean isAutoResolve(Composer listeners) {
    // No registration may exist under the null key.
    if (listeners.listenerRegistrations.get(null) != null) {
      throw new ClassCastException();
    }
    return false;
  }

  @Override
  public final Feature[] getFeatures(Composer listeners) {
    // Returns null rather than an empty array, so callers must handle the case of no feature list.
    if (listeners.listenerRegistrations.get(null) != null) {
      throw new ClassCastException();
    }
    return null;
  }

  @Override
  public final void setFailureResult(Status status) {
    StatusException errPath;
    // Every status becomes a plain StatusException, never a ConnectionFailure.
    errPath = new StatusException(status);
    callback.setException(errPath);
  }

  @Override
  public final void setException(RuntimeException exception) {
    callback.setException(exception);
  }

  @Override
  public final void doExecute(Composer listeners)
      throws DeadObjectException {
    TaskCompletionSource task = callback;
    try {
      removeAndNotify(listeners);
    } catch (DeadObjectException ex) {
      setFailureResult(toStatus(ex));
      throw ex;
    } catch (RemoteException ex) {
      setFailureResult(toStatus(ex));
    } catch (RuntimeException ex) {
      task.setException(ex);
    }
  }

  @Override
  public final void notifyListener(io.sentry.internal.debugmeta.c_2 internalMethodKeyMapHolder, boolean log) {}

  public final void removeAndNotify(Composer listeners) throws RemoteException {
    // remove clears the null key; a non-null removed value throws ClassCastException before the
    // task completes, and otherwise the task gets Boolean.FALSE.
    if (listeners.listenerRegistrations.remove(null) != null) {
      throw new ClassCastException();
    }
    TaskCompletionSource task = callback;
    task.setResult(Boolean.FALSE);
  }
}
