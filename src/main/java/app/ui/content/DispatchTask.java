/*
 * Re-invokes one of two editor composables with the same captured values. The constructor stores a
 * view model, a flag, the editor state, a list, eight MutableState holders, two Function1
 * callbacks and two flag words. invoke receives a Composer and a boxed int and passes these
 * values, in stored order, to EditorContent for id 0 or to EditorSheet for any other id.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import editor.EditorComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DispatchTask implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$10;
    public final Object f$11;
    /**
     * Stored as a typed Function1, while f$13 is kept as Object and cast back to Function1 on use;
     * both come from Function1 parameters.
     */
    public final Function1 f$12;
    public final Object f$13;
    /**
     * First flags word. invoke sets bit 0 before passing it on, so 8 becomes 9.
     */
    public final int f$14;
    /**
     * Second flags word, handed to updateChangedFlags as stored, without bit 0 forced on.
     */
    public final int f$15;
    public final boolean f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;
    public final Object f$6;
    public final Object f$7;
    public final Object f$8;
    public final Object f$9;

    /**
     * The id is the last parameter, and any value other than 0 selects EditorSheet.
     */
    public DispatchTask(EditorViewModel editorViewModel, boolean z, EditorUiState state, List list, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, Function1 function1, Function1 premiumNav, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = editorViewModel;
        this.f$1 = z;
        this.f$2 = state;
        this.f$3 = list;
        this.f$4 = mutableState;
        this.f$5 = mutableState2;
        this.f$6 = mutableState3;
        this.f$7 = mutableState4;
        this.f$8 = mutableState5;
        this.f$9 = mutableState6;
        this.f$10 = mutableState7;
        this.f$11 = mutableState8;
        this.f$12 = function1;
        this.f$13 = premiumNav;
        this.f$14 = i;
        this.f$15 = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.f$14 | 1);
                // Only the first flags word gets the | 1; the second passes through as stored.
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.f$15);
                EditorViewModel editorViewModel = (EditorViewModel) this.f$0;
                boolean z = this.f$1;
                EditorUiState state = (EditorUiState) this.f$2;
                List sourceItems = (List) this.f$3;
                MutableState selectionState = (MutableState) this.f$4;
                MutableState selectedBatch = (MutableState) this.f$5;
                MutableState selectedIds = (MutableState) this.f$6;
                MutableState editing = (MutableState) this.f$7;
                MutableState editText = (MutableState) this.f$8;
                MutableState editScope = (MutableState) this.f$9;
                MutableState editErems = (MutableState) this.f$10;
                MutableState editLinked = (MutableState) this.f$11;
                Function1 onPremium = this.f$12;
                Function1 premiumNav = (Function1) this.f$13;
                EditorComposables.EditorContent(editorViewModel, z, state, sourceItems, selectionState, selectedBatch, selectedIds, editing, editText, editScope, editErems, editLinked, onPremium, premiumNav, composer, updateChangedFlags, updateChangedFlags2);
                return Unit.INSTANCE;
            // The default label and case 1 share this branch, so ids such as 2 or -1 also render
            // EditorSheet.
            default:
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(this.f$14 | 1);
                int updateChangedFlags4 = ComposeUtils.updateChangedFlags(this.f$15);
                EditorViewModel editorViewModel2 = (EditorViewModel) this.f$0;
                boolean z2 = this.f$1;
                EditorUiState state2 = (EditorUiState) this.f$2;
                List sourceItems2 = (List) this.f$3;
                MutableState selectionState2 = (MutableState) this.f$4;
                MutableState selectedBatch2 = (MutableState) this.f$5;
                MutableState selectedIds2 = (MutableState) this.f$6;
                MutableState editing2 = (MutableState) this.f$7;
                MutableState editText2 = (MutableState) this.f$8;
                MutableState editScope2 = (MutableState) this.f$9;
                MutableState editErems2 = (MutableState) this.f$10;
                MutableState editLinked2 = (MutableState) this.f$11;
                // Passes the same arguments in the same order as the branch above; only the
                // composable called differs.
                EditorComposables.EditorSheet(editorViewModel2, z2, state2, sourceItems2, selectionState2, selectedBatch2, selectedIds2, editing2, editText2, editScope2, editErems2, editLinked2, this.f$12, (Function1) this.f$13, composer2, updateChangedFlags3, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
