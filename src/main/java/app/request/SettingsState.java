/*
 * Exposes getters only: Ktor Headers and HttpMethod, a String, a JsonElement, a Supabase
 * Returning, a Map and a List.
 */
package app.request;

import io.github.jan.supabase.postgrest.query.Returning;

import io.ktor.http.HttpMethod;
import io.ktor.http.Headers;

import java.util.List;
import java.util.Map;

public interface SettingsState {

  Headers getDisplay();

  HttpMethod getLocale();

  String getRegion();

  kotlinx.serialization.json.JsonElement getJson();

  Returning getPlanSource();

  Map getLabels();

  List getPlans();
}
