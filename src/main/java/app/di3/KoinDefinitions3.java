/*
 * Creates, from one Function2, the objects for seven dependency definitions, among them two
 * repositories, a request builder, a data store and three view models. The kind passed to the
 * constructor decides which one is built. Both invoke arguments are only null-checked and are
 * never passed to the created object.
 */
package app.di3;

import app.account.state.EditProfileViewModelImpl;
import app.cards.model.AddCardResultViewModelImpl;
import app.data.detail.CampaignBannerDetailRepository;
import app.fenlatro.SettingDeleteAccountSuccessfulViewModelImpl;
import app.floorplan.FloorPlanDataStore;
import app.passwordforgot2.PasswordForgotRequestBuilder;
import app.repository.BookmarkRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinDefinitions3 implements Function2 {
    // Selects which definition this function builds.
    public final int kind;

    public KoinDefinitions3(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The cast runs for every kind before the switch, so the first argument must always be a
        // Scope, whatever the receiver label in a case says.
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new CampaignBannerDetailRepository();
            case 1:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new BookmarkRepository();
            case 2:
                Intrinsics.checkNotNullParameter(single, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new PasswordForgotRequestBuilder();
            case 3:
                Intrinsics.checkNotNullParameter(single, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Null is handed over as the constructor argument, so nothing from the scope or
                // the parameters reaches the data store.
                return new FloorPlanDataStore(null);
            case 4:
                Intrinsics.checkNotNullParameter(single, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new AddCardResultViewModelImpl();
            case 5:
                Intrinsics.checkNotNullParameter(single, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new EditProfileViewModelImpl();
            default:
                Intrinsics.checkNotNullParameter(single, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                return new SettingDeleteAccountSuccessfulViewModelImpl();
        }
    }
}
