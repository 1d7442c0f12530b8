/*
 * Builds three Lg.a_2 objects, each made with false and handed once to its own configurer
 * (AppModule 4, ModuleLambda 1, Configurer 2), then publishes them as static fields.
 */
package app.di3;

import app.configurers.Configurer;
import app.callbacks.ModuleLambda;
import app.serialization.json.AppModule;

public final class SharedLoggerHolder {
    public static final Lg.a_2 primaryLogger;
    public static final Lg.a_2 secondaryLogger;
    public static final Lg.a_2 tertiaryLogger;

    static {
        AppModule appModule = new AppModule(4);
        Lg.a_2 logger = new Lg.a_2(false);
        appModule.invoke(logger);
        primaryLogger = logger;
        ModuleLambda moduleLambda = new ModuleLambda(1);
        Lg.a_2 logger2 = new Lg.a_2(false);
        moduleLambda.invoke(logger2);
        secondaryLogger = logger2;
        Configurer configurer = new Configurer(2);
        Lg.a_2 logger3 = new Lg.a_2(false);
        configurer.invoke(logger3);
        tertiaryLogger = logger3;
    }
}
