/*
 * Inflates the accessibility service consent page and keeps a reference to its message view, so
 * that a later lifecycle call can report that view as focused to accessibility services.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

/**
 * Fragment for the accessibility service page of the consent flow.
 */
public final class AccessibilityAnnouncementFragment extends Fragment {
	private TextView messageView;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.consent_accessibility_service, container, false);
		messageView = root.findViewById(R.id.message_text_view);
		return root;
	}

	@Override
	public final void ab() {
		super.ab();

		// This relies on onCreateView having already run, since that is where messageView is
		// assigned.
		messageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
	}
}
