/*
 * One Function2 class whose index picks between eight behaviours. Index 0 flattens a
 * NestedScrollViewState into a five-entry list for a SaverScope. Indices 1 to 7 ignore the Scope
 * and ParametersHolder beyond passing them with their labels to Intrinsics.f, and return a newly
 * built object. The labels used are scoped, single, factory and viewModel. Each instance is fixed
 * to one behaviour by the index given at construction.
 */
package app.scroll.nested;

import B0.SaverScope;

import Ng.ParametersHolder;

import Rg.Scope;

import df.n_2;

import app.norronia.RestaurantSearchLogic;

import app.login.mobilenumber.LoginMobileNumberViewModelImpl;

import app.parking3.ContactlessParkingRegisterFormDataStore;

import myreward.MyRewardHistoryLogic;

import app.rewards.RewardScopeStore;

import app.reward3.RewardSearchingViewModel;

import rf.Function2;

import sf.Intrinsics;

import app.shell.ShellActivity;

public final class ModuleDefinition implements Function2 {
    public final int index;

    public ModuleDefinition(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Only the index picks the branch. Each branch casts its two arguments to the types it
        // expects, so a mismatched argument fails with ClassCastException before any object is
        // built.
        switch (this.index) {
            case 0: {
                SaverScope $this$listSaver = (SaverScope) arg1;
                NestedScrollViewState it = (NestedScrollViewState) arg2;
                Intrinsics.f($this$listSaver, "$this$listSaver");
                Intrinsics.f(it, "it");
                // The entries are stored by position only, in the order offset, minOffset value,
                // maxOffset, isEnabled, restoreValue, so a reader of the list depends on this
                // order. restoreValue is read as any Number and converted to a Float, so an
                // integer stored there still comes out as a float entry.
                Float offset = it.getOffset();
                Object min = it.minOffset.getValue();
                Float max = it.maxOffset;
                Boolean isEnabled = (Boolean) it.isEnabled.getValue();

                isEnabled.booleanValue();
                return n_2.m(new Object[]{offset, min, max, isEnabled, Float.valueOf(((Number) it.restoreValue.getValue()).floatValue())});
            }
            case 1: {
                Scope $this$scoped = (Scope) arg1;
                ParametersHolder parameters = (ParametersHolder) arg2;
                Intrinsics.f($this$scoped, "$this$scoped");
                Intrinsics.f(parameters, "it");
                return new RewardScopeStore(null);
            }
            case 2: {
                Scope $this$single = (Scope) arg1;
                ParametersHolder parameters = (ParametersHolder) arg2;
                Intrinsics.f($this$single, "$this$single");
                Intrinsics.f(parameters, "it");
                return new ShellActivity();
            }
            case 3: {
                Scope $this$factory = (Scope) arg1;
                ParametersHolder parameters = (ParametersHolder) arg2;
                Intrinsics.f($this$factory, "$this$factory");
                Intrinsics.f(parameters, "it");
                return new MyRewardHistoryLogic();
            }
            case 4: {
                Scope $this$factory = (Scope) arg1;
                ParametersHolder parameters = (ParametersHolder) arg2;
                Intrinsics.f($this$factory, "$this$factory");
                Intrinsics.f(parameters, "it");
                return new RestaurantSearchLogic();
            }
            case 5: {
                Scope $this$factory = (Scope) arg1;
                ParametersHolder parameters = (ParametersHolder) arg2;
                Intrinsics.f($this$factory, "$this$factory");
                Intrinsics.f(parameters, "it");
                return new ContactlessParkingRegisterFormDataStore(null);
            }
            case 6: {
                Scope $this$viewModel = (Scope) arg1;
                ParametersHolder parameters = (ParametersHolder) arg2;
                Intrinsics.f($this$viewModel, "$this$viewModel");
                Intrinsics.f(parameters, "it");
                return new LoginMobileNumberViewModelImpl();
            }
            // Index 7, and also any index outside 0 to 7 (negative or larger), falls through to
            // this branch and returns a new RewardSearchingViewModel.
            default:
                Scope $this$viewModel = (Scope) arg1;
                ParametersHolder parameters = (ParametersHolder) arg2;
                Intrinsics.f($this$viewModel, "$this$viewModel");
                Intrinsics.f(parameters, "it");
                return new RewardSearchingViewModel();
        }
    }
}
