/*
 * Runs one of three deferred actions, chosen by kind, and returns Unit.INSTANCE whichever branch
 * runs. Receiver and payload are stored untyped, so their runtime types must match the kind; a
 * mismatch shows up as a ClassCastException only when invoke runs.
 */
package app.banner;

import app.biometric.BiometricHelper;
import app.inbox.DeepLinkViewModel;
import app.inbox.InboxDetailViewModel;

import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShopActionRunnable implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public ShopActionRunnable(final Object receiver, final int kind, final Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) receiver).invoke((String) payload);
                return Unit.INSTANCE;
            case 1:
                BiometricHelper.authenticate((p.l_2) receiver, (p.l_2.d_2) payload);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 ends up here. The receiver must be an
            // InboxDetailViewModel that can be cast to DeepLinkViewModel, and the payload an
            // InBoxMessageDetail whose deep link becomes the ClickDeepLinkAction.
            default:
                InboxDetailViewModel.Input.ClickDeepLinkAction action = new InboxDetailViewModel.Input.ClickDeepLinkAction(
                        ((InBoxMessageDetail) payload).getDeepLink());
                ((DeepLinkViewModel) (InboxDetailViewModel) receiver).createInput(action);
                return Unit.INSTANCE;
        }
    }
}
