/*
 * Drives the respiratory study setup carousel: when the study is registered, bind() fills the
 * adapter with two permission cards, a home address card, a work type card and a finished card,
 * and answers arrive through notifyItemInteraction as a Bundle whose question key names the card.
 * Answers gather in one SetupResponse builder, and a work address card is inserted only for work
 * types that need it. Once the answered card is the last one before the finished card, or the last
 * card left after that card was removed, the built response is written on the view model's
 * executor by DatabaseInsertTask and a LoadStudyCallback receives the result.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$PrimaryWorkResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$WorkType;

import java.util.Optional;

/**
 * The controller for the respiratory study setup group.
 */
public final class RespiratorySetupGroupController extends CarouselController {

  private static final Logger logger =
      Logger
          .j("com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/setuptask/RespiratorySetupGroupController");

  /**
   * Bundle key for an int compared with RespiratoryPermissionOutcome; a missing key reads as 0,
   * which is ACCEPT.
   */
  static final String PERMISSION_OUTCOME = "permission_outcome";

  /**
   * Key of the nested Bundle holding the work type answer; the two keys below are read from that
   * inner Bundle.
   */
  static final String WORK_TYPE_RESPONSE = "response";

  static final String WORK_TYPE_DROPDOWN_ANSWER = "dropdown_answer";

  static final String WORK_TYPE_NON_DROPDOWN_ANSWER = "non_dropdown_answer";

  static final String ADDRESS_RESPONSE = "address_response";

  /**
   * The address keys are read for both the home and the work address card; text fields default to
   * an empty string when absent.
   */
  static final String ADDRESS_LATITUDE = "address_lat_key";

  static final String ADDRESS_LONGITUDE = "address_long_key";

  static final String ADDRESS_COUNTY = "address_county_key";

  static final String ADDRESS_STATE = "address_state_key";

  static final String ADDRESS_POSTAL = "address_postal_key";

  /**
   * Collects answers from every interaction and is built when the save step is reached.
   */
  private final SetupResponseBuilder setupResponses = SetupResponse.builder();

  private final Fragment fragment;

  /**
   * PermissionsHelper handed to both permission cards.
   */
  private final PermissionsHelper accountStore;

  private final RespiratoryStudyViewModel viewModel;

  private final ActivityLauncher activityLauncher;

  private final ActivityLauncher permissionLauncher;

  /**
   * Event logger, also handed to both address cards.
   */
  public final AbstractEventLogger navigator;

  public final StudyRegistry studyRepository;

  private final Clock clock;

  /**
   * Used only to obtain the view model in the constructor.
   */
  private final ViewModelFactory configStore;

  public RespiratorySetupGroupController(
      Fragment fragment,
      ActivityLauncher activityLauncher,
      ActivityLauncher permissionLauncher) {
    super(fragment.A());
    this.fragment = fragment;
    RespiratoryEntryPoint daggerEntryPoint = (RespiratoryEntryPoint)
        EntryPointAccessor.a(context, RespiratoryEntryPoint.class);
    accountStore = daggerEntryPoint.permissionsHelper();
    studyRepository = daggerEntryPoint.studyRegistry();
    clock = daggerEntryPoint.clock();
    configStore = daggerEntryPoint.viewModelFactory();
    navigator = daggerEntryPoint.eventLogger();
    // Scoped to the fragment through ViewModelProvider, so the same fragment and factory yield the
    // same instance.
    viewModel = (RespiratoryStudyViewModel)
        new ViewModelProvider(fragment, configStore).a(
            RespiratoryStudyViewModel.class);
    this.activityLauncher = activityLauncher;
    this.permissionLauncher = permissionLauncher;
  }

  @Override
  public void bind() {
    // With no registered respiratory study, no cards are added and no progress is reported.
    Question study = studyRepository.getStudy("respiratory_study");
    if (study == null) {
      return;
    }

    SignalCategory activitySignalType = RespiratoryStudy2.buildPrivacyItem(context);
    // Each permission card's status list is looked up in the study's display type map by its
    // signal category.
    ImmutableList activityStatus =
        (ImmutableList) study.getDisplayType().get(activitySignalType);
    Preconditions.o(activityStatus);
    PermissionCardBuilder activityCard = PermissionCard.builder();
    activityCard.parentController = this;
    activityCard.appContext = fragment;
    activityCard.permissionsHelper = accountStore;
    activityCard.dataSource = activitySignalType;
    activityCard.setStatus(activityStatus);
    // The card id becomes the question value that notifyItemInteraction switches on.
    activityCard.id = RespiratoryConstants.CARD_KEY_PHYSICAL_ACTIVITY;
    activityCard.setQuestionText(R.string.compassion_physical_activity_question);
    activityCard.setDescriptionText(R.string.compassion_physical_activity_description);
    activityCard.setImageResource(R.string.compassion_physical_activity_uri_light);
    activityCard.setImportanceText(R.string.compassion_physical_activity_importance);
    activityCard.setSubtitleText(R.string.compassion_physical_activity_action_bar_title);
    activityCard.setAppLauncher(activityLauncher);
    activityCard.setSystemLauncher(permissionLauncher);
    activityCard.markRequired();
    adapter.appendItem(activityCard.build());

    SignalCategory locationSignalType = RespiratoryStudy2.buildDataItem(context);
    ImmutableList locationStatus = (ImmutableList) study.getDisplayType().get(locationSignalType);
    Preconditions.o(locationStatus);
    PermissionCardBuilder locationCard = PermissionCard.builder();
    locationCard.parentController = this;
    locationCard.appContext = fragment;
    locationCard.permissionsHelper = accountStore;
    locationCard.dataSource = locationSignalType;
    locationCard.setStatus(locationStatus);
    locationCard.id = RespiratoryConstants.CARD_KEY_LOCATION;
    locationCard.setQuestionText(R.string.compassion_location_question);
    // API level 30 and above get the newer location description text; older versions get the old
    // one.
    locationCard.setDescriptionText(
        Build.VERSION.SDK_INT >= 30
            ? R.string.compassion_location_description_new
            : R.string.compassion_location_description_old);
    locationCard.setImageResource(R.string.compassion_location_uri_light);
    locationCard.setImportanceText(R.string.compassion_location_importance);
    locationCard.setSubtitleText(R.string.compassion_location_action_bar_title);
    locationCard.setAppLauncher(activityLauncher);
    locationCard.setSystemLauncher(permissionLauncher);
    locationCard.markRequired();
    adapter.appendItem(locationCard.build());

    CarouselItemBuilder homeAddressCard =
        AddressEntryQuestionCardCarouselItem.builder();
    homeAddressCard.parentController = this;
    homeAddressCard.appContext = fragment;
    homeAddressCard.setNavigator(navigator);
    homeAddressCard.setQuestionText(R.string.compassion_setup_home_address_question);
    homeAddressCard.setImportanceText(R.string.compassion_setup_home_address_importance);
    // The home address is optional, while the work address card added later is required.
    homeAddressCard.setRequired(false);
    homeAddressCard.id = RespiratoryConstants.CARD_KEY_HOME_ADDRESS;
    homeAddressCard.setShowTitle(false);
    adapter.appendItem(homeAddressCard.build());

    DropdownItemBuilder workTypeCard = SingleDropdownQuestionItem.newBuilder();
    workTypeCard.parentController = this;
    workTypeCard.setQuestionText(R.string.compassion_setup_work_type_question);
    workTypeCard.setImportanceText(R.string.compassion_setup_work_type_importance);
    workTypeCard.setDropdownHint(R.string.compassion_setup_work_type_hint);
    workTypeCard.setDropdownOptions(R.array.compassion_work_type_values);
    workTypeCard.setNonDropdownHint(R.string.compassion_setup_non_dropdown_label);
    workTypeCard.setNonDropdownText(R.string.compassion_setup_work_type_non_dropdown_checkbox_text);
    workTypeCard.setIsNonDropdownChecked(true);
    workTypeCard.id = RespiratoryConstants.CARD_KEY_WORK_TYPE;
    workTypeCard.setShowTitle(false);
    // After bind the work type card sits at index 3; a work address card, when needed, goes right
    // after it and pushes the finished card back by one.
    adapter.appendItem(workTypeCard.build());

    SurveyFinishedCardBuilder finishedCard = SurveyFinishedCard.newBuilder();
    finishedCard.parentController = this;
    finishedCard.setDescription(R.string.compassion_setup_finished_title);
    finishedCard.setInstruction(R.string.compassion_setup_finished_instructions);
    finishedCard.setContinueButtonText(R.string.compassion_setup_complete_continue_button_text);
    finishedCard.setImageId(R.drawable.compassion_setup_complete);
    // Appended last and kept last by later inserts, so it is the item a ONE_TIME permission
    // outcome removes from the end.
    adapter.appendItem(finishedCard.build());

    navigator.recordShutdown();
    if (listener != null) {
      // Starts progress at 0 of the item count, for example 0 of 5 with the cards above.
      listener.onProgressChanged(0, adapter.getItemCount());
    }
  }

  @Override
  public void notifyItemInteraction(Bundle args, int index) {
    // An interaction without a question key is logged and dropped before any answer is recorded or
    // the pager moves.
    if (!args.containsKey("question")) {
      logger
          .c()
          .n(
              "com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/setuptask/RespiratorySetupGroupController",
              "notifyItemInteraction",
              203,
              "RespiratorySetupGroupController.java")
          .r("Controller notified of interaction, but info bundle is missing question information");
      return;
    }
    String cardType = args.getString("question");
    if (cardType == null) {
      logger
          .c()
          .n(
              "com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/setuptask/RespiratorySetupGroupController",
              "notifyItemInteraction",
              210,
              "RespiratorySetupGroupController.java")
          .r("Controller notified of interaction, but info bundle is missing question value");
      return;
    }
    // Looked up again here; a null study only stops the work address card from being added and is
    // passed on to LoadStudyCallback as is.
    Question study =
        studyRepository.getStudy("respiratory_study");
    switch (cardType) {
      case RespiratoryConstants.CARD_KEY_PHYSICAL_ACTIVITY:
      case RespiratoryConstants.CARD_KEY_LOCATION: {
        int permissionOutcome =
            args.getInt(PERMISSION_OUTCOME);
        switch (permissionOutcome) {
          case RespiratoryPermissionOutcome.ACCEPT:
            // nothing to do
            break;
          case RespiratoryPermissionOutcome.REJECT:
            // On REJECT with a listener, the group exits and the method returns before the advance
            // logic; with no listener it falls through to that logic like ACCEPT.
            navigator.recordInit();
            if (listener != null) {
              listener.onGroupExited();
              return;
            }
            break;
          case RespiratoryPermissionOutcome.ONE_TIME:
            // The flag limits the removal to one card, so a later ONE_TIME answer does not take
            // off another.
            if (cardRemoved == false) {
              // Drops the finished card and shrinks the count by one; the check at the end then
              // uses index + 1 instead of index + 2.
              adapter.removeItem(adapter.getItemCount() - 1);
              cardRemoved = true;
            }
            break;
          default:
            break;
        }
        break;
      }
      case RespiratoryConstants.CARD_KEY_HOME_ADDRESS: {
        String addressCounty =
            args.getString(ADDRESS_COUNTY, "");
        String addressState =
            args.getString(ADDRESS_STATE, "");
        String addressPostal =
            args.getString(ADDRESS_POSTAL, "");

        LocationEntity2Builder locationBuilder = LocationEntity2.builder();
        SignalValueBuilder coordinatesBuilder = Coordinates.DEFAULT_INSTANCE.m();
        // Bundle.getDouble gives 0.0 for a missing key, so an address without coordinates is
        // stored at latitude and longitude 0.0.
        double latitude = args.getDouble(ADDRESS_LATITUDE);
        // Copy the message before mutating it if it was already built.
        if (coordinatesBuilder.c) {
          coordinatesBuilder.e();
          coordinatesBuilder.c = false;
        }
        ((Coordinates) coordinatesBuilder.b).latitude = latitude;
        double longitude = args.getDouble(ADDRESS_LONGITUDE);
        if (coordinatesBuilder.c) {
          coordinatesBuilder.e();
          coordinatesBuilder.c = false;
        }
        ((Coordinates) coordinatesBuilder.b).longitude = longitude;
        locationBuilder.setCoordinates((Coordinates) coordinatesBuilder.k());
        locationBuilder.setCounty(addressCounty);
        locationBuilder.setState(addressState);
        locationBuilder.setPostalCode(addressPostal);
        setupResponses.setHomeAddress(locationBuilder.build());
        break;
      }
      case RespiratoryConstants.CARD_KEY_WORK_ADDRESS: {
        // Get address of primary work location.
        int addressIntResponseName =
            args.getInt(ADDRESS_RESPONSE);
        SetupResponseEventEntity$PrimaryWorkResponse responseName;
        if (addressIntResponseName == DropdownSelection.YES) {
          responseName = SetupResponseEventEntity$PrimaryWorkResponse.YES;
        } else if (addressIntResponseName == DropdownSelection.NO) {
          responseName = SetupResponseEventEntity$PrimaryWorkResponse.NO;
        } else {
          responseName = SetupResponseEventEntity$PrimaryWorkResponse.PREFER_NOT_TO_SAY;
        }
        setupResponses.setPrimaryWorkResponse(responseName);
        // Only a yes records a work address; for the other answers workAddress is not touched
        // here.
        if (responseName.equals(SetupResponseEventEntity$PrimaryWorkResponse.YES)) {
          String addressCounty =
              args.getString(ADDRESS_COUNTY, "");
          String addressState =
              args.getString(ADDRESS_STATE, "");
          String addressPostal =
              args.getString(ADDRESS_POSTAL, "");
          LocationEntity2Builder locationBuilder = LocationEntity2.builder();
          SignalValueBuilder coordinatesBuilder = Coordinates.DEFAULT_INSTANCE.m();
          double latitude = args.getDouble(ADDRESS_LATITUDE);
          if (coordinatesBuilder.c) {
            coordinatesBuilder.e();
            coordinatesBuilder.c = false;
          }
          ((Coordinates) coordinatesBuilder.b).latitude = latitude;
          double longitude = args.getDouble(ADDRESS_LONGITUDE);
          if (coordinatesBuilder.c) {
            coordinatesBuilder.e();
            coordinatesBuilder.c = false;
          }
          ((Coordinates) coordinatesBuilder.b).longitude = longitude;
          locationBuilder.setCoordinates((Coordinates) coordinatesBuilder.k());
          locationBuilder.setCounty(addressCounty);
          locationBuilder.setState(addressState);
          locationBuilder.setPostalCode(addressPostal);
          setupResponses.workAddress = Optional.of(locationBuilder.build());
        }
        break;
      }
      case RespiratoryConstants.CARD_KEY_WORK_TYPE: {
        Bundle workTypeResponse = args.getBundle(WORK_TYPE_RESPONSE);
        // Without the nested answer Bundle, nothing is recorded and the pager does not move.
        if (workTypeResponse == null) {
          logger
              .c()
              .n(
                  "com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/setuptask/RespiratorySetupGroupController",
                  "notifyItemInteraction",
                  293,
                  "RespiratorySetupGroupController.java")
              .r("Controller notified of interaction, but workTypeResponse value is missing");
          return;
        }

        SetupResponseEventEntity$WorkType workTypeValue;
        // A dropdown answer, when present, takes precedence over any non-dropdown text.
        if (workTypeResponse.containsKey(WORK_TYPE_DROPDOWN_ANSWER)) {
          int dropdownSelection =
              workTypeResponse.getInt(WORK_TYPE_DROPDOWN_ANSWER);
          workTypeValue = SetupResponseEventEntity$WorkType.fromValue(dropdownSelection);
        } else {
          String nonDropdownAnswer = workTypeResponse.getString(WORK_TYPE_NON_DROPDOWN_ANSWER);
          // The free text is compared with the non-dropdown label resource; a match means not
          // currently working, while null or any other text becomes PREFER_NOT_TO_SAY.
          if (nonDropdownAnswer != null
              && nonDropdownAnswer.equals(fragment.G(R.string.compassion_setup_non_dropdown_label))) {
            workTypeValue = SetupResponseEventEntity$WorkType.NOT_CURRENTLY_WORKING;
          } else {
            workTypeValue = SetupResponseEventEntity$WorkType.PREFER_NOT_TO_SAY;
          }
        }
        setupResponses.setWorkType(workTypeValue);

        // Not working means no primary work location, so the answer is set to NO and the listener
        // is asked to skip.
        if (workTypeValue.equals(SetupResponseEventEntity$WorkType.NOT_CURRENTLY_WORKING)) {
          setupResponses.setPrimaryWorkResponse(SetupResponseEventEntity$PrimaryWorkResponse.NO);
          if (listener != null) {
            listener.onSkipRequested();
          }
        } else if (workTypeValue.equals(SetupResponseEventEntity$WorkType.PREFER_NOT_TO_SAY)) {
          setupResponses.setPrimaryWorkResponse(SetupResponseEventEntity$PrimaryWorkResponse.PREFER_NOT_TO_SAY);
        } else if (study != null) {
          CarouselItemBuilder workAddressCard =
              AddressEntryQuestionCardCarouselItem.builder();
          workAddressCard.parentController = this;
          workAddressCard.appContext = fragment;
          workAddressCard.setNavigator(navigator);
          workAddressCard.setQuestionText(R.string.compassion_setup_work_address_question);
          workAddressCard.setImportanceText(R.string.compassion_setup_work_address_importance);
          workAddressCard.setRequired(true);
          workAddressCard.setHelpText(R.string.compassion_setup_work_address_help_text);
          workAddressCard.setNonResponsiveOptionText(R.string.compassion_address_entry_use_home_address);
          workAddressCard.id = RespiratoryConstants.CARD_KEY_WORK_ADDRESS;
          workAddressCard.setOfferNonResponsiveOption(true);
          workAddressCard.setShowTitle(false);
          adapter.insertItem(workAddressCard.build(), index + 1);
        }
        break;
      }
      case RespiratoryConstants.CARD_KEY_SURVEY_FINISHED:
        // Finishing still reaches the check below, which matches neither branch here; for example,
        // index 4 of 5 gives 6, above the count.
        if (listener != null) {
          listener.onGroupFinished();
        }
        break;
      default:
        // Unknown keys return early, skipping the advance and save logic.
        logger
            .c()
            .n(
                "com/google/android/apps/cerebra/dunlin/studies/respiratory/ui/setuptask/RespiratorySetupGroupController",
                "notifyItemInteraction",
                348,
                "RespiratorySetupGroupController.java")
            .r("Unknown card, doing nothing");
        return;
    }
    // The offset of 2 leaves room for the finished card after the next card, or 1 once it is
    // removed. Example: five cards, answering work type at index 3 gives 5, equal to the count, so
    // the save runs; with a work address card inserted the count is 6, so the pager advances
    // instead.
    if ((cardRemoved ? index + 1 : index + 2) < adapter.getItemCount()) {
      advanceToCard(index);
    } else if ((cardRemoved ? index + 1 : index + 2) == adapter.getItemCount()){
      // save user responses before showing last card
      LiveResult liveResult = new LiveResult();
      // The timestamp comes from the injected clock at save time.
      setupResponses.setTimestamp(
          clock.a());
      // The insert runs on the view model's executor, so this method returns before the row is
      // written; DatabaseInsertTask later passes the insertion result to liveResult.
      viewModel.executor.execute(
          new DatabaseInsertTask(viewModel, liveResult, setupResponses.build()));
      // LoadStudyCallback receives this controller, the answered index, the same liveResult and
      // the possibly null study; the pager is not advanced directly on this path.
      liveResult.b(
          fragment,
          new LoadStudyCallback(
              this,
              index,
              liveResult,
              study));
    }
  }

  @Override
  public Optional getOptionalDialog(Dialog activity) {
    // Every position but the last card offers a progress-loss dialog; with five cards, positions 0
    // to 3 return one and position 4 returns empty.
    if (viewPager.currentItem != (adapter.getItemCount() - 1)) {
      ProgressLossAlertDialogArgsBuilder builder =
          ProgressLossAlertDialogArgs.builder();
      builder.setActivity(fragment.C());
      builder.setDialogTitle(R.string.compassion_going_back_dialog_title);
      builder.setDialogMessage(R.string.compassion_going_back_dialog_message);
      builder.setPositiveMessage(R.string.compassion_going_back_dialog_positive_button);
      builder.setNegativeMessage(R.string.compassion_going_back_dialog_negative_button);
      return Optional.of(builder.build().withCallback(activity::dismiss));
    }

    return Optional.empty();
  }

  /**
   * Moves to the card after index and reports the pager's new position with the count, for example
   * index 1 of 5 reports 2 of 5.
   */
  public final void advanceToCard(int index) {
    viewPager.setCurrentItem(index + 1);
    if (listener != null) {
      listener.onProgressChanged(viewPager.currentItem, adapter.getItemCount());
    }
  }

  /**
   * Keys identifying the individual cards of this group.
   */
  static class RespiratoryConstants {

    /**
     * Each id must equal the question value its card sends, or notifyItemInteraction logs it as
     * unknown.
     */
    static final String CARD_KEY_PHYSICAL_ACTIVITY = "activity_permission_card";

    static final String CARD_KEY_LOCATION = "location_permission_card";

    static final String CARD_KEY_HOME_ADDRESS = "home_address_card";

    static final String CARD_KEY_WORK_TYPE = "work_type_card";

    static final String CARD_KEY_WORK_ADDRESS = "work_address_card";

    static final String CARD_KEY_SURVEY_FINISHED = "survey_finished_card";
  }

  /**
   * Set once a ONE_TIME outcome has removed the finished card and never cleared here; it changes
   * the save check from index + 2 to index + 1.
   */
  public boolean cardRemoved = false; // whether the last card was removed

  public final class RespiratoryPermissionOutcome {
    /**
     * Any value other than these three breaks out and reaches the advance logic, as ACCEPT does.
     */
    public static final int ACCEPT = 0;
    public static final int REJECT = 1;
    public static final int ONE_TIME = 2;
  }

  protected final class DropdownSelection {
    /**
     * Compared with the ADDRESS_RESPONSE int; any other value maps to PREFER_NOT_TO_SAY.
     */
    public static final int YES = 0;
    public static final int NO = 1;
  }
}
