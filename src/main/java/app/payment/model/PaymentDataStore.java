/*
 * Shared holder of observable state for a payment flow. Every field is a MutableStateFlow that
 * starts at null, except isEnableWeChatPayment, which starts at true. Callers read and write
 * values through the flows; the store itself only creates them and defines equality, hashing and a
 * string form. equals, hashCode and toString go to the flow objects themselves rather than reading
 * their current values, so the result depends on how the flow class defines these methods.
 */
package app.payment.model;

import flow.MutableStateFlow;
import flow.StateFlowKt;

import app.util2.FlowHashUtils;

import app.result.RequiredPayment;
import app.result.RewardRedeemDetailModel;

import app.soldato.WalletCard;

import intrinsics.Intrinsics;

public final class PaymentDataStore {
    /**
     * These five flows are assigned in the Object constructor, each starting at null.
     */
    public final MutableStateFlow<CreditCardPaymentParam> creditCardPaymentParam;
    public final MutableStateFlow<PaymentMethod> paymentMethodForApi;
    public final MutableStateFlow<RequiredPayment> requiredPayment;
    public final MutableStateFlow<RewardRedeemDetailModel> rewardRedeemDetailModel;
    public final MutableStateFlow<WalletCard> selectedCard;
    /**
     * Java runs these field initialisers before the constructor body, so all seven flows exist by
     * the time construction ends.
     */
    public final MutableStateFlow<app.payment.PaymentMethod> paymentMethod = StateFlowKt.MutableStateFlow(null);
    /**
     * This is the only flow with a non-null starting value; it starts enabled.
     */
    public final MutableStateFlow<Boolean> isEnableWeChatPayment = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    public PaymentDataStore() {
        // The no-arg constructor passes null, which the Object constructor does not read.
        this(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentDataStore)) {
            return false;
        }
        PaymentDataStore paymentDataStore = (PaymentDataStore) obj;
        if (!Intrinsics.areEqual(this.rewardRedeemDetailModel, paymentDataStore.rewardRedeemDetailModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCard, paymentDataStore.selectedCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethod, paymentDataStore.paymentMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiredPayment, paymentDataStore.requiredPayment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethodForApi, paymentDataStore.paymentMethodForApi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditCardPaymentParam, paymentDataStore.creditCardPaymentParam)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isEnableWeChatPayment, paymentDataStore.isEnableWeChatPayment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // FlowHashUtils.combine is nested outward from rewardRedeemDetailModel's hash times 31,
        // folding in selectedCard, paymentMethod, requiredPayment, paymentMethodForApi and
        // creditCardPaymentParam in the same order as equals, each with a multiplier of 31. The
        // WeChat flag flow's hash is added last.
        return this.isEnableWeChatPayment.hashCode() + FlowHashUtils.combine(this.creditCardPaymentParam, FlowHashUtils.combine(this.paymentMethodForApi, FlowHashUtils.combine(this.requiredPayment, FlowHashUtils.combine(this.paymentMethod, FlowHashUtils.combine(this.selectedCard, this.rewardRedeemDetailModel.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentDataStore(rewardRedeemDetailModel=");
        sb.append(this.rewardRedeemDetailModel);
        sb.append(", selectedCard=");
        sb.append(this.selectedCard);
        sb.append(", paymentMethod=");
        sb.append(this.paymentMethod);
        sb.append(", requiredPayment=");
        sb.append(this.requiredPayment);
        sb.append(", paymentMethodForApi=");
        sb.append(this.paymentMethodForApi);
        sb.append(", creditCardPaymentParam=");
        sb.append(this.creditCardPaymentParam);
        sb.append(", isEnableWeChatPayment=");
        sb.append(this.isEnableWeChatPayment);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The argument is never read; it only separates this constructor from the no-arg one.
     */
    public PaymentDataStore(Object obj) {
        this.rewardRedeemDetailModel = StateFlowKt.MutableStateFlow(null);
        this.selectedCard = StateFlowKt.MutableStateFlow(null);
        this.requiredPayment = StateFlowKt.MutableStateFlow(null);
        this.paymentMethodForApi = StateFlowKt.MutableStateFlow(null);
        this.creditCardPaymentParam = StateFlowKt.MutableStateFlow(null);
    }
}
