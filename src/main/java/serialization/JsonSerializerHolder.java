/*
 * Joins kotlinx.serialization's Decoder and CompositeDecoder and adds access to the Json instance
 * in use and to the JsonElement the decoder holds.
 */
package serialization;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface JsonSerializerHolder extends Decoder, CompositeDecoder {
    Json getSerializer();

    JsonElement getJson();
}
