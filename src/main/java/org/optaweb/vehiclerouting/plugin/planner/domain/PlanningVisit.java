/*
 * Models one stop to be routed: a fixed location and demand, plus a chained link to the standstill
 * before it, which is a vehicle or another visit. The next visit and the vehicle at the chain's
 * start are kept alongside as derived values.
 */
package org.optaweb.vehiclerouting.plugin.planner.domain;

import java.util.Comparator;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.lookup.PlanningId;
import org.optaplanner.core.api.domain.variable.AnchorShadowVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariableGraphType;

@PlanningEntity(difficultyComparatorClass = PlanningVisit.DemandComparator.class)
public class PlanningVisit implements Standstill {

    @PlanningId
    long id;
    final PlanningLocation location;
    final int demand;
    /**
     * Either range may supply the predecessor, so a visit can follow a vehicle directly or follow
     * another visit; chained means the values form chains that start at a vehicle.
     */
    @PlanningVariable(valueRangeProviderRefs = { "vehicleRange", "visitRange" },
            graphType = PlanningVariableGraphType.CHAINED)
    Standstill previousStandstill;
    PlanningVisit nextVisit;
    /**
     * Holds the vehicle that heads the chain this visit sits in, found from previousStandstill.
     */
    @AnchorShadowVariable(sourceVariableName = "previousStandstill")
    PlanningVehicle vehicle;

    public PlanningVisit(long id, PlanningLocation location, int demand) {
        this.id = id;
        this.location = location;
        this.demand = demand;
    }

    public long getId() {
        return id;
    }

    @Override
    public PlanningLocation getLocation() {
        return location;
    }

    public int getDemand() {
        return demand;
    }

    public Standstill getPreviousStandstill() {
        return previousStandstill;
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }

    public PlanningVehicle getVehicle() {
        return vehicle;
    }

    /**
     * Throws NullPointerException while previousStandstill is still unassigned.
     */
    public long distanceFromPreviousStandstill() {
        return previousStandstill.getLocation().distanceTo(location);
    }

    /**
     * Visits with a larger demand are harder to fit, so the construction heuristic places them first.
     */
    public static class DemandComparator implements Comparator<PlanningVisit> {

        /**
         * Ties on demand are broken by id, so visits with equal demand still get a fixed order;
         * demand 2 with ids 3 and 5 puts id 3 first.
         */
        private static final Comparator<PlanningVisit> BY_DEMAND =
                Comparator.comparingInt(PlanningVisit::getDemand).thenComparingLong(PlanningVisit::getId);

        @Override
        public int compare(PlanningVisit a, PlanningVisit b) {
            return BY_DEMAND.compare(a, b);
        }
    }
}
