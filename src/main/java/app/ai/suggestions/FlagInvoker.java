/*
 * Captures the full argument list of Tasks.renderTimeline (two booleans, a task state, two longs
 * and a flag mask) and replays that call when invoked with a Composer. The changed value it is
 * called with is ignored; the mask passed on comes from the stored flags with bit 0 set, run
 * through ComposeUtils.updateChangedFlags.
 */
package app.ai.suggestions;

import ai.planner.data.AiTaskState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import tasks.Tasks;

public final class FlagInvoker implements Function2 {
  public final boolean firstFlag;
  public final boolean secondFlag;
  public final AiTaskState target;
  public final long firstLong;
  public final long secondLong;
  public final int flags;

  public FlagInvoker(
      boolean space,
      boolean onStrategyChange,
      AiTaskState strategy,
      long revision,
      long onRetry,
      int flags) {
    this.firstFlag = space;
    this.secondFlag = onStrategyChange;
    this.target = strategy;
    this.firstLong = revision;
    this.secondLong = onRetry;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object $composer, Object $changed) {
    Composer composer = (Composer) $composer;
    ((Integer) $changed).getClass();
    // Example: stored flags 4 become 5 before updateChangedFlags. The Integer cast on the line
    // above throws if changed is null or not an Integer, and its result is dropped.
    int $composer2 = ComposeUtils.updateChangedFlags(flags | 1);
    Tasks.renderTimeline(
        this.firstFlag,
        this.secondFlag,
        this.target,
        this.firstLong,
        this.secondLong,
        composer,
        $composer2);
    return Unit.INSTANCE;
  }
}
