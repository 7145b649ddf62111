/*
 * Holds shared OptionKey constants, each wrapping a default value, and reads the bitmap config
 * option for a request context.
 */
package app.image;

import android.graphics.Bitmap;

import bitmap.BitmapDefaults;

import core.OptionKey;
import core.Options;

import routing.RoutingDefaults;

public abstract class DefaultOptions
{
    public static final OptionKey DEFAULT_CONFIG;
    public static final OptionKey DISABLED;
    public static final OptionKey ENABLED;
    public static final OptionKey ENABLED_COPY;
    public static final OptionKey NONE;
    public static final OptionKey NO_KEY;
    public static final OptionKey ROUTING;

    static
    {
        ROUTING = new OptionKey(RoutingDefaults.DEFAULT);
        DEFAULT_CONFIG = new OptionKey(BitmapDefaults.DEFAULT_CONFIG);
        // NO_KEY and NONE are two distinct key objects that both carry a null default, just as
        // ENABLED and ENABLED_COPY both carry true.
        NO_KEY = new OptionKey(null);
        ENABLED = new OptionKey(true);
        NONE = new OptionKey(null);
        ENABLED_COPY = new OptionKey(true);
        DISABLED = new OptionKey(false);
    }

    public static final Bitmap.Config getBitmapConfig(RequestContext requestContext)
    {
        // Options.get looks up the DEFAULT_CONFIG key for this request; the cast throws
        // ClassCastException if the value found is not a Bitmap.Config.
        return (Bitmap.Config)Options.get(requestContext, DefaultOptions.DEFAULT_CONFIG);
    }
}
