package unnamed;

/**
 * Stand-in for the builders that protobuf-lite generates for the app's messages, under the one
 * name their callers use: the runtime's builder (SignalValueBuilder: copy on write, build) plus
 * the typed adders of the messages that are built through it. Each adder writes to the held
 * message, copying it first when it was already built.
 */
public class MessageBuilder<M extends ProtoParser> extends SignalValueBuilder<M> {
    public MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    private ProtoParser writable() {
        if (built) {
            copyOnWrite();
        }
        return instance;
    }

    private static ProtoList withRoom(ProtoList list) {
        return list.isModifiable() ? list : ProtoParser.mutableCopy(list);
    }

    /** TaskDefinition: adds the kind (notification or task) that the definition is shown as. */
    public MessageBuilder setKind(TaskKind kind) {
        TaskDefinition definition = (TaskDefinition) writable();
        definition.tags = withRoom(definition.tags);
        definition.tags.add(kind.getNumber());
        return this;
    }

    /** TaskDefinition: adds a group of conditions of which all must hold, as one alternative. */
    public MessageBuilder addConditionGroup(MessageBuilder group) {
        TaskDefinition definition = (TaskDefinition) writable();
        definition.disjunctions = withRoom(definition.disjunctions);
        definition.disjunctions.add(group.build());
        // The alternatives go by two names: disjunctions, as the selector reads them, and extras,
        // as the to-do rows store them. One list stands under both.
        definition.extras = definition.disjunctions;
        return this;
    }

    /** ConditionGroup: adds the condition that the given builder builds. */
    public MessageBuilder addCondition(MessageBuilder condition) {
        ConditionGroup group = (ConditionGroup) writable();
        group.conditions = withRoom(group.conditions);
        group.conditions.add(condition.build());
        return this;
    }

    /** TaskEntityExtra: adds every extra of the list. */
    public MessageBuilder addAllExtras(java.util.List extras) {
        TaskEntityExtra extra = (TaskEntityExtra) writable();
        extra.extras = withRoom(extra.extras);
        extra.extras.addAll(extras);
        return this;
    }

    /** Marks the field just written as set; the message's fields carry their own presence here. */
    public MessageBuilder markFieldSet() {
        return this;
    }
}
