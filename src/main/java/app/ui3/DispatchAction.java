package app.ui3;

import app.flow.InboxTaskDetailsAndActions;

/**
 * Kind 3 of the R8 action group DispatchAction (the inbox task sheet's Edit: app.flow.PanelLambda kind 0 builds it over
 * the editor's opener, the shown task, the selected day and the sheet's close), moved here with the class and the
 * constructor it is built by; the group's other kinds stand in DispatchActionOtherKinds.java, out of the build (its library kinds
 * read private members of ComposerImpl, the sheet state and WorkManager's Processor). Java names the Kotlin types
 * R8 called {@code j9.p_2}/{@code j9.a_2} and reads the task's id through its getters.
 */
public final class DispatchAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object fourth;

    public final Object third;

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
            case 3: {
                String taskId = ((InboxTaskDetailsAndActions) this.second).getTask().getId();
                ((kotlin.jvm.functions.Function4) this.first).invoke(taskId, "EDIT", (String) this.third, Boolean.FALSE);
                ((kotlin.jvm.functions.Function0) this.fourth).invoke();
                return U8.C_2.a;
            }
            default:
                return U8.C_2.a;
        }
    }
}
