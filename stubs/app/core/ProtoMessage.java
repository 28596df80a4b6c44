package app.core;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite.MethodToInvoke;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in (stubs/) for DataStore's protobuf GeneratedMessageLite as MessageTextPrinter's dead copy
 * (MessageLiteToString) reads it: unknownFields and dynamicMethod are protected there and
 * invokeOrDie is package-private. Only dead decompiled copies use it.
 */
public abstract class ProtoMessage extends MessageBase {
    /**
     * Null until set; in GeneratedMessageLite it starts as the empty default unknown-field set.
     */
    public UnknownFieldStore unknownFields;

    public abstract Object dynamicMethod(MethodToInvoke method);

    /** Calls the accessor; its own unchecked exceptions pass, anything else becomes a RuntimeException. */
    public static Object invokeMethod(Method method, Object object, Object... args) {
        try {
            return method.invoke(object, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
