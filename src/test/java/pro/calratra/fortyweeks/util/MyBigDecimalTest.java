/*
 * Checks that MyBigDecimal.add and sub give floats whose Float.toString is the short decimal
 * expected (29.9f + 0.2f gives "30.1"), and that sub goes negative when the second value is larger
 * (5 - 10 gives "-5.0").
 */
package pro.calratra.fortyweeks.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MyBigDecimalTest {

    @Test
    public void sumsHaveNoFloatNoise() {
        assertEquals("0.3", Float.toString(MyBigDecimal.add(0.1f, 0.2f)));
        assertEquals("10.0", Float.toString(MyBigDecimal.add(5f, 5f)));
        assertEquals("24.0", Float.toString(MyBigDecimal.add(0f, 8f * 3)));
        assertEquals("30.1", Float.toString(MyBigDecimal.add(29.9f, 0.2f)));
    }

    @Test
    public void differencesHaveNoFloatNoiseAndMayBeNegative() {
        assertEquals("0.7", Float.toString(MyBigDecimal.sub(1.0f, 0.3f)));
        assertEquals("19.9", Float.toString(MyBigDecimal.sub(29.9f, 10f)));
        assertEquals("-5.0", Float.toString(MyBigDecimal.sub(5f, 10f)));
    }
}
