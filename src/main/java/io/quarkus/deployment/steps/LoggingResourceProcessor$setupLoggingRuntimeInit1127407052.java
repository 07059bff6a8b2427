/*
 * Runs as the first task of each start. It switches logging to the handlers that the runtime log
 * config, the build-time log config and the console runtime config describe, all three read from
 * Config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1127407052 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        // Five slots are allotted; slots 0, 2, 3 and 4 are filled and slot 1 stays null.
        Object[] results = new Object[5];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[2] = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        results[3] = io.quarkus.runtime.generated.Config.LogConfig;
        results[4] = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        // Only the console config goes to the recorder's constructor, wrapped in a RuntimeValue.
        // The two log configs are passed to initializeLogging instead.
        results[0] = new LoggingSetupRecorder(new io.quarkus.runtime.RuntimeValue(results[2]));
        // Until this runs, log records wait in the delayed handler; from here on they go to the
        // handlers that quarkus.log.* configures.
        ((LoggingSetupRecorder) results[0]).initializeLogging((io.quarkus.runtime.logging.LogConfig) results[3],
                (io.quarkus.runtime.logging.LogBuildTimeConfig) results[4],
                false,
                null,
                new java.util.ArrayList(),
                new java.util.ArrayList(),
                new java.util.ArrayList(),
                new io.quarkus.runtime.RuntimeValue(java.util.Optional.empty()),
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
    }

}
