/*
 * Evaluates x through ProfileTables.evaluateCurve using the PiecewiseParams given at construction.
 */
package app.curves;

public final class ProfileCurve implements Curve {
	public final PiecewiseParams profile;

	public ProfileCurve(PiecewiseParams profile) {
		this.profile = profile;
	}

	@Override
	public final double evaluate(double x) {
		float[] values = ProfileTables.values;
		return ProfileTables.evaluateCurve(profile, x);
	}
}
