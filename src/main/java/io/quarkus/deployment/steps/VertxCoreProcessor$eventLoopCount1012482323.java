/*
 * Computes the event-loop thread value from the VertxConfiguration object held by
 * io.quarkus.runtime.generated.Config and stores the recorder's result under "proxykey12". The
 * openSocket task later passes that value to startServer as a Supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        Object[] results = new Object[3];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new VertxCoreRecorder();
        // The configuration goes through slot 2 and is cast back to VertxConfiguration on the next
        // line.
        results[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        context.putValue("proxykey12", ((VertxCoreRecorder) results[0]).calculateEventLoopThreads((VertxConfiguration) results[2]));
    }

}
