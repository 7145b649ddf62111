package app.ui.content;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import editor.EditorComposables;
import kotlin.jvm.functions.Function1;
import app.ui3.InputViewUiState;
import kotlin.jvm.functions.Function0;
import components.InputComponents;

/**
 * One Function2 that covers eleven composable calls, selected by $r8$classId. Each branch reads
 * the six slots in its own layout, and f$3 always holds the changed-flags value.
 */
public final class ActionRunner implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final int f$3;
    public final Object f$4;
    public final Object f$5;

    /**
     * Fixes the id at 1. The two Function1 arguments land in f$2 and f$4, which is the order the
     * InputBar branch reads them in.
     */
    public ActionRunner(InputViewUiState inputViewUiState, String str, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.$r8$classId = 1;
        this.f$0 = inputViewUiState;
        this.f$1 = str;
        this.f$2 = function1;
        this.f$4 = function12;
        this.f$5 = function0;
        this.f$3 = i;
    }

    /**
     * Generic form: the caller supplies the id, and the objects are stored in f$0, f$2, f$4, f$1,
     * f$5. Every branch that uses this constructor depends on exactly that mapping.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$2 = obj2;
        this.f$4 = obj3;
        this.f$1 = obj4;
        this.f$5 = obj5;
        this.f$3 = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            default:
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets the lowest bit before the flags are updated. For example, a
                // captured 4 becomes 5.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                Function1 premiumNav = (Function1) this.f$1;
                androidx.lifecycle.SavedStateHandle owner = (androidx.lifecycle.SavedStateHandle) this.f$5;
                EditorComposables.EditorHost((EditorViewModel) this.f$0, (Function1) this.f$2, (Function1) this.f$4, premiumNav, owner, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                Function1 onRunImageScan = (Function1) this.f$4;
                Function0 onCancel = (Function0) this.f$5;
                InputComponents.InputBar((InputViewUiState) this.f$0, (String) this.f$1, (Function1) this.f$2, onRunImageScan, onCancel, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
