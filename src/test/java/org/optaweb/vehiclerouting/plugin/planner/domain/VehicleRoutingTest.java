/*
 * Exercises the planner domain against the solver configuration taken from the application's bean
 * suppliers. One test solves a small problem on a line and rechecks the best solution by hand, one
 * scores a fixed assignment, and one checks the solution cloner. The helpers build locations whose
 * distance is the gap between positions and wire chains directly through package-private fields.
 */
package org.optaweb.vehiclerouting.plugin.planner.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runner.ApplicationImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.optaplanner.core.api.score.ScoreManager;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;
import org.optaplanner.core.api.solver.SolverFactory;
import org.optaplanner.core.api.solver.SolverJob;
import org.optaplanner.core.api.solver.SolverManager;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;

class VehicleRoutingTest {

    /**
     * Filled once by staticInit and shared by every test in the class.
     */
    static SolverConfig solverConfig;
    static SolverManagerConfig solverManagerConfig;

    @BeforeAll
    static void staticInit() {
        // The static initializer runs the static-init tasks, as at the application's start.
        new ApplicationImpl();
        // The configurations come from the same suppliers the bean container uses, so the tests
        // see the application's own settings.
        solverConfig = (SolverConfig) ArcRecorder.supplierMap
                .get("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c").get();
        solverManagerConfig = (SolverManagerConfig) ArcRecorder.supplierMap
                .get("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c")
                .get();
    }

    @Test
    @Timeout(60)
    void solverBeansPlanFeasibleRoutes() throws Exception {
        // Guards the timing check below, which assumes a one-second spent limit.
        assertEquals(Duration.ofSeconds(1), solverConfig.getTerminationConfig().getSpentLimit());
        PlanningLocation[] locations = locations(0, 3, 5, 8, 9, -2, -6);
        PlanningDepot depot = new PlanningDepot(locations[0]);
        // Six visits of demand 2 total 12, exactly the combined capacity of 6 + 6, so a feasible
        // plan gives each vehicle three visits.
        List<PlanningVehicle> vehicles = List.of(new PlanningVehicle(1, 6, depot), new PlanningVehicle(2, 6, depot));
        List<PlanningVisit> visits = new ArrayList<>();
        for (int i = 1; i < locations.length; i++) {
            visits.add(new PlanningVisit(i, locations[i], 2));
        }
        // The listener runs on the solver's thread, so the best solution is handed over through an
        // AtomicReference.
        AtomicReference<VehicleRoutingSolution> best = new AtomicReference<>();
        try (SolverManager<VehicleRoutingSolution, Long> solverManager = SolverManager.create(solverConfig,
                solverManagerConfig)) {
            SolverJob<VehicleRoutingSolution, Long> job = solverManager.solveAndListen(1L,
                    id -> new VehicleRoutingSolution(List.of(depot), vehicles, visits), best::set);
            // The solver is a daemon: the spent limit ends its run, and it then waits for problem
            // changes until it is terminated. The run has ended once its duration stops growing.
            Duration solvingDuration;
            // Polls every 200 ms and stops once the duration is nonzero and has not changed across
            // one sleep.
            do {
                solvingDuration = job.getSolvingDuration();
                Thread.sleep(200);
            } while (solvingDuration.isZero() || !solvingDuration.equals(job.getSolvingDuration()));
            // A run of at least one second but under two shows that the spent limit, not the poll,
            // ended solving.
            assertTrue(solvingDuration.compareTo(Duration.ofSeconds(1)) >= 0
                    && solvingDuration.compareTo(Duration.ofSeconds(2)) < 0, solvingDuration::toString);
            // Terminating before the manager closes stops the waiting solver.
            job.terminateEarly();
        }
        VehicleRoutingSolution solution = best.get();
        long distance = 0;
        Set<PlanningVisit> routed = new HashSet<>();
        // Walks each chain from its vehicle and checks that both shadow links agree with the chain
        // and that no visit appears twice, while summing legs and load.
        for (PlanningVehicle vehicle : solution.getVehicleList()) {
            Standstill previous = vehicle;
            int load = 0;
            for (PlanningVisit visit = vehicle.getNextVisit(); visit != null; visit = visit.getNextVisit()) {
                assertSame(previous, visit.getPreviousStandstill());
                assertSame(vehicle, visit.getVehicle());
                assertTrue(routed.add(visit));
                distance += previous.getLocation().distanceTo(visit.getLocation());
                load += visit.getDemand();
                previous = visit;
            }
            // Closes each route with the leg from its last stop back to the vehicle's location.
            distance += previous.getLocation().distanceTo(vehicle.getLocation());
            assertTrue(load <= vehicle.getCapacity());
        }
        // Every visit must be routed, so the set walked must equal the whole visit list.
        assertEquals(new HashSet<>(solution.getVisitList()), routed);
        // Expects hard 0 and a soft score of minus the distance just summed, so the solver's score
        // must match this recount.
        assertEquals(HardSoftLongScore.of(0, -distance), solution.getScore());
    }

    @Test
    void penalizesExcessDemandAndEveryLegDriven() {
        // Scores a hand-built solution without solving. Hard -2 is the excess 7 - 5, and soft -18
        // is 12 + 6 summed over the two routes.
        ScoreManager<VehicleRoutingSolution, HardSoftLongScore> scoreManager =
                ScoreManager.create(SolverFactory.create(solverConfig));
        // Vehicle 1 carries 7 with a capacity of 5 and drives 4 + 2 + 6; vehicle 2 drives 3 and 3 back;
        // vehicle 3 stays at the depot.
        assertEquals(HardSoftLongScore.of(-2, -18), scoreManager.updateScore(assignedSolution()));
    }

    @Test
    void clonePointsEveryChainInsideItself() {
        VehicleRoutingSolution original = assignedSolution();
        VehicleRoutingSolution clone = new VehicleRoutingSolution$OptaPlanner$SolutionCloner().cloneSolution(original);
        // Identity sets, so membership means the same object, not an equal one.
        Set<Object> originals = Collections.newSetFromMap(new IdentityHashMap<>());
        originals.addAll(original.getVehicleList());
        originals.addAll(original.getVisitList());
        Set<Object> clones = Collections.newSetFromMap(new IdentityHashMap<>());
        clones.addAll(clone.getVehicleList());
        clones.addAll(clone.getVisitList());
        assertEquals(originals.size(), clones.size());
        // No clone may be one of the original objects.
        clones.forEach(entity -> assertFalse(originals.contains(entity)));
        for (PlanningVehicle vehicle : clone.getVehicleList()) {
            // Depots stay shared with the original.
            assertSame(original.getDepotList().get(0), vehicle.getDepot());
            assertTrue(vehicle.getNextVisit() == null || clones.contains(vehicle.getNextVisit()));
        }
        for (PlanningVisit visit : clone.getVisitList()) {
            assertTrue(clones.contains(visit.getPreviousStandstill()));
            assertTrue(visit.getNextVisit() == null || clones.contains(visit.getNextVisit()));
            assertTrue(clones.contains(visit.getVehicle()));
        }
        // Vehicle 1's route is visit 1 then visit 2, so the second next visit of the first cloned
        // vehicle must be the clone at index 1 of visitList.
        assertSame(clone.getVisitList().get(1), clone.getVehicleList().get(0).getNextVisit().getNextVisit());
        // Locations are shared too.
        assertSame(original.getVisitList().get(0).getLocation(), clone.getVisitList().get(0).getLocation());
    }

    // Routes: vehicle 1 (capacity 5) visits 4 and 6; vehicle 2 visits -3; vehicle 3 has no visit.
    private static VehicleRoutingSolution assignedSolution() {
        PlanningLocation[] locations = locations(0, 4, 6, -3);
        PlanningDepot depot = new PlanningDepot(locations[0]);
        List<PlanningVehicle> vehicles = List.of(new PlanningVehicle(1, 5, depot), new PlanningVehicle(2, 10, depot),
                new PlanningVehicle(3, 10, depot));
        List<PlanningVisit> visits = List.of(new PlanningVisit(1, locations[1], 4), new PlanningVisit(2, locations[2], 3),
                new PlanningVisit(3, locations[3], 2));
        route(vehicles.get(0), visits.get(0), visits.get(1));
        route(vehicles.get(1), visits.get(2));
        return new VehicleRoutingSolution(List.of(depot), vehicles, visits);
    }

    /**
     * Sets the planning link and both shadow values by hand, because no solver is running to fill
     * them; visits are chained in the order given.
     */
    private static void route(PlanningVehicle vehicle, PlanningVisit... visits) {
        Standstill previous = vehicle;
        for (PlanningVisit visit : visits) {
            visit.previousStandstill = previous;
            previous.setNextVisit(visit);
            visit.vehicle = vehicle;
            previous = visit;
        }
    }

    // Locations on a line, each at the given position.
    private static PlanningLocation[] locations(long... positions) {
        PlanningLocation[] locations = new PlanningLocation[positions.length];
        for (int i = 0; i < positions.length; i++) {
            // Each location's id is its index, not its position.
            locations[i] = new PlanningLocation(i);
        }
        for (int i = 0; i < positions.length; i++) {
            for (int j = 0; j < positions.length; j++) {
                // Fills the full matrix in both directions, including each location to itself;
                // positions 4 and -3 give a distance of 7.
                locations[i].getTravelDistanceMap().put(locations[j], Math.abs(positions[i] - positions[j]));
            }
        }
        return locations;
    }
}
