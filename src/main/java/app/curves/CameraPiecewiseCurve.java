/*
 * A two-role adapter: get reads a camera characteristic from a CameraProperties target, and
 * evaluate applies a piecewise curve from a PiecewiseParams target. Each method casts target, so
 * calling it with the other target type throws ClassCastException.
 */
package app.curves;

import android.hardware.camera2.CameraCharacteristics;
import camerainfo.CameraProperties;
import characteristics.Lookup;

public final class CameraPiecewiseCurve implements Curve, Lookup {
	public final Object target;

	public CameraPiecewiseCurve(Object target) {
		this.target = target;
	}

	@Override
	public Object get(CameraCharacteristics.Key key) {
		return ((CameraProperties) target).getCharacteristic(key);
	}

	@Override
	public double evaluate(double x) {
		PiecewiseParams a = (PiecewiseParams) target;
		double scale = a.scale;
		double result;
		// With breakpoint 0.5, x = 0.2 gives lowerOffset + slope * 0.2, while x = 0.5 uses the
		// power segment plus upperOffset.
		if (x >= a.breakpoint) {
			result = Math.pow(scale * x + a.shift, a.exponent) + a.upperOffset;
		} else {
			double scaled = a.slope * x;
			result = a.lowerOffset + scaled;
		}

		return result;
	}
}
