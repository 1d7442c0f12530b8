/*
 * Exposes a FragmentedMp4Extractor's modifyTrack as a Guava Function. Kind 0 casts the stored
 * extractor and argument to the androidx.media3 extractor and Track types. Every other kind casts
 * them to the same-named classes from a second package, so the stored object must match the kind.
 */
package androidx.media3.extractor.mp4;

import com.google.common.base.Function;

public final class b_2 implements Function {
    public final int a;
    public final Object b;

    public b_2(Object extractor, int kind) {
        this.a = kind;
        this.b = extractor;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return ((FragmentedMp4Extractor) this.b).modifyTrack((Track) obj);
            default:
                return ((com.zendevia.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor) this.b).modifyTrack((com.zendevia.android.exoplayer2.extractor.mp4.Track) obj);
        }
    }
}
