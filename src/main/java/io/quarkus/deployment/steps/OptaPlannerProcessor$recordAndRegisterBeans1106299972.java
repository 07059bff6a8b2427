/*
 * Builds the solver setup for the vehicle-routing planner at startup, hands it to
 * OptaPlannerRecorder and publishes the results in the StartupContext. deploy names the step and
 * gives deploy_0 a 36-slot scratch array. deploy_0 first creates one instance of each
 * member-accessor class and of the solution cloner, storing each under its own proxykey. It then
 * assembles a SolverConfig tree (score director, entity classes, a construction heuristic phase
 * and a local search phase) and reads the accessors back from the context into two maps keyed by
 * class name. The recorder's results go under proxykey80 and proxykey81, which the static
 * synthetic-bean step reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.optaplanner.core.api.domain.common.DomainAccessType;
import org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig;
import org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicType;
import org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig;
import org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig;
import org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig;
import org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig;
import org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;
import org.optaplanner.quarkus.OptaPlannerRecorder;
import org.optaweb.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id;
import org.optaweb.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id;
import org.optaweb.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill;
import org.optaweb.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle;
import org.optaweb.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit;
import org.optaweb.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList;
import org.optaweb.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score;
import org.optaweb.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList;
import org.optaweb.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList;
import org.optaweb.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner;

/**
 * Keeps no fields, so every intermediate value lives either in the scratch array passed to
 * deploy_0 or in the shared StartupContext.
 */
public class OptaPlannerProcessor$recordAndRegisterBeans1106299972 implements StartupTask {

    @Override
    public void deploy(StartupContext _quarkus_startupContext) {
        // Set first, so the context already carries this step's name while deploy_0 runs and if it
        // throws.
        _quarkus_startupContext.setCurrentBuildStepName("OptaPlannerProcessor.recordAndRegisterBeans");
        // Thirty-six slots cover indices 0 to 35; the highest written index is 35, the
        // SolverManagerConfig alias.
        deploy_0(_quarkus_startupContext, new Object[36]);
    }

    public void deploy_0(StartupContext _quarkus_startupContext, Object[] _quarkus_0) {
        try {
            // The recorder in slot 0 is used only at the end, for both solverConfigSupplier and
            // solverManagerConfig.
            _quarkus_0[0] = new OptaPlannerRecorder();
            // Each accessor and the cloner below is created once and wrapped in a RuntimeValue
            // under keys proxykey69 to proxykey78. The map-building code further down reads them
            // back by the same keys, so renaming a key here means renaming it there too.
            VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList proxykey69 = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList();
            _quarkus_startupContext.putValue("proxykey69", new RuntimeValue(proxykey69));
            PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill proxykey70 = new PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill();
            _quarkus_startupContext.putValue("proxykey70", new RuntimeValue(proxykey70));
            PlanningVisit$OptaPlanner$MemberAccessor$Field$id proxykey71 = new PlanningVisit$OptaPlanner$MemberAccessor$Field$id();
            _quarkus_startupContext.putValue("proxykey71", new RuntimeValue(proxykey71));
            VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList proxykey72 = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList();
            _quarkus_startupContext.putValue("proxykey72", new RuntimeValue(proxykey72));
            VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score proxykey73 = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score();
            _quarkus_startupContext.putValue("proxykey73", new RuntimeValue(proxykey73));
            PlanningVehicle$OptaPlanner$MemberAccessor$Field$id proxykey74 = new PlanningVehicle$OptaPlanner$MemberAccessor$Field$id();
            _quarkus_startupContext.putValue("proxykey74", new RuntimeValue(proxykey74));
            // nextVisit is the only accessor of the Method kind; the other seven are Field
            // accessors.
            Standstill$OptaPlanner$MemberAccessor$Method$nextVisit proxykey75 = new Standstill$OptaPlanner$MemberAccessor$Method$nextVisit();
            _quarkus_startupContext.putValue("proxykey75", new RuntimeValue(proxykey75));
            PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle proxykey76 = new PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle();
            _quarkus_startupContext.putValue("proxykey76", new RuntimeValue(proxykey76));
            VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList proxykey77 = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList();
            _quarkus_startupContext.putValue("proxykey77", new RuntimeValue(proxykey77));
            // The cloner takes proxykey78, the last key of the run, and later goes into its own
            // map rather than the accessor map.
            VehicleRoutingSolution$OptaPlanner$SolutionCloner proxykey78 = new VehicleRoutingSolution$OptaPlanner$SolutionCloner();
            _quarkus_startupContext.putValue("proxykey78", new RuntimeValue(proxykey78));
            // Created early into slot 28 but configured only after all of its parts exist; slot 29
            // later holds the same object.
            _quarkus_0[28] = new SolverConfig();
            _quarkus_0[2] = new ScoreDirectorFactoryConfig();
            ScoreDirectorFactoryConfig quarkus_r$scoreDirectorConfig = (ScoreDirectorFactoryConfig) _quarkus_0[2];
            // The trend is given as the string ONLY_DOWN rather than as an enum constant.
            quarkus_r$scoreDirectorConfig
                    .setInitializingScoreTrend(
                            "ONLY_DOWN");
            // Class.forName with initialize set to true loads and initializes the constraint
            // provider through the thread's context class loader; a missing class raises
            // ClassNotFoundException, which the catch below rethrows unchecked.
            quarkus_r$scoreDirectorConfig.setConstraintProviderClass((Class) Class
                    .forName("org.optaweb.vehiclerouting.plugin.planner.VehicleRoutingConstraintProvider", true,
                            Thread.currentThread().getContextClassLoader()));
            _quarkus_0[3] = quarkus_r$scoreDirectorConfig;
            // Capacity 2 matches the two entity classes added, Standstill first and PlanningVisit
            // second.
            _quarkus_0[4] = new ArrayList<>(2);
            List quarkus_r$entityClassList = (List) _quarkus_0[4];
            Class quarkus_r$Standstill = Class.forName("org.optaweb.vehiclerouting.plugin.planner.domain.Standstill", true,
                    Thread.currentThread().getContextClassLoader());
            quarkus_r$entityClassList.add(quarkus_r$Standstill);
            Class quarkus_r$PlanningVisit = Class.forName("org.optaweb.vehiclerouting.plugin.planner.domain.PlanningVisit", true,
                    Thread.currentThread().getContextClassLoader());
            quarkus_r$entityClassList.add(quarkus_r$PlanningVisit);
            _quarkus_0[5] = quarkus_r$entityClassList;
            // The phase list (capacity 2) is created now but filled only after both phases are
            // built.
            _quarkus_0[26] = new ArrayList<>(2);
            _quarkus_0[6] = new ConstructionHeuristicPhaseConfig();
            ConstructionHeuristicPhaseConfig quarkus_r$constructionHeuristicPhaseConfig_0 = (ConstructionHeuristicPhaseConfig) _quarkus_0[6];
            // valueOf throws IllegalArgumentException if the name matches no
            // ConstructionHeuristicType constant, and that would end startup through the catch
            // below.
            quarkus_r$constructionHeuristicPhaseConfig_0
                    .setConstructionHeuristicType(
                            ConstructionHeuristicType.valueOf("FIRST_FIT_DECREASING"));
            _quarkus_0[7] = quarkus_r$constructionHeuristicPhaseConfig_0;
            _quarkus_0[24] = new LocalSearchPhaseConfig();
            _quarkus_0[18] = new UnionMoveSelectorConfig();
            // Capacity 4 matches the four move selectors added below, in the order change, swap,
            // sub-chain change, sub-chain swap.
            _quarkus_0[16] = new ArrayList<>(4);
            _quarkus_0[8] = new ChangeMoveSelectorConfig();
            // Slots 9, 11, 13 and 15 alias the objects in 8, 10, 12 and 14. Later reads go through
            // the aliases, so each pair refers to a single instance.
            _quarkus_0[9] = _quarkus_0[8];
            _quarkus_0[10] = new SwapMoveSelectorConfig();
            _quarkus_0[11] = _quarkus_0[10];
            _quarkus_0[12] = new SubChainChangeMoveSelectorConfig();
            SubChainChangeMoveSelectorConfig quarkus_r$subChainChange = (SubChainChangeMoveSelectorConfig) _quarkus_0[12];
            // Both sub-chain selectors are set to also select reversing moves.
            quarkus_r$subChainChange.setSelectReversingMoveToo(
                    true);
            _quarkus_0[13] = quarkus_r$subChainChange;
            _quarkus_0[14] = new SubChainSwapMoveSelectorConfig();
            SubChainSwapMoveSelectorConfig quarkus_r$subChainSwap = (SubChainSwapMoveSelectorConfig) _quarkus_0[14];
            quarkus_r$subChainSwap.setSelectReversingMoveToo(
                    true);
            _quarkus_0[15] = quarkus_r$subChainSwap;
            // The list from slot 16 is filled here and stored again as slot 17 before being given
            // to the union selector.
            List quarkus_r$moveSelectorConfigList_0 = ((List) _quarkus_0[16]);
            ChangeMoveSelectorConfig quarkus_r$change = ((ChangeMoveSelectorConfig) _quarkus_0[9]);
            quarkus_r$moveSelectorConfigList_0.add(quarkus_r$change);
            SwapMoveSelectorConfig quarkus_r$swap = ((SwapMoveSelectorConfig) _quarkus_0[11]);
            quarkus_r$moveSelectorConfigList_0.add(quarkus_r$swap);
            SubChainChangeMoveSelectorConfig quarkus_r$subChainChange_0 = ((SubChainChangeMoveSelectorConfig) _quarkus_0[13]);
            quarkus_r$moveSelectorConfigList_0.add(quarkus_r$subChainChange_0);
            SubChainSwapMoveSelectorConfig quarkus_r$subChainSwap_0 = ((SubChainSwapMoveSelectorConfig) _quarkus_0[15]);
            quarkus_r$moveSelectorConfigList_0.add(quarkus_r$subChainSwap_0);
            _quarkus_0[17] = quarkus_r$moveSelectorConfigList_0;
            UnionMoveSelectorConfig quarkus_r$unionMoveSelectorConfig_0 = (UnionMoveSelectorConfig) _quarkus_0[18];
            quarkus_r$unionMoveSelectorConfig_0.setMoveSelectorConfigList(quarkus_r$moveSelectorConfigList_0);
            quarkus_r$unionMoveSelectorConfig_0.setMoveSelectorList(quarkus_r$moveSelectorConfigList_0);
            _quarkus_0[19] = quarkus_r$unionMoveSelectorConfig_0;
            // The acceptor and forager each use a slot pair, 20/21 and 22/23; the phase setters
            // below read the odd slot of each pair.
            _quarkus_0[20] = new LocalSearchAcceptorConfig();
            LocalSearchAcceptorConfig quarkus_r$acceptorConfig = (LocalSearchAcceptorConfig) _quarkus_0[20];
            quarkus_r$acceptorConfig
                    .setLateAcceptanceSize(200);
            _quarkus_0[21] = quarkus_r$acceptorConfig;
            _quarkus_0[22] = new LocalSearchForagerConfig();
            LocalSearchForagerConfig quarkus_r$foragerConfig = (LocalSearchForagerConfig) _quarkus_0[22];
            // With an accepted count limit of 1, the forager takes the first accepted move in each
            // step, so the late-acceptance acceptor above decides which moves qualify.
            quarkus_r$foragerConfig
                    .setAcceptedCountLimit(
                            1);
            _quarkus_0[23] = quarkus_r$foragerConfig;
            // The local search phase is wired from slots 19, 21 and 23, the aliases written right
            // after each part was configured.
            LocalSearchPhaseConfig quarkus_r$localSearchPhaseConfig_0 = (LocalSearchPhaseConfig) _quarkus_0[24];
            quarkus_r$localSearchPhaseConfig_0
                    .setMoveSelectorConfig(
                            ((UnionMoveSelectorConfig) _quarkus_0[19]));
            quarkus_r$localSearchPhaseConfig_0
                    .setAcceptorConfig(
                            ((LocalSearchAcceptorConfig) _quarkus_0[21]));
            quarkus_r$localSearchPhaseConfig_0
                    .setForagerConfig(
                            ((LocalSearchForagerConfig) _quarkus_0[23]));
            _quarkus_0[25] = quarkus_r$localSearchPhaseConfig_0;
            // Adding the construction heuristic before local search sets the order in which the
            // two phases run.
            List quarkus_r$phaseConfigList_0 = ((List) _quarkus_0[26]);
            ConstructionHeuristicPhaseConfig quarkus_r$constructionHeuristicPhaseConfig = ((ConstructionHeuristicPhaseConfig) _quarkus_0[7]);
            quarkus_r$phaseConfigList_0.add(quarkus_r$constructionHeuristicPhaseConfig);
            LocalSearchPhaseConfig quarkus_r$localSearch = ((LocalSearchPhaseConfig) _quarkus_0[25]);
            quarkus_r$phaseConfigList_0.add(quarkus_r$localSearch);
            _quarkus_0[27] = quarkus_r$phaseConfigList_0;
            SolverConfig quarkus_r$solverConfig_0 = (SolverConfig) _quarkus_0[28];
            // The solution class is loaded in the same way as the constraint provider and the
            // entity classes: through the context class loader, with initialization.
            quarkus_r$solverConfig_0.setSolutionClass(Class
                    .forName("org.optaweb.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution", true,
                            Thread.currentThread().getContextClassLoader()));
            // Daemon mode and the GIZMO access type are fixed values; valueOf fails the step if
            // GIZMO is not a DomainAccessType constant.
            quarkus_r$solverConfig_0.setDaemon(true);
            quarkus_r$solverConfig_0.setDomainAccessType(DomainAccessType
                    .valueOf("GIZMO"));
            // Slots 3, 5 and 27 hold the score director config, the entity list and the phase list
            // built above, so these setters must come after those are complete.
            quarkus_r$solverConfig_0.setScoreDirectorFactoryConfig((ScoreDirectorFactoryConfig) _quarkus_0[3]);
            quarkus_r$solverConfig_0.setEntityClassList((List) _quarkus_0[5]);
            quarkus_r$solverConfig_0.setPhaseConfigList((List) _quarkus_0[27]);
            _quarkus_0[29] = quarkus_r$solverConfig_0;
            // Each key is the fully qualified name of an accessor class. Each value is whatever
            // the context holds under the matching proxykey; for example, proxykey69 supplies the
            // value for the visitList key. Eight entries are added, and the cloner is not among
            // them.
            _quarkus_0[30] = new HashMap<>();
            HashMap quarkus_r$memberAccessors = (HashMap) _quarkus_0[30];
            // getValue returns the RuntimeValue wrapper stored above, not the bare accessor, and
            // the wrapper goes into the map as it is.
            Object memberAccessor = _quarkus_startupContext.getValue("proxykey69");
            ((Map) quarkus_r$memberAccessors).put("org.optaweb.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList",
                    memberAccessor);
            Object memberAccessor_0 = _quarkus_startupContext.getValue("proxykey70");
            ((Map) quarkus_r$memberAccessors).put("org.optaweb.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill",
                    memberAccessor_0);
            Object memberAccessor_1 = _quarkus_startupContext.getValue("proxykey71");
            ((Map) quarkus_r$memberAccessors).put("org.optaweb.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id",
                    memberAccessor_1);
            Object memberAccessor_2 = _quarkus_startupContext.getValue("proxykey72");
            ((Map) quarkus_r$memberAccessors).put("org.optaweb.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList",
                    memberAccessor_2);
            Object memberAccessor_3 = _quarkus_startupContext.getValue("proxykey73");
            ((Map) quarkus_r$memberAccessors).put("org.optaweb.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score",
                    memberAccessor_3);
            Object memberAccessor_4 = _quarkus_startupContext.getValue("proxykey74");
            ((Map) quarkus_r$memberAccessors).put("org.optaweb.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id",
                    memberAccessor_4);
            Object memberAccessor_5 = _quarkus_startupContext.getValue("proxykey75");
            ((Map) quarkus_r$memberAccessors).put("org.optaweb.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit",
                    memberAccessor_5);
            Object memberAccessor_6 = _quarkus_startupContext.getValue("proxykey76");
            ((Map) quarkus_r$memberAccessors).put("org.optaweb.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle",
                    memberAccessor_6);
            Object memberAccessor_7 = _quarkus_startupContext.getValue("proxykey77");
            ((Map) quarkus_r$memberAccessors).put("org.optaweb.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList",
                    memberAccessor_7);
            _quarkus_0[31] = quarkus_r$memberAccessors;
            // Holds one entry: the RuntimeValue read back from proxykey78, keyed by the cloner's
            // class name.
            _quarkus_0[32] = new HashMap<>();
            HashMap quarkus_r$solutionClonerMap = (HashMap) _quarkus_0[32];
            Object solutionCloner = _quarkus_startupContext.getValue("proxykey78");
            ((Map) quarkus_r$solutionClonerMap).put("org.optaweb.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner",
                    solutionCloner);
            _quarkus_0[33] = quarkus_r$solutionClonerMap;
            // These locals re-read the finished config and both maps from slots 29, 31 and 33 for
            // the recorder call.
            SolverConfig quarkus_solverConfig_1 = ((SolverConfig) _quarkus_0[29]);
            HashMap quarkus_memberAccessorMap = ((HashMap) _quarkus_0[31]);
            HashMap quarkus_solutionClonerMap = ((HashMap) _quarkus_0[33]);
            // The recorder's result is stored under proxykey80, which the static synthetic-bean
            // step registers as the supplier for the SolverConfig key.
            _quarkus_startupContext
                    .putValue("proxykey80",
                            ((OptaPlannerRecorder) _quarkus_0[0]).solverConfigSupplier(quarkus_solverConfig_1,
                                    quarkus_memberAccessorMap, quarkus_solutionClonerMap));
            // The SolverManagerConfig keeps its defaults. Slot 35 aliases slot 34, and the
            // recorder's result goes under proxykey81, which the static synthetic-bean step
            // registers for the SolverManagerConfig key.
            _quarkus_0[34] = new SolverManagerConfig();
            _quarkus_0[35] = _quarkus_0[34];
            _quarkus_startupContext.putValue("proxykey81",
                    ((OptaPlannerRecorder) _quarkus_0[0]).solverManagerConfig((SolverManagerConfig) _quarkus_0[35]));
        } catch (Throwable e) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
            // and the caught Throwable, checked or not, leaves deploy without being wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so it throws no ClassCastException and a checked
        // exception passes through as it is.
        throw (T) t;
    }

}
