/*
 * Runs one of two click actions, chosen by kind. Kind 0 calls s(false) on the J0.m_2 stored in
 * $clickLogger and sends Refresh to the registration form view model. Any other kind reads
 * bad-debt bottom-sheet nav args from $viewModel, builds a BadDebtPaymentFailScreen route from
 * them and navigates with the N2.y_2 stored in $clickLogger.
 */
package app.residential;

import android.net.Uri;

import androidx.navigation.NavController;

import app.iam.filter.RegistrationFormState;
import app.iam.filter.RegistrationFormViewModelImpl;
import app.navigation2.BadDebtConfirmPaymentBottomSheetNavArgs;
import app.util.GsonHolder;

import com.google.gson.Gson;
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts;

public final /* synthetic */ class NavigateAction implements rf.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object $clickLogger;
    public final /* synthetic */ Object $viewModel;

    /**
     * The first argument goes to $clickLogger and the third to $viewModel. Both are untyped and
     * are cast according to kind.
     */
    public /* synthetic */ NavigateAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.$clickLogger = obj;
        this.$viewModel = obj2;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        if (kind != 0) {
            Object obj = this.$viewModel;
            // For nonzero kinds, $viewModel must be a BadDebtConfirmPaymentBottomSheetNavArgs.
            BadDebtReceipts receipts = ((BadDebtConfirmPaymentBottomSheetNavArgs) obj).badDebtReceipts;
            Gson gson = GsonHolder.gson;
            // The parts passed to T6.c_2.b are the route prefix, the URI-encoded JSON of the
            // receipts, a slash, and the URI-encoded JSON of grossTotal. Encoding keeps any
            // slashes or spaces in the JSON from splitting the path. A grossTotal of 12.5 encodes
            // as 12.5.
            String route = T6.c_2.b("BadDebtPaymentFailScreen/", Uri.encode(gson.toJson(receipts)), "/", Uri.encode(gson.toJson(Double.valueOf(((BadDebtConfirmPaymentBottomSheetNavArgs) obj).grossTotal))));
            // The route is passed with null and 6 as the remaining arguments.
            NavController.q((N2.y_2) this.$clickLogger, route, null, 6);
            return cf.E_2.a;
        } else {
            ((J0.m_2) this.$clickLogger).s(false);
            ((RegistrationFormViewModelImpl) this.$viewModel).handleInput(RegistrationFormState.FormAction.Refresh.INSTANCE);
            return cf.E_2.a;
        }
    }
}
