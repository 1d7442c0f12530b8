/*
 * Groups twelve no-argument callbacks. invoke reads the stored target once, switches on the stored
 * index and casts the target to the type that case needs. Most cases forward one fixed event,
 * intent or navigation call and return Unit. Case 2 returns a Boolean threshold test on a scroll
 * position, case 3 returns the current int state, and case 9 returns a dependency scope found or
 * created by name. Pairing an index with a target of another type fails with ClassCastException.
 */
package app.compose;

import androidx.compose.runtime.IntState;
import androidx.navigation.NavController;

import app.account.ServiceAction;

import colors.ColorValue;

import com.dalnenia.shkmalls.HomeActivity;

import coroutines.CoroutineLaunchers;

import di.DiContainer;

import diglobal.GlobalContainer;

import functions.Function0;
import functions.Function1;

import internal.Reflection;

import lang.Unit;

import navigation.Navigator;

import app.payment3.PaymentCardViewModel;
import app.payment3.RewardRedeemBase;

import app.welmevo.redeem.PointFlowModel;
import app.welmevo.redeem.RedeemWelmeVoViewModelImpl;
import welmevo.SendActionJob;

import qualifier.TypeQualifier;

import app.reward.coupon.CollectResultBase;
import app.reward.coupon.RewardDetailViewModel;

import rewardlist.RewardListViewModel;
import rewardlist.RewardListViewModelImpl;

import scope.Scope;

import scopecomponents.WelmeVoRedeemScopeComponent;

import app.fenlatro.NotificationSettingsViewModel;
import app.fenlatro.SettingViewModelImpl;

import app.imaging.ImageSupport;

import app.location.SystemBarsHelper;

import app.theme.AppDimens;

import visuals.ScrollPosition;

import app.navigation.WindowUtilsKt;

public final class RedeemActions implements Function0 {
    /**
     * Unmatched values, including negatives, run the default branch, which reports a collect
     * failure to the reward detail view model.
     */
    public final int index;
    public final Object target;


    @Override
    public final Object invoke() {
        // Starts true and is cleared only in case 2. That case therefore reports true unless the
        // scroll value is below the threshold.
        boolean reached = true;
        Object obj = this.target;
        switch (this.index) {
            case 0:
                ((Function1) obj).invoke(new ServiceAction.EvReservation(true));
                return Unit.INSTANCE;
            case 1:
                ((NavController) obj).s();
                return Unit.INSTANCE;
            case 2:
                // The int scroll value is widened and compared with the float padding. With a
                // scroll of 10 and a padding of 16 the result is false. With a scroll of 16 or
                // more it is true.
                if (((ScrollPosition) obj).scrollValue.getIntValue() < AppDimens.screenPadding) {
                    reached = false;
                }
                return Boolean.valueOf(reached);
            case 3:
                return Integer.valueOf(((IntState) obj).getIntValue());
            case 4:
                RedeemWelmeVoViewModelImpl viewModel = (RedeemWelmeVoViewModelImpl) (PointFlowModel) obj;
                PointFlowModel.OpenAction.CloseAction action = PointFlowModel.OpenAction.CloseAction.instance;
                // The close action is not passed to the view model directly. It is wrapped in a
                // job launched in a scope derived from the view model's scope, together with its
                // context.
                CoroutineLaunchers.launch(ImageSupport.scopeOf(viewModel.scope), viewModel.context(), null, new SendActionJob(viewModel, action, null), 2);
                return Unit.INSTANCE;
            case 5:
                HomeActivity homeActivity = (HomeActivity) obj;
                // A null activity skips the system bar update, and the case still returns Unit.
                if (homeActivity != null) {
                    int defaultColor = ColorValue.defaultColor;
                    int defaultFlag = WindowUtilsKt.defaultFlag;
                    SystemBarsHelper.update(homeActivity, true);
                }
                return Unit.INSTANCE;
            case 6:
                ((RewardRedeemBase) obj).onEvent(PaymentCardViewModel.PaymentEvent.Cancel.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((RewardListViewModelImpl) (RewardListViewModel) obj).onAction(RewardListViewModel.Action.ClickFilterButton.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((SettingViewModelImpl) (NotificationSettingsViewModel) obj).onIntent(NotificationSettingsViewModel.Intent2.ClickTerms.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((WelmeVoRedeemScopeComponent) obj).getClass();
                DiContainer container = GlobalContainer.Holder.get();
                TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(WelmeVoRedeemScopeComponent.class));
                Scope existingScope = container.scopeRegistry.find("WelmeVoRedeemScopeComponent");
                // Reuse the scope if it already exists, otherwise create it
                return existingScope == null ? container.createScope("WelmeVoRedeemScopeComponent", qualifier, null, null) : existingScope;
            case 10:
                ((Navigator) obj).navigateBack();
                return Unit.INSTANCE;
            default:
                ((RewardDetailViewModel) (CollectResultBase) obj).onResult(CollectResultBase.CollectResult.CollectResultFailure.instance);
                return Unit.INSTANCE;
        }
    }

    public RedeemActions(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
