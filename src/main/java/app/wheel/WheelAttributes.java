/*
 * Holds nine consecutive integer attribute ids in one public static array.
 */
package app.wheel;

public final class WheelAttributes {
    public static final int[] attrIds = new int[]{
        2130969527,
        2130969528,
        2130969529,
        2130969530,
        2130969531,
        2130969532,
        2130969533,
        2130969534,
        2130969535
    };
}
