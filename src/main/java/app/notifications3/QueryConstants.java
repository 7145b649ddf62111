package app.notifications3;

import timeformat.LocalTimeFormat;
import timeformat.TimeFormats;

/**
 * Local aliases for the primary and secondary time formats.
 */
public abstract class QueryConstants
{
    public static final LocalTimeFormat DEFAULT_A;
    public static final LocalTimeFormat DEFAULT_B;

    static
    {
        DEFAULT_A = TimeFormats.PRIMARY;
        DEFAULT_B = TimeFormats.SECONDARY;
    }
}
