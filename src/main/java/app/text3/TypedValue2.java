/*
 * Holds a text label with a typed int or float value, and toString renders the label followed by
 * the value formatted according to the type code.
 */
package app.text3;

import app.media2.SqlUtils;

import app.format.ComposeNodeHelper;

public final class TypedValue2 {
    public String text;
    public int type;
    public int intValue;
    public float floatValue;

    @Override
    public final String toString() {
        String label = SqlUtils.appendLabel(new StringBuilder(), text, ':');
        int type = this.type;
        if (type == 900) {
            return SqlUtils.newBuilder(label).append(this.intValue).toString();
        }
        if (type == 901) {
            return SqlUtils.newBuilder(label).append(this.floatValue).toString();
        }
        if (type == 902) {
            StringBuilder builder = SqlUtils.newBuilder(label);
            // Pads to eight hex digits: intValue 255 gives 000000ff, so the text ends in
            // #000000ff, while negative values already have eight digits and pass through whole.
            String hex = "00000000" + Integer.toHexString(this.intValue);
            return builder.append("#" + hex.substring(hex.length() - 8)).toString();
        }
        if (type != 903) {
            return ComposeNodeHelper.concat(label, "????");
        }
        return ComposeNodeHelper.concat(label, null);
    }
}
