/*
 * Holds one shared static array of twelve fixed int values in a set order.
 */
package theme;

public abstract class ThemeAttrs {
    public static final int[] attrs = {
        16842948,
        16842987,
        16842993,
        2130969049,
        2130969050,
        2130969051,
        2130969052,
        2130969053,
        2130969206,
        2130969497,
        2130969556,
        2130969570
    };
}
