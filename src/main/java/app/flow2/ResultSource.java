/*
 * Abstract fetch operations a concrete source supplies, by configuration, request, name, or
 * NamedSource plus key; the two taking a continuation run as suspending calls.
 */
package app.flow2;

import app.sync.ResumeJobG;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ResultSource extends SourceBase {
    public abstract Object fetchConfig(Continuation continuation);
    public abstract Object fetchRequest(ResumeJobG allownow);
    public abstract Object fetchByName(String name, ContinuationImpl completion);
    public abstract Object fetchByKey(NamedSource source, String key);
}
