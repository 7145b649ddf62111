package contracts;

import config.ConfigSource;
import coroutines.Continuation;
import java.io.Serializable;
import metadata.Metadata;

/**
 * Contract for a handler produced by a Codec; callers read its value and state through it.
 */
public interface ResultProvider {
  Object getValue();

  String resolveName(String name);

  void reset();

  ConfigSource getConfig();

  String describe();

  Serializable createState(Metadata metadata, Continuation continuation);
}
