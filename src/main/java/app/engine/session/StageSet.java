/*
 * Defines two fixed sequences of five named stages. Each instance picks one sequence, passes it to
 * the parent class and reports itself as ordered through d().
 */
package app.engine.session;

import Ja.x_2;

public final class StageSet extends t8.d_2 {
    /**
     * Every stage is built with the same false flag and 9, so only the name differs. The
     * monitoring list reuses the names Before and State as separate instances.
     */
    public static final x_2 beforeStage = new x_2("Before", false, 9);
    public static final x_2 stateStage = new x_2("State", false, 9);
    public static final x_2 transformStage = new x_2("Transform", false, 9);
    public static final x_2 renderStage = new x_2("Render", false, 9);
    public static final x_2 sendStage = new x_2("Send", false, 9);
    public static final x_2 beforeMonitorStage = new x_2("Before", false, 9);
    public static final x_2 stateMonitorStage = new x_2("State", false, 9);
    public static final x_2 monitoringStage = new x_2("Monitoring", false, 9);
    public static final x_2 engineStage = new x_2("Engine", false, 9);
    public static final x_2 receiveStage = new x_2("Receive", false, 9);
    public final int variant;
    public final boolean ordered;

    // Variant 1 uses the monitoring stage list, any other value the rendering one.
    public StageSet(int variant) {
        super(variant == 1
                ? new x_2[]{beforeMonitorStage, stateMonitorStage, monitoringStage, engineStage, receiveStage}
                : new x_2[]{beforeStage, stateStage, transformStage, renderStage, sendStage});
        this.variant = variant;
        this.ordered = true;
    }

    /**
     * Always true, because the constructor sets ordered unconditionally.
     */
    @Override
    public final boolean d() {
        return this.ordered;
    }
}
