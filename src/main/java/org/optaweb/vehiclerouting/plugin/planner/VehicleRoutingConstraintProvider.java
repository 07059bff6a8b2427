/*
 * Scores a vehicle routing solution with one hard and two soft constraints over PlanningVisit. The
 * hard one penalizes load above a vehicle's capacity. The soft ones add up the legs from previous
 * standstills plus each route's return leg from its last visit to the vehicle's location. In a
 * HardSoftLongScore the hard part outranks the soft part, so a trip shortened at the cost of
 * overloading a vehicle never scores better.
 */
package org.optaweb.vehiclerouting.plugin.planner;

import static org.optaplanner.core.api.score.stream.ConstraintCollectors.sum;

import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;
import org.optaweb.vehiclerouting.plugin.planner.domain.PlanningVisit;

public class VehicleRoutingConstraintProvider implements ConstraintProvider {

    @Override
    public Constraint[] defineConstraints(ConstraintFactory factory) {
        return new Constraint[] {
                vehicleCapacity(factory),
                distanceFromPreviousStandstill(factory),
                distanceFromLastVisitToDepot(factory)
        };
    }

    // Hard: a vehicle's total demand above its capacity, penalized by the excess.
    Constraint vehicleCapacity(ConstraintFactory factory) {
        // Visits are grouped per vehicle and their demands are summed. A vehicle with capacity 10
        // and demands 4, 5 and 3 totals 12 and is penalized 2 hard. A total of exactly 10 passes
        // the strict filter and costs nothing.
        return factory.forEach(PlanningVisit.class)
                .groupBy(PlanningVisit::getVehicle, sum(PlanningVisit::getDemand))
                .filter((vehicle, demand) -> demand > vehicle.getCapacity())
                .penalizeLong("vehicle capacity", HardSoftLongScore.ONE_HARD,
                        (vehicle, demand) -> demand - vehicle.getCapacity());
    }

    // Soft: the distance driven, leg by leg.
    Constraint distanceFromPreviousStandstill(ConstraintFactory factory) {
        // Each visit is penalized by the value its distanceFromPreviousStandstill returns, one
        // soft point per unit.
        return factory.forEach(PlanningVisit.class)
                .penalizeLong("distance from previous standstill", HardSoftLongScore.ONE_SOFT,
                        PlanningVisit::distanceFromPreviousStandstill);
    }

    // Soft: the leg from a route's last visit back to its vehicle's depot.
    Constraint distanceFromLastVisitToDepot(ConstraintFactory factory) {
        // Only a visit with no next visit is the last one of its route. The vehicle's location is
        // its depot's, so for a route depot, A, B the penalty is B's distance to the depot.
        // distanceTo throws IllegalStateException when that distance was never given.
        return factory.forEach(PlanningVisit.class)
                .filter(visit -> visit.getNextVisit() == null)
                .penalizeLong("distance from last visit to depot", HardSoftLongScore.ONE_SOFT,
                        visit -> visit.getLocation().distanceTo(visit.getVehicle().getLocation()));
    }
}
