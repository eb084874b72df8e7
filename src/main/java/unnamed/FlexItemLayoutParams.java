/*
 * Holds one child's flexbox settings on top of margin layout params: order, grow and shrink
 * factors, self alignment, basis percent, size limits and a wrap-before flag. The settings come
 * from XML attributes, from other params or from a Parcel. Every constructor applies the same
 * defaults first.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexItemLayoutParams extends ViewGroup.MarginLayoutParams implements Parcelable {
    public static final Parcelable.Creator<FlexItemLayoutParams> CREATOR = new FlexItemLayoutParamsCreator();
    public int alignSelf;
    public int maxHeight;
    public int maxWidth;
    public int minHeight;
    public int minWidth;
    public int order;
    /**
     * A value of -1 means no basis percent was given; otherwise it holds a fraction, such as 0.5
     * for "50%".
     */
    public float flexBasisPercent;
    public float flexGrow;
    public float flexShrink;
    public boolean wrapBefore;

    public FlexItemLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.order = 1;
        this.flexGrow = 0.0f;
        this.flexShrink = 1.0f;
        this.alignSelf = -1;
        this.flexBasisPercent = -1.0f;
        // 16777215 is the default maximum width and height when no limit is set.
        this.maxWidth = 16777215;
        this.maxHeight = 16777215;
        // The TypedArray indices below are positions in flexItemAttrIds; for example, index 8 is
        // order and index 9 is wrapBefore.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, FlexAttributeIds.flexItemAttrIds);
        this.order = obtainStyledAttributes.getInt(8, 1);
        this.flexGrow = obtainStyledAttributes.getFloat(2, 0.0f);
        this.flexShrink = obtainStyledAttributes.getFloat(3, 1.0f);
        this.alignSelf = obtainStyledAttributes.getInt(0, -1);
        // With base and pbase both 1, getFraction returns the raw fraction, so "50%" and "50%p"
        // both give 0.5. An absent attribute gives -1.
        this.flexBasisPercent = obtainStyledAttributes.getFraction(1, 1, 1, -1.0f);
        this.minWidth = obtainStyledAttributes.getDimensionPixelSize(7, 0);
        this.minHeight = obtainStyledAttributes.getDimensionPixelSize(6, 0);
        this.maxWidth = obtainStyledAttributes.getDimensionPixelSize(5, 16777215);
        this.maxHeight = obtainStyledAttributes.getDimensionPixelSize(4, 16777215);
        this.wrapBefore = obtainStyledAttributes.getBoolean(9, false);
        // Recycling returns the TypedArray to the framework, so it must not be read after this
        // line.
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.order);
        parcel.writeFloat(this.flexGrow);
        parcel.writeFloat(this.flexShrink);
        parcel.writeInt(this.alignSelf);
        parcel.writeFloat(this.flexBasisPercent);
        parcel.writeInt(this.minWidth);
        parcel.writeInt(this.minHeight);
        parcel.writeInt(this.maxWidth);
        parcel.writeInt(this.maxHeight);
        parcel.writeByte(this.wrapBefore ? (byte) 1 : 0);
        parcel.writeInt(this.bottomMargin);
        parcel.writeInt(this.leftMargin);
        parcel.writeInt(this.rightMargin);
        parcel.writeInt(this.topMargin);
        parcel.writeInt(this.height);
        parcel.writeInt(this.width);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    protected FlexItemLayoutParams(Parcel parcel) {
        // The zero width and height given to super are replaced by the last two reads.
        super(0, 0);
        this.order = 1;
        this.flexGrow = 0.0f;
        this.flexShrink = 1.0f;
        this.alignSelf = -1;
        this.flexBasisPercent = -1.0f;
        this.maxWidth = 16777215;
        this.maxHeight = 16777215;
        this.order = parcel.readInt();
        this.flexGrow = parcel.readFloat();
        this.flexShrink = parcel.readFloat();
        this.alignSelf = parcel.readInt();
        this.flexBasisPercent = parcel.readFloat();
        this.minWidth = parcel.readInt();
        this.minHeight = parcel.readInt();
        this.maxWidth = parcel.readInt();
        this.maxHeight = parcel.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        this.wrapBefore = parcel.readByte() != 0;
        this.bottomMargin = parcel.readInt();
        this.leftMargin = parcel.readInt();
        this.rightMargin = parcel.readInt();
        this.topMargin = parcel.readInt();
        this.height = parcel.readInt();
        this.width = parcel.readInt();
    }

    /**
     * Only the source's width and height carry over; the margins stay zero and the flex fields
     * take the defaults.
     */
    public FlexItemLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.order = 1;
        this.flexGrow = 0.0f;
        this.flexShrink = 1.0f;
        this.alignSelf = -1;
        this.flexBasisPercent = -1.0f;
        this.maxWidth = 16777215;
        this.maxHeight = 16777215;
    }

    /**
     * The source's margins and size carry over, and the flex fields take the defaults.
     */
    public FlexItemLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.order = 1;
        this.flexGrow = 0.0f;
        this.flexShrink = 1.0f;
        this.alignSelf = -1;
        this.flexBasisPercent = -1.0f;
        this.maxWidth = 16777215;
        this.maxHeight = 16777215;
    }

    public FlexItemLayoutParams(FlexItemLayoutParams flexItemLayoutParams) {
        // The margins and size come from the MarginLayoutParams super constructor. The defaults
        // set next are then replaced by every flex field of the source.
        super(flexItemLayoutParams);
        this.order = 1;
        this.flexGrow = 0.0f;
        this.flexShrink = 1.0f;
        this.alignSelf = -1;
        this.flexBasisPercent = -1.0f;
        this.maxWidth = 16777215;
        this.maxHeight = 16777215;
        this.order = flexItemLayoutParams.order;
        this.flexGrow = flexItemLayoutParams.flexGrow;
        this.flexShrink = flexItemLayoutParams.flexShrink;
        this.alignSelf = flexItemLayoutParams.alignSelf;
        this.flexBasisPercent = flexItemLayoutParams.flexBasisPercent;
        this.minWidth = flexItemLayoutParams.minWidth;
        this.minHeight = flexItemLayoutParams.minHeight;
        this.maxWidth = flexItemLayoutParams.maxWidth;
        this.maxHeight = flexItemLayoutParams.maxHeight;
        this.wrapBefore = flexItemLayoutParams.wrapBefore;
    }
}
