/*
 * Holds one shared b1_2 built from a DefaultValueProvider given 23.
 */
package app.content;

import app.ui.content.DefaultValueProvider;

import d0.b1_2;

public abstract class DefaultProvider {

    public static final b1_2 local = new b1_2(new DefaultValueProvider(23));
}
