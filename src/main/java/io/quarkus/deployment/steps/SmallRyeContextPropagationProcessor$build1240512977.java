/*
 * Runs on each start. It creates the context-propagating managed executor and publishes it under
 * proxykey47, where later bean lookups can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

public class SmallRyeContextPropagationProcessor$build1240512977 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        // One slot is enough, since the recorder is the only value kept.
        Object[] results = new Object[1];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        // A new recorder is made for each start; it is used only for this one call.
        results[0] = new SmallRyeContextPropagationRecorder();
        // The managed executor runs on the executor under "proxykey32", so ThreadPoolSetup must run first.
        context.putValue("proxykey47", ((SmallRyeContextPropagationRecorder) results[0])
                .initializeManagedExecutor((java.util.concurrent.ExecutorService) context.getValue("proxykey32")));
    }

}
