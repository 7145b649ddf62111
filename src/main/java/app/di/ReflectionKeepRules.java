/*
 * Component entry point that stores the application component and an AppComponent, and offers
 * keepRules, a fixed KeyMap of 21 string keys that each map to Boolean.TRUE.
 */
package app.di;

import app.viewmodel.ActivityEntryPoint;
import app.viewmodel.ViewModelEntryPoint;
import contracts.MapBuilder;

import java.util.Collections;
import java.util.Map;

public final class ReflectionKeepRules implements ActivityComponent, ActivityEntryPoint, ViewModelEntryPoint, components.Injector, markers.ComponentMarker {

    public final AppComponent2 applicationComponent;

    public final AppComponent component;

    /**
     * Both references are stored as given, with no null checks.
     */
    public ReflectionKeepRules(AppComponent2 applicationComponent, AppComponent self) {
        this.applicationComponent = applicationComponent;
        this.component = self;
    }

    public final providers.KeyMap keepRules() {
        MapBuilder builder = new MapBuilder(8);
        Boolean bool = Boolean.TRUE;
        Map map = builder.map;
        // Every key maps to the same TRUE instance; a repeated key would simply overwrite its
        // entry.
        map.put("M5.o", bool);
        map.put("M5.F", bool);
        map.put("V6.t", bool);
        map.put("C8.J0", bool);
        map.put("E8.h", bool);
        map.put("W6.f", bool);
        map.put("X6.i", bool);
        map.put("B6.D1", bool);
        map.put("E6.E", bool);
        map.put("Y6.f", bool);
        map.put("F6.G", bool);
        map.put("G6.W", bool);
        map.put("J5.H", bool);
        map.put("I6.B", bool);
        map.put("K6.v", bool);
        map.put("O6.D", bool);
        map.put("P6.D", bool);
        map.put("J6.m", bool);
        map.put("U6.O", bool);
        map.put("b7.A", bool);
        map.put("e7.M0", bool);
        // Because the puts above leave the map non-empty, the unmodifiable view is returned, and
        // any attempt to change it throws UnsupportedOperationException.
        return new providers.KeyMap(map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map));
    }
}
