/*
 * Mutable holder for the three static-content strings tnc, privacyPolicy and faq. Each starts as
 * an empty string, and the public fields can be reassigned after construction.
 */
package app.settings;

import app.format.ObjectHashHelper;
import app.hash.HashUtils;
import app.strings.StringUtils;

import sf.l_2;

public final class SettingStaticContentDataStore {
    public String tnc = "";
    public String privacyPolicy = "";
    public String faq = "";

    /**
     * Both constructors leave the fields at their empty-string initializers; the int argument is
     * ignored.
     */
    public SettingStaticContentDataStore() {
        this(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingStaticContentDataStore)) {
            return false;
        }
        SettingStaticContentDataStore other = (SettingStaticContentDataStore) o;
        if (!l_2.a(tnc, other.tnc)) {
            return false;
        }
        if (!l_2.a(privacyPolicy, other.privacyPolicy)) {
            return false;
        }
        if (!l_2.a(faq, other.faq)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from tnc's hash times 31, folds in privacyPolicy through HashUtils.combine, then
        // adds faq's hash. Assigning null to any field makes this throw.
        int hash = HashUtils.combine(tnc.hashCode() * 31, privacyPolicy, 31);
        return faq.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return StringUtils.concat(
                ObjectHashHelper.newBuilder("SettingStaticContentDataStore(tnc=", tnc, ", privacyPolicy=", privacyPolicy, ", faq="),
                faq, ")");
    }

    public SettingStaticContentDataStore(int unused) {}
}
