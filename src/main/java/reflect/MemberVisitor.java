package reflect;

import descriptor.Name;
import descriptor.TypeDescriptor;

import annotations.AnnotationData;

public interface MemberVisitor {
    void visitAnnotation(AnnotationData annotationData);

    void visitEnd();

    void visitMember(Object obj);

    void visitOwner(TypeDescriptor typeDescriptor, Name name);

    /**
     * visitType returns a type visitor for the member's own type.
     */
    TypeVisitor visitType(TypeDescriptor typeDescriptor);
}
