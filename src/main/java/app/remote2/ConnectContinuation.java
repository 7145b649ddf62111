/*
 * Continuation for RecomposeScope.connect. On resume it stores the delivered value in result, sets
 * the top bit of state and calls connect again with itself, returning that value unwrapped.
 * connect's URL and URI exceptions propagate from invokeSuspend.
 */
package app.remote2;

import app.ui.compose2.RecomposeScope;

import continuation.ContinuationImpl;

import java.net.MalformedURLException;
import java.net.URISyntaxException;

public final class ConnectContinuation extends ContinuationImpl {
    public RecomposeScope scope;
    public Object result;
    public int state;
    public final RecomposeScope recomposeScope;

    public ConnectContinuation(RecomposeScope recomposeScope, ContinuationImpl continuation) {
        super(continuation);
        this.recomposeScope = recomposeScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws MalformedURLException, URISyntaxException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return recomposeScope.connect(null, this);
    }
}
