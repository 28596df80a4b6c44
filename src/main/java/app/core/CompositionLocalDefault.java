/*
 * Provides default values for composition locals through one lambda class, with a shared constant
 * for each id from 0 to 27. invoke switches on the id. Some ids return null, a fixed Boolean or
 * Unit. Some build a fresh object on each call, such as maps, pointer state, a path measure, a
 * saved-state map, a packed value or a scope holder. Others report a missing provider or throw.
 * Every constant is built with arity 0, so callers invoke it with no arguments.
 */
package app.core;

import android.graphics.PathMeasure;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CompositionLocalDefault extends Lambda implements SnapshotScope {
    public static final CompositionLocalDefault NoDefault = new CompositionLocalDefault(0, 0);
    public static final CompositionLocalDefault TextToolbarDefault = new CompositionLocalDefault(0, 1);
    public static final CompositionLocalDefault UriHandlerDefault = new CompositionLocalDefault(0, 2);
    public static final CompositionLocalDefault ViewConfigurationDefault = new CompositionLocalDefault(0, 3);
    public static final CompositionLocalDefault WindowInfoDefault = new CompositionLocalDefault(0, 4);
    public static final CompositionLocalDefault UnexpectedDefault = new CompositionLocalDefault(0, 5);
    public static final CompositionLocalDefault EmptyMapDefault = new CompositionLocalDefault(0, 6);
    public static final CompositionLocalDefault TrueDefault = new CompositionLocalDefault(0, 7);
    public static final CompositionLocalDefault FalseDefault = new CompositionLocalDefault(0, 8);
    public static final CompositionLocalDefault NoOpDefault = new CompositionLocalDefault(0, 9);
    public static final CompositionLocalDefault FocusManagerDefault = new CompositionLocalDefault(0, 10);
    public static final CompositionLocalDefault NullDefaultEleven = new CompositionLocalDefault(0, 11);
    public static final CompositionLocalDefault LayoutDirectionDefault = new CompositionLocalDefault(0, 12);
    public static final CompositionLocalDefault NullDefaultThirteen = new CompositionLocalDefault(0, 13);
    public static final CompositionLocalDefault LifecycleOwnerDefault = new CompositionLocalDefault(0, 14);
    public static final CompositionLocalDefault NullDefaultFifteen = new CompositionLocalDefault(0, 15);
    public static final CompositionLocalDefault PointerInputDefault = new CompositionLocalDefault(0, 16);
    public static final CompositionLocalDefault PathMeasureDefault = new CompositionLocalDefault(0, 17);
    public static final CompositionLocalDefault NullDefaultEighteen = new CompositionLocalDefault(0, 18);
    public static final CompositionLocalDefault NullDefaultNineteen = new CompositionLocalDefault(0, 19);
    public static final CompositionLocalDefault SavedStateMapDefault = new CompositionLocalDefault(0, 20);
    public static final CompositionLocalDefault NullDefaultTwentyOne = new CompositionLocalDefault(0, 21);
    public static final CompositionLocalDefault NullDefaultTwentyTwo = new CompositionLocalDefault(0, 22);
    public static final CompositionLocalDefault FloatDefault = new CompositionLocalDefault(0, 23);
    public static final CompositionLocalDefault TypographyDefault = new CompositionLocalDefault(0, 24);
    public static final CompositionLocalDefault ScopeDefault = new CompositionLocalDefault(0, 25);
    public static final CompositionLocalDefault NoOpDefaultTwentySix = new CompositionLocalDefault(0, 26);
    public static final CompositionLocalDefault ObjectDefault = new CompositionLocalDefault(0, 27);
    /**
     * Selects the branch in invoke. Any id not listed in the switch, including 27, falls to the
     * default branch.
     */
    public final int id;

    public CompositionLocalDefault(int type, int id) {
        // Passes the lambda arity to Lambda, which is 0 for every constant here.
        super(type);
        this.id = id;
    }

    // The id selects which value this shared lambda class produces.
    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return null;
            case 1:
                // The throw null only ends the branch for the compiler. If reportMissing returned
                // normally, it would raise a NullPointerException.
                LocalProviders.reportMissing("LocalTextToolbar");
                throw null;
            case 2:
                LocalProviders.reportMissing("LocalUriHandler");
                throw null;
            case 3:
                LocalProviders.reportMissing("LocalViewConfiguration");
                throw null;
            case 4:
                LocalProviders.reportMissing("LocalWindowInfo");
                throw null;
            case 5:
                // Used for a local whose default should never be read; reaching it counts as an
                // error.
                ErrorReporter.fail("Unexpected call to default provider");
                throw null;
            case 6:
                // A new map is built on each call, so no two callers share mutable state.
                return new LinkedHashMap();
            case 7:
                return Boolean.TRUE;
            case 8:
                return Boolean.FALSE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return DefaultFocusManager.INSTANCE;
            case 11:
                return null;
            case 12:
                return new LayoutSettings(3, 0, false);
            case 13:
                return null;
            case 14:
                // Unlike ids 1 to 4, this branch throws directly instead of going through
                // reportMissing.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 15:
                return null;
            case 16:
                return new PointerState();
            case 17:
                return new androidx.compose.ui.graphics.AndroidPathMeasure(new PathMeasure());
            case 18:
                return null;
            case 19:
                return null;
            case 20:
                // The saved-state map wraps its own fresh LinkedHashMap on each call.
                return new SavedStateMap(new LinkedHashMap());
            case 21:
                return null;
            case 22:
                return null;
            case 23:
                return new PackedValue(0L);
            case 24:
                return TypographyDefaults.DEFAULT;
            case 25:
                ScopeHolder l = new ScopeHolder(ScopeContexts.EMPTY);
                // The holder is activated before it is returned, so callers receive it already
                // active.
                l.activate();
                return l;
            case 26:
                return Unit.INSTANCE;
            default:
                // Covers ObjectDefault (id 27) and any other unlisted id, returning a new
                // ObjectHolder each time.
                return new ObjectHolder();
        }
    }
}
