/*
 * Builds a VertxHttpRecorder from the HTTP build-time configuration and the HTTP runtime
 * configuration, then stores the body handler it creates in the startup context under
 * "proxykey53".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        Object[] results = new Object[4];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[2] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        results[3] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // The runtime configuration is wrapped in a RuntimeValue before it reaches the
        // constructor, while the build-time configuration is passed as it is.
        results[0] = new VertxHttpRecorder((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[2], new io.quarkus.runtime.RuntimeValue((io.quarkus.vertx.http.runtime.HttpConfiguration) results[3]));
        context.putValue("proxykey53", ((VertxHttpRecorder) results[0]).createBodyHandler());
    }

}
