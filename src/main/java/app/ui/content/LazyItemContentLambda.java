/*
 * Item content for a Compose lazy list: invoke receives the item scope, the item index, the
 * Composer and the changed flags, and draws one row for the indexed element of L$0. $r8$classId 0
 * draws a task suggestion through StringResources.render, with a callback built on the
 * EditorViewModel held in $state. Any other id draws a timeline item in Minimal layout through
 * UiHelpers.renderTimelineItem, with callbacks derived from the Function2 held in $state. Both
 * branches pass enabled straight to the renderer.
 */
package app.ui.content;

import java.util.List;

public final class LazyItemContentLambda implements kotlin.jvm.functions.Function4 {
    /**
     * Picks the branch, and with it the types that $state and the elements of L$0 must have, since
     * each branch casts them to its own types and a mismatch throws ClassCastException.
     */
    public final int $r8$classId;
    public final Object $state;
    public final List L$0;
    public final boolean enabled;

    public LazyItemContentLambda(List list, boolean z, Object obj, int i) {
        this.$r8$classId = i;
        this.L$0 = list;
        this.enabled = z;
        this.$state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits under mask 6 describe the scope argument: when the caller left them at 0
                // they become 4 if the Composer sees a change and 2 if not. Bits under mask 48 do
                // the same for the index, with 32 or 16.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                int i = intValue2;
                androidx.compose.runtime.Composer composerImpl = composer;
                // 147 keeps bits 0, 1, 4 and 7, and the first argument is false only when they
                // read 146: scope unchanged (2), index unchanged (16), bit 128 set by the caller
                // and bit 0 clear. With caller flags 0 and nothing changed the value is 18, so the
                // argument stays true.
                if (!composerImpl.shouldExecute((i & 147) != 146, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    // get throws IndexOutOfBoundsException if the index supplied by the lazy list
                    // is not a valid position in L$0.
                    app.tasks.TaskSuggestionViewEntity taskSuggestionViewEntity = (app.tasks.TaskSuggestionViewEntity) this.L$0.get(intValue);
                    androidx.compose.runtime.Composer composerImpl2 = composer;
                    // The two replace groups opened here close in reverse order below, and the
                    // inner one wraps only the remembered callback.
                    composerImpl2.startReplaceGroup(987772099);
                    composerImpl2.startReplaceGroup(31867938);
                    EditorViewModel editorViewModel2 = (EditorViewModel) this.$state;
                    boolean changed = composerImpl2.changedInstance(editorViewModel2);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    // A new ContentLambda2 is built and stored only when a different
                    // EditorViewModel instance arrives or the slot holds d0.m_2.a. Otherwise the
                    // remembered callback is reused across recompositions.
                    if (changed || rememberedValue == d0.m_2.a) {
                        rememberedValue = new ContentLambda2(editorViewModel2, 0);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue;
                    composerImpl2.endReplaceGroup();
                    app.ui.suggestion.StringResources.render(null, this.enabled, taskSuggestionViewEntity, function1, composerImpl2, 0);
                    composerImpl2.endReplaceGroup();
                    break;
                }
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                int i2 = intValue4;
                androidx.compose.runtime.Composer composerImpl3 = composer2;
                if (!composerImpl3.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    composerImpl3.skipToGroupEnd();
                    break;
                } else {
                    app.timeline.TimelineItem timelineItem = (app.timeline.TimelineItem) this.L$0.get(intValue3);
                    androidx.compose.runtime.Composer composerImpl4 = composer2;
                    composerImpl4.startReplaceGroup(796633152);
                    planner.task.TimelineLayout timelineLayout = planner.task.TimelineLayout.Minimal;
                    // The no-op callback depends on no key, so it is stored once and reused for as
                    // long as this slot lives.
                    composerImpl4.startReplaceGroup(-528484993);
                    Object rememberedValue2 = composerImpl4.rememberedValue();
                    Object emptyComposerSlot = d0.m_2.a;
                    if (rememberedValue2 == emptyComposerSlot) {
                        rememberedValue2 = app.ui5.TaskNoOpCallback.INSTANCE;
                        composerImpl4.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) rememberedValue2;
                    composerImpl4.endReplaceGroup();
                    composerImpl4.startReplaceGroup(-528483434);
                    kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.$state;
                    boolean changed2 = composerImpl4.changed(function2);
                    Object rememberedValue3 = composerImpl4.rememberedValue();
                    // The toggle callback from ScreenContentLambda.taskToggle is rebuilt whenever
                    // the Function2 in $state changes, so it stays bound to the current handler.
                    if (changed2 || rememberedValue3 == emptyComposerSlot) {
                        rememberedValue3 = app.ui5.ScreenContentLambda.INSTANCE.taskToggle(function2);
                        composerImpl4.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) rememberedValue3;
                    Object rememberKeyed = app.media2.SqlUtils.rememberKeyed(-528478305, composerImpl4, false);
                    if (rememberKeyed == emptyComposerSlot) {
                        rememberKeyed = app.ui5.ScreenEmptyLambda.INSTANCE;
                        composerImpl4.updateRememberedValue(rememberKeyed);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberKeyed;
                    composerImpl4.endReplaceGroup();
                    app.jobs.UiHelpers.renderTimelineItem(null, this.enabled, timelineLayout, timelineItem, function12, function22, function0, composerImpl4, 1597824);
                    composerImpl4.endReplaceGroup();
                    break;
                }
        }
        return U8.Unit.INSTANCE;
    }
}
