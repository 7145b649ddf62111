package serialization;

import encoding.Decoder;
import encoding.Reader;

/**
 * Combines decoding and reading with access to the Json instance in use.
 */
public interface JsonSerializerHolder extends Decoder, Reader {
    Json getSerializer();

    kotlinx.serialization.json.b_2 getJson();
}
