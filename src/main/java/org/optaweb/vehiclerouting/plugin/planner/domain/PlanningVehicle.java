/*
 * A vehicle heads a chained route: nextVisit is its first visit, or null when the route is empty.
 * Its location is its depot's, which is where the return-to-depot constraint measures to.
 */
package org.optaweb.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.lookup.PlanningId;

/**
 * A vehicle starts and ends its route at its depot.
 */
public class PlanningVehicle implements Standstill {

    /**
     * id is not final, so the member accessor can assign it.
     */
    @PlanningId
    long id;
    final int capacity;
    final PlanningDepot depot;
    PlanningVisit nextVisit;

    public PlanningVehicle(long id, int capacity, PlanningDepot depot) {
        this.id = id;
        this.capacity = capacity;
        this.depot = depot;
    }

    public long getId() {
        return id;
    }

    public int getCapacity() {
        return capacity;
    }

    public PlanningDepot getDepot() {
        return depot;
    }

    @Override
    public PlanningLocation getLocation() {
        // Goes through the depot on every call, so a vehicle built with a null depot throws
        // NullPointerException here.
        return depot.getLocation();
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }
}
