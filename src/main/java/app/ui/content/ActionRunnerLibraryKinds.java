// app.ui.content.ActionRunner's library kinds, moved as they stand out of ActionRunnerOtherKinds.java (they use the
// generic constructor of the built ActionRunner.java) with the imports only they use. Left out of the build as library
// copies: kind 8 is Compose runtime's ComposableLambdaImpl.invoke(p1..p4) restart (updateChangedFlags(changed) or 1, the
// lambda invoked again); kind 9 is animation-core's Transition.UpdateInitialAndTargetValues(Transition,
// TransitionAnimationState, T, T, FiniteAnimationSpec) restart (the two generic slots passed uncast; javap of the served
// animation-core). See the README (app/ui/content).
package app.ui.content;

import lambdas.ComposableLambda;
import sheets.SheetAnchor;
import sheets.SheetConfig;
import sheets.SheetLayout;
import sheets.SheetScope;

public final class ActionRunner implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final int f$3;
    public final Object f$4;
    public final Object f$5;

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other branches, here the 1 is OR-ed in after updateChangedFlags, not
                // before, so the bit applies to the converted value instead of the input.
                int updateChangedFlags9 = ComposeUtils.updateChangedFlags(this.f$3) | 1;
                ((ComposableLambda) this.f$0).invoke(this.f$2, this.f$4, this.f$1, this.f$5, composer9, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags10 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                // The slots f$4 and f$1 are passed uncast, so the target accepts any Object in
                // those positions.
                SheetLayout.Sheet((SheetScope) this.f$0, (SheetAnchor) this.f$2, this.f$4, this.f$1, (SheetConfig) this.f$5, composer10, updateChangedFlags10);
                return Unit.INSTANCE;
        }
        return null;
    }
}
