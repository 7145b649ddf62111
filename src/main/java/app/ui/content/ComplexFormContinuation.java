/*
 * Resumable frame for ScheduleRepository.processComplexForm, linked to the caller's continuation
 * given to the constructor. It has many typed fields (times, task intervals, colour, recurrence
 * rule, lists and counters) that nothing in this class writes; here only result and label change.
 * On resumption it calls processComplexForm again with five nulls and itself, so that call gets
 * none of its ordinary arguments from the caller.
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

import java.util.List;

import org.joda.time.LocalTime;

import app.compose.lambdas.DurationSliderTick;

import app.theme.TaskColor;

import planner.task.RecurringType;

import planner.task.Task;

import planner.task.TaskInterval;

import planner.task.TaskSymbol;

import planner.task.TaskType;

import app.recurrence.RecurrenceRule;

public final class ComplexFormContinuation extends ContinuationImpl {
    public DurationSliderTick form;
    public ScheduleRepository owner;
    public final ScheduleRepository outer;
    public int a1;
    public int a2;
    public int a3;
    public int a4;
    public int a5;
    public Integer count;
    public boolean flagA;
    public LocalTime time;
    public boolean flagB;
    public String title;
    public TaskType recurrence;
    public Task repository;
    public String name;
    public ArrayList items;
    public RecurringType schedule;
    public TaskSymbol window;
    public LocalTime startTime;
    public RecurrenceRule rule;
    public TaskInterval a7;
    public List list;
    public TaskInterval a8;
    public TaskInterval a9;
    public TaskColor rate;
    public String notes;
    public Object result;
    public int label;
    public Object a6;
    public Object a10;
    public Object a11;
    public Object a12;

    public ComplexFormContinuation(ScheduleRepository scheduleExtractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = scheduleExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE flags the label without clearing it: label 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.outer.processComplexForm(null, null, null, null, null, this);
    }
}
