/*
 * Value holder for a member ID page request, compared and hashed by memberId alone.
 */
package app.navigation;

import app.util.StringUtils;

public final class MemberIdPage {

    public final String memberId;

    public MemberIdPage(String str) {
        this.memberId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MemberIdPage) {
            return this.memberId.equals(((MemberIdPage) obj).memberId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 is the hash of Boolean true, so the hash matches a pair of memberId and an
        // always-true full-page flag, as toString prints.
        return (this.memberId.hashCode() * 31) + 1231;
    }

    @Override
    public final String toString() {
        return StringUtils.concat(new StringBuilder("MemberIDPage(memberID="), this.memberId, ", isShowMemberIDFullPage=true)");
    }
}
