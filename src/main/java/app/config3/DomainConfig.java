/*
 * Field-less marker for the domain settings: every instance equals every other, hashes to one
 * constant and prints a fixed list of endpoint entries.
 */
package app.config3;

public final class DomainConfig {
    public DomainConfig() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DomainConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashing consistent with equals, which treats all instances as equal.
        return -2062357495;
    }

    @Override
    public final String toString() {
        return "Domain(graphDomain=https://gql-api.retailapp.example/v1/graphql, uploadFileDomain=https://rest-api.retailapp.example, earnPointDomain=https://www.loyaltyclub.example, memberTierDomain=https://member-tier-web.retailapp.example, evReservationDomain=https://mobile-web.retailapp.example, feedbackDomain=https://portal.retailapp.example/, ipeDomain=https://mobile-web.retailapp.example, appInstallLink=https://portal.retailapp.example/upload/check/checkInstallApp.jsp, jdWebDomain=https://rewards.loyaltyclub.example)";
    }

    /**
     * Builds the same state as the no-argument constructor; the int is not stored.
     */
    public DomainConfig(int i) {
    }
}
