/*
 * Continuation object for SchemaResolver.resolve. It keeps an object, a Token and a NamedSource
 * alongside the resolver and the resumed result.
 */
package app.sync;

import app.flow2.NamedSource;
import app.flow2.Token;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeJobA extends ContinuationImpl {
    public Object $result;
    public Object L$0;
    public Token L$1;
    public NamedSource L$2;
    public int label;
    public final SchemaResolver owner;

    public ResumeJobA(SchemaResolver schemaResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = schemaResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        // Sets the sign bit of label, then calls resolve with a null argument and this object as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        SchemaResolver schemaResolver = this.owner;
        return schemaResolver.resolve(null, this);
    }
}
