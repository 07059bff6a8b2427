/*
 * Creates a Vert.x core recorder and has it configure Vert.x from the VertxConfiguration object
 * held by io.quarkus.runtime.generated.Config. It stores the result in the startup context under
 * "proxykey45", and stores the recorder's main and boss suppliers under "proxykey48" and
 * "proxykey49". Other startup tasks read "proxykey45" back, so this task must run before them.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] results = new Object[5];
        deploy_0(context, results);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        results[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        results[3] = new java.util.ArrayList();
        // Slot 4 points to the same empty list as slot 3, so configureVertx receives that one
        // instance.
        results[4] = results[3];

        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = (io.quarkus.vertx.core.runtime.VertxCoreRecorder) results[0];
        context.putValue("proxykey45",
                recorder.configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration) results[2],
                        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                        (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                        (java.util.List) results[4],
                        (java.util.concurrent.ExecutorService) context.getValue("proxykey32")));
        context.putValue("proxykey48", recorder.mainSupplier());
        context.putValue("proxykey49", recorder.bossSupplier());
    }

}
