package app.gestures;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Invented name of foundation's TapGestureDetectorKt: {@code scopedDrag} is
 * {@code detectTapGestures(onPress = onPress)} as R8 called its defaults form (mask 11: onDoubleTap,
 * onLongPress and onTap left out; R8 dropped those arguments, the third one it kept is always null).
 */
public final class SyncWorkerECont {
    private SyncWorkerECont() {
    }

    public static Object scopedDrag(PointerInputScope scope, Function3 onPress, Object unused, Continuation continuation, int mask) {
        return TapGestureDetectorKt.detectTapGestures(scope, null, null, onPress, null, continuation);
    }
}
