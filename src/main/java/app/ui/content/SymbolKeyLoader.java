package app.ui.content;

import java.util.List;

/**
 * One-shot effect that consumes a pending symbol key and turns it into an UpdateIcon action.
 */
public final class SymbolKeyLoader extends a9.SuspendLambda implements j9.Function2 {
    public final androidx.lifecycle.O_2 $context;
    public final d0.e0_2 $symbolKey$delegate;
    public final EditorViewModel $vm;

    public SymbolKeyLoader(d0.e0_2 symbolKeyState, EditorViewModel editorViewModel, androidx.lifecycle.O_2 stateHandle, Y8.Continuation continuation) {
        super(2, continuation);
        this.$symbolKey$delegate = symbolKeyState;
        this.$vm = editorViewModel;
        this.$context = stateHandle;
    }

    @Override
    public final Y8.Continuation create(Object obj, Y8.Continuation continuation) {
        return new SymbolKeyLoader(this.$symbolKey$delegate, this.$vm, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SymbolKeyLoader symbolKeyLoader = (SymbolKeyLoader) create((Ea.CoroutineScope) obj, (Y8.Continuation) obj2);
        U8.Unit unit = U8.Unit.INSTANCE;
        symbolKeyLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z8.CoroutineSingletons coroutineSingletons = Z8.CoroutineSingletons.COROUTINE_SUSPENDED;
        P4.a_2.M(obj);
        String str = (String) this.$symbolKey$delegate.getValue();
        // A null key means nothing is pending, so no action is sent and the saved state is left
        // untouched.
        if (str != null) {
            // the key has the form "<first>:<second>"
            List list = Aa.r_2.r0(str, new String[]{":"}, 0, 6);
            this.$vm.onAction(new UpdateIcon((String) list.get(0), (String) list.get(1)));
            // Removing the key afterwards stops the same icon update from running again.
            this.$context.c("symbolKey");
        }
        return U8.Unit.INSTANCE;
    }
}
