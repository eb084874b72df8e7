/*
 * Builds the eligibility page and keeps its age field and state spinner in step with the
 * EligibilityViewModel shared through the hosting ContributeFlowActivity. Stored values are
 * written into the views when the view is created, and each later edit or selection is pushed back
 * into the view model.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.apps.cerebra.dunlin.contribute.ContributeFlowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The eligibility page of the enrolment flow: the person's age and the state they live in, handed
 * to the flow's EligibilityViewModel as they are entered. The state list starts with a prompt
 * (no state chosen) and ends with living outside the United States (UNKNOWN_STATE).
 */
public final class ConsentEligibilityFragment extends Fragment {
    private EligibilityViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.consent_eligibility_fragment, container, false);
        ContributeFlowActivity activity = (ContributeFlowActivity) C();
        // The view model is scoped to the activity, not the fragment, so the entered age and state
        // outlive this page's view and can be shared with other fragments of the same activity.
        viewModel = new ViewModelProvider(activity, activity.viewModelFactory).get(EligibilityViewModel.class);

        EditText ageInput = root.findViewById(R.id.eligibility_age_input);
        // The stored age is restored before the watcher is added, so this setText does not echo
        // the age back into the view model.
        Integer age = (Integer) viewModel.ageLiveData.getValue();
        if (age != null) {
            ageInput.setText(String.valueOf(age));
        }
        ageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Integer age;
                try {
                    // Text that is not a whole int after trimming clears the age to null, for
                    // example an empty field, "12a" or a number too large for an int; " 42 " gives
                    // 42.
                    age = Integer.valueOf(s.toString().trim());
                } catch (NumberFormatException e) {
                    age = null;
                }
                viewModel.setAge(age);
            }
        });

        // Position 0 is the prompt and position i+1 is UsState.values()[i], so this list must
        // follow enum order. UNKNOWN_STATE shows the outside-US text instead of its display name.
        List<String> states = new ArrayList<>();
        states.add(getContext().getString(R.string.eligibility_state_prompt));
        for (UsState state : UsState.values()) {
            states.add(state == UsState.UNKNOWN_STATE ? getContext().getString(R.string.eligibility_state_outside_us) : state.displayName);
        }
        Spinner stateSpinner = root.findViewById(R.id.eligibility_state_spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, states);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(adapter);
        UsState state = (UsState) viewModel.stateLiveData.getValue();
        if (state != null) {
            // Positions are shifted by one for the prompt: a stored state with ordinal 0 selects
            // position 1.
            stateSpinner.setSelection(state.ordinal() + 1);
        }
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the prompt clears the state to null; position 3 maps to
                // UsState.values()[2].
                viewModel.setState(position == 0 ? null : UsState.values()[position - 1]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                viewModel.setState(null);
            }
        });
        return root;
    }
}
