/*
 * Tables of attribute resource ids, listed in ascending order. FlexItemLayoutParams reads its
 * TypedArray by position within flexItemAttrIds, so reordering these entries changes which
 * attribute each field reads.
 */
package unnamed;

public final class FlexAttributeIds {
    public static final int[] flexboxAttrIds = {2130968619, 2130968620, 2130968910, 2130968911, 2130968912, 2130968991, 2130968992, 2130969110, 2130969263, 2130969438, 2130969439, 2130969440};
    public static final int[] flexItemAttrIds = {2130969128, 2130969179, 2130969180, 2130969181, 2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969198};
}
