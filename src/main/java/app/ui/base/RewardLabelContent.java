/*
 * Replays one ImageSupport.CloudinaryImage call with the stored modifier, string, b1.h value,
 * ComponentKind and flags. The flags get bit 0 set and pass through B7.b_2.C first.
 */
package app.ui.base;

public final class RewardLabelContent implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    /**
     * Passed as the second CloudinaryImage argument, the slot that RewardCard fills with
     * reward.rewardImageURL.
     */
    public final String label;
    public final b1.h style;
    public final app.navigation.ComponentKind rewardType;
    public final int changed;

    public RewardLabelContent(androidx.compose.ui.e_2 modifier, String label, b1.h style, app.navigation.ComponentKind rewardType, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.style = style;
        this.rewardType = rewardType;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        int flags = B7.b_2.C(changed | 1);
        app.imaging.ImageSupport.CloudinaryImage(modifier, label, style, rewardType, composer, flags);
        return cf.E_2.a;
    }
}
