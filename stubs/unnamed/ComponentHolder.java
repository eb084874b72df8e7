package unnamed;

/**
 * Stand-in for the injection runtime's GeneratedComponent: marks a generated component, which
 * ProtoUtils.getComponent hands out as it is.
 */
public interface ComponentHolder {
}
