/*
 * Carries the parking state of one car plate at a car park, thirteen required fields in all, and
 * converts it to and from a structured form through the nested Serializer. Encoding writes every
 * field by its descriptor index. Decoding accepts the fields in any order and sets bit i of a mask
 * for each field index i it reads. It passes that mask to the checking constructor, which rejects
 * anything short of all thirteen. Code that builds values directly uses the other constructor. Of
 * the reference fields, only parkingTimeHour is null-checked in hashing, and it alone is written
 * and read through u and n instead of w and o.
 */
package app.parking3;

import text.StringBuilderHelper;
import util.HashUtils;
import util.MapCopies;

import Zf.G0_2;
import Zf.Q_2;
import Zf.s0_2;
import Zf.u0_2;

@Vf.i_2
public final class CarPlateParkingStatus {

    public static final Companion Companion = new Companion();
    public final int carParkId;
    public final int mallId;
    public final String location;
    public final String carPlate;
    public final boolean enableSuperCharge;
    public final Pf.n_2 driveInTime;
    /**
     * This is the only boxed field. hashCode maps null to 0, and the serializer writes it with u,
     * reads it with n and wraps its child serializer, which parkingTimeMin does not get.
     */
    public final Integer parkingTimeHour;
    public final int parkingTimeMin;
    public final PrivoRo privoRo;
    public final int outstandingAmount;
    public final ActionButtonStatus actionButtonStatus;
    public final boolean hadGracePeriod;
    public final boolean settlePaymentGuide;

    /**
     * Used by Serializer.d. seen1 holds one bit per descriptor index, from bit 0 for carParkId up
     * to bit 12 for settlePaymentGuide.
     */
    public CarPlateParkingStatus(int seen1, int carParkId, int mallId, String location, String carPlate, boolean enableSuperCharge, Pf.n_2 driveInTime, Integer parkingTimeHour, int parkingTimeMin, PrivoRo privoRo, int outstandingAmount, ActionButtonStatus actionButtonStatus, boolean hadGracePeriod, boolean settlePaymentGuide) {
        // All 13 fields are required: the low 13 bits of seen1 must be set.
        if (8191 != (seen1 & 8191)) {
            // If MapCopies.h returns, throw null raises a NullPointerException, so no instance is
            // built with a field absent. Example: without parkingTimeMin (index 7, bit 128) the
            // mask is 8191 - 128 = 8063, and 8063 & 8191 = 8063, not 8191.
            MapCopies.h(seen1, 8191, Serializer.INSTANCE.a());
            throw null;
        }
        this.carParkId = carParkId;
        this.mallId = mallId;
        this.location = location;
        this.carPlate = carPlate;
        this.enableSuperCharge = enableSuperCharge;
        this.driveInTime = driveInTime;
        this.parkingTimeHour = parkingTimeHour;
        this.parkingTimeMin = parkingTimeMin;
        this.privoRo = privoRo;
        this.outstandingAmount = outstandingAmount;
        this.actionButtonStatus = actionButtonStatus;
        this.hadGracePeriod = hadGracePeriod;
        this.settlePaymentGuide = settlePaymentGuide;
    }

    /**
     * Direct constructor for code. It does no presence or null checks, but hashCode later
     * dereferences driveInTime, privoRo and actionButtonStatus, so callers need to pass those as
     * non-null.
     */
    public CarPlateParkingStatus(int carParkId, int mallId, String location, String carPlate, boolean enableSuperCharge, Pf.n_2 driveInTime, Integer parkingTimeHour, int parkingTimeMin, PrivoRo privoRo, int outstandingAmount, ActionButtonStatus actionButtonStatus, boolean hadGracePeriod, boolean settlePaymentGuide) {
        this.carParkId = carParkId;
        this.mallId = mallId;
        this.location = location;
        this.carPlate = carPlate;
        this.enableSuperCharge = enableSuperCharge;
        this.driveInTime = driveInTime;
        this.parkingTimeHour = parkingTimeHour;
        this.parkingTimeMin = parkingTimeMin;
        this.privoRo = privoRo;
        this.outstandingAmount = outstandingAmount;
        this.actionButtonStatus = actionButtonStatus;
        this.hadGracePeriod = hadGracePeriod;
        this.settlePaymentGuide = settlePaymentGuide;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CarPlateParkingStatus)) return false;
        CarPlateParkingStatus carPlateParkingStatus = (CarPlateParkingStatus) other;
        if (this.carParkId != carPlateParkingStatus.carParkId) return false;
        if (this.mallId != carPlateParkingStatus.mallId) return false;
        if (!sf.l_2.a(this.location, carPlateParkingStatus.location)) return false;
        if (!sf.l_2.a(this.carPlate, carPlateParkingStatus.carPlate)) return false;
        if (this.enableSuperCharge != carPlateParkingStatus.enableSuperCharge) return false;
        if (!sf.l_2.a(this.driveInTime, carPlateParkingStatus.driveInTime)) return false;
        if (!sf.l_2.a(this.parkingTimeHour, carPlateParkingStatus.parkingTimeHour)) return false;
        if (this.parkingTimeMin != carPlateParkingStatus.parkingTimeMin) return false;
        if (!sf.l_2.a(this.privoRo, carPlateParkingStatus.privoRo)) return false;
        if (this.outstandingAmount != carPlateParkingStatus.outstandingAmount) return false;
        if (!sf.l_2.a(this.actionButtonStatus, carPlateParkingStatus.actionButtonStatus)) return false;
        if (this.hadGracePeriod != carPlateParkingStatus.hadGracePeriod) return false;
        return this.settlePaymentGuide == carPlateParkingStatus.settlePaymentGuide;
    }

    @Override
    public int hashCode() {
        // Chains carParkId, mallId, location and carPlate with 31, then adds 1231 for true or 1237
        // for false, the same values Boolean.hashCode uses.
        int result = HashUtils.c(HashUtils.c(((this.carParkId * 31) + this.mallId) * 31, this.location, 31), this.carPlate, 31) + (this.enableSuperCharge ? 1231 : 1237);
        // Hashes driveInTime.g rather than driveInTime itself, so driveInTime must be non-null.
        int result2 = (this.driveInTime.g.hashCode() + (result * 31)) * 31;
        Integer num = this.parkingTimeHour;
        // A null parkingTimeHour contributes 0. For example, with result2 = 10, a null hour and
        // parkingTimeMin = 30, result3 = ((10 + 0) * 31 + 30) * 31 = 10540.
        int result3 = (((result2 + (num == null ? 0 : num.hashCode())) * 31) + this.parkingTimeMin) * 31;
        int result4 = (((this.privoRo.hashCode() + result3) * 31) + this.outstandingAmount) * 31;
        // Finishes with actionButtonStatus and then the two booleans, multiplying by 31 at each
        // step; int overflow simply wraps around.
        return (((this.actionButtonStatus.hashCode() + result4) * 31) + (this.hadGracePeriod ? 1231 : 1237)) * 31 + (this.settlePaymentGuide ? 1231 : 1237);
    }

    public String toString() {
        // The builder runs up to the settlePaymentGuide label, and StringBuilderHelper.i receives
        // the final boolean and the closing parenthesis.
        return StringBuilderHelper.i(new StringBuilder("CarPlateParkingStatus(carParkId=").append(this.carParkId).append(", mallId=").append(this.mallId).append(", location=").append(this.location).append(", carPlate=").append(this.carPlate).append(", enableSuperCharge=").append(this.enableSuperCharge).append(", driveInTime=").append(this.driveInTime).append(", parkingTimeHour=").append(this.parkingTimeHour).append(", parkingTimeMin=").append(this.parkingTimeMin).append(", privoRo=").append(this.privoRo).append(", outstandingAmount=").append(this.outstandingAmount).append(", actionButtonStatus=").append(this.actionButtonStatus).append(", hadGracePeriod=").append(this.hadGracePeriod).append(", settlePaymentGuide="), this.settlePaymentGuide, ")");
    }

    @cf.d_2
    public static final class Serializer implements Zf.H_2 {
        public static final Serializer INSTANCE = new Serializer();
        private static final Xf.e_2 descriptor;

        static {
            // The 13 names are added in field order, and each position is the index that b writes
            // and d switches on; the count passed here must match the names below.
            s0_2 pluginGeneratedSerialDescriptor = new s0_2("com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus", INSTANCE, 13);
            pluginGeneratedSerialDescriptor.m("carParkId", false);
            pluginGeneratedSerialDescriptor.m("mallId", false);
            pluginGeneratedSerialDescriptor.m("location", false);
            pluginGeneratedSerialDescriptor.m("carPlate", false);
            pluginGeneratedSerialDescriptor.m("enableSuperCharge", false);
            pluginGeneratedSerialDescriptor.m("driveInTime", false);
            pluginGeneratedSerialDescriptor.m("parkingTimeHour", false);
            pluginGeneratedSerialDescriptor.m("parkingTimeMin", false);
            pluginGeneratedSerialDescriptor.m("privoRo", false);
            pluginGeneratedSerialDescriptor.m("outstandingAmount", false);
            pluginGeneratedSerialDescriptor.m("actionButtonStatus", false);
            pluginGeneratedSerialDescriptor.m("hadGracePeriod", false);
            pluginGeneratedSerialDescriptor.m("settlePaymentGuide", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final Xf.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b(bg.M_2 encoder, Object value) {
            CarPlateParkingStatus carPlateParkingStatus = (CarPlateParkingStatus) value;
            sf.l_2.f(carPlateParkingStatus, "value");
            Xf.e_2 pluginGeneratedSerialDescriptor = descriptor;
            Yf.b_2 beginStructure = encoder.a(pluginGeneratedSerialDescriptor);
            // Fields go out by index from 0 to 12, and the call depends on the field's type. The
            // int fields use y, which takes the index before the descriptor. The two Strings use p
            // and the booleans use q. driveInTime, privoRo and actionButtonStatus use w with an
            // explicit serializer, and parkingTimeHour uses u.
            beginStructure.y(0, carPlateParkingStatus.carParkId, pluginGeneratedSerialDescriptor);
            beginStructure.y(1, carPlateParkingStatus.mallId, pluginGeneratedSerialDescriptor);
            beginStructure.p(pluginGeneratedSerialDescriptor, 2, carPlateParkingStatus.location);
            beginStructure.p(pluginGeneratedSerialDescriptor, 3, carPlateParkingStatus.carPlate);
            beginStructure.q(pluginGeneratedSerialDescriptor, 4, carPlateParkingStatus.enableSuperCharge);
            beginStructure.w(pluginGeneratedSerialDescriptor, 5, Rf.i_2.a, carPlateParkingStatus.driveInTime);
            beginStructure.u(pluginGeneratedSerialDescriptor, 6, Q_2.a, carPlateParkingStatus.parkingTimeHour);
            beginStructure.y(7, carPlateParkingStatus.parkingTimeMin, pluginGeneratedSerialDescriptor);
            beginStructure.w(pluginGeneratedSerialDescriptor, 8, PrivoRo.Serializer.INSTANCE, carPlateParkingStatus.privoRo);
            beginStructure.y(9, carPlateParkingStatus.outstandingAmount, pluginGeneratedSerialDescriptor);
            beginStructure.w(pluginGeneratedSerialDescriptor, 10, ActionButtonStatus.Serializer.INSTANCE, carPlateParkingStatus.actionButtonStatus);
            beginStructure.q(pluginGeneratedSerialDescriptor, 11, carPlateParkingStatus.hadGracePeriod);
            beginStructure.q(pluginGeneratedSerialDescriptor, 12, carPlateParkingStatus.settlePaymentGuide);
            beginStructure.b(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Vf.c_2<?>[] c() {
            // Lists the child serializers by descriptor index. Q_2.a serves every int field and
            // G0_2.a both strings, and only index 6, parkingTimeHour, is wrapped by Wf.a_2.a.
            Q_2 q2 = Q_2.a;
            return new Vf.c_2[]{q2, q2, G0_2.a, G0_2.a, Zf.h.a, Rf.i_2.a, Wf.a_2.a(q2), q2, PrivoRo.Serializer.INSTANCE, q2, ActionButtonStatus.Serializer.INSTANCE, Zf.h.a, Zf.h.a};
        }

        @Override
        public final Object d(Yf.c_2 decoder) {
            Xf.e_2 pluginGeneratedSerialDescriptor = descriptor;
            Yf.a_2 beginStructure = decoder.a(pluginGeneratedSerialDescriptor);
            boolean doBreak = false;
            // Bit i is set once field i has been read. The mask starts empty, so any field absent
            // from the input leaves its bit clear.
            int position = 0;
            // The locals start at false, null or 0 and keep those values for any field the input
            // omits, though the constructor then rejects the incomplete mask.
            boolean enableSuperCharge2 = false;
            boolean hadGracePeriod2 = false;
            boolean settlePaymentGuide2 = false;
            String location2 = null;
            String carPlate2 = null;
            Pf.n_2 driveInTime2 = null;
            Integer parkingTimeHour2 = null;
            PrivoRo privoRo2 = null;
            ActionButtonStatus actionButtonStatus2 = null;
            int parkingTimeMin2 = 0;
            int outstandingAmount2 = 0;
            int carParkId2 = 0;
            int mallId2 = 0;
            while (!doBreak) {
                // Each index returned by m selects one field, and -1 ends the loop. Indices come
                // in whatever order the input gives, and a repeated index replaces the earlier
                // local.
                int index = beginStructure.m(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        doBreak = true;
                        break;
                    case 0:
                        carParkId2 = beginStructure.G(pluginGeneratedSerialDescriptor, 0);
                        position |= 1;
                        break;
                    case 1:
                        mallId2 = beginStructure.G(pluginGeneratedSerialDescriptor, 1);
                        position |= 2;
                        break;
                    case 2:
                        location2 = beginStructure.O(pluginGeneratedSerialDescriptor, 2);
                        position |= 4;
                        break;
                    case 3:
                        carPlate2 = beginStructure.O(pluginGeneratedSerialDescriptor, 3);
                        position |= 8;
                        break;
                    case 4:
                        enableSuperCharge2 = beginStructure.p(pluginGeneratedSerialDescriptor, 4);
                        position |= 16;
                        break;
                    case 5:
                        driveInTime2 = (Pf.n_2) beginStructure.o(pluginGeneratedSerialDescriptor, 5, Rf.i_2.a, driveInTime2);
                        position |= 32;
                        break;
                    case 6:
                        // parkingTimeHour is read with n rather than o, matching the u used when
                        // writing it.
                        parkingTimeHour2 = (Integer) beginStructure.n(pluginGeneratedSerialDescriptor, 6, Q_2.a, parkingTimeHour2);
                        position |= 64;
                        break;
                    case 7:
                        parkingTimeMin2 = beginStructure.G(pluginGeneratedSerialDescriptor, 7);
                        position |= 128;
                        break;
                    case 8:
                        privoRo2 = (PrivoRo) beginStructure.o(pluginGeneratedSerialDescriptor, 8, PrivoRo.Serializer.INSTANCE, privoRo2);
                        position |= 256;
                        break;
                    case 9:
                        outstandingAmount2 = beginStructure.G(pluginGeneratedSerialDescriptor, 9);
                        position |= 512;
                        break;
                    case 10:
                        actionButtonStatus2 = (ActionButtonStatus) beginStructure.o(pluginGeneratedSerialDescriptor, 10, ActionButtonStatus.Serializer.INSTANCE, actionButtonStatus2);
                        position |= 1024;
                        break;
                    case 11:
                        hadGracePeriod2 = beginStructure.p(pluginGeneratedSerialDescriptor, 11);
                        position |= 2048;
                        break;
                    case 12:
                        settlePaymentGuide2 = beginStructure.p(pluginGeneratedSerialDescriptor, 12);
                        position |= 4096;
                        break;
                    // Any index outside 0 to 12 throws Vf.r_2 carrying that index.
                    default:
                        throw new Vf.r_2(index);
                }
            }
            // The structure is closed before construction, so a missing field is reported only
            // after b has been called on it.
            beginStructure.b(pluginGeneratedSerialDescriptor);
            // Passes the mask first. A full read gives 1 + 2 + ... + 4096 = 8191, which is the
            // value the checking constructor requires.
            return new CarPlateParkingStatus(position, carParkId2, mallId2, location2, carPlate2, enableSuperCharge2, driveInTime2, parkingTimeHour2, parkingTimeMin2, privoRo2, outstandingAmount2, actionButtonStatus2, hadGracePeriod2, settlePaymentGuide2);
        }

        @Override
        public final Vf.c_2[] e() {
            return u0_2.a;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared Serializer instance instead of building a new one.
         */
        public final Vf.c_2<CarPlateParkingStatus> serializer() {
            return CarPlateParkingStatus.Serializer.INSTANCE;
        }
    }
}
