/*
 * Suspension state for StaticContentRepository.getTitleList. It holds the value delivered on
 * resumption, the label and a Language. When resumed, it re-enters getTitleList with itself as the
 * continuation.
 */
package app.repository;

import app.config3.Language;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.repository.StaticContentRepository", f = "StaticContentRepository.kt", l = {115}, m = "getRegistrationFormTitleList")
public final class RegistrationFormTitleListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Language type;
    public final StaticContentRepository repository;

    public RegistrationFormTitleListContinuation(StaticContentRepository repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption of an existing
        // continuation.
        this.label |= Integer.MIN_VALUE;
        // The repository stored at construction is the one re-entered; the first argument is
        // passed as null.
        return repository.getTitleList(null, this);
    }
}
