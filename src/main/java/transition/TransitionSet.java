/*
 * Final empty subclass of TransitionBase2 that adds no members.
 */
package transition;

public final class TransitionSet extends TransitionBase2
{
}
