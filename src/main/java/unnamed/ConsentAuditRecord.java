package unnamed;

/**
 * One consent audit record: the study user reference (b and c), the consent screen element (d) and
 * the consent group with its hashes (e). Bits 1, 2, 4 and 8 of a mark b, c, d and e as set.
 */
public final class ConsentAuditRecord extends
        ProtoParser
        implements
        ProtoMessage {
    private ConsentAuditRecord() {
    }

    public static final ConsentAuditRecord f;
    private static volatile ProtoMessageParser PARSER;
    public int a;
    public Reference b;
    public Reference c;
    public Range d;
    public Group2 e;

    // Answers the runtime's numbered requests; numbers without an answer give null.
    @Override
    protected final Object a(int m, Object arg0) {
        switch (m) {
            case 1:
                return (byte) 1;
            case 3:
                return p(f, "", new Object[]{});
            case 4:
                return new ConsentAuditRecord();
            case 5:
                return new SignalValueBuilder<>(f);
            case 6:
                return f;
            case 7: {
                ProtoMessageParser tmpPARSER;
                if ((tmpPARSER = PARSER) != null) return tmpPARSER;
                synchronized (ConsentAuditRecord.class) {
                    if ((tmpPARSER = PARSER) == null) {
                        tmpPARSER = new DefaultInstanceParser(f);
                        PARSER = tmpPARSER;
                    }
                }
                return tmpPARSER;
            }
        }
        return null;
    }

    static {
        f = new ConsentAuditRecord();
        ProtoParser.o(ConsentAuditRecord.class, f);
    }
}
