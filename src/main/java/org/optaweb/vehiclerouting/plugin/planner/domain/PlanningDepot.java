/*
 * Holds a depot's location, which PlanningVehicle reports as its own location.
 */
package org.optaweb.vehiclerouting.plugin.planner.domain;

public class PlanningDepot {

    private final PlanningLocation location;

    public PlanningDepot(PlanningLocation location) {
        this.location = location;
    }

    public PlanningLocation getLocation() {
        return location;
    }
}
