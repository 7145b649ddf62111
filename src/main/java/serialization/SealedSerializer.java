/*
 * Json subclass that passes its module builder and TaskWindowItem config straight to the Json
 * constructor.
 */
package serialization;

import items.TaskWindowItem;

public final class SealedSerializer extends Json {
    public SealedSerializer(SerializersModuleBuilder module, TaskWindowItem config) {
        super(module, config);
    }
}
