/*
 * Continuation object for SchemaResolver.processAll. It keeps the resolver, an iterator and the
 * resumed value.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ResumeJobG extends ContinuationImpl {
    public SchemaResolver L$0;
    public Object f$0;
    public Iterator f$1;
    public int label;
    public final SchemaResolver owner;

    public ResumeJobG(SchemaResolver schemaResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = schemaResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.f$0 = obj;
        // Marks label's sign bit, then re-enters processAll with this object as its only argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processAll(this);
    }
}
