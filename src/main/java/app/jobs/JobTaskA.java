/*
 * Captures the full argument list of one of two composables and calls it again when invoked with a
 * Composer. The constructor used fixes kind: the first stores arguments for UiHelpersKt.BasicLabel
 * (kind 0), the second for TaskListUi.show (kind 1), both in the same loosely typed fields. invoke
 * switches on kind, casts the fields back, converts the flag words and makes the call.
 */
package app.jobs;

import app.compose.ComposeUtils;
import app.core.ColorRects;
import app.data.SettingsDto;
import app.input.EditorAction;
import app.ui.Modifier2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.io.Serializable;
import java.util.List;

public final class JobTaskA implements Function2 {
    public final Modifier2 modifier;
    public final int index;
    public final long delay;
    public final String title;
    /**
     * content, leading, trailing and extra hold different types per kind, e.g. content is an
     * EditorAction for kind 0 and a List for kind 1, so read them only through invoke's casts.
     */
    public final Object content;
    public final Serializable leading;
    public final Object trailing;
    public final String subtitle;
    public final Object extra;
    public final Function0 action;
    public final long offset;
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;
    /**
     * Set only by the constructors, to 0 or 1; it alone tells invoke which field types to expect.
     */
    public final int kind;

    /**
     * Builds a kind 0 task; leading, trailing and extra are widened to Serializable or Object and
     * cast back to Integer and SettingsDto in invoke.
     */
    public JobTaskA(Modifier2 modifier, int index, long delay, String title, EditorAction content, long offset, Integer leading, SettingsDto trailing, String subtitle, SettingsDto extra, Function0 action, int changedBits, int changedBits2, int defaultBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.index = index;
        this.delay = delay;
        this.offset = offset;
        this.leading = leading;
        this.trailing = trailing;
        this.subtitle = subtitle;
        this.extra = extra;
        this.action = action;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    /**
     * Builds a kind 1 task; items goes into content and the ColorRects into leading and trailing,
     * so invoke must cast them back.
     */
    public JobTaskA(Modifier2 modifier, List items, ColorRects leading, ColorRects trailing, String title, String subtitle, int index, long delay, long offset, Function2 extra, Function0 action, int changedBits, int changedBits2, int defaultBits) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = items;
        this.leading = leading;
        this.trailing = trailing;
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
        this.delay = delay;
        this.offset = offset;
        this.extra = extra;
        this.action = action;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                Composer current = (Composer) object;
                // Only the first flag word gets its low bit set before updateChangedFlags, e.g.
                // changedBits 4 becomes 5; changedBits2 is converted as is and defaultBits is
                // passed raw.
                int i2 = ComposeUtils.updateChangedFlags(changedBits | 1);
                int i3 = ComposeUtils.updateChangedFlags(changedBits2);
                Function0 action = this.action;
                int i4 = defaultBits;
                // These casts hold because kind 0 comes only from the first constructor; a
                // mismatched field would throw ClassCastException here.
                UiHelpersKt.BasicLabel(modifier, index, delay, title, (EditorAction) content, offset, (Integer) leading, (SettingsDto) trailing, subtitle, (SettingsDto) extra, action, current, i2, i3, i4);
            } break;
            default: {
                Composer current = (Composer) object;
                int i5 = ComposeUtils.updateChangedFlags(changedBits | 1);
                int i6 = ComposeUtils.updateChangedFlags(changedBits2);
                ColorRects leading = (ColorRects) this.leading;
                ColorRects trailing = (ColorRects) this.trailing;
                Function0 action = this.action;
                int i7 = defaultBits;
                TaskListUi.show(modifier, (List) content, leading, trailing, title, subtitle, index, delay, offset, (Function2) extra, action, current, i5, i6, i7);
            }
        }
        // object2 is never read; both branches return Unit.
        return Unit.INSTANCE;
    }
}
