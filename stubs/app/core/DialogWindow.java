package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in (stubs/) for Compose UI's DialogWrapper (a package-private class with private
 * properties and dismiss callback) as DialogAction's dead copy uses it. Only dead decompiled
 * copies use it.
 */
public abstract class DialogWindow {
    public Properties properties = new Properties();
    public Function0 onDismissRequest;

    public abstract void show();

    /** The dialog properties DialogAction reads. */
    public static final class Properties {
        public boolean dismissOnBackPress = true;
    }
}
