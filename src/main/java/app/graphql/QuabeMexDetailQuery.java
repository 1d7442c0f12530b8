/*
 * Describes a GraphQL query that fetches a mall's detail record by integer mallId, and models the
 * reply as a tree of immutable value classes. Only mallId is held. c() writes it as the $mallId
 * variable, e() holds the query text, and b() hands back the adapter built from
 * QuabeMexDetailAdapter.INSTANCE. The reply runs from QuabeMexData to EDirectory to ExploreMall to
 * Detail. Detail carries a phases list, and Phase carries a list of Floor. Each nested class
 * compares and hashes its own fields, so equality of two replies is a deep, field-by-field
 * comparison.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import i4.q_2;
import i4.s_2;
import i4.p_2;
import i4.c_2;
import i4.g_2;
import l4.e_2;
import sf.l_2;
import events.EventTypeNames;
import lists.ListToStringHelper;
import hashing.HashUtils;
import builders.StringBuilderHelper;
import adapter.QuabeMexDetailAdapter;

public final class QuabeMexDetailQuery implements s_2<QuabeMexDetailQuery.QuabeMexData> {

    /**
     * The only input. equals and hashCode use nothing else, so two queries for the same mall are
     * equal.
     */
    public final int mallId;

public QuabeMexDetailQuery(int mallId) {
        this.mallId = mallId;
    }
    
    @Override
    public String a() {
        return "QuabeMexDetailQuery";
    }

    @Override
    public p_2 b() {
        return c_2.b(QuabeMexDetailAdapter.INSTANCE, false);
    }

    @Override
    public void c(e_2 writer, g_2 customScalarAdapters) throws IOException {
        l_2.f(customScalarAdapters, "customScalarAdapters");
        // The name matches the $mallId variable, declared as Int! in e(). A Java int can't be
        // null, so no null case arises here.
        writer.E0("mallId");
        c_2.b.a(writer, customScalarAdapters, mallId);
    }

    @Override
    public String d() {
        return "86a7eb5b4694164032bc5ddc949a8847ff70c5a03dc4aece52591d6a7f077cc8";
    }

    @Override
    public String e() {
        // Each field listed under detail, phases and floors has a same-named field in Detail,
        // Phase or Floor, so a change to the selection here goes with a change to those classes.
        return "query QuabeMexDetailQuery($mallId: Int!) { eDirectory { exploreMall { detail(mallId: $mallId) { id name intro address latitude longitude openingHours logoUrl imageUrl phone websiteUrl email serviceWebsiteUrl facebookUrl instagramUrl weiboUrl phases { id name contactNumber floors { id name imageUrl isShopCurrent isPhaseDefault } } } } } }";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuabeMexDetailQuery)) {
            return false;
        }
        QuabeMexDetailQuery query = (QuabeMexDetailQuery) other;
        return this.mallId == query.mallId;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself: mallId 42 hashes to 42. This fits equals, which compares only
        // mallId.
        return this.mallId;
    }

    @Override
    public String toString() {
        return EventTypeNames.appendIntAndClose(new StringBuilder("QuabeMexDetailQuery(mallId="), this.mallId, ")");
    }

/**
 * Wraps the single detail field selected under exploreMall.
 */
public final static  class ExploreMall {
public final  Detail detail;

public ExploreMall(Detail detail) {
        this.detail = detail;
    }

    @Override
    public  boolean equals(Object other) {
if (this == other) {
            return true;
        }
        if (!(other instanceof ExploreMall)) {
            return false;
        }
        ExploreMall exploreMall = (ExploreMall) other;
        if (!l_2.a(this.detail, exploreMall.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
// Delegates to detail, so a null detail throws NullPointerException here.
return this.detail.hashCode();
    }

    @Override
    public  String toString() {
return "ExploreMall(detail=" + this.detail + ")";
    }
}

/**
 * One phase of the mall with its floors. equals calls String.equals on this side's name and
 * contactNumber, so those two must be non-null on the receiving object.
 */
public final static  class Phase {
public final  int id;
public final  String name;
public final  String contactNumber;
/**
 * Compared with ArrayList.equals, so floor order counts: the same floors in a different order make
 * two phases unequal.
 */
public final  ArrayList<Floor> floors;

public Phase(int id, String name, String contactNumber, ArrayList floors) {
        this.id = id;
        this.name = name;
        this.contactNumber = contactNumber;
        this.floors = floors;
    }

    @Override
    public  boolean equals(Object other) {
if (this == other) {
            return true;
        }
        if (!(other instanceof Phase)) {
            return false;
        }
        Phase phase = (Phase) other;
        if (this.id != phase.id) {
            return false;
        }
        if (!this.name.equals(phase.name)) {
            return false;
        }
        if (!this.contactNumber.equals(phase.contactNumber)) {
            return false;
        }
        if (!this.floors.equals(phase.floors)) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
// Starts from id * 31 and folds in name, then contactNumber, through HashUtils.combine with 31.
// floors.hashCode() is added last, with no further multiply.
return this.floors.hashCode() + HashUtils.combine(HashUtils.combine(this.id * 31, this.name, 31), this.contactNumber, 31);
    }

    @Override
    public  String toString() {
StringBuilder sb2 = new StringBuilder("Phase(id=");
        sb2.append(this.id);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", contactNumber=");
        sb2.append(this.contactNumber);
        sb2.append(", floors=");
        // The floors list and the closing ")" are appended through ListToStringHelper.
        return ListToStringHelper.appendListAndClose(")", sb2, this.floors);
    }
}

/**
 * A floor entry. name and imageUrl go through l_2.a in equals rather than String.equals, and the
 * two flags are compared by value.
 */
public final static  class Floor {
public final  int id;
public final  String name;
public final  String imageUrl;
public final  boolean isShopCurrent;
public final  boolean isPhaseDefault;

public Floor(int id, String name, String imageUrl, boolean isShopCurrent, boolean isPhaseDefault) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.isShopCurrent = isShopCurrent;
        this.isPhaseDefault = isPhaseDefault;
    }

    @Override
    public  boolean equals(Object other) {
if (this == other) {
            return true;
        }
        if (!(other instanceof Floor)) {
            return false;
        }
        Floor floor = (Floor) other;
        if (this.id != floor.id) {
            return false;
        }
        if (!l_2.a(this.name, floor.name)) {
            return false;
        }
        if (!l_2.a(this.imageUrl, floor.imageUrl)) {
            return false;
        }
        if (this.isShopCurrent != floor.isShopCurrent) {
            return false;
        }
        if (this.isPhaseDefault != floor.isPhaseDefault) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
// 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false. So
// isShopCurrent true adds 1231 and false adds 1237.
int sc = this.isShopCurrent ? 1231 : 1237;
        // After id, name and imageUrl are folded in, sc is added and the sum is multiplied by 31.
        // Then 1231 or 1237 is added for isPhaseDefault. With both flags false, 1237 is added
        // before the multiply and 1237 again after it.
        return (HashUtils.combine(HashUtils.combine(this.id * 31, this.name, 31), this.imageUrl, 31) + sc) * 31 + (this.isPhaseDefault ? 1231 : 1237);
    }

    @Override
    public  String toString() {
StringBuilder sb2 = new StringBuilder("Floor(id=");
        sb2.append(this.id);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", imageUrl=");
        sb2.append(this.imageUrl);
        sb2.append(", isShopCurrent=");
        sb2.append(this.isShopCurrent);
        sb2.append(", isPhaseDefault=");
        return StringBuilderHelper.appendBooleanAndClose(sb2, this.isPhaseDefault, ")");
    }
}

/**
 * The mall record. The first twelve strings, name through serviceWebsiteUrl, are compared with
 * String.equals on this side, so they must be non-null on the receiving object. facebookUrl,
 * instagramUrl and weiboUrl go through l_2.a and are hashed with a null check.
 */
public final static  class Detail {
public final  int id;
public final  String name;
public final  String intro;
public final  String address;
/**
 * Latitude and longitude are held as text, so equality is an exact string match: "22.30" and
 * "22.3" differ.
 */
public final  String latitude;
public final  String longitude;
public final  String openingHours;
public final  String logoUrl;
public final  String imageUrl;
public final  String phone;
public final  String websiteUrl;
public final  String email;
public final  String serviceWebsiteUrl;
public final  String facebookUrl;
public final  String instagramUrl;
public final  String weiboUrl;
/**
 * A raw ArrayList, so the compiler checks no element type. equals and hashCode defer to ArrayList,
 * so element order counts.
 */
public final  ArrayList phases;

public Detail(int id, String name, String intro, String address, String latitude, String longitude, String openingHours, String logoUrl, String imageUrl, String phone, String websiteUrl, String email, String serviceWebsiteUrl, String facebookUrl, String instagramUrl, String weiboUrl, ArrayList phases) {
        this.id = id;
        this.name = name;
        this.intro = intro;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.openingHours = openingHours;
        this.logoUrl = logoUrl;
        this.imageUrl = imageUrl;
        this.phone = phone;
        this.websiteUrl = websiteUrl;
        this.email = email;
        this.serviceWebsiteUrl = serviceWebsiteUrl;
        this.facebookUrl = facebookUrl;
        this.instagramUrl = instagramUrl;
        this.weiboUrl = weiboUrl;
        this.phases = phases;
    }

    @Override
    public  boolean equals(Object other) {
if (this == other) {
            return true;
        }
        if (!(other instanceof Detail)) {
            return false;
        }
        Detail detail = (Detail) other;
        if (this.id != detail.id) {
            return false;
        }
        if (!this.name.equals(detail.name)) {
            return false;
        }
        if (!this.intro.equals(detail.intro)) {
            return false;
        }
        if (!this.address.equals(detail.address)) {
            return false;
        }
        if (!this.latitude.equals(detail.latitude)) {
            return false;
        }
        if (!this.longitude.equals(detail.longitude)) {
            return false;
        }
        if (!this.openingHours.equals(detail.openingHours)) {
            return false;
        }
        if (!this.logoUrl.equals(detail.logoUrl)) {
            return false;
        }
        if (!this.imageUrl.equals(detail.imageUrl)) {
            return false;
        }
        if (!this.phone.equals(detail.phone)) {
            return false;
        }
        if (!this.websiteUrl.equals(detail.websiteUrl)) {
            return false;
        }
        if (!this.email.equals(detail.email)) {
            return false;
        }
        if (!this.serviceWebsiteUrl.equals(detail.serviceWebsiteUrl)) {
            return false;
        }
        if (!l_2.a(this.facebookUrl, detail.facebookUrl)) {
            return false;
        }
        if (!l_2.a(this.instagramUrl, detail.instagramUrl)) {
            return false;
        }
        if (!l_2.a(this.weiboUrl, detail.weiboUrl)) {
            return false;
        }
        if (!this.phases.equals(detail.phases)) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
// Chains HashUtils.combine from id * 31 through the twelve strings name to serviceWebsiteUrl, in
// declaration order, each with multiplier 31.
int c = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.id * 31, this.name, 31), this.intro, 31), this.address, 31), this.latitude, 31), this.longitude, 31), this.openingHours, 31), this.logoUrl, 31), this.imageUrl, 31), this.phone, 31), this.websiteUrl, 31), this.email, 31), this.serviceWebsiteUrl, 31);
        int i2 = 0;
        String str = this.facebookUrl;
        // From here the three optional URLs are folded in by hand. A null URL contributes 0, and
        // the running value is multiplied by 31 after each one, so a Detail with all three URLs
        // null still hashes without error.
        int i3 = (c + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.instagramUrl;
        int i4 = (i3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.weiboUrl;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        // phases.hashCode() is added last, outside the final multiply, the same way Phase adds
        // floors.
        return this.phases.hashCode() + ((i4 + i2) * 31);
    }

    @Override
    public  String toString() {
StringBuilder sb2 = new StringBuilder("Detail(id=");
        sb2.append(this.id);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", intro=");
        sb2.append(this.intro);
        sb2.append(", address=");
        sb2.append(this.address);
        sb2.append(", latitude=");
        sb2.append(this.latitude);
        sb2.append(", longitude=");
        sb2.append(this.longitude);
        sb2.append(", openingHours=");
        sb2.append(this.openingHours);
        sb2.append(", logoUrl=");
        sb2.append(this.logoUrl);
        sb2.append(", imageUrl=");
        sb2.append(this.imageUrl);
        sb2.append(", phone=");
        sb2.append(this.phone);
        sb2.append(", websiteUrl=");
        sb2.append(this.websiteUrl);
        sb2.append(", email=");
        sb2.append(this.email);
        sb2.append(", serviceWebsiteUrl=");
        sb2.append(this.serviceWebsiteUrl);
        sb2.append(", facebookUrl=");
        sb2.append(this.facebookUrl);
        sb2.append(", instagramUrl=");
        sb2.append(this.instagramUrl);
        sb2.append(", weiboUrl=");
        sb2.append(this.weiboUrl);
        sb2.append(", phases=");
        // The phases list and the closing ")" are appended through ListToStringHelper.
        return ListToStringHelper.appendListAndClose(")", sb2, this.phases);
    }
}

public final static  class EDirectory {
public final  ExploreMall exploreMall;

public EDirectory(ExploreMall exploreMall) {
        this.exploreMall = exploreMall;
    }

    @Override
    public  boolean equals(Object other) {
if (this == other) {
            return true;
        }
        if (!(other instanceof EDirectory)) {
            return false;
        }
        EDirectory eDirectory = (EDirectory) other;
        if (!l_2.a(this.exploreMall, eDirectory.exploreMall)) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
// Same number as exploreMall.hashCode(), since ExploreMall.hashCode returns detail.hashCode().
// Throws NullPointerException if exploreMall or detail is null.
return this.exploreMall.detail.hashCode();
    }

    @Override
    public  String toString() {
return "EDirectory(exploreMall=" + this.exploreMall + ")";
    }
}

/**
 * Root of the reply, and the type argument of the s_2 interface this query implements.
 */
public final static  class QuabeMexData implements q_2.a_2 {
public final  EDirectory eDirectory;

public QuabeMexData(EDirectory eDirectory) {
        this.eDirectory = eDirectory;
    }

    @Override
    public  boolean equals(Object other) {
if (this == other) {
            return true;
        }
        if (!(other instanceof QuabeMexData)) {
            return false;
        }
        QuabeMexData quabeMexData = (QuabeMexData) other;
        if (!l_2.a(this.eDirectory, quabeMexData.eDirectory)) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
// Delegates to EDirectory.hashCode, which reaches down to Detail's hash.
return this.eDirectory.hashCode();
    }

    @Override
    public  String toString() {
return "Data(eDirectory=" + this.eDirectory + ")";
    }
}
}
