/*
 * Main page of a study. onCreate registers an activity-result launcher and looks up the study from
 * the "studyID" extra. It then builds one fragment transaction that adds an enrollment card, a
 * progress section and a status card, plus optional sections for details, summary sections, links,
 * documents and info, all in the same container. The options menu opens settings, documents and
 * two further actions. startContributeFlow launches ContributeFlowActivity for a result, and
 * onActivityResult logs a cancel or an error, or on success moves to the main screen's contribute
 * page. onResume shows a one-time dialog when the intent carries "withdrawn" set to true, and
 * onNewIntent swaps in the new intent so this also works when the activity is reopened. Visible
 * time is logged per study as in the other study pages.
 */
package com.google.android.apps.cerebra.dunlin.studypages;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.contribute.ContributeFlowActivity;
import com.google.android.apps.cerebra.dunlin.settings.DocumentsActivity;
import com.google.android.material.button.MaterialButton;

import java.time.Duration;

import java.util.concurrent.TimeUnit;

import unnamed.AbstractEventLogger;
import unnamed.StudyNotFoundReporter;
import unnamed.Question;
import unnamed.StudyRegistry;
import unnamed.EnrollmentListener;
import unnamed.SummaryActivityBase;
import unnamed.SnackbarObserver;
import unnamed.ProgressFragment;
import unnamed.EnrollmentCardHostFragment;
import unnamed.EnrollmentSummaryFragment;
import unnamed.EnrollmentInfoFragment;
import unnamed.EnrollmentStatusFragment;
import unnamed.EnrollmentCardFragment;
import unnamed.EnrollmentDetailsFragment;
import unnamed.StudyFragments;
import unnamed.ScreenHostFragment;
import unnamed.ItemListFragment;
import unnamed.LinkListFragment;
import unnamed.DismissClickListener;
import unnamed.FragmentTransaction;
import unnamed.gom;
import unnamed.gpa;
import unnamed.gwz;
import unnamed.Ticker;
import unnamed.Stopwatch;
import unnamed.Logger;
import unnamed.kn;
import unnamed.MessageDialog;
import unnamed.ActivityLauncher;
import unnamed.StartActivityForResultContract;

/**
 * The main activity for a study. It facilitates discovery of all relevant information, including
 * contribute-related actions and study status.
 */
public class StudySummaryActivity extends SummaryActivityBase implements EnrollmentListener {

    /**
     * Same value as the platform's Activity.RESULT_CANCELED; it is used as a case label in
     * onActivityResult.
     */
    public static final int RESULT_CANCELED = 0;
    private static final Logger logger =
        Logger.j("com/google/android/apps/cerebra/dunlin/studypages/StudySummaryActivity");
    /**
     * createRelative with a leading dot joins the package and the class name, giving the full
     * class name that onActivityResult passes to setClassName.
     */
    private static final ComponentName mainActivityComponent =
        ComponentName.createRelative("com.google.android.apps.cerebra.dunlin", ".main.MainActivity");

    private ActivityLauncher eligibilityLauncher;
    private Question study;
    public StudyRegistry studyRepository;
    public StudyNotFoundReporter missingStudyHandler;
    public AbstractEventLogger analyticsLogger;
    private Stopwatch stopwatch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Registered before the study lookup, so the launcher exists even on the early-exit path.
        // It is later passed to gom.d from the options menu.
        eligibilityLauncher = n(new StartActivityForResultContract(), new SnackbarObserver(this));
        
        String studyId = getIntent().getStringExtra("studyID");

        Question study = studyRepository.getStudy(studyId);
        if (study == null) {
            missingStudyHandler.reportStudyNotFound(studyId);
            finish();
            return;
        }
        this.study = study;

        setContentView(2131558637);
        setupToolbar();
        // Every section below goes into this one transaction with the same container id, in the
        // order written.
        FragmentTransaction transaction = g().c();

        this.study.getId();
        transaction.n(2131362605, EnrollmentCardFragment.newInstance());

        this.study.getId();
        ProgressFragment studyConsentFragment = ProgressFragment.newInstance(false);
        ScreenHostFragment consentHost = new ScreenHostFragment();
        consentHost.setChild(studyConsentFragment);
        transaction.n(2131362605, consentHost);

        // From here on, sections depend on study content: details when present, summary when
        // sections exist, links and documents when non-empty, info when present. A study with only
        // info gets the card, progress, status and info sections.
        if (this.study.getOptionalDetails().isPresent()) {
            this.study.getId();
            EnrollmentDetailsFragment enrollmentDetailsFragment =
                new EnrollmentDetailsFragment();
            StudyFragments.putStudyId(enrollmentDetailsFragment);
            ScreenHostFragment detailsHost = new ScreenHostFragment();
            detailsHost.setChild(enrollmentDetailsFragment);
            transaction.n(2131362605, detailsHost);
        }

        this.study.getId();
        EnrollmentCardHostFragment consentStatusFragment = new EnrollmentCardHostFragment();
        StudyFragments.putStudyId(consentStatusFragment);
        ScreenHostFragment consentStatusHost = new ScreenHostFragment();
        consentStatusHost.setChild(consentStatusFragment);
        transaction.n(2131362605, consentStatusHost);

        if (!this.study.getSections().isEmpty()) {
            this.study.getId();
            EnrollmentSummaryFragment enrollmentSummaryFragment =
                new EnrollmentSummaryFragment();
            StudyFragments.putStudyId(enrollmentSummaryFragment);
            ScreenHostFragment summaryHost = new ScreenHostFragment();
            summaryHost.setChild(enrollmentSummaryFragment);
            transaction.n(2131362605, summaryHost);
        }

        if (!this.study.getLinks().isEmpty()) {
            this.study.getId();
            ItemListFragment studyLinksFragment =
            new ItemListFragment();
            StudyFragments.putStudyId(studyLinksFragment);
            ScreenHostFragment linksHost = new ScreenHostFragment();
            linksHost.setChild(studyLinksFragment);
            transaction.n(2131362605, linksHost);
        }

        if (!this.study.getDocuments().isEmpty()) {
            this.study.getId();
            LinkListFragment studyDocumentsFragment =
            new LinkListFragment();
            StudyFragments.putStudyId(studyDocumentsFragment);
            ScreenHostFragment documentsHost = new ScreenHostFragment();
            documentsHost.setChild(studyDocumentsFragment);
            transaction.n(2131362605, documentsHost);
        }

        if (this.study.getInfo().isPresent()) {
            this.study.getId();
            EnrollmentInfoFragment enrollmentInfoFragment =
                EnrollmentInfoFragment.newInstance(false);
            ScreenHostFragment infoHost = new ScreenHostFragment();
            infoHost.setChild(enrollmentInfoFragment);
            transaction.n(2131362605, infoHost);
        }

        transaction.g();
    }

    @Override
    public final void onResume() {
        super.onResume();
        stopwatch = Stopwatch.b(Ticker.a);
        // The extra is removed before the dialog is built. The intent lives as long as the
        // activity, so without the removal every later resume would show the dialog again.
        if (getIntent().getBooleanExtra("withdrawn", false)) {
            getIntent().removeExtra("withdrawn");
            View dialogView = getLayoutInflater().inflate(2131558488, null);
            gwz dialogBuilder = new gwz(this);
            dialogBuilder.l(dialogView);
            MessageDialog dialog = dialogBuilder.b();
            TextView textView = dialogView.findViewById(2131362102);
            // The message is formatted with the study's title.
            textView.setText(getString(2131951835, study.getTitle()));

            MaterialButton positiveButton = dialogView.findViewById(2131362075);
            positiveButton.setOnClickListener(new DismissClickListener(dialog));
            dialog.show();
        }
    }
    @Override
    public final void onPause() {
        stopwatch.f();
        super.onPause();
        analyticsLogger.recordTimedEvent("StudySummaryActivity",
            study.getId(),
            Duration.ofNanos(stopwatch.c(TimeUnit.NANOSECONDS))
        );
    }
            
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Store this intent so that we can reference it in onResume if needed
        setIntent(intent);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // Back can leave this activity on screen, for example after a fragment change, so the
        // toolbar title and up button are set again.
        setupToolbar();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated before the superclass call so the superclass sees the filled menu.
        getMenuInflater().inflate(2131623941, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(2131362609);
        TextView title = toolbar.findViewById(2131362670);
        title.setText(2131952218);
        j(toolbar);
        kn actionBar = i();
        if (actionBar != null) {
            actionBar.b(true);
            actionBar.u();
        }
    }

    @Override
    public final void showSummaryFragment() {
        study.getId();
        EnrollmentStatusFragment fragment = new EnrollmentStatusFragment();
        StudyFragments.putStudyId(fragment);

        FragmentTransaction transaction = g().c();
        transaction.s(2131362605, fragment);
        transaction.p(null);
        transaction.g();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        
        if (item.getItemId() == 2131361873) {
            Intent intent = new Intent(this, StudySettingsActivity.class);
            intent.putExtra("studyID", study.getId());
            // CLEAR_TOP brings back an existing StudySettingsActivity in the task and finishes any
            // activities above it, instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        
        if (item.getItemId() == 2131361875) {
            // Unlike the settings intent, this one carries no study id.
            startActivity(new Intent(this, DocumentsActivity.class));
            return true;
        }
        
        if (item.getItemId() == 2131361864) {
            gpa.h(this);
            return true;
        }

        if (item.getItemId() == 2131361872) {
            gom.d(eligibilityLauncher, this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void startContributeFlow() {
        Intent intent = new Intent(this, ContributeFlowActivity.class);
        intent.putExtra("studyID", study.getId());

        // Request code 101 is the only one onActivityResult acts on.
        startActivityForResult(intent, 101);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // For 101: a result of 0 logs a user cancel, -1 (the platform's RESULT_OK value) opens the
        // main screen, and 2 logs an error. Any other code, or any other request, is ignored. The
        // superclass is called in every case.
        switch (requestCode) {
            case 101:
                switch (resultCode) {
                    case RESULT_CANCELED:
                        logger.c()
                                .n("com/google/android/apps/cerebra/dunlin/studypages/StudySummaryActivity",
                                        "onActivityResult", 143, "StudySummaryActivity.java")
                                .r("Check Eligibility Flow was canceled by the user.");
                        break;

                    case -1:
                        // Targets the main activity by class name within this application, and
                        // asks for the "CONTRIBUTE" bottom navigation page through the
                        // "keyBottomNavPage" extra.
                        Intent homeIntent = new Intent();
                        homeIntent.setClassName(getApplicationContext(), mainActivityComponent.getClassName());
                        homeIntent.putExtra("keyBottomNavPage", "CONTRIBUTE");
                        startActivity(homeIntent);
                        // Finishing keeps Back on the main screen from returning to this study
                        // page.
                        finish();
                        break;

                    case 2:
                        logger.c()
                                .n("com/google/android/apps/cerebra/dunlin/studypages/StudySummaryActivity",
                                        "onActivityResult", 145, "StudySummaryActivity.java")
                                .r("There was an error during the Check Eligibility Flow.");
                        break;

                    default:
                        // Do nothing
                }
                break;

            default:
                // Do nothing
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
    
}
