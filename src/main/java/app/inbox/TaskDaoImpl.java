package app.inbox;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.glance.layout.ColumnScope;
import androidx.glance.text.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The widgets' empty-list placeholder text, as app.inbox.PaywallPlaceholderLambda builds it
 * ({@code TaskDaoImpl(resources, variant)}, the content of a centred Glance column). In no file of
 * the tree; written from that caller: variant 0 is the inbox widget's (PaywallIntentLambda, an
 * empty inbox). The other variants' callers are not in the tree, so their texts are unknown: they
 * show the same words.
 */
public final class TaskDaoImpl implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final Resources resources;
    public final int variant;

    public TaskDaoImpl(Resources resources, int variant) {
        this.resources = resources;
        this.variant = variant;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text(this.resources.getString(com.obvanex.R.string.widget_inbox_empty), null, null, 0, composer, 0, 14);
        }
        return Unit.INSTANCE;
    }
}
