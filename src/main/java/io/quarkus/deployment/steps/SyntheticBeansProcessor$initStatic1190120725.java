/*
 * Collects bean suppliers from the StartupContext into one map and passes it to
 * ArcRecorder.initStaticSupplierBeans. Two entries come from the OptaPlanner step in this program:
 * proxykey80 for the SolverConfig key and proxykey81 for the SolverManagerConfig key, so that step
 * has to run first. The other five values come from other context keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext _quarkus_startupContext) {
        _quarkus_startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(_quarkus_startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext _quarkus_startupContext, Object[] _quarkus_0) {
        _quarkus_0[0] = new ArcRecorder();
        // Seven entries are added under seven distinct keys, so none of them overwrites another.
        _quarkus_0[2] = new HashMap<>();
        HashMap quarkus_r$suppliers = (HashMap) _quarkus_0[2];
        // proxykey81 holds the value OptaPlannerRecorder.solverManagerConfig returned, used
        // unchanged as this entry's supplier.
        Object instanceSupplier = _quarkus_startupContext.getValue("proxykey81");
        ((Map) quarkus_r$suppliers)
                .put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                        instanceSupplier);
        Object instanceSupplier_0 = _quarkus_startupContext.getValue("proxykey61");
        ((Map) quarkus_r$suppliers)
                .put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c",
                        instanceSupplier_0);
        Object injectedBeanSupplier = _quarkus_startupContext.getValue("proxykey80");
        ((Map) quarkus_r$suppliers)
                .put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                        injectedBeanSupplier);
        Object instanceSupplier_1 = _quarkus_startupContext.getValue("proxykey66");
        ((Map) quarkus_r$suppliers)
                .put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                        instanceSupplier_1);
        Object injectedBeanSupplier_0 = _quarkus_startupContext.getValue("proxykey64");
        ((Map) quarkus_r$suppliers)
                .put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                        injectedBeanSupplier_0);
        Object instanceSupplier_2 = _quarkus_startupContext.getValue("proxykey67");
        ((Map) quarkus_r$suppliers)
                .put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", instanceSupplier_2);
        Object instanceSupplier_3 = _quarkus_startupContext.getValue("proxykey42");
        ((Map) quarkus_r$suppliers)
                .put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                        instanceSupplier_3);
        // Unlike the runtime step, this one calls initStaticSupplierBeans. Nothing here catches,
        // so any exception from the recorder leaves deploy directly.
        _quarkus_0[3] = quarkus_r$suppliers;
        ((ArcRecorder) _quarkus_0[0]).initStaticSupplierBeans(((HashMap) _quarkus_0[3]));
    }

}
