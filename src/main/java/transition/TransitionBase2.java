/*
 * Empty abstract subclass of BaseObject that adds no members.
 */
package transition;

import common.BaseObject;

public abstract class TransitionBase2 extends BaseObject
{
}
