/*
 * Registers a single bean with the Arc container, the OptaPlanner runtime config root.
 * getComponents wraps that bean in a Components value, and the bean's create and get both hand
 * back the object held in a static field of Config. Every lookup therefore sees one shared object,
 * and nothing is built per injection.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.runtime.generated.Config;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

import org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig;

/**
 * The application's beans, which the Arc container finds through ServiceLoader.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // Only the first list carries anything; the other three arguments are empty.
        return new Components(List.of(new OptaPlannerRuntimeConfig_Bean()), List.of(), List.of(), Map.of());
    }

    /**
     * The runtime config root that the solver configuration suppliers look up.
     */
    public static class OptaPlannerRuntimeConfig_Bean implements InjectableBean<OptaPlannerRuntimeConfig> {

        @Override
        public String getIdentifier() {
            // The identifier is the bean class's qualified name with each dot replaced by an
            // underscore.
            return "org_optaplanner_quarkus_config_OptaPlannerRuntimeConfig";
        }

        @Override
        public Set<Type> getTypes() {
            // Injection points typed as OptaPlannerRuntimeConfig or as Object can resolve to this
            // bean.
            return Set.of(OptaPlannerRuntimeConfig.class, Object.class);
        }

        @Override
        public Class<?> getBeanClass() {
            return OptaPlannerRuntimeConfig.class;
        }

        @Override
        public OptaPlannerRuntimeConfig create(CreationalContext<OptaPlannerRuntimeConfig> creationalContext) {
            // The first read of this field runs Config's static initializer, which builds the
            // whole configuration. No new object is made here.
            return Config.OptaPlannerRuntimeConfig;
        }

        @Override
        public OptaPlannerRuntimeConfig get(CreationalContext<OptaPlannerRuntimeConfig> creationalContext) {
            // Nothing is cached in the bean, so repeated calls return the same object only because
            // create returns a static field.
            return create(creationalContext);
        }
    }
}
