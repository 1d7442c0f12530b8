/*
 * Groups several two-argument lambdas in one class and picks one by variant. Variants 0 and 1
 * build string keys from a list index and an item. Variants 2 to 6 and the default create new
 * objects for a Koin Scope, checking the receiver under the names single, factory or viewModel.
 * Variant 7 builds a PreferenceStore over shared preferences. Any variant outside 0 to 7 takes the
 * default branch.
 */
package app.payment.ui;

import app.analytics4.ScreenDataStore;
import app.mall.directory.ShopDirectoryViewModel;
import app.pribeza.ProductDetailLoader;
import app.net.interceptor.GraphQlHeaderInterceptor;
import app.parking2.EmptyParkingViewModel;
import app.prefs.PreferenceStore;
import app.queue.QueueRecord;
import app.result.RedemptionOption;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import myreward.MyRewardRedeemLogic;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FactoryDispatcher implements Function2 {
    public final int variant;

    public FactoryDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The key for a RedemptionOption is its optionId, an underscore, then the index,
                // so option "gold" at index 2 gives "gold_2"; the index keeps keys apart when two
                // options share an id.
                int intValue = ((Integer) obj).intValue();
                RedemptionOption item = (RedemptionOption) obj2;
                Intrinsics.f(item, "item");
                return item.optionId + "_" + intValue;
            case 1:
                // Uses the same scheme for a QueueRecord, keyed by queueingId and index.
                int intValue2 = ((Integer) obj).intValue();
                QueueRecord queueRecord = (QueueRecord) obj2;
                Intrinsics.f(queueRecord, "queueRecord");
                return queueRecord.queueingId + "_" + intValue2;
            case 2:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.f(single, "$this$single");
                Intrinsics.f(it, "it");
                // Both arguments are null-checked, but the constructor uses neither of them.
                return new GraphQlHeaderInterceptor();
            case 3:
                Scope single1 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.f(single1, "$this$single");
                Intrinsics.f(it2, "it");
                return new EmptyParkingViewModel();
            case 4:
                Scope factory2 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.f(factory2, "$this$factory");
                Intrinsics.f(it3, "it");
                return new MyRewardRedeemLogic();
            case 5:
                Scope factory3 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.f(factory3, "$this$factory");
                Intrinsics.f(it4, "it");
                return new ProductDetailLoader();
            case 6:
                Scope single2 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.f(single2, "$this$single");
                Intrinsics.f(it5, "it");
                return new ScreenDataStore(0);
            case 7:
                Scope single3 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.f(single3, "$this$single");
                Intrinsics.f(it6, "it");
                // Casts what the scope returns for the Context class and opens the preferences
                // file "normal" with mode 0, the private mode, so the store reads and writes that
                // one file.
                SharedPreferences sharedPreferences = ((Context) single3.c(null, null, Reflection.a(Context.class))).getSharedPreferences("normal", 0);
                // The getSharedPreferences result is checked for null before it is wrapped.
                Intrinsics.e(sharedPreferences, "getSharedPreferences(...)");
                return new PreferenceStore(sharedPreferences);
            default:
                Scope viewModel = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.f(viewModel, "$this$viewModel");
                Intrinsics.f(it7, "it");
                return new ShopDirectoryViewModel();
        }
    }
}
