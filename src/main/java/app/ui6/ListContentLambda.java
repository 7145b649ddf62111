/*
 * Reruns one of two renderers with arguments captured at construction. When id is 0, data goes to
 * PainterHelper.renderGap as a GapViewEntity; any other id sends it to IconTextHelper.renderList
 * as a List. The composer given to invoke is passed through.
 */
package app.ui6;

import app.jobs.IconTextHelper;
import app.timeline.GapViewEntity;
import app.ui.painter.PainterHelper;

import java.util.List;

public final class ListContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the renderer. data must match the type that renderer expects, or the cast throws
     * ClassCastException.
     */
    public final int id;
    public final Object data;
    public final float scale;
    public final boolean highlighted;
    public final int changed;

    public ListContentLambda(final Object data, final float scale, final boolean highlighted, final int changed, final int id) {
        this.id = id;
        this.data = data;
        this.scale = scale;
        this.highlighted = highlighted;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int id = this.id;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).intValue();
        switch (id) {
            case 0: {
                // Forces the lowest bit of changed on before the flags go through d0.b_2.F;
                // changed 4 becomes 5.
                final int updatedFlags = d0.b_2.F(this.changed | 0x1);
                PainterHelper.renderGap((GapViewEntity)this.data, this.scale, this.highlighted, composer, updatedFlags);
                break;
            }
            default: {
                final int updatedFlags = d0.b_2.F(this.changed | 0x1);
                IconTextHelper.renderList((List)this.data, this.scale, this.highlighted, composer, updatedFlags);
                break;
            }
        }
        return U8.C_2.a;
    }
}
