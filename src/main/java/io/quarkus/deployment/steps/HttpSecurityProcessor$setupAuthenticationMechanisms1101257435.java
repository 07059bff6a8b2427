/*
 * Runs on each start. It builds the HTTP security recorder from the runtime and build-time HTTP
 * configs in Config, and stores the supplier for the basic authentication mechanism.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1101257435 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        // Four slots are allotted; slot 1 stays unused.
        Object[] results = new Object[4];
        deploy_0(startupContext, results);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[2] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        results[3] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // The runtime HTTP config is wrapped in a RuntimeValue, while the build-time config is
        // passed as it is. It is the same HttpConfiguration_2 object that the Undertow and CORS
        // steps read.
        results[0] = new HttpSecurityRecorder(new io.quarkus.runtime.RuntimeValue((io.quarkus.vertx.http.runtime.HttpConfiguration) results[2]), (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[3]);
        // The BasicAuthenticationMechanism supplier goes under "proxykey28".
        context.putValue("proxykey28", ((HttpSecurityRecorder) results[0]).setupBasicAuth((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[3]));
    }

}
