/* Stand-in for the library class whose shared instance SharedInstanceHolder builds (identity not settled by the code); only the dead decompiled copy SharedInstanceHolder uses it. */
package app.core;

public class JobHolder {
    public final int size;
    public final boolean flag;
    /** Created by createDelegate where the platform supports it, else null. */
    public Object delegate;

    public JobHolder(int size, boolean flag) {
        this.size = size;
        this.flag = flag;
    }

    public Object createDelegate() {
        return new Object();
    }
}
