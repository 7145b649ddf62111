/*
 * Applies a target visibility to a view when a transition's animation ends, keeping the parent's
 * layout suppressed meanwhile. The constructor suppresses the parent's layout; the forward end
 * callbacks and transition pause lift it again, and resume restores it. onAnimationCancel sets a
 * flag that stops the final visibility from being applied, though suppression is still lifted.
 * Pause applies the end visibility and resume makes the view visible again, so a paused transition
 * shows the end state.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class VisibilityListener extends AnimatorListenerAdapter implements TransitionListener
{
    /**
     * Set on cancel and never cleared here; once set, end, pause and resume leave the view's
     * visibility alone.
     */
    public boolean canceled;
    /**
     * Tracks whether this listener currently holds the parent suppressed, so repeated calls with
     * the same value skip the ViewGroup call.
     */
    public boolean layoutSuppressed;
    public final ViewGroup parent;
    public final View view;
    /**
     * Visibility constant applied when the animation ends without being canceled.
     */
    public final int visibility;
    /**
     * The only constructor sets this to true, so suppression depends only on the parent and
     * layoutSuppressed.
     */
    public final boolean suppressEnabled;

    {
        this.canceled = false;
    }

    public final void suppressParentLayout(boolean b)
    {
        final boolean suppressEnabled = this.suppressEnabled;

        if(suppressEnabled)
        {
            // Avoids redundant calls: construction sets true, pause sets false, and resume sets
            // true again, each reaching suppressLayout once.
            if(this.layoutSuppressed == b)
                return;

            final ViewGroup parent = this.parent;

            // With no parent the flag is left unchanged, so nothing is ever suppressed.
            if(parent != null)
            {
                this.layoutSuppressed = b;
                ViewGroupUtils.suppressLayout(parent, b);
            }
        }
    }

    public VisibilityListener(View view, int n)
    {
        this.view = view;
        this.visibility = n;
        // Parent captured once; the cast throws ClassCastException if the view's parent is not a
        // ViewGroup.
        this.parent = (ViewGroup)view.getParent();
        this.suppressEnabled = true;
        // Called last because it reads suppressEnabled and parent; before they are assigned,
        // suppressEnabled would still be false and nothing would happen.
        this.suppressParentLayout(true);
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        if(!this.canceled)
        {
            final TransitionProperty translation_ALPHA = TransitionProperties.TRANSLATION_ALPHA;

            final View view = this.view;
            // Final visibility is applied only when not canceled, and the parent is invalidated so
            // it redraws.
            view.setTransitionVisibility(this.visibility);

            final ViewGroup parent = this.parent;

            if(parent != null)
                parent.invalidate();
        }

        // Runs whether or not the animation was canceled, so the parent does not stay suppressed
        // after the end.
        this.suppressParentLayout(false);
    }

    @Override
    public final void onAnimationStart(Animator animator) {}

    @Override
    public final void onAnimationCancel(Animator animator)
    {
        // Only records the cancel; the end callback that Animator sends next does the cleanup.
        this.canceled = true;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onTransitionCancel(Composer composer)
    {
    }

    @Override
    public final void onTransitionStart(Composer composer)
    {
    }

    @Override
    public final void onTransitionEnd(Composer composer)
    {
        // Detaches from the transition so this listener gets no further transition callbacks.
        composer.removeListener(this);
    }

    @Override
    public final void onTransitionPause()
    {
        // Pause lifts suppression and shows the end state; resume reverses both.
        this.suppressParentLayout(false);

        if(!this.canceled)
        {
            final TransitionProperty translation_ALPHA = TransitionProperties.TRANSLATION_ALPHA;
            this.view.setTransitionVisibility(this.visibility);
        }
    }

    @Override
    public final void onTransitionResume()
    {
        this.suppressParentLayout(true);

        if(!this.canceled)
        {
            final TransitionProperty translation_ALPHA = TransitionProperties.TRANSLATION_ALPHA;

            // 0 is View.VISIBLE, so the view shows again while the resumed animation runs.
            this.view.setTransitionVisibility(0);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean b)
    {
        // b is the reverse flag of the two-argument Animator callback; only a reversed start makes
        // the view visible and redraws the parent.
        if(b)
        {
            final TransitionProperty translation_ALPHA = TransitionProperties.TRANSLATION_ALPHA;

            final View view = this.view;
            view.setTransitionVisibility(0);

            final ViewGroup parent = this.parent;

            if(parent != null)
                parent.invalidate();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean b)
    {
        // A forward end acts like the one-argument end; a reversed end (b true) leaves visibility
        // and suppression unchanged.
        if(!b)
        {
            if(!this.canceled)
            {
                final TransitionProperty translation_ALPHA = TransitionProperties.TRANSLATION_ALPHA;

                final View view = this.view;
                view.setTransitionVisibility(this.visibility);

                final ViewGroup parent = this.parent;

                if(parent != null)
                    parent.invalidate();
            }

            this.suppressParentLayout(false);
        }
    }
}
