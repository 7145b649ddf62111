/*
 * Replays one of three composables with arguments captured at construction, so a Composer can call
 * it again as a two-argument function. The int kind picks the target: 0 calls TaskType.row, 1
 * calls AppUiHelpers.showAnimatedStatus, and any other value calls TaskItemViews.TaskListItem.
 * Each branch passes the three stored objects, the stored callback and the Composer. It also
 * passes the stored flags with bit 0 set, run through ComposeUtils.updateChangedFlags, and
 * defaultChanged as it is.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.Function;
import kotlin.Unit;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.adaptive.WindowAdaptiveInfo;
import com.google.android.gms.internal.play_billing.TaskType;
import app.settings.SettingsUiState;
import app.ui4.AppUiHelpers;
import app.timeline.GapViewEntity;
import planner.task.TimelineLayout;
import tasks.ui.TaskItemViews;

public final class ComposeAction implements Function2 {

	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Function holder;
	public final int changed;
	public final int defaultChanged;

	/**
	 * The four objects land in first, second, third and holder in order. The fifth argument
	 * becomes changed, the sixth defaultChanged, and the last int is the kind.
	 */
	public ComposeAction(Object modifier, Object viewModel, Object actionSlots, Function callback, int changed,
			int callbackInstance, int k) {
		kind = k;
		first = modifier;
		second = viewModel;
		third = actionSlots;
		holder = callback;
		this.changed = changed;
		defaultChanged = callbackInstance;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (kind) {
			case 0: {
				Composer k = (Composer) composer;
				int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
				int i3Others = defaultChanged;
				TaskType.row((Modifier) first, (TasksViewModel) second, (WindowAdaptiveInfo) third, (Function4) holder, k, flags,
						i3Others);
				return Unit.INSTANCE;
			}
			case 1: {
				Composer k = (Composer) composer;
				int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
				int i3Search = defaultChanged;
				AppUiHelpers.showAnimatedStatus((Modifier) first, (SettingsUiState) second, (Function0) third,
						(Function1) holder, k, flags, i3Search);
				return Unit.INSTANCE;
			}
			// Any kind other than 0 and 1 renders TaskListItem (kind 2 stands in ComposeActionOtherKinds.java).
			default: {
				Composer k = (Composer) composer;
				int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
				int i3Title = defaultChanged;
				TaskItemViews.TaskListItem((Modifier) first, (GapViewEntity) second, (TimelineLayout) third,
						(Function0) holder, k, flags, i3Title);
				return Unit.INSTANCE;
			}
		}
	}

}
