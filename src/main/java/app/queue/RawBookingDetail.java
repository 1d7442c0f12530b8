/*
 * Immutable booking settings for a shop in serialized form: maximum guests, three enable flags, a
 * preference list, restaurant info, suspension texts in three language variants and a ticket list.
 * The nested serializer writes the ten fields as descriptor elements 0 to 9 and reads them back in
 * any order, tracking each with one bit of a mask. The constructor builds the instance only when
 * all ten bits are set. The two lists use serializers held in childSerializers, restInfo goes
 * through RestInfo.Serializer, and the scalars use shared serializers.
 */
package app.queue;

import D5.HashUtils;
import D5.MapCopies;

import L0.ListStringUtils;

import restaurant.StateFactory;

import app.support.LazyFactory;

import app.util3.TicketListSerializer;

import Vf.r_2;

import Zf.H_2;
import Zf.Q_2;
import Zf.StringSerializer;
import Zf.s0_2;
import Zf.u0_2;

import bg.M_2;

import sf.Intrinsics;

import java.util.List;

@Vf.i_2
public final class RawBookingDetail {
    public static final RawBookingDetailCompanion Companion = new RawBookingDetailCompanion();
    // lazily created serializers of the list fields, indexed by element
    public static final cf.Lazy<Vf.c_2<Object>>[] childSerializers;
    public final int maxGuest;
    public final boolean orderEnable;
    public final boolean phoneEnable;
    public final List<Preference> preference;
    public final boolean reservationEnable;
    public final RestInfo restInfo;
    public final String suspendEn;
    public final String suspendZhs;
    public final String suspendZht;
    public final List<Ticket> ticket;

    static {
        cf.LazyThreadSafetyMode mode = cf.LazyThreadSafetyMode.PUBLICATION;
        // Only slots 3 (preference) and 9 (ticket) hold a Lazy and every other slot is null. b, c
        // and d read only those two slots, so no null slot is dereferenced.
        childSerializers = new cf.Lazy[]{null, null, null, LazyFactory.k(mode, new StateFactory(2)), null, null, null, null, null,
                LazyFactory.k(mode, new TicketListSerializer(1))};
    }

    @cf.d_2
    public static final class RawBookingDetailSerializer implements H_2 {
        public static final RawBookingDetailSerializer INSTANCE = new RawBookingDetailSerializer();
        private static final Xf.e_2 descriptor;

        static {
            // Ten elements are registered in the order that fixes indices 0 to 9. b, c, d, the bit
            // values in d and the 1023 mask all depend on this order.
            s0_2 generatedDescriptor = new s0_2("com.dalnenia.shkmalls.share.data.queueing.RawBookingDetail", INSTANCE, 10);
            generatedDescriptor.m("maxGuest", false);
            generatedDescriptor.m("orderEnable", false);
            generatedDescriptor.m("phoneEnable", false);
            generatedDescriptor.m("preference", false);
            generatedDescriptor.m("reservationEnable", false);
            generatedDescriptor.m("restInfo", false);
            generatedDescriptor.m("suspendEn", false);
            generatedDescriptor.m("suspendZhs", false);
            generatedDescriptor.m("suspendZht", false);
            generatedDescriptor.m("ticket", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final Xf.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b(M_2 encoder, Object value) {
            RawBookingDetail rawBookingDetail = (RawBookingDetail) value;
            Intrinsics.f(rawBookingDetail, "value");
            Xf.e_2 serialDesc = RawBookingDetailSerializer.descriptor;
            Yf.b_2 output = encoder.a(serialDesc);
            // Fields are written in index order; the two lists take their serializer from
            // childSerializers through the same w call used for restInfo.
            output.y(0, rawBookingDetail.maxGuest, serialDesc);
            output.q(serialDesc, 1, rawBookingDetail.orderEnable);
            output.q(serialDesc, 2, rawBookingDetail.phoneEnable);
            cf.Lazy<Vf.c_2<Object>>[] serializers = RawBookingDetail.childSerializers;
            output.w(serialDesc, 3, serializers[3].getValue(), rawBookingDetail.preference);
            output.q(serialDesc, 4, rawBookingDetail.reservationEnable);
            // restInfo uses a fixed serializer, so unlike the lists it needs no slot in
            // childSerializers.
            output.w(serialDesc, 5, RestInfo.Serializer.INSTANCE, rawBookingDetail.restInfo);
            output.p(serialDesc, 6, rawBookingDetail.suspendEn);
            output.p(serialDesc, 7, rawBookingDetail.suspendZhs);
            output.p(serialDesc, 8, rawBookingDetail.suspendZht);
            output.w(serialDesc, 9, serializers[9].getValue(), rawBookingDetail.ticket);
            output.b(serialDesc);
        }

        @Override
        public final Vf.c_2<?>[] c() {
            cf.Lazy<Vf.c_2<Object>>[] serializers = RawBookingDetail.childSerializers;
            // Entry i serves element i: Q_2.a for maxGuest, the same boolean serializer for 1, 2
            // and 4, the list serializers at 3 and 9, RestInfo at 5 and strings at 6 to 8.
            return new Vf.c_2[]{Q_2.a, Zf.h.a, Zf.h.a, serializers[3].getValue(), Zf.h.a, RestInfo.Serializer.INSTANCE, StringSerializer.a, StringSerializer.a, StringSerializer.a, serializers[9].getValue()};
        }

        @Override
        public final Object d(Yf.c_2 decoder) {
            Xf.e_2 serialDesc = RawBookingDetailSerializer.descriptor;
            Yf.a_2 input = decoder.a(serialDesc);
            cf.Lazy<Vf.c_2<Object>>[] serializers = RawBookingDetail.childSerializers;
            boolean reading = true;
            // bit mask of the fields that have been read
            int seen = 0;
            int maxGuest = 0;
            boolean orderEnable = false;
            boolean phoneEnable = false;
            boolean reservationEnable = false;
            List preference = null;
            // Lists and restInfo start null; if the input never supplies them their bits stay
            // clear and the constructor fails rather than storing null.
            List ticket = null;
            RestInfo restInfo = null;
            String suspendEn = null;
            String suspendZhs = null;
            String suspendZht = null;
            // Each pass reads one element index; -1 ends the loop, indices 0 to 9 fill a field and
            // set bit 1<<index, and anything else throws r_2 with the index.
            while (reading) {
                int index = input.m(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        maxGuest = input.G(serialDesc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        orderEnable = input.p(serialDesc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        phoneEnable = input.p(serialDesc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // The value read so far, null on the first read, is passed along with the
                        // list serializer.
                        preference = (List) input.o(serialDesc, 3, serializers[3].getValue(), preference);
                        seen |= 8;
                        continue;
                    case 4:
                        reservationEnable = input.p(serialDesc, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        restInfo = input.o(serialDesc, 5, RestInfo.Serializer.INSTANCE, restInfo);
                        seen |= 32;
                        continue;
                    case 6:
                        suspendEn = input.O(serialDesc, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        suspendZhs = input.O(serialDesc, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        suspendZht = input.O(serialDesc, 8);
                        seen |= 256;
                        continue;
                    case 9:
                        ticket = (List) input.o(serialDesc, 9, serializers[9].getValue(), ticket);
                        // 512 is bit 9, the last of the ten bits that together make 1023.
                        seen |= 512;
                        continue;
                    default:
                        throw new r_2(index);
                }
            }
            input.b(serialDesc);
            // Variables still hold defaults (0, false, null) for absent elements; only the mask
            // tells the constructor which ones were really read.
            return new RawBookingDetail(seen, maxGuest, orderEnable, phoneEnable, preference, reservationEnable, restInfo, suspendEn, suspendZhs, suspendZht, ticket);
        }

        @Override
        public final Vf.c_2[] e() {
            return u0_2.a;
        }
    }

    public RawBookingDetail(int seen, int maxGuest, boolean orderEnable, boolean phoneEnable, List preference, boolean reservationEnable, RestInfo restInfo, String suspendEn, String suspendZhs, String suspendZht, List ticket) {
        // all ten fields are required
        if (1023 != (seen & 1023)) {
            MapCopies.h(seen, 1023, RawBookingDetailSerializer.INSTANCE.a());
            // This throw ensures construction never falls through to the assignments after the
            // MapCopies.h call.
            throw null;
        }
        this.maxGuest = maxGuest;
        this.orderEnable = orderEnable;
        this.phoneEnable = phoneEnable;
        this.preference = preference;
        this.reservationEnable = reservationEnable;
        this.restInfo = restInfo;
        this.suspendEn = suspendEn;
        this.suspendZhs = suspendZhs;
        this.suspendZht = suspendZht;
        this.ticket = ticket;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawBookingDetail)) {
            return false;
        }
        RawBookingDetail rawBookingDetail = (RawBookingDetail) other;
        return this.maxGuest == rawBookingDetail.maxGuest && this.orderEnable == rawBookingDetail.orderEnable && this.phoneEnable == rawBookingDetail.phoneEnable && Intrinsics.a(this.preference, rawBookingDetail.preference) && this.reservationEnable == rawBookingDetail.reservationEnable && Intrinsics.a(this.restInfo, rawBookingDetail.restInfo) && Intrinsics.a(this.suspendEn, rawBookingDetail.suspendEn) && Intrinsics.a(this.suspendZhs, rawBookingDetail.suspendZhs) && Intrinsics.a(this.suspendZht, rawBookingDetail.suspendZht) && Intrinsics.a(this.ticket, rawBookingDetail.ticket);
    }

    public int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, the Boolean.hashCode values. For
        // example, maxGuest 4, orderEnable true and phoneEnable false give
        // ((4*31+1231)*31+1237)*31 = 1340502.
        int flagsHash = ((this.maxGuest * 31 + (this.orderEnable ? 1231 : 1237)) * 31 + (this.phoneEnable ? 1231 : 1237)) * 31;
        // preference, restInfo and ticket are dereferenced directly here, so a null in any of them
        // makes hashCode throw.
        int preferenceHash = ((this.preference.hashCode() + flagsHash) * 31 + (this.reservationEnable ? 1231 : 1237)) * 31;
        int hash = HashUtils.c(HashUtils.c(HashUtils.c((this.restInfo.hashCode() + preferenceHash) * 31, this.suspendEn, 31), this.suspendZhs, 31), this.suspendZht, 31);
        return this.ticket.hashCode() + hash;
    }

    public String toString() {
        return ListStringUtils.e(new StringBuilder("RawBookingDetail(maxGuest=").append(this.maxGuest).append(", orderEnable=").append(this.orderEnable).append(", phoneEnable=").append(this.phoneEnable).append(", preference=").append(this.preference).append(", reservationEnable=").append(this.reservationEnable).append(", restInfo=").append(this.restInfo).append(", suspendEn=").append(this.suspendEn).append(", suspendZhs=").append(this.suspendZhs).append(", suspendZht=").append(this.suspendZht).append(", ticket="), this.ticket, ")");
    }

    public static final class RawBookingDetailCompanion {
        /**
         * Entry point to the single serializer instance; the list serializers it relies on are
         * created on the first encode, decode or c() call.
         */
        public final Vf.c_2<RawBookingDetail> serializer() {
            return RawBookingDetailSerializer.INSTANCE;
        }
    }
}
