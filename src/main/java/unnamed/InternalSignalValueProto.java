/*
 * Groups the signal value wrapper messages. StringValueProto holds one string, and bitField0
 * records whether that string is set. At class load it registers its shared default instance with
 * ProtoParser. Its a() method answers the protobuf runtime's numbered requests by building an
 * instance or a builder, or by returning the default instance or a single lazily made parser.
 */
package unnamed;

/**
 * Holder of the signal value wrapper messages.
 */
public final class InternalSignalValueProto {
    private InternalSignalValueProto() {
    }

    /**
     * A string value, such as the message of a LogRequest. Bit 1 of bitField0 marks value as set.
     */
    public static final class StringValueProto extends
            ProtoParser
            implements
            ProtoMessage {
        private StringValueProto() {
            // The value starts empty rather than null, so reading an unset value gives an empty
            // string.
            this.value = "";
        }

        public static final StringValueProto DEFAULT_INSTANCE;
        private static volatile ProtoMessageParser PARSER;
        public int bitField0;
        public String value;

        // Answers the runtime's numbered requests; numbers without an answer give null.
        @Override
        protected final Object a(int m, Object arg0) {
            switch (m) {
                case 1:
                    return (byte) 1;
                case 3:
                    return p(DEFAULT_INSTANCE, "", new Object[]{});
                case 4:
                    return new StringValueProto();
                case 5:
                    return new SignalValueBuilder<>(DEFAULT_INSTANCE);
                case 6:
                    return DEFAULT_INSTANCE;
                case 7: {
                    ProtoMessageParser tmpPARSER;
                    // The fast path returns an existing parser without locking. PARSER is
                    // volatile, so a parser seen here is fully built.
                    if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                    synchronized (StringValueProto.class) {
                        // Reading PARSER again under the lock keeps two threads that both saw null
                        // from each building a parser.
                        if ((tmpPARSER = PARSER) == null) {
                            tmpPARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                    return tmpPARSER;
                }
            }
            return null;
        }

        static {
            // Runs once, at class load, so DEFAULT_INSTANCE is set before a() can hand it out or
            // pass it to a new parser.
            DEFAULT_INSTANCE = new StringValueProto();
            ProtoParser.o(StringValueProto.class, DEFAULT_INSTANCE);
        }
    }
}
