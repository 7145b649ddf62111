package reflect;

import descriptor.Name;
import descriptor.TypeDescriptor;

import annotations.AnnotationData;

/**
 * Callbacks for walking a type; visitChild and visitField return visitors for nested parts, and
 * visitEnd closes this level.
 */
public interface TypeVisitor {
    void visitAnnotation(Name name, AnnotationData annotationData);

    TypeVisitor visitChild(TypeDescriptor typeDescriptor, Name name);

    void visitEnd();

    MemberVisitor visitField(Name name);

    void visitReference(Name name, TypeDescriptor typeDescriptor, Name name2);

    void visitValue(Name name, Object obj);
}
