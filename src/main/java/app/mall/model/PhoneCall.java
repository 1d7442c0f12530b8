/*
 * Immutable pair of a contact name and a phone number, with value equality over both.
 */
package app.mall.model;

import K.u_2;

import sf.Intrinsics;

public final class PhoneCall {
    public final String name;
    public final String phoneNumber;

    public PhoneCall(String name, String phoneNumber) {
        Intrinsics.f(name, "name");
        Intrinsics.f(phoneNumber, "phoneNumber");
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof PhoneCall)) return false;

        PhoneCall other = (PhoneCall) obj;

        String str = this.name;

        String str2 = other.name;
        if (!Intrinsics.a(str, str2)) return false;
        if (!Intrinsics.a(this.phoneNumber, other.phoneNumber)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, name "a" and number "b" give 98 + 97*31 = 3105.
        return this.phoneNumber.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PhoneCall(name=");
        sb.append(this.name);
        sb.append(", phoneNumber=");
        return u_2.g(sb, this.phoneNumber, ")");
    }
}
