/*
 * Immutable record of one reward history entry for display: name, thumbnail, action status,
 * reference number, location, expiry data and an optional display type. The constructor passes six
 * of the seven arguments to sf.l_2.f with their parameter names before storing them. equals
 * compares all seven fields through sf.l_2.a, and hashCode combines them in declaration order with
 * multiplier 31.
 */
package app.rewards;

import D5.x0_2;

public final class MyRewardHistoryDetail {
    public final String name;
    public final String thumbnail;
    public final ActionState status;
    public final String refNumber;
    public final String location;
    public final Pf.l_2 expiryData;
    /**
     * displayType is not passed to sf.l_2.f in the constructor, unlike the six fields above it.
     */
    public final PromoTarget displayType;

    public MyRewardHistoryDetail(
            String name,
            String thumbnail,
            ActionState status,
            String refNumber,
            String location,
            Pf.l_2 expiryData,
            PromoTarget displayType
    ) {
        // The six calls come before any assignment, and each passes the parameter's own name as
        // the second argument.
        sf.l_2.f(name, "name");
        sf.l_2.f(thumbnail, "thumbnail");
        sf.l_2.f(status, "status");
        sf.l_2.f(refNumber, "refNumber");
        sf.l_2.f(location, "location");
        sf.l_2.f(expiryData, "expiryData");
        this.name = name;
        this.thumbnail = thumbnail;
        this.status = status;
        this.refNumber = refNumber;
        this.location = location;
        this.expiryData = expiryData;
        this.displayType = displayType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MyRewardHistoryDetail)) return false;
        MyRewardHistoryDetail o = (MyRewardHistoryDetail) other;
        return sf.l_2.a(this.name, o.name) &&
                sf.l_2.a(this.thumbnail, o.thumbnail) &&
                sf.l_2.a(this.status, o.status) &&
                sf.l_2.a(this.refNumber, o.refNumber) &&
                sf.l_2.a(this.location, o.location) &&
                sf.l_2.a(this.expiryData, o.expiryData) &&
                sf.l_2.a(this.displayType, o.displayType);
    }

    @Override
    public int hashCode() {
        // name contributes first and is multiplied by 31 before thumbnail is folded in through
        // x0_2.c.
        int result = x0_2.c(name.hashCode() * 31, thumbnail, 31);
        result = x0_2.c(x0_2.c((status.hashCode() + result) * 31, refNumber, 31), location, 31);
        // expiryData is read through its g field rather than through its own hashCode.
        result = (expiryData.g.hashCode() + result) * 31;
        // name, status and expiryData above are dereferenced directly and must be non-null.
        // displayType may be null and then counts as 0.
        return (displayType == null ? 0 : displayType.hashCode()) + result;
    }

    @Override
    public String toString() {
        return "MyRewardHistoryDetail(" +
                "name=" + this.name +
                ", thumbnail=" + this.thumbnail +
                ", status=" + this.status +
                ", refNumber=" + this.refNumber +
                ", location=" + this.location +
                ", expiryData=" + this.expiryData +
                ", displayType=" + this.displayType +
                ")";
    }

}
