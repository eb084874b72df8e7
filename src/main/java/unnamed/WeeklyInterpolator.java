/*
 * Maps a map entry's SignalRecord to a weekly form, based on the ordinal of its IliSignalType.
 * Ordinal 0 passes through unchanged, ordinals 3 to 6 are rebuilt around
 * SignalUtils.weeklyIliActivity, and any other ordinal throws IllegalArgumentException. It returns
 * the SignalRecord itself, not the entry.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class WeeklyInterpolator implements Function<Map.Entry, Object> {

    static final Function<Map.Entry, Object> INSTANCE = new WeeklyInterpolator();

    @Override
    public Object apply(Map.Entry e) {
        SignalRecord v = (SignalRecord) e.getValue();
        IliSignalType activityLevel = IliSignalType.ILI_ACTIVITY_LEVEL;
        int ordinal = IliSignalType.fromCaseNumber(v.signalCase).ordinal();
        switch (ordinal) {
            // Ordinal 0 returns the original record object as it is.
            case 0: {
                break;
            }
            // Each rebuilding branch pairs an ordinal with the signalCase one higher (3 with 4, 4
            // with 5, 5 with 6, 6 with 7), and the new record gets that same signalCase.
            case 3: {
                // The builder starts from SignalRecord.DEFAULT_INSTANCE rather than from v, so the
                // signal and signalCase set below are what the input contributes.
                SignalValueBuilder builder = SignalRecord.DEFAULT_INSTANCE.createBuilder();
                // If signalCase is not 4, WeeklySeries.DEFAULT_INSTANCE is interpolated instead of
                // the record's own series.
                WeeklySeries series = SignalUtils.weeklyIliActivity(v.signalCase == 4 ? (WeeklySeries) v.signal : WeeklySeries.DEFAULT_INSTANCE);
                // This isBuilt check must run before builder.instance is edited; placing the edits
                // above it would skip copyOnWrite.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                SignalRecord record = (SignalRecord) builder.instance;
                // A null series from weeklyIliActivity throws NullPointerException here, before
                // the record is changed.
                series.getClass();
                record.signal = series;
                record.signalCase = 4;
                v = (SignalRecord) builder.build();
                break;
            }
            // Example: a record with ordinal 4 and signalCase 5 has its series passed through
            // weeklyIliActivity and comes back with signalCase 5.
            case 4: {
                SignalValueBuilder builder = SignalRecord.DEFAULT_INSTANCE.createBuilder();
                WeeklySeries series = SignalUtils.weeklyIliActivity(v.signalCase == 5 ? (WeeklySeries) v.signal : WeeklySeries.DEFAULT_INSTANCE);
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                SignalRecord record = (SignalRecord) builder.instance;
                series.getClass();
                record.signal = series;
                record.signalCase = 5;
                v = (SignalRecord) builder.build();
                break;
            }
            case 5: {
                SignalValueBuilder builder = SignalRecord.DEFAULT_INSTANCE.createBuilder();
                WeeklySeries series = SignalUtils.weeklyIliActivity(v.signalCase == 6 ? (WeeklySeries) v.signal : WeeklySeries.DEFAULT_INSTANCE);
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                SignalRecord record = (SignalRecord) builder.instance;
                series.getClass();
                record.signal = series;
                record.signalCase = 6;
                v = (SignalRecord) builder.build();
                break;
            }
            case 6: {
                SignalValueBuilder builder = SignalRecord.DEFAULT_INSTANCE.createBuilder();
                WeeklySeries series = SignalUtils.weeklyIliActivity(v.signalCase == 7 ? (WeeklySeries) v.signal : WeeklySeries.DEFAULT_INSTANCE);
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                SignalRecord record = (SignalRecord) builder.instance;
                series.getClass();
                record.signal = series;
                record.signalCase = 7;
                v = (SignalRecord) builder.build();
                break;
            }

            // The message names the type returned by fromCaseNumber, so an unsupported record can
            // be identified from the exception.
            default:
                throw new IllegalArgumentException(String.format("Signal %s not currently supported for weekly interpolation", IliSignalType.fromCaseNumber(v.signalCase)));
        }
        return v;
    }

    private WeeklyInterpolator() {
    }
}
