package com.google.android.apps.cerebra.dunlin.todos.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.dunlin.R;

import java.time.Duration;

import java.util.concurrent.TimeUnit;

import unnamed.SourceObserver;
import unnamed.ViewModelProvider;
import unnamed.RoomSQLiteQuery;
import unnamed.ViewModelProviders;
import unnamed.CarouselController;
import unnamed.CarouselItem;
import unnamed.OnboardingDialogFragment;
import unnamed.ViewModelFactory;
import unnamed.TaskDao;
import unnamed.ContributionTaskQuery;
import unnamed.TaskDatabaseImpl;
import unnamed.TaskEntity;
import unnamed.AbstractEventLogger;
import unnamed.Refreshable;
import unnamed.BaseCompatActivity;
import unnamed.CheckInSurveyGroupController;
import unnamed.RespiratoryViewModel;
import unnamed.ActivityPermissionGroupController;
import unnamed.LocationPermissionGroupController;
import unnamed.RespiratorySetupGroupController;
import unnamed.FragmentHost;
import unnamed.PermissionCard;
import unnamed.StudyRegistry;
import unnamed.ActionListener;
import unnamed.ContributionScrollListener;
import unnamed.ContributionMapper;
import unnamed.ToDosViewModel;
import unnamed.ToDosFragmentBase;
import unnamed.SurveyResultCallback;
import unnamed.PermissionResultCallback;
import unnamed.SettingsResultCallback;
import unnamed.DismissListener;
import unnamed.ToDosNotifier;
import unnamed.ContributionObserver;
import unnamed.IntakeSurveyObserver;
import unnamed.Measure;
import unnamed.Text;
import unnamed.Contact;
import unnamed.ActionLocationMapper;
import unnamed.NotificationContent;
import unnamed.LiveData;
import android.support.v7.widget.LinearLayoutManager;
import unnamed.MediatorLiveData;
import unnamed.ActivityLauncher;
import unnamed.RequestPermissionContract;
import unnamed.StartActivityForResultContract;
import unnamed.Ticker;
import unnamed.Stopwatch;
import unnamed.Clock;
import unnamed.ColorItemDecoration;
import unnamed.ToDosRepository;

public class ToDosFragment extends ToDosFragmentBase implements ActionListener {

    /**
     * Screen name passed to the logger when onStop reports the time spent.
     */
    private static final String TAG = "ToDosFragment";

    /**
     * Tag of the carousel dialog last opened by onAction. getCurrentDialog looks the dialog up by
     * this tag, and onOnboardingDismissed resets it to empty.
     */
    public String dialogTag="";

    /**
     * Set in onCreate from sharedViewModelFactory. In the shown code it is read only for the
     * intake-survey action.
     */
    private RespiratoryViewModel todoViewModel;
    public ToDosViewModel viewModel;
    /**
     * The three launchers are registered in onCreate, so they exist before onAction hands the
     * permission and settings launchers to the group controllers.
     */
    public ActivityLauncher surveyLauncher;
    private ActivityLauncher permissionLauncher, settingsLauncher;

    /**
     * Returns the carousel item on the dialog's current page when that item is a PermissionCard.
     * For example, with the pager on index 2, items.get(2) is returned only if it is a
     * PermissionCard. It returns null when the dialog has no controller or the item is another
     * kind.
     */
    public static PermissionCard getContributionTask(OnboardingDialogFragment dialog){
        CarouselController carouselController = dialog.controller;
        if(carouselController == null) return null;
        int i = carouselController.viewPager.currentItem;
        CarouselItem carouselItem = (CarouselItem) carouselController.adapter.getItems().get(i);
        if (!(carouselItem instanceof PermissionCard)) return null;
        return (PermissionCard) carouselItem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be set before populateTodoList runs, because that method does nothing
        // while rootView is null.
        rootView = inflater.inflate(R.layout.to_dos_fragment, container, false);
        // viewModel must be assigned before populateTodoList, which reads viewModel.database.
        viewModel =
                ViewModelProviders.of(this, viewModelFactory).get(ToDosViewModel.class);
        populateTodoList();
        return rootView;
    }


    public static void hideNudgeCard(View rootView) {
        rootView.findViewById(R.id.complete_nudge_card).setVisibility(View.GONE);
    }


    public static void hideSurveyCard(View rootView) {
        rootView.findViewById(R.id.complete_survey_card).setVisibility(View.GONE);
    }

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    public View rootView;

    @Override
    public void onAction(TaskEntity task) {
        final NotificationContent todo = task.content;
        // Nothing happens unless the bit with value 8 is set in bitField.
        if((todo.bitField & 8) != 0){
            // A missing action is replaced by the default instance, so reading payloadCase cannot
            // fail on null.
            final Contact action = todo.action == null ? Contact.DEFAULT_INSTANCE : todo.action;
            // Payload case 2 carries a Measure and opens a carousel dialog. Case 1 carries Text
            // and opens a link. Any other case does nothing.
            if(action.payloadCase == 2){
                final FragmentHost supportFragmentManager = getActivity().getSupportFragmentManager();
                final OnboardingDialogFragment dialogFragment = new OnboardingDialogFragment();
                dialogFragment.dismissListener = new DismissListener(this);
                dialogFragment.notifier = new ToDosNotifier(this);
                Measure measure = action.payloadCase == 2 ? (Measure) action.payload : Measure.DEFAULT_INSTANCE;
                // A mapped value of 0 is treated as 1. Neither 0 nor 1 matches any branch below,
                // which handles only 9 to 13.
                int actionNum = ActionLocationMapper.fromNumber(measure.height);
                if (actionNum == 0) actionNum = 1;
                if(actionNum == 11){
                    dialogFragment.controller = new CheckInSurveyGroupController(this);
                    dialogTag = "survey_dialog_fragment";
                } else if (actionNum == 9){
                    dialogFragment.controller = new RespiratorySetupGroupController(this, permissionLauncher, settingsLauncher);
                    dialogTag = "complete_setup_dialog";
                } else if (actionNum == 10) {
                    // For the intake survey no controller is set here. The dialog and fragment
                    // manager go to IntakeSurveyObserver together with the LiveData it observes.
                    final LiveData allIntakeSurveysLiveData = todoViewModel
                            .getAllIntakeSurveys();
                    allIntakeSurveysLiveData
                            .observe(this,
                                    new IntakeSurveyObserver(this, allIntakeSurveysLiveData, dialogFragment,
                                            supportFragmentManager));
                    dialogTag = "intake_survey_dialog_fragment";
                } else if (actionNum == 12) {
                    dialogFragment.controller = new LocationPermissionGroupController(context, this, permissionLauncher, settingsLauncher);
                    dialogTag = "location_permission_dialog_fragment";
                } else if (actionNum == 13) {
                    dialogFragment.controller = new ActivityPermissionGroupController(context, this, permissionLauncher, settingsLauncher);
                    dialogTag = "activity_permission_dialog_fragment";
                }
                // The intake-survey dialog is not shown at this point. Its display is left to the
                // observer registered above.
                if (!dialogTag.equals("intake_survey_dialog_fragment")) {
                    dialogFragment.show(supportFragmentManager, dialogTag);
                }
            }else if(action.payloadCase == 1){
                // The text is trimmed before parsing, so surrounding whitespace does not end up in
                // the URI. FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((Text) action.payload).value.trim()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Returns null while the fragment is detached. After onOnboardingDismissed the tag is empty,
     * so the lookup uses "".
     */
    public OnboardingDialogFragment getCurrentDialog() {
        BaseCompatActivity activity = getActivity();
        if (activity == null) return null;
        return (OnboardingDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
    }

    // Logging
    private Stopwatch stopwatch;
    public AbstractEventLogger logger;
    public Clock preferences;

    @Override
    public void onStart() {
        super.onStart();
        // A new stopwatch starts on each onStart, so each visible span is measured on its own.
        stopwatch = Stopwatch.createStarted(Ticker.SYSTEM);
    }

    @Override
    public void onStop() {
        // This relies on onStart having run first, because stopwatch is null before then.
        stopwatch.stop();
        super.onStop();
        logger.logTimeSpent(TAG, null, getTimeSpentJava8());
    }

    private Duration getTimeSpentJava8() {
        // Converts the elapsed nanoseconds to a Duration. For example, 2,500,000,000 ns becomes
        // 2.5 seconds.
        return Duration.ofNanos(stopwatch.elapsed(TimeUnit.NANOSECONDS));
    }



    /**
     * Sets up the to-do list and binds it to the stored contribution tasks.
     */
    public void populateTodoList() {
        if (rootView != null) {
            RecyclerView todoList = rootView.findViewById(R.id.card_list);

            ContributionScrollListener listener = new ContributionScrollListener(this);
            if (todoList.k == null) {
                // Configure the layout only once.
                final LinearLayoutManager layoutManager = new LinearLayoutManager();
                // Orientation 1 is LinearLayoutManager.VERTICAL, so cards stack top to bottom.
                layoutManager.setOrientation(1);
                todoList.setLayoutManager(layoutManager);
                todoList.addItemDecoration(new ColorItemDecoration(context, context.getColor(R.color.grey)));
            }
            ToDosViewModel todoViewModel = this.viewModel;
            TaskDao taskDao = todoViewModel.database.taskDao();
            // The query has no bound parameters, hence the 0 argument count. Rows come back in
            // ascending id order.
            RoomSQLiteQuery query =
                    RoomSQLiteQuery.acquire("SELECT * FROM ContributionTaskEntity ORDER BY id ASC", 0);
            TaskDatabaseImpl taskDaoImpl = (TaskDatabaseImpl) taskDao;
            // The LiveData is tied to the ContributionTaskEntity table, so the tracker can rerun
            // ContributionTaskQuery when that table is invalidated. The refresh in
            // onOnboardingDismissed triggers such a check.
            final LiveData allContributions = taskDaoImpl.database.invalidationTracker.createLiveData(
                    new String[]{"ContributionTaskEntity"}, new ContributionTaskQuery(taskDaoImpl, query));
            ContributionMapper mapper = new ContributionMapper(todoViewModel);
            // SourceObserver passes each raw list through the mapper and posts the result into
            // contributions, which is what the fragment observes.
            MediatorLiveData contributions = new MediatorLiveData();
            contributions.addSource(allContributions, new SourceObserver(mapper, contributions));

            // Observation is bound to this fragment's view lifecycle and stops when the view is destroyed.
            contributions.observe(getViewLifecycleOwner(), new ContributionObserver(this, listener));
            todoList.d(listener);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement Refreshable. Any other host makes attach fail with
        // ClassCastException.
        if (context instanceof Refreshable) {
            this.bottomNavListener = (Refreshable) context;
        } else {
            throw new ClassCastException(context + " must implement OnBottomNavPageSelectedListener");
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        surveyLauncher = registerForActivityResult(new StartActivityForResultContract(), new SurveyResultCallback(this));
        permissionLauncher = registerForActivityResult(
                new RequestPermissionContract(),
                new PermissionResultCallback(this));
        settingsLauncher = registerForActivityResult(new StartActivityForResultContract(), new SettingsResultCallback(this));
        // A ViewModelProvider built with the shared factory supplies the RespiratoryViewModel used
        // by onAction.
        this.todoViewModel = new ViewModelProvider(this, sharedViewModelFactory).get(RespiratoryViewModel.class);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that populateTodoList does nothing until the next onCreateView.
        rootView = null;
    }

    public Refreshable bottomNavListener;
    public StudyRegistry viewModelFactoryProvider;
    public ViewModelFactory viewModelFactory;
    /**
     * Must be set before onCreate, which uses it to get RespiratoryViewModel.
     */
    public ViewModelFactory sharedViewModelFactory;
    public ToDosRepository toDosRepository;

    /**
     * The card carousel this page opened was closed: no dialog is current any more, and the rows
     * are checked again, as what the cards stored may change which of them hold.
     */
    public void onOnboardingDismissed() {
        dialogTag = "";
        viewModel.database.invalidationTracker.refresh();
    }
}
