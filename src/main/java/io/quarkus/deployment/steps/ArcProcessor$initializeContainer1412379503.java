package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the Arc container, which finds the beans through ServiceLoader, and publishes its
 * BeanContainer under proxykey95. The container is shut down with the startup context.
 */
public class ArcProcessor$initializeContainer1412379503 implements StartupTask {

    @Override
    public void deploy(StartupContext _quarkus_startupContext) {
        _quarkus_startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(_quarkus_startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext _quarkus_startupContext, Object[] _quarkus_0) {
        try {
            _quarkus_0[0] = new ArcRecorder();
            _quarkus_0[1] = ((ArcRecorder) _quarkus_0[0])
                    .getContainer((ShutdownContext) _quarkus_startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
            _quarkus_0[2] = new ArrayList<>();
            _quarkus_startupContext.putValue("proxykey95", ((ArcRecorder) _quarkus_0[0])
                    .initBeanContainer((ArcContainer) _quarkus_0[1], (List) _quarkus_0[2]));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
