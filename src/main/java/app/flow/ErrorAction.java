/*
 * Replays one of three composables with captured arguments when a Composer calls it as a
 * two-argument function. Kinds 0 and 1 call ComposeScreensKt.ToggleIconButton and
 * IconButtons.toggleIconButton with modifier, enabled, tint and click callback. Any other kind
 * calls ParcelUtils.taskSymbol with symbol, state, the boolean and tint. Each branch sets bit 0 of
 * the stored flags and passes them through ComposeUtils.updateChangedFlags.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import planner.task.StructuredSymbol;
import util.ParcelUtils;
import ai.planner.data.AiTaskState;
import io.sentry.config.ComposeScreensKt;
import app.jobs.IconButtons;

public final class ErrorAction implements Function2 {

	public final int kind;
	public final Object first;
	public final Object second;
	public final boolean enabled;
	public final long tint;
	public final int changed;

	/**
	 * Always builds kind 2, so only the default branch runs; its boolean argument is stored in
	 * enabled.
	 */
	public ErrorAction(StructuredSymbol symbol, AiTaskState state, boolean disabled, long tint, int changed) {
		kind = 2;
		first = symbol;
		second = state;
		enabled = disabled;
		this.tint = tint;
		this.changed = changed;
	}

	/**
	 * The kind comes from the caller. The default branch casts first to StructuredSymbol and
	 * second to AiTaskState, so instances built here fit only kinds 0 and 1.
	 */
	public ErrorAction(Modifier modifier, boolean enabled, long tint, Function0 onClick,
			int scrollBarVisible, int kind) {
		this.kind = kind;
		first = modifier;
		this.enabled = enabled;
		this.tint = tint;
		second = onClick;
		changed = scrollBarVisible;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (kind) {
			case 0: {
				Composer k = (Composer) composer;
				int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
				ComposeScreensKt.ToggleIconButton((Modifier) first, enabled, tint, (Function0) second, k, flags);
				return Unit.INSTANCE;
			}
			case 1: {
				Composer k = (Composer) composer;
				int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
				IconButtons.toggleIconButton((Modifier) first, enabled, tint, (Function0) second, k, flags);
				return Unit.INSTANCE;
			}
			default: {
				Composer k = (Composer) composer;
				int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
				ParcelUtils.taskSymbol((StructuredSymbol) first, (AiTaskState) second, enabled, tint, k, flags);
				return Unit.INSTANCE;
			}
		}
	}

}
