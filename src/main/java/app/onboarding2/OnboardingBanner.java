/*
 * Immutable value type for one onboarding banner, made of a numeric id plus image, title and
 * description strings, with equality, hashing and a string form based on all four fields.
 */
package app.onboarding2;

import D5.x0_2;

import K.u_2;

import sf.l_2;

public final class OnboardingBanner {
    public final int bannerId;
    public final String image;
    public final String title;
    public final String description;

    public OnboardingBanner(int bannerId, String image, String title, String description) {
        this.bannerId = bannerId;
        this.image = image;
        this.title = title;
        this.description = description;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof OnboardingBanner)) return false;
        OnboardingBanner onboardingBanner = (OnboardingBanner) object;
        // The id is compared as an int before the string fields, which are compared with l_2.a in
        // the order image, title, description.
        if (this.bannerId != onboardingBanner.bannerId) return false;
        if (!l_2.a(this.image, onboardingBanner.image)) return false;
        if (!l_2.a(this.title, onboardingBanner.title)) return false;
        if (!l_2.a(this.description, onboardingBanner.description)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from the id times 31, mixes in image and then title through x0_2.c, and
        // adds description's own hash code at the end.
        int hash = x0_2.c(x0_2.c(this.bannerId * 31, this.image, 31), this.title, 31);
        return this.description.hashCode() + hash;
    }

    @Override
    public String toString() {
        // The string form labels bannerId as "id".
        return u_2.g(new StringBuilder("OnboardingBanner(id=").append(this.bannerId).append(", image=").append(this.image).append(", title=")
                .append(this.title).append(", description="), this.description, ")");
    }
}
