/*
 * Static helpers that forward directly to the ViewGroup methods of the same names and add no
 * logic.
 */
package transition;

import android.view.ViewGroup;

public abstract class ViewGroupUtils
{
    public static int getChildDrawingOrder(ViewGroup viewGroup, int n)
    {
        return viewGroup.getChildDrawingOrder(n);
    }

    public static void suppressLayout(ViewGroup viewGroup, boolean b)
    {
        viewGroup.suppressLayout(b);
    }
}
