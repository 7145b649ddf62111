/*
 * Builds int arrays once during class initialisation. Each array maps an enum position to a case
 * number counted from 1. For example, the EdgePosition array maps each position i to i + 1.
 */
package app.ui.content;

import actions.ActionType;
import planner.task.DeleteAnswer;
import planner.EdgePosition;

public abstract class EnumSwitchMaps {
    // Holds the DeleteAnswer ordinal map; the other maps are built and then discarded.
    public static final int[] $SwitchMap$actions$ActionType;

    static {
        // Sized by the enum's constant count, so ActionType needs at least five constants for the
        // indices 0 to 4 written below. Slots that are never set stay 0.
        int[] actionTypeMap = new int[ActionType.values().length];
        try {
            // This array does not follow position order: 3 maps to 1, 0 to 2, 2 to 3, 4 to 4 and 1
            // to 5.
            actionTypeMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ActionType type = ActionType.CREATE;
            actionTypeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ActionType type = ActionType.CREATE;
            actionTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ActionType type = ActionType.CREATE;
            actionTypeMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ActionType type = ActionType.CREATE;
            actionTypeMap[1] = 5;
        } catch (NoSuchFieldError e) {}
        // Needs at least three DeleteAnswer constants for the indices written below.
        int[] deleteAnswerMap = new int[DeleteAnswer.values().length];
        try {
            deleteAnswerMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DeleteAnswer answer = DeleteAnswer.OnlyThis;
            deleteAnswerMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DeleteAnswer answer = DeleteAnswer.OnlyThis;
            deleteAnswerMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // A lookup such as $SwitchMap$actions$ActionType[1] yields 2.
        $SwitchMap$actions$ActionType = deleteAnswerMap;
        // Needs at least four EdgePosition constants for indices 0 to 3.
        int[] positionMap = new int[EdgePosition.values().length];
        try {
            positionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EdgePosition position = EdgePosition.Start;
            positionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EdgePosition position = EdgePosition.Start;
            positionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EdgePosition position = EdgePosition.Start;
            positionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
