package com.google.android.apps.cerebra.dunlin.contribute;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.apps.cerebra.dunlin.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractEventLogger;
import unnamed.ActivityComponent;
import unnamed.AuditRecordFailureListener;
import unnamed.CancelCallback;
import unnamed.ConsentAuditRecorder;
import unnamed.ConsentPagerAdapter;
import unnamed.DeviceSupportChecker;
import unnamed.Eligibility;
import unnamed.EligibilityFailureDialogFragment;
import unnamed.EligibilityFailureHandler;
import unnamed.EligibilityViewModel;
import unnamed.FlowAdvanceButtonClickListener;
import unnamed.FlowAdvanceClickListener;
import unnamed.InjectedActivityBase;
import unnamed.LogBuilder;
import unnamed.Logger;
import unnamed.MessageDialog;
import unnamed.Observer2;
import unnamed.OnFailureListener;
import unnamed.OnSuccessListener;
import unnamed.PreviousPageClickListener;
import unnamed.ProgressPageChangeListener;
import unnamed.Question;
import unnamed.StudyCancelAction;
import unnamed.StudyNotFoundReporter;
import unnamed.StudyRegistry;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProvider;
import unnamed.gwz;

/**
 * Enrolment in a study ("studyID"): eligibility, the study's econsent pages, the consent form, the
 * accessibility page when the study needs the app's accessibility service, and loading, one page
 * at a time with progress, back and next. Agreeing records the consent through the consent audit;
 * once it is written the study is contributing and the flow ends with RESULT_OK. A person who is
 * not eligible, an unknown study or a consent that could not be recorded end it with
 * RESULT_FAILED; leaving ends it with RESULT_CANCELED.
 */
public class ContributeFlowActivity extends InjectedActivityBase {
    public static final Logger LOGGER = Logger.j("com/google/android/apps/cerebra/dunlin/contribute/ContributeFlowActivity");
    /** The result of a flow that could not enrol the person. */
    public static final int RESULT_FAILED = 2;
    /** The audit code of an accepted consent (a withdrawal is 430). */
    private static final int CONSENT_AUDIT_CODE = 429;

    // Filled by InjectedActivityBase before onCreate.
    public ViewModelFactory viewModelFactory;
    public StudyRegistry studyRepository;
    public AbstractEventLogger auditLogger;
    public StudyNotFoundReporter studyLogger;
    public DeviceSupportChecker accessibilityChecker;

    public Question studyConfig;
    public ViewPager2 viewPager;
    public ProgressBar progressIndicator;
    private EligibilityViewModel eligibilityViewModel;
    private ConsentAuditRecorder consentAuditRecorder;
    private Toolbar toolbar;
    private Button backButton;
    private Button nextButton;
    private Button agreeButton;
    private boolean consentRequested;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String studyId = getIntent().getStringExtra("studyID");
        Question study = studyRepository.getStudy(studyId);
        if (study == null) {
            studyLogger.reportStudyNotFound(studyId);
            finishWithFailure();
            return;
        }
        studyConfig = study;
        consentAuditRecorder = (ConsentAuditRecorder) ((ActivityComponent) be()).parentComponent.rootComponent.consentAuditRecorderProvider.get();
        eligibilityViewModel = new ViewModelProvider(this, viewModelFactory).get(EligibilityViewModel.class);

        setContentView(R.layout.contribute_flow_activity);
        toolbar = findViewById(R.id.contribute_toolbar);
        progressIndicator = findViewById(R.id.contribute_progress);
        viewPager = findViewById(R.id.contribute_pager);
        backButton = findViewById(R.id.contribute_back_button);
        nextButton = findViewById(R.id.contribute_next_button);
        agreeButton = findViewById(R.id.contribute_agree_button);

        ConsentPagerAdapter adapter = new ConsentPagerAdapter(this, study);
        progressIndicator.setMax(adapter.a());
        progressIndicator.setProgress(1, false);
        viewPager.a(adapter);
        viewPager.k(new ProgressPageChangeListener(this));
        backButton.setOnClickListener(new PreviousPageClickListener(this));
        nextButton.setOnClickListener(new FlowAdvanceButtonClickListener(this));
        agreeButton.setOnClickListener(new FlowAdvanceClickListener(this));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelFragment("Close button tapped.");
            }
        });
        eligibilityViewModel.hasInputLiveData.observe(this, new Observer2() {
            @Override
            public void onChanged(Object hasInput) {
                updateButtons();
            }
        });
        setupToolbar();
        updateButtons();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The accessibility service may have been turned on in the settings meanwhile.
        if (studyConfig != null) {
            updateButtons();
        }
    }

    @Override
    public void onBackPressed() {
        if (viewPager != null && viewPager.c > 0 && !isLoadingStep()) {
            viewPager.f(viewPager.c - 1);
            return;
        }
        showCancelFragment("Back pressed.");
    }

    public final boolean isConsentEligibilityStep() {
        return ConsentPagerAdapter.hasPageType(viewPager.c, "consent_eligibility");
    }

    public final boolean isConsentFormStep() {
        return ConsentPagerAdapter.hasPageType(viewPager.c, "consent_form");
    }

    private boolean isLoadingStep() {
        return ConsentPagerAdapter.hasPageType(viewPager.c, "loading_index");
    }

    /**
     * Next and agree: leaves the eligibility page only for an eligible person, and records the
     * consent once the flow reaches the loading page.
     */
    public final void goToNextStep() {
        if (isConsentEligibilityStep()) {
            Eligibility eligibility = eligibilityViewModel.getEligibility();
            if (eligibility != Eligibility.ELIGIBLE) {
                showEligibilityFailure(eligibility);
                return;
            }
        }
        viewPager.f(viewPager.c + 1);
        if (isLoadingStep()) {
            recordConsent();
        }
    }

    public final void updateButtons() {
        int page = viewPager.c;
        boolean loading = isLoadingStep();
        boolean consentForm = isConsentFormStep();
        backButton.setVisibility(page > 0 && !loading ? View.VISIBLE : View.GONE);
        nextButton.setVisibility(!consentForm && !loading ? View.VISIBLE : View.GONE);
        agreeButton.setVisibility(consentForm ? View.VISIBLE : View.GONE);
        if (isConsentEligibilityStep()) {
            nextButton.setEnabled(Boolean.TRUE.equals(eligibilityViewModel.hasInputLiveData.getValue()));
        } else if (ConsentPagerAdapter.hasPageType(page, "accessibility_service")) {
            nextButton.setEnabled(accessibilityChecker.isDeviceSupported());
        } else {
            nextButton.setEnabled(true);
        }
    }

    /** The toolbar names the current step; its close button asks whether to leave. */
    public final void setupToolbar() {
        int page = viewPager.c;
        int title;
        if (isConsentEligibilityStep()) {
            title = R.string.contribute_step_eligibility;
        } else if (ConsentPagerAdapter.hasPageType(page, "econsent")) {
            title = R.string.contribute_step_econsent;
        } else if (isConsentFormStep()) {
            title = R.string.contribute_step_consent_form;
        } else if (ConsentPagerAdapter.hasPageType(page, "accessibility_service")) {
            title = R.string.contribute_step_accessibility;
        } else {
            title = R.string.contribute_step_loading;
        }
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel);
        toolbar.setNavigationContentDescription(R.string.contribute_cancel_title);
    }

    /** Ends the flow: the person could not be enrolled. */
    public final void finishWithFailure() {
        setResult(RESULT_FAILED);
        finish();
    }

    private void showEligibilityFailure(Eligibility eligibility) {
        EligibilityFailureDialogFragment dialog = new EligibilityFailureDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("failure_reason_key", eligibility == Eligibility.NOT_ELIGIBLE_NON_US ? "NOT_RESIDE_IN_US" : "AGE");
        dialog.setArguments(arguments);
        dialog.failureHandler = new EligibilityFailureHandler(this);
        dialog.show(getSupportFragmentManager(), "eligibility_failure");
    }

    /** Asks whether to leave; leaving runs StudyCancelAction with the reason. */
    private void showCancelFragment(String reason) {
        CancelCallback cancelAction = new StudyCancelAction(this, reason);
        MessageDialog dialog = new gwz(this)
                .k(getString(R.string.contribute_cancel_title))
                .i(getString(R.string.contribute_cancel_message))
                .j(R.string.contribute_cancel_leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        cancelAction.execute();
                    }
                })
                .b();
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.contribute_cancel_stay), (DialogInterface.OnClickListener) null);
        dialog.show();
    }

    /** Records the consent once: the texts the person agreed to go into the audit record. */
    private void recordConsent() {
        if (consentRequested) {
            return;
        }
        consentRequested = true;
        List agreedTexts = new ArrayList();
        agreedTexts.add(studyConfig.getTitleResourceId());
        agreedTexts.addAll(studyConfig.getChoices());
        consentAuditRecorder.recordConsent(studyConfig, new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                onConsentRecorded();
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                onConsentRecordFailed(e);
            }
        }, agreedTexts, CONSENT_AUDIT_CODE);
    }

    private void onConsentRecorded() {
        // The accepted consent is what the study's status and the documents page read.
        studyRepository.prefs.recordConsentAccepted(studyConfig);
        studyRepository.setContributing(studyConfig.getStudyId(), true);
        setResult(RESULT_OK);
        finish();
    }

    /** Tells the person; closing the message ends the flow (AuditRecordFailureListener). */
    private void onConsentRecordFailed(Exception e) {
        ((LogBuilder) ((LogBuilder) LOGGER.c()).p(e).n("com/google/android/apps/cerebra/dunlin/contribute/ContributeFlowActivity", "onConsentRecordFailed", 0, "ContributeFlowActivity.java")).r("Consent audit record failed.");
        MessageDialog dialog = new gwz(this)
                .k(getString(R.string.contribute_consent_failed_title))
                .i(getString(R.string.contribute_consent_failed_message))
                .j(android.R.string.ok, null)
                .b();
        dialog.setOnDismissListener(new AuditRecordFailureListener(this));
        dialog.show();
    }
}
