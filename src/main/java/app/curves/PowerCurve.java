/*
 * Clips negative input to 0, then raises it to gamma; gamma 2 maps 0.5 to 0.25.
 */
package app.curves;

public final class PowerCurve implements Curve {
	public final double gamma;

	public PowerCurve(double gamma) {
		this.gamma = gamma;
	}

	@Override
	public final double evaluate(double x) {
		if (x < 0.0D) {
			x = 0.0D;
		}

		return Math.pow(x, this.gamma);
	}
}
