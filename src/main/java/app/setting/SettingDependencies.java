/*
 * Resolves three dependencies from the Koin container. A LanguageDataStore is held lazily in
 * userPreferences and a UserLogic lazily in biometricManager, while a BuildConfig is fetched at
 * once into settingRepository. The two lazy fields are typed Object and hold what LazyFactory.lazy
 * returns, not the dependency itself.
 */
package app.setting;

import Eg.Koin;

import Fg.KoinComponent;
import Fg.KoinScopeComponent;

import app.config3.BuildConfig;

import app.logic.UserLogic;

import app.settings.LanguageDataStore;

import app.support.LazyFactory;

import cf.LazyThreadSafetyMode;

import rf.Function0;

import sf.Reflection;

public final class SettingDependencies implements KoinComponent {

    public final Object biometricManager;

    public final BuildConfig settingRepository;

    public final Object userPreferences;

    public SettingDependencies() {

        // Both lazy fields use Kotlin's SYNCHRONIZED mode, so each initializer runs once even when
        // first read from several threads.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each dependency comes from the component's own scope when it has one, else from the root scope.
        this.userPreferences = LazyFactory.lazy(lazyMode, new Function0() {

            @Override
            public final Object invoke() {
                SettingDependencies dependencies = SettingDependencies.this;
                return ((Object) dependencies instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) (Object) dependencies).a()
                        : KoinComponent.a_3.a().c.d)
                        .c(null, null, Reflection.a(LanguageDataStore.class));
            }
        });
        this.biometricManager = LazyFactory.lazy(lazyMode, new Function0() {

            @Override
            public final Object invoke() {
                SettingDependencies dependencies = SettingDependencies.this;
                return ((Object) dependencies instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) (Object) dependencies).a()
                        : KoinComponent.a_3.a().c.d)
                        .c(null, null, Reflection.a(UserLogic.class));
            }
        });
        // Resolved during construction, so the container must already be set up before an instance
        // is created.
        this.settingRepository = (BuildConfig) ((Object) this instanceof KoinScopeComponent
                ? ((KoinScopeComponent) (Object) this).a()
                : KoinComponent.a_3.a().c.d)
                .c(null, null, Reflection.a(BuildConfig.class));
    }

    @Override
    public final Koin getKoin() {
        // Always returns the global instance, whatever the scope check above picks.
        return KoinComponent.a_3.a();
    }
}
