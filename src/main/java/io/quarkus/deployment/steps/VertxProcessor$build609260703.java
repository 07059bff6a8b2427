/*
 * Has a VertxRecorder configure Vert.x using the supplier that the core build task stored under
 * "proxykey45", the shutdown context and two new empty maps. It then stores the value forceStart
 * returns under "proxykey87".
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build609260703 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] results = new Object[6];
        deploy_0(context, results);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        results[2] = new java.util.HashMap();
        // Slots 3 and 5 point to the maps created in slots 2 and 4, so configureVertx gets those
        // two HashMap instances, both empty at the call.
        results[3] = results[2];
        results[4] = new java.util.HashMap();
        results[5] = results[4];

        io.quarkus.vertx.runtime.VertxRecorder recorder = (io.quarkus.vertx.runtime.VertxRecorder) results[0];
        recorder.configureVertx((java.util.function.Supplier) context.getValue("proxykey45"),
                (java.util.Map) results[3],
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (java.util.Map) results[5]);
        context.putValue("proxykey87", recorder.forceStart((java.util.function.Supplier) context.getValue("proxykey45")));
    }

}
