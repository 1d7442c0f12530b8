/*
 * Innermost layer of BaseDialogFragment's content: unless it may skip, it calls the fragment's
 * Content.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FragmentContentLambda implements Function2 {
    public final BaseDialogFragment fragment;

    public FragmentContentLambda(BaseDialogFragment baseDialogFragment) {
        this.fragment = baseDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes flags 0, so Content itself checks through changedInstance whether the
            // fragment instance changed.
            this.fragment.Content(0, composer);
        }
        return Unit.INSTANCE;
    }
}
