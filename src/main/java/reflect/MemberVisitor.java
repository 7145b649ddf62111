/*
 * Callbacks for visiting a member: annotation class literals, an owner given as class id and name,
 * arbitrary member values, nested types through a returned TypeVisitor, and an end call.
 */
package reflect;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public interface MemberVisitor {
    void visitAnnotation(ClassLiteralValue annotationData);

    void visitEnd();

    void visitMember(Object obj);

    void visitOwner(ClassId typeDescriptor, Name name);

    TypeVisitor visitType(ClassId typeDescriptor);
}
