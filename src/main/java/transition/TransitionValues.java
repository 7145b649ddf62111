/*
 * Holds a view, a map of captured values and a list of targets; equality and hashing use only the
 * view and the values map, never targets.
 */
package transition;

import android.view.View;

import text.ComposeNodeHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues
{
    public final HashMap values;
    public final ArrayList targets;
    public final View view;

    public TransitionValues(View view)
    {
        this.values = new HashMap();
        this.targets = new ArrayList();
        this.view = view;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(o instanceof TransitionValues)
        {
            final TransitionValues transitionValues = (TransitionValues)o;

            final View view = transitionValues.view;

            // Views are compared by reference and values by content, so two captures of the same
            // view with equal maps are equal.
            if(this.view == view && this.values.equals(transitionValues.values))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Computed as values.hashCode() + 31 * view.hashCode(); view must be non-null here, or
        // this throws NullPointerException.
        int hashCode = this.view.hashCode();
        return this.values.hashCode() + hashCode * 31;
    }

    @Override
    public final String toString()
    {
        // Output is a header with the hex hash, a view line, a values header, then one indented
        // key: value line per entry.
        String s = "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n";
        s = ComposeNodeHelper.appendHeader(s + "    view = " + this.view + "\n", "    values:");

        // Keys are cast to String, so a non-String key makes the loop throw ClassCastException.
        for(String s2 : (Set<String>)this.values.keySet())
            s = s + "    " + s2 + ": " + this.values.get(s2) + "\n";

        return s;
    }
}
