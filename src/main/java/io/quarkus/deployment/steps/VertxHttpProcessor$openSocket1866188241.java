/*
 * Starts the HTTP server. A VertxHttpRecorder built from the HTTP configuration calls startServer
 * with the Vert.x supplier under "proxykey45", the shutdown context, the event-loop value under
 * "proxykey12" and a new empty list. Any Throwable from startServer leaves deploy_0 as the same
 * object. The core build and eventLoopCount tasks must have stored their values before this runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] results = new Object[6];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[4] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        results[5] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        results[0] = new VertxHttpRecorder((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[4], new io.quarkus.runtime.RuntimeValue((io.quarkus.vertx.http.runtime.HttpConfiguration) results[5]));
        // Slot 3 points to this list, so startServer gets the same empty ArrayList instance.
        results[2] = new java.util.ArrayList();
        results[3] = results[2];

        try {
            ((VertxHttpRecorder) results[0]).startServer((java.util.function.Supplier) context.getValue("proxykey45"),
                    (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                    false,
                    true,
                    (java.util.function.Supplier) context.getValue("proxykey12"),
                    (java.util.List) results[3],
                    false);
        } catch (Throwable e) {
            // The throw keyword tells the compiler this path ends, and sneakyThrow itself never
            // returns because it always throws.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
