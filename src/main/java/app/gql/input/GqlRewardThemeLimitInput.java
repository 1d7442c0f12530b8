/*
 * Immutable pair of int limits, reward and theme, compared field by field and hashed as reward*31
 * + theme.
 */
package app.gql.input;

public final class GqlRewardThemeLimitInput {
    public final int reward;
    public final int theme;

    /**
     * The first argument is reward and the second is theme.
     */
    public GqlRewardThemeLimitInput(int i, int i2) {
        this.reward = i;
        this.theme = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlRewardThemeLimitInput)) {
            return false;
        }
        GqlRewardThemeLimitInput gqlRewardThemeLimitInput = (GqlRewardThemeLimitInput) obj;
        return this.reward == gqlRewardThemeLimitInput.reward && this.theme == gqlRewardThemeLimitInput.theme;
    }

    public final int hashCode() {
        // For example, reward 3 and theme 5 give 3*31 + 5 = 98; large values wrap around in int
        // arithmetic without error.
        return (this.reward * 31) + this.theme;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GqlRewardThemeLimitInput(reward=");
        sb.append(this.reward);
        sb.append(", theme=");
        return s.c_2.a(sb, this.theme, ")");
    }
}
