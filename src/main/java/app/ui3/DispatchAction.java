package app.ui3;

import app.ai.suggestions.AiFeedback;
import app.flow.InboxTaskDetailsAndActions;
import app.home.TaskEntrySourceMappings;
import app.timeline.SubtaskViewEntity;
import app.timeline.TaskDetailsAndActions;
import app.timeline.TimelineTaskViewEntity;
import app.ui7.AppScreensKt;
import planner.task.Task;

import org.joda.time.DateTime;

/**
 * Kind 3 of the R8 action group DispatchAction (the inbox task sheet's Edit: app.flow.PanelLambda kind 0 builds it over
 * the editor's opener, the shown task, the selected day and the sheet's close), moved here with the class and the
 * constructor it is built by, kinds 0, 4, 9 and 10 (a task picked from a sheet handed on as a {@link TaskSelection}, then the
 * sheet's flag lowered and its close; a timeline task's subtask action; a choice and the int state's number handed on, then
 * the close; a timeline task's Edit, as kind 3; kind 2, the editor opened as INBOX when the home tab is the inbox, else CREATE, on the selected day;
 * nothing builds them), and kind 1 with its constructor (the AI planner's "helpful" feedback: the comment and the
 * share flag as they stand, then the form's close; the planner's feedback footer builds it); the group's other kinds stand in DispatchActionOtherKinds.java, out of the build (its library kinds
 * read private members of ComposerImpl, the sheet state and WorkManager's Processor). Java names the Kotlin types
 * R8 called {@code j9.p_2}/{@code j9.k_2}/{@code j9.a_2}/{@code d0.e0_2} and reads the task's id through its getters.
 */
public final class DispatchAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object fourth;

    public final Object third;

    /**
     * Kind 1 fills the fields in reverse: onSubmit lands in first and the comment state in third.
     */
    public DispatchAction(androidx.compose.runtime.MutableState commentState, androidx.compose.runtime.MutableState checkedState, kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function0 onDone) {
        this.kind = 1;
        this.third = commentState;
        this.second = checkedState;
        this.first = onSubmit;
        this.fourth = onDone;
    }

    /**
     * Kind 2 stores the editor callback in fourth and the date state in third, the reverse of the
     * generic constructor's argument order.
     */
    public DispatchAction(androidx.compose.ui.hapticfeedback.HapticFeedback haptics, app.home.HomeTab source, kotlin.jvm.functions.Function4 openEditor, androidx.compose.runtime.MutableState dateState) {
        this.kind = 2;
        this.first = haptics;
        this.second = source;
        this.fourth = openEditor;
        this.third = dateState;
    }

    /**
     * Generic form used by every kind without a typed constructor; the caller must pass objects
     * whose types match the casts in that kind's case.
     */
    public DispatchAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The selection is handed to the callback before the visible flag is cleared and
                // the done callback runs, so listeners see the choice first.
                TaskSelection selection = new TaskSelection((Task) this.second);
                ((kotlin.jvm.functions.Function1) this.first).invoke(selection);
                ((androidx.compose.runtime.MutableState) this.third).setValue(Boolean.FALSE);
                ((kotlin.jvm.functions.Function0) this.fourth).invoke();
                return U8.C_2.a;
            }
            case 1: {
                // The comment and checked values are read at click time, not at construction, so
                // the latest typed input is sent.
                AiFeedback feedback = new AiFeedback(true, V8.v_2.m, (String) ((androidx.compose.runtime.MutableState) this.third).getValue(),
                        (Boolean) ((androidx.compose.runtime.MutableState) this.second).getValue());
                ((kotlin.jvm.functions.Function1) this.first).invoke(feedback);
                ((kotlin.jvm.functions.Function0) this.fourth).invoke();
                return U8.C_2.a;
            }
            case 2: {
                D0.A_2Kt.a((androidx.compose.ui.hapticfeedback.HapticFeedback) this.first, 9);
                app.home.HomeTab source = (app.home.HomeTab) this.second;
                // A null source maps to -1 and so falls through to the "CREATE" path; only mapping
                // value 1 opens the editor in "INBOX" mode.
                int i = source == null ? -1 : TaskEntrySourceMappings.$SwitchMap$app$home$TaskEntrySource[source.ordinal()];
                kotlin.jvm.functions.Function4 openEditor = (kotlin.jvm.functions.Function4) this.fourth;
                androidx.compose.runtime.State dateState = (androidx.compose.runtime.MutableState) this.third;
                if (i == 1) {
                    openEditor.invoke(null, "INBOX", AppScreensKt.formatDateTime((DateTime) dateState.getValue()), Boolean.FALSE);
                } else {
                    openEditor.invoke(null, "CREATE", AppScreensKt.formatDateTime((DateTime) dateState.getValue()), Boolean.FALSE);
                }
                return U8.C_2.a;
            }
            case 3: {
                String taskId = ((InboxTaskDetailsAndActions) this.second).getTask().getId();
                ((kotlin.jvm.functions.Function4) this.first).invoke(taskId, "EDIT", (String) this.third, Boolean.FALSE);
                ((kotlin.jvm.functions.Function0) this.fourth).invoke();
                return U8.C_2.a;
            }
            case 4: {
                ((kotlin.jvm.functions.Function3) this.first).invoke((TimelineTaskViewEntity) this.second, (SubtaskViewEntity) this.third, (String) this.fourth);
                return U8.C_2.a;
            }
            case 9: {
                // The number is read when the action fires, so it reflects the state's current
                // value.
                Integer num = ((androidx.compose.runtime.IntState) this.third).getIntValue();
                ((kotlin.jvm.functions.Function2) this.first).invoke((String) this.second, num);
                ((kotlin.jvm.functions.Function0) this.fourth).invoke();
                return U8.C_2.a;
            }
            case 10: {
                String taskId = ((TaskDetailsAndActions) this.second).getTask().getId();
                ((kotlin.jvm.functions.Function4) this.first).invoke(taskId, "EDIT", (String) this.third, Boolean.FALSE);
                ((kotlin.jvm.functions.Function0) this.fourth).invoke();
                return U8.C_2.a;
            }
            default:
                return U8.C_2.a;
        }
    }
}
