/*
 * Resumes WidgetUpdater.update. The value it is resumed with is stored in value, the top bit of
 * label is set, and update is called again with null and this object.
 */
package app.ui6;

import app.notifications.flow.EventBus;
import app.planner.WidgetUpdater;

public final class RenderContinuation extends a9.c_2 {
    public EventBus bus;
    public Object value;
    public final WidgetUpdater renderer;
    public int label;

    public RenderContinuation(final WidgetUpdater renderer, final a9.c_2 continuation) {
        super(continuation);
        this.renderer = renderer;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // With label 2 this gives 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Reports whatever update returned, suspended or a value.
        return this.renderer.update(null, this);
    }
}
