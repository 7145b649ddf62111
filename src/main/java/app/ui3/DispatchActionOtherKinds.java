/*
 * Runs one of several no-argument actions picked by kind. Each action reads the four untyped
 * fields set at construction and returns U8.C_2.a, except the default, which returns null. Kinds 5
 * to 7 act on state objects passed in: case 5 copies three values into one, cases 6 and 7 hand
 * work to a scope through Ea.F_2.C, and case 7 lowers a visibility flag. Kind 8 runs one composer
 * call with its change list and invalidations swapped in and restores every swapped value in
 * finally blocks. Kind 11 restarts an animation only when its bounds change. The default moves a
 * WorkManager work spec to the foreground and notifies SystemForegroundService.
 */
package app.ui3;

import V.M4_2;
import V.N4_2;
import V.V5_2;
import V.X2;
import V.Y2_2;
import V.Z2_2;

import app.ai.suggestions.ActionInvoker2;
import app.flow.InboxTaskActions;
import app.home.TaskEntrySource;
import app.timeline.SubtaskViewEntity;
import app.timeline.TaskDetailsAndActions;
import app.timeline.TimelineTaskViewEntity;
import planner.task.Task;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.Map;
import java.util.UUID;

/**
 * Each case casts the fields it reads, so building an instance with a kind that does not match the
 * stored values fails with ClassCastException only when invoke runs.
 */
public final class DispatchAction implements j9.a_2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object fourth;

    public final Object third;

    /**
     * Fixes kind 7 and fills the slots that case 7 reads: onClick in fourth, the state in first,
     * the scope in second and the visibility state in third.
     */
    public DispatchAction(j9.a_2 onClick, V5_2 state, Ea.C_2 scope, d0.e0_2 visibleState) {
        this.kind = 7;
        this.fourth = onClick;
        this.first = state;
        this.second = scope;
        this.third = visibleState;
    }

    /**
     * Stores the arguments in order as first to fourth; what each slot holds depends on kind.
     */
    public DispatchAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 (a task picked from a sheet) is moved as it stood into DispatchAction.java (built).
            // Kind 1 (the AI planner's "helpful" feedback) is moved as it stood into DispatchAction.java (built).
            // Kind 2 (the editor opened from the home tab a task is added on) is moved as it stood into DispatchAction.java (built).
            // Kind 3 (the inbox sheet's Edit) is moved as it stood into DispatchAction.java (built).
            // Kind 4 (a timeline task's subtask action) is moved as it stood into DispatchAction.java (built).
            case 5: {
                // Case 5 only writes second, third and fourth into the first object's f, g and d
                // fields and reads nothing back.
                r.j0_2 j0_2Var = (r.j0_2) this.second;
                M4_2 sheetState = (M4_2) this.first;
                sheetState.f = j0_2Var;
                sheetState.g = (r.j0_2) this.third;
                sheetState.d = (r.j0_2) this.fourth;
                return U8.C_2.a;
            }
            case 6: {
                M4_2 sheetState = (M4_2) this.first;
                N4_2 value = (N4_2) ((d0.m0_2) sheetState.e.g).getValue();
                Ea.C_2 scope = (Ea.C_2) this.second;
                // Only when the value is Expanded and the anchors map has a PartiallyExpanded key
                // does this case start X2 on third and Y2_2 on the state, and then return.
                // Otherwise it starts Z2_2 and registers ActionInvoker2 kind 8 over fourth through
                // w on the result.
                if (value == N4_2.Expanded) {
                    b0.e0_2 anchors = sheetState.e.j();
                    if (((Map) anchors.a).containsKey(N4_2.PartiallyExpanded)) {
                        Ea.F_2.C(scope, null, null, new X2((r.d_2) this.third, null), 3);
                        Ea.F_2.C(scope, null, null, new Y2_2(sheetState, null), 3);
                        return U8.C_2.a;
                    }
                }
                Ea.F_2.C(scope, null, null, new Z2_2(sheetState, null), 3).w(new ActionInvoker2(8, (j9.a_2) this.fourth));
                return U8.C_2.a;
            }
            case 7: {
                j9.a_2 onClick = (j9.a_2) this.fourth;
                // A non-null onClick replaces the default path entirely. With none, nothing
                // happens unless state.b() is true; in that case the flag is set false as soon as
                // Ea.F_2.C returns.
                if (onClick == null) {
                    V5_2 state = (V5_2) this.first;
                    if (state.b()) {
                        b0.w_2 hideAction = new b0.w_2(state, null);
                        Ea.F_2.C((Ea.C_2) this.second, null, null, hideAction, 3);
                        ((d0.e0_2) this.third).setValue(Boolean.FALSE);
                    }
                } else {
                    onClick.invoke();
                }
                return U8.C_2.a;
            }
            case 8: {
                // Temporarily swaps the composer's change list and invalidation state, restoring them afterwards.
                e0.a_2 changeList = (e0.a_2) this.second;
                d0.I0_2 invalidations = (d0.I0_2) this.third;
                d0.c0_2 scope = (d0.c0_2) this.fourth;
                d0.s_2 composer = (d0.s_2) this.first;
                e0.b_2 changeListWriter = composer.M;
                e0.a_2 previousChangeList = changeListWriter.b;
                // Each replaced value is restored in the finally block of the try that replaced
                // it, so even if composer.G throws, the change list, invalidations, groups,
                // providers and flag are back as they were.
                try {
                    changeListWriter.b = changeList;
                    d0.I0_2 previousInvalidations = composer.G;
                    int[] previousGroups = composer.o_3;
                    o.x_2 previousProviders = composer.v;
                    // The groups and providers stay null only for the duration of the composer.G
                    // call.
                    composer.o_3 = null;
                    composer.v = null;
                    try {
                        composer.G = invalidations;
                        boolean previousFlag = changeListWriter.e;
                        try {
                            changeListWriter.e = false;
                            composer.G(scope.a, scope.g, scope.b, true);
                        } finally {
                            changeListWriter.e = previousFlag;
                        }
                    } finally {
                        composer.G = previousInvalidations;
                        composer.o_3 = previousGroups;
                        composer.v = previousProviders;
                    }
                } finally {
                    changeListWriter.b = previousChangeList;
                }
                return U8.C_2.a;
            }
            // Kind 9 (a choice and the picked number handed on) is moved as it stood into DispatchAction.java (built).
            // Kind 10 (a timeline task's Edit) is moved as it stood into DispatchAction.java (built).
            case 11: {
                r.F_2 animation = (r.F_2) this.second;
                Float current = animation.m;
                Float start = (Float) this.first;
                boolean same = start.equals(current);
                Float end = (Float) this.third;
                // Float.equals is used, so 0.0f and -0.0f count as different, NaN matches NaN, and
                // a null m always restarts. For example, with stored bounds 0f to 1f, a call with
                // 0f to 1f does nothing, while 0f to 0.5f stores the new bounds and builds a new
                // r.p0_2 from fourth.
                if (!same || !end.equals(animation.n)) {
                    animation.m = start;
                    animation.n = end;
                    animation.p = new r.p0_2((r.E_2) this.fourth, r.e_2.j, start, end, null);
                    animation.t.b.setValue(Boolean.TRUE);
                    animation.q = false;
                    animation.r_3 = true;
                }
                return U8.C_2.a;
            }
            default: {
                z3.m_2 updater = (z3.m_2) this.first;
                UUID uuid = (UUID) this.second;
                p3.m_2 foregroundInfo = (p3.m_2) this.third;
                Context context = (Context) this.fourth;
                String workSpecId = uuid.toString();
                y3.o_2 workSpec = updater.c.j(workSpecId);
                // A missing spec, or one for which workSpec.b.a() holds, throws before any map or
                // service is touched.
                if (workSpec == null || workSpec.b.a()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                q3.e_2 processor = updater.b;
                // Under processor.k's lock, the wrapper moves from map g to map f. Only when a
                // wrapper was found is processor.a created on first use, acquired, and the
                // foreground service started with foregroundInfo.
                synchronized (processor.k) {
                    p3.v_2.d().e(q3.e_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    q3.F_2 workerWrapper = (q3.F_2) processor.g.remove(workSpecId);
                    if (workerWrapper != null) {
                        if (processor.a == null) {
                            (processor.a = z3.i_2.a(processor.b, "ProcessorForegroundLck")).acquire();
                        }
                        processor.f.put(workSpecId, workerWrapper);
                        Intent intent = x3.a_2.a(processor.b, y3.s_2.b(workerWrapper.a), foregroundInfo);
                        processor.b.startForegroundService(intent);
                    }
                }
                y3.h generationalId = y3.s_2.b(workSpec);
                String dispatcherTag = x3.a_2.v;
                // This notify intent is sent whether or not a wrapper was moved. It carries
                // foregroundInfo's id, type and notification, plus the spec's id and generation.
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                intent.putExtra("KEY_GENERATION", generationalId.b);
                context.startService(intent);
                return null;
            }
        }
    }
}
