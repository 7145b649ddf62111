/*
 * Callbacks for visiting a type's contents: named values, annotation class literals, named
 * references to class ids, and fields and child types, which return further visitors, then an end
 * call.
 */
package reflect;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public interface TypeVisitor {
    void visitAnnotation(Name name, ClassLiteralValue annotationData);

    TypeVisitor visitChild(ClassId typeDescriptor, Name name);

    void visitEnd();

    MemberVisitor visitField(Name name);

    void visitReference(Name name, ClassId typeDescriptor, Name name2);

    void visitValue(Name name, Object obj);
}
