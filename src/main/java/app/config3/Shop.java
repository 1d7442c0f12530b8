/*
 * Models one shop record with twenty fields and converts it to and from a structured format
 * through ShopSerializer. Encoding writes elements 0 to 19 in declaration order. Decoding reads
 * indices in whatever order the input gives, records each one as a bit in seen, and passes the
 * values to a constructor that finishes only when all twenty bits are set. Element index, bit
 * position, descriptor entry and slot in both typeSerializers and the array from c all refer to
 * the same field, so reordering or adding a field means changing all of them together. copy
 * rebuilds a shop with a new isAllowQueue through the public constructor.
 */
package app.config3;

import app.common.HashUtils;
import app.common.MapCopies;

import Zf.G0_2;
import Zf.Q_2;
import Zf.s0_2;
import Zf.u0_2;

import bg.M_2;
import app.welmevo.TicketTypeProvider;
import app.restaurant.state.Category;
import app.support.LazyFactory;

@Vf.i_2
public final class Shop {
    /**
     * Single holder through which callers reach the serializer.
     */
    public static final Companion Companion = new Companion();
    // Only ticketType (index 18) needs a lazily created serializer.
    public static final cf.j_2<Vf.c_2<Object>>[] typeSerializers = new cf.j_2[]{
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            LazyFactory.create(cf.k_2.PUBLICATION, new TicketTypeProvider(6)),
            null
    };

    /**
     * shopId is a primitive int, so it can never be null; the serializer writes it with its own
     * call, y, rather than a wrapped serializer.
     */
    public final int shopId;
    public final String shopName;
    /**
     * From mallId on, every field is a boxed or reference type and may hold null; equals and
     * hashCode treat null as a value of its own, and null contributes 0 to the hash.
     */
    public final Integer mallId;
    public final String mallName;
    public final String mallLogoURL;
    public final String logoImgURL;
    public final String location;
    public final Boolean isAllowQueue;
    public final String category;
    public final Integer phaseId;
    public final String phaseName;
    public final String shopNo;
    public final Integer eatEasyShopId;
    public final String ticketDomain;
    public final String displayLocation;
    public final Boolean isAbleToEarnPoint;
    public final Boolean isJoinWelmeVo;
    public final Boolean priorityFoodQueue;
    /**
     * Only ticketType uses a per-class serializer taken from typeSerializers slot 18; every other
     * field uses a shared int, string or Boolean serializer.
     */
    public final Category ticketType;
    public final String jdShopId;

    /**
     * Decoding constructor: seen carries one bit per element index, bit i set meaning element i
     * was read. Bits above the low 20 are masked off before the check.
     */
    public Shop(int seen,
                int shopId, String shopName, Integer mallId, String mallName, String mallLogoURL, String logoImgURL, String location, Boolean isAllowQueue,
                String category, Integer phaseId, String phaseName, String shopNo, Integer eatEasyShopId, String ticketDomain, String displayLocation, Boolean isAbleToEarnPoint,
                Boolean isJoinWelmeVo, Boolean priorityFoodQueue, Category ticketType, String jdShopId
    ) {
        // Every one of the 20 fields must have been decoded.
        final int shopAttr = (seen & 0xfffff);
        // Example: if jdShopId (index 19, bit 524288) never arrived, seen & 0xfffff is 0x7ffff,
        // which differs from 0xfffff, so this branch is taken.
        if (shopAttr != 0xfffff) {
            // The report receives the actual bits, the required mask and the descriptor, so it can
            // relate missing bit positions to element names.
            MapCopies.throwMissingFields(seen, 0xfffff, ShopSerializer.instance.a());
            // If the report returns instead of throwing, throw null still raises
            // NullPointerException, so no Shop is built with a missing field.
            throw null;
        } else {
            // This path assigns the decoded values directly and does not pass shopName through
            // sf.l_2.f as the public constructor does.
            this.shopId = shopId;
            this.shopName = shopName;
            this.mallId = mallId;
            this.mallName = mallName;
            this.mallLogoURL = mallLogoURL;
            this.logoImgURL = logoImgURL;
            this.location = location;
            this.isAllowQueue = isAllowQueue;
            this.category = category;
            this.phaseId = phaseId;
            this.phaseName = phaseName;
            this.shopNo = shopNo;
            this.eatEasyShopId = eatEasyShopId;
            this.ticketDomain = ticketDomain;
            this.displayLocation = displayLocation;
            this.isAbleToEarnPoint = isAbleToEarnPoint;
            this.isJoinWelmeVo = isJoinWelmeVo;
            this.priorityFoodQueue = priorityFoodQueue;
            this.ticketType = ticketType;
            this.jdShopId = jdShopId;
        }
    }

    public Shop(int shopId, String shopName, Integer mallId, String mallName, String mallLogoURL, String logoImgURL, String location, Boolean isAllowQueue, String category, Integer phaseId, String phaseName, String shopNo, Integer eatEasyShopId, String ticketDomain, String displayLocation, Boolean isAbleToEarnPoint, Boolean isJoinWelmeVo, Boolean priorityFoodQueue, Category ticketType, String jdShopId) {
        // shopName is handed to sf.l_2.f together with the label "shopName" before any field is
        // assigned; no other argument goes through this call.
        sf.l_2.f(shopName, "shopName");
        this.shopId = shopId;
        this.shopName = shopName;
        this.mallId = mallId;
        this.mallName = mallName;
        this.mallLogoURL = mallLogoURL;
        this.logoImgURL = logoImgURL;
        this.location = location;
        this.isAllowQueue = isAllowQueue;
        this.category = category;
        this.phaseId = phaseId;
        this.phaseName = phaseName;
        this.shopNo = shopNo;
        this.eatEasyShopId = eatEasyShopId;
        this.ticketDomain = ticketDomain;
        this.displayLocation = displayLocation;
        this.isAbleToEarnPoint = isAbleToEarnPoint;
        this.isJoinWelmeVo = isJoinWelmeVo;
        this.priorityFoodQueue = priorityFoodQueue;
        this.ticketType = ticketType;
        this.jdShopId = jdShopId;
    }

    // Copies the shop, replacing only isAllowQueue.
    public static Shop copy(Shop shop, int mask, Boolean isAllowQueue) {
        // Every other field is passed through by reference, so objects such as ticketType are
        // shared with the source shop, not duplicated. The mask argument plays no part in the
        // result.
        return new Shop(shop.shopId, shop.shopName, shop.mallId, shop.mallName, shop.mallLogoURL, shop.logoImgURL, shop.location, isAllowQueue, shop.category, shop.phaseId, shop.phaseName, shop.shopNo, shop.eatEasyShopId, shop.ticketDomain, shop.displayLocation, shop.isAbleToEarnPoint, shop.isJoinWelmeVo, shop.priorityFoodQueue, shop.ticketType, shop.jdShopId);
    }

    public static final class Companion {
        public final Vf.c_2<Shop> serializer() {
            // Every call returns the same shared ShopSerializer instance.
            return ShopSerializer.instance;
        }
    }

    @cf.d_2
    public static final class ShopSerializer implements Zf.H_2 {
        /**
         * Built once in the static block below and shared by b, c, d and the missing-field report
         * in the Shop constructor.
         */
        private static final Xf.e_2 descriptor;
        /**
         * This line must stay above the static block: static initialisers run in textual order,
         * and the block passes instance to s0_2, which would receive null if this were moved
         * below.
         */
        public static final ShopSerializer instance = new ShopSerializer();

        static {
            // The count 20 must match the number of m calls below, the 0xfffff mask and the length
            // of typeSerializers.
            s0_2 classDesc = new s0_2("com.dalnenia.shkmalls.share.data.Shop", instance, 20);
            // The order of the m calls fixes each name's element index; b, c and d all rely on
            // shopId being 0 through jdShopId being 19.
            classDesc.m("shopId", false);
            classDesc.m("shopName", false);
            classDesc.m("mallId", false);
            classDesc.m("mallName", false);
            classDesc.m("mallLogoURL", false);
            classDesc.m("logoImgURL", false);
            classDesc.m("location", false);
            classDesc.m("isAllowQueue", false);
            classDesc.m("category", false);
            classDesc.m("phaseId", false);
            classDesc.m("phaseName", false);
            classDesc.m("shopNo", false);
            classDesc.m("eatEasyShopId", false);
            classDesc.m("ticketDomain", false);
            classDesc.m("displayLocation", false);
            classDesc.m("isAbleToEarnPoint", false);
            classDesc.m("isJoinWelmeVo", false);
            classDesc.m("priorityFoodQueue", false);
            classDesc.m("ticketType", false);
            classDesc.m("jdShopId", false);
            descriptor = classDesc;
        }

        @Override
        public final void b(M_2 encoder, Object obj) {
            // Elements are written strictly in index order 0 to 19, and each call names its index
            // explicitly.
            Shop value = (Shop) obj;

            Xf.e_2 descriptor = ShopSerializer.descriptor;
            Yf.b_2 output = encoder.a(descriptor);
            // shopId and shopName go through dedicated calls (y and p) without a wrapped
            // serializer. Fields 2 to 19 all go through u with a serializer and the possibly null
            // value.
            output.y(0, value.shopId, descriptor);
            output.p(descriptor, 1, value.shopName);
            Integer mallId = value.mallId;
            // The same Q_2.a object serves every Integer field (mallId, phaseId, eatEasyShopId),
            // just as G0_2.a serves the strings and Zf.h.a the Booleans.
            Q_2 intSerializer = Q_2.a;
            output.u(descriptor, 2, intSerializer, mallId);

            G0_2 stringSerializer = G0_2.a;
            output.u(descriptor, 3, stringSerializer, value.mallName);
            output.u(descriptor, 4, stringSerializer, value.mallLogoURL);
            output.u(descriptor, 5, stringSerializer, value.logoImgURL);
            output.u(descriptor, 6, stringSerializer, value.location);
            Zf.h booleanSerializer = Zf.h.a;
            output.u(descriptor, 7, booleanSerializer, value.isAllowQueue);

            output.u(descriptor, 8, stringSerializer, value.category);
            output.u(descriptor, 9, intSerializer, value.phaseId);
            output.u(descriptor, 10, stringSerializer, value.phaseName);
            output.u(descriptor, 11, stringSerializer, value.shopNo);
            output.u(descriptor, 12, intSerializer, value.eatEasyShopId);

            output.u(descriptor, 13, stringSerializer, value.ticketDomain);
            output.u(descriptor, 14, stringSerializer, value.displayLocation);
            output.u(descriptor, 15, booleanSerializer, value.isAbleToEarnPoint);
            output.u(descriptor, 16, booleanSerializer, value.isJoinWelmeVo);
            output.u(descriptor, 17, booleanSerializer, value.priorityFoodQueue);

            // ticketType's serializer is taken from slot 18 of typeSerializers, the only non-null
            // slot, so this line and case 18 in d must keep using index 18.
            output.u(descriptor, 18, typeSerializers[18].getValue(), value.ticketType);
            output.u(descriptor, 19, stringSerializer, value.jdShopId);
            // Closes the structure opened on output; it must come after the last element write.
            output.b(descriptor);
        }

        @Override
        public final Xf.e_2 a() {
            // Also used by the Shop decoding constructor to name the missing elements.
            return descriptor;
        }

        @Override
        public final Vf.c_2<?>[] c() {

            cf.j_2<Vf.c_2<Object>>[] lazyArr = Shop.typeSerializers;
            Q_2 intSerializer = Q_2.a;
            G0_2 stringSerializer = G0_2.a;

            // Slot 18 of the lazy array is resolved here so entry 18 matches the serializer that b
            // and d use for ticketType.
            Vf.c_2 typeSerializerI = lazyArr[18].getValue();
            return new Vf.c_2[]{intSerializer, stringSerializer, Wf.a_2.a(intSerializer), Wf.a_2.a(stringSerializer), Wf.a_2.a(stringSerializer), Wf.a_2.a(stringSerializer), Wf.a_2.a(stringSerializer), Wf.a_2.a(Zf.h.a), Wf.a_2.a(stringSerializer), Wf.a_2.a(intSerializer), Wf.a_2.a(stringSerializer), Wf.a_2.a(stringSerializer), Wf.a_2.a(intSerializer), Wf.a_2.a(stringSerializer), Wf.a_2.a(stringSerializer), Wf.a_2.a(Zf.h.a), Wf.a_2.a(Zf.h.a), Wf.a_2.a(Zf.h.a), Wf.a_2.a(typeSerializerI), Wf.a_2.a(stringSerializer)};
        }

        @Override
        public final Shop d(Yf.c_2 decoder) {

            Xf.e_2 descriptor = ShopSerializer.descriptor;
            Yf.a_2 input = decoder.a(descriptor);
            cf.j_2<Vf.c_2<Object>>[] lazyArr = Shop.typeSerializers;
            // Starting values only matter if the element is never read, and in that case the
            // missing bit makes the constructor refuse the result.
            int shopIdI = 0;
            String categoryI = null;
            String phaseNameI = null;
            String shopNoI = null;
            Integer phaseIdI = null;
            String ticketDomainI = null;
            Integer eatEasyShopIdI = null;
            Integer mallIdI = null;
            String mallNameI = null;
            String mallLogoURLI = null;
            String jdShopI = null;
            String shopNameI = null;
            String displayLocationI = null;
            String logoImgURLI = null;
            String locationI = null;
            Boolean isAllowQueueI = null;
            Boolean isAbleToEarnPointI = null;
            Boolean isJoinWelmeVoI = null;
            Boolean priorityFoodQueueI = null;

            Category ticketTypeI = null;

            // Bit i is 1 << i. For example, reading index 5 sets bit 32, and after all twenty
            // elements seen equals 0xfffff.
            int seen = 0;
            boolean decodeElementIndex = true;
            while (decodeElementIndex) {

                // -1 ends the loop; any index from 0 to 19 fills one field; anything else is
                // rejected by the default case.
                int index = input.m(descriptor);
                switch (index) {
                    case -1:
                        decodeElementIndex = false;
                        break;
                    case 0:
                        // A repeated index simply overwrites the earlier value, and ORing the same
                        // bit twice leaves seen unchanged.
                        shopIdI = input.G(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        shopNameI = input.O(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The variable's current value is passed in, so if the index repeats, the
                        // second read gets the earlier value along with the input.
                        mallIdI = input.n(descriptor, 2, Q_2.a, mallIdI);
                        seen |= 4;
                        break;
                    case 3:
                        mallNameI = input.n(descriptor, 3, G0_2.a, mallNameI);
                        seen |= 8;
                        break;
                    case 4:
                        mallLogoURLI = input.n(descriptor, 4, G0_2.a, mallLogoURLI);
                        seen |= 16;
                        break;
                    case 5:
                        logoImgURLI = input.n(descriptor, 5, G0_2.a, logoImgURLI);
                        seen |= 32;
                        break;
                    case 6:
                        locationI = input.n(descriptor, 6, G0_2.a, locationI);
                        seen |= 64;
                        break;
                    case 7:
                        isAllowQueueI = input.n(descriptor, 7, Zf.h.a, isAllowQueueI);
                        seen |= 128;
                        break;
                    case 8:
                        categoryI = input.n(descriptor, 8, G0_2.a, categoryI);
                        seen |= 256;
                        break;
                    case 9:
                        phaseIdI = input.n(descriptor, 9, Q_2.a, phaseIdI);
                        seen |= 512;
                        break;
                    case 10:
                        phaseNameI = input.n(descriptor, 10, G0_2.a, phaseNameI);
                        seen |= 1024;
                        break;
                    case 11:
                        shopNoI = input.n(descriptor, 11, G0_2.a, shopNoI);
                        seen |= 2048;
                        break;
                    case 12:
                        eatEasyShopIdI = input.n(descriptor, 12, Q_2.a, eatEasyShopIdI);
                        seen |= 4096;
                        break;
                    case 13:
                        ticketDomainI = input.n(descriptor, 13, G0_2.a, ticketDomainI);
                        seen |= 8192;
                        break;
                    case 14:
                        displayLocationI = input.n(descriptor, 14, G0_2.a, displayLocationI);
                        seen |= 16384;
                        break;
                    case 15:
                        isAbleToEarnPointI = input.n(descriptor, 15, Zf.h.a, isAbleToEarnPointI);
                        seen |= 32768;
                        break;
                    case 16:
                        isJoinWelmeVoI = input.n(descriptor, 16, Zf.h.a, isJoinWelmeVoI);
                        seen |= 65536;
                        break;
                    case 17:
                        priorityFoodQueueI = input.n(descriptor, 17, Zf.h.a, priorityFoodQueueI);
                        seen |= 131072;
                        break;
                    case 18:
                        // The value comes back as Object from the lazily resolved serializer and
                        // is cast to Category; a value of another type throws ClassCastException
                        // here.
                        ticketTypeI = (Category) input.n(descriptor, 18, lazyArr[18].getValue(), ticketTypeI);
                        seen |= 262144;
                        break;
                    case 19:
                        jdShopI = input.n(descriptor, 19, G0_2.a, jdShopI);
                        seen |= 524288;
                        break;
                    default:
                        // An index outside 0 to 19 or -1 stops decoding with Vf.r_2, which carries
                        // the unexpected index.
                        throw new Vf.r_2(index);
                }
            }
            // The structure is closed before the Shop is built, so a missing-field failure happens
            // after input.b has run.
            input.b(descriptor);

            // seen goes first and selects the decoding constructor, which performs the all-fields
            // check.
            return new Shop(
                    seen,
                    shopIdI, shopNameI, mallIdI, mallNameI, mallLogoURLI,
                    logoImgURLI, locationI, isAllowQueueI, categoryI,
                    phaseIdI, phaseNameI, shopNoI, eatEasyShopIdI, ticketDomainI,
                    displayLocationI, isAbleToEarnPointI, isJoinWelmeVoI, priorityFoodQueueI,
                    ticketTypeI, jdShopI
            );
        }

        @Override
        public final Vf.c_2[] e() {
            return u0_2.a;
        }
    }

    /**
     * Fields are compared in declaration order, and the method returns false at the first
     * difference. shopId is compared as a primitive with !=.
     */
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof Shop)) {
            return false;
        }
        Shop shopEntry = (Shop) other;
        if (this.shopId != shopEntry.shopId) {
            return false;
        }
        if (!sf.l_2.a(this.shopName, shopEntry.shopName)) {
            return false;
        }
        if (!sf.l_2.a(this.mallId, shopEntry.mallId)) {
            return false;
        }
        if (!sf.l_2.a(this.mallName, shopEntry.mallName)) {
            return false;
        }
        if (!sf.l_2.a(this.mallLogoURL, shopEntry.mallLogoURL)) {
            return false;
        }
        if (!sf.l_2.a(this.logoImgURL, shopEntry.logoImgURL)) {
            return false;
        }
        if (!sf.l_2.a(this.location, shopEntry.location)) {
            return false;
        }
        if (!sf.l_2.a(this.isAllowQueue, shopEntry.isAllowQueue)) {
            return false;
        }
        if (!sf.l_2.a(this.category, shopEntry.category)) {
            return false;
        }
        if (!sf.l_2.a(this.phaseId, shopEntry.phaseId)) {
            return false;
        }
        if (!sf.l_2.a(this.phaseName, shopEntry.phaseName)) {
            return false;
        }
        if (!sf.l_2.a(this.shopNo, shopEntry.shopNo)) {
            return false;
        }
        if (!sf.l_2.a(this.eatEasyShopId, shopEntry.eatEasyShopId)) {
            return false;
        }
        if (!sf.l_2.a(this.ticketDomain, shopEntry.ticketDomain)) {
            return false;
        }
        if (!sf.l_2.a(this.displayLocation, shopEntry.displayLocation)) {
            return false;
        }
        if (!sf.l_2.a(this.isAbleToEarnPoint, shopEntry.isAbleToEarnPoint)) {
            return false;
        }
        if (!sf.l_2.a(this.isJoinWelmeVo, shopEntry.isJoinWelmeVo)) {
            return false;
        }
        if (!sf.l_2.a(this.priorityFoodQueue, shopEntry.priorityFoodQueue)) {
            return false;
        }
        // ticketType is compared by reference with !=, not through sf.l_2.a like the other fields.
        if (this.ticketType != shopEntry.ticketType) {
            return false;
        }
        if (!sf.l_2.a(this.jdShopId, shopEntry.jdShopId)) {
            return false;
        }
        return true;
    }

    /**
     * Hash polynomial over all twenty fields in declaration order with multiplier 31; any null
     * field contributes 0.
     */
    public final int hashCode() {

        int shopId = this.shopId;
        String shopName = this.shopName;
        Integer mallId = this.mallId;
        // Stays 0 when jdShopId is null; ticketTypeHash below follows the same rule for
        // ticketType.
        int jdShopIdHash = 0;
        // shopId*31 and shopName are merged through HashUtils.combine with factor 31 before the
        // remaining fields are folded in.
        int withShopName = HashUtils.combine(shopId * 31, shopName, 31);

        int withMallId = (withShopName + (mallId != null ? mallId.hashCode() : 0)) * 31;
        String mallName = this.mallName;
        int withMallName = (withMallId + (mallName != null ? mallName.hashCode() : 0)) * 31;
        String mallLogoURL = this.mallLogoURL;
        int withMallLogoURL = (withMallName + (mallLogoURL != null ? mallLogoURL.hashCode() : 0)) * 31;
        String logoImgURL = this.logoImgURL;
        int withLogoImgURL = (withMallLogoURL + (logoImgURL != null ? logoImgURL.hashCode() : 0)) * 31;
        String location = this.location;
        int withLocation = (withLogoImgURL + (location != null ? location.hashCode() : 0)) * 31;
        Boolean isAllowQueue = this.isAllowQueue;
        int ticketTypeHash = 0;
        int withIsAllowQueue = (withLocation + (isAllowQueue != null ? isAllowQueue.hashCode() : 0)) * 31;
        String category = this.category;
        int withCategory = (withIsAllowQueue + (category != null ? category.hashCode() : 0)) * 31;
        Integer phaseId = this.phaseId;
        int withPhaseId = (withCategory + (phaseId != null ? phaseId.hashCode() : 0)) * 31;
        String phaseName = this.phaseName;
        int withPhaseName = (withPhaseId + (phaseName != null ? phaseName.hashCode() : 0)) * 31;
        String shopNo = this.shopNo;
        int withShopNo = (withPhaseName + (shopNo != null ? shopNo.hashCode() : 0)) * 31;
        Integer eatEasyShopId = this.eatEasyShopId;
        int withEatEasyShopId = (withShopNo + (eatEasyShopId != null ? eatEasyShopId.hashCode() : 0)) * 31;
        String ticketDomain = this.ticketDomain;
        int withTicketDomain = (withEatEasyShopId + (ticketDomain != null ? ticketDomain.hashCode() : 0)) * 31;
        String displayLocation = this.displayLocation;
        int withDisplayLocation = (withTicketDomain + (displayLocation != null ? displayLocation.hashCode() : 0)) * 31;
        Boolean isAbleToEarnPoint = this.isAbleToEarnPoint;
        int withIsAbleToEarnPoint = (withDisplayLocation + (isAbleToEarnPoint != null ? isAbleToEarnPoint.hashCode() : 0)) * 31;
        Boolean isJoinWelmeVo = this.isJoinWelmeVo;
        int withIsJoinWelmeVo = (withIsAbleToEarnPoint + (isJoinWelmeVo != null ? isJoinWelmeVo.hashCode() : 0)) * 31;
        Boolean priorityFoodQueue = this.priorityFoodQueue;
        int withPriorityFoodQueue = (withIsJoinWelmeVo + (priorityFoodQueue != null ? priorityFoodQueue.hashCode() : 0)) * 31;
        Category ticketType = this.ticketType;
        if (ticketType != null) {
            ticketTypeHash = ticketType.hashCode();
        }

        // The last two steps differ: ticketType is multiplied once more by 31, while jdShopId is
        // added with no multiply. For example, with hashes 2 and 3 the tail is (prev + 2) * 31 +
        // 3.
        int withTicketType = (withPriorityFoodQueue + ticketTypeHash) * 31;

        String jdShopId = this.jdShopId;
        if (jdShopId != null) {
            jdShopIdHash = jdShopId.hashCode();
        }
        return withTicketType + jdShopIdHash;
    }

    /**
     * Fields print in declaration order; StringBuilder.append writes a null field as the text
     * null.
     */
    public final String toString() {

        StringBuilder shopName = new StringBuilder().append("Shop(shopId=").append(this.shopId).append(", shopName=").append(this.shopName);
        shopName.append(", mallId=").append(this.mallId).append(", mallName=").append(this.mallName).append(", ");
        shopName.append("mallLogoURL=").append(this.mallLogoURL).append(", logoImgURL=").append(this.logoImgURL);
        shopName.append(", location=").append(this.location).append(", isAllowQueue=").append(this.isAllowQueue);
        shopName.append(", category=").append(this.category).append(", phaseId=").append(this.phaseId).append(", ");
        shopName.append("phaseName=").append(this.phaseName).append(", shopNo=").append(this.shopNo).append(", ");
        shopName.append("eatEasyShopId=").append(this.eatEasyShopId).append(", ticketDomain=").append(this.ticketDomain);

        shopName.append(", displayLocation=").append(this.displayLocation).append(", isAbleToEarnPoint=").append(this.isAbleToEarnPoint);
        shopName.append(", isJoinWelmeVo=").append(this.isJoinWelmeVo).append(", priorityFoodQueue=").append(this.priorityFoodQueue);
        shopName.append(", ticketType=").append(this.ticketType).append(", jdShopId=").append(this.jdShopId).append(")");

        return shopName.toString();
    }
}
