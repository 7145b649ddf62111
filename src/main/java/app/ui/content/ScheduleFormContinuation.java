/*
 * Resumable frame for ScheduleRepository.processScheduleForm, chained to the caller's
 * continuation. It carries typed slots for start and end times, a suggestion entity, colour,
 * symbol and list items, plus untyped slots a1 to a5, and this class writes none of them. On
 * resumption it stores the incoming value and calls processScheduleForm(null, this).
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

import org.joda.time.LocalTime;

import app.compose.lambdas.DurationSliderTick;

import app.tasks.TaskSuggestionViewEntity;

import app.theme.TaskColor;

import planner.task.RecurringType;

import planner.task.TaskSymbol;

import planner.task.TaskType;

import app.recurrence.TaskTitle;

public final class ScheduleFormContinuation extends ContinuationImpl {
    public DurationSliderTick form;
    public TaskTitle rule;
    public ScheduleRepository owner;
    public int count;
    public boolean flagEnabled;
    public final ScheduleRepository outer;
    public LocalTime startTime;
    public LocalTime endTime;
    public TaskSuggestionViewEntity repository;
    public TaskType endDate;
    public String title;
    public ArrayList items;
    public RecurringType schedule;
    public TaskColor recurrence;
    public String text;
    public TaskSymbol window;
    public int index;
    public Object result;
    public int label;
    public Object a1;
    public Object a2;
    public Object a3;
    public Object a4;
    public Object a5;

    public ScheduleFormContinuation(ScheduleRepository scheduleExtractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = scheduleExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the rest, so label 5 becomes -2147483643.
        this.label |= Integer.MIN_VALUE;
        return this.outer.processScheduleForm(null, this);
    }
}
