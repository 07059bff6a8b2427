/*
 * Starts and stops the application through the Application lifecycle. Every task shares one
 * StartupContext, in which a task stores values under string keys and later tasks read them, so
 * the order of the calls below is a hard rule. For instance, the context propagation step reads
 * the executor that ThreadPoolSetup stored, Undertow's boot step reads the deployment from static
 * initialization, and the shutdown step reads what finalizeRouter stored. doStop closes that
 * context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ProfileManager;

/**
 * Runs the startup tasks: the static-init ones once, when the class is initialized, and the runtime
 * ones on each start, in the order in which each reads what an earlier one stored.
 */
public class ApplicationImpl extends Application {

    /**
     * One context is shared by the static block and every start, so values stored during static
     * initialization stay visible to each start.
     */
    static final StartupContext STARTUP_CONTEXT = new StartupContext();

    static {
        // This marks the moment from which printStartupTime later measures.
        Timing.staticInitStarted(false);
        new OptaPlannerProcessor$recordAndRegisterBeans1106299972().deploy(STARTUP_CONTEXT);
        new UndertowBuildStep$build1215467890().deploy(STARTUP_CONTEXT);
        // The datasource support must be stored before the Hibernate step runs.
        new AgroalProcessor$generateDataSourceSupportBean1734528302().deploy(STARTUP_CONTEXT);
        new HibernateOrmProcessor$build1930612954().deploy(STARTUP_CONTEXT);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
        // The container starts only after every static-initialization supplier is in the context.
        new ArcProcessor$initializeContainer1412379503().deploy(STARTUP_CONTEXT);
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // The arguments are stored before any runtime task runs.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        new LoggingResourceProcessor$setupLoggingRuntimeInit1127407052().deploy(STARTUP_CONTEXT);
        new VertxCoreProcessor$createVertxContextHandlers784870001().deploy(STARTUP_CONTEXT);
        new VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(STARTUP_CONTEXT);
        // The executor stored here is read by the context propagation step and by Undertow's boot
        // step further down.
        new ThreadPoolSetup$createExecutor2117483448().deploy(STARTUP_CONTEXT);
        new VertxCoreProcessor$eventLoopCount1012482323().deploy(STARTUP_CONTEXT);
        new VertxCoreProcessor$build1776260624().deploy(STARTUP_CONTEXT);
        new BlockingOperationControlBuildStep$blockingOP558072755().deploy(STARTUP_CONTEXT);
        new VertxProcessor$build609260703().deploy(STARTUP_CONTEXT);
        new VertxHttpProcessor$preinitializeRouter1141331088().deploy(STARTUP_CONTEXT);
        new VertxHttpProcessor$bodyHandler1176441513().deploy(STARTUP_CONTEXT);
        // The CORS handler is stored before finalizeRouter, which reads it.
        new VertxHttpProcessor$cors1513869216().deploy(STARTUP_CONTEXT);
        new HttpSecurityProcessor$setupAuthenticationMechanisms1101257435().deploy(STARTUP_CONTEXT);
        new SmallRyeContextPropagationProcessor$build1240512977().deploy(STARTUP_CONTEXT);
        new AgroalProcessor$generateDataSourceBeans1025337119().deploy(STARTUP_CONTEXT);
        new UndertowBuildStep$boot1685426237().deploy(STARTUP_CONTEXT);
        new SyntheticBeansProcessor$initRuntime975230615().deploy(STARTUP_CONTEXT);
        // finalizeRouter stores proxykey112, which the shutdown step right after it reads.
        new VertxHttpProcessor$finalizeRouter1136011590().deploy(STARTUP_CONTEXT);
        new ShutdownBuildSteps$setupShutdown1361862727().deploy(STARTUP_CONTEXT);
        // The socket opens last, once the router is finalized and the shutdown listeners are set.
        new VertxHttpProcessor$openSocket1866188241().deploy(STARTUP_CONTEXT);
        // Logs the startup time, measured from the start of static initialization, together with
        // the active profile and the feature list.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.7.0.Final",
                "agroal, cdi, hibernate-orm, optaplanner, servlet, smallrye-context-propagation, vertx",
                ProfileManager.getActiveProfile(), false, false);
    }

    @Override
    protected void doStop() {
        // Closing the context runs the shutdown work registered in it, including the Arc
        // container's shutdown.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // This name is the one that printStartupTime reports.
        return "route-planner";
    }
}
