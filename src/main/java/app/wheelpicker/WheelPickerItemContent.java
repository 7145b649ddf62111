package app.wheelpicker;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import app.search.SymbolsByCategory;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The category tab row's item content as app/lambdas/CategoryTabRow.kt makes it,
 * {@code WheelPickerItemContent(categories, symbols, selectedTab, coroutineScope, gridState)}: a
 * composable lambda of (item scope, index) drawing the index's tab with the tree's
 * {@link WheelPickerItemContentKt#CategoryTabItem}. Written (Java, as Kotlin cannot pass the composer
 * to a composable by hand).
 */
public final class WheelPickerItemContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    private final List<?> categories;
    private final SymbolsByCategory tabs;
    private final MutableIntState selectedTab;
    private final CoroutineScope coroutineScope;
    private final LazyGridState contentState;

    public WheelPickerItemContent(List<?> categories, SymbolsByCategory tabs, MutableIntState selectedTab, CoroutineScope coroutineScope, LazyGridState contentState) {
        this.categories = categories;
        this.tabs = tabs;
        this.selectedTab = selectedTab;
        this.coroutineScope = coroutineScope;
        this.contentState = contentState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        WheelPickerItemContentKt.CategoryTabItem(scope, index, (List) categories, tabs, selectedTab, coroutineScope, contentState, composer, changed);
        return Unit.INSTANCE;
    }
}
