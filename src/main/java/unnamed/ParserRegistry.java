/*
 * Maps value classes to functions that turn a String into that type, and exposes parse to pick the
 * function by class. The table is built once in the static initializer and never changes
 * afterwards.
 */
package unnamed;

import java.util.function.Function;

public final class ParserRegistry {
    private static final ImmutableMap parsers;

    static {
        CodecBuilder codecBuilder = new CodecBuilder();
        codecBuilder.register(DataTypeProtos$DataType.DT_FLOAT, Float.class);
        codecBuilder.register(DataTypeProtos$DataType.DT_DOUBLE, Double.class);
        codecBuilder.register(DataTypeProtos$DataType.DT_INT32, Integer.class);
        codecBuilder.register(DataTypeProtos$DataType.DT_INT64, Long.class);
        codecBuilder.register(DataTypeProtos$DataType.DT_STRING, String.class);
        codecBuilder.register(DataTypeProtos$DataType.DT_BOOL, Boolean.class);
        codecBuilder.build();
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put(Float.class, FloatParser.INSTANCE);
        builder.put(Double.class, DoubleParser.INSTANCE);
        builder.put(Integer.class, IntegerParser.INSTANCE);
        builder.put(Long.class, LongParser.INSTANCE);
        builder.put(Boolean.class, BooleanParser.INSTANCE);
        // String values pass through unchanged via the identity function.
        builder.put(String.class, Function.identity());
        parsers = builder.build();
    }

    public static Object parse(Class cls, String str) {
        ImmutableMap immutableMap = parsers;
        // Classes outside the six registered ones, such as Short, throw IllegalArgumentException.
        // For example, parse(Long.class, "42") returns the Long 42.
        Preconditions.checkArgument(immutableMap.containsKey(cls), "No known String-parsing function for type %s.", cls);
        return ((Function) immutableMap.get(cls)).apply(str);
    }
}
