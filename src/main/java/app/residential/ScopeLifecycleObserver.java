package app.residential;

import Df.y0_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import residential.ResidentialViewModel;

/**
 * Ties the result-collecting job to the owner's lifecycle.
 */
public final class ScopeLifecycleObserver implements rf.p_2 {

    public final ResidentialViewModel viewModel;

    public ScopeLifecycleObserver(ResidentialViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object k(Object ownerArg, Object eventArg) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) ownerArg;
        Lifecycle.Event event = (Lifecycle.Event) eventArg;
        sf.l_2.f(lifecycleOwner, "owner");
        sf.l_2.f(event, "event");
        switch (event) {
            case ON_CREATE:
            case ON_START:
                // The job lives in a static field shared by every observer. Only an ON_CREATE or
                // ON_START that finds the field null launches CollectResultEffect.
                if (ResidentialSelectorKt.scope == null) {
                    ResidentialSelectorKt.scope = Df.g_2.c(Cf.c_2.e(lifecycleOwner), null, null, new ResidentialSelectorKt.CollectResultEffect(this.viewModel, null), 3);
                }
                break;
            case ON_STOP: {
                y0_2 job = ResidentialSelectorKt.scope;
                if (job != null) {
                    // c(null) is called on the stored job when one exists, and the field is
                    // cleared. Events other than ON_CREATE, ON_START and ON_STOP are ignored.
                    job.c(null);
                    ResidentialSelectorKt.scope = null;
                }
                break;
            }
            default:
                break;
        }
        return cf.E_2.a;
    }
}
