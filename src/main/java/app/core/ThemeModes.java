/*
 * Fixed, ordered list of the three theme mode keys.
 */
package app.core;

import java.util.List;

public abstract class ThemeModes {
    public static final List themeModes = Lists.listOf(
            new String[]{"system", "light", "dark"});
}
