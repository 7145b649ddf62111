/*
 * Coroutine body that applies a pending symbol key once. It reads the string from the captured
 * State, turns its first two pieces into an UpdateIcon action sent to the EditorViewModel, and
 * then removes the symbolKey entry from the SavedStateHandle. Nothing happens when the State holds
 * null, and the body never suspends.
 */
package app.ui.content;

import java.util.List;

public final class SymbolKeyLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.lifecycle.SavedStateHandle $context;
    public final androidx.compose.runtime.State $symbolKey$delegate;
    public final EditorViewModel $vm;

    public SymbolKeyLoader(androidx.compose.runtime.State symbolKeyState, EditorViewModel editorViewModel, androidx.lifecycle.SavedStateHandle stateHandle, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$symbolKey$delegate = symbolKeyState;
        this.$vm = editorViewModel;
        this.$context = stateHandle;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SymbolKeyLoader(this.$symbolKey$delegate, this.$vm, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SymbolKeyLoader symbolKeyLoader = (SymbolKeyLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        symbolKeyLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        P4.a_2.M(obj);
        String str = (String) this.$symbolKey$delegate.getValue();
        if (str != null) {
            // the key has the form "<first>:<second>"
            List list = Aa.r_2.r0(str, new String[]{":"}, 0, 6);
            // get(1) needs at least two pieces: a key that yields fewer makes List.get throw
            // before any action is sent. Pieces after the second are ignored.
            this.$vm.onAction(new UpdateIcon((String) list.get(0), (String) list.get(1)));
            // Removal comes after onAction, so if dispatch throws, the entry stays in the handle.
            this.$context.remove("symbolKey");
        }
        return kotlin.Unit.INSTANCE;
    }
}
