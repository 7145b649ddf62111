/*
 * Transition listener with two modes set by the constructor. Kind 0 runs its owner's animators
 * when a transition ends. Kind 1 starts its TransitionState on the first start and ends it once
 * activeCount reaches zero. Both modes detach themselves from the finishing composer.
 */
package transition;

public final class DelayedTransitionListener extends TransitionBase
{
    public final int kind;
    public Composer owner;

    /**
     * Kind 1 leaves owner null, so a TransitionState must be assigned before any callback, because
     * the handlers dereference it.
     */
    public DelayedTransitionListener()
    {
        super();
        this.kind = 1;
    }

    public DelayedTransitionListener(Composer owner)
    {
        super();
        this.kind = 0;
        this.owner = owner;
    }

    @Override
    public final void onTransitionEnd(Composer composer)
    {
        switch(this.kind)
        {
            case 0:

                this.owner.runAnimators();
                composer.removeListener(this);

                break;

            default:

                final TransitionState obj = (TransitionState)this.owner;

                // Predecrement: with activeCount 2, the first end leaves 1 and does nothing; the
                // second reaches 0, clears started and calls end.
                if(--obj.activeCount == 0)
                {
                    obj.started = false;
                    obj.end();
                }

                composer.removeListener(this);

                break;
        }
    }

    @Override
    public void onTransitionStart(Composer composer)
    {
        switch(this.kind)
        {
            case 1:

                final TransitionState obj = (TransitionState)this.owner;

                // The started flag keeps start from running twice when several transitions share
                // this state; kind 0 ignores starts.
                if(!obj.started)
                {
                    obj.start();
                    obj.started = true;
                }

            default:
        }
    }
}
