/*
 * Describes a GraphQL mutation that redeems a reward through WeChat Pay and returns the order
 * reference, signing values and result fields selected in e(). An instance holds only the
 * KsWechatPayRewardRedeemInput. c() writes it as $input through the adapter built from
 * RedeemRewardInputAdapter2.INSTANCE, and b() hands back the adapter built from
 * KsRewardRedeemAdapter3.INSTANCE. The reply nests RedeemRewardData, then KsRewardRedeem, then
 * RedeemRewardByWechatPay, which holds the nine selected fields.
 */
package app.graphql;

import java.io.IOException;

import i4.n_2;
import i4.p_2;
import i4.c_2;
import i4.g_2;
import l4.e_2;
import sf.l_2;
import hashing.HashUtils;
import strings.StringUtils;
import app.graphql.adapter2.KsRewardRedeemAdapter3;
import app.graphql.adapter.RedeemRewardInputAdapter2;
import app.gql.input.EnquiryResult;
import app.gql.input.KsWechatPayRewardRedeemInput;

public final class RedeemRewardByWeChatMutation implements n_2<RedeemRewardByWeChatMutation.RedeemRewardData> {

    /**
     * The only state. hashCode delegates to input.hashCode(), so it throws NullPointerException
     * when input is null.
     */
    public final KsWechatPayRewardRedeemInput input;

public RedeemRewardByWeChatMutation(KsWechatPayRewardRedeemInput input) {
        this.input = input;
    }
    
    @Override
    public String a() {
        return "RedeemRewardByWeChatMutation";
    }

    @Override
    public p_2 b() {
        return c_2.b(KsRewardRedeemAdapter3.INSTANCE, false);
    }

    @Override
    public void c(e_2 writer, g_2 customScalarAdapters) throws IOException {
        l_2.f(customScalarAdapters, "customScalarAdapters");
        // The name written here is the $input variable declared in e().
        writer.E0("input");
        c_2.b(RedeemRewardInputAdapter2.INSTANCE, false).a(writer, customScalarAdapters, input);
    }

    @Override
    public String d() {
        return "bfb26be20c6da07ab1d7b92c7e8e3f98c36ec6898ff4886fbaaf37dda596a1c2";
    }

    @Override
    public String e() {
        // Selects a field named package. That is a Java reserved word, so it lands in the
        // packageName field, and toString prints it back as package=.
        return "mutation RedeemRewardByWeChatMutation($input: GqlKsWechatPayRewardRedeemInput!) { ksRewardRedeem { redeemRewardByWechatPay(input: $input) { noncestr orderReferenceNo package partnerId prepayId result rtnMsg sign timestamp } } }";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemRewardByWeChatMutation)) {
            return false;
        }
        RedeemRewardByWeChatMutation mutation = (RedeemRewardByWeChatMutation) other;
        if (!l_2.a(this.input, mutation.input)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public String toString() {
        return "RedeemRewardByWeChatMutation(input=" + this.input + ")";
    }

public final static  class RedeemRewardByWechatPay {
public final  String noncestr;
public final  String orderReferenceNo;
/**
 * Holds the GraphQL field named package, since Java forbids package as an identifier.
 */
public final  String packageName;
public final  String partnerId;
public final  String prepayId;
/**
 * equals compares this with != (reference identity) rather than l_2.a. hashCode calls
 * result.hashCode(), so a null result throws there.
 */
public final  EnquiryResult result;
public final  String rtnMsg;
public final  String sign;
public final  String timestamp;

public RedeemRewardByWechatPay(String noncestr, String orderReferenceNo, String packageName, String partnerId, String prepayId, EnquiryResult result, String rtnMsg, String sign, String timestamp) {
        this.noncestr = noncestr;
        this.orderReferenceNo = orderReferenceNo;
        this.packageName = packageName;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.result = result;
        this.rtnMsg = rtnMsg;
        this.sign = sign;
        this.timestamp = timestamp;
    }

    @Override
    public  boolean equals(Object other) {
if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemRewardByWechatPay)) {
            return false;
        }
        RedeemRewardByWechatPay redeemRewardByWechatPay = (RedeemRewardByWechatPay) other;
        if (!l_2.a(this.noncestr, redeemRewardByWechatPay.noncestr)) {
            return false;
        }
        if (!l_2.a(this.orderReferenceNo, redeemRewardByWechatPay.orderReferenceNo)) {
            return false;
        }
        if (!l_2.a(this.packageName, redeemRewardByWechatPay.packageName)) {
            return false;
        }
        if (!l_2.a(this.partnerId, redeemRewardByWechatPay.partnerId)) {
            return false;
        }
        if (!l_2.a(this.prepayId, redeemRewardByWechatPay.prepayId)) {
            return false;
        }
        if (this.result != redeemRewardByWechatPay.result) {
            return false;
        }
        if (!l_2.a(this.rtnMsg, redeemRewardByWechatPay.rtnMsg)) {
            return false;
        }
        if (!l_2.a(this.sign, redeemRewardByWechatPay.sign)) {
            return false;
        }
        if (!l_2.a(this.timestamp, redeemRewardByWechatPay.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
// Starts from noncestr.hashCode() * 31, so noncestr must be non-null here. Then orderReferenceNo,
// packageName, partnerId and prepayId are folded in, in that order, through HashUtils.combine with
// 31.
int c = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.noncestr.hashCode() * 31, this.orderReferenceNo, 31), this.packageName, 31), this.partnerId, 31), this.prepayId, 31);
        // Adds result's hash, multiplies by 31, folds in rtnMsg and sign, then adds
        // timestamp.hashCode() last. A null result or timestamp throws NullPointerException.
        return this.timestamp.hashCode() + HashUtils.combine(HashUtils.combine((this.result.hashCode() + c) * 31, this.rtnMsg, 31), this.sign, 31);
    }

    @Override
    public  String toString() {
StringBuilder sb2 = new StringBuilder("RedeemRewardByWechatPay(noncestr=");
        sb2.append(this.noncestr);
        sb2.append(", orderReferenceNo=");
        sb2.append(this.orderReferenceNo);
        sb2.append(", package=");
        sb2.append(this.packageName);
        sb2.append(", partnerId=");
        sb2.append(this.partnerId);
        sb2.append(", prepayId=");
        sb2.append(this.prepayId);
        sb2.append(", result=");
        sb2.append(this.result);
        sb2.append(", rtnMsg=");
        sb2.append(this.rtnMsg);
        sb2.append(", sign=");
        sb2.append(this.sign);
        sb2.append(", timestamp=");
        // Every field, sign included, is printed in full. The text ends with timestamp and the
        // closing parenthesis.
        return StringUtils.appendAndClose(sb2, this.timestamp, ")");
    }
}

public final static  class KsRewardRedeem {
public final  RedeemRewardByWechatPay redeemRewardByWechatPay;

public KsRewardRedeem(RedeemRewardByWechatPay redeemRewardByWechatPay) {
        this.redeemRewardByWechatPay = redeemRewardByWechatPay;
    }

    @Override
    public  boolean equals(Object other) {
if (this == other) {
            return true;
        }
        if (!(other instanceof KsRewardRedeem)) {
            return false;
        }
        KsRewardRedeem ksRewardRedeem = (KsRewardRedeem) other;
        if (!l_2.a(this.redeemRewardByWechatPay, ksRewardRedeem.redeemRewardByWechatPay)) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
// Delegates to RedeemRewardByWechatPay.hashCode, so a null redeemRewardByWechatPay throws
// NullPointerException.
return this.redeemRewardByWechatPay.hashCode();
    }

    @Override
    public  String toString() {
return "KsRewardRedeem(redeemRewardByWechatPay=" + this.redeemRewardByWechatPay + ")";
    }
}

public final static  class RedeemRewardData implements n_2.a_2 {
public final  KsRewardRedeem ksRewardRedeem;

public RedeemRewardData(KsRewardRedeem ksRewardRedeem) {
        this.ksRewardRedeem = ksRewardRedeem;
    }

    @Override
    public  boolean equals(Object other) {
if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemRewardData)) {
            return false;
        }
        RedeemRewardData redeemRewardData = (RedeemRewardData) other;
        if (!l_2.a(this.ksRewardRedeem, redeemRewardData.ksRewardRedeem)) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
// Equals ksRewardRedeem.hashCode(), since KsRewardRedeem.hashCode returns
// redeemRewardByWechatPay.hashCode().
return this.ksRewardRedeem.redeemRewardByWechatPay.hashCode();
    }

    @Override
    public  String toString() {
return "Data(ksRewardRedeem=" + this.ksRewardRedeem + ")";
    }
}
}
