package app.ui.content;

import app.tasks.TaskSuggestionViewEntity;
import app.ai.suggestions.ExampleItem;
import app.ai.suggestions.ExampleTasks;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.StringResources;
import androidx.compose.ui.Modifier;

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
     * Fixes the id at 3. The ExampleItem is stored in f$5 and the click handler in f$2.
     */
    public ActionHandler(Modifier modifier, ExampleItem exampleItem, boolean z, Function1 function1, int i) {
        this.$r8$classId = 3;
        this.f$0 = modifier;
        this.f$5 = exampleItem;
        this.f$1 = z;
        this.f$2 = function1;
        this.f$4 = i;
    }

    /**
     * Generic form for modifier-first branches: the modifier goes to f$0, the object to f$5, and
     * the Function1 to f$2.
     */
    public ActionHandler(Modifier modifier, boolean z, Object obj, Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$5 = obj;
        this.f$2 = function1;
        this.f$4 = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            default:
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(this.f$4 | 1);
                TaskSuggestionViewEntity taskSuggestionViewEntity = (TaskSuggestionViewEntity) this.f$5;
                Function1 function1 = (Function1) this.f$2;
                StringResources.SuggestionRow((Modifier) this.f$0, this.f$1, taskSuggestionViewEntity, function1, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = ComposeUtils.updateChangedFlags(this.f$4 | 1);
                Modifier modifier3 = (Modifier) this.f$0;
                boolean z2 = this.f$1;
                Function1 onExampleClick = (Function1) this.f$2;
                ExampleTasks.ExampleCard(modifier3, (ExampleItem) this.f$5, z2, onExampleClick, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
