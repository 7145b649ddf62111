/*
 * Builds once, at class load, a list from four named arguments (taskId, editorStatusParam,
 * selectedDayParam and loadPendingAiTask), each paired with SwitchLambda kinds 3 to 6 in that
 * order.
 */
package app.ui.content;

import java.util.List;

import app.ui.SwitchLambda;

public abstract class PendingTaskParams {
    public static final List taskParams = Rb.i_2.R(new androidx.navigation.NamedNavArgument[]{l9.a_2.C("taskId", new SwitchLambda(3)), l9.a_2.C("editorStatusParam", new SwitchLambda(4)), l9.a_2.C("selectedDayParam", new SwitchLambda(5)), l9.a_2.C("loadPendingAiTask", new SwitchLambda(6))});
}
