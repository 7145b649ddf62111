/*
 * Deferred computation over one j_2 descriptor whose result depends on kind. Kind 0 may read a
 * nested value and returns null. Kind 1 resolves every type parameter of the descriptor into a
 * list. Any other kind returns v_2.c of the descriptor.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.Iterator;

import F9.B_2;
import L9.a_2;
import M9.j_2;
import V8.p_2;
import ea.e_2;
import kotlin.jvm.functions.Function0;
import z9.Q_2;
import z9.v_2;

public final class DescriptorSupplier implements Function0 {
    public final j_2 descriptor;
    public final int kind;

    public DescriptorSupplier(j_2 descriptor, int i) {
        this.kind = i;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                j_2 classDescriptor = this.descriptor;
                // The nested w is read only when e_2.f gives non-null; getClass throws
                // NullPointerException if w is null, and the branch returns null either way.
                if (e_2.f(classDescriptor) != null) {
                    ((a_2) classDescriptor.s.m).w.getClass();
                }
                return null;
            case 1:
                j_2 ownerDescriptor = this.descriptor;
                ArrayList typeParameters = ownerDescriptor.t.getTypeParameters();
                ArrayList result = new ArrayList(p_2.m0(typeParameters, 10));
                Iterator it = typeParameters.iterator();
                while (it.hasNext()) {
                    B_2 typeParameter = (B_2) it.next();
                    // Each type parameter goes through the resolver held in v.n, and the result
                    // keeps the declared order.
                    Q_2 resolve = ((L9.e_2) ownerDescriptor.v.n).a(typeParameter);
                    if (resolve != null) {
                        result.add(resolve);
                    } else {
                        // One unresolved parameter aborts the whole list with AssertionError
                        // instead of leaving a gap.
                        throw new AssertionError("Parameter " + typeParameter + " surely belongs to class " + ownerDescriptor.t + ", so it must be resolved");
                    }
                }
                return result;
            default:
                return v_2.c(this.descriptor);
        }
    }
}
