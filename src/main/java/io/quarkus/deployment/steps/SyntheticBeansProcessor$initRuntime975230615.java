/*
 * Registers bean suppliers for runtime with ArcRecorder. deploy_0 first wraps the values found
 * under proxykey55 and proxykey56 into suppliers and stores them as proxykey88 and proxykey89. It
 * then gathers those two and eight other context values into one map keyed by fixed strings and
 * passes that map to initRuntimeSupplierBeans. Every value is read from the StartupContext, so
 * whatever stores those keys has to run before this step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext _quarkus_startupContext) {
        _quarkus_startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // Slot 0 holds the recorder, and slots 2 and 3 both hold the supplier map.
        deploy_0(_quarkus_startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext _quarkus_startupContext, Object[] _quarkus_0) {
        _quarkus_0[0] = new ArcRecorder();
        // The cast to RuntimeValue throws ClassCastException if proxykey55 holds anything else;
        // nothing here catches it, so it propagates out of deploy.
        Object router = _quarkus_startupContext.getValue("proxykey55");
        _quarkus_startupContext
                .putValue("proxykey88",
                        ((ArcRecorder) _quarkus_0[0]).createSupplier(
                                ((RuntimeValue) router)));
        Object mutinyRouter = _quarkus_startupContext.getValue("proxykey56");
        // proxykey88 and proxykey89 are read back for the map a few lines below, so these puts
        // have to stay ahead of those reads.
        _quarkus_startupContext
                .putValue("proxykey89",
                        ((ArcRecorder) _quarkus_0[0]).createSupplier(
                                ((RuntimeValue) mutinyRouter)));
        // The key strings are used exactly as written; the values go in as plain Objects, without
        // casts.
        _quarkus_0[2] = new HashMap<>();
        HashMap quarkus_r$suppliers = (HashMap) _quarkus_0[2];
        Object instanceSupplier = _quarkus_startupContext.getValue("proxykey49");
        ((Map) quarkus_r$suppliers)
                .put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                        instanceSupplier);
        Object instanceSupplier_0 = _quarkus_startupContext.getValue("proxykey45");
        ((Map) quarkus_r$suppliers)
                .put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", instanceSupplier_0);
        Object injectedBeanSupplier_1 = _quarkus_startupContext.getValue("proxykey89");
        ((Map) quarkus_r$suppliers)
                .put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                        injectedBeanSupplier_1);
        Object instanceSupplier_1 = _quarkus_startupContext.getValue("proxykey47");
        ((Map) quarkus_r$suppliers)
                .put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                        instanceSupplier_1);
        Object injectedBeanSupplier_2 = _quarkus_startupContext.getValue("proxykey88");
        ((Map) quarkus_r$suppliers)
                .put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", injectedBeanSupplier_2);
        Object instanceSupplier_2 = _quarkus_startupContext.getValue("proxykey28");
        ((Map) quarkus_r$suppliers)
                .put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                        instanceSupplier_2);
        // Read under a fixed context key rather than a proxykey, and registered under the
        // java_lang_Object key.
        Object commandLineArgsSupplier = _quarkus_startupContext
                .getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        ((Map) quarkus_r$suppliers)
                .put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                        commandLineArgsSupplier);
        Object instanceSupplier_3 = _quarkus_startupContext.getValue("proxykey48");
        ((Map) quarkus_r$suppliers)
                .put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", instanceSupplier_3);
        Object injectedBeanSupplier_3 = _quarkus_startupContext.getValue("proxykey40");
        ((Map) quarkus_r$suppliers)
                .put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                        injectedBeanSupplier_3);
        // Storing the map in slot 3 and handing it to initRuntimeSupplierBeans is the final step,
        // after all ten entries are in place.
        _quarkus_0[3] = quarkus_r$suppliers;
        ((ArcRecorder) _quarkus_0[0]).initRuntimeSupplierBeans(((HashMap) _quarkus_0[3]));
    }

}
