/*
 * Runs once during static initialization. It builds a DataSourceSupport and stores the recorder's
 * supplier for it, so that bean lookups can read it from the startup context later.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

/**
 * Publishes the DataSourceSupport supplier under proxykey42. No datasource is configured at build
 * time, so it holds no entries.
 */
public class AgroalProcessor$generateDataSourceSupportBean1734528302 implements StartupTask {

    @Override
    public void deploy(StartupContext _quarkus_startupContext) {
        _quarkus_startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        // Three slots are allotted; slots 0 and 2 are used and slot 1 stays null.
        deploy_0(_quarkus_startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext _quarkus_startupContext, Object[] _quarkus_0) {
        _quarkus_0[0] = new AgroalRecorder();
        // The two flags are both false, and the empty map is handed over as it stands, with no
        // entries added.
        _quarkus_0[2] = new DataSourceSupport(false, false, new HashMap<>());
        _quarkus_startupContext.putValue("proxykey42",
                ((AgroalRecorder) _quarkus_0[0]).dataSourceSupportSupplier((DataSourceSupport) _quarkus_0[2]));
    }

}
