package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fragment that hosts a screen model fragment in a container, together with a status text view.
 */
public final class ScreenHostFragment extends Fragment {
	private FrameLayout container;

	public ScreenModel screenModel;
	public TextView statusText;

	/**
	 * Does nothing until a model is set; both onCreateView and setScreenModel call it, so
	 * whichever comes second attaches the child.
	 */
	private void attachChildFragment() {
		if (screenModel != null) {
			// Drop the container's side margins unless the screen is full bleed.
			if (!screenModel.isFullBleed()) {
				aap containerLayoutParams = (aap) container.getLayoutParams();
				containerLayoutParams.setMarginStart(0);
				containerLayoutParams.setMarginEnd(0);
				container.setLayoutParams(containerLayoutParams);
			}

			FragmentTransaction fragmentTransaction = J().c();
			fragmentTransaction.s(R.id.screen_fragment_container, (Fragment) screenModel);
			fragmentTransaction.g();

			// The updater reads statusText, so this must run after onCreateView has assigned it;
			// it is added to the transaction's list t rather than run here.
			TextVisibilityUpdater action = new TextVisibilityUpdater(this);
			fragmentTransaction.q();
			// The list is created on first use.
			if (fragmentTransaction.t == null) {
				fragmentTransaction.t = new ArrayList<>();
			}
			fragmentTransaction.t.add(action);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.screen_host_fragment, container, false);
		statusText = view.findViewById(R.id.status_text);
		this.container = view.findViewById(R.id.screen_fragment_container);
		attachChildFragment();
		return view;
	}

	public final void setScreenModel(ScreenModel screenModel) {
		this.screenModel = screenModel;

		// When K() is false, attachment waits for onCreateView, which calls attachChildFragment
		// itself.
		if (K()) {
			attachChildFragment();
		}
	}

	/** Sets the section this host shows, as the summary names it. */
	public final void setChild(ScreenModel child) {
		setScreenModel(child);
	}
}
