package app.core;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * Stand-in (stubs/) for a lazy layout's item provider with its key index as Options' dead copy
 * reads them. Only dead decompiled copies use it.
 */
public abstract class ItemSet {
    public List keyIndex;

    public abstract int getItemCount();

    public abstract Object getKey(int index);

    /** Composes the item at index. */
    public abstract void Item(int index, Object key, Composer composer, int changed);
}
