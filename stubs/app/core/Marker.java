/* Stand-in for a library marker object created with an id (identity not settled by the code); only the dead decompiled copy PoolingEventDispatcher uses it. */
package app.core;

public final class Marker {
    public final int id;

    public Marker(int id) {
        this.id = id;
    }
}
