/*
 * Continuation for StructuredApplication.runStartup: it keeps the application, and on resume it
 * stores the result, sets the top bit of label and calls runStartup again with itself.
 */
package app.di;

import com.obvanex.StructuredApplication;
import coroutines.ContinuationImpl;

public final class ApplicationContinuation extends ContinuationImpl {

    public Object state;

    public Object result;

    public final StructuredApplication application;

    public int label;

    public ApplicationContinuation(StructuredApplication structuredApplication, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.application = structuredApplication;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StructuredApplication.runStartup(this.application, this);
    }
}
