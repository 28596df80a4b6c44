/*
 * Lists the three kinds of server a configuration can name and supplies their serializer. The
 * serializer is built lazily on first use through cachedSerializerDelegate and reused afterwards.
 */
package ru.galsaza.smkconnect.data;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import app.core.ChannelCallbacks;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.enums.EnumEntries;
import app.core.SupervisorKt;

public enum ServerType {
    XLX,
    HBLINK,
    BRANDMEISTER;

    private static final EnumEntries ENTRIES;
    public static final Companion Companion = new Companion();

    static {
        ENTRIES = SupervisorKt.enumEntries(values());
        // With PUBLICATION mode the initializer may run on several threads at once, but all
        // callers receive the first stored value.
        cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new ChannelCallbacks(9)
        );
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ServerType.cachedSerializerDelegate.getValue();
        }
    }

    private static final Lazy cachedSerializerDelegate;

    /**
     * EnumSerializer maps entries by the order of values(), so reordering or renaming constants
     * changes what serialized data matches.
     */
    private static final kotlinx.serialization.KSerializer createSerializer() {
        ServerType[] values = values();
        Intrinsics.checkNotNullParameter(values, "values");
        return new EnumSerializer("ru.galsaza.smkconnect.data.ServerType", values);
    }

    public static KSerializer buildSerializer() {
        return createSerializer();
    }
}
