package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

public class AgroalProcessor$generateDataSourceBeans1025337119 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        Object[] results = new Object[1];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new AgroalRecorder();
        AgroalRecorder recorder = (AgroalRecorder) results[0];
        // The recorder looks the datasource up at once, through a bean that only Quarkus's build
        // generates, so the lookup waits until the default datasource bean is asked for.
        context.putValue("proxykey40", (Supplier) () -> recorder.agroalDataSourceSupplier("<default>", null).get());
    }

}
