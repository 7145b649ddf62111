package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8 class into which R8 merged Compose runtime functions (Updater, effects, composition locals,
 * snapshot state). Each member forwards to the library function it stands for; only the members
 * that the compiled files call are here.
 */
public final class b_2 {
    private b_2() {
    }

    /** {@code Updater(composer).set(value, block)}: writes a node property on insert or change. */
    public static void C(Composer composer, Function2 block, Object value) {
        b_2Kt.updaterSet(composer, value, block);
    }

    /** updateChangedFlags */
    public static int F(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** SideEffect(effect) (app/flow2/Chart.kt). */
    @SuppressWarnings("unchecked")
    public static void i(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static MutableState x(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** derivedStateOf(calculation) */
    public static State r(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** DisposableEffect(key1, effect) */
    public static void c(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /**
     * DisposableEffect(key1, effect) for a Kotlin caller that holds the effect as
     * {@code kotlin.jvm.functions.Function1} (j9.k_2), which Kotlin does not take for a Function1 parameter.
     */
    public static void c(Object key, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** snapshotFlow(block) */
    public static kotlinx.coroutines.flow.Flow<Object> D(Function0<Object> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): the scope rememberCoroutineScope remembers. */
    public static kotlinx.coroutines.CoroutineScope o(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** rememberUpdatedState(value) (the state it remembers is a MutableState, as the tree holds it) */
    public static MutableState B(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** {@code currentCompositeKeyHash} as the node-emitting inline functions read it: the composer's compound key hash. */
    public static int s(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
