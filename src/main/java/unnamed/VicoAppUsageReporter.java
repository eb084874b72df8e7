/*
 * Builds app-usage log requests and passes each one, with a numeric event code, to the inherited
 * eventLogger through logProtoEvent. Every request that gets logged starts in newRequestBuilder.
 * That method stamps a platform type from the build kind, the current accountId when it is set, a
 * configuration status derived from the environment flags, and an optional message. Many public
 * record methods send that request as it is. Others first attach one ClientEvent carrying a nested
 * message, such as string info, page info, status info, notification info, survey info, an action,
 * an object, counts, or a duration with its source. Of the fields this class declares, accountId
 * is the only one whose value changes between calls.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;
import java.util.Optional;

/**
 * The context, environment and eventLogger fields read below are inherited from
 * AbstractEventLogger. Each method here builds at most one request and passes it to eventLogger.
 */
public final class VicoAppUsageReporter extends AbstractEventLogger {
   /**
    * Diagnostic logger for failed lookups (an unknown study ID or page ID) and for the
    * configuration-environment fallback. Its output is separate from the proto events sent through
    * eventLogger.
    */
   public static final Logger logger = Logger.forName("com/google/android/apps/cerebra/dunlin/logging/VicoAppUsageReporter");
   /**
    * Account ID copied into each request by newRequestBuilder. It is public and starts null; a
    * null value leaves the account field and its presence bit (32) unset. It is read at the start
    * of each request, so a change affects only requests begun afterwards.
    */
   public String accountId;

   /**
    * Passes all three collaborators to the superclass and sets nothing else, so accountId stays
    * null until a caller assigns it.
    */
   public VicoAppUsageReporter(Context context, AppEventLogger appEventLogger, EnvironmentDetector environmentDetector) {
      super(context, appEventLogger, environmentDetector);
   }

   /**
    * Sends a ClientEvent holding a duration and an event source under code 48. recordTimedResult,
    * recordTimedCategory and recordDuration differ only in the EventSource they build before
    * calling here. The duration is converted right after the request builder is made, so if the
    * conversion throws, nothing reaches eventLogger.
    */
   private final void logTimedJob(EventSource source, Duration duration) {
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      SignalValueBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
      ProtoDuration protoDuration = DurationConverter.toProtoDuration(duration);
      // The same guard comes before every direct write to a builder's instance in this class. If
      // the builder has already produced a message, copyOnWrite runs and built is cleared before
      // any field is assigned.
      if (eventBuilder.built) {
         eventBuilder.copyOnWrite();
         eventBuilder.built = false;
      }

      ClientEvent event = (ClientEvent)eventBuilder.instance;
      // getClass serves as a null check: a null conversion result throws NullPointerException
      // here, before the event is modified.
      protoDuration.getClass();
      event.duration = protoDuration;
      // Presence bits accumulate with OR. On a fresh event, 0 | 64 = 64 marks the duration, then
      // 64 | 512 = 576 once the source is added.
      int bits = event.bitField0 |= 64;
      // The same getClass null check applies to source, so a null EventSource fails before the
      // event's source field is written.
      source.getClass();
      event.source = source;
      event.bitField0 = bits | 512;
      if (requestBuilder.built) {
         requestBuilder.copyOnWrite();
         requestBuilder.built = false;
      }

      LogRequest request = (LogRequest)requestBuilder.instance;
      ClientEvent builtEvent = (ClientEvent)eventBuilder.build();
      LogRequest defaultRequest = LogRequest.DEFAULT_INSTANCE;
      builtEvent.getClass();
      // The event is built before it is stored, so the request holds a finished ClientEvent, and
      // bit 1 on the request marks it present.
      request.clientEvent = builtEvent;
      request.bitField0 = request.bitField0 | 1;
      LogRequest builtRequest = (LogRequest)requestBuilder.build();
      // Every timed job is reported under 48 whatever its source; the kind stored inside
      // EventSource is what tells them apart.
      this.eventLogger.logProtoEvent(builtRequest, 48);
   }

   /**
    * Sends a bare request, with no ClientEvent, whose code depends on the flag. recordStart passes
    * true with no message and gets 16; recordSignal passes false with its message and gets 17.
    */
   private final void logFlagged(boolean started, Optional message) {
      SignalValueBuilder requestBuilder = this.newRequestBuilder(message);
      LogRequest request = (LogRequest)requestBuilder.build();
      byte eventCode;
      if (started) {
         eventCode = 16;
      } else {
         eventCode = 17;
      }

      this.eventLogger.logProtoEvent(request, eventCode);
   }

   /**
    * Maps a study ID to a StudyType wrapped in Optional. Only the exact, case-sensitive string
    * "respiratory_study" yields RESPIRATORY. Any other ID is logged and yields empty, so callers
    * attach no study type. studyId must be non-null, because equals is called on it and null
    * throws NullPointerException.
    */
   private static Optional studyTypeFor(String studyId) {
      StudyType studyType;
      if (studyId.equals("respiratory_study")) {
         studyType = StudyType.RESPIRATORY;
         return Optional.of(studyType);
      } else {
         // The mismatch is written only to the diagnostic logger; nothing is sent through
         // eventLogger from here.
         LogBuilder logBuilder = (LogBuilder)((LogBuilder)logger.atLevel()).withSource("com/google/android/apps/cerebra/dunlin/logging/VicoAppUsageReporter", "getStudyTypeForStudyId", 979, "VicoAppUsageReporter.java");
         logBuilder.log("Study ID %s does not correspond to a study type.", studyId);
         return Optional.empty();
      }
   }

   /**
    * Sends under the caller's code a ClientEvent whose SurveyInfo carries the survey type's
    * number, plus the study type when present. The survey is built and attached before the study
    * type is applied, and the request is built last, so every piece reaches the logged request.
    */
   private final void logSurveyEvent(int eventCode, Optional studyType, SurveyType surveyType) {
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      SignalValueBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
      SignalValueBuilder surveyBuilder = SurveyInfo.DEFAULT_INSTANCE.createBuilder();
      if (surveyBuilder.built) {
         surveyBuilder.copyOnWrite();
         surveyBuilder.built = false;
      }

      SurveyInfo survey = (SurveyInfo)surveyBuilder.instance;
      // The enum's number is copied into the survey, and bit 1 marks it set. For example,
      // recordInit passes SETUP_SURVEY with code 9.
      survey.number = surveyType.number;
      survey.bitField0 |= 1;
      if (eventBuilder.built) {
         eventBuilder.copyOnWrite();
         eventBuilder.built = false;
      }

      ClientEvent event = (ClientEvent)eventBuilder.instance;
      SurveyInfo builtSurvey = (SurveyInfo)surveyBuilder.build();
      builtSurvey.getClass();
      event.surveyInfo = builtSurvey;
      // Bit 16 on the event marks survey info present.
      event.bitField0 |= 16;
      if (requestBuilder.built) {
         requestBuilder.copyOnWrite();
         requestBuilder.built = false;
      }

      LogRequest request = (LogRequest)requestBuilder.instance;
      ClientEvent builtEvent = (ClientEvent)eventBuilder.build();
      LogRequest defaultRequest = LogRequest.DEFAULT_INSTANCE;
      builtEvent.getClass();
      request.clientEvent = builtEvent;
      request.bitField0 |= 1;
      requestBuilder.getClass();
      // The study type is handed to a FirstValueSetter wrapping the request builder. This happens
      // after clientEvent is stored and before the final build; an empty Optional skips it.
      studyType.ifPresent(new FirstValueSetter(requestBuilder));
      this.eventLogger.logProtoEvent((LogRequest)requestBuilder.build(), eventCode);
   }

   /**
    * Sends under the caller's code a request with no ClientEvent, optionally carrying a message, a
    * study type and a survey stage. Each optional part is applied only when present, so a call
    * with all three empty logs just the fields newRequestBuilder fills.
    */
   private final void logNamedEvent(int eventCode, Optional studyType, Optional message, Optional stage) {
      SignalValueBuilder requestBuilder = this.newRequestBuilder(message);
      // getClass null-checks the builder before the setters below wrap it.
      requestBuilder.getClass();
      studyType.ifPresent(new FirstValueSetter(requestBuilder));
      // The stage goes through NamedEventStageSetter on the same builder. recordNamedState passes
      // CONSENT and recordNamedError passes ELIGIBILITY_SCREENING; every other caller leaves it
      // empty.
      stage.ifPresent(new NamedEventStageSetter(requestBuilder));
      this.eventLogger.logProtoEvent((LogRequest)requestBuilder.build(), eventCode);
   }

   /**
    * Maps an integer reminder kind to a ReminderType. The switch subtracts 1, so kinds 2, 3 and 4
    * map to TASK_REMINDER, NON_COMPLIANCE and PARTICIPATION. Kind 1 and every other value,
    * including 0 and negatives, yield empty. For example, reminderKind 3 becomes case 2 and
    * returns NON_COMPLIANCE.
    */
   private static Optional reminderTypeFor(int reminderKind) {
      SurveyDataVizType defaultVizType = SurveyDataVizType.UNKNOWN;
      SignalType defaultSignalType = SignalType.UNKNOWN;
      ReminderType reminderType;
      switch(reminderKind - 1) {
      case 0:
         return Optional.empty();
      case 1:
         reminderType = ReminderType.TASK_REMINDER;
         return Optional.of(reminderType);
      case 2:
         reminderType = ReminderType.NON_COMPLIANCE;
         return Optional.of(reminderType);
      case 3:
         reminderType = ReminderType.PARTICIPATION;
         return Optional.of(reminderType);
      default:
         return Optional.empty();
      }
   }

   /**
    * Sends under the caller's code a ClientEvent carrying a StringEventInfo with the given value,
    * plus an optional message. The nine public string methods, using codes 32 to 40, all funnel
    * here; they differ only in code and in whether a message is passed.
    */
   private final void logStringEvent(int eventCode, String value, Optional message) {
      SignalValueBuilder requestBuilder = this.newRequestBuilder(message);
      SignalValueBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
      SignalValueBuilder stringBuilder = StringEventInfo.DEFAULT_INSTANCE.createBuilder();
      if (stringBuilder.built) {
         stringBuilder.copyOnWrite();
         stringBuilder.built = false;
      }

      StringEventInfo stringInfo = (StringEventInfo)stringBuilder.instance;
      // A null value throws NullPointerException here. By then newRequestBuilder has run, but the
      // string field and its bit are not yet written.
      value.getClass();
      stringInfo.bitField0 |= 1;
      stringInfo.string = value;
      if (eventBuilder.built) {
         eventBuilder.copyOnWrite();
         eventBuilder.built = false;
      }

      ClientEvent event = (ClientEvent)eventBuilder.instance;
      StringEventInfo builtStringInfo = (StringEventInfo)stringBuilder.build();
      builtStringInfo.getClass();
      event.stringInfo = builtStringInfo;
      // Bit 256 on the event marks string info present.
      event.bitField0 |= 256;
      if (requestBuilder.built) {
         requestBuilder.copyOnWrite();
         requestBuilder.built = false;
      }

      LogRequest request = (LogRequest)requestBuilder.instance;
      ClientEvent builtEvent = (ClientEvent)eventBuilder.build();
      LogRequest defaultRequest = LogRequest.DEFAULT_INSTANCE;
      builtEvent.getClass();
      request.clientEvent = builtEvent;
      request.bitField0 = request.bitField0 | 1;
      LogRequest builtRequest = (LogRequest)requestBuilder.build();
      this.eventLogger.logProtoEvent(builtRequest, eventCode);
   }

   /**
    * Sends a request carrying only the fields newRequestBuilder sets, with no message.
    * recordRetry, recordSuccess, recordTick, recordSync, recordFlush and recordUpload use it with
    * codes 41 to 46.
    */
   private final void logSimpleEvent(int eventCode) {
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      this.eventLogger.logProtoEvent((LogRequest)requestBuilder.build(), eventCode);
   }

   /**
    * Creates the request builder every logged event starts from. It sets, in order, the platform
    * type (bit 2), the account ID when accountId is non-null (bit 32), the configuration status
    * (bit 4), and finally the message if present. The builder is returned unbuilt, so callers can
    * still attach a ClientEvent or a study type before building.
    */
   private final SignalValueBuilder newRequestBuilder(Optional message) {
      SignalValueBuilder requestBuilder = LogRequest.DEFAULT_INSTANCE.createBuilder();
      Context context = this.context;
      int platformType;
      // The build checks run in this order and the first match wins, so a context reported as both
      // dev and dogfood gets 3. When none match, 2 is used.
      if (BuildProperties.isDevBuild(context)) {
         platformType = 3;
      } else if (BuildProperties.isDogfoodBuild(context)) {
         platformType = 5;
      } else if (BuildProperties.isReleaseBuild(context)) {
         platformType = 6;
      } else {
         platformType = 2;
      }

      if (requestBuilder.built) {
         requestBuilder.copyOnWrite();
         requestBuilder.built = false;
      }

      LogRequest platformRequest = (LogRequest)requestBuilder.instance;
      // The chosen number is passed through DeviceEnums.toNumber before it is stored, and bit 2
      // marks the field present.
      platformRequest.platformType = DeviceEnums.toNumber(platformType);
      platformRequest.bitField0 |= 2;
      // accountId is read once into a local, so the null test and the stored value agree even if
      // the field is reassigned during the call.
      String currentAccountId = this.accountId;
      if (currentAccountId != null) {
         if (requestBuilder.built) {
            requestBuilder.copyOnWrite();
            requestBuilder.built = false;
         }

         LogRequest accountRequest = (LogRequest)requestBuilder.instance;
         // A non-null account ID is stored with bit 32. When the field is null, the account ID and
         // its bit stay unset.
         currentAccountId.getClass();
         accountRequest.bitField0 |= 32;
         accountRequest.accountId = currentAccountId;
      }

      int configEnvironment;
      // Derives the configuration environment from the phenotype flags; falls back to 2 when it cannot be determined.
      resolved: {
         try {
            // The detector's flags object supplies futures. Each value below is read only after
            // the phenotype and sync futures both report done.
            EnvironmentDetector detector = this.environment;
            // Only the isPhenotypeEnabled and isSyncEnabled flags are checked with isDone(). If either is
            // still pending, control skips the whole if, leaves the inner try, and reaches the
            // IllegalStateException below.
            try {
               // Because isDone is checked first, get on these two futures returns without
               // waiting. The other futures in the chain are not checked with isDone, so each of
               // their get calls waits until that future completes.
               if (detector.flags.isPhenotypeEnabled().isDone() && detector.flags.isSyncEnabled().isDone()) {
                  // The first flag that reads true decides the value, so the order of these tests
                  // matters. For example, phenotype false, sync false and the sync-interval flag
                  // true yields 9, and no later flag is read.
                  if ((Boolean)detector.flags.isPhenotypeEnabled().get()) {
                     configEnvironment = 3;
                  } else if ((Boolean)detector.flags.isSyncEnabled().get()) {
                     configEnvironment = 4;
                  } else if ((Boolean)detector.flags.getSyncIntervalMs().get()) {
                     configEnvironment = 9;
                  } else if ((Boolean)detector.flags.getDownloadTimeoutMs().get()) {
                     configEnvironment = 10;
                  } else if ((Boolean)detector.flags.getModelVersion().get()) {
                     configEnvironment = 11;
                  } else if ((Boolean)detector.flags.getUpdateIntervalHours().get()) {
                     configEnvironment = 12;
                  } else if ((Boolean)detector.flags.isFeatureGateEnabled().get()) {
                     configEnvironment = 7;
                  } else if ((Boolean)detector.flags.getCacheDurationMs().get()) {
                     configEnvironment = 5;
                  } else if ((Boolean)detector.flags.getActiveConfigVersion().get()) {
                     configEnvironment = 8;
                  } else if (!(Boolean)detector.flags.isAnalyticsEnabled().get() && !(Boolean)detector.flags.getLocaleOverride().get()) {
                     configEnvironment = 2;
                  } else {
                     configEnvironment = 6;
                  }

                  // Leaving the labelled block skips the throw and the outer catch, so the value
                  // just chosen is kept.
                  break resolved;
               }
            } catch (Exception e) {
               // Any exception thrown while reading the flags lands here, including the
               // NullPointerException raised when a null result is unboxed. For an interruption,
               // the thread's interrupt flag is set again so code further up can still see it.
               if (e instanceof InterruptedException) {
                  Thread.currentThread().interrupt();
               }

               LogBuilder environmentLog = (LogBuilder)((LogBuilder)((LogBuilder)EnvironmentDetector.LOG_KEY.atLevel()).withCause(e)).withSource("com/google/android/apps/cerebra/dunlin/common/environment/Environment", "getVicoConfigurationEnvironment", 230, "Environment.java");
               environmentLog.log("Unable to determine the configuration environment for the device.");
               // After logging with the cause through EnvironmentDetector.LOG_KEY, the status
               // falls back to 2 and the labelled block is left.
               configEnvironment = 2;
               break resolved;
            }

            // This throw sits outside the inner try, so the outer catch below handles it, not the
            // Exception catch above.
            throw new IllegalStateException("Phenotype flags should be synced and complete, but are not.");
         } catch (IllegalStateException e) {
            // The pending-flags case is logged through this class's logger and also resolves to 2,
            // so it yields a status value instead of propagating an exception.
            LogBuilder extensionLog = (LogBuilder)((LogBuilder)((LogBuilder)logger.atLevel()).withCause(e)).withSource("com/google/android/apps/cerebra/dunlin/logging/VicoAppUsageReporter", "createVicoExtension", 998, "VicoAppUsageReporter.java");
            extensionLog.log("Unable to retrieve phenotype flag-derived configuration environment");
            configEnvironment = 2;
         }
      }

      if (requestBuilder.built) {
         requestBuilder.copyOnWrite();
         requestBuilder.built = false;
      }

      LogRequest statusRequest = (LogRequest)requestBuilder.instance;
      // The resolved value (2 on any fallback) is converted with DeviceEnums.toNumber and marked
      // with bit 4.
      statusRequest.status = DeviceEnums.toNumber(configEnvironment);
      statusRequest.bitField0 |= 4;
      // The message is applied last, through StringValueSetter; an empty Optional leaves the
      // request without one.
      message.ifPresent(new StringValueSetter(requestBuilder));
      return requestBuilder;
   }

   /**
    * Attaches a ClientEvent to a request builder the caller has already prepared with its message
    * and study type. The event carries NotificationInfo for the task name, plus the duration when
    * present, and is sent under the caller's code. Callers choose the code by kind: 18 with no
    * duration, 19 and 20 with one, and 24 for recordWarning.
    */
   private final void logNotificationEvent(SignalValueBuilder requestBuilder, int eventCode, String taskName, Optional duration) {
      SignalValueBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
      SignalValueBuilder notificationBuilder = NotificationInfo.DEFAULT_INSTANCE.createBuilder();
      if (notificationBuilder.built) {
         notificationBuilder.copyOnWrite();
         notificationBuilder.built = false;
      }

      NotificationInfo notification = (NotificationInfo)notificationBuilder.instance;
      // A null taskName throws NullPointerException here. The caller has already created its
      // request builder, but nothing is sent.
      taskName.getClass();
      notification.bitField0 |= 1;
      notification.taskName = taskName;
      if (eventBuilder.built) {
         eventBuilder.copyOnWrite();
         eventBuilder.built = false;
      }

      ClientEvent event = (ClientEvent)eventBuilder.instance;
      NotificationInfo builtNotification = (NotificationInfo)notificationBuilder.build();
      builtNotification.getClass();
      event.notificationInfo = builtNotification;
      // Bit 128 marks notification info present on the event.
      event.bitField0 |= 128;
      // The optional duration goes through DurationSetter on the event builder. It runs before the
      // event is built just below, so it becomes part of the attached event.
      duration.ifPresent(new DurationSetter(eventBuilder));
      if (requestBuilder.built) {
         requestBuilder.copyOnWrite();
         requestBuilder.built = false;
      }

      LogRequest request = (LogRequest)requestBuilder.instance;
      ClientEvent builtEvent = (ClientEvent)eventBuilder.build();
      LogRequest defaultRequest = LogRequest.DEFAULT_INSTANCE;
      builtEvent.getClass();
      request.clientEvent = builtEvent;
      request.bitField0 |= 1;
      this.eventLogger.logProtoEvent((LogRequest)requestBuilder.build(), eventCode);
   }

   /**
    * Sends, always under event code 23, a ClientEvent whose StatusInfo holds a code, a fixed kind
    * and, when the reminder kind maps to a type, that type's number. recordCode, recordIntValue
    * and recordIntCode call it with status codes 2, 3 and 4.
    */
   private final void logStatusEvent(int statusCode, int reminderKind) {
      SignalValueBuilder statusBuilder = StatusInfo.DEFAULT_INSTANCE.createBuilder();
      if (statusBuilder.built) {
         statusBuilder.copyOnWrite();
         statusBuilder.built = false;
      }

      StatusInfo status = (StatusInfo)statusBuilder.instance;
      // The stored code is one less than the argument. For example, recordIntValue passes 3, so
      // code becomes 2 and bit 1 is set.
      status.code = statusCode - 1;
      status.bitField0 |= 1;
      // kind is always 1 here, with bit 2 marking it set.
      status.kind = 1;
      status.bitField0 |= 2;
      Optional reminderType = reminderTypeFor(reminderKind);
      // For an unmapped reminder kind such as 1 or 5, detail and bit 4 stay unset, and the status
      // carries only code and kind.
      if (reminderType.isPresent()) {
         ReminderType presentType = (ReminderType)reminderType.get();
         if (statusBuilder.built) {
            statusBuilder.copyOnWrite();
            statusBuilder.built = false;
         }

         StatusInfo reminderStatus = (StatusInfo)statusBuilder.instance;
         reminderStatus.detail = presentType.getNumber();
         reminderStatus.bitField0 |= 4;
      }

      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      SignalValueBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
      if (eventBuilder.built) {
         eventBuilder.copyOnWrite();
         eventBuilder.built = false;
      }

      ClientEvent event = (ClientEvent)eventBuilder.instance;
      StatusInfo builtStatus = (StatusInfo)statusBuilder.build();
      builtStatus.getClass();
      event.statusInfo = builtStatus;
      // Bit 4 on the event marks status info present.
      event.bitField0 |= 4;
      if (requestBuilder.built) {
         requestBuilder.copyOnWrite();
         requestBuilder.built = false;
      }

      LogRequest request = (LogRequest)requestBuilder.instance;
      ClientEvent builtEvent = (ClientEvent)eventBuilder.build();
      LogRequest defaultRequest = LogRequest.DEFAULT_INSTANCE;
      builtEvent.getClass();
      request.clientEvent = builtEvent;
      request.bitField0 |= 1;
      LogRequest builtRequest = (LogRequest)requestBuilder.build();
      this.eventLogger.logProtoEvent(builtRequest, 23);
   }

   @Override
   public final void recordAccountEvent(String value) {
      this.logStringEvent(34, value, Optional.empty());
   }

   @Override
   public final void recordAccountPair(String value, String message) {
      // Optional.of throws NullPointerException for a null message before logStringEvent runs. The
      // same holds for the other string methods that take a message.
      this.logStringEvent(35, value, Optional.of(message));
   }

   @Override
   public final void recordEventName(String value) {
      this.logStringEvent(37, value, Optional.empty());
   }

   @Override
   public final void recordEventPair(String value, String message) {
      this.logStringEvent(36, value, Optional.of(message));
   }

   @Override
   public final void recordStudyEvent(String value, String message) {
      this.logStringEvent(38, value, Optional.of(message));
   }

   @Override
   public final void recordStudyName(String value) {
      this.logStringEvent(39, value, Optional.empty());
   }

   @Override
   public final void recordStudyPair(String value, String message) {
      this.logStringEvent(40, value, Optional.of(message));
   }

   /**
    * Maps a page ID to a page number and reports the page under code 10, with an optional duration
    * and study type; nothing is logged for an unknown ID. The number is stored minus one.
    * StudySummaryActivity keeps the default 2, so it is stored as 1; SystemNotificationSettings is
    * stored as 9.
    */
   @Override
   public final void recordTimedEvent(String pageId, String studyId, Duration duration) {
      int page = 2;
      // A string switch on a null pageId throws NullPointerException. Matching is exact.
      // DataVizFragment takes 8 and SettingsFragment takes 9, so the numbers do not follow the
      // case order.
      switch(pageId) {
      case "StudySummaryActivity":
         break;
      case "StudySettingsActivity":
         page = 3;
         break;
      case "StudyPermissionsActivity":
         page = 4;
         break;
      case "StudyWithdrawActivity":
         page = 5;
         break;
      case "StudyListFragment":
         page = 6;
         break;
      case "ToDosFragment":
         page = 7;
         break;
      case "SettingsFragment":
         page = 9;
         break;
      case "DataVizFragment":
         page = 8;
         break;
      case "SystemNotificationSettings":
         page = 10;
         break;
      default:
         // An unknown ID is written to the diagnostic logger and marked with 0, which the check
         // below turns into an early return.
         LogBuilder logBuilder = (LogBuilder)((LogBuilder)logger.atLevel()).withSource("com/google/android/apps/cerebra/dunlin/logging/VicoAppUsageReporter", "logPageView", 287, "VicoAppUsageReporter.java");
         logBuilder.log("Unknown page ID: %s", pageId);
         page = 0;
         break;
      }

      // Returning here means no request is built, and eventLogger receives nothing for an unknown
      // page.
      if (page == 0) {
         return;
      }

      SignalValueBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
      SignalValueBuilder pageBuilder = PageInfo.DEFAULT_INSTANCE.createBuilder();
      if (pageBuilder.built) {
         pageBuilder.copyOnWrite();
         pageBuilder.built = false;
      }

      PageInfo pageInfo = (PageInfo)pageBuilder.instance;
      pageInfo.page = page - 1;
      pageInfo.bitField0 |= 1;
      if (eventBuilder.built) {
         eventBuilder.copyOnWrite();
         eventBuilder.built = false;
      }

      ClientEvent event = (ClientEvent)eventBuilder.instance;
      PageInfo builtPage = (PageInfo)pageBuilder.build();
      builtPage.getClass();
      event.pageInfo = builtPage;
      // Bit 8 on the event marks page info present.
      event.bitField0 |= 8;
      // A null duration leaves the event with only page info. Otherwise the converted duration is
      // added with bit 64, as in logTimedJob.
      if (duration != null) {
         ProtoDuration protoDuration = DurationConverter.toProtoDuration(duration);
         if (eventBuilder.built) {
            eventBuilder.copyOnWrite();
            eventBuilder.built = false;
         }

         ClientEvent durationEvent = (ClientEvent)eventBuilder.instance;
         protoDuration.getClass();
         durationEvent.duration = protoDuration;
         durationEvent.bitField0 |= 64;
      }

      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      if (requestBuilder.built) {
         requestBuilder.copyOnWrite();
         requestBuilder.built = false;
      }

      LogRequest request = (LogRequest)requestBuilder.instance;
      ClientEvent builtEvent = (ClientEvent)eventBuilder.build();
      LogRequest defaultRequest = LogRequest.DEFAULT_INSTANCE;
      builtEvent.getClass();
      request.clientEvent = builtEvent;
      request.bitField0 |= 1;
      // The study type is applied only for a non-null studyId that studyTypeFor recognises. An
      // unrecognised ID is logged there and omitted here.
      if (studyId != null) {
         Optional studyType = studyTypeFor(studyId);
         requestBuilder.getClass();
         studyType.ifPresent(new FirstValueSetter(requestBuilder));
      }

      LogRequest builtRequest = (LogRequest)requestBuilder.build();
      this.eventLogger.logProtoEvent(builtRequest, 10);
   }

   @Override
   public final void logEvent(int event) {
      // The caller's code is passed through unchanged, with a request holding only the
      // newRequestBuilder fields.
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.empty()).build(), event);
   }

   public final void recordEmptyEvent() {
      // Sends the same bare request as logEvent, fixed at code 64.
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.empty()).build(), 64);
   }

   @Override
   public final void recordEventTag(String message) {
      // ofNullable turns a null message into empty, so a null tag sends code 65 with no message
      // instead of throwing.
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.ofNullable(message)).build(), 65);
   }

   /** A failed log ID lookup, logged as an event tag with the failure's message. */
   public final void reportLogIdFailure(String message) {
      this.recordEventTag(message);
   }

   @Override
   public final void recordMarker() {
      // Sends a bare request under code 66, with no message or event.
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.empty()).build(), 66);
   }

   @Override
   public final void recordTimedResult(SignalType signalType, Duration duration) {
      Optional dataSource = Optional.empty();
      SurveyDataVizType defaultVizType = SurveyDataVizType.UNKNOWN;
      SignalType defaultSignalType = SignalType.UNKNOWN;
      DataSource source;
      // The switch uses ordinal positions, so reordering or inserting SignalType constants changes
      // which source each maps to. Only ordinals 1, 9, 16, 17, 18, 19 and 20 pick a source; any
      // other leaves dataSource empty. A null signalType throws NullPointerException here.
      switch(signalType.ordinal()) {
      case 1:
         source = DataSource.ACTIVITY;
         dataSource = Optional.of(source);
         break;
      case 9:
         source = DataSource.POPULATION_STATS;
         dataSource = Optional.of(source);
         break;
      case 16:
         source = DataSource.PLACE_VISITS;
         dataSource = Optional.of(source);
         break;
      case 17:
         source = DataSource.WORK_HOME;
         dataSource = Optional.of(source);
         break;
      case 18:
         source = DataSource.COVID_PREVALENCE_HOME_STATE;
         dataSource = Optional.of(source);
         break;
      case 19:
         source = DataSource.COVID_PREVALENCE_HOME_COUNTY;
         dataSource = Optional.of(source);
         break;
      case 20:
         source = DataSource.ILI_PREVALENCE;
         dataSource = Optional.of(source);
      }

      SignalValueBuilder sourceBuilder = EventSource.DEFAULT_INSTANCE.createBuilder();
      if (sourceBuilder.built) {
         sourceBuilder.copyOnWrite();
         sourceBuilder.built = false;
      }

      EventSource eventSource = (EventSource)sourceBuilder.instance;
      // Sets kind 3 with bit 1. The data source, when present, is added through DataSourceSetter
      // before the EventSource is built.
      eventSource.kind = 3;
      eventSource.bitField0 |= 1;
      sourceBuilder.getClass();
      dataSource.ifPresent(new DataSourceSetter(sourceBuilder));
      this.logTimedJob((EventSource)sourceBuilder.build(), duration);
   }

   @Override
   public final void recordTimedCategory(SurveyDataVizType vizType, Duration duration) {
      Optional surveyType = Optional.empty();
      SurveyDataVizType defaultVizType = SurveyDataVizType.UNKNOWN;
      SignalType defaultSignalType = SignalType.UNKNOWN;
      SurveyType type;
      // As with SignalType, this depends on SurveyDataVizType's declaration order, and a null
      // vizType throws NullPointerException.
      switch(vizType.ordinal()) {
      case 1:
         type = SurveyType.CHECKIN_SURVEY;
         surveyType = Optional.of(type);
         break;
      case 2:
         type = SurveyType.INTAKE_FORM;
         surveyType = Optional.of(type);
      }

      SignalValueBuilder sourceBuilder = EventSource.DEFAULT_INSTANCE.createBuilder();
      if (sourceBuilder.built) {
         sourceBuilder.copyOnWrite();
         sourceBuilder.built = false;
      }

      EventSource eventSource = (EventSource)sourceBuilder.instance;
      eventSource.kind = 2;
      eventSource.bitField0 |= 1;
      sourceBuilder.getClass();
      surveyType.ifPresent(new SurveyTypeSourceSetter(sourceBuilder));
      this.logTimedJob((EventSource)sourceBuilder.build(), duration);
   }

   @Override
   public final void recordDuration(Duration duration) {
      SignalValueBuilder sourceBuilder = EventSource.DEFAULT_INSTANCE.createBuilder();
      if (sourceBuilder.built) {
         sourceBuilder.copyOnWrite();
         sourceBuilder.built = false;
      }

      EventSource eventSource = (EventSource)sourceBuilder.instance;
      eventSource.kind = 1;
      eventSource.bitField0 |= 1;
      this.logTimedJob((EventSource)sourceBuilder.build(), duration);
   }

   @Override
   public final void recordSignal(String message) {
      // Optional.of means a null message throws NullPointerException before logFlagged builds
      // anything.
      this.logFlagged(false, Optional.of(message));
   }

   @Override
   public final void recordStart() {
      this.logFlagged(true, Optional.empty());
   }

   @Override
   public final void recordStop() {
      // Sends a bare request under 49. Unlike recordStart, it does not go through logFlagged.
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.empty()).build(), 49);
   }

   @Override
   public final void recordFailure() {
      // The fixed message text is attached through newRequestBuilder and sent under code 58.
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.of("Failed to get phenotype flag-derived environment.")).build(), 58);
   }

   @Override
   public final void recordSync() {
      this.logSimpleEvent(44);
   }

   @Override
   public final void recordTick() {
      this.logSimpleEvent(43);
   }

   @Override
   public final void recordUpload() {
      this.logSimpleEvent(46);
   }

   @Override
   public final void recordFlush() {
      this.logSimpleEvent(45);
   }

   @Override
   public final void recordRetry() {
      this.logSimpleEvent(41);
   }

   @Override
   public final void recordSuccess() {
      this.logSimpleEvent(42);
   }

   @Override
   public final void recordCounts(int first, int second) {
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      // studyTypeFor always matches this constant ID, so the study type is always present here and
      // in the other methods that pass it.
      Optional studyType = studyTypeFor("respiratory_study");
      requestBuilder.getClass();
      studyType.ifPresent(new FirstValueSetter(requestBuilder));
      SignalValueBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
      SignalValueBuilder signalBuilder = SignalInfo.DEFAULT_INSTANCE.createBuilder();
      if (signalBuilder.built) {
         signalBuilder.copyOnWrite();
         signalBuilder.built = false;
      }

      SignalInfo signal = (SignalInfo)signalBuilder.instance;
      // On the fresh SignalInfo, bitField0 becomes 1 to mark first as set.
      signal.bitField0 = 1;
      signal.first = first;
      SignalValueBuilder countBuilder = CountInfo.DEFAULT_INSTANCE.createBuilder();
      if (countBuilder.built) {
         countBuilder.copyOnWrite();
         countBuilder.built = false;
      }

      CountInfo count = (CountInfo)countBuilder.instance;
      count.bitField0 |= 1;
      // second goes into its own CountInfo, marked with bit 1, which is built and nested into the
      // signal below.
      count.second = second;
      if (signalBuilder.built) {
         signalBuilder.copyOnWrite();
         signalBuilder.built = false;
      }

      SignalInfo pairedSignal = (SignalInfo)signalBuilder.instance;
      CountInfo builtCount = (CountInfo)countBuilder.build();
      builtCount.getClass();
      pairedSignal.pair = builtCount;
      // The built CountInfo becomes the signal's pair, and kind is set to 2.
      pairedSignal.kind = 2;
      if (eventBuilder.built) {
         eventBuilder.copyOnWrite();
         eventBuilder.built = false;
      }

      ClientEvent event = (ClientEvent)eventBuilder.instance;
      SignalInfo builtSignal = (SignalInfo)signalBuilder.build();
      builtSignal.getClass();
      event.signalInfo = builtSignal;
      // Bit 1024 on the event marks signal info present.
      event.bitField0 |= 1024;
      if (requestBuilder.built) {
         requestBuilder.copyOnWrite();
         requestBuilder.built = false;
      }

      LogRequest request = (LogRequest)requestBuilder.instance;
      ClientEvent builtEvent = (ClientEvent)eventBuilder.build();
      LogRequest defaultRequest = LogRequest.DEFAULT_INSTANCE;
      builtEvent.getClass();
      request.clientEvent = builtEvent;
      request.bitField0 |= 1;
      LogRequest builtRequest = (LogRequest)requestBuilder.build();
      this.eventLogger.logProtoEvent(builtRequest, 55);
   }

   @Override
   public final void recordReset() {
      // The survey methods vary only in code and survey type. Code 7 is used by recordCancel,
      // recordComplete and recordShutdown; code 8 by recordReset, recordResume and recordBoot;
      // code 9 only by recordInit. Each passes CHECKIN_SURVEY, INTAKE_FORM or SETUP_SURVEY as
      // shown.
      this.logSurveyEvent(8, studyTypeFor("respiratory_study"), SurveyType.CHECKIN_SURVEY);
   }

   @Override
   public final void clearPending() {
      // Sends a bare request under code 2.
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.empty()).build(), 2);
   }

   @Override
   public final void recordIntCode(int reminderKind) {
      // Status code 4 becomes 3 once logStatusEvent subtracts one.
      this.logStatusEvent(4, reminderKind);
   }

   @Override
   public final void recordIntValue(int reminderKind) {
      this.logStatusEvent(3, reminderKind);
   }

   @Override
   public final void recordCancel() {
      this.logSurveyEvent(7, studyTypeFor("respiratory_study"), SurveyType.CHECKIN_SURVEY);
   }

   @Override
   public final void recordPause() {
      // The fixed message text is sent under code 50.
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.of("Device GMSCore version does not meet the minimum requirement.")).build(), 50);
   }

   @Override
   public final void recordResume() {
      this.logSurveyEvent(8, studyTypeFor("respiratory_study"), SurveyType.INTAKE_FORM);
   }

   @Override
   public final void recordComplete() {
      this.logSurveyEvent(7, studyTypeFor("respiratory_study"), SurveyType.INTAKE_FORM);
   }

   @Override
   public final void recordDelayedEvent(Duration duration, String message) {
      // Builds the request with the message and the respiratory study type, then hands it to
      // logNotificationEvent with the fixed task name, the duration and code 20. Optional.of means
      // a null message or duration throws NullPointerException.
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.of(message));
      Optional studyType = studyTypeFor("respiratory_study");
      requestBuilder.getClass();
      studyType.ifPresent(new FirstValueSetter(requestBuilder));
      this.logNotificationEvent(requestBuilder, 20, "RespiratoryNotificationTask", Optional.of(duration));
   }

   @Override
   public final void recordEnd() {
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      Optional studyType = studyTypeFor("respiratory_study");
      requestBuilder.getClass();
      studyType.ifPresent(new FirstValueSetter(requestBuilder));
      // Follows the same pattern with code 18 and no duration; recordInterval uses 19 with a
      // duration.
      this.logNotificationEvent(requestBuilder, 18, "RespiratoryNotificationTask", Optional.empty());
   }

   @Override
   public final void recordInterval(Duration duration) {
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      Optional studyType = studyTypeFor("respiratory_study");
      requestBuilder.getClass();
      studyType.ifPresent(new FirstValueSetter(requestBuilder));
      this.logNotificationEvent(requestBuilder, 19, "RespiratoryNotificationTask", Optional.of(duration));
   }

   @Override
   public final void recordInit() {
      this.logSurveyEvent(9, studyTypeFor("respiratory_study"), SurveyType.SETUP_SURVEY);
   }

   @Override
   public final void recordBoot() {
      this.logSurveyEvent(8, studyTypeFor("respiratory_study"), SurveyType.SETUP_SURVEY);
   }

   @Override
   public final void recordShutdown() {
      this.logSurveyEvent(7, studyTypeFor("respiratory_study"), SurveyType.SETUP_SURVEY);
   }

   @Override
   public final void recordDoze() {
      // Sends only the base fields plus the respiratory study type, under 55. recordWake and
      // recordIdle do the same with 67 and 3.
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      Optional studyType = studyTypeFor("respiratory_study");
      requestBuilder.getClass();
      studyType.ifPresent(new FirstValueSetter(requestBuilder));
      LogRequest request = (LogRequest)requestBuilder.build();
      this.eventLogger.logProtoEvent(request, 55);
   }

   @Override
   public final void recordWake() {
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      Optional studyType = studyTypeFor("respiratory_study");
      requestBuilder.getClass();
      studyType.ifPresent(new FirstValueSetter(requestBuilder));
      LogRequest request = (LogRequest)requestBuilder.build();
      this.eventLogger.logProtoEvent(request, 67);
   }

   @Override
   public final void recordIdle() {
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      Optional studyType = studyTypeFor("respiratory_study");
      requestBuilder.getClass();
      studyType.ifPresent(new FirstValueSetter(requestBuilder));
      LogRequest request = (LogRequest)requestBuilder.build();
      this.eventLogger.logProtoEvent(request, 3);
   }

   @Override
   public final void recordNamedSignal(String message) {
      // The named-event methods share code 14 and differ in survey stage: none here, CONSENT in
      // recordNamedState, ELIGIBILITY_SCREENING in recordNamedError. ofNullable turns a null
      // message into empty.
      this.logNamedEvent(14, studyTypeFor("respiratory_study"), Optional.ofNullable(message), Optional.empty());
   }

   @Override
   public final void recordNamedState(String message) {
      this.logNamedEvent(14, studyTypeFor("respiratory_study"), Optional.ofNullable(message), Optional.of(SurveyStage.CONSENT));
   }

   @Override
   public final void recordNamedError(String message) {
      this.logNamedEvent(14, studyTypeFor("respiratory_study"), Optional.ofNullable(message), Optional.of(SurveyStage.ELIGIBILITY_SCREENING));
   }

   @Override
   public final void recordCheckpoint() {
      // Sends code 5 with only the study type.
      this.logNamedEvent(5, studyTypeFor("respiratory_study"), Optional.empty(), Optional.empty());
   }

   @Override
   public final void recordHeartbeat() {
      // Sends code 13 with a fixed message and the study type.
      this.logNamedEvent(13, studyTypeFor("respiratory_study"), Optional.of("User ineligible"), Optional.empty());
   }

   @Override
   public final void recordNamedAction(String name) {
      // Sends under code 11 a ClientEvent with ActionInfo holding the name. The respiratory study
      // type is applied after the event is attached.
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      SignalValueBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
      SignalValueBuilder actionBuilder = ActionInfo.DEFAULT_INSTANCE.createBuilder();
      if (actionBuilder.built) {
         actionBuilder.copyOnWrite();
         actionBuilder.built = false;
      }

      ActionInfo action = (ActionInfo)actionBuilder.instance;
      // A null name throws NullPointerException here, before the action's bit or name is written.
      name.getClass();
      action.bitField0 |= 1;
      action.name = name;
      if (eventBuilder.built) {
         eventBuilder.copyOnWrite();
         eventBuilder.built = false;
      }

      ClientEvent event = (ClientEvent)eventBuilder.instance;
      ActionInfo builtAction = (ActionInfo)actionBuilder.build();
      builtAction.getClass();
      event.actionInfo = builtAction;
      // Bit 1 on the event marks action info present.
      event.bitField0 |= 1;
      if (requestBuilder.built) {
         requestBuilder.copyOnWrite();
         requestBuilder.built = false;
      }

      LogRequest request = (LogRequest)requestBuilder.instance;
      ClientEvent builtEvent = (ClientEvent)eventBuilder.build();
      LogRequest defaultRequest = LogRequest.DEFAULT_INSTANCE;
      builtEvent.getClass();
      request.clientEvent = builtEvent;
      request.bitField0 |= 1;
      Optional studyType = studyTypeFor("respiratory_study");
      requestBuilder.getClass();
      studyType.ifPresent(new FirstValueSetter(requestBuilder));
      LogRequest builtRequest = (LogRequest)requestBuilder.build();
      this.eventLogger.logProtoEvent(builtRequest, 11);
   }

   @Override
   public final void recordFullEvent(String taskName, Duration duration, String message) {
      // Works like recordDelayedEvent, but the caller supplies the task name. A null taskName
      // throws inside logNotificationEvent after the request builder is prepared.
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.of(message));
      Optional studyType = studyTypeFor("respiratory_study");
      requestBuilder.getClass();
      studyType.ifPresent(new FirstValueSetter(requestBuilder));
      this.logNotificationEvent(requestBuilder, 20, taskName, Optional.of(duration));
   }

   @Override
   public final void recordLabel(String taskName) {
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      Optional studyType = studyTypeFor("respiratory_study");
      requestBuilder.getClass();
      studyType.ifPresent(new FirstValueSetter(requestBuilder));
      this.logNotificationEvent(requestBuilder, 18, taskName, Optional.empty());
   }

   @Override
   public final void recordLabelDuration(String taskName, Duration duration) {
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      Optional studyType = studyTypeFor("respiratory_study");
      requestBuilder.getClass();
      studyType.ifPresent(new FirstValueSetter(requestBuilder));
      this.logNotificationEvent(requestBuilder, 19, taskName, Optional.of(duration));
   }

   @Override
   public final void recordWarning(String taskName) {
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      Optional studyType = studyTypeFor("respiratory_study");
      requestBuilder.getClass();
      studyType.ifPresent(new FirstValueSetter(requestBuilder));
      // Code 24, with no duration; recordWarning is the only caller that uses it.
      this.logNotificationEvent(requestBuilder, 24, taskName, Optional.empty());
   }

   @Override
   public final void recordLevel(int reminderKind) {
      // Sends under code 21 either the base request alone, when reminderKind does not map to a
      // type, or the request with a ClientEvent whose StatusInfo carries only the reminder type's
      // number. Unlike logStatusEvent, no code or kind is set in the status.
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      Optional reminderType = reminderTypeFor(reminderKind);
      if (reminderType.isPresent()) {
         SignalValueBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
         SignalValueBuilder statusBuilder = StatusInfo.DEFAULT_INSTANCE.createBuilder();
         ReminderType presentType = (ReminderType)reminderType.get();
         if (statusBuilder.built) {
            statusBuilder.copyOnWrite();
            statusBuilder.built = false;
         }

         StatusInfo status = (StatusInfo)statusBuilder.instance;
         // detail holds the reminder type's number, with bit 4. For example, reminderKind 4 gives
         // PARTICIPATION's number.
         status.detail = presentType.getNumber();
         status.bitField0 |= 4;
         if (eventBuilder.built) {
            eventBuilder.copyOnWrite();
            eventBuilder.built = false;
         }

         ClientEvent event = (ClientEvent)eventBuilder.instance;
         StatusInfo builtStatus = (StatusInfo)statusBuilder.build();
         builtStatus.getClass();
         event.statusInfo = builtStatus;
         event.bitField0 |= 4;
         if (requestBuilder.built) {
            requestBuilder.copyOnWrite();
            requestBuilder.built = false;
         }

         LogRequest request = (LogRequest)requestBuilder.instance;
         ClientEvent builtEvent = (ClientEvent)eventBuilder.build();
         LogRequest defaultRequest = LogRequest.DEFAULT_INSTANCE;
         builtEvent.getClass();
         request.clientEvent = builtEvent;
         request.bitField0 |= 1;
      }

      // The request is built and sent on both paths, so an unmapped kind still logs code 21.
      LogRequest builtRequest = (LogRequest)requestBuilder.build();
      this.eventLogger.logProtoEvent(builtRequest, 21);
   }

   @Override
   public final void recordLevelMessage(int reminderKind, String message) {
      // Works like recordLevel but with a message and code 22. Optional.of makes a null message
      // throw before anything is built.
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.of(message));
      Optional reminderType = reminderTypeFor(reminderKind);
      if (reminderType.isPresent()) {
         SignalValueBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
         SignalValueBuilder statusBuilder = StatusInfo.DEFAULT_INSTANCE.createBuilder();
         ReminderType presentType = (ReminderType)reminderType.get();
         if (statusBuilder.built) {
            statusBuilder.copyOnWrite();
            statusBuilder.built = false;
         }

         StatusInfo status = (StatusInfo)statusBuilder.instance;
         status.detail = presentType.getNumber();
         status.bitField0 |= 4;
         if (eventBuilder.built) {
            eventBuilder.copyOnWrite();
            eventBuilder.built = false;
         }

         ClientEvent event = (ClientEvent)eventBuilder.instance;
         StatusInfo builtStatus = (StatusInfo)statusBuilder.build();
         builtStatus.getClass();
         event.statusInfo = builtStatus;
         event.bitField0 |= 4;
         if (requestBuilder.built) {
            requestBuilder.copyOnWrite();
            requestBuilder.built = false;
         }

         LogRequest request = (LogRequest)requestBuilder.instance;
         ClientEvent builtEvent = (ClientEvent)eventBuilder.build();
         LogRequest defaultRequest = LogRequest.DEFAULT_INSTANCE;
         builtEvent.getClass();
         request.clientEvent = builtEvent;
         request.bitField0 |= 1;
      }

      LogRequest builtRequest = (LogRequest)requestBuilder.build();
      this.eventLogger.logProtoEvent(builtRequest, 22);
   }

   @Override
   public final void recordCode(int reminderKind) {
      // Status code 2 becomes 1 after the subtraction in logStatusEvent.
      this.logStatusEvent(2, reminderKind);
   }

   @Override
   public final void recordGeneric() {
      LogRequest request = (LogRequest)this.newRequestBuilder(Optional.empty()).build();
      this.eventLogger.logProtoEvent(request, 57);
   }

   @Override
   public final void recordTimedSignal(String studyId, Duration duration) {
      // Sends under code 4 a ClientEvent carrying only the duration, then applies the study type
      // for studyId. studyId must be non-null, because it goes straight to studyTypeFor, which
      // calls equals on it.
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      SignalValueBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
      ProtoDuration protoDuration = DurationConverter.toProtoDuration(duration);
      if (eventBuilder.built) {
         eventBuilder.copyOnWrite();
         eventBuilder.built = false;
      }

      ClientEvent event = (ClientEvent)eventBuilder.instance;
      protoDuration.getClass();
      event.duration = protoDuration;
      // Bit 64 marks the duration; no source or other info is set on this event.
      event.bitField0 |= 64;
      if (requestBuilder.built) {
         requestBuilder.copyOnWrite();
         requestBuilder.built = false;
      }

      LogRequest request = (LogRequest)requestBuilder.instance;
      ClientEvent builtEvent = (ClientEvent)eventBuilder.build();
      LogRequest defaultRequest = LogRequest.DEFAULT_INSTANCE;
      builtEvent.getClass();
      request.clientEvent = builtEvent;
      request.bitField0 |= 1;
      Optional studyType = studyTypeFor(studyId);
      requestBuilder.getClass();
      studyType.ifPresent(new FirstValueSetter(requestBuilder));
      LogRequest builtRequest = (LogRequest)requestBuilder.build();
      this.eventLogger.logProtoEvent(builtRequest, 4);
   }

   @Override
   public final void recordMessage(String message) {
      // ofNullable turns a null message into empty, so code 6 is still sent.
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.ofNullable(message)).build(), 6);
   }

   @Override
   public final void recordDetail(String message) {
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.ofNullable(message)).build(), 68);
   }

   @Override
   public final void recordStatus(String message) {
      // Optional.of makes a null message throw NullPointerException; recordValue and recordKey
      // behave the same for codes 27 and 62.
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.of(message)).build(), 59);
   }

   @Override
   public final void recordPing() {
      LogRequest request = (LogRequest)this.newRequestBuilder(Optional.empty()).build();
      this.eventLogger.logProtoEvent(request, 63);
   }

   @Override
   public final void recordNotice() {
      LogRequest request = (LogRequest)this.newRequestBuilder(Optional.empty()).build();
      this.eventLogger.logProtoEvent(request, 25);
   }

   @Override
   public final void recordAlert() {
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.empty()).build(), 26);
   }

   @Override
   public final void recordValue(String message) {
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.of(message)).build(), 27);
   }

   @Override
   public final void recordBatch() {
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.empty()).build(), 60);
   }

   @Override
   public final void recordCommit() {
      LogRequest request = (LogRequest)this.newRequestBuilder(Optional.empty()).build();
      this.eventLogger.logProtoEvent(request, 61);
   }

   @Override
   public final void recordKey(String message) {
      LogRequest request = (LogRequest)this.newRequestBuilder(Optional.of(message)).build();
      this.eventLogger.logProtoEvent(request, 62);
   }

   @Override
   public final void recordSnapshot() {
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.empty()).build(), 51);
   }

   @Override
   public final void recordResult(String message) {
      // ofNullable accepts a null message here and in recordOutcome, sending 52 or 53 with no
      // message.
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.ofNullable(message)).build(), 52);
   }

   @Override
   public final void recordOutcome(String message) {
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.ofNullable(message)).build(), 53);
   }

   @Override
   public final void recordClose() {
      LogRequest request = (LogRequest)this.newRequestBuilder(Optional.empty()).build();
      this.eventLogger.logProtoEvent(request, 54);
   }

   @Override
   public final void recordElapsed(Duration duration) {
      // Sends the base request under 56, adding a ClientEvent with the converted duration only
      // when duration is non-null.
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      if (duration != null) {
         SignalValueBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
         ProtoDuration protoDuration = DurationConverter.toProtoDuration(duration);
         if (eventBuilder.built) {
            eventBuilder.copyOnWrite();
            eventBuilder.built = false;
         }

         ClientEvent event = (ClientEvent)eventBuilder.instance;
         protoDuration.getClass();
         event.duration = protoDuration;
         event.bitField0 |= 64;
         if (requestBuilder.built) {
            requestBuilder.copyOnWrite();
            requestBuilder.built = false;
         }

         LogRequest request = (LogRequest)requestBuilder.instance;
         ClientEvent builtEvent = (ClientEvent)eventBuilder.build();
         LogRequest defaultRequest = LogRequest.DEFAULT_INSTANCE;
         builtEvent.getClass();
         request.clientEvent = builtEvent;
         request.bitField0 |= 1;
      }

      LogRequest builtRequest = (LogRequest)requestBuilder.build();
      this.eventLogger.logProtoEvent(builtRequest, 56);
   }

   @Override
   public final void recordTrigger(String studyId) {
      Optional studyType;
      // A null studyId skips the lookup and sends code 12 with no study type. A non-null ID that
      // studyTypeFor does not recognise is logged there and likewise omitted.
      if (studyId == null) {
         studyType = Optional.empty();
      } else {
         studyType = this.studyTypeFor(studyId);
      }

      this.logNamedEvent(12, studyType, Optional.empty(), Optional.empty());
   }

   @Override
   public final void recordPairEvent(String studyId, String message) {
      Optional studyType;
      if (studyId == null) {
         studyType = Optional.empty();
      } else {
         studyType = this.studyTypeFor(studyId);
      }

      // The message is wrapped with Optional.of, so a null message throws NullPointerException
      // even though a null studyId is accepted.
      this.logNamedEvent(15, studyType, Optional.of(message), Optional.empty());
   }

   @Override
   public final void recordOpen() {
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.empty()).build(), 28);
   }

   @Override
   public final void recordEnable() {
      this.eventLogger.logProtoEvent((LogRequest)this.newRequestBuilder(Optional.empty()).build(), 29);
   }

   @Override
   public final void recordObject(NotificationChannelType trackedObject) {
      // Sends the base request under 30, adding a ClientEvent with ObjectInfo when trackedObject
      // is non-null. recordObjectAlt is identical except for code 31.
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      if (trackedObject != null) {
         SignalValueBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
         SignalValueBuilder objectBuilder = ObjectInfo.DEFAULT_INSTANCE.createBuilder();
         // The object's code is converted with DeviceEnums.toNumber and marked with bit 1 in
         // ObjectInfo.
         int code = trackedObject.getCode();
         if (objectBuilder.built) {
            objectBuilder.copyOnWrite();
            objectBuilder.built = false;
         }

         ObjectInfo objectInfo = (ObjectInfo)objectBuilder.instance;
         objectInfo.type = DeviceEnums.toNumber(code);
         objectInfo.bitField0 |= 1;
         if (eventBuilder.built) {
            eventBuilder.copyOnWrite();
            eventBuilder.built = false;
         }

         ClientEvent event = (ClientEvent)eventBuilder.instance;
         ObjectInfo builtObject = (ObjectInfo)objectBuilder.build();
         builtObject.getClass();
         event.objectInfo = builtObject;
         // Bit 2 marks object info present on the event.
         event.bitField0 |= 2;
         if (requestBuilder.built) {
            requestBuilder.copyOnWrite();
            requestBuilder.built = false;
         }

         LogRequest request = (LogRequest)requestBuilder.instance;
         ClientEvent builtEvent = (ClientEvent)eventBuilder.build();
         LogRequest defaultRequest = LogRequest.DEFAULT_INSTANCE;
         builtEvent.getClass();
         request.clientEvent = builtEvent;
         request.bitField0 |= 1;
      }

      LogRequest builtRequest = (LogRequest)requestBuilder.build();
      this.eventLogger.logProtoEvent(builtRequest, 30);
   }

   @Override
   public final void recordObjectAlt(NotificationChannelType trackedObject) {
      SignalValueBuilder requestBuilder = this.newRequestBuilder(Optional.empty());
      if (trackedObject != null) {
         SignalValueBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
         SignalValueBuilder objectBuilder = ObjectInfo.DEFAULT_INSTANCE.createBuilder();
         int code = trackedObject.getCode();
         if (objectBuilder.built) {
            objectBuilder.copyOnWrite();
            objectBuilder.built = false;
         }

         ObjectInfo objectInfo = (ObjectInfo)objectBuilder.instance;
         objectInfo.type = DeviceEnums.toNumber(code);
         objectInfo.bitField0 |= 1;
         if (eventBuilder.built) {
            eventBuilder.copyOnWrite();
            eventBuilder.built = false;
         }

         ClientEvent event = (ClientEvent)eventBuilder.instance;
         ObjectInfo builtObject = (ObjectInfo)objectBuilder.build();
         builtObject.getClass();
         event.objectInfo = builtObject;
         event.bitField0 |= 2;
         if (requestBuilder.built) {
            requestBuilder.copyOnWrite();
            requestBuilder.built = false;
         }

         LogRequest request = (LogRequest)requestBuilder.instance;
         ClientEvent builtEvent = (ClientEvent)eventBuilder.build();
         LogRequest defaultRequest = LogRequest.DEFAULT_INSTANCE;
         builtEvent.getClass();
         request.clientEvent = builtEvent;
         request.bitField0 |= 1;
      }

      LogRequest builtRequest = (LogRequest)requestBuilder.build();
      this.eventLogger.logProtoEvent(builtRequest, 31);
   }

   @Override
   public final void recordSource(String value) {
      // Code 32 with no message; recordSourcePair uses 33 with one.
      this.logStringEvent(32, value, Optional.empty());
   }

   @Override
   public final void recordSourcePair(String value, String message) {
      this.logStringEvent(33, value, Optional.of(message));
   }
}
