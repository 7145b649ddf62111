/*
 * Element holding a ClassSource; toString gives the simple class name, a colon and the source, as
 * in "ClassWrapper: " followed by the source text.
 */
package reflect;

import classes.ClassSource;

import model.Element;
import model.ElementOwner;

public final class ClassWrapper implements Element {
    public final ClassSource source;

    public ClassWrapper(ClassSource classSource, ElementOwner elementOwner) {
        this.source = classSource;
    }

    @Override
    public final String toString() {
        return ClassWrapper.class.getSimpleName() + ": " + this.source;
    }
}
