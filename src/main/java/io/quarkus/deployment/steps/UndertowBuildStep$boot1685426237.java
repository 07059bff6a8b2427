/*
 * Runs on each start. It connects the servlet deployment, already started during static
 * initialization, to the HTTP layer. startUndertow takes the shutdown context, the shared
 * executor, the DeploymentManager and the servlet runtime config, and its result becomes the
 * default route handler. Any throwable it raises, checked or not, leaves deploy unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$boot1685426237 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.boot");
        // Four slots are allotted; slot 1 stays unused.
        Object[] results = new Object[4];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[2] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        results[3] = io.quarkus.runtime.generated.Config.ServletRuntimeConfig;
        // The recorder is built around the same runtime HTTP config object that the security and
        // CORS steps use.
        results[0] = new UndertowDeploymentRecorder(new io.quarkus.runtime.RuntimeValue((io.quarkus.vertx.http.runtime.HttpConfiguration) results[2]));
        // The default route handler, stored under "proxykey110", hands requests to the deployment
        // that UndertowBuildStep.build started under "proxykey60".
        try {
            // proxykey32 comes from ThreadPoolSetup earlier in the same start, and proxykey60 from
            // static initialization. ApplicationImpl runs both producers before this task.
            context.putValue("proxykey110", ((UndertowDeploymentRecorder) results[0]).startUndertow(
                    (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    (java.util.concurrent.ExecutorService) context.getValue("proxykey32"),
                    (io.undertow.servlet.api.DeploymentManager) context.getValue("proxykey60"),
                    new java.util.ArrayList(),
                    (io.quarkus.undertow.runtime.ServletRuntimeConfig) results[3]));
        } catch (Throwable e) {
            // The caught throwable is rethrown as it is, not wrapped, so callers see its original
            // type.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so t is thrown with no runtime check. The
        // RuntimeException return type is never produced; it only lets the caller write "throw".
        throw (T) t;
    }

}
