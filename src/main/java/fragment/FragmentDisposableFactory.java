/*
 * Effect factory: given a DisposableEffectScope, it returns a new FragmentRemoveEffect for the
 * stored container id, fragment and manager, so removal happens only when that result is disposed.
 * FragmentHost remembers this instance and rebuilds it when the manager, id or fragment checks
 * report a change.
 */
package fragment;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import rf.Function1;

import sf.Intrinsics;

public final class FragmentDisposableFactory implements Function1 {
    public final FragmentManager manager;
    public final int containerId;
    public final Fragment fragment;

    public FragmentDisposableFactory(int containerId, Fragment fragment, FragmentManager manager) {
        this.manager = manager;
        this.containerId = containerId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((DisposableEffectScope)obj, "$this$DisposableEffect");
        FragmentManager manager = this.manager;
        int containerId = this.containerId;
        Fragment fragment = this.fragment;
        return new FragmentRemoveEffect(containerId, fragment, manager);
    }
}
