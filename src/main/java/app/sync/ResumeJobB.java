/*
 * Continuation object for SchemaResolver.fetchCount. It keeps a resolver, a CountTarget and a
 * string along with the resumed result.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeJobB extends ContinuationImpl {
    public Object $result;
    public SchemaResolver L$0;
    public CountTarget L$1;
    public String L$2;
    public int label;
    public final SchemaResolver owner;

    public ResumeJobB(SchemaResolver schemaResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = schemaResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        // Sets label's sign bit, then re-enters fetchCount with all three value arguments null and
        // this object last.
        this.label |= Integer.MIN_VALUE;
        SchemaResolver schemaResolver = this.owner;
        return schemaResolver.fetchCount(null, null, null, this);
    }
}
