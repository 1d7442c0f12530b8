/*
 * Registers a screen-open analytics event once a list of RedeemHours arrives, as a two-argument
 * suspending step. k calls y, which makes a fresh instance holding the list, then runs A on it. A
 * derives the same repository-based values as the error path: outstanding flag, parked minutes,
 * car park name and spending-status flags. It adds the list size and the number of available
 * entries, and registers a PrivoRoPtScreenOpen event with its first flag false.
 */
package parking.redeempoint;

import app.parking3.CarPlateParkingStatus;
import app.parking3.ParkingSoldaToStore;
import app.parking3.RedeemHours;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import rf.p_2;

import app.analytics4.PrivoRoPtEvent;

@if_.e_2(c = "com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.PrivoRoByPointViewModelImpl$redeemHoursList$2", f = "PrivoRoByPointViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class RedeemHoursListFunction extends if_.i_2 implements p_2 {
    // Held as Object and set only by y; A casts it to List, so any other type fails with
    // ClassCastException.
    public Object redeemHours;
    public final PrivoRoByPointViewModelImpl viewModel;

    public RedeemHoursListFunction(PrivoRoByPointViewModelImpl viewModel,
                                   gf.e_2<? super RedeemHoursListFunction> continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object A(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(obj);
        List list = (List) this.redeemHours;
        PrivoRoByPointViewModelImpl privoRoByPointViewModelImpl = this.viewModel;
        // getParkingDetail is called separately for each derived value, so each value reflects the
        // call that produced it.
        CarPlateParkingStatus amountDetail = privoRoByPointViewModelImpl.getRepository().getParkingDetail();
        Integer num = amountDetail != null
                ? new Integer(amountDetail.outstandingAmount)
                : null;
        CarPlateParkingStatus parkingDetail = privoRoByPointViewModelImpl.getRepository().getParkingDetail();
        int intValue = (parkingDetail == null || parkingDetail.parkingTimeHour == null)
                ? 0 : parkingDetail.parkingTimeHour.intValue();
        int outstandingFlag = 0;
        // The outstanding flag is set only for a strictly positive amount.
        if (num != null && num.intValue() > 0) {
            outstandingFlag = 1;
        }
        // Hours become minutes, for example 2 hours give 120.
        int parkingMinutes = intValue * 60;
        int size = list.size();
        Iterable iterable = (Iterable) list;
        // An empty collection skips the loop and counts 0.
        boolean isEmpty = iterable instanceof Collection && ((Collection) iterable).isEmpty();
        int availableCount = 0;
        if (isEmpty) {
            availableCount = 0;
        } else {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                // Counts only entries whose isAvailable is true, and throws if the counter wraps
                // negative. For example, entries marked true, false and true give a size of 3 and
                // a count of 2.
                if (((RedeemHours) iterator.next()).isAvailable && (availableCount = availableCount + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        ParkingSoldaToStore soldaToStore = privoRoByPointViewModelImpl.getRepository().getSoldaToStore();
        String str = soldaToStore != null ? soldaToStore.carParkName : null;
        // A missing store or car park name becomes an empty string.
        if (str == null) {
            str = "";
        }
        CarPlateParkingStatus parkingDetail2 = privoRoByPointViewModelImpl.getRepository().getParkingDetail();
        boolean isActive = false;
        // Stays false unless the detail, privoRo and redeemBySpendingStatus are all present;
        // isActive follows the same rule.
        boolean isAvailable = (parkingDetail2 == null
                || parkingDetail2.privoRo == null
                || parkingDetail2.privoRo.redeemBySpendingStatus == null)
                ? false : parkingDetail2.privoRo.redeemBySpendingStatus.isAvailable;
        CarPlateParkingStatus parkingDetail3 = privoRoByPointViewModelImpl.getRepository().getParkingDetail();
        if (parkingDetail3 != null
                && parkingDetail3.privoRo != null
                && parkingDetail3.privoRo.redeemBySpendingStatus != null) {
            isActive = parkingDetail3.privoRo.redeemBySpendingStatus.isActive;
        }
        // false marks this as the list-loaded event, which carries the total and available counts.
        privoRoByPointViewModelImpl.register(new PrivoRoPtEvent.PrivoRoPtScreenOpen(false, str, isAvailable, isActive, outstandingFlag != 0, parkingMinutes, size, availableCount));
        return cf.E_2.a;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        List list = (List) obj;
        // The second argument must be the continuation and the first the list.
        return ((RedeemHoursListFunction) y((gf.e_2) obj2, list)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object redeemHours) {
        RedeemHoursListFunction redeemHoursListFunction =
                new RedeemHoursListFunction(this.viewModel, continuation);
        redeemHoursListFunction.redeemHours = redeemHours;
        return redeemHoursListFunction;
    }
}
