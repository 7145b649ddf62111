/*
 * Joins kotlinx.serialization's Encoder and CompositeEncoder and adds two methods: one writes a
 * ready JsonElement directly, the other returns the Json instance in use.
 */
package serialization;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface JsonEncoder extends Encoder, CompositeEncoder {
    void encode(JsonElement element);

    Json getSerializer();
}
