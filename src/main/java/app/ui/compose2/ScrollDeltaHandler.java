/*
 * Scroll callback whose work depends on kind. Kind 0 adds a stored packed offset to an animated
 * offset and applies the result to a ScrollOwner. Kind 1 scrolls by the stored value only while
 * ScrollFlags reports active or hovered. Any other kind scrolls with a factor clamped from a
 * ContextHolder.
 */
package app.ui.compose2;

import animation.AnimatableValue;
import app.editor.scroll.ScrollFlags;
import app.jobs.UiHelpers;
import core.Unit;
import drawing.ScrollScope;
import functions.Function1;
import geometry.Offset;
import runtime.ContextHolder;

public final class ScrollDeltaHandler implements Function1 {

    public final int kind;

    public final Object target;

    public final long value;

    /**
     * Fixes kind to 2, which reaches the default branch.
     */
    public ScrollDeltaHandler(long value, ContextHolder target) {
        this.kind = 2;
        this.value = value;
        this.target = target;
    }

    public ScrollDeltaHandler(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                long packed = Offset.addPacked(((Offset) ((AnimatableValue) obj).getValue()).packedValue, this.value);
                int flags = ScrollOwner.DEFAULT_FLAGS;
                ScrollOwner scrollOwner = (ScrollOwner) target;
                // The delta is applied before onChanged is called, so the listener sees the
                // updated offset.
                scrollOwner.applyDelta(packed);
                scrollOwner.onChanged.invoke();
                return unit;
            case 1:
                ScrollScope scrollScope = (ScrollScope) obj;
                ScrollFlags scrollFlags = (ScrollFlags) target;
                if (((Boolean) scrollFlags.activeState.getValue()).booleanValue() || ((Boolean) scrollFlags.hoveredState.getValue()).booleanValue()) {
                    ScrollScope.applyScroll(scrollScope, this.value, 0L, 0.0f, 126);
                }
                return unit;
            default:
                ScrollScope scrollScope2 = (ScrollScope) obj;
                // The holder's value is clamped to 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0
                // before it is passed as the third argument.
                float coerced = UiHelpers.coerceFloat(((Number) ((ContextHolder) target).getValue()).floatValue(), 0.0f, 1.0f);
                ScrollScope.applyScroll(scrollScope2, this.value, 0L, coerced, 118);
                return unit;
        }
    }
}
