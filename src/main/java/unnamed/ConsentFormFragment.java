package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.contribute.ContributeFlowActivity;

/**
 * The consent form page of the enrolment flow: the study's prompt and the agreement the person
 * gives with the flow's agree button.
 */
public final class ConsentFormFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.consent_form_fragment, container, false);
        Question study = ((ContributeFlowActivity) C()).studyConfig;
        ((TextView) root.findViewById(R.id.consent_form_title)).setText(study.getTitle());
        ((TextView) root.findViewById(R.id.consent_form_agreement)).setText(study.getTitleResourceId());
        return root;
    }
}
