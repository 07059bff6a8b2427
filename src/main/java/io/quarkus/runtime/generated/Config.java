/*
 * Builds the configuration once, when any field of this class is first read. It registers that
 * configuration as the global one and then fills each static root from it. Most roots go through
 * ConfigInstantiator's one-argument handleObject; four need an explicit prefix and go through the
 * reflective helper below. If anything in the static block throws, the JVM raises
 * ExceptionInInitializerError, and every later access to this class fails.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Method;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The configuration roots that the startup tasks read. The configuration is built once, from
 * application.properties, system properties and the environment, and registered before the roots
 * are filled from it.
 */
public class Config {

    public static final io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static final io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    /**
     * This one object is shared by the Undertow, security and CORS steps.
     */
    public static final io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static final io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static final io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static final org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig OptaPlannerRuntimeConfig;
    public static final io.quarkus.undertow.runtime.ServletRuntimeConfig ServletRuntimeConfig;
    public static final io.quarkus.runtime.logging.LogConfig LogConfig;
    public static final io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static final io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;

    static {
        // The HttpHostConfigSource argument is its ordinal, Integer.MIN_VALUE + 100 = -2147483548.
        // Since a higher ordinal wins, any other source that sets the same key overrides it.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE + 100))
                .build();
        // The one-argument handleObject calls below take no config, so they read whichever config
        // is registered. Registering it, and releasing the cached one, must therefore come before
        // them.
        QuarkusConfigFactory.setConfig(config);
        // Drops a configuration cached before this one, so that every later lookup sees this one.
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        resolver.releaseConfig(resolver.getConfig());
        // Each root is filled under the prefix made from its class name.
        ThreadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
        VertxConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.core.runtime.config.VertxConfiguration::new);
        HttpBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig::new);
        // This root is filled as its own object; the _2 suffix is only its field name.
        HttpConfiguration_2 = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpConfiguration::new);
        LiveReloadConfig_2 = ConfigInstantiator.handleObject(io.quarkus.runtime.LiveReloadConfig::new);
        ShutdownConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
        LogConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogConfig::new);
        // These roots are named otherwise than their classes.
        OptaPlannerRuntimeConfig = handleObject("quarkus.optaplanner",
                new org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig(), config);
        ServletRuntimeConfig = handleObject("quarkus.servlet", new io.quarkus.undertow.runtime.ServletRuntimeConfig(),
                config);
        LogBuildTimeConfig = handleObject("quarkus.log", new io.quarkus.runtime.logging.LogBuildTimeConfig(), config);
        ConsoleRuntimeConfig = handleObject("quarkus.console", new io.quarkus.runtime.console.ConsoleRuntimeConfig(),
                config);
    }

    // Fills a root under the given prefix, as ConfigInstantiator fills the others.
    private static <T> T handleObject(String prefix, T root, SmallRyeConfig config) {
        try {
            // The lookup asks for the three-argument overload of handleObject: a prefix, a root
            // and the config.
            Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class,
                    SmallRyeConfig.class);
            // setAccessible lets the call go through even if the method is not public.
            handleObject.setAccessible(true);
            // The null receiver works because the method is static. The root is filled in place,
            // so the object returned below is the same one that was passed in.
            handleObject.invoke(null, prefix, root, config);
            return root;
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException covers a missing method, a refused access and an
            // exception thrown inside the fill (InvocationTargetException). Each is wrapped with
            // the prefix that failed.
            throw new IllegalStateException("Failed to read the configuration under " + prefix, e);
        }
    }
}
