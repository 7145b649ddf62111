/*
 * Wraps an IndexedList that starts with room for 16 entries: kind 1 backs it with a Request array,
 * and any other kind with an Interval array. cancelAll and resumeAll treat the entries as requests
 * that carry jobs.
 */
package app.ui.compose2;

import app.dispatch.CancellableJob;
import app.jobs.UiHelpers;
import checks.Preconditions;
import core.Unit;
import gestures.Request;
import lists.IndexedList;
import ranges.IntRange;

import java.util.concurrent.CancellationException;

public final class RequestQueue {

    public final IndexedList requests;

    public RequestQueue(int i) {
        switch (i) {
            case 1:
                this.requests = new IndexedList(new Request[16]);
                return;
            default:
                this.requests = new IndexedList(new Interval[16]);
                return;
        }
    }

    public void cancelAll(CancellationException cancellationException) {
        IndexedList indexedList = this.requests;
        // Jobs are copied out first, so the cancel loop does not read list slots while
        // cancellation changes the list. Afterwards the list is expected to be empty; otherwise
        // Preconditions.error reports uncancelled requests.
        CancellableJob[] jobs = new CancellableJob[indexedList.size];
        int size = indexedList.size;
        for (int index = 0; index < size; index++) {
            jobs[index] = ((Request) indexedList.items[index]).job;
        }
        for (int index = 0; index < size; index++) {
            jobs[index].cancel(cancellationException);
        }
        if (!(indexedList.size == 0)) {
            Preconditions.error("uncancelled requests present");
        }
    }

    public void resumeAll() {
        IndexedList indexedList = this.requests;
        IntRange range = UiHelpers.rangeUntil(0, indexedList.size);
        int first = range.first;
        int last = range.last;
        if (first <= last) {
            while (true) {
                ((Request) indexedList.items[first]).job.resumeWith(Unit.INSTANCE);
                if (first == last) {
                    break;
                }
                first++;
            }
        }
        // Clearing after resuming leaves the queue empty, so a later resumeAll does not see these
        // requests.
        indexedList.clear();
    }
}
