/*
 * Posted work that adds a fragment to a container. When manager.C(containerId) returns null, it
 * builds a BackStackRecord on the manager, records doAddOp for the fragment in that container with
 * a null tag, and runs i(true, true) on the record. When the call returns non-null, nothing is
 * done.
 */
package fragment;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentCommitRunnable implements Runnable {
    public final FragmentManager manager;
    public final int containerId;
    public final Fragment fragment;

    public FragmentCommitRunnable(int containerId, Fragment fragment, FragmentManager manager) {
        this.manager = manager;
        this.containerId = containerId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FragmentManager manager = this.manager;
        int containerId = this.containerId;
        // add the fragment only while the container is still empty
        if (manager.C(containerId) == null) {
            BackStackRecord fragmentTransaction = new BackStackRecord(manager);
            fragmentTransaction.doAddOp(containerId, fragment, null, 1);
            fragmentTransaction.i(true, true);
        }
    }
}
