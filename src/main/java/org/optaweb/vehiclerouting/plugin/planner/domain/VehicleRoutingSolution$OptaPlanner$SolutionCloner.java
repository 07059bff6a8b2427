/*
 * Builds the copy in two passes. The first pass creates one new object for each vehicle and visit
 * and records it in a map from original to clone. The second pass rewires every link by looking up
 * its target in that map.
 */
package org.optaweb.vehiclerouting.plugin.planner.domain;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.optaplanner.core.api.domain.solution.cloner.SolutionCloner;

/**
 * Clones vehicles and visits, which carry planning and shadow values, and points every chain and
 * anchor reference of the clone at the cloned objects. Depots and locations are shared.
 */
public class VehicleRoutingSolution$OptaPlanner$SolutionCloner implements SolutionCloner<VehicleRoutingSolution> {

    @Override
    public VehicleRoutingSolution cloneSolution(VehicleRoutingSolution original) {
        // Keyed by identity, so a lookup matches the exact original object whatever equals the
        // entity classes define; get(null) returns null, which keeps chain ends and unassigned
        // links null in the clone.
        Map<Standstill, Standstill> clones = new IdentityHashMap<>();
        List<PlanningVehicle> vehicleList = new ArrayList<>(original.vehicleList.size());
        for (PlanningVehicle vehicle : original.vehicleList) {
            PlanningVehicle clone = new PlanningVehicle(vehicle.id, vehicle.capacity, vehicle.depot);
            clones.put(vehicle, clone);
            vehicleList.add(clone);
        }
        List<PlanningVisit> visitList = new ArrayList<>(original.visitList.size());
        for (PlanningVisit visit : original.visitList) {
            PlanningVisit clone = new PlanningVisit(visit.id, visit.location, visit.demand);
            clones.put(visit, clone);
            visitList.add(clone);
        }
        // Linking waits until every clone exists, because a vehicle's next visit may sit anywhere
        // in visitList.
        for (PlanningVehicle vehicle : original.vehicleList) {
            clones.get(vehicle).setNextVisit((PlanningVisit) clones.get(vehicle.nextVisit));
        }
        for (PlanningVisit visit : original.visitList) {
            PlanningVisit clone = (PlanningVisit) clones.get(visit);
            clone.previousStandstill = clones.get(visit.previousStandstill);
            clone.nextVisit = (PlanningVisit) clones.get(visit.nextVisit);
            clone.vehicle = (PlanningVehicle) clones.get(visit.vehicle);
        }
        VehicleRoutingSolution clone = new VehicleRoutingSolution(original.depotList, vehicleList, visitList);
        // The score is shared rather than copied, which works because HardSoftLongScore is
        // immutable.
        clone.score = original.score;
        return clone;
    }
}
