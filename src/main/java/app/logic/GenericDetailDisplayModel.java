/*
 * Immutable value holder for a detail screen: image URLs, a title, optional start and end times, a
 * description, a terms link, optional call-to-action texts and a redirection target. equals,
 * hashCode and toString each cover all ten fields in declaration order.
 */
package app.logic;

import app.config3.RedirectionType;
import hashing.HashUtils;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class GenericDetailDisplayModel {
    public final ArrayList imageUrlList;
    /**
     * title, description, tncLink, redirectionUrl, imageUrlList and redirectionType must be
     * non-null, because equals and hashCode call methods on them directly and would throw
     * otherwise.
     */
    public final String title;
    /**
     * startDateTime and endDateTime may be null: equals compares them with Intrinsics.areEqual,
     * and hashCode adds 0 for a null one.
     */
    public final Pf.n_2 startDateTime;
    public final Pf.n_2 endDateTime;
    public final String description;
    public final String tncLink;
    /**
     * ctaTitle and ctaContent may be null as well and are handled in the same way.
     */
    public final String ctaTitle;
    public final String ctaContent;
    public final RedirectionType redirectionType;
    public final String redirectionUrl;

    public GenericDetailDisplayModel(ArrayList imageUrlList, String title, Pf.n_2 startDateTime, Pf.n_2 endDateTime, String description, String tncLink, String ctaTitle, String ctaContent, RedirectionType redirectionType, String redirectionUrl) {
        this.imageUrlList = imageUrlList;
        this.title = title;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.description = description;
        this.tncLink = tncLink;
        this.ctaTitle = ctaTitle;
        this.ctaContent = ctaContent;
        this.redirectionType = redirectionType;
        this.redirectionUrl = redirectionUrl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericDetailDisplayModel)) {
            return false;
        }
        GenericDetailDisplayModel genericDetailDisplayModel = (GenericDetailDisplayModel) other;
        // List equality is element by element, so two separately built lists holding the same URLs
        // in the same order match.
        if (!this.imageUrlList.equals(genericDetailDisplayModel.imageUrlList)) {
            return false;
        }
        // The nullable fields go through Intrinsics.areEqual, so two nulls count as equal. The
        // other fields use equals directly.
        if (!this.title.equals(genericDetailDisplayModel.title) || !Intrinsics.areEqual(this.startDateTime, genericDetailDisplayModel.startDateTime) || !Intrinsics.areEqual(this.endDateTime, genericDetailDisplayModel.endDateTime) || !this.description.equals(genericDetailDisplayModel.description) || !this.tncLink.equals(genericDetailDisplayModel.tncLink) || !Intrinsics.areEqual(this.ctaTitle, genericDetailDisplayModel.ctaTitle) || !Intrinsics.areEqual(this.ctaContent, genericDetailDisplayModel.ctaContent)) {
            return false;
        }
        // redirectionType is compared by reference with ==.
        return this.redirectionType == genericDetailDisplayModel.redirectionType && this.redirectionUrl.equals(genericDetailDisplayModel.redirectionUrl);
    }

    public final int hashCode() {
        // The hash is built in field order, and the running value is multiplied by 31 before each
        // next field is added. For example, with a null startDateTime the added term is 0, so that
        // step only multiplies the total by 31.
        int hashCodeC = HashUtils.combine(this.imageUrlList.hashCode() * 31, this.title, 31);
        Pf.n_2 dateTime = this.startDateTime;
        // For each date, the hash of its g field is used rather than the hashCode of the object
        // itself.
        int hashCode = (hashCodeC + (dateTime == null ? 0 : dateTime.g.hashCode())) * 31;
        Pf.n_2 dateTime2 = this.endDateTime;
        int hashCode2 = HashUtils.combine(HashUtils.combine((hashCode + (dateTime2 == null ? 0 : dateTime2.g.hashCode())) * 31, this.description, 31), this.tncLink, 31);
        String str = this.ctaTitle;
        int iHashCode = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.ctaContent;
        // The last three terms are ctaContent (0 when null), then redirectionType, then
        // redirectionUrl, and each earlier total is multiplied by 31 first.
        return this.redirectionUrl.hashCode() + ((this.redirectionType.hashCode() + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31)) * 31);
    }

    public final String toString() {
        // The output has the form GenericDetailDisplayModel(imageUrlList=..., title=..., ...,
        // redirectionUrl=...), and a null field is appended as the text null.
        StringBuilder sb2 = new StringBuilder("GenericDetailDisplayModel(imageUrlList=");
        sb2.append(this.imageUrlList);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", startDateTime=");
        sb2.append(this.startDateTime);
        sb2.append(", endDateTime=");
        sb2.append(this.endDateTime);
        sb2.append(", description=");
        sb2.append(this.description);
        sb2.append(", tncLink=");
        sb2.append(this.tncLink);
        sb2.append(", ctaTitle=");
        sb2.append(this.ctaTitle);
        sb2.append(", ctaContent=");
        sb2.append(this.ctaContent);
        sb2.append(", redirectionType=");
        sb2.append(this.redirectionType);
        sb2.append(", redirectionUrl=");
        return StringUtils.concat(sb2, this.redirectionUrl, ")");
    }
}
