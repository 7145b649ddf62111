/*
 * Contract for a keyed codec: write a value into a Supabase client builder, read one through a
 * callback, or create a ResultProvider.
 */
package contracts;

import io.github.jan.supabase.SupabaseClient;
import io.github.jan.supabase.SupabaseClientBuilder;
import kotlin.jvm.functions.Function1;

public interface Codec {
  void write(SupabaseClientBuilder writer, Object value);

  Object read(Function1 function1);

  ResultProvider createHandler(SupabaseClient config, Object state);

  String getKey();
}
