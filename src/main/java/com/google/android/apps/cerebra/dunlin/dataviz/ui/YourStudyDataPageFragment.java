/*
 * Shows one study's data page. onCreate takes the study id from the "studyID" argument. an gets
 * the shared StudyDataViewModel, shows a loading fragment and observes fetchStudyData for that id
 * with a StudyDataObserver. onRetry goes back to loading and calls refetchStudyData for the same
 * id. Y starts timer and X stops it, then observes the global data. setStatusCard sets the status
 * card's text, text color and background.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.ui;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import unnamed.BaseYourStudyDataPageFragment;
import unnamed.Logger;
import unnamed.DataVizService;
import unnamed.Stopwatch;
import unnamed.LoadingFragment;
import unnamed.LogBuilder;
import unnamed.LiveData;
import unnamed.PageDataObserver;
import unnamed.FragmentTransaction;
import unnamed.RetryListener;
import unnamed.StudyDataObserver;
import unnamed.StudyDataService;
import unnamed.StudyDataViewModel;
import unnamed.Ticker;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProvider;

public final class YourStudyDataPageFragment extends BaseYourStudyDataPageFragment implements RetryListener {
    public static final Logger logger = Logger.forClassName("com/google/android/apps/cerebra/dunlin/dataviz/ui/YourStudyDataPageFragment");
    public DataVizService dataVizService;
    public ViewModelFactory viewModelFactory;
    public StudyDataService studyDataService;
    private StudyDataViewModel viewModel;
    /**
     * Kept so that showLoading and setStatusCard can find child views, and both do nothing while
     * it is null.
     */
    public View rootView;
    public String studyId;
    /**
     * Created in Y, so Y must run before X or stop is called on null.
     */
    public Stopwatch timer;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558694, viewGroup, false);
        this.rootView = inflate;
        return inflate;
    }

    @Override
    public final void X() {
        this.timer.stop();
        super.X();
        LiveData globalData = this.viewModel.fetchGlobalData();
        globalData.observe(this, new PageDataObserver(this, globalData, 10));
    }

    @Override
    public final void Y() {
        super.Y();
        // Each Y call replaces the previous stopwatch with a new running one.
        this.timer = Stopwatch.started(Ticker.DEFAULT);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.mArguments;
        if (arguments != null) {
            // The key is "studyID", unlike the "studyName" key read by the not-displayed fragment.
            String string = arguments.getString("studyID");
            if (string == null) {
                ((LogBuilder) ((LogBuilder) logger.atError()).withSite("com/google/android/apps/cerebra/dunlin/dataviz/ui/YourStudyDataPageFragment", "onCreate", 82, "YourStudyDataPageFragment.java")).log("Study ID is null. Unable to load your study data page fragment.");
                // Returning early leaves studyId null, and that null is what an and onRetry pass
                // to the view model.
                return;
            }
            this.studyId = string;
        }
    }

    @Override
    public final void onRetry() {
        showLoading();
        // The result is not observed here. It reaches the page through the StudyDataObserver
        // attached in an.
        this.viewModel.refetchStudyData(this.studyId);
    }

    @Override
    public final void an(View view) {
        this.viewModel = (StudyDataViewModel) new ViewModelProvider(C(), this.viewModelFactory).get(StudyDataViewModel.class);
        showLoading();
        LiveData studyData = this.viewModel.fetchStudyData(this.studyId);
        // Tying the observer to the view lifecycle owner removes it when the view is destroyed, so
        // a recreated view does not leave an older observer attached.
        studyData.observe(getViewLifecycleOwner(), new StudyDataObserver(this, studyData));
    }

    // Hides the status view and shows the loading fragment in the content container.
    private final void showLoading() {
        View view = this.rootView;
        // Does nothing before the view exists, so no transaction runs without the container.
        if (view != null) {
            view.findViewById(2131362365).setVisibility(8);
            this.rootView.findViewById(2131362359).setVisibility(0);
            FragmentTransaction transaction = D().beginTransaction();
            transaction.replace(2131362359, new LoadingFragment());
            // commitNow puts the loading fragment in place synchronously, before an goes on to
            // fetch the data.
            transaction.commitNow();
        }
    }

    /**
     * All three arguments are resource ids. The two colors are resolved through x().getColor, and
     * the background is applied as a single-color ColorStateList.
     */
    public final void setStatusCard(int textRes, int textColorRes, int backgroundColorRes) {
        View view = this.rootView;
        if (view != null) {
            ((TextView) view.findViewById(2131362054)).setText(textRes);
            ((TextView) this.rootView.findViewById(2131362054)).setTextColor(x().getColor(textColorRes));
            MaterialCardView card = (MaterialCardView) this.rootView.findViewById(2131362053);
            int color = x().getColor(backgroundColorRes);
            card.g.f(ColorStateList.valueOf(color));
        }
    }
}
