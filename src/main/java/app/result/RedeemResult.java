/*
 * Result of a redeem request, given as one of two subclasses: SuccessSummary wraps the redeem
 * detail model, and InOtherQueueing carries the list of rewards already queued elsewhere. Each
 * case defines value equality over its single field, hashes with that field's own hashCode and
 * shows the field in toString, so results can be compared and logged directly.
 */
package app.result;

import lists.ListStringUtils;

import java.util.List;

public abstract class RedeemResult {

    public final static class SuccessSummary extends RedeemResult{
        public final RewardRedeemDetailModel redeemDetail;
        public SuccessSummary(RewardRedeemDetailModel redeemDetail) {
            super();
            this.redeemDetail = redeemDetail;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SuccessSummary)) {
                return false;
            }
            SuccessSummary other = (SuccessSummary) o;
            if (!sf.l_2.a(redeemDetail, other.redeemDetail)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null redeemDetail is accepted by the constructor, but it makes this call throw
            // NullPointerException.
            return redeemDetail.hashCode();
        }

        @Override
        public final String toString() {
            return "SuccessSummary(redeemDetail=" + redeemDetail + ")";
        }
    }

    public final static class InOtherQueueing extends RedeemResult{

        public final List<RewardInQueueEntity> rewardList;

        public InOtherQueueing(List<RewardInQueueEntity> rewardList) {
            super();
            // Unlike SuccessSummary, this constructor passes its argument and the field name to
            // sf.l_2.f before storing it.
            sf.l_2.f(rewardList, "rewardList");
            this.rewardList = rewardList;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InOtherQueueing)) {
                return false;
            }
            InOtherQueueing other = (InOtherQueueing) o;
            if (!sf.l_2.a(rewardList, other.rewardList)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return rewardList.hashCode();
        }

        @Override
        public final String toString() {
            // ListStringUtils.appendList receives the prefix builder, the list and the closing
            // parenthesis and produces the full text.
            return ListStringUtils.appendList(new StringBuilder("InOtherQueueing(rewardList="), rewardList, ")");
        }
    }
}
