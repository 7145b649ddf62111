/*
 * Holds the owner scope and a list of states that must not be empty, with one slot per state in
 * stateLists; active, index and prefetchedCount start at false and zero.
 */
package app.ui.compose2;

import checks.Preconditions;

import java.util.List;

public final class NestedPrefetchController {

    public final MeasureScope owner;

    public final List states;

    public final List[] stateLists;

    public boolean active;

    public int index;

    public int prefetchedCount;

    public NestedPrefetchController(MeasureScope measureScope, List list) {
        this.owner = measureScope;
        this.states = list;
        // The array is allocated before the emptiness check, so an empty list yields a zero-length
        // array before Preconditions.check reports it.
        this.stateLists = new List[list.size()];
        if (list.isEmpty()) {
            Preconditions.check("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
