/*
 * Card fragment that inflates its layout and looks up the study whose id StudyFragments reads from
 * it. A missing study is reported; a found one gets a fixed text on one text view. It always
 * offers a title resource and reports itself cancelable.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Optional;

public final class EnrollmentCardHostFragment extends InjectedCardHostFragmentBase implements CardFragment {
    public StudyNotFoundReporter studyNotFoundReporter;
    public StudyRegistry studyRegistry;

    @Override
    public final View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves adding the view to the container to the caller.
        View view = inflater.inflate(2131558493, container, false);

        String studyId = StudyFragments.getStudyId(this);
        // When the study is missing, the view is still returned, with the text left as the layout
        // defines it.
        if (this.studyRegistry.getStudy(studyId) == null) {
            this.studyNotFoundReporter.reportStudyNotFound(studyId);
        } else {
            TextView textView = (TextView) view.findViewById(2131362595);
            textView.setText(2131952122);
        }

        return view;
    }

    @Override
    public final Optional getTitleResourceId() {
        return Optional.of(2131951847);
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }
}
