/*
 * Models two kinds of real-time event, a queue ticket and a queued reward, as values with final
 * fields and field-wise equality, hashing and text. The ticket kind also has a hand-built
 * serializer. Its descriptor names fifteen elements in index order. The decoder reads them in any
 * order while recording each one in a bit mask, and the mask-taking constructor rejects input that
 * lacks a required element and fills the three optional ones with defaults. The encoder writes
 * elements by the same indices and leaves optional ones out while they hold their defaults, which
 * decode back to those same defaults. The reward kind has no serializer.
 */
package realtimeevent;

import D5.J7_2;
import D5.x0_2;

import K.u_2;

import Pf.n_2;

import Vf.r_2;

import Zf.G0_2;
import Zf.H_2;
import Zf.Q_2;
import Zf.b0_2;
import Zf.s0_2;
import Zf.u0_2;

import bg.M_2;

import kotlin.jvm.internal.Intrinsics;

import app.result.EventType;

public interface RealTimeEvent {

    /**
     * Queue-ticket event. Ten reference fields must be non-null. mallLocation and expiredTimestamp
     * may be null, and type falls back to the empty string when decoded input lacks it. queueingId
     * is what toKey appends to the "rt" prefix to form this event's key.
     */
    @Vf.i_2
    public final class Queueing implements RealTimeEvent {

        /**
         * Gives callers the serializer singleton through Companion.serializer().
         */
        public static final Companion Companion = new Companion();

        public final int mallId;
        public final String mallName;
        /**
         * Null when decoded input has no element 2. The encoder writes it only when it is non-null
         * or output.A(descriptor) is true.
         */
        public final String mallLocation;
        public final String queueingId;
        public final String brandImageUrl;
        public final String brandName;
        public final String ticketNumber;
        public final String shopNumber;
        public final int eatEasyShopId;
        public final String eatEasyDomain;
        /**
         * Queueing.equals uses this object's own equals, but Queueing.hashCode folds in only the
         * hash of its g field.
         */
        public final n_2 getTicketDateTime;
        public final int pax;
        public final String currentQueue;
        /**
         * Null when decoded input has no element 13; the plain constructor also accepts null here.
         */
        public final Long expiredTimestamp;
        /**
         * Never null: decoding defaults it to "" and the plain constructor rejects null, so
         * hashCode can call type.hashCode() without a null check.
         */
        public final String type;

        // Used by the serializer: each bit of seen marks a field that was read; missing optional fields get their defaults.
        public Queueing(int seen, int mallId, String mallName, String mallLocation, String queueingId, String brandImageUrl, String brandName, String ticketNumber, String shopNumber, int eatEasyShopId, String eatEasyDomain, n_2 getTicketDateTime, int pax, String currentQueue, Long expiredTimestamp, String type) {
            // 8187 is 0x1FFB, which is bits 0 to 12 except bit 2: every element except
            // mallLocation, expiredTimestamp and type. All of those bits must be set. A payload
            // missing pax (bit 11, 0x800) fails here, while one lacking only the three optional
            // elements gives seen 0x1FFB and passes.
            if (8187 != (seen & 8187)) {
                J7_2.h(seen, 8187, realtimeevent.RealTimeEvent.Queueing.QueueingSerializer.INSTANCE.a());
                // If J7_2.h returns instead of throwing, throw null raises a NullPointerException,
                // so construction never completes with a required element missing.
                throw null;
            }
            this.mallId = mallId;
            this.mallName = mallName;
            // An unset bit 2 means element 2 was never read, so the incoming argument is ignored
            // and the field gets its default of null. Bits 13 and 14 below follow the same
            // pattern.
            if ((seen & 4) == 0) {
                this.mallLocation = null;
            } else {
                this.mallLocation = mallLocation;
            }
            this.queueingId = queueingId;
            this.brandImageUrl = brandImageUrl;
            this.brandName = brandName;
            this.ticketNumber = ticketNumber;
            this.shopNumber = shopNumber;
            this.eatEasyShopId = eatEasyShopId;
            this.eatEasyDomain = eatEasyDomain;
            this.getTicketDateTime = getTicketDateTime;
            this.pax = pax;
            this.currentQueue = currentQueue;
            if ((seen & 8192) == 0) {
                this.expiredTimestamp = null;
            } else {
                this.expiredTimestamp = expiredTimestamp;
            }
            if ((seen & 16384) == 0) {
                // The default here is the empty string, not null. This matches the encoder, which
                // skips index 14 when type equals "".
                this.type = "";
            } else {
                this.type = type;
            }
        }

        /**
         * Direct constructor for building events in code. It applies no defaults. It rejects null
         * for every reference parameter except mallLocation and expiredTimestamp, and each
         * checkNotNullParameter call throws before any field is assigned.
         */
        public Queueing(int mallId, String mallName, String mallLocation, String queueingId, String brandImageUrl, String brandName, String ticketNumber, String shopNumber, int eatEasyShopId, String eatEasyDomain, n_2 getTicketDateTime, int pax, String currentQueue, Long expiredTimestamp, String type) {
            Intrinsics.checkNotNullParameter(mallName, "mallName");
            Intrinsics.checkNotNullParameter(queueingId, "queueingId");
            Intrinsics.checkNotNullParameter(brandImageUrl, "brandImageUrl");
            Intrinsics.checkNotNullParameter(brandName, "brandName");
            Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
            Intrinsics.checkNotNullParameter(shopNumber, "shopNumber");
            Intrinsics.checkNotNullParameter(eatEasyDomain, "eatEasyDomain");
            Intrinsics.checkNotNullParameter(getTicketDateTime, "getTicketDateTime");
            Intrinsics.checkNotNullParameter(currentQueue, "currentQueue");
            Intrinsics.checkNotNullParameter(type, "type");
            this.mallId = mallId;
            this.mallName = mallName;
            this.mallLocation = mallLocation;
            this.queueingId = queueingId;
            this.brandImageUrl = brandImageUrl;
            this.brandName = brandName;
            this.ticketNumber = ticketNumber;
            this.shopNumber = shopNumber;
            this.eatEasyShopId = eatEasyShopId;
            this.eatEasyDomain = eatEasyDomain;
            this.getTicketDateTime = getTicketDateTime;
            this.pax = pax;
            this.currentQueue = currentQueue;
            this.expiredTimestamp = expiredTimestamp;
            this.type = type;
        }

        /**
         * Stateless singleton that converts Queueing to and from the structure described by
         * descriptor. Element indices 0 to 14 follow the field declaration order and must stay
         * aligned across the descriptor, c(), d(), b() and the seen-mask constructor.
         */
        @cf.d_2
        public static final class QueueingSerializer implements H_2 {
            public static final realtimeevent.RealTimeEvent.Queueing.QueueingSerializer INSTANCE = new realtimeevent.RealTimeEvent.Queueing.QueueingSerializer();
            private static final Xf.e_2 descriptor;

            static {
                // The count 15 must equal the number of m calls that follow. The boolean on each m
                // is true for exactly mallLocation, expiredTimestamp and type, the three elements
                // the seen-mask constructor does not require.
                s0_2 serialDesc = new s0_2("com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent.Queueing", realtimeevent.RealTimeEvent.Queueing.QueueingSerializer.INSTANCE, 15);
                serialDesc.m("mallId", false);
                serialDesc.m("mallName", false);
                serialDesc.m("mallLocation", true);
                serialDesc.m("queueingId", false);
                serialDesc.m("brandImageUrl", false);
                serialDesc.m("brandName", false);
                serialDesc.m("ticketNumber", false);
                serialDesc.m("shopNumber", false);
                serialDesc.m("eatEasyShopId", false);
                serialDesc.m("eatEasyDomain", false);
                serialDesc.m("getTicketDateTime", false);
                serialDesc.m("pax", false);
                serialDesc.m("currentQueue", false);
                serialDesc.m("expiredTimestamp", true);
                serialDesc.m("type", true);
                descriptor = serialDesc;
            }

            /**
             * Returns one serializer per element, indexed like the descriptor. Indices 2 and 13
             * are the two fields the plain constructor lets be null, and they go through Wf.a_2.a.
             * Index 14 uses the plain string serializer because type defaults to "" rather than
             * null.
             */
            @Override
            public final Vf.c_2<?>[] c() {
                G0_2 stringSerializer = G0_2.a;
                Vf.c_2 nullableString = Wf.a_2.a(stringSerializer);
                Vf.c_2 nullableLong = Wf.a_2.a(b0_2.a);
                Vf.c_2[] serializers = new Vf.c_2[15];
                Q_2 intSerializer = Q_2.a;
                serializers[0] = intSerializer;
                serializers[1] = stringSerializer;
                serializers[2] = nullableString;
                serializers[3] = stringSerializer;
                serializers[4] = stringSerializer;
                serializers[5] = stringSerializer;
                serializers[6] = stringSerializer;
                serializers[7] = stringSerializer;
                serializers[8] = intSerializer;
                serializers[9] = stringSerializer;
                serializers[10] = Rf.i_2.a;
                serializers[11] = intSerializer;
                serializers[12] = stringSerializer;
                serializers[13] = nullableLong;
                serializers[14] = stringSerializer;
                return serializers;
            }

            /**
             * Reads one Queueing. Each index returned by input.m is decoded into a local and sets
             * bit 1 << index in seen, and -1 ends the loop. Elements may arrive in any order. A
             * repeated index sets the same bit again, so seen records only presence, not count.
             */
            @Override
            public final Object d(Yf.c_2 decoder) {
                Xf.e_2 descriptor = realtimeevent.RealTimeEvent.Queueing.QueueingSerializer.descriptor;
                Yf.a_2 input = decoder.a(descriptor);
                // Locals start as null or 0. Any still untouched at the end belong to unseen
                // elements, which the constructor either rejects as missing or replaces with
                // defaults.
                n_2 getTicketDateTime = null;
                Long expiredTimestamp = null;
                String mallName = null;
                String mallLocation = null;
                String queueingId = null;
                String brandImageUrl = null;
                String brandName = null;
                String ticketNumber = null;
                String shopNumber = null;
                String eatEasyDomain = null;
                String currentQueue = null;
                String type = null;
                int seen = 0;
                int mallId = 0;
                int eatEasyShopId = 0;
                int pax = 0;
                boolean reading = true;
                while(reading) {
                    int index = input.m(descriptor);
                    switch(index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            mallId = input.G(descriptor, 0);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            mallName = input.O(descriptor, 1);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            mallLocation = input.n(descriptor, 2, G0_2.a, mallLocation);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            queueingId = input.O(descriptor, 3);
                            seen |= 8;
                            break;
                        }
                        case 4: {
                            brandImageUrl = input.O(descriptor, 4);
                            seen |= 16;
                            break;
                        }
                        case 5: {
                            brandName = input.O(descriptor, 5);
                            seen |= 32;
                            break;
                        }
                        case 6: {
                            ticketNumber = input.O(descriptor, 6);
                            seen |= 64;
                            break;
                        }
                        case 7: {
                            shopNumber = input.O(descriptor, 7);
                            seen |= 128;
                            break;
                        }
                        case 8: {
                            eatEasyShopId = input.G(descriptor, 8);
                            seen |= 0x100;
                            break;
                        }
                        case 9: {
                            eatEasyDomain = input.O(descriptor, 9);
                            seen |= 0x200;
                            break;
                        }
                        case 10: {
                            getTicketDateTime = input.o(descriptor, 10, Rf.i_2.a, getTicketDateTime);
                            seen |= 0x400;
                            break;
                        }
                        case 11: {
                            pax = input.G(descriptor, 11);
                            seen |= 0x800;
                            break;
                        }
                        case 12: {
                            currentQueue = input.O(descriptor, 12);
                            seen |= 0x1000;
                            break;
                        }
                        case 13: {
                            expiredTimestamp = input.n(descriptor, 13, b0_2.a, expiredTimestamp);
                            seen |= 0x2000;
                            break;
                        }
                        case 14: {
                            type = input.O(descriptor, 14);
                            seen |= 0x4000;
                            break;
                        }
                        default: {
                            // An index outside 0 to 14 maps to no field, so decoding stops with
                            // r_2 carrying that index.
                            throw new r_2(index);
                        }
                    }
                }
                // Closes the structure opened by decoder.a, after all elements are read and before
                // the object is built.
                input.b(descriptor);
                // Example: a payload with every element except mallLocation and type gives seen =
                // 0x7FFF minus 0x4 and 0x4000, which is 0x3FFB. Masked with 8187 this equals 8187,
                // so the object is built with mallLocation null and type "".
                return new realtimeevent.RealTimeEvent.Queueing(seen, mallId, mallName, mallLocation, queueingId, brandImageUrl, brandName, ticketNumber, shopNumber, eatEasyShopId, eatEasyDomain, getTicketDateTime, pax, currentQueue, expiredTimestamp, type);
            }

            /**
             * Returns the single descriptor built once in the static block.
             */
            @Override
            public final Xf.e_2 a() {
                return realtimeevent.RealTimeEvent.Queueing.QueueingSerializer.descriptor;
            }

            /**
             * Writes elements in index order 0 to 14 into the structure opened by encoder.a and
             * closes it with output.b. The cast runs first, so a null value passes the cast and is
             * then rejected by checkNotNullParameter.
             */
            @Override
            public final void b(M_2 encoder, Object value) {
                realtimeevent.RealTimeEvent.Queueing queueing = (realtimeevent.RealTimeEvent.Queueing)value;
                Intrinsics.checkNotNullParameter(queueing, "value");
                Xf.e_2 descriptor = realtimeevent.RealTimeEvent.Queueing.QueueingSerializer.descriptor;
                Yf.b_2 output = encoder.a(descriptor);
                // y takes the index first and the descriptor last, while p, u and w take the
                // descriptor first, so keep the argument order of each call as shown.
                output.y(0, queueing.mallId, descriptor);
                output.p(descriptor, 1, queueing.mallName);
                // An optional element is written only when output.A(descriptor) is true or the
                // field differs from its default: null for mallLocation and expiredTimestamp, ""
                // for type. A skipped element decodes back to that same default.
                if((output.A(descriptor)) || queueing.mallLocation != null) {
                    output.u(descriptor, 2, G0_2.a, queueing.mallLocation);
                }
                output.p(descriptor, 3, queueing.queueingId);
                output.p(descriptor, 4, queueing.brandImageUrl);
                output.p(descriptor, 5, queueing.brandName);
                output.p(descriptor, 6, queueing.ticketNumber);
                output.p(descriptor, 7, queueing.shopNumber);
                output.y(8, queueing.eatEasyShopId, descriptor);
                output.p(descriptor, 9, queueing.eatEasyDomain);
                // getTicketDateTime is required and non-null, so it is always written, with w
                // rather than the u used for the nullable optional elements.
                output.w(descriptor, 10, Rf.i_2.a, queueing.getTicketDateTime);
                output.y(11, queueing.pax, descriptor);
                output.p(descriptor, 12, queueing.currentQueue);
                if((output.A(descriptor)) || queueing.expiredTimestamp != null) {
                    output.u(descriptor, 13, b0_2.a, queueing.expiredTimestamp);
                }
                if((output.A(descriptor)) || !Intrinsics.areEqual(queueing.type, "")) {
                    output.p(descriptor, 14, queueing.type);
                }
                output.b(descriptor);
            }

            @Override
            public final Vf.c_2[] e() {
                return u0_2.a;
            }
        }

        /**
         * serializer() returns the same QueueingSerializer instance on every call.
         */
        public static final class Companion {
            public final Vf.c_2<realtimeevent.RealTimeEvent.Queueing> serializer() {
                return realtimeevent.RealTimeEvent.Queueing.QueueingSerializer.INSTANCE;
            }
        }

        /**
         * Compares all fifteen fields in declaration order and returns false at the first
         * mismatch. Intrinsics.areEqual treats two nulls as equal, which matters for mallLocation
         * and expiredTimestamp.
         */
        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof realtimeevent.RealTimeEvent.Queueing)) {
                return false;
            }
            if(this.mallId != ((realtimeevent.RealTimeEvent.Queueing)other).mallId) {
                return false;
            }
            if(!Intrinsics.areEqual(this.mallName, ((realtimeevent.RealTimeEvent.Queueing)other).mallName)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.mallLocation, ((realtimeevent.RealTimeEvent.Queueing)other).mallLocation)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.queueingId, ((realtimeevent.RealTimeEvent.Queueing)other).queueingId)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.brandImageUrl, ((realtimeevent.RealTimeEvent.Queueing)other).brandImageUrl)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.brandName, ((realtimeevent.RealTimeEvent.Queueing)other).brandName)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.ticketNumber, ((realtimeevent.RealTimeEvent.Queueing)other).ticketNumber)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.shopNumber, ((realtimeevent.RealTimeEvent.Queueing)other).shopNumber)) {
                return false;
            }
            if(this.eatEasyShopId != ((realtimeevent.RealTimeEvent.Queueing)other).eatEasyShopId) {
                return false;
            }
            if(!Intrinsics.areEqual(this.eatEasyDomain, ((realtimeevent.RealTimeEvent.Queueing)other).eatEasyDomain)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.getTicketDateTime, ((realtimeevent.RealTimeEvent.Queueing)other).getTicketDateTime)) {
                return false;
            }
            if(this.pax != ((realtimeevent.RealTimeEvent.Queueing)other).pax) {
                return false;
            }
            if(!Intrinsics.areEqual(this.currentQueue, ((realtimeevent.RealTimeEvent.Queueing)other).currentQueue)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.expiredTimestamp, ((realtimeevent.RealTimeEvent.Queueing)other).expiredTimestamp)) {
                return false;
            }
            return Intrinsics.areEqual(this.type, ((realtimeevent.RealTimeEvent.Queueing)other).type);
        }

        /**
         * Folds fields in the same order as equals, with multiplier 31 (0x1F), passing the
         * required strings through x0_2.c. A null mallLocation or expiredTimestamp contributes 0.
         * getTicketDateTime contributes the hash of its g field rather than its own hash.
         */
        @Override
        public final int hashCode() {
            int afterMallName = x0_2.c(this.mallId * 0x1F, this.mallName, 0x1F);
            String mallLocation = this.mallLocation;
            int afterMallLocation = (afterMallName + (mallLocation == null ? 0 : mallLocation.hashCode())) * 0x1F;
            int afterShopNumber = x0_2.c(x0_2.c(x0_2.c(x0_2.c(x0_2.c(afterMallLocation, this.queueingId, 0x1F), this.brandImageUrl, 0x1F), this.brandName, 0x1F), this.ticketNumber, 0x1F), this.shopNumber, 0x1F);
            int afterEatEasyDomain = x0_2.c((afterShopNumber + this.eatEasyShopId) * 0x1F, this.eatEasyDomain, 0x1F);
            int afterCurrentQueue = x0_2.c(((this.getTicketDateTime.g.hashCode() + afterEatEasyDomain) * 0x1F + this.pax) * 0x1F, this.currentQueue, 0x1F);
            Long expiredTimestamp = this.expiredTimestamp;
            int afterExpiredTimestamp = (afterCurrentQueue + (expiredTimestamp == null ? 0 : expiredTimestamp.hashCode())) * 0x1F;
            // type is the last field and is added without a further multiply by 31.
            return this.type.hashCode() + afterExpiredTimestamp;
        }

        @Override
        public final String toString() {
            // Lists every field in declaration order as name=value. The builder, the type value
            // and the closing parenthesis are passed to u_2.g to finish the string.
            return u_2.g(new StringBuilder("Queueing(mallId=").append(this.mallId).append(", mallName=").append(this.mallName).append(", mallLocation=").append(this.mallLocation).append(", queueingId=").append(this.queueingId).append(", brandImageUrl=").append(this.brandImageUrl).append(", brandName=").append(this.brandName).append(", ticketNumber=").append(this.ticketNumber).append(", shopNumber=").append(this.shopNumber).append(", eatEasyShopId=").append(this.eatEasyShopId).append(", eatEasyDomain=").append(this.eatEasyDomain).append(", getTicketDateTime=").append(this.getTicketDateTime).append(", pax=").append(this.pax).append(", currentQueue=").append(this.currentQueue).append(", expiredTimestamp=").append(this.expiredTimestamp).append(", type="), this.type, ")");
        }
    }

    /**
     * Reward event with no serializer and no null checks. rewardId is what toKey appends to the
     * "rw" prefix. The constructor takes rewardType first, unlike the field order.
     */
    public static final class RewardQueueing implements RealTimeEvent {
        public final String rewardId;
        public final EventType rewardType;
        public final String rewardName;

        public RewardQueueing(EventType rewardType, String rewardId, String rewardName) {
            this.rewardId = rewardId;
            this.rewardType = rewardType;
            this.rewardName = rewardName;
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof realtimeevent.RealTimeEvent.RewardQueueing)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.rewardId, ((realtimeevent.RealTimeEvent.RewardQueueing)other).rewardId)) {
                return false;
            }
            // rewardType is compared by reference with !=, not with equals.
            if(this.rewardType != ((realtimeevent.RealTimeEvent.RewardQueueing)other).rewardType) {
                return false;
            }
            return Intrinsics.areEqual(this.rewardName, ((realtimeevent.RealTimeEvent.RewardQueueing)other).rewardName);
        }

        /**
         * rewardId and rewardName are hashed directly, so both must be non-null for hashCode to
         * succeed. Only a null rewardType is tolerated, and it counts as 0. The result is
         * (rewardId hash * 31 + rewardType hash) * 31 + rewardName hash.
         */
        @Override
        public final int hashCode() {
            int afterRewardId = this.rewardId.hashCode() * 0x1F;
            EventType rewardType = this.rewardType;
            return this.rewardName.hashCode() + (afterRewardId + (rewardType == null ? 0 : rewardType.hashCode())) * 0x1F;
        }

        @Override
        public final String toString() {
            // Lists the three fields as name=value and passes rewardName and the closing
            // parenthesis to u_2.g to finish the string.
            return u_2.g(new StringBuilder("RewardQueueing(rewardId=").append(this.rewardId).append(", rewardType=").append(this.rewardType).append(", rewardName="), this.rewardName, ")");
        }
    }

}
