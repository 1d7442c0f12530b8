/*
 * Bundles four receiver-configuration lambdas in one Function1 class, chosen by the index given at
 * construction. Index 0 sets a field on its receiver, index 1 registers IntKey, LifecycleClient
 * and FactoryService definitions into a module, index 2 sets two flags on a Json builder, and any
 * other index only checks its argument for null. Each branch returns Unit.INSTANCE after casting
 * the argument to its own expected type, so an index paired with the wrong argument throws
 * ClassCastException.
 */
package app.ui.base;

import app.lifecycle.IntKey;
import app.lifecycle.LifecycleClient;
import app.di.IntKeyDefinition;
import app.di.LifecycleClientDefinition;
import app.feature.FactoryService;
import app.flow.FactoryServiceDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ConfigLambda implements Function1 {
    public final int index;

    public ConfigLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                U.S_2 keyframesConfig = (U.Q_2.b_2) obj;
                Intrinsics.checkNotNullParameter(keyframesConfig, "$this$keyframes");
                keyframesConfig.a = 1000;
                return Unit.INSTANCE;
            case 1: {
                Lg.a_2 module = (Lg.a_2) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                IntKeyDefinition intKeyDefinition = new IntKeyDefinition(0);
                Hg.d_2 singleton = Hg.d_2.Singleton;
                KClass intKeyClass = Reflection.getOrCreateKotlinClass(IntKey.class);
                Og.b_2 rootQualifier = Pg.b_2.e;
                Jg.e_2 intKeyFactory = K4.g_2.c(new Hg.b_2<>(rootQualifier, intKeyClass, null, intKeyDefinition, singleton), module);
                // module.a is read once and decides, for both singleton registrations, whether the
                // factory returned by K4.g_2.c is also appended to module.c.
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(intKeyFactory);
                }
                LifecycleClientDefinition lifecycleClientDefinition = new LifecycleClientDefinition(0);
                KClass lifecycleClientClass = Reflection.getOrCreateKotlinClass(LifecycleClient.class);
                Jg.e_2 lifecycleClientFactory = K4.g_2.c(new Hg.b_2<>(rootQualifier, lifecycleClientClass, null, lifecycleClientDefinition, singleton), module);
                if (createdAtStart) {
                    module.c.add(lifecycleClientFactory);
                }
                FactoryServiceDefinition factoryServiceDefinition = new FactoryServiceDefinition(1);
                // FactoryService uses the Factory kind instead of Singleton and is registered only
                // through module.b, so it is never added to module.c.
                Hg.d_2 factory = Hg.d_2.Factory;
                KClass factoryServiceClass = Reflection.getOrCreateKotlinClass(FactoryService.class);
                Hg.b_2 beanDefinition = new Hg.b_2<>(rootQualifier, factoryServiceClass, null, factoryServiceDefinition, factory);
                module.b(new Jg.a_2<>(beanDefinition, 0));
                return Unit.INSTANCE;
            }
            case 2:
                ag.f_2 jsonBuilder = (ag.f_2) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // Only c and j are written, to true and false; every other field of the builder
                // keeps its value.
                jsonBuilder.c = true;
                jsonBuilder.j = false;
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((dg.s_2) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
