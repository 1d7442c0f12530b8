/*
 * Bundles seven strings and two lists into one immutable value, with field-by-field equality, a
 * combined hash and a toString that lists every field. equals, hashCode and toString all go
 * through the fields in constructor order.
 */
package app.pribeza;

import java.util.ArrayList;

public final class QuabeMexDetailDisplayModel {
    public final String address;
    public final String bannerURL;
    public final String email;
    public final String introduction;
    public final String mallImageURL;
    public final String mallName;
    public final String openingHours;
    /**
     * Both lists are raw ArrayLists, so their element type is not enforced here.
     */
    public final ArrayList phoneCallList;
    public final ArrayList socialMediaList;

    /**
     * Seven parameters share the String type, so swapped arguments still compile; the lists come
     * socialMediaList first and then phoneCallList, which differs from the field declaration
     * order.
     */
    public QuabeMexDetailDisplayModel(String bannerURL, String mallImageURL, String mallName, String address, String openingHours, String introduction, ArrayList socialMediaList, ArrayList phoneCallList, String email) {
        this.bannerURL = bannerURL;
        this.mallImageURL = mallImageURL;
        this.mallName = mallName;
        this.address = address;
        this.openingHours = openingHours;
        this.introduction = introduction;
        this.socialMediaList = socialMediaList;
        this.phoneCallList = phoneCallList;
        this.email = email;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuabeMexDetailDisplayModel)) {
            return false;
        }
        QuabeMexDetailDisplayModel quabeMexDetailDisplayModel = (QuabeMexDetailDisplayModel) obj;
        // Each field is compared by calling equals on this object's value, so every field must be
        // non-null; the comparison stops at the first difference.
        if (!this.bannerURL.equals(quabeMexDetailDisplayModel.bannerURL) || !this.mallImageURL.equals(quabeMexDetailDisplayModel.mallImageURL) || !this.mallName.equals(quabeMexDetailDisplayModel.mallName) || !this.address.equals(quabeMexDetailDisplayModel.address) || !this.openingHours.equals(quabeMexDetailDisplayModel.openingHours) || !this.introduction.equals(quabeMexDetailDisplayModel.introduction) || !this.socialMediaList.equals(quabeMexDetailDisplayModel.socialMediaList) || !this.phoneCallList.equals(quabeMexDetailDisplayModel.phoneCallList) || !this.email.equals(quabeMexDetailDisplayModel.email)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int bannerHash = this.bannerURL.hashCode();
        // The hash starts from bannerURL's hash times 31, folds in each later field through the
        // helper calls, and adds email's hash last, outside them.
        return this.email.hashCode() + E5.Q_2.d(this.phoneCallList, E5.Q_2.d(this.socialMediaList, D5.x0_2.c(D5.x0_2.c(D5.x0_2.c(D5.x0_2.c(D5.x0_2.c(bannerHash * 31, this.mallImageURL, 31), this.mallName, 31), this.address, 31), this.openingHours, 31), this.introduction, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QuabeMexDetailDisplayModel(bannerURL=");
        sb.append(this.bannerURL);
        sb.append(", mallImageURL=");
        sb.append(this.mallImageURL);
        sb.append(", mallName=");
        sb.append(this.mallName);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", openingHours=");
        sb.append(this.openingHours);
        sb.append(", introduction=");
        sb.append(this.introduction);
        sb.append(", socialMediaList=");
        sb.append(this.socialMediaList);
        sb.append(", phoneCallList=");
        sb.append(this.phoneCallList);
        sb.append(", email=");
        return K.u_2.g(sb, this.email, ")");
    }
}
