/*
 * Adds nothing to MemberRequestRepository; it only gives it another final type.
 */
package app.member.session;

import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository;

public final class MemberRequestCache extends MemberRequestRepository {
}
