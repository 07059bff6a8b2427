/*
 * Runs once during static initialization, after the datasource support step and before the Arc
 * container starts. It records the JPA, SessionFactory and Session suppliers for one persistence
 * unit, named "<default>".
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Set;

/**
 * Publishes the suppliers of the default persistence unit: JPAConfigSupport under proxykey64,
 * SessionFactory under proxykey66 and Session under proxykey67.
 */
public class HibernateOrmProcessor$build1930612954 implements StartupTask {

    @Override
    public void deploy(StartupContext _quarkus_startupContext) {
        _quarkus_startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
        deploy_0(_quarkus_startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext _quarkus_startupContext, Object[] _quarkus_0) {
        _quarkus_0[0] = new HibernateOrmRecorder();
        // The set holds exactly one name. The same string "<default>" also keys the two session
        // suppliers below, so all three refer to one unit.
        _quarkus_0[2] = new HashSet<>(1);
        ((Set) _quarkus_0[2]).add("<default>");
        HibernateOrmRecorder recorder = (HibernateOrmRecorder) _quarkus_0[0];
        _quarkus_startupContext.putValue("proxykey64",
                recorder.jpaConfigSupportSupplier(new JPAConfigSupport((Set) _quarkus_0[2])));
        // Only suppliers are stored here; what they return is resolved when a bean lookup calls
        // them.
        _quarkus_startupContext.putValue("proxykey66", recorder.sessionFactorySupplier("<default>"));
        _quarkus_startupContext.putValue("proxykey67", recorder.sessionSupplier("<default>"));
    }

}
