/*
 * Sets up the executor at startup. An ExecutorRecorder built from the thread-pool config in Config
 * is given the shutdown context, a fixed NORMAL launch mode, a thread factory and a context
 * handler, and the result of setupRunTime is stored under proxykey32.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext _quarkus_startupContext) {
        _quarkus_startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(_quarkus_startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext _quarkus_startupContext, Object[] _quarkus_0) {
        _quarkus_0[2] = Config.ThreadPoolConfig;
        _quarkus_0[0] = new ExecutorRecorder(((ThreadPoolConfig) _quarkus_0[2]));
        // Looked up by the class name as key; the casts below throw ClassCastException if a value
        // has the wrong type, and nothing here catches it.
        Object shutdownContext = _quarkus_startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL rather than read from the context.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = _quarkus_startupContext.getValue("proxykey10");
        Object contextHandler = _quarkus_startupContext.getValue("proxykey8");
        _quarkus_startupContext.putValue("proxykey32",
                ((ExecutorRecorder) _quarkus_0[0])
                        .setupRunTime(((ShutdownContext) shutdownContext), launchMode,
                                ((ThreadFactory) threadFactory), ((ContextHandler) contextHandler)));
    }

}
