/*
 * Draws a box over FillElement i_2.c with a UnitReturnLambda click action and, inside it, calls
 * showLoginDialog with two actions tied to this fragment: a FlagSupplier and an ActionFunction0.
 * After each run, skipped or not, a ComposableWrapperLambda of kind 1 is offered to the object
 * returned by X().
 */
package app.ui.error;

import align.BoxAlignment;

import android.os.Bundle;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.x0_2;

import app.dialogs.BaseDialogFragment;
import app.dialogs.UnitReturnLambda;
import app.fonts.ComposeUpdater;
import app.iam.ActionWrapper;
import app.layout.box.BoxHelper;
import app.parking.contactless.ActionFunction0;
import app.parking.contactless.FlagSupplier;
import app.restaurant.ui.ComposableWrapperLambda;
import app.ui.base.DialogsKt;
import app.util3.JarScanTask;

import graphics.ComposeNodeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import measure.BoxMeasurePolicy;

import node.ComposeNode;
import node.LayoutNodes;

public final class LogoutFragment extends BaseDialogFragment {

    public ActionWrapper logoutHandler;

    public JarScanTask logoutViewModel;

    /**
     * setupViews runs only after the base A has handled the bundle.
     */
    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        setupViews();
    }

    /**
     * Same skip test as the other fragments here: with i = 0 it may skip only when n(this) is
     * false and C() is true, while i = 1 never skips.
     */
    @Override
    public final void Content(int i, j_2 composer) {
        k_2 impl = composer.x(-2114433307);
        // Skip when the parameters are unchanged and recomposition may be skipped
        if ((((i & 6) == 0 ? (impl.n(this) ? 4 : 2) | i : i) & 3) == 2 && impl.C()) {
            impl.f();
        } else {
            FillElement fill = i_2.c;
            impl.L(1849434622);
            Object remembered = impl.i();
            j_2.a_2.a empty = j_2.a_2.a;
            // UnitReturnLambda(1) is built only when i() returns the empty marker.
            if (remembered == empty) {
                remembered = new UnitReturnLambda(1);
                impl.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            impl.V(false);
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.d_2.b(7, fill, null, onClick, false);
            BoxMeasurePolicy measurePolicy = BoxHelper.measurePolicy(BoxAlignment.Defaults.topStart, false);
            int keyHash = impl.P;
            x0_2 locals = impl.R();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(impl, modifier);
            ComposeNode.companion.getClass();
            LayoutNodes.ComposeNodeFactory constructor = ComposeNode.ComposeUiNodeCompanion.constructor;
            impl.B();
            if (impl.O) {
                impl.N(constructor);
            } else {
                impl.s();
            }
            ComposeUpdater.set(impl, measurePolicy, ComposeNode.ComposeUiNodeCompanion.setMeasurePolicy);
            ComposeUpdater.set(impl, locals, ComposeNode.ComposeUiNodeCompanion.setResolvedCompositionLocals);
            ComposeNode.ComposeUiNodeCompanion.KeyHashSetter setKeyHash = ComposeNode.ComposeUiNodeCompanion.setCompositeKeyHash;
            // The key hash setter runs only when O is true or the value from i() differs from
            // keyHash.
            if (impl.O || !Intrinsics.areEqual(impl.i(), keyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeUpdater.set(impl, materialized, ComposeNode.ComposeUiNodeCompanion.setModifier);
            impl.L(5004770);
            boolean changed = impl.n(this);
            Object firstRemembered = impl.i();
            // FlagSupplier(5, this) and then ActionFunction0(4, this) are read in this fixed
            // order, each rebuilt when n(this) is true or i() gave the empty marker.
            if (changed || firstRemembered == empty) {
                firstRemembered = new FlagSupplier(5, this);
                impl.A(firstRemembered);
            }
            Function0 firstAction = (Function0) firstRemembered;
            impl.V(false);
            impl.L(5004770);
            boolean changedAgain = impl.n(this);
            Object secondRemembered = impl.i();
            if (changedAgain || secondRemembered == empty) {
                secondRemembered = new ActionFunction0(4, this);
                impl.A(secondRemembered);
            }
            Function0 secondAction = (Function0) secondRemembered;
            impl.V(false);
            // The FlagSupplier goes in the first action position and the ActionFunction0 in the
            // second.
            DialogsKt.showLoginDialog(firstAction, secondAction, impl, 0);
            impl.V(true);
        }
        // Reached on both paths; a non-null X() result gets a ComposableWrapperLambda with kind 1
        // and the original i.
        F0_2 scope = impl.X();
        if (scope != null) {
            scope.d = new ComposableWrapperLambda(i, 1, this);
        }
    }

    @Override
    public final String getTagName() {
        return "logout";
    }
}
