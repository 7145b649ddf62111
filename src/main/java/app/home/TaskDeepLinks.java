package app.home;

import java.util.List;

import app.util.ParcelHelpers;

import N2.A_2;

public abstract class TaskDeepLinks {
    public static final List deepLinkUris;

    static {
        io.sentry.internal.debugmeta.c_2 holder = new io.sentry.internal.debugmeta.c_2(6, false);
        U5.TaskDeepLink[] values = U5.TaskDeepLink.$VALUES;
        // Each {name} placeholder corresponds to an argument declared in DeepLinkArguments.
        holder.n = "https://task.planner.example?source={source}&action={homeAction}&id={taskId}&day={taskDay}";
        holder.o = "android.intent.action.VIEW";
        // A single link entry that pairs this URI pattern with the VIEW action.
        deepLinkUris = ParcelHelpers.singletonListOf(new A_2((String) holder.n, (String) holder.o));
    }
}
