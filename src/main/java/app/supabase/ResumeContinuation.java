/*
 * Holds the saved state of SupabaseAuth.refreshSession while that call is suspended. When resumed,
 * it records the result and calls refreshSession again with itself, so the session refresh
 * continues where it stopped. RetryException or ServerException thrown by refreshSession surface
 * from invokeSuspend.
 */
package app.supabase;

import app.http.RetryException;
import app.state.StateHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.jalvovia.ServerException;

public final class ResumeContinuation extends ContinuationImpl {
    public StateHolder stateHolder;
    public String text;
    public Object result;
    public int resumeFlags;
    public final SupabaseAuth owner;

    public ResumeContinuation(SupabaseAuth owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) throws RetryException, ServerException {
        this.result = obj;
        // The sign bit tells refreshSession that this is a resumption, so its null arguments stand
        // for state already kept in this object.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.refreshSession(null, null, this);
    }
}
