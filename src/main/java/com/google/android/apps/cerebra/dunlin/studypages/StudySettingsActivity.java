/*
 * Shows the settings page of one study. After looking up the study from the "studyID" extra,
 * onCreate obtains a StudyExecutors view model from a ViewModelProvider and sets the toolbar
 * title. refreshControls then starts a background consent check and enables the withdraw control
 * and three related controls only when the study is consented and not withdrawn. refreshControls
 * runs in onCreate and again on every onResume, so the controls follow consent changes made on
 * other screens. Visible time between onResume and onPause is logged as a timed event for the
 * study.
 */
package com.google.android.apps.cerebra.dunlin.studypages;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import java.util.concurrent.TimeUnit;

import unnamed.ViewModelFactory;
import unnamed.ViewModelProvider;
import unnamed.ProviderViewModelFactory;
import unnamed.AbstractEventLogger;
import unnamed.StudyNotFoundReporter;
import unnamed.Question;
import unnamed.StudyRegistry;
import unnamed.SettingsActivityBase;
import unnamed.ConsentToggleListener;
import unnamed.OpenWithdrawClickListener;
import unnamed.StudyNotificationSettingsClickListener;
import unnamed.ConsentCheckRunnable;
import unnamed.StudyExecutors;
import unnamed.Ticker;
import unnamed.Stopwatch;
import unnamed.kn;
import unnamed.LiveResult;

/**
 * Activity for display the study settings.
 */
public class StudySettingsActivity extends SettingsActivityBase {
    
    public StudyRegistry studyRepository;
    
    public StudyNotFoundReporter missingStudyHandler;
    
    public AbstractEventLogger analyticsLogger;
    
    /**
     * Optional; when null, onCreate falls back to the factory returned by m().
     */
    public ProviderViewModelFactory viewModelOwner;
    
    public Question study;
    private StudyExecutors settingsViewModel;
    private Stopwatch stopwatch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        String studyId = getIntent().getStringExtra("studyID");
        Question study = studyRepository.getStudy(studyId);
        if (study == null) {
            missingStudyHandler.reportStudyNotFound(studyId);
            finish();
            return;
        }
        this.study = study;
        
        ViewModelFactory factory =
            viewModelOwner == null
            ? m() : viewModelOwner;
        ViewModelProvider provider =
            new ViewModelProvider(aY(), factory);
        // The view model must exist before refreshControls runs, because refreshControls posts
        // work on its executor.
        settingsViewModel = provider.a(StudyExecutors.class);
        
        setContentView(2131558636);
        Toolbar toolbar = findViewById(2131362609);
        TextView title = toolbar.findViewById(2131362670);
        title.setText(2131952217);
        j(toolbar);
        kn actionBar = i();
        if (actionBar != null) {
            actionBar.b(true);
            actionBar.u();
        }
        
        // A fresh start also runs onResume right after this call, so the method runs twice on
        // first open. Each run posts a new check and replaces the click listeners.
        refreshControls();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        stopwatch = Stopwatch.b(Ticker.a);
        refreshControls();
    }

    @Override
    public final void onPause() {
        stopwatch.f();
        super.onPause();
        analyticsLogger.recordTimedEvent("StudySettingsActivity",
            study.getId(),
            Duration.ofNanos(stopwatch.c(TimeUnit.NANOSECONDS))
        );
    }

    private void refreshControls() {
        // Each refresh gets its own LiveResult, so results from an earlier check are not reused
        // for the new observer.
        LiveResult result = new LiveResult();
        // The consent check is handed to the view model's executor together with the study and the
        // result it reports into.
        settingsViewModel.executor.execute(new ConsentCheckRunnable(settingsViewModel, study, result));
        // This value comes from the study's current consent state at call time, not from the check
        // just posted. For example, a study that is consented but withdrawn gives false.
        boolean isConsented = study.getConsent().isConsented() && !study.getConsent().isWithdrawn();
        result.b(this, new ConsentToggleListener(this));

        // Only enable the settings while the study is consented to and not withdrawn.
        View withdrawView = findViewById(2131362104);
        withdrawView.setEnabled(isConsented);
        findViewById(2131362103).setEnabled(isConsented);
        findViewById(2131362099).setEnabled(isConsented);
        findViewById(2131362101).setEnabled(isConsented);

        // Listeners are attached whether or not the view is enabled. A disabled Android view does
        // not deliver clicks, so the withdraw action only works while consented.
        withdrawView.setOnClickListener(new OpenWithdrawClickListener(this));
        // The notification settings view is not among the views toggled above, so its enabled
        // state is left alone here.
        findViewById(2131362335).setOnClickListener(new StudyNotificationSettingsClickListener(this));
    }
    
}
