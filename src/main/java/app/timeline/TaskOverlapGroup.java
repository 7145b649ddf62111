/*
 * Value type for one group of overlapping tasks on a given day, with an id, the task list and an
 * effective end time. Equality, hashing and the text form all use these four fields, so groups
 * with equal contents behave alike as map keys or set members.
 */
package app.timeline;

import java.util.ArrayList;

import org.joda.time.DateTime;

import app.util.HashCombiner;

public final class TaskOverlapGroup {
    public final int id;
    public final String day;
    public final ArrayList overlapTasks;
    public final DateTime effectiveEndTime;

    /**
     * The task list is stored by reference, so outside changes to it change this group's equality
     * and hash.
     */
    public TaskOverlapGroup(int i, String str, ArrayList arrayList, DateTime dateTime) {
        this.id = i;
        this.day = str;
        this.overlapTasks = arrayList;
        this.effectiveEndTime = dateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskOverlapGroup)) {
            return false;
        }
        TaskOverlapGroup taskOverlapGroup = (TaskOverlapGroup) obj;
        // day, overlapTasks and effectiveEndTime are dereferenced without null checks, so a null
        // field throws NullPointerException here and in hashCode.
        return this.id == taskOverlapGroup.id && this.day.equals(taskOverlapGroup.day) && this.overlapTasks.equals(taskOverlapGroup.overlapTasks) && this.effectiveEndTime.equals(taskOverlapGroup.effectiveEndTime);
    }

    @Override
    public final int hashCode() {
        return this.effectiveEndTime.hashCode() + ((this.overlapTasks.hashCode() + HashCombiner.combine(Integer.hashCode(this.id) * 31, this.day, 31)) * 31);
    }

    @Override
    public final String toString() {
        int i = this.id;
        String str = this.day;
        return "TaskOverlapGroup(id=" + i + ", day=" + str + ", overlapTasks=" + this.overlapTasks + ", effectiveEndTime=" + this.effectiveEndTime + ")";
    }
}
