package app.data.detail;

import if_.ContinuationImpl;
import if_.DebugMetadata;

/**
 * Continuation for PartnerNewsDetailRepository.fetchGenericBannerDetail. Each resumption stores
 * the value in result and hands control back to that method with this object, whose label keeps
 * the step between suspensions.
 */
@DebugMetadata(c = "com.dalnenia.shkmalls.share.repository.genericbanner.PartnerNewsDetailRepositoryImpl", f = "PartnerNewsDetailRepositoryImpl.kt", l = {16}, m = "fetchGenericBannerDetail")
public final class PartnerNewsDetailContinuation extends ContinuationImpl {
    public final PartnerNewsDetailRepository repository;
    public Object result;
    public int label;

    public PartnerNewsDetailContinuation(PartnerNewsDetailRepository partnerNewsDetailRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = partnerNewsDetailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags the call as a resumption instead of a new start.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchGenericBannerDetail(null, this);
    }
}
