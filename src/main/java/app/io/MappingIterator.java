/*
 * An iterator that applies a transform to each element of an underlying iterator, lazily on each
 * next call. Kind 0 wraps a MappingSequence, iterating its source and invoking its transform. Kind
 * 1 wraps a za.o_2, iterating its a field and invoking its b field. hasNext behaves the same in
 * both kinds. remove is passed through for kind 0 and always throws for kind 1.
 */
package app.io;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappingIterator implements Iterator, KMappedMarker {
    public final Object source;
    public final int kind;
    public final Iterator iterator;

    public MappingIterator(MappingSequence mappingSequence) {
        this.kind = 0;
        this.source = mappingSequence;
        // The iterator is taken once, here, so every later hasNext and next call works on this one
        // position.
        this.iterator = mappingSequence.source.iterator();
    }

    public MappingIterator(za.o_2 readOnlySource) {
        this.kind = 1;
        this.source = readOnlySource;
        this.iterator = readOnlySource.a.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return ((MappingSequence) this.source).transform.invoke(this.iterator.next());
            default:
                return ((za.o_2) this.source).b.invoke(this.iterator.next());
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                this.iterator.remove();
                return;
            default:
                // Removal is refused, so the wrapped collection cannot be changed through this
                // iterator.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
