/*
 * Dispose result that undoes the posted add. When manager.C(containerId) is non-null, it builds a
 * new BackStackRecord on the manager, records l(fragment) and runs i(true, true). When the call
 * returns null, nothing is done. It acts on the fragment captured when FragmentDisposableFactory
 * created it.
 */
package fragment;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentRemoveEffect implements DisposableEffectResult {
    public final FragmentManager manager;
    public final int containerId;
    public final Fragment fragment;

    public FragmentRemoveEffect(int containerId, Fragment fragment, FragmentManager manager) {
        this.manager = manager;
        this.containerId = containerId;
        this.fragment = fragment;
    }

    @Override
    public final void dispose() {
        FragmentManager manager = this.manager;
        // remove the fragment once the composable leaves the composition
        if (manager.C(containerId) != null) {
            BackStackRecord fragmentTransaction = new BackStackRecord(manager);
            fragmentTransaction.l(fragment);
            fragmentTransaction.i(true, true);
        }
    }
}
