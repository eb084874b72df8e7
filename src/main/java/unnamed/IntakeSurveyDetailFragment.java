/*
 * Fragment that shows a stored intake survey response in a read-only or an editable layout. X
 * reads the edit_mode flag, inflates the matching layout, gets the response LiveData from the
 * database's intake survey DAO and hands it an IntakeSurveyViewBinder that fills the views. f
 * keeps the host context as an OptionSelectionListener when it implements that interface, and
 * attachEditClickListener wires fields to it only in edit mode. r uses responseLiveData, which
 * only X assigns.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

public final class IntakeSurveyDetailFragment extends ProviderInjectedFragment {
    public static final Logger LOGGER = Logger.j("com/google/android/apps/cerebra/dunlin/studies/respiratory/dataviz/IntakeSurveyDetailFragment");
    public Context context;
    public RespiratoryStudyDatabase database;
    public boolean editMode = false;
    private LiveData responseLiveData;
    private OptionSelectionListener optionListener = null;

    @Override
    public final View X(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Bundle bundle2 = this.m;
        if (bundle2 != null) {
            // Without arguments editMode keeps its current value, false unless set earlier.
            this.editMode = bundle2.getBoolean("edit_mode");
        }
        View inflate = this.editMode ? layoutInflater.inflate(2131558505, viewGroup, false) : layoutInflater.inflate(2131558506, viewGroup, false);
        LiveData liveData = this.database.intakeSurveyDao().getIntakeSurveyResponse();
        this.responseLiveData = liveData;
        liveData.b(this, new IntakeSurveyViewBinder(this, inflate));
        return inflate;
    }

    @Override
    public final void f(Context context2) {
        super.f(context2);
        if (context2 instanceof OptionSelectionListener) {
            this.optionListener = (OptionSelectionListener) context2;
        }
    }

    @Override
    public final void r() {
        this.responseLiveData.e(this);
        super.r();
    }

    /**
     * The int is what a click later passes to onOptionSelected; with editMode false or no listener
     * the view gets no click listener from here.
     */
    public final void attachEditClickListener(TextView textView, int i) {
        if (this.editMode) {
            OptionSelectionListener optionSelectionListener = this.optionListener;
            if (optionSelectionListener != null) {
                textView.setOnClickListener(new OptionClickListener(optionSelectionListener, i));
            }
        }
    }
}
