package checklist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.content.EditorNotesViewEntity;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The task's checklist (its subtasks and notes) as the editor's ContentLambda (kind 6) calls it
 * with the composer by hand; the body is {@code app.ui.content.EditorRows.ChecklistSection}
 * (written: no file holds it).
 */
public final class ChecklistViews {
    private ChecklistViews() {
    }

    public static void checklistSection(Modifier modifier, List entries, EditorNotesViewEntity notes, long accent,
                                        long content, Function0 onAdd, Function1 onRemove, Composer composer, int changed) {
        app.ui.content.EditorRows.ChecklistSection(modifier, entries, notes, accent, content, onAdd, onRemove, composer, changed);
    }
}
