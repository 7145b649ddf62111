// app.ui.compose2.DisposableResult's kinds other than 2, 3, 4, 9 and 12, moved as they stand out of
// DisposableResult.java (which holds those kinds and is built), with the imports they
// use. Left out of the build: libraries' DisposableEffect disposals (navigation-compose's DialogHost and NavHost,
// sentry-compose, foundation's window insets, lazy saveable state and text field press, Compose UI's caches, saveable
// registries: see the README).
package app.ui.compose2;

import activity.NewIntentHost;
import animation.Entry;
import animation.EntryHolder;
import animation.Key;
import animation.Registry;
import app.di.DeepLinkConsumer;
import functions.Function1;
import insets.WindowInsetsHolder;
import interaction.DragCancel;
import interaction.DragEvent;
import interaction.DragHandler;
import interaction.DragListener;
import navigation.NavBackStack;
import navigation.NavBackStackEntry;
import navigator.NavListener;
import navigator.Observer;
import platform.ComponentCallbacks;
import platform.ComponentCallbacks2;
import runtime.ContextHolder;
import runtime.MutableState;
import viewcompat.InsetTypes;
import viewcompat.InsetsCompat;
import android.content.Context;
import android.view.View;
import io.sentry.android.navigation.SentryNavigationListener;
import java.util.List;

/**
 * Undoes a registration by kind: each case casts target and argument to the types that kind was
 * built with, so a kind paired with other types fails with a ClassCastException. Every kind
 * without its own case, whatever its number, goes to the default branch.
 */
final class DisposableResultOtherKinds {
    public void dispose(int kind, Object target, Object argument) {
        switch (kind) {
            case 0:
                ((MapResult) target).entries.remove(argument);
                return;
            // Cancels a drag only if one is in progress: a non-null event in the state is wrapped
            // in a DragCancel and passed to the listener when there is one, and the state is then
            // set to null so a second disposal sends nothing.
            case 1:
                MutableState state = (MutableState) target;
                DragEvent event = (DragEvent) state.getValue();
                if (event != null) {
                    DragCancel cancel = new DragCancel(event);
                    DragListener listener = (DragListener) argument;
                    if (listener != null) {
                        ((DragHandler) listener).onCancel(cancel);
                    }
                    state.setValue(null);
                    return;
                }
                return;
            // Kinds 5 and 6 unregister from the target's application context rather than from the
            // target itself.
            case 5:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) argument);
                return;
            case 6:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) argument);
                return;
            case 7:
                ((NavBackStackEntry) target).lifecycle.removeObserver((Observer) argument);
                return;
            // Removes from the listener's registry every back stack entry in the list the holder
            // holds at disposal time.
            case 8:
                for (NavBackStackEntry entry : (List<NavBackStackEntry>) ((ContextHolder) target).getValue()) {
                    ((NavListener) argument).registry().remove(entry);
                }
                return;
            // The holder carries the back stack in n and the Sentry listener in o; the listener is
            // taken off the back stack's listeners before the holder itself is passed to d on the
            // argument.
            case 10:
                androidx.lifecycle.g_2 holder = (androidx.lifecycle.g_2) target;
                NavBackStack backStack = (NavBackStack) holder.n;
                SentryNavigationListener sentryNavigationListener = (SentryNavigationListener) holder.o;
                backStack.listeners.remove(sentryNavigationListener);
                ((androidx.lifecycle.p_2) argument).d(holder);
                return;
            case 11:
                ((androidx.lifecycle.p_2) target).d((androidx.lifecycle.u_2) argument);
                return;
            case 13:
                ((Registry) target).children.remove((Registry) argument);
                return;
            // Removes the key of the entry the holder's state holds; a null entry leaves the
            // registry unchanged.
            case 14:
                Registry registry = (Registry) target;
                Entry value = (Entry) ((EntryHolder) argument).state.getValue();
                if (value != null) {
                    Key key = value.key;
                    registry.map.remove(key);
                    return;
                }
                return;
            case 15:
                ((Registry) target).map.remove((Key) argument);
                return;
            // Reference count shared by the insets users of one view: each disposal takes one off,
            // and only the last one clears the callbacks and the attach listener, so a count of 2
            // drops to 1 and keeps them, while 1 drops to 0 and removes them.
            default:
                WindowInsetsHolder insetsHolder = (WindowInsetsHolder) target;
                int count = insetsHolder.count - 1;
                insetsHolder.count = count;
                if (count == 0) {
                    int[] ids = InsetTypes.ids;
                    View view = (View) argument;
                    InsetsCompat.setCallback(view, null);
                    view.setWindowInsetsAnimationCallback(null);
                    view.removeOnAttachStateChangeListener(insetsHolder.listener);
                    return;
                }
                return;
        }
    }
}
