/*
 * Starts delayed transitions on a FrameLayout. It records the view as pending, clones the given or
 * default transition, pauses transitions already running on the view, captures start values, and
 * hooks a listener to the view's pre-draw and attach events. Running transitions live in a
 * per-thread map behind a weak reference, rebuilt when absent or collected. pendingViews is one
 * static list, and beginDelayedTransition ignores any view already in it.
 */
package transition;

import android.widget.FrameLayout;

import collection.TransitionMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager
{
    public static final ThreadLocal<WeakReference<TransitionMap>> runningTransitions;
    public static final TransitionState defaultTransition;
    public static final ArrayList<FrameLayout> pendingViews;

    static
    {
        // Default transition: a fade built with 2, then a move, then a fade built with 1, added in
        // that order.
        final TransitionState transition = new TransitionState();
        transition.transitions = new ArrayList<>();

        transition.started = false;
        transition.numInstances = 0;
        transition.ended = false;

        transition.addTransition(new FadeTransition(2));
        transition.addTransition(new MoveTransition());
        transition.addTransition(new FadeTransition(1));

        defaultTransition = transition;

        runningTransitions = new ThreadLocal<>();
        pendingViews = new ArrayList<>();
    }

    public static TransitionMap getRunningTransitions()
    {
        final ThreadLocal<WeakReference<TransitionMap>> runningTransitions = TransitionManager.runningTransitions;

        // Returns null the first time on each thread, and the referent can also be collected; both
        // cases fall through to building a new map.
        final WeakReference<TransitionMap> weakReference = runningTransitions.get();

        if(weakReference != null)
        {
            final TransitionMap transitions = weakReference.get();

            if(transitions != null)
                return transitions;
        }

        // Only a weak reference holds the new map here, so it survives only while something else
        // keeps it reachable.
        final TransitionMap transitions = new TransitionMap(0);
        runningTransitions.set(new WeakReference<>(transitions));

        return transitions;
    }

    public static void beginDelayedTransition(FrameLayout frameLayout, Composer composer)
    {
        final ArrayList<FrameLayout> pendingViews = TransitionManager.pendingViews;

        // A view that is already pending, or not yet laid out, gets no transition and the call has
        // no effect.
        if(!pendingViews.contains(frameLayout))
        {
            if(frameLayout.isLaidOut())
            {
                pendingViews.add(frameLayout);

                if(composer == null)
                    composer = TransitionManager.defaultTransition;

                // captureValues and the listener work on this clone, not on the passed or default
                // instance.
                composer = composer.clone();

                final ArrayList<Composer> listeners = (ArrayList<Composer>)getRunningTransitions().get(frameLayout);

                // Transitions already running on this view are paused before new start values are
                // captured.
                if(listeners != null && listeners.size() > 0)
                    for(Composer transitionBase : listeners)
                        transitionBase.pause(frameLayout);

                composer.captureValues(frameLayout, true);

                if(frameLayout.getTag(R.id.transition_current_scene) != null)
                    throw new ClassCastException();

                frameLayout.setTag(R.id.transition_current_scene, null);
                // The listener keeps the cloned transition and the view, and is registered for
                // both pre-draw and attach-state changes.
                final ViewTransitionListener viewTransitionListener = new ViewTransitionListener();
                viewTransitionListener.transition = composer;
                viewTransitionListener.view = frameLayout;
                frameLayout.addOnAttachStateChangeListener(viewTransitionListener);
                frameLayout.getViewTreeObserver().addOnPreDrawListener(viewTransitionListener);
            }
        }
    }
}
