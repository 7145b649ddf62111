/*
 * Adapts a one-argument callback into a no-argument action. Each instance stores a case id and a
 * Function1. When invoked, it hands that callback one fixed value chosen by the id, then returns
 * Unit.
 */
package app.ui.content;

import app.ui3.CaptureImage;
import app.ui3.TaskAnswer;
import app.ui3.ResetConversation;
import input.ClearInput;
import planner.task.DeleteAnswer;
import flags.FlagsHolder;
import metadata.MetadataConverter;
import widgets.SelectionResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionCallback implements Function0 {
    /**
     * Chooses which fixed value invoke passes. It is set once in the constructor and never
     * changed, so one instance always sends the same value.
     */
    public final int $r8$classId;
    public final Function1 f$0;

    public ActionCallback(int i, Function1 function1) {
        this.$r8$classId = i;
        this.f$0 = function1;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.f$0;
        // Several ids send equal values: 0 and 16 pass null, 9 and 11 pass Boolean.TRUE, and 4,
        // 17, 20 and 21 all pass DeleteAnswer.OnlyThis. The id alone therefore does not tell the
        // values apart.
        switch (this.$r8$classId) {
            case 0:
                // The callback receives null here, so it must accept a null argument.
                callback.invoke(null);
                return unit;
            case 1:
                callback.invoke(CaptureImage.INSTANCE);
                return unit;
            case 2:
                // A new TaskAnswer is built on every call, unlike the shared INSTANCE values that
                // other cases send.
                callback.invoke(new TaskAnswer(null));
                return unit;
            case 3:
                callback.invoke(ResetConversation.INSTANCE);
                return unit;
            case 4:
                callback.invoke(DeleteAnswer.OnlyThis);
                return unit;
            case 5:
                callback.invoke(DeleteAnswer.AllFuture);
                return unit;
            case 6:
                callback.invoke(DeleteAnswer.All);
                return unit;
            case 7:
                callback.invoke(Boolean.FALSE);
                return unit;
            case 8:
                callback.invoke(ClearInput.INSTANCE);
                return unit;
            case 9:
                callback.invoke(Boolean.TRUE);
                return unit;
            case 10:
                MetadataConverter metadataConverter = FlagsHolder.flags;
                // Passes a fixed string key rather than an object.
                callback.invoke("ai_ramp");
                return unit;
            case 11:
                callback.invoke(Boolean.TRUE);
                return unit;
            case 12:
                callback.invoke("https://status.example/cloud_status");
                return unit;
            case 13:
                MetadataConverter metadataConverter2 = FlagsHolder.flags;
                callback.invoke("notifications");
                return unit;
            case 14:
                // SelectionResult is constructed with 1 here and with 0 in the next case.
                callback.invoke(new SelectionResult(1));
                return unit;
            case 15:
                callback.invoke(new SelectionResult(0));
                return unit;
            case 16:
                callback.invoke(null);
                return unit;
            case 17:
                callback.invoke(DeleteAnswer.OnlyThis);
                return unit;
            case 18:
                callback.invoke(DeleteAnswer.AllFuture);
                return unit;
            case 19:
                callback.invoke(DeleteAnswer.All);
                return unit;
            case 20:
                callback.invoke(DeleteAnswer.OnlyThis);
                return unit;
            case 21:
                callback.invoke(DeleteAnswer.OnlyThis);
                return unit;
            case 22:
                callback.invoke(DeleteAnswer.AllFuture);
                return unit;
            // Any id outside 0 to 22, including negative ones, lands here and sends
            // DeleteAnswer.All, the same value as ids 6 and 19.
            default:
                callback.invoke(DeleteAnswer.All);
                return unit;
        }
    }
}
