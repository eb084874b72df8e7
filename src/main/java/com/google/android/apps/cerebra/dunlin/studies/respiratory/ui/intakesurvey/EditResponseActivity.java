/*
 * Shows the intake survey detail screen in edit mode for the respiratory study, with a save button
 * and a toolbar whose back action closes the activity. When the detail screen reports a selected
 * option, the option's id is turned into a survey question. The activity then observes the stored
 * intake responses through its view model and gives the observer a new dialog fragment, that
 * question and the fragment manager. The view model is created in onCreate, so onOptionSelected
 * depends on onCreate having run first.
 */
package com.google.android.apps.cerebra.dunlin.studies.respiratory.ui.intakesurvey;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.IntakeSurveyResponseEventEntity;
import com.google.android.material.button.MaterialButton;

import java.util.concurrent.Executor;

import unnamed.EditResponseBaseActivity;
import unnamed.FragmentTransaction;
import unnamed.IntakeSurveyDetailFragment;
import unnamed.IntakeSurveyObserver;
import unnamed.LiveData;
import unnamed.OnboardingDialogFragment;
import unnamed.OptionSelectionListener;
import unnamed.SaveClickListener;
import unnamed.RespiratoryViewModel;
import unnamed.FragmentHost;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelProvider;

/**
 * This activity is for editing intake survey responses for the respiratory study.
 */
public class EditResponseActivity extends EditResponseBaseActivity implements OptionSelectionListener {
    public Executor executor;
    public RespiratoryViewModel viewModel;
    /**
     * Must be assigned before onCreate runs, since onCreate passes it to the ViewModelProvider.
     */
    public ViewModelFactoryProvider viewModelFactory;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558432);
        Toolbar myToolbar = findViewById(2131362674);
        // The toolbar lookup may return null; in that case neither the icon tint nor the support
        // action bar is set.
        if (myToolbar != null) {
            Drawable navigationIcon = myToolbar.m();
            if (navigationIcon != null) {
                navigationIcon.setTint(getColor(2131100074));
            }
            setSupportActionBar(myToolbar);
        }
        MaterialButton done = findViewById(2131362083);
        // The provider is scoped to this activity; with viewModelFactory it yields the
        // RespiratoryViewModel that onOptionSelected reads later.
        viewModel = (RespiratoryViewModel) new ViewModelProvider(this, viewModelFactory).get(RespiratoryViewModel.class);
        done.setOnClickListener(new SaveClickListener(this));
        IntakeSurveyDetailFragment intakeSurveyFragment = new IntakeSurveyDetailFragment();
        Bundle fragmentArgs = new Bundle();
        // The edit_mode flag, set to true, is the only argument the fragment receives.
        fragmentArgs.putBoolean("edit_mode", true);
        intakeSurveyFragment.setArguments(fragmentArgs);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Replace puts this fragment into the container view and drops any fragment already there;
        // the change takes effect once the transaction is committed.
        ft.replace(2131362170, intakeSurveyFragment);
        ft.commit();
    }

    @Override
    public final void onOptionSelected(int questionId) {
        // Maps the selected option's string resource to the question it edits.
        IntakeSurveyResponseEventEntity.Question question = IntakeSurveyResponseEventEntity.Question.NONE;
        // Ids are compared one at a time; 2131951677, for example, selects AGE, and an id that
        // matches none of the sixteen cases leaves NONE.
        if (questionId == 2131951677) {
            question = IntakeSurveyResponseEventEntity.Question.AGE;
        } else if (questionId == 2131951885) {
            question = IntakeSurveyResponseEventEntity.Question.GENDER;
        } else if (questionId == 2131952105) {
            question = IntakeSurveyResponseEventEntity.Question.RACE_ETHNICITY;
        } else if (questionId == 2131951794) {
            question = IntakeSurveyResponseEventEntity.Question.HAD_COVID;
        } else if (questionId == 2131951792) {
            question = IntakeSurveyResponseEventEntity.Question.COVID_DATE;
        } else if (questionId == 2131951793) {
            question = IntakeSurveyResponseEventEntity.Question.COVID_DIAGNOSIS_METHOD;
        } else if (questionId == 2131951878) {
            question = IntakeSurveyResponseEventEntity.Question.HAD_FLU;
        } else if (questionId == 2131951877) {
            question = IntakeSurveyResponseEventEntity.Question.FLU_DATE;
        } else if (questionId == 2131951876) {
            question = IntakeSurveyResponseEventEntity.Question.FLU_DIAGNOSIS_METHOD;
        } else if (questionId == 2131951880) {
            question = IntakeSurveyResponseEventEntity.Question.FLU_VACCINE;
        } else if (questionId == 2131951882) {
            question = IntakeSurveyResponseEventEntity.Question.FLU_VACCINE_DATE;
        } else if (questionId == 2131951888) {
            question = IntakeSurveyResponseEventEntity.Question.HEALTH_CONDITIONS;
        } else if (questionId == 2131952177) {
            question = IntakeSurveyResponseEventEntity.Question.SMOKER_STATUS;
        } else if (questionId == 2131951674) {
            question = IntakeSurveyResponseEventEntity.Question.FAMILY_SIZE_ADULT;
        } else if (questionId == 2131951717) {
            question = IntakeSurveyResponseEventEntity.Question.FAMILY_SIZE_CHILDREN;
        } else if (questionId == 2131951679) {
            question = IntakeSurveyResponseEventEntity.Question.INCOME;
        }
        // Unmapped ids stop here, so no dialog or observer is created for them.
        if (question == IntakeSurveyResponseEventEntity.Question.NONE) {
            return;
        }
        FragmentHost target = getSupportFragmentManager();
        // A fresh dialog fragment is made for each selection.
        OnboardingDialogFragment onboardingDialogFragment = new OnboardingDialogFragment();
        LiveData intakeSurveyData = viewModel.getIntakeSurveyResponses();
        // Each selection registers another observer on the returned LiveData, with this activity
        // as the lifecycle owner; the observer receives the LiveData itself along with the dialog,
        // the question and the fragment manager.
        intakeSurveyData.observe(this, new IntakeSurveyObserver(this, intakeSurveyData, onboardingDialogFragment, question, target));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Returning true marks the home button as handled; any other item goes to the superclass.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
