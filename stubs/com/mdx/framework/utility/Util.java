/*
 * Replacement of the outside UI/network framework (com.mdx.framework): number to request text.
 */
package com.mdx.framework.utility;

public class Util {
    /** 2.0 is sent as "2", 2.5 as "2.5"; null stays null. */
    public static String number2String(Double d) {
        if (d == null) {
            return null;
        }
        if (d == Math.rint(d) && !Double.isInfinite(d)) {
            return String.valueOf(d.longValue());
        }
        return String.valueOf(d);
    }
}
