package serialization;

import encoding.Encoder;
import encoding.Writer;

/**
 * Adds the ability to write a JSON element directly, alongside normal encoding.
 */
public interface JsonEncoder extends Encoder, Writer {
    void encode(kotlinx.serialization.json.c_2 element);

    Json getSerializer();
}
