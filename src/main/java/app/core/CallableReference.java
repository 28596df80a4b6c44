/*
 * Describes a Kotlin callable reference: its bound receiver, owning class, name, signature and
 * whether it is declared at top level. getKotlinOwner returns a package container for top-level
 * declarations and the owner's Kotlin class otherwise; subclasses build the reflected form, which
 * is transient and so not serialized.
 */
package app.core;

import java.io.Serializable;

import kotlin.jvm.internal.PackageReference;
import kotlin.reflect.KDeclarationContainer;

public abstract class CallableReference implements PlaceholderMarker, Serializable {
    public final Object receiver;

    public final Class owner;

    public final String name;

    public final String signature;
    public final boolean isTopLevel;
    public transient PlaceholderMarker reflected;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public final KDeclarationContainer getKotlinOwner() {
        Class cls = this.owner;
        if (this.isTopLevel) {
            Reflections.instance.getClass();
            return new PackageReference(cls, "");
        }
        return Reflections.kotlinClass(cls);
    }

    public abstract PlaceholderMarker computeReflected();
}
