/*
 * A click or back action chosen by kind, holding one owner that each branch casts to the type it
 * needs. Kind 0 launches a NavigateCoroutine on a scan view model with the NoOp effect, kind 1
 * submits a parking payment and kind 2 sends ClickBack to a reward detail model. Kind 3 calls s()
 * on a navigation controller, kind 4 emits a login Navigate effect, and any other kind collapses a
 * sheet. The owner passed in must match its kind, or the cast throws ClassCastException.
 */
package app.permissions.ui;

import app.callbacks.CollapseSheetAction;
import app.login2.LoginContract;
import app.login2.LoginViewModel;
import app.payment3.ParkingPayment;
import app.payment3.ParkingPaymentViewModelBase;
import app.qrcode.NavigateCoroutine;
import app.qrcode.QrCodeViewModel;
import app.qrcode.ScanSuperChargeViewModel;
import app.reward3.RewardDetailViewModel;
import app.reward3.RewardDetailViewModelImpl;

import cf.E_2;

import rf.a_2;

public final class NavigationAction implements a_2 {

    public NavigationAction(int i, Object obj) {

        kind = i;
        owner = obj;
    }
	
    @Override
    public final Object b() {
        
        switch(kind){
            case 0: {
               ScanSuperChargeViewModel scansuperchargeviewmodel = (ScanSuperChargeViewModel)owner;
                QrCodeViewModel.QrCodeEffect.NoOp noop = QrCodeViewModel.QrCodeEffect.NoOp.INSTANCE;
                // Df.g_2.c is given a scope that D.o_2.k derives from scopeOwner, the model's
                // launchContext(), null, the coroutine and 2. Each click builds a new
                // NavigateCoroutine.
                Df.g_2.c(D.o_2.k(scansuperchargeviewmodel.scopeOwner), scansuperchargeviewmodel.launchContext(), null,
                        new NavigateCoroutine(scansuperchargeviewmodel,
                                noop, null), 2);
                return E_2.a;
            }
            case 1: {
                ParkingPayment.PaymentEvent.Submit paymentAction = ParkingPayment.PaymentEvent.Submit.INSTANCE;
                ((ParkingPaymentViewModelBase)owner).createInput(paymentAction);
                return E_2.a;
            }
            case 2: {
                RewardDetailViewModel.Input.ClickBack clickback = RewardDetailViewModel.Input.ClickBack.INSTANCE;
                ((RewardDetailViewModelImpl)owner).sendInput(clickback);
                return E_2.a;
            }

            case 3: {
               androidx.navigation.e_2 navController = (androidx.navigation.e_2)owner;
                // The result of s() is not checked; the branch returns E_2.a either way.
                navController.s();
                return E_2.a;
            }
            case 4: {
             LoginContract.Effect.Navigate loginnavigate = LoginContract.Effect.Navigate.INSTANCE;
                ((LoginViewModel)owner).emitEffect(loginnavigate);
                return E_2.a;
            }
            default:{
             CollapseSheetAction collapseSheetAction=(CollapseSheetAction)owner;
                collapseSheetAction.collapse();
                return E_2.a;
            }
        }
    }

    public final int kind;
    /**
     * Kept as Object so that one class can serve all six kinds; the right type is recovered by the
     * cast in each branch.
     */
    public final Object owner;
}
