/*
 * Inverse gamma curve: negative input becomes 0, then x^(1/gamma); gamma 2 maps 4 to 2.
 */
package app.curves;

public final class InversePowerCurve implements Curve {
	public final double gamma;

	public InversePowerCurve(double gamma) {
		this.gamma = gamma;
	}

	@Override
	public final double evaluate(double x) {
		double clipped = x < 0.0D ? 0.0D : x;
		return Math.pow(clipped, 1.0D / this.gamma);
	}
}
