/*
 * Runs on each start. It hands BlockingOperationRecorder a list holding exactly one detector,
 * which decides the threads on which blocking calls are refused.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        // Three slots are allotted, but only slots 0 and 1 are ever filled.
        Object[] results = new Object[3];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        // Slot 0 holds the recorder, and slot 1 gets the one-element detector list just below.
        results[0] = new BlockingOperationRecorder();
        // Blocking is refused on the Vert.x IO threads that this detector recognizes.
        results[1] = new java.util.ArrayList(1);
        ((java.util.List) results[1]).add(new VertxCoreRecorder().detector());
        ((BlockingOperationRecorder) results[0]).control((java.util.List) results[1]);
    }

}
