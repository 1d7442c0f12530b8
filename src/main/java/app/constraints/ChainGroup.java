/*
 * Final subclass that passes its AnalyticsEvent unchanged to FetchRewardDetailContinuation.
 */
package app.constraints;

public final class ChainGroup extends FetchRewardDetailContinuation {
	public ChainGroup(AnalyticsEvent event) {
		super(event);
	}
}
