/*
 * Names one brand by int id, with equality and hashing on that id alone.
 */
package app.gql.input;

public final class SsoGainSessionForOneClickSubmissionInput {
    public final int brandId;

    public SsoGainSessionForOneClickSubmissionInput(int brandId) {
        this.brandId = brandId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoGainSessionForOneClickSubmissionInput)) {
            return false;
        }
        // brandId is a primitive int, so == compares values.
        return this.brandId == ((SsoGainSessionForOneClickSubmissionInput) obj).brandId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int unchanged, so brandId 12 hashes to 12, and equal ids
        // always give equal hashes.
        return Integer.hashCode(this.brandId);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("GqlSsoGainSessionForOneClickSubmissionInput(brandId=").append(this.brandId).append(')').toString();
    }
}
