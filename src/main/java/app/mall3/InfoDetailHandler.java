/*
 * Maps each InfoDetailType to one action on the detail view model by its ordinal. The captured
 * items and title holders are read only when the handler is called, not at construction. Ordinals
 * 0 to 5 each lead to at most one dispatch. Any other ordinal returns without dispatching.
 */
package app.mall3;

import androidx.compose.runtime.p0_2;

import app.functions.Function1;
import app.internal.Intrinsics;
import app.kotlin.Unit;
import app.mall.info.InfoDetailType;
import quabemex.detail.QuabeMexDetailViewModelImpl;
import quabemex.detail.ObveNexDataSource;

import java.util.List;

public final class InfoDetailHandler implements Function1 {
    public final p0_2 $itemsState;
    public final int $merchantId;
    public final ObveNexDataSource $viewModel;
    public final p0_2 titleState;

    public InfoDetailHandler(ObveNexDataSource obveNexDataSource, int merchantId, p0_2 itemsState, p0_2 titleState) {
        this.$viewModel = obveNexDataSource;
        this.$merchantId = merchantId;
        this.$itemsState = itemsState;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object o) {
        InfoDetailType infoDetail = (InfoDetailType) o;
        Intrinsics.checkNotNullParameter(infoDetail, "infoDetail");
        int iOrdinal = infoDetail.ordinal();
        ObveNexDataSource obveNexDataSource = this.$viewModel;
        // Every branch casts the ObveNexDataSource to QuabeMexDetailViewModelImpl, so any other
        // implementation throws ClassCastException before anything is dispatched.
        if (iOrdinal == 0) {
            ((QuabeMexDetailViewModelImpl) obveNexDataSource).dispatchAction(new ObveNexDataSource.Action.MapAction(null, null));
            return Unit.INSTANCE;
        }
        if (iOrdinal == 1) {
            ((QuabeMexDetailViewModelImpl) obveNexDataSource).dispatchAction(new ObveNexDataSource.Action.FloorPlanAction(this.$merchantId));
            return Unit.INSTANCE;
        }
        if (iOrdinal == 2) {
            ((QuabeMexDetailViewModelImpl) obveNexDataSource).dispatchAction(ObveNexDataSource.Action.Dismiss.INSTANCE);
            return Unit.INSTANCE;
        }
        // Ordinal 4 sends whatever list itemsState holds at call time. The cast to List throws if
        // the holder holds another type.
        if (iOrdinal == 3) {
            ((QuabeMexDetailViewModelImpl) obveNexDataSource).dispatchAction(ObveNexDataSource.Action.Close.INSTANCE);
        } else if (iOrdinal == 4) {
            ((QuabeMexDetailViewModelImpl) obveNexDataSource).dispatchAction(new ObveNexDataSource.Action.CallAction((List) this.$itemsState.getValue()));
        } else {
            if (iOrdinal != 5) {
                return Unit.INSTANCE;
            }
            // An EmailAction is sent only when the title holder has a non-null String, so with a
            // null title ordinal 5 does nothing.
            String value = (String) this.titleState.getValue();
            if (value != null) {
                ((QuabeMexDetailViewModelImpl) obveNexDataSource).dispatchAction(new ObveNexDataSource.Action.EmailAction(value));
            }
        }
        return Unit.INSTANCE;
    }
}
