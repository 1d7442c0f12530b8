/*
 * Builds the coupon list and coupon detail links on the loyalty host, then wraps each in an
 * openShopApp link. settings is resolved once, eagerly, in the static block through Fg.b_2.a() or
 * Fg.a_2.a_3.a().c.d, so that lookup happens when the class is first initialised.
 */
package app.links;

import app.config3.BuildConfig;
import app.config3.DomainConfig;
import app.flow2.TextUtilsKt;
import app.pages.RewardPages;

import java.util.List;

import kotlin.jvm.internal.Reflection;

public final class RewardsLinkHelper implements Fg.a_2 {

    public static final BuildConfig settings;

    static {
        RewardsLinkHelper rewardsLinkHelper = new RewardsLinkHelper();
        settings = (BuildConfig) ((Object) rewardsLinkHelper instanceof Fg.b_2 ? ((Fg.b_2) (Object) rewardsLinkHelper).a() : Fg.a_2.a_3.a().c.d)
                .c(null, null, Reflection.getOrCreateKotlinClass(BuildConfig.class));
    }

    public static String getCouponListLink() {
        DomainConfig domain = settings.domain;
        x4.e_2.a_2 urlBuilder = (x4.e_2.a_2) TextUtilsKt.parseUrl("https://loyalty.example");
        urlBuilder.a("a/mall/coupon/list");
        return wrapWithMallLink(urlBuilder.e().toString());
    }

    public static String getCouponDetailLink(String ruleNo) {
        DomainConfig domain = settings.domain;
        x4.e_2.a_2 urlBuilder = (x4.e_2.a_2) TextUtilsKt.parseUrl("https://loyalty.example");
        urlBuilder.a("a/mall/coupon/shortDetail");
        // ruleNo is added to the inner URL, so it reaches wrapWithMallLink already inside the
        // later redirecturl value.
        urlBuilder.c("ruleNo", ruleNo);
        return wrapWithMallLink(urlBuilder.e().toString());
    }

    /**
     * The whole inner URL becomes the single redirecturl value of a new builder. That builder has
     * field a set to openShopApp and receives d("tenantmodule").
     */
    public static String wrapWithMallLink(String str) {
        x4.e_2.a_2 urlBuilder = new x4.e_2.a_2();
        urlBuilder.a = "openShopApp";
        List<String> rewardPages = RewardPages.rewardPages;
        urlBuilder.d("tenantmodule");
        urlBuilder.c("redirecturl", str);
        return urlBuilder.e().toString();
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
