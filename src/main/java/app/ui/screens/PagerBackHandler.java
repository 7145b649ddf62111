/*
 * Advance action for a pager. On the last page, which is pageCount - 1, it calls onLastPage with
 * false; on any other page it calls onNext. With pageCount 3, page 2 triggers onLastPage(false),
 * while pages 0 and 1 trigger onNext. With pageCount 0, no page equals -1, so onNext always runs.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PagerBackHandler implements Function0 {
    public final androidx.compose.foundation.pager.PagerState pager;
    public final int pageCount;
    public final Function1 onLastPage;
    public final Function0 onNext;

    public PagerBackHandler(androidx.compose.foundation.pager.PagerState pager, int i, Function1 function1, Function0 function0) {
        this.pager = pager;
        this.pageCount = i;
        this.onLastPage = function1;
        this.onNext = function0;
    }

    @Override
    public final Object invoke() {
        if (this.pager.getCurrentPage() == this.pageCount - 1) {
            this.onLastPage.invoke(Boolean.FALSE);
        } else {
            this.onNext.invoke();
        }
        return Unit.INSTANCE;
    }
}
