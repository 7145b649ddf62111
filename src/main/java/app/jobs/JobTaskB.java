/*
 * Captures every argument of one TaskDaoImpl.renderRow call and repeats that call when invoked
 * with a Composer, returning Unit. All fields are final and set once by the constructor, so every
 * invocation passes the same inputs and only the Composer differs between calls.
 */
package app.jobs;

import app.compose.ComposeUtils;
import app.data.SettingsDto;
import app.input.EditorAction;
import app.style.RowStyle;
import app.ui.Modifier2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JobTaskB implements Function2 {
    public final Modifier2 modifier;
    public final RowStyle modifier2;
    public final String title;
    public final int index;
    public final long delay;
    public final String subtitle;
    public final EditorAction content;
    public final Integer badge;
    public final SettingsDto leading;
    public final String caption;
    public final SettingsDto trailing;
    public final long offset;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;

    public JobTaskB(Modifier2 modifier, String title, int index, long delay, String subtitle, EditorAction content, long offset, Integer badge, SettingsDto leading, String caption, SettingsDto trailing, RowStyle modifier2, Function0 onClick, Function0 onLongClick, int changedBits, int changedBits2, int defaultBits) {
        this.modifier = modifier;
        this.title = title;
        this.index = index;
        this.delay = delay;
        this.subtitle = subtitle;
        this.content = content;
        this.offset = offset;
        this.badge = badge;
        this.leading = leading;
        this.caption = caption;
        this.trailing = trailing;
        this.modifier2 = modifier2;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer current = (Composer) object;
        // Only the first flag word gets its low bit set before updateChangedFlags, e.g.
        // changedBits 6 becomes 7; changedBits2 is converted unchanged and defaultBits goes in
        // raw.
        int i2 = ComposeUtils.updateChangedFlags(changedBits | 1);
        int i3 = ComposeUtils.updateChangedFlags(changedBits2);
        Function0 onLongClick = this.onLongClick;
        int i4 = defaultBits;
        // Argument order differs from field order: modifier2, a RowStyle, goes twelfth, after
        // trailing and before the click handlers, to match renderRow's parameters.
        TaskDaoImpl.renderRow(modifier, title, index, delay, subtitle, content, offset, badge, leading, caption, trailing, modifier2, onClick, onLongClick, current, i2, i3, i4);
        // object2 is never read.
        return Unit.INSTANCE;
    }
}
