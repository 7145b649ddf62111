// app.ui.content.ActionHandler's kinds other than 2 and 3 (the editor's suggestion row and the AI planner's example
// card), moved as they stand out of ActionHandler.java (which holds kinds 2 and 3, with their two constructors, and is
// built), with their constructors and the imports they use. Left out of the build: see the README (app/ui/content).
package app.ui.content;

import app.media2.ConsentRepository;
import widgets.Surfaces;
import app.ui.screens.UiState;
import app.theme.TaskColor;
import app.structured.ui.UiComponents;
import app.stats.DashboardViewModel;
import home.HomeState;
import app.ui7.AppScreensKt;
import app.flow.PreviewTitle;
import editor.EditorComposables;
import functions.Function0;
import functions.Callback1;
import functions.ComposableContent3;
import lambdas.ComposableLambda;
import streams.Flow;
import core.ContentHolder;
import images.PainterHelper;
import sliders.SliderComponents;
import cards.CardComponents;
import java.util.List;

/**
 * One Function2 that covers fifteen composable calls, selected by $r8$classId. There is no f$3;
 * f$4 always holds the changed-flags value, and the object slots change meaning by branch.
 */
public final class ActionHandler implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final boolean f$1;
    public final Object f$2;
    public final int f$4;
    public final Object f$5;

    /**
     * Fixes the id at 1. The modifier goes into f$2 and the source into f$0, which is the reverse
     * of the generic constructors, so case 1 reads them in that order.
     */
    public ActionHandler(Modifier2 modifier2, ScreenSource screenSource, boolean z, Function0 function0, int i) {
        this.$r8$classId = 1;
        this.f$2 = modifier2;
        this.f$0 = screenSource;
        this.f$1 = z;
        this.f$5 = function0;
        this.f$4 = i;
    }

    /**
     * Generic form with the caller supplying the id: obj goes to f$0, obj2 to f$2, and the holder
     * to f$5.
     */
    public ActionHandler(Object obj, boolean z, Object obj2, ContentHolder contentHolder, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = z;
        this.f$2 = obj2;
        this.f$5 = contentHolder;
        this.f$4 = i;
    }

    /**
     * Fixes the id at 12. The first Function0 goes to f$0 and the second to f$5, which is the
     * order NavigationCard receives them as onDismiss and then the unnamed callback.
     */
    public ActionHandler(boolean z, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.$r8$classId = 12;
        this.f$1 = z;
        this.f$2 = function1;
        this.f$0 = function0;
        this.f$5 = function02;
        this.f$4 = i;
    }

    /**
     * Generic form for boolean-first branches. It uses the same slot mapping as the Object-first
     * constructor, so either one can feed branches that read f$0, f$2 and f$5.
     */
    public ActionHandler(boolean z, Object obj, Object obj2, Object obj3, int i, int i2) {
        this.$r8$classId = i2;
        this.f$1 = z;
        this.f$0 = obj;
        this.f$2 = obj2;
        this.f$5 = obj3;
        this.f$4 = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets the lowest bit before the flags are updated. For example, a
                // captured 2 becomes 3.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.f$4 | 1);
                ScreenSource state = (ScreenSource) this.f$0;
                boolean z = this.f$1;
                Function1 onAccept = (Function1) this.f$2;
                Function1 onReject = (Function1) this.f$5;
                EditorComposables.ScreenSourceToggle(state, z, onAccept, onReject, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.f$4 | 1);
                StringResources.SourceRow((Modifier2) this.f$2, (ScreenSource) this.f$0, this.f$1, (Function0) this.f$5, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = ComposeUtils.updateChangedFlags(this.f$4 | 1);
                Function1 onItemClick = (Function1) this.f$2;
                Function0 onSearchResultClick = (Function0) this.f$5;
                boolean z3 = this.f$1;
                ConsentRepository uiState = (ConsentRepository) this.f$0;
                // In this branch the boolean comes first in the call even though it is read from
                // f$1.
                UiComponents.ConsentPanel(z3, uiState, onItemClick, onSearchResultClick, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = ComposeUtils.updateChangedFlags(this.f$4 | 1);
                PreviewTitle state2 = (PreviewTitle) this.f$0;
                boolean z4 = this.f$1;
                Function1 onAction = (Function1) this.f$2;
                Callback1 onTopicClick = (Callback1) this.f$5;
                com.google.android.gms.internal.play_billing.s0_2.k(state2, z4, onAction, onTopicClick, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = ComposeUtils.updateChangedFlags(this.f$4 | 1);
                AppScreensKt.FlowScreen((Flow) this.f$0, this.f$1, (Function2) this.f$2, (ComposableContent3) this.f$5, composer7, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags8 = ComposeUtils.updateChangedFlags(this.f$4 | 1);
                UiComponents.ScreenPanel(this.f$1, (UiState) this.f$0, (Function2) this.f$2, (Function0) this.f$5, composer8, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags9 = ComposeUtils.updateChangedFlags(this.f$4 | 1);
                List uriStrings = (List) this.f$0;
                boolean z5 = this.f$1;
                TaskColor state3 = (TaskColor) this.f$2;
                Function2 onCommand = (Function2) this.f$5;
                PainterHelper.ImageGrid(uriStrings, z5, state3, onCommand, composer9, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags10 = ComposeUtils.updateChangedFlags(this.f$4 | 1);
                ComposableLambda content = (ComposableLambda) this.f$5;
                Surfaces.ClickableSurface((Function0) this.f$0, this.f$1, (Modifier2) this.f$2, content, composer10, updateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags11 = ComposeUtils.updateChangedFlags(this.f$4 | 1);
                DashboardViewModel uiState2 = (DashboardViewModel) this.f$0;
                boolean z6 = this.f$1;
                Function0 function0 = (Function0) this.f$2;
                HomeState homeState = (HomeState) this.f$5;
                UiComponents.DashboardPanel(uiState2, z6, function0, homeState, composer11, updateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags12 = ComposeUtils.updateChangedFlags(this.f$4 | 1);
                Modifier2 modifier4 = (Modifier2) this.f$0;
                boolean z7 = this.f$1;
                Function1 onEffortChange = (Function1) this.f$2;
                UiComponents.ColorPicker(modifier4, z7, (TaskColor) this.f$5, onEffortChange, composer12, updateChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags13 = ComposeUtils.updateChangedFlags(this.f$4 | 1);
                boolean z8 = this.f$1;
                Function1 onNavigate = (Function1) this.f$2;
                Function0 onDismiss = (Function0) this.f$0;
                Function0 function02 = (Function0) this.f$5;
                CardComponents.NavigationCard(z8, onNavigate, onDismiss, function02, composer13, updateChangedFlags13);
                return Unit.INSTANCE;
            // The default branch covers id 14 and any other unlisted id. Slot f$0 is cast to Long
            // here.
            default:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags15 = ComposeUtils.updateChangedFlags(this.f$4 | 1);
                SliderComponents.TimeSlider(this.f$1, (Long) this.f$0, (Function1) this.f$2, (Function0) this.f$5, composer15, updateChangedFlags15);
                return Unit.INSTANCE;
        }
    }
}
