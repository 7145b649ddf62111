/*
 * Holds three raw HashMaps for fields, methods and nested entries, storing the references as
 * passed without copying.
 */
package reflect;

import java.util.HashMap;

public final class TypeMaps {
    public final HashMap fields;
    public final HashMap methods;
    public final HashMap nested;

    public TypeMaps(HashMap fields, HashMap methods, HashMap nested) {
        this.fields = fields;
        this.methods = methods;
        this.nested = nested;
    }
}
