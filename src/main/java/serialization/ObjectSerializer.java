/*
 * Json subclass that passes its module builder and TaskWindowItem config straight to the Json
 * constructor.
 */
package serialization;

import items.TaskWindowItem;

public final class ObjectSerializer extends Json {
    public ObjectSerializer(SerializersModuleBuilder module, TaskWindowItem config) {
        super(module, config);
    }
}
