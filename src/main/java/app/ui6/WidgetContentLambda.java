/*
 * Re-invokes PainterHelper.renderWidget with the task, gap, scale, title, subtitle, highlight flag
 * and content callback captured at construction. It passes along the composer it is called with.
 */
package app.ui6;

import app.timeline.GapViewEntity;
import app.timeline.TimelineTaskViewEntity;
import app.ui.painter.PainterHelper;

public final class WidgetContentLambda implements kotlin.jvm.functions.Function2 {
    public final TimelineTaskViewEntity task;
    public final GapViewEntity gap;
    public final float scale;
    public final String title;
    public final String subtitle;
    public final boolean highlighted;
    public final kotlin.jvm.functions.Function2 content;
    /**
     * Flag bits from the first call, reused on every rerun.
     */
    public final int changed;

    public WidgetContentLambda(final TimelineTaskViewEntity task, final GapViewEntity gap, final float scale, final String title, final String subtitle, final boolean highlighted, final kotlin.jvm.functions.Function2 content, final int changed) {
        this.task = task;
        this.gap = gap;
        this.scale = scale;
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).intValue();
        // Forces the lowest bit of changed on before d0.b_2.F; changed 0 becomes 1, and 6 becomes
        // 7.
        final int updatedFlags = d0.b_2.F(this.changed | 0x1);
        PainterHelper.renderWidget(this.task, this.gap, this.scale, this.title, this.subtitle, this.highlighted, this.content, composer, updatedFlags);
        return U8.C_2.a;
    }
}
