package app.data.detail;

import if_.ContinuationImpl;
import if_.DebugMetadata;

/**
 * Continuation for HomePromotionDetailRepository.fetchGenericBannerDetail. When resumed, it keeps
 * the incoming value in result and re-enters that method with itself as the continuation; label
 * records which suspension point was reached.
 */
@DebugMetadata(c = "com.dalnenia.shkmalls.share.repository.genericbanner.HomePromotionDetailRepositoryImpl", f = "HomePromotionDetailRepositoryImpl.kt", l = {16}, m = "fetchGenericBannerDetail")
public final class HomePromotionDetailContinuation extends ContinuationImpl {
    public final HomePromotionDetailRepository repository;
    public Object result;
    public int label;

    public HomePromotionDetailContinuation(HomePromotionDetailRepository homePromotionDetailRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = homePromotionDetailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets the re-entered method tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchGenericBannerDetail(null, this);
    }
}
