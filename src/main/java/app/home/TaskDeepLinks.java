/*
 * Builds one deep link that matches VIEW intents; its query parameters action, id and day fill the
 * homeAction, taskId and taskDay arguments, and source fills source.
 */
package app.home;

import java.util.List;

import app.util.ParcelHelpers;

import androidx.navigation.NavDeepLink;

public abstract class TaskDeepLinks {
    public static final List deepLinkUris;

    static {
        NavDeepLink.Builder holder = new NavDeepLink.Builder();
        holder.setUriPattern("https://task.planner.example?source={source}&action={homeAction}&id={taskId}&day={taskDay}");
        holder.setAction("android.intent.action.VIEW");
        deepLinkUris = ParcelHelpers.singletonListOf(holder.build());
    }
}
