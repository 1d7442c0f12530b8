/*
 * Wraps a Double as a q_2 value. A null input becomes NaN. Truth is false for NaN and zero, and
 * equality and hashing follow Double. g() turns the number into text, with separate handling for
 * NaN, infinities and finite values. toString() and the one callable method name, toString, both
 * go through g().
 */
package com.google.android.gms.internal.measurement;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class j_2 implements q_2 {
    public final Double g;

    public j_2(Double number) {
        // A missing number is stored as NaN, so g is never null and later methods can unbox it
        // without a check.
        if (number == null) {
            this.g = Double.valueOf(Double.NaN);
        } else {
            this.g = number;
        }
    }

    @Override
    public final q_2 b() {
        // The copy holds the same Double value and nothing else.
        return new j_2(this.g);
    }

    @Override
    public final Double c() {
        return this.g;
    }

    @Override
    public final Boolean d() {
        Double number = Double.valueOf(this.g.doubleValue());
        // NaN and both zeros give false, since -0.0 == 0.0 holds; every other value, infinities
        // included, gives true.
        return Boolean.valueOf((Double.isNaN(number.doubleValue()) || number.doubleValue() == 0.0d) ? false : true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof j_2)) {
            return false;
        }
        j_2 other = (j_2) obj;
        // Double.equals compares bit patterns, so NaN equals NaN but 0.0 does not equal -0.0,
        // which keeps it consistent with hashCode.
        return this.g.equals(other.g);
    }

    @Override
    public final String g() {
        Double number = Double.valueOf(this.g.doubleValue());
        if (Double.isNaN(number.doubleValue())) {
            return "";
        }
        if (Double.isInfinite(number.doubleValue())) {
            if (number.doubleValue() > 0.0d) {
                return "Infinity";
            }
            return "-Infinity";
        }
        // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 and not its
        // long binary expansion.
        BigDecimal decimal = BigDecimal.valueOf(number.doubleValue());
        // Zero is reset to scale 0; any other value loses its trailing zeros, for example 1.50
        // becomes 1.5 and 100 becomes 1E+2 with scale -2.
        if (decimal.signum() == 0) {
            decimal = new BigDecimal(BigInteger.ZERO, 0);
        } else if (decimal.signum() != 0) {
            decimal = decimal.stripTrailingZeros();
        } else {
            decimal = new BigDecimal(BigInteger.ZERO, 0);
        }
        DecimalFormat decimalFormat = new DecimalFormat("");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // For 1.5, scale 1 and precision 2 give one minimum fraction digit; for 12.25, scale 2 and
        // precision 4 give three.
        decimalFormat.setMinimumFractionDigits((decimal.scale() > 0 ? decimal.precision() : decimal.scale()) - 1);
        String formatted = decimalFormat.format(decimal);
        int markerIndex = formatted.indexOf("");
        if (markerIndex > 0) {
            int parsed = Integer.parseInt(formatted.substring(markerIndex + 1));
            // The parsed exponent picks the form: -6 through 20 use toPlainString, while 21 and
            // above or -7 and below keep the formatted text after the replacements.
            if ((parsed >= 0 || parsed <= -7) && (parsed < 0 || parsed >= 21)) {
                formatted = formatted.replace("", "").replace("", "");
            } else {
                formatted = decimal.toPlainString();
            }
        }
        return formatted;
    }

    @Override
    public final int hashCode() {
        return this.g.hashCode();
    }

    @Override
    public final Iterator<q_2> f() {
        // No iterator is offered for a number; callers get null.
        return null;
    }

    @Override
    public final q_2 j(String name, w2_2 context, ArrayList arguments) {
        // The context and arguments are ignored; the result is an s_2 holding g()'s text.
        if ("toString".equals(name)) {
            return new s_2(g());
        }
        // Every other name fails, and the message starts with this number's text.
        throw new IllegalArgumentException(g() + "." + name + " is not a function.");
    }

    @Override
    public final String toString() {
        return g();
    }
}
