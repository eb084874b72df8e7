package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Sets the status text from the screen model, or hides it when the model has none.
 */
final class TextVisibilityUpdater implements Runnable {
	private final ScreenHostFragment fragment;

	@Override
	public final void run() {
		ScreenHostFragment fragment = this.fragment;
		TextView statusText = fragment.statusText;
		ScreenModel screenModel = fragment.screenModel;

		// Hide the text view if the screen model doesn't provide text.
		if (screenModel.getStatusTextResId().isPresent()) {
			int resId = ((Integer) screenModel.getStatusTextResId().get()).intValue();
			// Show the text view again, since an earlier run may have hidden it.
			statusText.setText(resId);
			statusText.setVisibility(View.VISIBLE);
		} else {
			statusText.setVisibility(View.GONE);
		}
	}

	TextVisibilityUpdater(ScreenHostFragment fragment) {
		this.fragment = fragment;
	}
}
