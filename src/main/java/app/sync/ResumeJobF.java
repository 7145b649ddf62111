/*
 * Continuation object for SchemaResolver.validate. It keeps the resolver, a Token and the resumed
 * value in f$0.
 */
package app.sync;

import app.flow2.Token;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeJobF extends ContinuationImpl {
    public SchemaResolver L$0;
    public Object f$0;
    public int label;
    public final SchemaResolver owner;
    public Token prefs;

    public ResumeJobF(SchemaResolver schemaResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = schemaResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws UnsupportedSchemaVersionException {
        this.f$0 = obj;
        this.label |= Integer.MIN_VALUE;
        SchemaResolver schemaResolver = this.owner;
        return schemaResolver.validate(null, this);
    }
}
