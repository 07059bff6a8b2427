/*
 * Creates the router ahead of finalizeRouter. initializeRouter gets the Vert.x supplier stored
 * under "proxykey45", and its result goes under "proxykey55". That value is then read back to
 * build a Mutiny router, which is stored under "proxykey56". The finalizeRouter task reads both
 * keys, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        Object[] results = new Object[4];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[2] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        results[3] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        results[0] = new VertxHttpRecorder((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[2], new io.quarkus.runtime.RuntimeValue((io.quarkus.vertx.http.runtime.HttpConfiguration) results[3]));
        context.putValue("proxykey55", ((VertxHttpRecorder) results[0]).initializeRouter((java.util.function.Supplier) context.getValue("proxykey45")));
        // This must follow the previous line because it reads "proxykey55" from the context right
        // after that value is stored.
        context.putValue("proxykey56", ((VertxHttpRecorder) results[0]).createMutinyRouter((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey55")));
    }

}
