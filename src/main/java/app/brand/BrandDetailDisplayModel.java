/*
 * Carries what a brand detail screen shows: brand identity texts, an optional year-round offer, a
 * shop list, account-link state, a partner flag, descriptions and partner news. It behaves as a
 * value type. equals, hashCode and toString each walk the twelve fields in one fixed order. That
 * order matches the constructor's parameters rather than the order in which the fields are
 * declared.
 */
package app.brand;

import app.advertise.PartnerNews;

import collectionhash.CollectionHashUtils;

import hashing.HashUtils;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import liststrings.ListStringUtils;

import offers.YearRoundOffer;

public final class BrandDetailDisplayModel {

    public final String accountBindingLink;

    public final String brandCategory;
    public final Integer brandId;

    public final String brandLogoUrl;

    public final String brandName;

    public final String descriptions;
    public final YearRoundOffer yearRoundOffer;
    public final boolean isPartner;
    public final boolean isLinked;

    /**
     * Must be non-null for equals, which calls its equals directly.
     */
    public final ArrayList telneRa;

    public final List<PartnerNews> partnerNewList;

    /**
     * Declared as Object but assigned only from the constructor's List parameter, so it holds a
     * list or null; equals and hashCode call it directly, so it must not be null.
     */
    public final Object shopList;

    /**
     * Stores the arguments as given, with no null checks; nullability is enforced only later, by
     * equals and hashCode.
     */
    public BrandDetailDisplayModel(Integer brandId, String brandLogoUrl, String brandName, String brandCategory, YearRoundOffer yearRoundOffer, List shopList, String accountBindingLink, boolean isLinked, ArrayList telneRa, boolean isPartner, String descriptions, List partnerNewList) {
        this.brandId = brandId;
        this.brandLogoUrl = brandLogoUrl;
        this.brandName = brandName;
        this.brandCategory = brandCategory;
        this.yearRoundOffer = yearRoundOffer;
        this.shopList = shopList;
        this.accountBindingLink = accountBindingLink;
        this.isLinked = isLinked;
        this.telneRa = telneRa;
        this.isPartner = isPartner;
        this.descriptions = descriptions;
        this.partnerNewList = partnerNewList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrandDetailDisplayModel)) {
            return false;
        }
        BrandDetailDisplayModel brandDetailDisplayModel = (BrandDetailDisplayModel) obj;
        // Stops at the first mismatch. On this object, brandId, brandLogoUrl, brandName,
        // brandCategory, shopList, telneRa, descriptions and partnerNewList must be non-null
        // because their equals is called directly. yearRoundOffer and accountBindingLink may be
        // null.
        return this.brandId.equals(brandDetailDisplayModel.brandId) && this.brandLogoUrl.equals(brandDetailDisplayModel.brandLogoUrl) && this.brandName.equals(brandDetailDisplayModel.brandName) && this.brandCategory.equals(brandDetailDisplayModel.brandCategory) && Intrinsics.areEqual(this.yearRoundOffer, brandDetailDisplayModel.yearRoundOffer) && this.shopList.equals(brandDetailDisplayModel.shopList) && Intrinsics.areEqual(this.accountBindingLink, brandDetailDisplayModel.accountBindingLink) && this.isLinked == brandDetailDisplayModel.isLinked && this.telneRa.equals(brandDetailDisplayModel.telneRa) && this.isPartner == brandDetailDisplayModel.isPartner && this.descriptions.equals(brandDetailDisplayModel.descriptions) && this.partnerNewList.equals(brandDetailDisplayModel.partnerNewList);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(this.brandId.hashCode() * 31, this.brandLogoUrl, 31), this.brandName, 31), this.brandCategory, 31);
        YearRoundOffer yearRoundOffer = this.yearRoundOffer;
        // A null offer adds 0, then the running value is multiplied by 31 before the next field,
        // the usual polynomial hash with base 31.
        int withOffer = (hash + (yearRoundOffer == null ? 0 : yearRoundOffer.hashCode())) * 31;
        int withShops = (this.shopList.hashCode() + withOffer) * 31;
        String accountBindingLink = this.accountBindingLink;
        // Adds the link hash, 0 for null, then multiplies by 31 and adds the isLinked term (1231
        // for true, 1237 for false). It then multiplies by 31 again.
        int withLink = ((withShops + (accountBindingLink != null ? accountBindingLink.hashCode() : 0)) * 31 + (this.isLinked ? 1231 : 1237)) * 31;
        int withDescriptions = HashUtils.addHash((CollectionHashUtils.addHash(this.telneRa, withLink, 31) + (this.isPartner ? 1231 : 1237)) * 31, this.descriptions, 31);
        // partnerNewList is added last with no further multiply, so it enters the result at weight
        // 1.
        return this.partnerNewList.hashCode() + withDescriptions;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BrandDetailDisplayModel(brandId=");
        builder.append(this.brandId);
        builder.append(", brandLogoUrl=");
        builder.append(this.brandLogoUrl);
        builder.append(", brandName=");
        builder.append(this.brandName);
        builder.append(", brandCategory=");
        builder.append(this.brandCategory);
        builder.append(", yearRoundOffer=");
        builder.append(this.yearRoundOffer);
        builder.append(", shopList=");
        builder.append(this.shopList);
        builder.append(", accountBindingLink=");
        builder.append(this.accountBindingLink);
        builder.append(", isLinked=");
        builder.append(this.isLinked);
        builder.append(", telneRa=");
        builder.append(this.telneRa);
        builder.append(", isPartner=");
        builder.append(this.isPartner);
        builder.append(", descriptions=");
        builder.append(this.descriptions);
        builder.append(", partnerNewList=");
        return ListStringUtils.finish(builder, this.partnerNewList, ")");
    }
}
