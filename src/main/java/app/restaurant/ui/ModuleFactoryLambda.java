/*
 * Two-argument callback whose kind selects either a key builder or a factory. Kind 0 returns a
 * mall id, kind 1 ignores its two flags, kinds 2 to 8 each take a Scope and a parameter holder and
 * return a new instance of one class, and any other kind builds a string key from a reward history
 * item and an index.
 */
package app.restaurant.ui;

import app.config3.Mall;

import app.logic.UserProfileLogic;

import app.inbox3.InboxLandingLogic;

import app.privoro.PrivoRoResultSuccessViewModelImpl;

import app.reward.coupon.RewardScanViewModel;

import app.repository.QueueingRepositoryBase;

import app.fenlatro.FeedbackComplaintsViewModel;

import app.rewards.RewardHistory;

import userdata.UserDataStore;

import Rg.Scope;

import cf.Unit;

import rf.Function2;

import sf.Intrinsics;

public final class ModuleFactoryLambda implements Function2 {
    public final int kind;

    public ModuleFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                ((Integer) first).intValue();
                Mall mall = (Mall) second;
                Intrinsics.f(mall, "mall");
                return mall.id;
            }
            case 1: {
                ((Boolean) first).booleanValue();
                ((Boolean) second).booleanValue();
                return Unit.INSTANCE;
            }
            case 2: {
                Scope scope = (Scope) first;
                Ng.a_2 params = (Ng.a_2) second;
                // The labels passed to these checks differ between the factory, single and
                // viewModel cases, though each case runs the same two checks on scope and params.
                Intrinsics.f(scope, "$this$factory");
                Intrinsics.f(params, "it");
                return new InboxLandingLogic();
            }
            case 3: {
                Scope scope = (Scope) first;
                Ng.a_2 params = (Ng.a_2) second;
                Intrinsics.f(scope, "$this$single");
                Intrinsics.f(params, "it");
                return new QueueingRepositoryBase();
            }
            case 4: {
                Scope scope = (Scope) first;
                Ng.a_2 params = (Ng.a_2) second;
                Intrinsics.f(scope, "$this$factory");
                Intrinsics.f(params, "it");
                return new UserProfileLogic();
            }
            case 5: {
                Scope scope = (Scope) first;
                Ng.a_2 params = (Ng.a_2) second;
                Intrinsics.f(scope, "$this$single");
                Intrinsics.f(params, "it");
                // Passes null as the only constructor argument.
                return new UserDataStore(null);
            }
            case 6: {
                Scope scope = (Scope) first;
                Ng.a_2 params = (Ng.a_2) second;
                Intrinsics.f(scope, "$this$viewModel");
                Intrinsics.f(params, "it");
                return new PrivoRoResultSuccessViewModelImpl();
            }
            case 7: {
                Scope scope = (Scope) first;
                Ng.a_2 params = (Ng.a_2) second;
                Intrinsics.f(scope, "$this$viewModel");
                Intrinsics.f(params, "it");
                return new RewardScanViewModel();
            }
            case 8: {
                Scope scope = (Scope) first;
                Ng.a_2 params = (Ng.a_2) second;
                Intrinsics.f(scope, "$this$viewModel");
                Intrinsics.f(params, "it");
                return new FeedbackComplaintsViewModel();
            }
            default: {
                int intValue = (Integer) first;
                RewardHistory item = (RewardHistory) second;
                Intrinsics.f(item, "item");
                // An id of r7 at index 3 gives "r7_3", so two items sharing an id at different
                // indices still get different keys.
                return item.getId() + "_" + intValue;
            }
        }
    }
}
