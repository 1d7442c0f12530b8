/*
 * Bundles five observable channels that parking-status code shares: three state flows for the
 * status list and two bad-debt states, and two shared flows for refresh requests and analytics
 * parameters. Every instance is built through the marker constructor, which creates new flows, so
 * each store owns its own channels, and publishers and collectors meet on the same fields. equals,
 * hashCode and toString go over the five flow fields in declaration order.
 */
package app.parking3;

import app.parking.autopay2.BadDebtState;
import app.parking2.ParkingStatusLogic;
import app.util2.FlowHashUtils;
import cf.Pair;
import sf.Intrinsics;

import Ff.BufferOverflow;
import Gf.MutableSharedFlow;
import Gf.MutableStateFlow;
import Gf.SharedFlowKt;
import Gf.StateFlowKt;

import java.util.List;

public final class ParkingStatusDataStore {
    /**
     * The state pairs a Boolean with the list of per-plate statuses, so an update replaces both
     * together.
     */
    public final MutableStateFlow<Pair<Boolean, List<CarPlateParkingStatus>>> statusList;
    public final MutableStateFlow<BadDebtState> checkBadDebtInfoState;
    public final MutableSharedFlow<ParkingStatusLogic.RefreshRequest> parkingStatusInfoAlert;
    public final MutableStateFlow<BadDebtState> badDebtInfoState;
    public final MutableSharedFlow<ParkingStatusLogic.GaEventCommonParam> gaEventCommonParam;

    /**
     * Passes null to the marker constructor, which never reads its argument, so both constructors
     * produce the same freshly initialised store.
     */
    public ParkingStatusDataStore() {
        this(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkingStatusDataStore)) {
            return false;
        }
        ParkingStatusDataStore parkingStatusDataStore = (ParkingStatusDataStore) obj;
        if (!Intrinsics.a(this.statusList, parkingStatusDataStore.statusList)) {
            return false;
        }
        if (!Intrinsics.a(this.checkBadDebtInfoState, parkingStatusDataStore.checkBadDebtInfoState)) {
            return false;
        }
        if (!Intrinsics.a(this.parkingStatusInfoAlert, parkingStatusDataStore.parkingStatusInfoAlert)) {
            return false;
        }
        if (!Intrinsics.a(this.badDebtInfoState, parkingStatusDataStore.badDebtInfoState)) {
            return false;
        }
        return Intrinsics.a(this.gaEventCommonParam, parkingStatusDataStore.gaEventCommonParam);
    }

    @Override
    public final int hashCode() {
        // Hashes the five fields in declaration order, starting from statusList.hashCode() * 31;
        // gaEventCommonParam is added last with no further multiply.
        return this.gaEventCommonParam.hashCode() + FlowHashUtils.c(this.badDebtInfoState, (this.parkingStatusInfoAlert.hashCode() + FlowHashUtils.c(this.checkBadDebtInfoState, this.statusList.hashCode() * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ParkingStatusDataStore(statusList=" + this.statusList + ", checkBadDebtInfoState=" + this.checkBadDebtInfoState + ", parkingStatusInfoAlert=" + this.parkingStatusInfoAlert + ", badDebtInfoState=" + this.badDebtInfoState + ", gaEventCommonParam=" + this.gaEventCommonParam + ")";
    }

    public ParkingStatusDataStore(Object marker) {
        this.statusList = StateFlowKt.a(null);
        this.checkBadDebtInfoState = StateFlowKt.a(null);
        // Built with the same SharedFlowKt.b arguments as the tutorial store's action flow, unlike
        // gaEventCommonParam below, which passes DROP_OLDEST explicitly.
        this.parkingStatusInfoAlert = SharedFlowKt.b(1, 0, null, 6);
        this.badDebtInfoState = StateFlowKt.a(null);
        // Keeps only the latest event when the buffer is full
        this.gaEventCommonParam = SharedFlowKt.b(1, 0, BufferOverflow.DROP_OLDEST, 2);
    }
}
