/*
 * P4.a_2 subclass holding one z9.e_2 descriptor; its superclass receives 15.
 */
package app.reflect;

public final class ClassDescriptorKey extends P4.a_2 {
    public final z9.e_2 descriptor;

    public ClassDescriptorKey(z9.e_2 descriptor) {
        super(15);
        this.descriptor = descriptor;
    }
}
