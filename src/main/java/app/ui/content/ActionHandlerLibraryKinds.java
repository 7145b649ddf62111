// app.ui.content.ActionHandler's library kind, moved as it stands out of ActionHandlerOtherKinds.java (built through one of
// the generic constructors that file holds) with the imports only it uses. Left out of the build as a library
// copy: kind 13, rows.RowComponents.ScrollRow(Boolean, ScrollHost, Modifier, RowState), is the restart of Compose
// Material's private CheckboxImpl(enabled: Boolean, value: ToggleableState, modifier: Modifier, colors: CheckboxColors)
// (the same four parameters in order, javap of the served compose material; Material 3 before 1.4 had the same one).
// See the README (app/ui/content).
package app.ui.content;

import scroll.ScrollHost;
import rows.RowComponents;
import rows.RowState;

public final class ActionHandler implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final boolean f$1;
    public final Object f$2;
    public final int f$4;
    public final Object f$5;

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags14 = ComposeUtils.updateChangedFlags(this.f$4 | 1);
                ScrollHost host = (ScrollHost) this.f$0;
                boolean z9 = this.f$1;
                // ScrollRow takes the boolean before the host, which is the reverse of the slot
                // order.
                RowComponents.ScrollRow(z9, host, (Modifier2) this.f$2, (RowState) this.f$5, composer14, updateChangedFlags14);
                return Unit.INSTANCE;
        }
        return null;
    }
}
