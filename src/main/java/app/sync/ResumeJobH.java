/*
 * Continuation object for SchemaResolver.insertAll. It holds the resolver, a string value and the
 * resumed result.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeJobH extends ContinuationImpl {
    public SchemaResolver L$0;
    public Object f$0;
    public int label;
    public final SchemaResolver owner;
    public String value;

    public ResumeJobH(SchemaResolver schemaResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = schemaResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.f$0 = obj;
        // Sets label's sign bit, then re-enters insertAll with two null arguments and this object
        // as the continuation.
        this.label |= Integer.MIN_VALUE;
        SchemaResolver schemaResolver = this.owner;
        return schemaResolver.insertAll(null, null, this);
    }
}
