package app.core;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * Forwards to the protobuf GeneratedMessageLite.MethodToInvoke constants (DataStore's copy) under
 * the name the decompiled switch table reads.
 */
public final class MessageOperation {
    /**
     * These are the library's own enum constants, so identity and switch comparisons match.
     */
    public static final MethodToInvoke GET_MEMOIZED_IS_INITIALIZED = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
    public static final MethodToInvoke SET_MEMOIZED_IS_INITIALIZED = MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
    public static final MethodToInvoke BUILD_MESSAGE_INFO = MethodToInvoke.BUILD_MESSAGE_INFO;
    public static final MethodToInvoke NEW_MUTABLE_INSTANCE = MethodToInvoke.NEW_MUTABLE_INSTANCE;
    public static final MethodToInvoke NEW_BUILDER = MethodToInvoke.NEW_BUILDER;
    public static final MethodToInvoke GET_DEFAULT_INSTANCE = MethodToInvoke.GET_DEFAULT_INSTANCE;
    public static final MethodToInvoke GET_PARSER = MethodToInvoke.GET_PARSER;

    private MessageOperation() {
    }

    public static MethodToInvoke[] values() {
        // Returns a new array on each call, in declaration order.
        return MethodToInvoke.values();
    }
}
