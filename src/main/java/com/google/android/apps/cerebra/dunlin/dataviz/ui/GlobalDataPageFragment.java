/*
 * Shows the global data page. onCreateView inflates the layout, keeps it in rootView and gives the
 * chip a PageClickListener. an must run before Y or onRetry, because it fetches the
 * StudyDataViewModel from a ViewModelProvider built from C() and the injected viewModelFactory. Y
 * shows the loading fragment and attaches a PageDataObserver to the view model's global-data
 * LiveData, and onRetry only re-fetches. The host must be a MainActivity.
 */
package com.google.android.apps.cerebra.dunlin.dataviz.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.dunlin.main.MainActivity;
import com.google.android.material.chip.Chip;

import unnamed.BaseGlobalDataPageFragment;
import unnamed.Logger;
import unnamed.DataVizService;
import unnamed.LoadingFragment;
import unnamed.LiveData;
import unnamed.PageClickListener;
import unnamed.PageDataObserver;
import unnamed.FragmentTransaction;
import unnamed.RetryListener;
import unnamed.StudyDataViewModel;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProvider;

public class GlobalDataPageFragment extends BaseGlobalDataPageFragment implements RetryListener {
    public static final Logger logger = Logger.forClassName("com/google/android/apps/cerebra/dunlin/dataviz/ui/GlobalDataPageFragment");
    public ViewModelFactory viewModelFactory;
    public MainActivity mainActivity;
    public DataVizService dataVizService;
    private StudyDataViewModel viewModel;
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false, so the container supplies only layout parameters; the fragment
        // manager adds the view itself.
        View inflate = layoutInflater.inflate(2131558511, viewGroup, false);
        this.rootView = inflate;
        ((Chip) inflate.findViewById(2131362901)).setOnClickListener(new PageClickListener(this, 12, null));
        return this.rootView;
    }

    @Override
    public final void Y() {
        super.Y();
        showLoading();
        // viewModel is assigned only in an, so that method must already have run here.
        LiveData globalData = this.viewModel.fetchGlobalData();
        // Removing this fragment's earlier observers first keeps repeated Y calls from stacking
        // several observers on the same LiveData, each of which would handle every update.
        globalData.removeObservers(this);
        globalData.observe(this, new PageDataObserver(this, globalData, 9));
    }

    @Override
    public final void onRetry() {
        showLoading();
        // The returned LiveData is not observed here, so a result can reach the page only through
        // an observer that is already attached, such as the one added in Y.
        this.viewModel.fetchGlobalData();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Any other host throws ClassCastException, so this fragment can only be attached to a
        // MainActivity.
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
            return;
        }
        throw new ClassCastException(context.toString() + " must implement OnBottomNavPageSelectedListener");
    }

    @Override
    public final void an(View view) {
        this.viewModel = (StudyDataViewModel) new ViewModelProvider(C(), this.viewModelFactory).get(StudyDataViewModel.class);
    }

    // Hides the data views and shows the loading fragment in the content container.
    private final void showLoading() {
        // The data views are hidden before the transaction, so the loading fragment appears in
        // place of the data rather than on top of it.
        hideDataViews();
        FragmentTransaction transaction = D().beginTransaction();
        // This is the same container that hideDataViews makes visible.
        transaction.replace(2131362271, new LoadingFragment());
        transaction.commit();
    }

    public final void hideDataViews() {
        View view = this.rootView;
        // Before onCreateView has run, rootView is null and nothing changes; otherwise three views
        // go GONE (8) and the container goes VISIBLE (0).
        if (view != null) {
            view.findViewById(2131362950).setVisibility(8);
            this.rootView.findViewById(2131361978).setVisibility(8);
            this.rootView.findViewById(2131362951).setVisibility(8);
            this.rootView.findViewById(2131362271).setVisibility(0);
        }
    }
}
