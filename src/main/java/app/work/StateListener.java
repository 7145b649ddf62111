/*
 * Callback that receives a PageRecord together with a PageEvent such as ConstraintsNotMet.
 */
package app.work;

import app.records.PageRecord;

public interface StateListener {
    void onStateChanged(PageRecord pageRecord, PageEvent pageEvent);
}
