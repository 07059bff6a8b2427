package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.Servlets;
import io.undertow.servlet.api.DeploymentInfo;
import io.undertow.servlet.api.DeploymentManager;

import java.util.HashSet;
import java.util.function.Supplier;

/**
 * Creates the servlet deployment, which serves META-INF/resources, deploys and starts it, and
 * publishes the DeploymentManager under proxykey60 and a ServletContext supplier under proxykey61.
 */
public class UndertowBuildStep$build1215467890 implements StartupTask {

    @Override
    public void deploy(StartupContext _quarkus_startupContext) {
        _quarkus_startupContext.setCurrentBuildStepName("UndertowBuildStep.build");
        deploy_0(_quarkus_startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext _quarkus_startupContext, Object[] _quarkus_0) {
        try {
            _quarkus_0[2] = Config.HttpConfiguration_2;
            _quarkus_0[0] = new UndertowDeploymentRecorder(new RuntimeValue((HttpConfiguration) _quarkus_0[2]));
            _quarkus_0[3] = ((UndertowDeploymentRecorder) _quarkus_0[0]).createDeployment("default", new HashSet<>(),
                    new HashSet<>(), LaunchMode.valueOf("NORMAL"),
                    (ShutdownContext) _quarkus_startupContext.getValue("io.quarkus.runtime.ShutdownContext"), "/", "UTF-8",
                    null, null, true, null);
            // Deployed here rather than through the recorder's bootServletContainer, which needs a
            // request-scoped bean that only Quarkus's build generates.
            DeploymentManager manager = Servlets.defaultContainer()
                    .addDeployment((DeploymentInfo) ((RuntimeValue) _quarkus_0[3]).getValue());
            manager.deploy();
            manager.start();
            _quarkus_startupContext.putValue("proxykey60", manager);
            _quarkus_startupContext.putValue("proxykey61",
                    (Supplier) () -> manager.getDeployment().getServletContext());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
