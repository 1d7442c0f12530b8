/*
 * Mutable holder pairing an optional reward detail with an optional event detail and a scan flag
 * that starts true. equals, hashCode and toString each cover exactly these three fields.
 */
package app.rewards;

import E5.g_2;

public final class MyRewardDetailSoldaToStore {

    /**
     * These fields are public and non-final, so a caller fills them in after construction. Either
     * detail may stay null.
     */
    public RewardDetail.MyRewardDetail myRewardDetail = null;
    public RewardDetail.MyEventDetail myEventDetail = null;

    public boolean isDirectlyScan = true;

    public MyRewardDetailSoldaToStore() {
        this(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MyRewardDetailSoldaToStore)) return false;
        MyRewardDetailSoldaToStore o = (MyRewardDetailSoldaToStore) other;
        return sf.l_2.a(this.myRewardDetail, o.myRewardDetail) &&
                sf.l_2.a(this.myEventDetail, o.myEventDetail) &&
                this.isDirectlyScan == o.isDirectlyScan;
    }

    @Override
    public int hashCode() {
        int result = (myRewardDetail == null ? 0 : myRewardDetail.hashCode()) * 31;
        // With both details null, the result is (0 * 31 + 0) * 31 + 1231 = 1231 when the flag is
        // true, or 1237 when it is false.
        return (result + (myEventDetail != null ? myEventDetail.hashCode() : 0)) * 31 + (isDirectlyScan ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return g_2.i(new StringBuilder("MyRewardDetailSoldaToStore(myRewardDetail=").append(this.myRewardDetail)
                .append(", myEventDetail=").append(this.myEventDetail).append(", isDirectlyScan="), this.isDirectlyScan, ")");
    }

    // The field initializers supply the defaults; the argument is not read.
    public MyRewardDetailSoldaToStore(int flags) {}

}
