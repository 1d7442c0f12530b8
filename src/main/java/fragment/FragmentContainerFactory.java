/*
 * View factory used by FragmentHost's AndroidView. Each call creates a FragmentContainerView that
 * carries containerId and fills its parent. Before returning the view, it posts a
 * FragmentCommitRunnable with the same id, fragment and manager onto that view.
 */
package fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import rf.Function1;

import sf.Intrinsics;

public final class FragmentContainerFactory implements Function1 {
    public final int containerId;
    public final FragmentManager manager;
    public final Fragment fragment;

    public FragmentContainerFactory(int containerId, Fragment fragment, FragmentManager manager) {
        this.containerId = containerId;
        this.manager = manager;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context)obj;
        Intrinsics.f(context, "ctx");
        View fragmentContainerView = new FragmentContainerView(context);
        int containerId = this.containerId;
        fragmentContainerView.setId(containerId);
        // -1 by -1 is MATCH_PARENT in both directions.
        fragmentContainerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        FragmentManager manager = this.manager;
        Fragment fragment = this.fragment;
        // Posting defers the add until the view runs its queued work, rather than adding the
        // fragment inside this factory call.
        fragmentContainerView.post(new FragmentCommitRunnable(containerId, fragment, manager));
        return fragmentContainerView;
    }
}
