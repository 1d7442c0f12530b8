/*
 * Mutable holder for a mall's coordinates and two link strings. All four fields are nullable,
 * start as null after construction, and take part in equality.
 */
package app.mall.model;

import sf.Intrinsics;

public final class QuabeMex {

    public Double mallLongitude;
    public Double mallLatitude;

    public String website;
    public String snfUrl;

    public QuabeMex() {
        // Delegates to the int constructor, which ignores its argument and leaves every field
        // null.
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof QuabeMex)) return false;

        QuabeMex other = (QuabeMex) obj;



        if (!Intrinsics.a(this.mallLongitude, other.mallLongitude)) return false;
        if (!Intrinsics.a(this.mallLatitude, other.mallLatitude)) return false;
        if (!Intrinsics.a(this.website, other.website)) return false;
        if (!Intrinsics.a(this.snfUrl, other.snfUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0 in the 31-multiplier fold. For example, with only website "a" set
        // the hash is 97*31 = 3007. The fields are public and mutable, so changing one after the
        // object is stored in a hash-based collection means it is looked for in the wrong bucket.
        int hash = 0;

        hash = hash * 31 + (mallLongitude == null ? 0 : mallLongitude.hashCode());
        hash = hash * 31 + (mallLatitude == null ? 0 : mallLatitude.hashCode());
        hash = hash * 31 + (website == null ? 0 : website.hashCode());
        hash = hash * 31 + (snfUrl == null ? 0 : snfUrl.hashCode());

        return hash;
    }

    @Override
    public final String toString() {
        return "QuabeMexDetailDataStore(mallLongitude="+mallLongitude+", mallLatitude="+mallLatitude+", website="+website+", snfURL="+snfUrl+")";
    }

    public QuabeMex(int i) {}
}
