package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

public class ShutdownBuildSteps$setupShutdown1361862727 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        Object[] results = new Object[4];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[2] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        results[0] = new ShutdownRecorder((io.quarkus.runtime.shutdown.ShutdownConfig) results[2]);
        // The graceful shutdown filter that finalizeRouter stored under "proxykey112" is told when the
        // application stops, and waits up to quarkus.shutdown.timeout for running requests.
        results[3] = new java.util.ArrayList(1);
        ((java.util.List) results[3]).add(context.getValue("proxykey112"));
        ((ShutdownRecorder) results[0]).setListeners((java.util.List) results[3]);
    }

}
