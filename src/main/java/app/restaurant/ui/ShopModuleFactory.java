/*
 * A single two-argument function class that acts as several factories, choosing its behaviour by
 * the id fixed at construction. Id 0 builds a string from an index and a shop. Ids 1 to 8 take a
 * scope and a parameters holder, null-check both and return a newly built object, otherwise
 * ignoring the arguments. The label given to each null check ($this$factory, $this$single or
 * $this$viewModel) is the name reported if the check fails.
 */
package app.restaurant.ui;

import app.config3.Shop;
import app.reward.RewardListLogic;
import app.result.RewardListSoldaToStore;
import app.profile.UserProfileDataStore;
import app.repository.PreferenceStore;
import app.logic.PointHistoryLogic;
import app.viewmodel.brand.BrandDetailViewModelImpl;
import app.campaign2.CampaignRedeemResultViewModelImpl;
import ixberix.GaPaymentDataStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import parameters.ParametersHolder;
import scopes.Scope;

public final class ShopModuleFactory implements Function2 {
    /**
     * Chooses the branch in invoke. Ids 0 to 7 have their own cases; any other value, negative
     * ones included, falls to the default.
     */
    public final int factoryId;

    public ShopModuleFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.factoryId) {
            case 0: {
                // first must be a non-null Integer here, because unboxing a null throws
                // NullPointerException.
                int intValue = (Integer) first;
                Shop shop = (Shop) second;
                Intrinsics.checkNotNullParameter(shop, "shop");
                // Joins the shop id and the index with an underscore; a shop with id "12" at index
                // 3 yields "12_3".
                return shop.shopId + "_" + intValue;
            }
            case 1: {
                Scope scope = (Scope) first;
                ParametersHolder parametersHolder = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Every call returns a new instance built with a null argument. Nothing is cached
                // in this class.
                return new UserProfileDataStore(null);
            }
            case 2: {
                Scope scope = (Scope) first;
                ParametersHolder parametersHolder = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Although labelled single, this method builds a new PreferenceStore on every call
                // and keeps no reference to it.
                return new PreferenceStore();
            }
            case 3: {
                Scope scope = (Scope) first;
                ParametersHolder parametersHolder = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new PointHistoryLogic();
            }
            case 4: {
                Scope scope = (Scope) first;
                ParametersHolder parametersHolder = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new RewardListLogic();
            }
            case 5: {
                Scope scope = (Scope) first;
                ParametersHolder parametersHolder = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new GaPaymentDataStore(null);
            }
            case 6: {
                Scope scope = (Scope) first;
                ParametersHolder parametersHolder = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Built with 0 on every call, again as a fresh instance.
                return new RewardListSoldaToStore(0);
            }
            case 7: {
                Scope scope = (Scope) first;
                ParametersHolder parametersHolder = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new CampaignRedeemResultViewModelImpl();
            }
            // Covers id 8 and every id outside 0 to 7, so an unexpected id yields a
            // BrandDetailViewModelImpl rather than an error.
            default: {
                Scope scope = (Scope) first;
                ParametersHolder parametersHolder = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new BrandDetailViewModelImpl();
            }
        }
    }
}
