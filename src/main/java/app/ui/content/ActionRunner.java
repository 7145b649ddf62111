/*
 * Replays one composable call from stored arguments. Each instance holds a case id, five object
 * slots and an int of flags. invoke receives a Composer and a boxed int, casts the slots to the
 * types the selected composable takes, and calls it with the Composer and the flags with bit 0
 * set. In every case the slots are read in the order in which the matching constructor received
 * its arguments.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import editor.EditorComposables;
import kotlin.jvm.functions.Function1;
import app.ui3.InputViewUiState;
import kotlin.jvm.functions.Function0;
import components.InputComponents;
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
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import core.LazyValue;
import androidx.compose.ui.Modifier;
import controls.ImageModel;
import dialogs.DialogComponents;
import display.ScreenState;
import app.flow2.ComposeHelpersKt;
import app.ui4.AppUiHelpers;
import prefs.PrefItem;
import app.terms.CloudTerms;

public final class ActionRunner implements Function2 {
    /**
     * Selects the branch of invoke. The three specialised constructors fix it at 1, 7 or 10, and
     * the general constructor takes it as its last parameter.
     */
    public final int $r8$classId;
    public final Object f$0;
    /**
     * Slot numbers do not follow parameter order: the general constructor writes its fourth
     * argument here and its second into f$2.
     */
    public final Object f$1;
    public final Object f$2;
    /**
     * Flag bits passed on with bit 0 set, so a stored 2 becomes 3.
     */
    public final int f$3;
    public final Object f$4;
    public final Object f$5;

    /**
     * Fixes id 1. The string goes to f$1 and the two Function1 values to f$2 and f$4, which is the
     * order case 1 reads them in.
     */
    public ActionRunner(InputViewUiState inputViewUiState, String str, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.$r8$classId = 1;
        this.f$0 = inputViewUiState;
        this.f$1 = str;
        this.f$2 = function1;
        this.f$4 = function12;
        this.f$5 = function0;
        this.f$3 = i;
    }

    /**
     * Stores the five objects into f$0, f$2, f$4, f$1 and f$5 in turn. Cases 0 and 2 to 6 read the
     * slots in exactly that order, so arguments reach the composable in the order the constructor
     * received them.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$2 = obj2;
        this.f$4 = obj3;
        this.f$1 = obj4;
        this.f$5 = obj5;
        this.f$3 = i;
    }

    /**
     * Fixes id 7. The two PrefItem values are stored in f$4 and f$5, and case 7 passes them back
     * in parameter order.
     */
    public ActionRunner(Modifier modifier2, PrefItem prefItem, Function1 function1, String str, PrefItem prefItem2, int i) {
        this.$r8$classId = 7;
        this.f$0 = modifier2;
        this.f$4 = prefItem;
        this.f$2 = function1;
        this.f$1 = str;
        this.f$5 = prefItem2;
        this.f$3 = i;
    }

    /**
     * Fixes id 10, which has no case of its own and is served by the default branch. That branch
     * reads f$4, f$1, f$5 and f$2 in turn, matching this parameter order.
     */
    public ActionRunner(Modifier modifier, LazyValue obj, LazyValue obj2, LazyValue obj3, Function1 function1, int i) {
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
        // Ids 8 and above, and any negative id, fall to the default branch.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                Function1 premiumNav = (Function1) this.f$1;
                androidx.lifecycle.SavedStateHandle owner = (androidx.lifecycle.SavedStateHandle) this.f$5;
                // The SavedStateHandle from f$5 is passed as the last argument before the
                // Composer.
                EditorComposables.EditorHost((EditorViewModel) this.f$0, (Function1) this.f$2, (Function1) this.f$4, premiumNav, owner, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                Function1 onRunImageScan = (Function1) this.f$4;
                Function0 onCancel = (Function0) this.f$5;
                InputComponents.InputBar((InputViewUiState) this.f$0, (String) this.f$1, (Function1) this.f$2, onRunImageScan, onCancel, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                Function0 onCameraCapture = (Function0) this.f$1;
                Function0 onPhotoFilesPermissionResult = (Function0) this.f$5;
                DialogComponents.PhotoPicker((Modifier) this.f$0, (MutableState) this.f$2, (ImageModel) this.f$4, onCameraCapture, onPhotoFilesPermissionResult, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                // Three Function0 values from f$4, f$1 and f$5 are passed in that order. They
                // share one type, so putting them in the wrong slots at construction would swap
                // the callbacks with no cast error.
                DialogComponents.CloudTermsDialog((CloudTerms) this.f$0, (TermsDialogState) this.f$2, (Function0) this.f$4, (Function0) this.f$1, (Function0) this.f$5, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                // Four Function0 callbacks share one type here, so only slot order tells them
                // apart.
                AppUiHelpers.ConfirmationDialog((String) this.f$0, (Function0) this.f$2, (Function0) this.f$4, (Function0) this.f$1, (Function0) this.f$5, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                ListItems.ListItem((Modifier) this.f$0, (ListItemColors) this.f$2, (ListItemDefaults) this.f$4, (ListItemStyle) this.f$1, (ScreenState) this.f$5, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                // The Function2 from f$5 is the panel's final argument before the Composer.
                PanelLayout.Panel((PanelColors) this.f$0, (PanelShape) this.f$2, (PanelElevation) this.f$4, (PanelBorder) this.f$1, (Function2) this.f$5, composer7, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags8 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                AppUiHelpers.PrefSelector((Modifier) this.f$0, (PrefItem) this.f$4, (Function1) this.f$2, (String) this.f$1, (PrefItem) this.f$5, composer8, updateChangedFlags8);
                return Unit.INSTANCE;
            default:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags11 = ComposeUtils.updateChangedFlags(this.f$3 | 1);
                // Reads the third LazyValue from f$5 and the callback from f$2, matching the
                // constructor that fixes id 10.
                LazyValue lastValue = (LazyValue) this.f$5;
                Function1 onChange = (Function1) this.f$2;
                ComposeHelpersKt.LazyContent((Modifier) this.f$0, (LazyValue) this.f$4, (LazyValue) this.f$1, lastValue, onChange, composer11, updateChangedFlags11);
                return Unit.INSTANCE;
        }
    }
}
