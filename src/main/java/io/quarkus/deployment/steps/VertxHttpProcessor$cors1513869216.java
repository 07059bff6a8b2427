/*
 * Runs on each start. It builds the CORS handler from the runtime HTTP config and stores it for
 * finalizeRouter to pick up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1513869216 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        // Three slots are allotted; slot 1 stays unused.
        Object[] results = new Object[3];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[2] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // The recorder reads the same HttpConfiguration_2 object as the security and Undertow
        // steps.
        results[0] = new CORSRecorder((io.quarkus.vertx.http.runtime.HttpConfiguration) results[2]);
        // Null unless quarkus.http.cors is true. finalizeRouter skips a filter without a handler.
        context.putValue("proxykey20", ((CORSRecorder) results[0]).corsHandler());
    }

}
