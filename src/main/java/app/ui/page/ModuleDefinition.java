/*
 * Bundles four unrelated one-argument callbacks in one class, chosen by the kind given at
 * construction. Kind 0 rebuilds a PageState from a saved list, and kind 1 fills a
 * dependency-injection module with thirteen singleton definitions. Kind 2 installs JSON content
 * negotiation on a builder, and any other kind draws a gradient arc on a canvas. The list read by
 * kind 0 is the one written by SingletonFactory kind 0, and kind 1's charger client is built by
 * SingletonFactory kind 4. The kinds share no state; each call works only on its argument.
 */
package app.ui.page;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import app.auth.LogonSettings;
import app.base.EnvironmentDefinitions;
import app.base.PreLogonDefinitions;
import app.card.CardApiDefinitions;
import app.config.DomainConfigDefinitions;
import app.core.AppEnvironment;
import app.di.EatApiDefinitions;
import app.di.RegistryDefinitions;
import app.di.RestApiDefinitions;
import app.di.StorageDefinitions;
import app.domain.DomainConfig;
import app.domain.DomainRegistry;
import app.inject.KoinRegistration;
import app.monitor.EventMonitor;
import app.network.JsonFactory;
import app.network.JsonNegotiation;
import app.network.JsonSettings;
import app.network.NegotiationConfig;
import app.partner.MonitorDefinitions;
import app.partner.PartnerApiDefinitions;
import app.setup.PostLogonDefinitions;
import app.stamp.StampApiDefinitions;
import app.storage.LocalStorage;
import app.ui.draw.ArcDrawing;
import app.ui.draw.GradientBrush;
import app.ui.theme.AppColors;
import app.util.ArrayLists;

import io.ktor.client.HttpClient;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * invoke casts its argument to the type the chosen kind expects, so passing the wrong argument for
 * a kind fails with a ClassCastException.
 */
public final class ModuleDefinition implements Function1 {
    /**
     * kind is fixed at construction. Every value other than 0, 1 and 2 selects the canvas drawing.
     */
    public final int kind;

    public ModuleDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a) {
        switch (kind) {
            case 0:
                return invokePage((List) a);
            case 1:
                return invokeModule((Module) a);
            case 2:
                return invokeRoot((NegotiationConfig) a);
            default:
                return invokeCanvas((DrawScope) a);
        }
    }

    /**
     * Restores the saved form, in which the count is the first element. Example: a saved list [3]
     * yields a PageState whose count starts at 3, while an empty list throws
     * IndexOutOfBoundsException from get(0).
     */
    private static PageState invokePage(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return new PageState(((Number) list.get(0)).intValue());
    }

    /**
     * Every registration follows one pattern. A BeanDefinition is scoped to the root scope
     * qualifier and keyed by class and an optional name qualifier, with a definitions object as
     * its factory and kind Singleton, and is then registered into the module. When the module is
     * created at start, the returned factory is also added to its eager instances.
     */
    private static Unit invokeModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        final EnvironmentDefinitions environmentDefinitions = new EnvironmentDefinitions(4);
        final Kind singleton = Kind.Singleton;
        final StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        final SingleInstanceFactory environmentFactory = KoinRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppEnvironment.class), null, environmentDefinitions, singleton), module);
        // createdAtStart is read once, before any registration, and that single value decides
        // eager creation for every definition below.
        final boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            module.getEagerInstances().add(environmentFactory);
        }
        final RegistryDefinitions registryDefinitions = new RegistryDefinitions(5);
        final SingleInstanceFactory registryFactory = KoinRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DomainRegistry.class), null, registryDefinitions, singleton), module);
        if (createdAtStart) {
            module.getEagerInstances().add(registryFactory);
        }
        final DomainConfigDefinitions domainConfigDefinitions = new DomainConfigDefinitions(2);
        final SingleInstanceFactory domainConfigFactory = KoinRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DomainConfig.class), null, domainConfigDefinitions, singleton), module);
        if (createdAtStart) {
            module.getEagerInstances().add(domainConfigFactory);
        }
        final StorageDefinitions storageDefinitions = new StorageDefinitions(0);
        final SingleInstanceFactory storageFactory = KoinRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LocalStorage.class), null, storageDefinitions, singleton), module);
        if (createdAtStart) {
            module.getEagerInstances().add(storageFactory);
        }
        // LogonSettings is registered twice. The postLogon and preLogon qualifiers are all that
        // tell the two singletons apart, since their class and scope qualifier are the same.
        final StringQualifier postLogonQualifier = new StringQualifier("postLogon");
        final PostLogonDefinitions postLogonDefinitions = new PostLogonDefinitions(3);
        final SingleInstanceFactory postLogonFactory = KoinRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LogonSettings.class), postLogonQualifier, postLogonDefinitions, singleton), module);
        if (createdAtStart) {
            module.getEagerInstances().add(postLogonFactory);
        }
        final StringQualifier preLogonQualifier = new StringQualifier("preLogon");
        final PreLogonDefinitions preLogonDefinitions = new PreLogonDefinitions(1);
        final SingleInstanceFactory preLogonFactory = KoinRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LogonSettings.class), preLogonQualifier, preLogonDefinitions, singleton), module);
        if (createdAtStart) {
            module.getEagerInstances().add(preLogonFactory);
        }
        // Six HttpClient singletons follow, and each is told apart only by its string qualifier. A
        // lookup needs the matching qualifier to pick a client, and reusing a qualifier would give
        // two definitions the same key.
        final StringQualifier restApiQualifier = new StringQualifier("rest_api");
        final RestApiDefinitions restApiDefinitions = new RestApiDefinitions(0);
        final SingleInstanceFactory restApiFactory = KoinRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(HttpClient.class), restApiQualifier, restApiDefinitions, singleton), module);
        if (createdAtStart) {
            module.getEagerInstances().add(restApiFactory);
        }
        final StringQualifier eatApiQualifier = new StringQualifier("eat_api");
        final EatApiDefinitions eatApiDefinitions = new EatApiDefinitions(1);
        final SingleInstanceFactory eatApiFactory = KoinRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(HttpClient.class), eatApiQualifier, eatApiDefinitions, singleton), module);
        if (createdAtStart) {
            module.getEagerInstances().add(eatApiFactory);
        }
        final StringQualifier partnerApiQualifier = new StringQualifier("food_gulu");
        final PartnerApiDefinitions partnerApiDefinitions = new PartnerApiDefinitions(2);
        final SingleInstanceFactory partnerApiFactory = KoinRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(HttpClient.class), partnerApiQualifier, partnerApiDefinitions, singleton), module);
        if (createdAtStart) {
            module.getEagerInstances().add(partnerApiFactory);
        }
        final StringQualifier stampApiQualifier = new StringQualifier("estamp_api");
        final StampApiDefinitions stampApiDefinitions = new StampApiDefinitions(4);
        final SingleInstanceFactory stampApiFactory = KoinRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(HttpClient.class), stampApiQualifier, stampApiDefinitions, singleton), module);
        if (createdAtStart) {
            module.getEagerInstances().add(stampApiFactory);
        }
        final StringQualifier chargerApiQualifier = new StringQualifier("charger_api");
        // The charger client uses SingletonFactory kind 4, which builds an HttpClient from a
        // ClientSetup holding a lazily resolved provider.
        final SingletonFactory singletonFactory = new SingletonFactory(4);
        final SingleInstanceFactory chargerApiFactory = KoinRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(HttpClient.class), chargerApiQualifier, singletonFactory, singleton), module);
        if (createdAtStart) {
            module.getEagerInstances().add(chargerApiFactory);
        }
        final StringQualifier bindCardApiQualifier = new StringQualifier("bind_card_api");
        final CardApiDefinitions cardApiDefinitions = new CardApiDefinitions(7);
        final SingleInstanceFactory cardApiFactory = KoinRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(HttpClient.class), bindCardApiQualifier, cardApiDefinitions, singleton), module);
        if (createdAtStart) {
            module.getEagerInstances().add(cardApiFactory);
        }
        // The event monitor is registered without a name qualifier, like the first four
        // definitions.
        final MonitorDefinitions monitorDefinitions = new MonitorDefinitions(6);
        final SingleInstanceFactory monitorFactory = KoinRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(EventMonitor.class), null, monitorDefinitions, singleton), module);
        if (createdAtStart) {
            module.getEagerInstances().add(monitorFactory);
        }
        // Registration produces nothing to return; Unit satisfies the Function1 contract.
        return Unit.INSTANCE;
    }

    /**
     * Passes a JsonFactory built from JsonSettings(1) to JsonNegotiation.register for the builder
     * it receives.
     */
    private static Unit invokeRoot(NegotiationConfig builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$install");
        JsonNegotiation.register(builder, JsonFactory.create(new JsonSettings(1)));
        return Unit.INSTANCE;
    }

    /**
     * Draws one arc with a two-color gradient from AppColors.arcStart to AppColors.arcEnd. The
     * stroke width is the canvas's result for 6, and the values 6 and 352 are passed unchanged to
     * ArcDrawing.drawArc.
     */
    private static Unit invokeCanvas(DrawScope canvas) {
        Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
        long start = AppColors.arcStart;
        final Color startColor = new Color(start);
        long end = AppColors.arcEnd;
        final GradientBrush brush = Brush.Companion.c(ArrayLists.asList(new Color[]{startColor, new Color(end)}));
        float width = canvas.W(6);
        ArcDrawing.drawArc(canvas, brush, 6.0F, 352.0F, new Stroke(width, 0.0F, 1, 0, null, 26));
        return Unit.INSTANCE;
    }
}
