/*
 * Builds and registers a screen-open analytics event as a three-argument suspending step that
 * ignores its inputs. g creates a fresh instance and runs A at once. A reads the parking detail
 * and the store from the repository, derives an outstanding flag, parked minutes, the car park
 * name and two status flags, then registers a PrivoRoPtScreenOpen event.
 */
package parking.redeempoint;

import app.parking3.CarPlateParkingStatus;
import app.parking3.ParkingSoldaToStore;

import rf.q_2;

import app.analytics4.PrivoRoPtEvent;

@if_.e_2(c = "com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.PrivoRoByPointViewModelImpl$redeemHoursList$3", f = "PrivoRoByPointViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class RedeemHoursErrorFunction extends if_.i_2 implements q_2 {
    public final PrivoRoByPointViewModelImpl viewModel;

    public RedeemHoursErrorFunction(PrivoRoByPointViewModelImpl viewModel,
                                    gf.e_2<? super RedeemHoursErrorFunction> continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object A(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(obj);
        PrivoRoByPointViewModelImpl privoRoByPointViewModelImpl = this.viewModel;
        CarPlateParkingStatus parkingDetail = privoRoByPointViewModelImpl.getRepository().getParkingDetail();
        // Boxed only when a parking detail exists, so a missing detail yields null and later a
        // false outstanding flag.
        Integer num = parkingDetail != null
                ? new Integer(parkingDetail.outstandingAmount)
                : null;
        // A missing detail or a null hour count both give 0 hours.
        int intValue = (parkingDetail == null || parkingDetail.parkingTimeHour == null)
                ? 0 : parkingDetail.parkingTimeHour.intValue();
        int outstandingFlag = 0;
        // Only a strictly positive amount sets the flag; zero or a negative amount leaves it
        // false.
        if (num != null && num.intValue() > 0) {
            outstandingFlag = 1;
        }
        // For example, 3 hours gives 180 minutes.
        int parkingMinutes = intValue * 60;
        ParkingSoldaToStore soldaToStore = privoRoByPointViewModelImpl.getRepository().getSoldaToStore();
        String str = soldaToStore != null ? soldaToStore.carParkName : null;
        // A missing store or car park name is sent as an empty string.
        if (str == null) {
            str = "";
        }
        boolean isActive = false;
        // Both status flags stay false unless the whole chain from detail through
        // redeemBySpendingStatus is non-null.
        boolean isAvailable = (parkingDetail == null
                || parkingDetail.privoRo == null
                || parkingDetail.privoRo.redeemBySpendingStatus == null)
                ? false : parkingDetail.privoRo.redeemBySpendingStatus.isAvailable;
        if (parkingDetail != null
                && parkingDetail.privoRo != null
                && parkingDetail.privoRo.redeemBySpendingStatus != null) {
            isActive = parkingDetail.privoRo.redeemBySpendingStatus.isActive;
        }
        // The first argument is true here and both counts are 0, unlike the list path, which
        // passes false with real counts.
        privoRoByPointViewModelImpl.register(new PrivoRoPtEvent.PrivoRoPtScreenOpen(true, str, isAvailable, isActive, outstandingFlag != 0, parkingMinutes, 0, 0));
        return cf.E_2.a;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        return new RedeemHoursErrorFunction(this.viewModel, (gf.e_2) obj3).A(cf.E_2.a);
    }
}
