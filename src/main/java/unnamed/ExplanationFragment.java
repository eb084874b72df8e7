/*
 * Shows an explanation string taken from its arguments and wires two buttons. Agree calls
 * ConsentActivity.recordConsent and cancel calls ConsentListener.onConsentCancelled, each on the
 * object C() returns, cast to that type.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.studypages.consent.ConsentActivity;

/**
 * The consent screen's explanation: what consenting means, with buttons to agree (the screen
 * records the consent) or to cancel.
 */
public final class ExplanationFragment extends Fragment {
    /**
     * onCreateView reads the text back from the "explanation" key of this arguments bundle, so a
     * fragment made any other way has no explanation to show.
     */
    public static ExplanationFragment newInstance(String explanation) {
        ExplanationFragment fragment = new ExplanationFragment();
        Bundle arguments = new Bundle();
        arguments.putString("explanation", explanation);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.explanation_fragment, container, false);
        ((TextView) root.findViewById(R.id.explanation_text)).setText(mArguments.getString("explanation"));
        // The cast throws a ClassCastException at click time if C() returns something that isn't a
        // ConsentActivity.
        root.findViewById(R.id.explanation_agree_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ConsentActivity) C()).recordConsent();
            }
        });
        // Cancel casts only to ConsentListener, which is a separate cast from the agree button's.
        root.findViewById(R.id.explanation_cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ConsentListener) C()).onConsentCancelled();
            }
        });
        return root;
    }
}
