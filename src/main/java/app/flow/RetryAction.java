/*
 * Replays one of four icon button composables with a captured modifier, color and click callback
 * when a Composer calls it as a two-argument function. Kind 0 calls
 * ComposeScreensKt.IconOnlyButton. Kinds 1 and 2 call IconButtons.iconOnlyButton and
 * actionIconButton, and any other value calls labelledIconButton. The incoming changed argument is
 * ignored; each branch sets bit 0 of the stored flags and passes them through
 * ComposeUtils.updateChangedFlags.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import io.sentry.config.ComposeScreensKt;
import app.jobs.IconButtons;

public final class RetryAction implements Function2 {

	public final int kind;
	public final Modifier modifier;
	public final long color;
	public final Function0 onClick;
	public final int changed;

	/**
	 * The trailing int selects the branch; any value other than 0, 1 and 2 reaches
	 * labelledIconButton.
	 */
	public RetryAction(Modifier modifier, long color, Function0 onClick, int changed, int kind) {
		this.kind = kind;
		this.modifier = modifier;
		this.color = color;
		this.onClick = onClick;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (kind) {
			case 0: {
				Composer k = (Composer) composer;
				int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
				ComposeScreensKt.IconOnlyButton(modifier, color, onClick, k, flags);
				return Unit.INSTANCE;
			}
			case 1: {
				Composer k = (Composer) composer;
				int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
				IconButtons.iconOnlyButton(modifier, color, onClick, k, flags);
				return Unit.INSTANCE;
			}
			case 2: {
				Composer k = (Composer) composer;
				int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
				IconButtons.actionIconButton(modifier, color, onClick, k, flags);
				return Unit.INSTANCE;
			}
			default: {
				Composer k = (Composer) composer;
				int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
				IconButtons.labelledIconButton(modifier, color, onClick, k, flags);
				return Unit.INSTANCE;
			}
		}
	}

}
