package contracts;

import config.ConfigSource;
import config.Writer;
import functions.Function1;

/**
 * Writes and reads values and creates ResultProvider handlers for a key.
 */
public interface Codec {
  void write(Writer writer, Object value);

  Object read(Function1 function1);

  ResultProvider createHandler(ConfigSource config, Object state);

  String getKey();
}
