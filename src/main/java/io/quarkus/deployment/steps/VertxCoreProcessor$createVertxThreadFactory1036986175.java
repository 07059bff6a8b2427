/*
 * Asks a new VertxCoreRecorder for a thread factory built for the NORMAL launch mode and stores it
 * in the startup context under "proxykey10".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        Object[] results = new Object[2];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new VertxCoreRecorder();
        // LaunchMode.valueOf turns the name into the enum constant, and a name with no matching
        // constant would throw IllegalArgumentException.
        context.putValue("proxykey10", ((VertxCoreRecorder) results[0]).createThreadFactory(LaunchMode.valueOf("NORMAL")));
    }

}
