package app.data.detail;

import if_.ContinuationImpl;
import if_.DebugMetadata;

/**
 * Continuation for YearRoundOfferRepository.fetchGenericBannerDetail. On resume it records the
 * value in result and re-invokes the method with itself; label holds the step reached before
 * suspending.
 */
@DebugMetadata(c = "com.dalnenia.shkmalls.share.repository.genericbanner.YearRoundOfferRepositoryImpl", f = "YearRoundOfferRepositoryImpl.kt", l = {16}, m = "fetchGenericBannerDetail")
public final class YearRoundOfferContinuation extends ContinuationImpl {
    public final YearRoundOfferRepository repository;
    public Object result;
    public int label;

    public YearRoundOfferContinuation(YearRoundOfferRepository yearRoundOfferRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = yearRoundOfferRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit separates this resumed call from a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchGenericBannerDetail(null, this);
    }
}
