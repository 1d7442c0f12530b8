/*
 * Handles a scanned result string. A result for which StringUtils.M returns true is dropped with
 * no effect. Any other result is either sent to the view model as a RedeemRewardEvent or handed to
 * BuildersKt.c on the captured scope as a NavigateToScanResult.
 */
package app.redeem.scanner;

import Af.StringUtils;

import Df.BuildersKt;
import Df.CoroutineScope;

import Ua.RedeemResultBase;
import Ua.RewardScanViewModel;

import cf.Unit;

import rf.Function1;

import sf.Intrinsics;

public final class SubmitResultHandler implements Function1 {
    public final String contextName;
    public final RedeemResultBase viewModel;
    public final CoroutineScope scope;

    public SubmitResultHandler(String contextName, RedeemResultBase viewModel, CoroutineScope scope) {
        this.contextName = contextName;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final Object m(Object p1) {
        String result = (String) p1;
        Intrinsics.f(result, "result");
        if (StringUtils.M(result)) {
            return Unit.a;
        } else {
            String contextName = this.contextName;
            // A null contextName sends the result straight to RewardScanViewModel.handleInput. A
            // non-null one, say "x" with result "abc", builds NavigateToScanResult("x", "abc",
            // null) and passes it to BuildersKt.c with flag 3.
            if (contextName == null) {
                RedeemResultBase.RedeemEvent.RedeemRewardEvent event = new RedeemResultBase.RedeemEvent.RedeemRewardEvent(result);
                ((RewardScanViewModel) viewModel).handleInput(event);
            } else {
                NavigateToScanResult navigate = new NavigateToScanResult(contextName, result, null);
                BuildersKt.c(scope, null, null, navigate, 3);
            }
            return Unit.a;
        }
    }
}
