/*
 * Composable that hosts a Fragment inside Compose. It remembers a container id and a fragment
 * created once by fragmentFactory. It renders an AndroidView whose factory creates the container
 * view and posts the add. It registers an effect whose result removes the fragment when disposed.
 * Finally, it stores a FragmentContentComposable in the recompose scope so the same call can run
 * again.
 */
package fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.parking.contactless.DefaultValueProvider;

import cf.Unit;

import rf.Function0;
import rf.Function1;

import sf.Intrinsics;

public final class FragmentHost {

    public static final void FragmentHost(
            FragmentManager manager,
            Function0 fragmentFactory,
            Modifier modifier,
            Composer composer,
            int changed
    ) {
        Intrinsics.f(fragmentFactory, "fragmentFactory");

        ComposerImpl composerImpl = composer.x(1971644739);

        int localChanged = changed;

        // Each parameter adds its bit pair only when the caller left it unset: 0x4 or 0x2 for the
        // manager, 0x20 or 0x10 for the factory. 0x180 is always added.
        if ((changed & 0x6) == 0) {
            localChanged |= composerImpl.n(manager) ? 0x4 : 0x2;
        }

        if ((changed & 0x30) == 0) {
            localChanged |= composerImpl.n(fragmentFactory) ? 0x20 : 0x10;
        }

        localChanged |= 0x180;

        Modifier modifier2;
        // skip when nothing relevant changed since the last composition
        if ((localChanged & 0x93) == 0x92 && composerImpl.C()) {
            composerImpl.f();
            modifier2 = modifier;

        } else {

            // On the composing path, the incoming modifier is replaced by Modifier.Companion.g,
            // and this value is what the recompose scope receives.
            modifier2 = Modifier.Companion.g;
            Object[] objArr = new Object[0];

            composerImpl.L(1849434622);
            Object rememberedIdFactory = composerImpl.i();
            if (rememberedIdFactory == Composer.Companion.Empty) {
                rememberedIdFactory = new DefaultValueProvider(5);
                composerImpl.A(rememberedIdFactory);
            }
            Function0 idFactory = (Function0) rememberedIdFactory;
            composerImpl.V(false);
            // The container id comes from B0.b_2.b with an empty key array and the remembered
            // DefaultValueProvider(5). It keys both the container factory and the effect below.
            int intValue = ((Number) B0.b_2.b(
                    objArr,
                    null,
                    null,
                    idFactory,
                    composerImpl,
                    3072,
                    6)
            ).intValue();

            composerImpl.L(1849434622);
            Object rememberedFragment = composerImpl.i();
            // The factory runs only while the slot is still Composer.Companion.Empty, so later
            // recompositions reuse the same Fragment.
            if (rememberedFragment == Composer.Companion.Empty) {
                rememberedFragment = (Fragment) fragmentFactory.invoke();
                composerImpl.A(rememberedFragment);
            }
            Fragment fragment = (Fragment) rememberedFragment;
            composerImpl.V(false);

            composerImpl.L(-1746271574);
            boolean containerChanged = composerImpl.k(intValue) | composerImpl.n(manager) | composerImpl.n(fragment);
            Object rememberedContainerFactory = composerImpl.i();
            if (containerChanged || rememberedContainerFactory == Composer.Companion.Empty) {

                rememberedContainerFactory = new FragmentContainerFactory(intValue, fragment, manager);
                composerImpl.A(rememberedContainerFactory);
            }
            Function1 function1 = (Function1) rememberedContainerFactory;
            composerImpl.V(false);

            // Render FragmentContainer
            AndroidView_androidKt.AndroidView(
                    function1,
                    modifier2,
                    null,
                    composerImpl,
                    (localChanged >> 3) & 0x70,
                    0x4
            );

            Unit unit = Unit.INSTANCE;

            composerImpl.L(-1746271574);
            boolean effectChanged = composerImpl.n(manager) | composerImpl.k(intValue) | composerImpl.n(fragment);
            Object rememberedEffect = composerImpl.i();
            if (effectChanged || rememberedEffect == Composer.Companion.Empty) {

                // Remove fragment when composable leaves
                rememberedEffect = new FragmentDisposableFactory(intValue, fragment, manager);
                composerImpl.A(rememberedEffect);
            }
            Function1 function12 = (Function1) rememberedEffect;
            composerImpl.V(false);

            EffectsKt.c(unit, function12, composerImpl);
        }

        // When a scope is returned, its d field gets a callback that calls FragmentHost again with
        // the same manager and factory and the original changed.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new FragmentContentComposable(manager, fragmentFactory, modifier2, changed);
        }
    }
}
