/*
 * Card fragment for an enrollment progress step. newInstance stores the study id and an extended
 * flag in the arguments; X reads them back and reports a missing study or sets one of two texts.
 * In the extended form a second view's visibility is changed; otherwise clicking that view calls
 * the enrollment listener's onRetryClicked. f keeps the host as that listener when it implements
 * EnrollmentListener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Optional;

public final class ProgressFragment extends InjectedProgressFragmentBase implements CardFragment {
    public EnrollmentListener enrollmentListener;
    public StudyNotFoundReporter studyNotFoundReporter;
    public StudyRegistry studyRegistry;

    public static ProgressFragment newInstance(boolean extended) {
        ProgressFragment fragment = new ProgressFragment();

        StudyFragments.putStudyId(fragment);
        // The extended flag is added to the bundle held in m after putStudyId, and y stores that
        // bundle back as the arguments.
        Bundle args = fragment.m;
        args.putBoolean("extended", extended);
        fragment.y(args);

        return fragment;
    }

    @Override
    public final View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558428, container, false);

        String studyId = StudyFragments.getStudyId(this);
        if (this.studyRegistry.getStudy(studyId) == null) {
            this.studyNotFoundReporter.reportStudyNotFound(studyId);
        } else if (this.m.getBoolean("extended")) {
            TextView textView = (TextView) view.findViewById(2131361806);
            textView.setText(2131952125);

            View progressBar = view.findViewById(2131361807);
            progressBar.setVisibility(8);
        } else {
            TextView textView2 = (TextView) view.findViewById(2131361806);
            textView2.setText(2131952136);

            View progressBar2 = view.findViewById(2131361807);
            // RetryClickListener reads enrollmentListener only at click time, after f has run.
            progressBar2.setOnClickListener(new RetryClickListener(this));
        }

        return view;
    }

    @Override
    public final Optional getTitleResourceId() {
        return Optional.of(2131951644);
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final void f(Context context) {
        super.f(context);
        // Only a host implementing EnrollmentListener is kept; otherwise the field stays as it
        // was, and RetryClickListener dereferences it on click.
        if (context instanceof EnrollmentListener) {
            this.enrollmentListener = (EnrollmentListener) context;
        }
    }
}
