package app.core;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.CompositionObserverHolder;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SlotWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * ComposerImpl and SlotWriter state that the runtime keeps private (PrefKeys.rememberStateHolder
 * is ComposerImpl.buildContext() inlined: it marks the group being inserted and keeps a
 * CompositionContextImpl in a CompositionContextHolder slot).
 */
public final class SlotKit {
    private SlotKit() {
    }

    /**
     * Each lookup is done at call time; a renamed or removed runtime field surfaces as
     * IllegalStateException naming owner.name.
     */
    private static Object field(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    private static Object call(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            // Exceptions thrown by the method itself arrive wrapped in InvocationTargetException,
            // a ReflectiveOperationException, so they also become IllegalStateException.
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    /** The composer's slot writer. */
    public static SlotWriter writer(ComposerImpl composer) {
        return (SlotWriter) field(ComposerImpl.class, composer, "writer");
    }

    /** The slot-table address of a group. */
    public static int groupAddress(SlotWriter writer, int group) {
        // Indexes into groups() must use this address, not the group index, because the writer's
        // gap shifts the two apart.
        return (Integer) call(SlotWriter.class, writer, "groupIndexToAddress", new Class<?>[]{int.class}, group);
    }

    /** The writer's group records (five ints per group). */
    public static int[] groups(SlotWriter writer) {
        // The array is read live, not copied; with five ints per group, the record at address 3
        // starts at index 15.
        return (int[]) field(SlotWriter.class, writer, "groups");
    }

    /** Records that a group contains a marked group. */
    public static void updateContainsMark(SlotWriter writer, int group) {
        call(SlotWriter.class, writer, "updateContainsMark", new Class<?>[]{int.class}, group);
    }

    private static Class<?> holderClass() throws ClassNotFoundException {
        // A nested class needs its binary name, with '$' between outer and inner.
        return Class.forName("androidx.compose.runtime.ComposerImpl$CompositionContextHolder");
    }

    /** Whether a slot value is a CompositionContextHolder. */
    public static boolean isContextHolder(Object value) {
        try {
            return holderClass().isInstance(value);
        } catch (ClassNotFoundException e) {
            // The checked lookup failure is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException("CompositionContextHolder", e);
        }
    }

    /** A new CompositionContextHolder around a new CompositionContextImpl of the composer. */
    public static Object newContextHolder(ComposerImpl composer, int compoundHashKey, boolean collectingParameterInformation,
            boolean collectingSourceInformation, CompositionObserverHolder observerHolder) {
        try {
            Class<?> implClass = Class.forName("androidx.compose.runtime.ComposerImpl$CompositionContextImpl");
            // The parameter list must match the constructor exactly, in order; any difference
            // fails with NoSuchMethodException.
            Constructor<?> implConstructor = implClass.getDeclaredConstructor(ComposerImpl.class, int.class, boolean.class, boolean.class,
                    CompositionObserverHolder.class);
            implConstructor.setAccessible(true);
            Object context = implConstructor.newInstance(composer, compoundHashKey, collectingParameterInformation, collectingSourceInformation,
                    observerHolder);
            Constructor<?> holderConstructor = holderClass().getDeclaredConstructor(implClass);
            holderConstructor.setAccessible(true);
            // The holder wraps the new context; it is not added to any slot here.
            return holderConstructor.newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("CompositionContextHolder", e);
        }
    }

    /** Whether the composer records source markers. */
    public static boolean sourceMarkersEnabled(ComposerImpl composer) {
        // The reflected Boolean is unboxed here; a null value would throw NullPointerException.
        return (Boolean) field(ComposerImpl.class, composer, "sourceMarkersEnabled");
    }

    /** The observer holder of the composer's composition, or null. */
    public static CompositionObserverHolder observerHolder(ComposerImpl composer) {
        Object composition = composer.getComposition();
        // Returns null for any composition that is not a CompositionImpl; the suffixed name is how
        // Java reaches that Kotlin internal member.
        return composition instanceof CompositionImpl ? ((CompositionImpl) composition).getObserverHolder$runtime_release() : null;
    }

    /** The CompositionContextImpl a holder keeps. */
    public static Object holderContext(Object holder) {
        try {
            // The context is kept in the holder's private field "ref".
            return field(holderClass(), holder, "ref");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("CompositionContextHolder", e);
        }
    }

    /** Gives a CompositionContextImpl the composition locals of its place. */
    public static void updateLocals(Object context, PersistentCompositionLocalMap locals) {
        // The lookup uses the runtime class, because getDeclaredMethod does not search
        // superclasses.
        call(context.getClass(), context, "updateCompositionLocalScope", new Class<?>[]{PersistentCompositionLocalMap.class}, locals);
    }
}
