package app.ui.content;

import java.util.List;

/**
 * Lazy list item renderer; classId 0 draws task suggestions from L$0, any other id draws timeline
 * items, and $state is the view model or a Function2 accordingly.
 */
public final class LazyItemContentLambda implements j9.Function4 {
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
                d0.Composer composer = (d0.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // When the low changed bits are unset, records whether the item scope changed: 4
                // if changed, 2 if unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((d0.ComposerImpl) composer).f(lazyItemScope) ? 4 : 2;
                }
                // Same for the index in bits 16 and 32, so a different index forces recomposition.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((d0.ComposerImpl) composer).d(intValue) ? 32 : 16;
                }
                int i = intValue2;
                d0.ComposerImpl composerImpl = (d0.ComposerImpl) composer;
                // Mask 147 covers the scope, index and force bits; 146 means both inputs unchanged
                // and nothing forced, letting the composer skip this item.
                if (!composerImpl.U(i & 1, (i & 147) != 146)) {
                    composerImpl.X();
                    break;
                } else {
                    // Index comes from the lazy list, so it stays within L$0 while the list is
                    // unchanged.
                    app.tasks.TaskSuggestionViewEntity taskSuggestionViewEntity = (app.tasks.TaskSuggestionViewEntity) this.L$0.get(intValue);
                    d0.ComposerImpl composerImpl2 = (d0.ComposerImpl) composer;
                    composerImpl2.e0(987772099);
                    composerImpl2.e0(31867938);
                    EditorViewModel editorViewModel2 = (EditorViewModel) this.$state;
                    boolean changed = composerImpl2.h(editorViewModel2);
                    Object rememberedValue = composerImpl2.P();
                    // The click callback is rebuilt only when the view model instance changes or
                    // the slot is empty, keeping a stable lambda across recompositions.
                    if (changed || rememberedValue == d0.m_2.a) {
                        rememberedValue = new ContentLambda2(editorViewModel2, 0);
                        composerImpl2.p0(rememberedValue);
                    }
                    j9.Function1 function1 = (j9.Function1) rememberedValue;
                    // Each q(false) closes the group opened by the matching e0 call; the open and
                    // close calls must stay paired.
                    composerImpl2.q(false);
                    app.ui.suggestion.StringResources.render(null, this.enabled, taskSuggestionViewEntity, function1, composerImpl2, 0);
                    composerImpl2.q(false);
                    break;
                }
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                d0.Composer composer2 = (d0.Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((d0.ComposerImpl) composer2).f(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((d0.ComposerImpl) composer2).d(intValue3) ? 32 : 16;
                }
                int i2 = intValue4;
                d0.ComposerImpl composerImpl3 = (d0.ComposerImpl) composer2;
                if (!composerImpl3.U(i2 & 1, (i2 & 147) != 146)) {
                    composerImpl3.X();
                    break;
                } else {
                    app.timeline.TimelineItem timelineItem = (app.timeline.TimelineItem) this.L$0.get(intValue3);
                    d0.ComposerImpl composerImpl4 = (d0.ComposerImpl) composer2;
                    composerImpl4.e0(796633152);
                    planner.task.TimelineLayout timelineLayout = planner.task.TimelineLayout.Minimal;
                    composerImpl4.e0(-528484993);
                    Object rememberedValue2 = composerImpl4.P();
                    d0.W_2 emptyComposerSlot = d0.m_2.a;
                    // The no-op callback has no inputs, so it is stored once and never replaced.
                    if (rememberedValue2 == emptyComposerSlot) {
                        rememberedValue2 = app.ui5.TaskNoOpCallback.INSTANCE;
                        composerImpl4.p0(rememberedValue2);
                    }
                    j9.Function1 function12 = (j9.Function1) rememberedValue2;
                    composerImpl4.q(false);
                    composerImpl4.e0(-528483434);
                    j9.Function2 function2 = (j9.Function2) this.$state;
                    boolean changed2 = composerImpl4.f(function2);
                    Object rememberedValue3 = composerImpl4.P();
                    // Rebuilt only when the Function2 in $state changes, so a new callback reaches
                    // existing items.
                    if (changed2 || rememberedValue3 == emptyComposerSlot) {
                        rememberedValue3 = new app.ui5.ScreenContentLambda(function2, 0);
                        composerImpl4.p0(rememberedValue3);
                    }
                    j9.Function2 function22 = (j9.Function2) rememberedValue3;
                    Object rememberKeyed = app.media2.SqlUtils.rememberKeyed(-528478305, composerImpl4, false);
                    if (rememberKeyed == emptyComposerSlot) {
                        rememberKeyed = app.ui5.ScreenEmptyLambda.INSTANCE;
                        composerImpl4.p0(rememberKeyed);
                    }
                    j9.Function0 function0 = (j9.Function0) rememberKeyed;
                    composerImpl4.q(false);
                    // 1597824 is the packed changed-flags argument passed to the renderer as
                    // given.
                    app.jobs.UiHelpers.renderTimelineItem(null, this.enabled, timelineLayout, timelineItem, function12, function22, function0, composerImpl4, 1597824);
                    composerImpl4.q(false);
                    break;
                }
        }
        return U8.Unit.INSTANCE;
    }
}
