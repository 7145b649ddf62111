package app.request;

import app.representation.PlanSource;

import data.Database;
import data.DisplaySettings;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of the settings a request works with; raw Map and List types leave element types
 * to the callers.
 */
public interface SettingsState {

  DisplaySettings getDisplay();

  Database getLocale();

  String getRegion();

  kotlinx.serialization.json.b_2 getJson();

  PlanSource getPlanSource();

  Map getLabels();

  List getPlans();
}
