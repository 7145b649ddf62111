/*
 * Declares default OptionKey constants: an identity editor transform, a 4096 by 4096 cache size,
 * and plain true and false flags.
 */
package app.image;

import editor.EditorTransform;

import core.OptionKey;

import geometry.Dimension;
import geometry.Size2;

import validation.SizeValidation;

public abstract class Defaults
{
    public static final OptionKey DEFAULT_CACHE;
    public static final OptionKey DEFAULT_FALSE;
    public static final OptionKey DEFAULT_TRANSFORM;
    public static final OptionKey DEFAULT_TRUE;

    static
    {
        DEFAULT_TRANSFORM = new OptionKey(EditorTransform.IDENTITY);

        // Each side is passed through SizeValidation.check before a Dimension is built from it;
        // width and height are both 4096.
        SizeValidation.check(4096);
        final Dimension width = new Dimension(4096);
        SizeValidation.check(4096);
        final Dimension height = new Dimension(4096);
        DEFAULT_CACHE = new OptionKey(new Size2(width, height));

        DEFAULT_FALSE = new OptionKey(false);
        DEFAULT_TRUE = new OptionKey(true);
    }
}
