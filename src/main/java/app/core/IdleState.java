/*
 * Singleton idle connection state: any IdleState equals any other, hashCode is a fixed constant,
 * and toString prints "Idle".
 */
package app.core;

public final class IdleState extends ConnectionState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IdleState;
    }

    @Override
    public final int hashCode() {
        return 2141669703;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
