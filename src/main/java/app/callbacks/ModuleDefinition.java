/*
 * Dispatches one of nine two-argument factories, chosen by the factoryId fixed at construction. Id
 * 0 turns a ParkingLotState into a two-item list for saving, and ModuleLambda id 0 rebuilds the
 * state from a list in the same order. Id 1 reads one character of a TextSource. Ids 2 to 5, 7, 8
 * and the default each build a new logic, store or view model object on every call. Id 6
 * constructs nothing itself and wraps an object obtained from the scope for GaEntranceDataStore.
 */
package app.callbacks;

import app.logic.ShopDetailLogic;

public final class ModuleDefinition implements rf.Function2 {
    public final int factoryId;

    public ModuleDefinition(int id) {
        factoryId = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids outside 0 to 8, negative ones included, fall through to default and build a
        // MyProfileWebViewModel.
        switch (factoryId) {
            case 0:
                {
                    B0.o_2 saverScope = (B0.o_2) obj;
                    ParkingLotState state = (ParkingLotState) obj2;
                    sf.Intrinsics.f(saverScope, "$this$listSaver");
                    sf.Intrinsics.f(state, "it");
                    // Order matters: position 0 holds savedIndex and position 1 the boxed
                    // selectedIndex, and ModuleLambda id 0 reads them back by exactly these
                    // positions.
                    return df.n_2.m(new Integer[]{(Integer) state.savedIndex.getValue(), state.selectedIndex.getIntValue()});
                }
            case 1:
                {
                    app.localization.TextSource source = (app.localization.TextSource) obj;
                    int intValue = (Integer) obj2;
                    sf.Intrinsics.f(source, "m");
                    // charAt throws StringIndexOutOfBoundsException when intValue is negative or
                    // not below the text length; the char is returned boxed as a Character.
                    return source.text.charAt(intValue);
                }
            case 2:
                {
                    Rg.a_2 scope = (Rg.a_2) obj;
                    Ng.a_2 parameters = (Ng.a_2) obj2;
                    sf.Intrinsics.f(scope, "$this$factory");
                    sf.Intrinsics.f(parameters, "it");
                    return new app.payment.BasePaymentLogic();
                }
            case 3:
                {
                    Rg.a_2 scope = (Rg.a_2) obj;
                    Ng.a_2 parameters = (Ng.a_2) obj2;
                    sf.Intrinsics.f(scope, "$this$factory");
                    sf.Intrinsics.f(parameters, "it");
                    return new app.parking.autopay2.BadDebtLogic();
                }
            case 4:
                {
                    Rg.a_2 scope = (Rg.a_2) obj;
                    Ng.a_2 parameters = (Ng.a_2) obj2;
                    sf.Intrinsics.f(scope, "$this$factory");
                    sf.Intrinsics.f(parameters, "it");
                    return new app.home6.HomeV2Logic();
                }
            case 5:
                {
                    Rg.a_2 scope = (Rg.a_2) obj;
                    Ng.a_2 parameters = (Ng.a_2) obj2;
                    sf.Intrinsics.f(scope, "$this$factory");
                    sf.Intrinsics.f(parameters, "it");
                    return new ShopDetailLogic();
                }
            case 6:
                {
                    Rg.a_2 scope = (Rg.a_2) obj;
                    Ng.a_2 parameters = (Ng.a_2) obj2;
                    sf.Intrinsics.f(scope, "$this$scoped");
                    sf.Intrinsics.f(parameters, "it");
                    // Unlike the other branches, this one passes to AppUtils.wrap whatever scope.c
                    // returns for the GaEntranceDataStore class.
                    return app.util2.AppUtils.wrap(scope.c(null, null, sf.Reflection.a(ixberix.GaEntranceDataStore.class)));
                }
            case 7:
                {
                    Rg.a_2 scope = (Rg.a_2) obj;
                    Ng.a_2 parameters = (Ng.a_2) obj2;
                    sf.Intrinsics.f(scope, "$this$factory");
                    sf.Intrinsics.f(parameters, "it");
                    return new app.soldato.MyWalletSoldaToStore(0);
                }
            case 8:
                {
                    Rg.a_2 scope = (Rg.a_2) obj;
                    Ng.a_2 parameters = (Ng.a_2) obj2;
                    sf.Intrinsics.f(scope, "$this$viewModel");
                    sf.Intrinsics.f(parameters, "it");
                    return new app.campaign.viewmodel.CampaignMallViewModel();
                }
            // The check labels differ by branch ("$this$factory", "$this$scoped",
            // "$this$viewModel"), but every branch checks both arguments before building its
            // result.
            default:
                {
                    Rg.a_2 scope = (Rg.a_2) obj;
                    Ng.a_2 parameters = (Ng.a_2) obj2;
                    sf.Intrinsics.f(scope, "$this$viewModel");
                    sf.Intrinsics.f(parameters, "it");
                    return new app.myprofile.webview.MyProfileWebViewModel();
                }
        }
    }
}
