/*
 * Renders one row of a lazy list, called with the item scope, the index, the Composer and the
 * changed flags. Kinds 0 and 1 differ only in group key: each takes the InboxTaskViewEntity at the
 * index and draws it with TaskType.listItem. The default kind reads a ThemeColor from enum entries
 * and draws a Switch that is on when the current TaskColor is a Theme of that color. Its click
 * action is kept in the Composer's remembered slot.
 */
package app.flow;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.enums.EnumEntries;
import app.media2.ScaffoldKt;
import androidx.compose.material3.RadioButtonColors;
import app.media2.SwitchKt;
import app.theme.TaskColor;
import app.theme.Theme;
import app.theme.ThemeColor;
import app.jobs.IconTextHelper;
import app.ui2.ItemClickAction;
import com.google.android.gms.internal.play_billing.TaskType;

public final class ListItemLambda implements Function4 {

	public final int kind;
	public final java.util.List items;
	public final Object value;
	public final boolean flag;
	public final Function1 onSelect;
	public final Object callback;

	/**
	 * Fits kinds 0 and 1, whose branches cast items to an ArrayList of InboxTaskViewEntity and
	 * value to a String.
	 */
	public ListItemLambda(java.util.ArrayList items, boolean editor, String value, Function1 onLoad,
			Function4 onLogin, int kind) {
		this.kind = kind;
		this.items = items;
		this.flag = editor;
		this.value = value;
		this.onSelect = onLoad;
		this.callback = onLogin;
	}

	/**
	 * Always builds kind 2: items are ThemeColor entries, value is the current selection, and
	 * callback is the haptic feedback passed on to the click action.
	 */
	public ListItemLambda(EnumEntries list, TaskColor result, boolean flag, Function1 callback, HapticFeedback actions) {
		this.kind = 2;
		this.items = list;
		this.value = result;
		this.flag = flag;
		this.onSelect = callback;
		this.callback = actions;
	}

	@Override
	public final Object invoke(Object itemsIndexed, Object index, Object composerr, Object changed) {
		switch (kind) {
			case 0: {
				LazyItemScope scope = (LazyItemScope) itemsIndexed;
				int i = ((Number) index).intValue();
				Composer composer = (Composer) composerr;
				int i2 = ((Number) changed).intValue();
				int itemsIndexed2;
				// When the caller left the scope bits (mask 6) at zero, the Composer is asked
				// whether the scope changed: 4 if so, 2 if not. The index bits (mask 0x30) get
				// 0x20 or 0x10 the same way.
				if ((i2 & 6) == 0) {
					itemsIndexed2 = (((Composer) composer).changed(scope) ? 4 : 2) | i2;
				} else {
					itemsIndexed2 = i2;
				}
				if ((i2 & 0x30) == 0) {
					itemsIndexed2 |= ((Composer) composer).changed(i) ? 0x20 : 0x10;
				}
				Composer composerImpl = (Composer) composer;
				// 0x93 is 146, so the first argument is false only when the masked bits equal
				// 0x92: 0x80 from the incoming flags, index unchanged, scope unchanged and bit 0
				// clear. Incoming 0x80 with nothing changed gives 0x92, and shouldExecute decides
				// whether to skip. Incoming 0 gives 0x12, and the row is drawn.
				if (!composerImpl.shouldExecute((itemsIndexed2 & 0x93) != 146, itemsIndexed2 & 1)) {
					composerImpl.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				Object item = ((java.util.ArrayList) items).get(i);
				composerImpl.startReplaceableGroup(87720248);
				TaskType.listItem(flag, (InboxTaskViewEntity) item, (String) value, onSelect, (Function4) callback,
						composerImpl, 0);
				composerImpl.endReplaceableGroup();
				return Unit.INSTANCE;
			}
			case 1: {
				LazyItemScope scope = (LazyItemScope) itemsIndexed;
				int i = ((Number) index).intValue();
				Composer composer = (Composer) composerr;
				int i4 = ((Number) changed).intValue();
				int itemsIndexed2;
				if ((i4 & 6) == 0) {
					itemsIndexed2 = (((Composer) composer).changed(scope) ? 4 : 2) | i4;
				} else {
					itemsIndexed2 = i4;
				}
				if ((i4 & 0x30) == 0) {
					itemsIndexed2 |= ((Composer) composer).changed(i) ? 0x20 : 0x10;
				}
				Composer composerImpl = (Composer) composer;
				if (!composerImpl.shouldExecute((itemsIndexed2 & 0x93) != 146, itemsIndexed2 & 1)) {
					composerImpl.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				Object item = ((java.util.ArrayList) items).get(i);
				composerImpl.startReplaceableGroup(88392824);
				TaskType.listItem(flag, (InboxTaskViewEntity) item, (String) value, onSelect, (Function4) callback,
						composerImpl, 0);
				composerImpl.endReplaceableGroup();
				return Unit.INSTANCE;
			}
			default: {
				LazyItemScope scope = (LazyItemScope) itemsIndexed;
				int i = ((Number) index).intValue();
				Composer composer = (Composer) composerr;
				int i6 = ((Number) changed).intValue();
				int itemsIndexed2;
				if ((i6 & 6) == 0) {
					itemsIndexed2 = (((Composer) composer).changed(scope) ? 4 : 2) | i6;
				} else {
					itemsIndexed2 = i6;
				}
				if ((i6 & 0x30) == 0) {
					itemsIndexed2 |= ((Composer) composer).changed(i) ? 0x20 : 0x10;
				}
				Composer composerImpl = (Composer) composer;
				if (!composerImpl.shouldExecute((itemsIndexed2 & 0x93) != 146, 1 & itemsIndexed2)) {
					composerImpl.skipToGroupEnd();
					return Unit.INSTANCE;
				}
				ThemeColor color = (ThemeColor) ((EnumEntries) items).get(i);
				composerImpl.startReplaceableGroup(2103450699);
				TaskColor current = (TaskColor) value;
				// A row is selected only for a Theme whose color is this row's entry; any other
				// TaskColor leaves every Switch off.
				boolean selected = current instanceof Theme && ((Theme) current).getColor() == color;
				RadioButtonColors colors = ScaffoldKt.switchColors(
						IconTextHelper.colorFor(color, flag),
						IconTextHelper.colorFor(color, flag),
						composerImpl);
				composerImpl.startReplaceableGroup(-209229092);
				// A new ItemClickAction is built only when onSelect, the color or the haptic
				// feedback instance changed, or when nothing is remembered yet. Otherwise the
				// stored action is reused.
				boolean invalid =
						composerImpl.changed(onSelect) |
								composerImpl.changed(color);
				HapticFeedback action = (HapticFeedback) callback;
				invalid |= composerImpl.changedInstance(action);
				Object remembered = composerImpl.rememberedValue();
				if (invalid || remembered == Composer.Companion.getEmpty()) {
					remembered = new ItemClickAction(
							onSelect,
							color,
							action,
							2);
					composerImpl.updateRememberedValue(remembered);
				}
				composerImpl.endReplaceableGroup();
				SwitchKt.Switch(
						selected,
						(Function0) remembered,
						null,
						false,
						colors,
						null,
						composerImpl,
						0);
				// Closes the outer group opened before the colors; the inner group was already
				// closed before the Switch, so the two stay nested.
				composerImpl.endReplaceableGroup();
				return Unit.INSTANCE;
			}
		}
	}

}
