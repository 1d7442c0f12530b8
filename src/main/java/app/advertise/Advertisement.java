/*
 * Value class with final fields holding an advertisement's numeric id, image URL, name and
 * redirect link. It compares field by field, hashes the same four fields and has a toString that
 * lists them all.
 */
package app.advertise;

import app.hashing.HashUtils;

import sf.l_2;

public final class Advertisement {
    public final int id;
    public final String imageUrl;
    public final String name;
    public final String redirectLink;

    public Advertisement(int id, String imageUrl, String name, String redirectLink) {
        super();
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
        this.redirectLink = redirectLink;
    }


    @Override
    public final boolean equals(Object other) {
        // Equal only to another Advertisement whose id matches by value and whose three string
        // fields each pass l_2.a.
        return this == other
                || other instanceof Advertisement
                && id == ((Advertisement) other).id
                && l_2.a(imageUrl, ((Advertisement) other).imageUrl)
                && l_2.a(name, ((Advertisement) other).name)
                && l_2.a(redirectLink, ((Advertisement) other).redirectLink);
    }

    @Override
    public final int hashCode() {
        // Starts from id times 31, folds in imageUrl and then name through HashUtils.combine with
        // multiplier 31, and adds redirectLink's hash last, or 0 when it is null.
        int value = id;
        return HashUtils.combine(HashUtils.combine(value * 31, this.imageUrl, 31), this.name, 31)
                + (this.redirectLink != null ? this.redirectLink.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        value.append("Advertisement(id=").append(id).append(", imageUrl=");
        value.append(imageUrl).append(", name=").append(name).append(", redirectLink=");
        value.append(redirectLink).append(')');
        String result = value.toString();
        return result;
    }
}
