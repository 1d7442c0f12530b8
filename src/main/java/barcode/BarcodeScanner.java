/*
 * Runs a BarhopperV3 scanner over image bytes held in a ByteBuffer, and builds zzap results from a
 * Bounds value and a regex match. The constructor copies two settings from a zzbc into the
 * RecognitionOptions instance, and that instance goes with every scanBuffer call. The scanner
 * field starts null, so it must be assigned before scanBuffer runs, or the first precondition
 * throws NullPointerException. matchResult is static and reads no instance state.
 */
package barcode;

import app.barcode.Bounds;
import app.barcode.ScanRequest;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzap;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbc;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbu;
import com.google.android.libraries.barhopper.BarhopperV3;
import com.google.android.libraries.barhopper.RecognitionOptions;

import java.nio.ByteBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BarcodeScanner extends t_2
{
    /**
     * Holds 36 rows of two doubles each. The row {1, 1} appears three times, so only a row's
     * position tells those rows apart.
     */
    public static final double[][] ratios = {
            {0.075, 1}, {0.1, 1}, {0.125, 1}, {0.2, 2}, {0.2, 0.5}, {0.15, 1}, {0.2, 1}, {0.25, 1}, {0.35, 2}, {0.35, 0.5}, {0.35, 3}, {0.35, 0.3333}, {0.3, 1}, {0.4, 1}, {0.5, 1}, {0.5, 2}, {0.5, 0.5}, {0.5, 3}, {0.5, 0.3333}, {0.6, 1}, {0.8, 1}, {1, 1}, {0.65, 2}, {0.65, 0.5}, {0.65, 3}, {0.65, 0.3333}, {1, 1}, {0.8, 2}, {0.8, 0.5}, {0.8, 3}, {0.8, 0.3333}, {1, 1}, {0.95, 2}, {0.95, 0.5}, {0.95, 3}, {0.95, 0.3333}
    };

    public static final int[] digitWidths = {
            5, 7, 7, 7, 5, 5,
    };

    public final RecognitionOptions options = new RecognitionOptions();
    public final Context context;
    public BarhopperV3 scanner;

    /**
     * Copies the zza and zzb values of scannerOptions into options through a and b, in that order,
     * so every later scan uses them.
     */
    public BarcodeScanner(Context context, zzbc scannerOptions) {
        super("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
        this.context = context;
        options.a(scannerOptions.zza());
        options.b(scannerOptions.zzb());
    }

    /**
     * Returns null when bounds or rawValue is null. The regex is matched against rawValue, but the
     * raw value stored in the result comes from bounds.getRawValue(). For example, regex
     * "ID:(\\d+)" with rawValue "ID:42" gives a last field of "42", and a rawValue with no match
     * gives null. The pattern is compiled on every call, and a matching regex with no group makes
     * group(1) throw.
     */
    public static zzap matchResult(Bounds bounds, String rawValue, String regex) {
        if (bounds != null && rawValue != null) {
            Matcher matcher = Pattern.compile(regex).matcher(rawValue);
            int type = bounds.getValueType();
            // the last field takes the first group of the first match, if any
            zzap result = new zzap(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom(), bounds.getFormat(), type, bounds.getRawValue(),
                    matcher.find() ? matcher.group(1) : null);
            return result;
        }
        return null;
    }

    public final ScanRequest scanBuffer(ByteBuffer buffer, zzbu frameMetadata) {
        Preconditions.checkNotNull(scanner);
        Preconditions.checkNotNull(buffer);
        ScanRequest scan;
        // A direct buffer is handed to b as it is, with no copy.
        if (buffer.isDirect()) {
            scan = scanner.b(
                    frameMetadata.zzd(), frameMetadata.zza(), buffer, options);
        } else {
            // A heap buffer whose array starts at offset zero passes its entire backing array to
            // c, whatever the buffer's position and limit are.
            if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                byte[] bckup = buffer.array();
                scan = scanner.c(
                        frameMetadata.zzd(), frameMetadata.zza(), bckup, options);
            } else {
                // Otherwise the remaining bytes are copied out, and get moves the buffer's
                // position to its limit.
                byte[] imageData = new byte[buffer.remaining()];
                buffer.get(imageData);
                scan = scanner.c(
                        frameMetadata.zzd(), frameMetadata.zza(), imageData, options);
            }
        }
        return scan;
    }
}
