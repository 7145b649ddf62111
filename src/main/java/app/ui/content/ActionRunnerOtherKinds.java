// app.ui.content.ActionRunner's kinds other than 0 (the editor's host, EditorComposables.EditorHost), moved as they
// stand out of ActionRunner.java (which holds kind 0, with the generic constructor those kinds share, and is built),
// with their constructors and the imports they use. Left out of the build: see the README (app/ui/content).
package app.ui.content;

import widgets.ListItemColors;
import widgets.ListItemDefaults;
import widgets.ListItemStyle;
import widgets.ListItems;
import widgets.PanelBorder;
import widgets.PanelColors;
import widgets.PanelElevation;
import widgets.PanelLayout;
import widgets.PanelShape;
import widgets.TermsDialogState;
import runtime.MutableState;
import functions.Function0;
import core.LazyValue;
import ui.Modifier2;
import controls.ImageModel;
import dialogs.DialogComponents;
import display.ScreenState;
import app.flow2.ComposeHelpersKt;
import app.ui4.AppUiHelpers;
import prefs.PrefItem;
import app.terms.CloudTermsAccepted;

/**
 * One Function2 that covers eleven composable calls, selected by $r8$classId. Each branch reads
 * the six slots in its own layout, and f$3 always holds the changed-flags value.
 */
public final class ActionRunner implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final int f$3;
    public final Object f$4;
    public final Object f$5;

    /**
     * Fixes the id at 7. The first PrefItem goes to f$4 and the second to f$5, matching
     * PrefSelector's argument order.
     */
    public ActionRunner(Modifier2 modifier2, PrefItem prefItem, Function1 function1, String str, PrefItem prefItem2, int i) {
        this.$r8$classId = 7;
        this.f$0 = modifier2;
        this.f$4 = prefItem;
        this.f$2 = function1;
        this.f$1 = str;
        this.f$5 = prefItem2;
        this.f$3 = i;
    }

    /**
     * Fixes the id at 10. The three LazyValue arguments go to f$4, f$1 and f$5 in that order,
     * which LazyContent reads in turn.
     */
    public ActionRunner(Modifier2 modifier, LazyValue obj, LazyValue obj2, LazyValue obj3, Function1 function1, int i) {
        this.$r8$classId = 10;
        this.f$0 = modifier;
        this.f$4 = obj;
        this.f$1 = obj2;
        this.f$5 = obj3;
        this.f$2 = function1;
        this.f$3 = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                Function0 onCameraCapture = (Function0) this.f$1;
                Function0 onPhotoFilesPermissionResult = (Function0) this.f$5;
                DialogComponents.PhotoPicker((Modifier2) this.f$0, (MutableState) this.f$2, (ImageModel) this.f$4, onCameraCapture, onPhotoFilesPermissionResult, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                DialogComponents.CloudTermsDialog((CloudTermsAccepted) this.f$0, (TermsDialogState) this.f$2, (Function0) this.f$4, (Function0) this.f$1, (Function0) this.f$5, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                AppUiHelpers.ConfirmationDialog((String) this.f$0, (Function0) this.f$2, (Function0) this.f$4, (Function0) this.f$1, (Function0) this.f$5, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                ListItems.ListItem((Modifier2) this.f$0, (ListItemColors) this.f$2, (ListItemDefaults) this.f$4, (ListItemStyle) this.f$1, (ScreenState) this.f$5, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                PanelLayout.Panel((PanelColors) this.f$0, (PanelShape) this.f$2, (PanelElevation) this.f$4, (PanelBorder) this.f$1, (Function2) this.f$5, composer7, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags8 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                AppUiHelpers.PrefSelector((Modifier2) this.f$0, (PrefItem) this.f$4, (Function1) this.f$2, (String) this.f$1, (PrefItem) this.f$5, composer8, updateChangedFlags8);
                return Unit.INSTANCE;
            // The default branch covers id 10 and any other id not listed above.
            default:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags11 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                LazyValue lastValue = (LazyValue) this.f$5;
                Function1 onChange = (Function1) this.f$2;
                ComposeHelpersKt.LazyContent((Modifier2) this.f$0, (LazyValue) this.f$4, (LazyValue) this.f$1, lastValue, onChange, composer11, updateChangedFlags11);
                return Unit.INSTANCE;
        }
    }
}
