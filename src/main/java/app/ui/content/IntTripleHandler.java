/*
 * Three-argument callback bound to an EditorViewModel: it unboxes three Integers, wraps them in an
 * action chosen by kind, sends it to onAction and returns Unit.
 */
package app.ui.content;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class IntTripleHandler implements Function3 {
    public final int kind;
    public final EditorViewModel owner;

    public IntTripleHandler(EditorViewModel editorViewModel, int i) {
        this.kind = i;
        this.owner = editorViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 builds a PickedTime; any other kind, for example 1, builds an
        // EndTimeSelectedOnPicker from the same three ints in the same order.
        switch (this.kind) {
            case 0:
                // A null argument fails on unboxing with NullPointerException and a non-Integer
                // argument fails with ClassCastException, both before onAction is reached.
                int iIntValue = ((Integer) obj).intValue();
                int iIntValue2 = ((Integer) obj2).intValue();
                int iIntValue3 = ((Integer) obj3).intValue();
                PickedTime pickedTime = new PickedTime(iIntValue, iIntValue2, iIntValue3);
                this.owner.onAction(pickedTime);
                return Unit.INSTANCE;

            default:
                int iIntValue4 = ((Integer) obj).intValue();
                int iIntValue5 = ((Integer) obj2).intValue();
                int iIntValue6 = ((Integer) obj3).intValue();
                EndTimeSelectedOnPicker endTimeSelectedOnPicker = new EndTimeSelectedOnPicker(iIntValue4, iIntValue5, iIntValue6);
                this.owner.onAction(endTimeSelectedOnPicker);
                return Unit.INSTANCE;
        }
    }
}
