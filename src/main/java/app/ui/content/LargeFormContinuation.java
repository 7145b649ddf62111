/*
 * Resumable frame for ScheduleRepository.processLargeForm, tied to the caller's continuation
 * passed to the constructor. Apart from result and label, nothing here writes its fields,
 * including the eleven untyped slots a1 to a11. Resuming calls processLargeForm again with six
 * nulls and this frame.
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

import org.joda.time.LocalTime;

import planner.task.RecurringType;

public final class LargeFormContinuation extends ContinuationImpl {
    public String title;
    public String notes;
    public ScheduleRepository owner;
    public int count;
    public boolean flagEnabled;
    public final ScheduleRepository outer;
    public LocalTime startTime;
    public String name;
    public ArrayList items;
    public RecurringType schedule;
    public int index;
    public Object result;
    public int label;
    public Object a1;
    public Object a2;
    public Object a3;
    public Object a4;
    public Object a5;
    public Object a6;
    public Object a7;
    public Object a8;
    public Object a9;
    public Object a10;
    public Object a11;

    public LargeFormContinuation(ScheduleRepository scheduleExtractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = scheduleExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added: label 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        return this.outer.processLargeForm(null, null, null, null, null, null, this);
    }
}
