/*
 * Continuation object for SchemaResolver.listItems. It keeps the resolver, a string, two
 * collections and an iterator across calls into listItems.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class ItemMapper extends ContinuationImpl {
    public SchemaResolver L$0;
    public String L$1;
    public Collection L$2;
    public Iterator L$3;
    public Collection L$4;
    public int label;
    public final SchemaResolver owner;
    public Object $result;

    public ItemMapper(SchemaResolver resolver, ContinuationImpl value) {
        super(value);
        this.owner = resolver;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.$result = value;
        // Stores the resumed value, sets label's top bit, then re-enters listItems with a null
        // argument and this object.
        this.label |= 0x80000000;
        SchemaResolver resolver = this.owner;
        return resolver.listItems(null, this);
    }
}
