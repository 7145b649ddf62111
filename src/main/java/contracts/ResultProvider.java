/*
 * Exposes a value, its Supabase client, name resolution, a reset and a description, and builds a
 * Serializable state from an HTTP response as a suspending call.
 */
package contracts;

import io.github.jan.supabase.SupabaseClient;
import kotlin.coroutines.Continuation;
import java.io.Serializable;
import io.ktor.client.statement.HttpResponse;

public interface ResultProvider {
  Object getValue();

  String resolveName(String name);

  void reset();

  SupabaseClient getConfig();

  String describe();

  Serializable createState(HttpResponse metadata, Continuation continuation);
}
