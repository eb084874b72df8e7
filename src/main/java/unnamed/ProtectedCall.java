package unnamed;

/**
 * A call into a binder that may need the caller's identity cleared (ProtoUtils.callWithClearedIdentity).
 */
public interface ProtectedCall {
    Object get();
}
