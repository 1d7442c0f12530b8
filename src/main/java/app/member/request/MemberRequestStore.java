/*
 * Adds nothing to MemberRequestRepository; it only gives it a final, separate type.
 */
package app.member.request;

import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository;

public final class MemberRequestStore extends MemberRequestRepository {
}
