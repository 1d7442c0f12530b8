/*
 * Observer that forwards each value to a mutable LiveData source, and a piecewise curve: slope * x
 * below breakpoint, else (scale * x + shift)^exponent.
 */
package app.curves;

import livedata.LiveDataSource;

public final class PiecewiseCurveObserver implements Curve, androidx.lifecycle.z_2 {
	public final Object target;

	public PiecewiseCurveObserver(Object target) {
		this.target = target;
	}

	@Override
	public void d(Object value) {
		((LiveDataSource.Mutable) target).setValue(value);
	}

	@Override
	public double evaluate(double x) {
		PiecewiseParams a = (PiecewiseParams) target;
		if (x >= a.breakpoint) {
			return Math.pow(a.scale * x + a.shift, a.exponent);
		} else {
			return a.slope * x;
		}
	}
}
