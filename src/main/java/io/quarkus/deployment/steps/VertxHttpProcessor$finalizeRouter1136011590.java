/*
 * Completes the HTTP router setup. It creates a graceful-shutdown handler and wraps two handlers
 * from the startup context, one in a consumer and one in a one-filter list. It then passes these
 * to finalizeRouter together with the router objects, the Vert.x supplier, the configuration and
 * an executor. The router values under "proxykey55" and "proxykey56" come from the
 * preinitializeRouter task, and the Vert.x supplier under "proxykey45" comes from the core build
 * task, so both tasks must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] results = new Object[13];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[11] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        results[12] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        results[0] = new VertxHttpRecorder((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[11], new io.quarkus.runtime.RuntimeValue((io.quarkus.vertx.http.runtime.HttpConfiguration) results[12]));
        // This is stored before finalizeRouter runs because that call reads the filter back from
        // "proxykey112" in the context, not from a local variable.
        context.putValue("proxykey112", ((VertxHttpRecorder) results[0]).createGracefulShutdownHandler());
        // The consumer carries the handler stored under "proxykey110" and is what finalizeRouter
        // receives as its Consumer argument.
        results[2] = new io.quarkus.vertx.http.runtime.HandlerConsumer();

        ((io.quarkus.vertx.http.runtime.HandlerConsumer) results[2]).setHandler((io.vertx.core.Handler) context.getValue("proxykey110"));
        results[3] = results[2];
        // This list holds the single filter, and its capacity of 1 matches the one add below.
        results[6] = new java.util.ArrayList(1);
        // The filter wraps the handler stored under "proxykey20" with priority 300.
        results[4] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[4]).setHandler((io.vertx.core.Handler) context.getValue("proxykey20"));

        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[4]).setPriority(300);

        results[5] = results[4];

        ((java.util.Collection) results[6]).add(results[5]);
        results[7] = results[6];
        results[8] = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        results[9] = java.util.Optional.empty();
        results[10] = io.quarkus.runtime.generated.Config.ShutdownConfig;

        ((VertxHttpRecorder) results[0]).finalizeRouter(
                (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey95"),
                (java.util.function.Consumer) results[3],
                (java.util.List) results[7],
                (java.util.function.Supplier) context.getValue("proxykey45"),
                (io.quarkus.runtime.LiveReloadConfig) results[8],
                (java.util.Optional) results[9],
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey55"),
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey56"),
                "/",
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                false,
                null,
                (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey112"),
                (io.quarkus.runtime.shutdown.ShutdownConfig) results[10],
                (java.util.concurrent.Executor) context.getValue("proxykey32"));
    }

}
