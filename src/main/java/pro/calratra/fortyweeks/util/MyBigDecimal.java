package pro.calratra.fortyweeks.util;

import java.math.BigDecimal;

/**
 * Price arithmetic on the decimal values as written, so that sums carry no binary float noise:
 * add(0.1f, 0.2f) gives 0.3f, not 0.3000000x.
 */
public class MyBigDecimal {

    public static float add(float a, float b) {
        return new BigDecimal(Float.toString(a)).add(new BigDecimal(Float.toString(b))).floatValue();
    }

    /**
     * a - b; a negative result is returned as it is.
     */
    public static float sub(float a, float b) {
        return new BigDecimal(Float.toString(a)).subtract(new BigDecimal(Float.toString(b))).floatValue();
    }
}
