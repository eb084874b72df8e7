package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A page's error state: the message of the failed load (the "message" argument, else a general
 * one) and a retry button that has the page that holds this fragment load again.
 */
public final class ErrorStateFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.error_state_fragment, container, false);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getString("message") != null) {
            ((TextView) view.findViewById(R.id.error_state_message)).setText(arguments.getString("message"));
        }
        view.findViewById(R.id.error_state_retry).setOnClickListener(v -> retry());
        return view;
    }

    private void retry() {
        Fragment page = getParentFragment();
        if (page instanceof RetryListener) {
            ((RetryListener) page).onRetry();
        } else if (page instanceof ReloadListener) {
            ((ReloadListener) page).onReload();
        }
    }

    /** An error state that shows the message of the error. */
    public static ErrorStateFragment showing(Throwable error) {
        ErrorStateFragment fragment = new ErrorStateFragment();
        Bundle arguments = new Bundle();
        arguments.putString("message", error.getMessage());
        fragment.setArguments(arguments);
        return fragment;
    }
}
