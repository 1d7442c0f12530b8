/*
 * Continuation for CampaignBannerDetailRepository.fetchGenericBannerDetail. On resumption it
 * stores the delivered value in result and calls that method again with itself, while label
 * carries the step reached between suspensions.
 */
package app.data.detail;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.repository.genericbanner.CampaignRepositoryImpl", f = "CampaignRepositoryImpl.kt", l = {15}, m = "fetchGenericBannerDetail")
public final class CampaignRepositoryContinuation extends ContinuationImpl {
    public final CampaignBannerDetailRepository repository;
    public Object result;
    public int label;

    public CampaignRepositoryContinuation(CampaignBannerDetailRepository campaignBannerDetailRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = campaignBannerDetailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this as a resumed call rather than a first one.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchGenericBannerDetail(null, this);
    }
}
