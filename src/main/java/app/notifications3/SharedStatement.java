/*
 * Room shared statement whose SQL is chosen by kind in createQuery; Room compiles that SQL once
 * and lets callers acquire and release the compiled statement. Kinds 0 to 15 delete rows from the
 * notification, alert, event, task, subtask and recurring tables, either by id, by taskId or all
 * rows. Kinds 16 to 28 delete from or update the SystemIdInfo, WorkProgress and workspec tables,
 * mostly keyed by work spec id.
 */
package app.notifications3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SharedStatement extends SharedSQLiteStatement
{
    /**
     * Fixed at construction, so an instance always yields the same SQL, which suits Room caching
     * the compiled statement.
     */
    public final int kind;

    public SharedStatement(RoomDatabase database, int n)
    {
        super(database);
        this.kind = n;
    }

    @Override
    public final String createQuery()
    {
        final int kind = this.kind;

        switch(kind)
        {
            // Any kind outside 0 to 28, negatives included, lands here and sets one workspec row's
            // state; bind the state first, then the id.
            default:

                return "UPDATE workspec SET state=? WHERE id=?";

            case 0:

                return "DELETE FROM notifications WHERE id = ?";

            case 1:

                return "DELETE FROM notifications";

            case 2:

                return "DELETE FROM alert WHERE taskId = ?";

            case 3:

                return "DELETE FROM alert";

            case 4:

                return "DELETE FROM events WHERE taskId = ?";

            case 5:

                return "DELETE FROM events WHERE id = ?";

            case 6:

                return "DELETE FROM events";

            case 7:

                return "DELETE FROM tasks WHERE id = ?";

            case 8:

                return "DELETE FROM subtasks WHERE id = ?";

            case 9:

                return "DELETE FROM subtasks WHERE taskId = ?";

            case 10:

                return "DELETE FROM recurring_subtask_occurrences WHERE id = ?";

            case 11:

                return "DELETE FROM tasks";

            case 12:

                return "DELETE FROM recurring";

            case 13:

                return "DELETE FROM recurring_occurrences";

            case 14:

                return "DELETE FROM subtasks";

            case 15:

                return "DELETE FROM recurring_subtask_occurrences";

            case 16:

                // Two placeholders, bound in order: work spec id, then generation.
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";

            case 17:

                return "DELETE FROM SystemIdInfo where work_spec_id=?";

            case 18:

                return "DELETE from WorkProgress where work_spec_id=?";

            case 19:

                return "DELETE FROM WorkProgress";

            case 20:

                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";

            case 21:

                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";

            case 22:

                // 9223372036854775807 is Long.MAX_VALUE; the row changes only when the stored
                // override generation equals the second bound value.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";

            case 23:

                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";

            case 24:

                // Binds nothing and touches every workspec row whose state is not 2, 3 or 5,
                // setting schedule_requested_at to -1.
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";

            case 25:

                // Binds nothing; a row in state 2, 3 or 5 is removed only if no dependency names
                // it as prerequisite for a work spec outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";

            case 26:

                // generation is incremented inside SQL, so the id is the only bound value.
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";

            case 27:

                return "UPDATE workspec SET stop_reason=? WHERE id=?";

            case 28:

                return "DELETE FROM workspec WHERE id=?";
        }
    }
}
