/*
 * Two shared boxed Float constants, minus one and minus two.
 */
package unnamed;

public final class SentinelFloats {
    public static final Float NEGATIVE_ONE = -1.0F;
    public static final Float NEGATIVE_TWO = -2.0F;
}
