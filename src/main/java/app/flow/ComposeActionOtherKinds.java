// app.flow.ComposeAction's kinds other than 0 (the restart of the inbox body, TaskType.row), moved as they stand
// out of ComposeAction.java (which holds kind 0 and is built), with the imports they use. Left out of the build:
// kind 2 is Material 3's MaterialTheme restart (a library copy); kind 1 restarts AppUiHelpers.showAnimatedStatus,
// whose body stands in no file, and the default kind hands TaskItemViews.TaskListItem a GapViewEntity where the
// built one takes a TimelineTaskViewEntity; nothing builds these kinds.
package app.flow;

import functions.Function0;
import functions.Function1;
import app.media2.ColorScheme;
import app.media2.MaterialThemeKt;
import app.media2.Shapes;
import app.media2.Typography;
import app.settings.SettingsUiState;
import app.ui4.AppUiHelpers;
import app.timeline.GapViewEntity;
import planner.task.TimelineLayout;
import tasks.ui.TaskItemViews;
import functions.Function2;
import base.Unit;
import runtime.ComposeUtils;
import runtime.Composer;
import ui.Modifier;

final class ComposeActionOtherKinds {
	public final Object invoke(Object composer, Object changed) {
		switch (kind) {
			case 1: {
				Composer k = (Composer) composer;
				int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
				int i3Search = defaultChanged;
				AppUiHelpers.showAnimatedStatus((Modifier) first, (SettingsUiState) second, (Function0) third,
						(Function1) holder, k, flags, i3Search);
				return Unit.INSTANCE;
			}
			case 2: {
				Composer k = (Composer) composer;
				int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
				int i3 = defaultChanged;
				MaterialThemeKt.MaterialTheme((ColorScheme) first, (Shapes) second, (Typography) third,
						(Function2) holder, k, flags, i3);
				return Unit.INSTANCE;
			}
			// Any kind other than 0 to 2 renders TaskListItem.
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
