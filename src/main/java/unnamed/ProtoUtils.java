/*
 * Static helpers that convert between date and time messages and java.time values. They also retry
 * a call with the binder calling identity cleared and fetch a component from a holder. Dates are
 * validated both when read and after being built. Time fields are range-checked before LocalTime
 * sees them.
 */
package unnamed;

import android.os.Binder;

import java.time.LocalDate;
import java.time.LocalTime;

public class ProtoUtils {
  /**
   * Runs the call once. Only on SecurityException does it clear the calling identity and run the
   * call again, restoring the identity in finally so later code runs under the original caller
   * even if the retry throws. A second SecurityException propagates.
   */
  public static Object callWithClearedIdentity(ProtectedCall call) {
    Object result;
    try {
      result = call.get();
    } catch (SecurityException e) {
      long token = Binder.clearCallingIdentity();
      try {
        result = call.get();
      } finally {
        Binder.restoreCallingIdentity(token);
      }
    }
    return result;
  }

  /**
   * Returns the holder itself when it is a ComponentHolder, otherwise the value from
   * ComponentProvider.get. Either result is cast to clazz, so a mismatch throws
   * ClassCastException. A null holder reaches getClass in the error message and throws
   * NullPointerException.
   */
  public static Object getComponent(Object componentHolder, Class clazz) {
    if (componentHolder instanceof ComponentHolder) {
      return clazz.cast(componentHolder);
    } else if (!(componentHolder instanceof ComponentProvider)) {
      throw new IllegalStateException(
          String.format(
              "Given component holder %s does not implement %s or %s",
              componentHolder.getClass(), ComponentHolder.class, ComponentProvider.class));
    } else {
      return clazz.cast(((ComponentProvider) componentHolder).get());
    }
  }

  /**
   * Convert from {@link DateSpec} to {@link LocalDate}.
   *
   * @param dateSpec a protobuf defining date
   * @return a {@link LocalDate}
   */
  public static LocalDate toLocalDate(DateSpec dateSpec) {
    ProtoValidation.validate(dateSpec);
    // Year and day must be positive, but month goes straight to LocalDate.of. That call throws
    // DateTimeException for a month outside 1 to 12 or a day past the month's end, such as
    // February 30.
    Preconditions.checkArgument(dateSpec.year > 0, "Year must be specified.");
    Preconditions.checkArgument(dateSpec.day > 0, "Day must be specified.");
    return LocalDate.of(dateSpec.year, dateSpec.month, dateSpec.day);
  }

  /**
   * Convert from {@link LocalDate} to {@link DateSpec}
   *
   * @param localDate a {@link LocalDate}
   * @return a protobuf defining date
   */
  public static DateSpec fromLocalDate(LocalDate localDate) {
    Preconditions.checkArgument(
        localDate.getYear() > 0, "Year (%s) must be greater than 0.", localDate.getYear());

    SignalValueBuilder builder = DateSpec.DEFAULT_INSTANCE.newBuilder();

    int year = localDate.getYear();
    // The message is copied at most once, on the first write while the builder still shares it.
    // The flag is then cleared, so the next two writes go to the same copy.
    if (builder.needsCopy) {
      builder.copyInstance();
      builder.needsCopy = false;
    }
    ((DateSpec) builder.message).year = year;

    int month = localDate.getMonthValue();
    if (builder.needsCopy) {
      builder.copyInstance();
      builder.needsCopy = false;
    }
    ((DateSpec) builder.message).month = month;

    int day = localDate.getDayOfMonth();
    if (builder.needsCopy) {
      builder.copyInstance();
      builder.needsCopy = false;
    }
    ((DateSpec) builder.message).day = day;

    DateSpec result = (DateSpec) builder.build();
    ProtoValidation.validate(result);
    return result;
  }

  /**
   * Converts from {@link Point} to {@link LocalTime}
   *
   * @param time a {@link Point}
   * @return a {@link LocalTime}
   */
  public static LocalTime toLocalTime(Point time) {
    // All four ranges are inclusive and checked together. Any bad field, such as hours 24 or nanos
    // -1, yields one message listing every value instead of LocalTime's own error.
    boolean valid =
        time.hours >= 0
            && time.hours <= 23
            && time.minutes >= 0
            && time.minutes <= 59
            && time.seconds >= 0
            && time.seconds <= 59
            && time.nanos >= 0
            && time.nanos <= 999999999;
    if (!valid) {
      throw new IllegalArgumentException(
          FormatUtils.format(
              "Proto TimeOfDay argument is invalid. The class required: 0 <= hours "
              + "<= %s, 0 <= minutes <= %s, 0 <= seconds <= %s, 0 <= nanos <= %s. Received: hours = %s, "
              + "minutes = %s, seconds = %s, nanos = %s.",
              new Object[] {
                23,
                59,
                59,
                999999999,
                time.hours,
                time.minutes,
                time.seconds,
                time.nanos
              }));
    }
    return LocalTime.of(time.hours, time.minutes, time.seconds, time.nanos);
  }
}
