/*
 * Applies no background tint, unlike AppCompatAutoCompleteTextView, which supports tinting.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/** Stand-in for the support library's AppCompatAutoCompleteTextView: the platform's view. */
public class BaseAutoCompleteTextView extends AutoCompleteTextView {
  public BaseAutoCompleteTextView(Context context) {
    super(context);
  }

  public BaseAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
