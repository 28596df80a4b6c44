/*
 * Gathers static helpers around one main Compose screen: preference key constants and shared empty
 * values, the MainContent tree that passes integrity, initialization, EULA and login gates before
 * laying out tabs, an overflow menu, a blurred navigation bar and a stack of overlays, and the
 * smaller panels and handle composables that tree and others call. Non-UI helpers cover layout
 * geometry (root lookup, clipped bounds, hit tests), flow-line measurement, font-family XML and
 * certificate parsing, emoji font provider lookup, async Handler creation, JSON configuration
 * building and blend-mode mapping. State shared between calls lives in static caches: the lazily
 * built contacts icon here, and the bitmap, canvas wrapper and draw scope that renderHazeLayer
 * keeps in ComposeKit. Every composable must run inside an active composition and must close each
 * group it opens on every exit path, early returns included, before it registers its restart
 * lambda.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Xml;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import dev.chrisbanes.haze.HazeSourceElement;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserException;

import ru.galsaza.smkconnect.MainActivity;
import ru.galsaza.smkconnect.R;
import ru.galsaza.smkconnect.data.Server;
import ru.galsaza.smkconnect.data.ServerType;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import dev.chrisbanes.haze.HazeState;
import dev.chrisbanes.haze.HazeStyle;
import dev.chrisbanes.haze.HazeTint;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontRequest;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.Symbol;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.HandlePositionProvider;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.unit.Density;
import androidx.collection.IntIntPair;
import androidx.compose.foundation.layout.FlowLayoutBuildingBlocks;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.MultiContentMeasurePolicy;
import androidx.compose.ui.layout.MultiContentMeasurePolicyImpl;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SlotWriter;

/**
 * Abstract and made only of static members, so it serves as a namespace and no instance of it is
 * ever built here.
 */
public abstract class PrefKeys {
    public static SharedState currentState;
    public static ImageVector cachedIcon;
    /**
     * Empty until the first getContactsIcon call, which builds the vector once and stores it;
     * every later call returns this same instance, and MainContent's contacts tab reads it through
     * that method.
     */
    public static ImageVector contactsIcon;
    /**
     * Keys built eagerly during class initialization; within this class the string literal is the
     * only thing that tells one key from another, and every name used here, those in the static
     * block included, is distinct.
     */
    public static final PrefKey SERVERS_KEY = new PrefKey("servers");
    public static final PrefKey SELECTED_SERVER_KEY = new PrefKey("selected_server");
    public static final PrefKey SELECTED_SERVER_B_KEY = new PrefKey("selected_server_b");
    public static final PrefKey CALL_LOG_KEY = new PrefKey("calllog");
    public static final PrefKey SMS_LOG_KEY = new PrefKey("smslog");
    public static final PrefKey CONTACTS_KEY = new PrefKey("contacts");
    public static final PrefKey PALETTE_KEY = new PrefKey("palette");
    public static final PrefKey MODE_KEY = new PrefKey("mode");
    public static final PrefKey AUTO_RECONNECT_KEY = new PrefKey("autoreconnect");
    // Hardware PTT (set in the "more" tab), the hotkey and map calls (no screen): false until stored.
    public static final PrefKey PTT_ENABLED_KEY = new PrefKey("ptt_enabled");
    public static final PrefKey HOTKEY_ENABLED_KEY = new PrefKey("hotkey_enabled");
    public static final PrefKey MAP_CALL_ENABLED_KEY = new PrefKey("map_call_enabled");
    /**
     * Declared without initializers; the static block assigns each of these finals exactly once,
     * so a key added to this list must also get its assignment there or the class no longer
     * compiles.
     */
    public static final PrefKey POC_MODE_KEY;
    public static final PrefKey GU_AUTO_KEY;
    public static final PrefKey UI_MODE_KEY;
    public static final PrefKey PTT_KEYCODE_KEY;
    public static final PrefKey PTT_VOLUME_KEYS_KEY;
    public static final PrefKey PTT_HOLD_KEY;
    public static final PrefKey HEADSET_AUDIO_KEY;
    public static final PrefKey MIC_GAIN_KEY;
    public static final PrefKey RX_GAIN_KEY;
    public static final PrefKey RX_NORMALIZE_KEY;
    public static final PrefKey EULA_ACCEPTED_KEY;
    public static final PrefKey AUTH_TOKEN_KEY;
    public static final PrefKey AUTH_USER_KEY;
    public static final PrefKey AUTH_PASS_KEY;
    public static final PrefKey AUTH_CALLSIGN_KEY;
    public static final PrefKey AUTH_NAME_KEY;
    public static final PrefKey AUTH_DMRID_KEY;
    public static final PrefKey AUTH_NETWORK_KEY;
    /**
     * Shared zero-length arrays; having no elements they cannot be changed, so any caller can
     * reuse the one instance instead of allocating a new empty array.
     */
    public static final int[] EMPTY_INTS;
    public static final Object[] EMPTY_ARRAY;
    /**
     * Filled from FlowKit.topCrossAlignment in the static block; TabRow hands this value as the
     * cross-axis alignment to every flow measure policy it builds.
     */
    public static final CrossAxisAlignment EMPTY_SLOT_SET;
    /**
     * A SharedState whose three constructor arguments are all null, kept as one shared default
     * instance.
     */
    public static final SharedState EMPTY_STATE;
    public static final byte[] VERSION_015;
    public static final byte[] VERSION_010;
    public static final byte[] VERSION_009;
    public static final byte[] VERSION_005;
    public static final byte[] VERSION_001;
    public static final byte[] VERSION_001_ALT;
    public static final byte[] VERSION_002;
    /**
     * Symbol values carry nothing but their name, so code testing for these states has to compare
     * against these exact instances; a fresh Symbol with the same name is a different object.
     */
    public static final Symbol STATUS_NONE;
    public static final Symbol STATUS_PENDING;

    static {
        new PrefKey("slot_count");
        POC_MODE_KEY = new PrefKey("poc_mode");
        GU_AUTO_KEY = new PrefKey("gu_auto");
        UI_MODE_KEY = new PrefKey("ui_mode");
        PTT_KEYCODE_KEY = new PrefKey("ptt_keycode");
        PTT_VOLUME_KEYS_KEY = new PrefKey("ptt_volume_keys");
        PTT_HOLD_KEY = new PrefKey("ptt_hold");
        HEADSET_AUDIO_KEY = new PrefKey("headset_audio");
        MIC_GAIN_KEY = new PrefKey("mic_gain");
        RX_GAIN_KEY = new PrefKey("rx_gain");
        RX_NORMALIZE_KEY = new PrefKey("rx_normalize");
        EULA_ACCEPTED_KEY = new PrefKey("eula_accepted");
        AUTH_TOKEN_KEY = new PrefKey("auth_token");
        AUTH_USER_KEY = new PrefKey("auth_user");
        AUTH_PASS_KEY = new PrefKey("auth_pass");
        AUTH_CALLSIGN_KEY = new PrefKey("auth_callsign");
        AUTH_NAME_KEY = new PrefKey("auth_name");
        AUTH_DMRID_KEY = new PrefKey("auth_dmrid");
        AUTH_NETWORK_KEY = new PrefKey("auth_network");
        EMPTY_INTS = new int[0];
        EMPTY_ARRAY = new Object[0];
        EMPTY_SLOT_SET = FlowKit.topCrossAlignment();
        EMPTY_STATE = new SharedState(null, null, null);
        // VERSION_001 and VERSION_001_ALT are built from the same literal contents but are
        // separate arrays, so == tells them apart while Arrays.equals treats them as equal.
        VERSION_015 = new byte[]{48, 49, 53, 0};
        VERSION_010 = new byte[]{48, 49, 48, 0};
        VERSION_009 = new byte[]{48, 48, 57, 0};
        VERSION_005 = new byte[]{48, 48, 53, 0};
        VERSION_001 = new byte[]{48, 48, 49, 0};
        VERSION_001_ALT = new byte[]{48, 48, 49, 0};
        VERSION_002 = new byte[]{48, 48, 50, 0};
        STATUS_NONE = new Symbol("NONE");
        STATUS_PENDING = new Symbol("PENDING");
    }

    /**
     * Returns the box that the given coordinates occupy as seen from the outermost layout node:
     * the local box is clipped to the root's own size, then all four corners are mapped and the
     * axis-aligned box around them is returned. An area that clips to nothing returns Rect.Zero.
     */
    public static final Rect transformedBounds(LayoutCoordinates coordinates) {
        LayoutCoordinates findRootNode = findRootNode(coordinates);
        // sizeOf packs the size into one long; the high 32 bits are read as the width and the low
        // 32 bits as the height, each taken as an int before widening to float.
        float width = (int) (CoordinatesKit.sizeOf(findRootNode) >> 32);
        float height = (int) (CoordinatesKit.sizeOf(findRootNode) & 0xffffffffL);
        // localBoundingBoxOf with clip set to true already trims to clipping ancestors; the
        // clamping that follows also keeps each edge inside the root's own 0..width and 0..height
        // range.
        Rect boundsIn = findRootNode(coordinates).localBoundingBoxOf(coordinates, true);
        float left = boundsIn.getLeft();
        // Example: a root 100 wide and 50 tall with local bounds (-10, 5, 120, 40) clamps to (0,
        // 5, 100, 40); bounds lying wholly left of the root, say left -30 and right -10, clamp
        // both edges to 0.
        if (left < 0.0F) {
            left = 0.0F;
        }
        if (left > width) {
            left = width;
        }
        float top = boundsIn.getTop();
        if (top < 0.0F) {
            top = 0.0F;
        }
        if (top > height) {
            top = height;
        }
        float right = boundsIn.getRight();
        if (right < 0.0F) {
            right = 0.0F;
        }
        if (right > width) {
            right = width;
        }
        float bottom = boundsIn.getBottom();
        if (bottom < 0.0F) {
            bottom = 0.0F;
        }
        if (bottom > height) {
            bottom = height;
        }
        // A zero-width or zero-height result, such as the wholly off-root case, returns Rect.Zero
        // before any corner is mapped.
        if (left == right || top == bottom) {
            return Rect.Companion.getZero();
        }
        // All four corners are mapped rather than two because a rotation or skew between the node
        // and the root can carry any corner to an extreme; the min and max of the mapped points
        // give the enclosing box.
        long mapLocalToRoot = CoordinatesKit.toRoot(findRootNode, StateKit.offsetOf(left, top));
        long mapLocalToRoot2 = CoordinatesKit.toRoot(findRootNode, StateKit.offsetOf(right, top));
        long mapLocalToRoot3 = CoordinatesKit.toRoot(findRootNode, StateKit.offsetOf(right, bottom));
        long mapLocalToRoot4 = CoordinatesKit.toRoot(findRootNode, StateKit.offsetOf(left, bottom));
        float x = OffsetComponents.getX(mapLocalToRoot);
        float x2 = OffsetComponents.getX(mapLocalToRoot2);
        // x3 and y3 come from the (left, bottom) corner and x4 and y4 from (right, bottom); the
        // order does not matter since only the minimum and maximum survive.
        float x3 = OffsetComponents.getX(mapLocalToRoot4);
        float x4 = OffsetComponents.getX(mapLocalToRoot3);
        float min = Math.min(x, Math.min(x2, Math.min(x3, x4)));
        float max = Math.max(x, Math.max(x2, Math.max(x3, x4)));
        float y = OffsetComponents.getY(mapLocalToRoot);
        float y2 = OffsetComponents.getY(mapLocalToRoot2);
        float y3 = OffsetComponents.getY(mapLocalToRoot4);
        float y4 = OffsetComponents.getY(mapLocalToRoot3);
        return new Rect(min, Math.min(y, Math.min(y2, Math.min(y3, y4))), max, Math.max(y, Math.max(y2, Math.max(y3, y4))));
    }

    /**
     * Reads LookupTables.table only for characters strictly below '~', so '~' itself and every
     * higher character map to 0 and the table needs at least 126 entries to stay in bounds.
     * Example: 'A' (65) returns table[65], while '~' (126) returns 0 without touching the table.
     */
    public static final byte lookupByte(char c) {
        return c < '~' ? LookupTables.table[c] : (byte) 0;
    }

    /**
     * Closes a resource at the end of a try block without losing the primary failure: a null
     * closeable does nothing; with no pending throwable, any close failure propagates; with one, a
     * close failure is attached to it as suppressed and this method returns normally.
     */
    public static final void closeSuppressed(Closeable closeable, Throwable th) throws IOException {
        if (closeable == null) {
            return;
        }
        if (th == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable th2) {
            ErrorKit.addSuppressed(th, th2);
        }
    }

    /**
     * Creates a BoundedFlow over jobHolder with SUSPEND overflow, using capacity raised to at
     * least PoolLimits.MIN_CAPACITY to compute the first constructor argument.
     */
    public static final <JobHolder extends Flow> BoundedFlow createBoundedFlow(JobHolder jobHolder, int capacity) {
        // Forces PoolHolder to load, and fails fast if INSTANCE is null; the returned Class object
        // itself is thrown away.
        PoolHolder.INSTANCE.getClass();
        int minCapacity = PoolLimits.MIN_CAPACITY;
        int effective = capacity >= minCapacity ? capacity : minCapacity;
        // The first argument is effective minus capacity, the amount by which capacity fell short
        // of the minimum: with MIN_CAPACITY at 64, capacity 10 gives 54 and capacity 100 gives 0.
        return new BoundedFlow(effective - capacity, OverflowStrategy.SUSPEND, Empties.NONE, jobHolder);
    }

    /**
     * Searches content providers that answer the emoji font load intent for one belonging to a
     * system application and returns a FontRequestEmojiCompatConfig for it. It returns null when
     * no such provider is found or when the provider's package cannot be looked up for its
     * signatures.
     */
    public static <EmojiConfig extends EmojiCompat.Config, FontQuery extends FontRequest> EmojiCompat.Config createEmojiConfig(Context context) {
        // From API 28 the API28 helper reads the provider package's signing signatures; older
        // platforms use the base helper, and both are used only through getSigningSignatures.
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper signingHelper = Build.VERSION.SDK_INT >= 28 ? new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() : new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper();
        PackageManager packageManager = context.getPackageManager();
        UpdaterKit.requireNonNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        // i is declared up front but serves only as the index into the signatures array once a
        // provider has been found.
        int i = 0;
        // Flags 0 asks for every matching provider with no extra filtering; the loop below then
        // picks among them in the order the package manager returns.
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        EmojiConfig fallback;
        ProviderInfo providerInfo;
        // Look for a provider that belongs to a system application
        while (true) {
            boolean hasNext = iterator.hasNext();
            // fallback is reset to null on every pass and never assigned anything else, so the
            // final return yields null whenever no font request was built.
            fallback = null;
            if (!hasNext) {
                providerInfo = null;
                break;
            }
            providerInfo = iterator.next().providerInfo;
            // Entries without providerInfo are skipped; when the iterator runs out, providerInfo
            // is forced to null even if the last entry examined was a provider that simply failed
            // the system check.
            if (providerInfo == null) {
                continue;
            }
            ApplicationInfo applicationInfo = providerInfo.applicationInfo;
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        FontQuery fontQuery;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                // Signatures are taken from the provider's package, not from this app; each
                // becomes its raw bytes and all of them form one certificate set, wrapped in
                // singletonList because FontRequest expects a list of alternative sets.
                Signature[] signatures = signingHelper.getSigningSignatures(packageManager, packageName);
                ArrayList certificates = new ArrayList<>();
                int length = signatures.length;
                for (; i < length; i++) {
                    certificates.add(signatures[i].toByteArray());
                }
                List certificateSets = Collections.singletonList(certificates);
                // The provider authority and package come from the chosen provider, and
                // "emojicompat-emoji-font" is the query string sent to it.
                fontQuery = (FontQuery) new FontRequest(authority, packageName, "emojicompat-emoji-font", certificateSets);
            } catch (PackageManager.NameNotFoundException e) {
                // Reached when the provider's package disappears between the query and the
                // signature lookup; the error is logged through Log.wtf and the method continues
                // to return null rather than throwing.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontQuery = null;
            }
        } else {
            fontQuery = null;
        }
        return fontQuery != null ? new FontRequestEmojiCompatConfig(context, fontQuery) : fallback;
    }

    /**
     * Returns a Handler on the given looper whose messages are posted as asynchronous, and falls
     * back to an ordinary Handler only when the reflective route cannot be used at all.
     */
    public static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 a public factory for async handlers exists, so no reflection is needed
            // on those platforms.
            return HandlerApi28.createAsync(looper);
        }
        try {
            // Below 28 the three-argument constructor is found with getDeclaredConstructor, which
            // also sees non-public constructors; Boolean.TYPE selects the primitive boolean
            // parameter, the callback is null and Boolean.TRUE turns async mode on.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e2) {
            // A failure thrown inside the constructor itself is rethrown unwrapped when it is a
            // RuntimeException or an Error and wrapped in RuntimeException otherwise, so callers
            // see the real cause instead of InvocationTargetException.
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Draws a mask into a shared square bitmap sized from the radius and returns that bitmap. The
     * bitmap, its canvas wrapper and the draw scope are cached in ComposeKit and reused by every
     * call, so a later call draws over the same bitmap an earlier caller may still hold.
     */
    public static final <BlurScope extends DrawScope> AndroidImageBitmap renderHazeLayer(BlurScope blurScope, float radius) {
        // The int cast applies to ceil before the doubling, so the side is twice the rounded-up
        // radius: radius 10.2 gives ceil 11 and size 22, and radius 0 gives 0.
        int size = (int) (float) Math.ceil(radius) * 2;
        AndroidImageBitmap imageBitmap = ComposeKit.cachedBitmap;
        AndroidCanvas canvasHolder = ComposeKit.cachedCanvas;
        CanvasDrawScope drawScope = ComposeKit.cachedScope;
        reuse:
        {
            // The cached bitmap is reused when both of its sides are at least size, so it may stay
            // larger than needed after a bigger request; a request exceeding either side replaces
            // the bitmap and its canvas wrapper together.
            if (imageBitmap != null && canvasHolder != null) {
                Bitmap current = imageBitmap.getBitmap$ui_graphics_release();
                if (size <= current.getWidth() && size <= current.getHeight()) {
                    break reuse;
                }
            }
            imageBitmap = createBitmap(size, size, 1);
            ComposeKit.cachedBitmap = imageBitmap;
            canvasHolder = createCanvasWrapper(imageBitmap);
            ComposeKit.cachedCanvas = canvasHolder;
        }
        // The draw scope is cached separately from the bitmap and is created only once, since it
        // is reconfigured for each call anyway.
        if (drawScope == null) {
            drawScope = new CanvasDrawScope();
            ComposeKit.cachedScope = drawScope;
        }
        LayoutDirection layoutDirection = blurScope.getLayoutDirection();
        Bitmap target = imageBitmap.getBitmap$ui_graphics_release();
        // packedSize uses the real bitmap dimensions rather than size, so the first rectangle
        // covers the whole reused bitmap, including any area beyond size left by an earlier larger
        // request.
        long packedSize = ImageSizes.pack(target.getWidth(), target.getHeight());
        // The shared scope's density, layout direction, canvas and size are saved here, replaced
        // for this call, and put back after drawing, so the cached CanvasDrawScope returns to its
        // earlier configuration.
        CanvasDrawScope.DrawParams drawState = drawScope.getDrawParams();
        Density density = drawState.getDensity();
        LayoutDirection direction = drawState.getLayoutDirection();
        androidx.compose.ui.graphics.Canvas renderer = drawState.getCanvas();
        long previousSize = HazeMaskKit.sizeOf(drawState);
        // The caller's DrawScope is itself a Density, so passing it makes the mask use the
        // caller's density.
        drawState.setDensity(blurScope);
        drawState.setLayoutDirection(layoutDirection);
        drawState.setCanvas(canvasHolder);
        HazeMaskKit.setSize(drawState, packedSize);
        // Drawing happens between save and restore on the cached canvas, so any canvas state set
        // while drawing does not leak into the next call.
        canvasHolder.save();
        DrawScopeExtensions.drawRect(drawScope, ColorConstants.BLACK, 0L, HazeMaskKit.drawSize(drawScope), 0, 58);
        // The second rectangle covers only the top-left radius-by-radius square, and the circle is
        // centred at (radius, radius), the middle of a 2r-by-2r area at the origin. Example:
        // radius 10 gives a 10-by-10 square at the origin and a circle centred at (10, 10) inside
        // the 20-by-20 region.
        DrawScopeExtensions.drawRect(drawScope, GraphicsKit.color(4278190080L), 0L, ImageSizes.pack(radius, radius), 0, 120);
        long black = GraphicsKit.color(4278190080L);
        long center = StateKit.offsetOf(radius, radius);
        Fill fill = Fill.INSTANCE;
        // The circle is drawn directly on the swapped-in canvas through HazeMaskKit rather than
        // through drawScope, which is why the canvas swap above must already be in place.
        HazeMaskKit.drawCircle(drawState.getCanvas(), radius, center, black);
        canvasHolder.restore();
        drawState.setDensity(density);
        drawState.setLayoutDirection(direction);
        drawState.setCanvas(renderer);
        HazeMaskKit.setSize(drawState, previousSize);
        return imageBitmap;
    }

    public static final boolean intsEqual(int a, int b) {
        return a == b;
    }

    /**
     * Keeps a lazy-list position tied to its key: returns i when the key at i still matches,
     * otherwise the key's current index, and i itself when the key is null, the list is empty or
     * the key is gone. Example: keys [a, b, c], i 1, key c: slot 1 holds b, getIndex(c) gives 2,
     * so 2 is returned; had c been removed, getIndex would give -1 and 1 would be returned.
     */
    public static final int findIndex(int i, Object obj, LazyLayoutItemProvider keyIndex) {
        if (obj != null && keyIndex.getItemCount() != 0) {
            // The bound check keeps getKey from being asked for a position past the end of a list
            // that has shrunk since i was recorded.
            if (i < keyIndex.getItemCount() && obj.equals(keyIndex.getKey(i))) {
                return i;
            }
            int found = keyIndex.getIndex(obj);
            if (found != -1) {
                return found;
            }
        }
        return i;
    }

    /**
     * Climbs to the topmost layout coordinates and then, when that is a NodeCoordinator, follows
     * its wrappedBy chain outward and returns the last coordinator on it; a topmost object of any
     * other kind is returned as found.
     */
    public static final <WrappedCoordinates extends NodeCoordinator> LayoutCoordinates findRootNode(LayoutCoordinates coordinates) {
        LayoutCoordinates parent = coordinates.getParentLayoutCoordinates();
        LayoutCoordinates root;
        // root trails one step behind coordinates, so once the parent comes back null it holds the
        // last non-null ancestor; coordinates with no parent return themselves.
        while (true) {
            root = coordinates;
            coordinates = parent;
            if (coordinates == null) {
                break;
            }
            parent = coordinates.getParentLayoutCoordinates();
        }
        WrappedCoordinates wrapped;
        if (root instanceof NodeCoordinator) {
            wrapped = (WrappedCoordinates) root;
        } else {
            wrapped = null;
        }
        if (wrapped == null) {
            return root;
        }
        WrappedCoordinates next = (WrappedCoordinates) wrapped.getWrappedBy$ui_release();
        // The same trailing pattern as the climb: last keeps the final non-null wrapper once
        // getWrappedBy returns null.
        while (true) {
            WrappedCoordinates last = wrapped;
            wrapped = next;
            if (wrapped == null) {
                return last;
            }
            next = (WrappedCoordinates) wrapped.getWrappedBy$ui_release();
        }
    }

    /**
     * Builds the contacts icon on first use, stores it in contactsIcon and returns that same
     * ImageVector on every later call.
     */
    public static final ImageVector getContactsIcon() {
        ImageVector icon = contactsIcon;
        if (icon != null) {
            return icon;
        }
        // The icon is named "Filled.Contacts" with 24-unit default size and viewport, so every
        // path coordinate below lies in 0..24.
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Contacts", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = FillTypes.NON_ZERO;
        SolidBrush brush = new SolidBrush(ColorConstants.BLACK);
        PathRecorder path = new PathRecorder(0);
        // Five closed subpaths make the shape: a bar 16 wide and 2 tall at the top (y 0 to 2), a
        // matching bar at the bottom (y 22 to 24), a rectangle from x 2 to 22 and y 4 to 20 with
        // curved corners of radius 2, a round head centred at (12, 9) with radius 2.25, and a body
        // spanning x 7 to 17 and y 13 to 17.
        path.moveTo(20.0F, 0.0F);
        path.lineTo(4.0F, 0.0F);
        path.verticalLineBy(2.0F);
        path.horizontalLineBy(16.0F);
        path.lineTo(20.0F, 0.0F);
        path.close();
        path.moveTo(4.0F, 24.0F);
        path.horizontalLineBy(16.0F);
        path.verticalLineBy(-2.0F);
        path.lineTo(4.0F, 22.0F);
        path.verticalLineBy(2.0F);
        path.close();
        path.moveTo(20.0F, 4.0F);
        path.lineTo(4.0F, 4.0F);
        path.curveBy(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineBy(12.0F);
        path.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineBy(16.0F);
        path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(22.0F, 6.0F);
        path.curveBy(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(12.0F, 6.75F);
        path.curveBy(1.24F, 0.0F, 2.25F, 1.01F, 2.25F, 2.25F);
        path.reflectiveCurveBy(-1.01F, 2.25F, -2.25F, 2.25F);
        path.reflectiveCurveTo(9.75F, 10.24F, 9.75F, 9.0F);
        path.reflectiveCurveTo(10.76F, 6.75F, 12.0F, 6.75F);
        path.close();
        path.moveTo(17.0F, 17.0F);
        path.lineTo(7.0F, 17.0F);
        path.verticalLineBy(-1.5F);
        path.curveBy(0.0F, -1.67F, 3.33F, -2.5F, 5.0F, -2.5F);
        path.reflectiveCurveBy(5.0F, 0.83F, 5.0F, 2.5F);
        path.lineTo(17.0F, 17.0F);
        path.close();
        // All five subpaths go into one path drawn with a single solid brush of
        // ColorConstants.BLACK.
        VectorIconBuilder.addPath(builder, path.nodes, brush);
        return contactsIcon = builder.build();
    }

    /**
     * Despite its name, returns the composer's compound key hash; MainContent stores that hash on
     * each layout node it emits.
     */
    public static final int getNodeCount(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /**
     * Reflectively calls the static getEmojiConsistencySet on android.text.EmojiConsistency and
     * returns its result only when it is a set whose elements are all int[]. A null result, any
     * element of another type, or any throwable, the class not existing on the device included,
     * yields an empty set.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", (Class[]) null)
                    .invoke(null, (Object[]) null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            Iterator it = set.iterator();
            // The do/while returns the set once the iterator is exhausted and drops out at the
            // first non-int[] element, so an empty set passes the check and is returned as it is.
            do {
                if (!it.hasNext()) {
                    return set;
                }
            } while (it.next() instanceof int[]);
            set = Collections.emptySet();
            return set;
        } catch (Throwable th) {
            return Collections.emptySet();
        }
    }

    /**
     * Works out how much cross-axis space a wrapping row of items needs within mainAxisAvailable
     * and returns a packed pair of total cross size and the item index reached. Items are measured
     * one ahead: each pass subtracts the current item's main size from the line's remaining space,
     * measures the next item, and asks the line breaker whether that next item starts a new line
     * or ends the container.
     */
    public static final <MeasureFunction extends Function3, MeasurableNode extends IntrinsicMeasurable, LineMeasureState extends FlowLayoutOverflowState> long measureWrappedLines(List list, MeasureFunction mainAxisSize, MeasureFunction crossAxisSize,
            int mainAxisAvailable, int mainSpacing, int crossSpacing, int maxItems, int maxLines, LineMeasureState lineMeasureState) {
        boolean empty = list.isEmpty();
        Integer zero = 0;
        if (empty) {
            // An empty list returns a packed (0, 0) before any line breaker is built or any
            // measure function is invoked.
            return PackedSize.pack(0, 0);
        }
        // The constraints allow a main size from 0 to mainAxisAvailable and an unbounded cross
        // size, the same room the items are measured in below.
        long constraints = UiKit.makeConstraints(0, mainAxisAvailable, 0, Integer.MAX_VALUE);
        FlowLayoutBuildingBlocks lineBreaker = FlowKit.buildingBlocks(maxItems, lineMeasureState, constraints, maxLines, mainSpacing, crossSpacing);
        MeasurableNode first = (MeasurableNode) ListKit.getOrNull(0, list);
        int height;
        if (first != null) {
            // The first item's cross size is measured against the full main size, and then its
            // main size against that cross size; the index handed to both functions is 0.
            height = ((Number) crossAxisSize.invoke(first, zero, mainAxisAvailable)).intValue();
        } else {
            height = 0;
        }
        int width;
        if (first != null) {
            width = ((Number) mainAxisSize.invoke(first, zero, height)).intValue();
        } else {
            width = 0;
        }
        int size = list.size();
        boolean hasItem = true;
        boolean hasMore = size > 1;
        // Remaining space starts at the full main size with unbounded cross space; it is packed
        // the same way for every later wrap check.
        long remaining = PackedSize.pack(mainAxisAvailable, Integer.MAX_VALUE);
        IntIntPair itemSize;
        if (first == null) {
            itemSize = null;
        } else {
            long packed = PackedSize.pack(width, height);
            itemSize = FlowKit.pair(packed);
        }
        int lineCount = 0;
        int crossTotal = 0;
        int lineCross = 0;
        // If the line breaker reports the container full before any item is placed, the result is
        // the cross size of the ellipsis indicator, taken from the low 32 bits of its packed size,
        // or 0 when there is none.
        if (FlowKit.wrapInfo(lineBreaker, hasMore, 0, remaining, itemSize, 0, 0, 0, false, false).isLastItemInContainer()) {
            IntIntPair ellipsis = FlowKit.ellipsisSize(lineMeasureState, 0, 0, first == null ? false : hasItem);
            return PackedSize.pack(ellipsis != null ? (int) (FlowKit.packed(ellipsis) & 0xffffffffL) : 0, 0);
        }
        int itemCount = list.size();
        int available = mainAxisAvailable;
        int index = 0;
        int lastIndex = 0;
        int lineStart = 0;
        while (true) {
            // The loop ends normally once every item has been handled; index then equals
            // lastIndex, the index reached on the final pass.
            if (index >= itemCount) {
                index = lastIndex;
                break;
            }
            // width holds the main size of the item being placed, including mainSpacing for every
            // item after the first on a line, so spacing is charged before an item rather than
            // after it.
            available -= width;
            int nextIndex = index + 1;
            lineCross = Math.max(lineCross, height);
            MeasurableNode next = (MeasurableNode) ListKit.getOrNull(nextIndex, list);
            if (next != null) {
                // Measuring the next item while placing the current one is what lets wrapInfo
                // decide whether it still fits on this line; past the end of the list next is null
                // and both its sizes are 0.
                height = ((Number) crossAxisSize.invoke(next, nextIndex, mainAxisAvailable)).intValue();
            } else {
                height = 0;
            }
            if (next != null) {
                width = ((Number) mainAxisSize.invoke(next, nextIndex, height)).intValue() + mainSpacing;
            } else {
                width = 0;
            }
            // index is advanced by two only so that moreItems can tell whether an item exists
            // after next; it is set back to nextIndex before the wrap check.
            index += 2;
            boolean moreItems = index < list.size();
            // inLine counts the items already on the current line: with lineStart 3 and nextIndex
            // 5, two items are on it.
            int inLine = nextIndex - lineStart;
            long remainingNow = PackedSize.pack(available, Integer.MAX_VALUE);
            IntIntPair nextSize;
            if (next == null) {
                nextSize = null;
            } else {
                long packed = PackedSize.pack(width, height);
                nextSize = FlowKit.pair(packed);
            }
            index = nextIndex;
            FlowLayoutBuildingBlocks.WrapInfo result = FlowKit.wrapInfo(lineBreaker, moreItems, inLine, remainingNow, nextSize, lineCount, crossTotal, lineCross, false, false);
            if (result.isLastItemInLine()) {
                // Closing a line adds its tallest item plus crossSpacing to crossTotal; the
                // spacing already folded into the next item's width is taken out again because
                // that item opens a fresh line.
                crossTotal = lineCross + crossSpacing + crossTotal;
                FlowLayoutBuildingBlocks.WrapEllipsisInfo lineMeasure = lineBreaker.getWrapEllipsisInfo(result, next != null, lineCount, crossTotal, available, inLine);
                width -= mainSpacing;
                lineCount++;
                if (result.isLastItemInContainer()) {
                    // When the container ends, the ellipsis indicator's cross size plus spacing is
                    // added only when the indicator will not share the last content line.
                    crossTotal = lineMeasure != null && !lineMeasure.getPlaceEllipsisOnLastContentLine()
                            ? crossTotal + ((int) (FlowKit.ellipsisPacked(lineMeasure) & 0xffffffffL) + crossSpacing) : crossTotal;
                    break;
                }
                // A new line starts with the full main size available, begins at the current index
                // and has no height yet.
                available = mainAxisAvailable;
                lineStart = index;
                lineCross = 0;
            }
            lastIndex = index;
        }
        return PackedSize.pack(crossTotal - crossSpacing, index);
    }

    /**
     * Unweighted children, those whose row/column weight is 0, are measured with the given
     * constraints and their Placeable handed to storePlaceable; weighted children are only queried
     * for intrinsics and store nothing. The query takes the child's max intrinsic width under
     * unbounded height, then its min intrinsic height at that width.
     */
    public static final <LayoutPass, Callback1 extends Function1> void updateNodeLayout(Measurable layoutNode, LayoutPass layoutPass, long constraints, Callback1 storePlaceable) {
        if (LayoutKit.weightOf(LayoutKit.rowColumnData(layoutNode)) == 0.0F) {
            LayoutKit.rowColumnData(layoutNode);
            Placeable placeable = CoordinatesKit.measure(layoutNode, constraints);
            storePlaceable.invoke(placeable);
            layoutPass.getClass();
            placeable.getMeasuredWidth();
            placeable.getMeasuredHeight();
        } else {
            layoutPass.getClass();
            layoutNode.minIntrinsicHeight(layoutNode.maxIntrinsicWidth(Integer.MAX_VALUE));
        }
    }

    /**
     * Parses a font-family XML resource into one of two entry kinds: a provider entry when the
     * family tag names an authority, package and query, or a list of font-file entries built from
     * its font children. It returns null when the family yields no fonts and throws when the
     * document has no start tag at all.
     */
    public static FontResourcesParserCompat.FamilyResourceEntry parseFontFamily(XmlResourceParser xmlPullParser, Resources resources) throws IOException, XmlPullParserException {
        int next;
        do {
            // Event codes follow XmlPullParser: 2 is START_TAG, 1 END_DOCUMENT and 3 END_TAG; this
            // loop stops at the first start tag or at the end of the document.
            next = xmlPullParser.next();
            if (next == 2) {
                break;
            }
        } while (next != 1);
        if (next == 2) {
            // require throws XmlPullParserException unless the current event is a start tag named
            // font-family, so a document with a different root tag fails here.
            xmlPullParser.require(2, null, "font-family");
            if (xmlPullParser.getName().equals("font-family")) {
                // The attributes are read and the TypedArray recycled before the parser moves,
                // because the attribute set reads from the parser's current tag.
                TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), FontStyleables.FONT_FAMILY);
                String string = obtainAttributes.getString(0);
                String string2 = obtainAttributes.getString(4);
                String string3 = obtainAttributes.getString(5);
                int resourceId = obtainAttributes.getResourceId(1, 0);
                int integer = obtainAttributes.getInteger(2, 1);
                int integer2 = obtainAttributes.getInteger(3, 500);
                String string4 = obtainAttributes.getString(6);
                obtainAttributes.recycle();
                // The provider form needs all three strings at indices 0, 4 and 5; if any one is
                // absent the children are read as font files instead.
                if (string != null && string2 != null && string3 != null) {
                    // Every child of a provider family is skipped whole, and the loop ends on the
                    // family's own end tag.
                    while (xmlPullParser.next() != 3) {
                        skipSubtree(xmlPullParser);
                    }
                    // The certificate resource at index 1 is expanded through
                    // loadCertificateArrays, and the two integers (defaults 1 and 500) and the
                    // string at index 6 go to the provider entry alongside the request.
                    return new FontResourcesParserCompat.ProviderResourceEntry(new FontRequest(string, string2, string3, loadCertificateArrays(resources, resourceId)), integer, integer2, string4);
                }
                ArrayList arrayList = new ArrayList();
                while (xmlPullParser.next() != 3) {
                    if (xmlPullParser.getEventType() == 2) {
                        if (xmlPullParser.getName().equals("font")) {
                            TypedArray obtainAttributes2 = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), FontStyleables.FONT_FAMILY_FONT);
                            // Each font attribute has two possible indices and the first is
                            // preferred when present: weight from 8 or else 1 (default 400),
                            // italic from 6 or else 2, ttc index from 9 or else 3, variation
                            // settings from 7 or else 4, and the font file from 5 or else 0.
                            int i = 8;
                            if (!obtainAttributes2.hasValue(8)) {
                                i = 1;
                            }
                            int i2 = obtainAttributes2.getInt(i, 400);
                            // Italic is true only for a stored value of exactly 1; an absent value
                            // defaults to 0 and reads as false.
                            boolean z = 1 == obtainAttributes2.getInt(obtainAttributes2.hasValue(6) ? 6 : 2, 0);
                            int i3 = 9;
                            if (!obtainAttributes2.hasValue(9)) {
                                i3 = 3;
                            }
                            int i4 = 7;
                            if (!obtainAttributes2.hasValue(7)) {
                                i4 = 4;
                            }
                            String string5 = obtainAttributes2.getString(i4);
                            int i5 = obtainAttributes2.getInt(i3, 0);
                            int i6 = obtainAttributes2.hasValue(5) ? 5 : 0;
                            int resourceId2 = obtainAttributes2.getResourceId(i6, 0);
                            String string6 = obtainAttributes2.getString(i6);
                            obtainAttributes2.recycle();
                            // As in the provider case, the font element's own children are
                            // skipped, so the next step of the outer loop starts at a sibling.
                            while (xmlPullParser.next() != 3) {
                                skipSubtree(xmlPullParser);
                            }
                            arrayList.add(new FontResourcesParserCompat.FontFileResourceEntry(string6, i2, z, string5, i5, resourceId2));
                        } else {
                            // Child tags other than font are skipped together with their whole
                            // subtree.
                            skipSubtree(xmlPullParser);
                        }
                    }
                }
                // A family with no usable font children returns null rather than an empty entry.
                if (!arrayList.isEmpty()) {
                    return new FontResourcesParserCompat.FontFamilyFilesResourceEntry((FontResourcesParserCompat.FontFileResourceEntry[]) arrayList.toArray(new FontResourcesParserCompat.FontFileResourceEntry[0]));
                }
                return null;
            }
            skipSubtree(xmlPullParser);
            return null;
        }
        // Reached only when the end of the document comes before any start tag.
        throw new XmlPullParserException("No start tag found");
    }

    /**
     * Turns the certificate resource of a font family into a list of certificate sets, each a list
     * of Base64-decoded byte arrays; id 0 or an empty array returns an empty list.
     */
    public static List loadCertificateArrays(Resources resources, int i) {
        if (i == 0) {
            return Collections.emptyList();
        }
        TypedArray obtainTypedArray = resources.obtainTypedArray(i);
        try {
            if (obtainTypedArray.length() == 0) {
                return Collections.emptyList();
            }
            ArrayList arrayList = new ArrayList();
            // Type 1 is TypedValue.TYPE_REFERENCE: the array then holds references to string
            // arrays, each becoming one set, and zero references are skipped. Otherwise the
            // resource itself is read as one string array forming a single set.
            if (TypedArrays.getType(obtainTypedArray, 0) == 1) {
                for (int i2 = 0; i2 < obtainTypedArray.length(); i2++) {
                    int resourceId = obtainTypedArray.getResourceId(i2, 0);
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList arrayList2 = new ArrayList();
                        for (String str : stringArray) {
                            // Flag 0 is Base64.DEFAULT; a malformed string makes decode throw
                            // IllegalArgumentException, which leaves this method after the finally
                            // block has recycled the typed array.
                            arrayList2.add(Base64.decode(str, 0));
                        }
                        arrayList.add(arrayList2);
                    }
                }
            } else {
                String[] stringArray2 = resources.getStringArray(i);
                ArrayList arrayList3 = new ArrayList();
                for (String str2 : stringArray2) {
                    arrayList3.add(Base64.decode(str2, 0));
                }
                arrayList.add(arrayList3);
            }
            return arrayList;
        } finally {
            // Runs on every path, including the early empty return and decode failures, so the
            // typed array is always returned to the pool.
            obtainTypedArray.recycle();
        }
    }

    /**
     * Returns a CompositionContext kept in this call site's slot, creating its holder on first
     * insertion and refreshing its composition locals on every call, so the same context comes
     * back across recompositions. It opens and closes its own movable group, keeping the caller's
     * group stack balanced.
     */
    public static final <UiComposerImpl extends ComposerImpl, SlotEditor extends SlotWriter, StateHolderWrapper, StateHolderNode extends CompositionContext> StateHolderNode rememberStateHolder(Composer composer) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startMovableGroup(206, ScreensKit.REFERENCE_KEY);
        if (composerImpl.getInserting()) {
            // Mark the current group while inserting
            SlotEditor writer = (SlotEditor) SlotKit.writer(composerImpl);
            int group = writer.getCurrentGroup();
            int address = SlotKit.groupAddress(writer, group);
            int[] groups = SlotKit.groups(writer);
            // Group records are five ints wide and the word at offset 1 holds flags, so address 3
            // reads groups[16]; the bit is set only if clear, and the parent chain is updated only
            // when GroupFlags.hasMark reports false for this address.
            int flagsIndex = address * 5 + 1;
            int flags = groups[flagsIndex];
            if ((flags & 0x8000000) == 0) {
                groups[flagsIndex] = flags | 0x8000000;
                if (!GroupFlags.hasMark(groups, address)) {
                    SlotKit.updateContainsMark(writer, writer.parent(group));
                }
            }
        }
        Object nextSlot = composerImpl.nextSlot();
        StateHolderWrapper stateHolderWrapper;
        // A holder already sitting in the next slot is reused; anything else there means a new
        // holder is created and written with updateValue.
        if (SlotKit.isContextHolder(nextSlot)) {
            stateHolderWrapper = (StateHolderWrapper) nextSlot;
        } else {
            stateHolderWrapper = null;
        }
        if (stateHolderWrapper == null) {
            // A new holder captures the compound key hash, the composer's recompose-scope setting,
            // its source-marker setting and its observer holder at creation time.
            stateHolderWrapper = (StateHolderWrapper) SlotKit.newContextHolder(composerImpl, composerImpl.getCompoundKeyHash(),
                    composerImpl.forceRecomposeScopes$runtime_release(), SlotKit.sourceMarkersEnabled(composerImpl), SlotKit.observerHolder(composerImpl));
            composerImpl.updateValue(stateHolderWrapper);
        }
        PersistentCompositionLocalMap locals = (PersistentCompositionLocalMap) composerImpl.getCurrentCompositionLocalMap();
        StateHolderNode node = (StateHolderNode) SlotKit.holderContext(stateHolderWrapper);
        // Locals are pushed into the context on every pass, not just at creation, so changes to
        // composition locals above this point reach whatever uses the context.
        SlotKit.updateLocals(node, locals);
        composerImpl.endMovableGroup();
        return node;
    }

    /**
     * Math.round rules apply: halves round toward positive infinity (2.5 gives 3, -2.5 gives -2)
     * and values beyond the int range clamp to Integer.MIN_VALUE or MAX_VALUE; only NaN is
     * rejected.
     */
    public static int roundToInt(float f) {
        if (!Float.isNaN(f)) {
            return Math.round(f);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Same contract as roundToInt for doubles, clamping to the long range instead.
     */
    public static long roundToLong(double d) {
        if (!Double.isNaN(d)) {
            return Math.round(d);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Must be called with the parser on a start tag; depth begins at 1 for that tag and events are
     * consumed until its matching end tag. Example: on the a of <a><b/></a>, b's start raises
     * depth to 2, b's end lowers it to 1, and a's end brings it to 0.
     */
    public static void skipSubtree(XmlResourceParser xmlPullParser) throws IOException, XmlPullParserException {
        int i = 1;
        while (i > 0) {
            int next = xmlPullParser.next();
            if (next == 2) {
                i++;
            } else if (next == 3) {
                i--;
            }
        }
    }

    /**
     * android.graphics.BlendMode exists only from API 29, so callers must be on 29 or later. Any
     * unlisted code falls back to SRC_OVER, the same as code 3.
     */
    public static final BlendMode toBlendMode(int mode) {
        // The chain tests each code from 0 to 28 exactly once, so reordering branches changes no
        // mapping.
        BlendMode blendMode = ComposeKit.blendModeEquals(mode, 0) ? BlendMode.CLEAR
                : ComposeKit.blendModeEquals(mode, 27) ? BlendMode.COLOR
                : ComposeKit.blendModeEquals(mode, 19) ? BlendMode.COLOR_BURN
                : ComposeKit.blendModeEquals(mode, 18) ? BlendMode.COLOR_DODGE
                : ComposeKit.blendModeEquals(mode, 16) ? BlendMode.DARKEN
                : ComposeKit.blendModeEquals(mode, 22) ? BlendMode.DIFFERENCE
                : ComposeKit.blendModeEquals(mode, 2) ? BlendMode.DST
                : ComposeKit.blendModeEquals(mode, 10) ? BlendMode.DST_ATOP
                : ComposeKit.blendModeEquals(mode, 6) ? BlendMode.DST_IN
                : ComposeKit.blendModeEquals(mode, 8) ? BlendMode.DST_OUT
                : ComposeKit.blendModeEquals(mode, 4) ? BlendMode.DST_OVER
                : ComposeKit.blendModeEquals(mode, 23) ? BlendMode.EXCLUSION
                : ComposeKit.blendModeEquals(mode, 20) ? BlendMode.HARD_LIGHT
                : ComposeKit.blendModeEquals(mode, 25) ? BlendMode.HUE
                : ComposeKit.blendModeEquals(mode, 17) ? BlendMode.LIGHTEN
                : ComposeKit.blendModeEquals(mode, 28) ? BlendMode.LUMINOSITY
                : ComposeKit.blendModeEquals(mode, 13) ? BlendMode.MODULATE
                : ComposeKit.blendModeEquals(mode, 24) ? BlendMode.MULTIPLY
                : ComposeKit.blendModeEquals(mode, 15) ? BlendMode.OVERLAY
                : ComposeKit.blendModeEquals(mode, 26) ? BlendMode.SATURATION
                : ComposeKit.blendModeEquals(mode, 14) ? BlendMode.SCREEN
                : ComposeKit.blendModeEquals(mode, 21) ? BlendMode.SOFT_LIGHT
                : ComposeKit.blendModeEquals(mode, 1) ? BlendMode.SRC
                : ComposeKit.blendModeEquals(mode, 9) ? BlendMode.SRC_ATOP
                : ComposeKit.blendModeEquals(mode, 5) ? BlendMode.SRC_IN
                : ComposeKit.blendModeEquals(mode, 7) ? BlendMode.SRC_OUT
                : ComposeKit.blendModeEquals(mode, 3) ? BlendMode.SRC_OVER
                : ComposeKit.blendModeEquals(mode, 11) ? BlendMode.XOR
                : ComposeKit.blendModeEquals(mode, 12) ? BlendMode.PLUS
                : BlendMode.SRC_OVER;
        return blendMode;
    }

    /**
     * Turns a token class byte into a readable phrase; codes not listed, including 0 and 3, fall
     * through to "valid token", and 127 means an invalid one. Example: 5 gives "colon ':'".
     */
    public static final String describeToken(byte token) {
        switch (token) {
            case 1:
                return "quotation mark '\"'";
            case 2:
                return "string escape sequence '\\'";
            case 4:
                return "comma ','";
            case 5:
                return "colon ':'";
            case 6:
                return "start of the object '{'";
            case 7:
                return "end of the object '}'";
            case 8:
                return "start of the array '['";
            case 9:
                return "end of the array ']'";
            case 10:
                return "end of the input";
            case 127:
                return "invalid token";
            default:
                return "valid token";
        }
    }

    /**
     * Root screen composable. In order, it shows an integrity notice while the controller is
     * untrusted, a plain background until initialized, the EULA until accepted, and the login
     * screen while there is no session, returning early after each. Past these gates it builds the
     * tab list, nav items, overflow menu, a permission launcher and a stack of overlays inside one
     * root box.
     */
    public static final <UiComposerImpl extends ComposerImpl, Colors extends AppColors, StateValue extends State, MutableValue extends StateValue, ConnectionInfo, GrowableList extends List, BiBlock extends Function2, ListIter extends Iterator, VectorIcon extends ImageVector, Callback0 extends Function0, Callback1 extends Function1, ResultRegistryOwner extends ActivityResultRegistryOwner, RegistryOwnerActivity extends ActivityResultRegistryOwner, ResultLauncherHolder extends ActivityResultLauncherHolder, RememberedLauncher extends ManagedActivityResultLauncher, BlurState extends HazeState, ValuePair extends Pair, UiModifier extends Modifier, LayoutPolicy extends MeasurePolicy, ColumnPolicy extends MeasurePolicy, ComposableBlock extends ComposableLambda> void MainContent(MainController mainController, Composer composer, int changed) {
        Object empty = ComposerConstants.EMPTY;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-743614539);
        int dirty;
        // When the caller supplied no change information for mainController (bits 1 and 2 clear),
        // it is compared here: 4 marks it changed and 2 unchanged; the body is skipped only for
        // unchanged input while the composer permits skipping.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(mainController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            Colors colors = ThemeKit.colors(composerImpl);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            composerImpl.startReplaceGroup(1862142921);
            // Each early exit closes its open replace group and then the restart group, and
            // registers its own MainContentRestart so recomposition re-enters this function; a new
            // gate has to follow the same order or the group stack goes out of balance.
            if (mainController.untrusted) {
                AboutContent(composerImpl, 0);
                composerImpl.endReplaceGroup();
                ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new MainContentRestart(mainController, changed, 6));
                }
                return;
            }
            composerImpl.endReplaceGroup();
            // Both states are collected before either gate so the calls keep the same slot
            // positions on every pass whatever the gate outcome.
            StateValue initialized = StateKit.collectAsState(mainController.initialized, composerImpl);
            StateValue session = StateKit.collectAsState(mainController.session, composerImpl);
            composerImpl.startReplaceGroup(1862156030);
            // Until the controller reports initialized, only a box built from colors.background is
            // emitted, so nothing past this gate is composed before initialization.
            if (!(Boolean) initialized.getValue()) {
                Modifier fillElement = androidx.compose.foundation.layout.c.c;
                BoxKit.box(androidx.compose.foundation.a.a(colors.background, fillElement), composerImpl, 0);
                composerImpl.endReplaceGroup();
                ScopeUpdateScope endRestartGroup2 = composerImpl.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.updateScope(new MainContentRestart(mainController, changed, 4));
                }
                return;
            }
            composerImpl.endReplaceGroup();
            StateValue eulaAccepted = StateKit.collectAsState(mainController.eulaAccepted, composerImpl);
            composerImpl.startReplaceGroup(1862163499);
            if (!(Boolean) eulaAccepted.getValue()) {
                composerImpl.startReplaceGroup(1862164945);
                // The accept action is rebuilt only when the controller instance changes and the
                // decline action only when the context does, so the EULA screen receives stable
                // lambdas across recompositions.
                boolean controllerChanged = composerImpl.changedInstance(mainController);
                Object acceptValue = composerImpl.rememberedValue();
                if (controllerChanged || acceptValue == empty) {
                    acceptValue = new ControllerAction(mainController, 2);
                    composerImpl.updateRememberedValue(acceptValue);
                }
                Callback0 onAccept = (Callback0) acceptValue;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(1862166236);
                boolean contextChanged = composerImpl.changedInstance(context);
                Object declineValue = composerImpl.rememberedValue();
                if (contextChanged || declineValue == empty) {
                    declineValue = new ContextAction(context, 0);
                    composerImpl.updateRememberedValue(declineValue);
                }
                Callback0 onDecline = (Callback0) declineValue;
                composerImpl.endReplaceGroup();
                UiKit.eulaScreen(onAccept, onDecline, composerImpl, 0);
                composerImpl.endReplaceGroup();
                ScopeUpdateScope endRestartGroup3 = composerImpl.endRestartGroup();
                if (endRestartGroup3 != null) {
                    endRestartGroup3.updateScope(new MainContentRestart(mainController, changed, 7));
                }
                return;
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1862168338);
            // A null session value means no login yet; dirty & 0xe forwards only mainController's
            // change bits to the login screen.
            if ((ConnectionInfo) session.getValue() == null) {
                composerImpl.startReplaceGroup(1862170157);
                ScreensKit.loginScreen(mainController, composerImpl, dirty & 0xe);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                ScopeUpdateScope endRestartGroup4 = composerImpl.endRestartGroup();
                if (endRestartGroup4 != null) {
                    endRestartGroup4.updateScope(new MainContentRestart(mainController, changed, 8));
                }
                return;
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1862171358);
            composerImpl.endReplaceGroup();
            CallLogStore mainState = mainController.state;
            // Each collection supplies its starting value: an empty list for servers and null for
            // the selected id, which is what the first composition sees before the flows emit.
            StateValue servers = StateKit.collectAsStateWith(mainState.servers, EmptyValues.LIST, null, composerImpl, 48, 2);
            StateValue selectedId = StateKit.collectAsStateWith(mainState.selectedServerId, null, null, composerImpl, 48, 2);
            // Picks the server whose id equals the selected id, or the first server when none
            // matches; with an empty list activeServer is null and isHblink stays false.
            Iterator serverIterator = ((List) servers.getValue()).iterator();
            Object candidate;
            do {
                if (!serverIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = serverIterator.next();
            } while (!UiKit.areEqual(((Server) candidate).id, (String) selectedId.getValue()));
            Server selectedServer = (Server) candidate;
            Server activeServer = selectedServer == null ? (Server) ListKit.firstOrNull((List) servers.getValue()) : selectedServer;
            boolean isHblink;
            if ((activeServer != null ? activeServer.type : null) == ServerType.HBLINK) {
                isHblink = true;
            } else {
                isHblink = false;
            }
            composerImpl.startReplaceGroup(1862184889);
            Object tabValue = composerImpl.rememberedValue();
            SnapshotMutationPolicy policy = UiDefaults.STRUCTURAL_POLICY;
            if (tabValue == empty) {
                // The current tab starts at "air" and keeps its value across recompositions of
                // this call site.
                tabValue = StateKit.mutableStateWithPolicy("air", policy);
                composerImpl.updateRememberedValue(tabValue);
            }
            MutableValue currentTab = (MutableValue) tabValue;
            Object menuValue = ComposerKit.nextRemembered(composerImpl, false, 1862186649);
            if (menuValue == empty) {
                menuValue = StateKit.mutableStateWithPolicy(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(menuValue);
            }
            MutableValue menuExpanded = (MutableValue) menuValue;
            composerImpl.endReplaceGroup();
            // Mode reads as "phone" until the flow emits; only the exact string "poc" turns poc
            // mode on.
            boolean pocMode = UiKit.areEqual((String) StateKit.collectAsStateWith(mainState.mode, "phone", null, composerImpl, 48, 2).getValue(), "poc");
            GrowableList tabsBuilder = CollectionKit.newList();
            tabsBuilder.add("air");
            tabsBuilder.add("contacts");
            tabsBuilder.add("journal");
            // The sms tab exists only for HBLINK servers outside poc mode; in poc mode an SMS
            // entry goes into the overflow menu instead.
            if (isHblink && !pocMode) {
                tabsBuilder.add("sms");
            }
            GrowableList tabs = CollectionKit.build(tabsBuilder);
            Boolean hblinkKey = isHblink;
            composerImpl.startReplaceGroup(1862195816);
            boolean hblinkChanged = composerImpl.changed(isHblink);
            Object smsTabValue = composerImpl.rememberedValue();
            // SmsTabEffect is rebuilt and relaunched whenever isHblink changes, and receives
            // currentTab so it can act on the selected tab.
            if (hblinkChanged || smsTabValue == empty) {
                smsTabValue = new SmsTabEffect(isHblink, currentTab, null);
                composerImpl.updateRememberedValue(smsTabValue);
            }
            BiBlock smsTabBlock = (BiBlock) smsTabValue;
            composerImpl.endReplaceGroup();
            EffectsKit.launchedEffect(hblinkKey, composerImpl, smsTabBlock);
            // Unread count starts at 0 until the flow emits, and is read only by the SMS nav item.
            StateValue unreadSms = StateKit.collectAsStateWith(mainState.unreadSms, 0, null, composerImpl, 48, 2);
            composerImpl.startReplaceGroup(1862201235);
            int tabCount = IterableKit.sizeOrDefault(tabs, 10);
            // The list is sized up front from the tab list, falling back to 10 if sizeOrDefault
            // cannot tell the size.
            ArrayList navItems = new ArrayList<>(tabCount);
            ListIterator tabIterator = tabs.listIterator(0);
            while (true) {
                ListIter iter = (ListIter) tabIterator;
                if (!iter.hasNext()) {
                    break;
                }
                String tab = (String) iter.next();
                // Tabs are matched by string hash and then confirmed with equals; anything that is
                // not air, contacts or journal, which for this list can only be "sms", falls
                // through to the SMS item. Only that item carries a badge, the unread SMS count;
                // the others get 0.
                int hashCode = tab.hashCode();
                NavItem navItem;
                build:
                {
                    if (hashCode != -1419464905) {
                        if (hashCode != -567451565) {
                            if (hashCode == 96586 && tab.equals("air")) {
                                composerImpl.startReplaceGroup(639200252);
                                String label = StateKit.stringResource(composerImpl, R.string.main_nav_air);
                                // The air icon is built once and stored in
                                // EffectsKit.graphicEqIcon, the same lazy pattern getContactsIcon
                                // uses.
                                ImageVector graphicEq = EffectsKit.graphicEqIcon;
                                if (graphicEq == null) {
                                    VectorIconBuilder builder = new VectorIconBuilder("Filled.GraphicEq", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                    int fillType = FillTypes.NON_ZERO;
                                    long black = ColorConstants.BLACK;
                                    SolidBrush brush = new SolidBrush(black);
                                    PathRecorder path = new PathRecorder(0);
                                    // Five vertical bars, each 2 units wide, at x 3, 7, 11, 15 and
                                    // 19: the middle one spans y 2 to 22, the two beside it y 6 to
                                    // 18, and the outer two y 10 to 14.
                                    path.moveTo(7.0F, 18.0F);
                                    path.horizontalLineBy(2.0F);
                                    path.lineTo(9.0F, 6.0F);
                                    path.lineTo(7.0F, 6.0F);
                                    path.verticalLineBy(12.0F);
                                    path.close();
                                    path.moveTo(11.0F, 22.0F);
                                    path.horizontalLineBy(2.0F);
                                    path.lineTo(13.0F, 2.0F);
                                    path.horizontalLineBy(-2.0F);
                                    path.verticalLineBy(20.0F);
                                    path.close();
                                    path.moveTo(3.0F, 14.0F);
                                    path.horizontalLineBy(2.0F);
                                    path.verticalLineBy(-4.0F);
                                    path.lineTo(3.0F, 10.0F);
                                    path.verticalLineBy(4.0F);
                                    path.close();
                                    path.moveTo(15.0F, 18.0F);
                                    path.horizontalLineBy(2.0F);
                                    path.lineTo(17.0F, 6.0F);
                                    path.horizontalLineBy(-2.0F);
                                    path.verticalLineBy(12.0F);
                                    path.close();
                                    path.moveTo(19.0F, 10.0F);
                                    path.verticalLineBy(4.0F);
                                    path.horizontalLineBy(2.0F);
                                    path.verticalLineBy(-4.0F);
                                    path.horizontalLineBy(-2.0F);
                                    path.close();
                                    VectorIconBuilder.addPath(builder, path.nodes, brush);
                                    graphicEq = builder.build();
                                    EffectsKit.graphicEqIcon = graphicEq;
                                }
                                navItem = new NavItem(label, graphicEq, 0);
                                composerImpl.endReplaceGroup();
                                break build;
                            }
                        } else if (tab.equals("contacts")) {
                            composerImpl.startReplaceGroup(639203360);
                            String label = StateKit.stringResource(composerImpl, R.string.main_nav_contacts);
                            VectorIcon icon = (VectorIcon) getContactsIcon();
                            navItem = new NavItem(label, icon, 0);
                            composerImpl.endReplaceGroup();
                            break build;
                        }
                    } else if (tab.equals("journal")) {
                        composerImpl.startReplaceGroup(639206558);
                        String label = StateKit.stringResource(composerImpl, R.string.main_nav_journal);
                        VectorIcon icon = GraphicsKit.journalIcon();
                        navItem = new NavItem(label, icon, 0);
                        composerImpl.endReplaceGroup();
                        break build;
                    }
                    composerImpl.startReplaceGroup(639209549);
                    String label = StateKit.stringResource(composerImpl, R.string.main_nav_sms);
                    VectorIcon icon = UpdaterKit.smsIcon();
                    int badge = ((Number) unreadSms.getValue()).intValue();
                    navItem = new NavItem(label, icon, badge);
                    composerImpl.endReplaceGroup();
                }
                navItems.add(navItem);
            }
            composerImpl.endReplaceGroup();
            // indexOf gives -1 when the current tab is not in the list, for example "sms" after
            // the server stops being HBLINK, and that -1 is what the nav bar receives.
            int selectedIndex = tabs.indexOf((String) currentTab.getValue());
            String tabName = (String) currentTab.getValue();
            String title;
            // The top bar title follows the current tab; the air tab uses a fixed literal instead
            // of a string resource, and any tab name not listed gets the main_nav_more string.
            switch (tabName) {
                case "journal":
                    composerImpl.startReplaceGroup(1862221600);
                    title = StateKit.stringResource(composerImpl, R.string.main_nav_journal);
                    composerImpl.endReplaceGroup();
                    break;
                case "contacts":
                    composerImpl.startReplaceGroup(1862219553);
                    title = StateKit.stringResource(composerImpl, R.string.main_nav_contacts);
                    composerImpl.endReplaceGroup();
                    break;
                case "air":
                    composerImpl.startReplaceGroup(960711383);
                    composerImpl.endReplaceGroup();
                    title = "SMK Connect";
                    break;
                case "sms":
                    title = ComposerKit.groupedStringResource(composerImpl, 1862223484, R.string.main_nav_sms, composerImpl, false);
                    break;
                default:
                    composerImpl.startReplaceGroup(1862225213);
                    title = StateKit.stringResource(composerImpl, R.string.main_nav_more);
                    composerImpl.endReplaceGroup();
                    break;
            }
            composerImpl.startReplaceGroup(1862227385);
            Object exitValue = composerImpl.rememberedValue();
            // Four flags remembered once each: exit, logout and about dialogs, and overlayOpen,
            // which the screen content receives and which hides the top bar and nav bar while
            // true.
            if (exitValue == empty) {
                exitValue = StateKit.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(exitValue);
            }
            MutableValue showExit = (MutableValue) exitValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1862229305);
            Object logoutValue = composerImpl.rememberedValue();
            if (logoutValue == empty) {
                logoutValue = StateKit.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(logoutValue);
            }
            MutableValue showLogout = (MutableValue) logoutValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1862231097);
            Object aboutValue = composerImpl.rememberedValue();
            if (aboutValue == empty) {
                aboutValue = StateKit.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(aboutValue);
            }
            MutableValue showAbout = (MutableValue) aboutValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1862232953);
            Object overlayValue = composerImpl.rememberedValue();
            if (overlayValue == empty) {
                overlayValue = StateKit.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(overlayValue);
            }
            StateValue overlayOpen = (MutableValue) overlayValue;
            composerImpl.endReplaceGroup();
            // The back handler receives this as its enabled flag, so it is active only away from
            // the air tab.
            boolean notOnAir = !UiKit.areEqual(valueAsString(currentTab), "air");
            composerImpl.startReplaceGroup(1862235400);
            Object backValue = composerImpl.rememberedValue();
            if (backValue == empty) {
                backValue = new StateAction(currentTab, 7);
                composerImpl.updateRememberedValue(backValue);
            }
            Callback0 onBack = (Callback0) backValue;
            composerImpl.endReplaceGroup();
            ModifierKit.backHandler(notOnAir, onBack, composerImpl, 48, 0);
            MutableValue smsRequested = StateKit.collectAsState(mainController.smsRequested, composerImpl);
            Boolean requested = (Boolean) smsRequested.getValue();
            // The call only checks the collected value is non-null; a null request flag would fail
            // here before the effect is set up.
            requested.getClass();
            Boolean hblinkKey2 = isHblink;
            composerImpl.startReplaceGroup(1862239192);
            // The SMS request effect is rebuilt when the request state object, the server kind or
            // the controller changes; it is keyed on the requested value and isHblink and also
            // receives currentTab.
            boolean requestChanged = composerImpl.changed(smsRequested) | composerImpl.changed(isHblink) | composerImpl.changedInstance(mainController);
            Object requestValue = composerImpl.rememberedValue();
            if (requestChanged || requestValue == empty) {
                SmsRequestEffect effect = new SmsRequestEffect(isHblink, mainController, smsRequested, currentTab, null);
                composerImpl.updateRememberedValue(effect);
                requestValue = effect;
            }
            BiBlock requestBlock = (BiBlock) requestValue;
            composerImpl.endReplaceGroup();
            EffectsKit.launchedEffect2(requested, hblinkKey2, requestBlock, composerImpl);
            StateValue showMessage = StateKit.collectAsState(mainController.showMessage, composerImpl);
            MutableValue immersive = StateKit.collectAsStateWith(mainController.state.immersive, Boolean.FALSE, null, composerImpl, 48, 2);
            MainActivity activity;
            // activity is null when the composition's context is not MainActivity; the immersive
            // effect, the battery check and the launcher setup all accept that null.
            if (context instanceof MainActivity) {
                activity = (MainActivity) context;
            } else {
                activity = null;
            }
            Boolean immersiveKey = valueAsBoolean(immersive);
            composerImpl.startReplaceGroup(1862249222);
            boolean immersiveChanged = composerImpl.changed(activity) | composerImpl.changed(immersive);
            Object immersiveValue = composerImpl.rememberedValue();
            if (immersiveChanged || immersiveValue == empty) {
                // Keyed on the immersive value and the activity, so toggling immersive mode
                // relaunches the effect with the current state.
                immersiveValue = new ImmersiveEffect(activity, immersive, null);
                composerImpl.updateRememberedValue(immersiveValue);
            }
            BiBlock immersiveBlock = (BiBlock) immersiveValue;
            composerImpl.endReplaceGroup();
            EffectsKit.launchedEffect2(immersiveKey, activity, immersiveBlock, composerImpl);
            CallSource connectionState = mainController.primaryLink;
            StateValue primaryActive = StateKit.collectAsState(connectionState.active, composerImpl);
            StateValue secondaryActive = StateKit.collectAsState(mainController.secondaryLink.active, composerImpl);
            // linkActive is 1 when either the primary or the secondary link reports active, and
            // later decides whether the link dialog is shown.
            int linkActive = !((Boolean) primaryActive.getValue()).booleanValue() && !((Boolean) secondaryActive.getValue()).booleanValue() ? 0 : 1;
            // From here to the LauncherEffect a permission launcher for RequestMultiplePermissions
            // is set up: a saved random key, the registry owner, a holder, the launcher and a
            // registration remembered against registry, key and contract.
            ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
            composerImpl.startReplaceGroup(1862270426);
            Object resultValue = composerImpl.rememberedValue();
            if (resultValue == empty) {
                resultValue = new SimpleFunction(8);
                composerImpl.updateRememberedValue(resultValue);
            }
            Callback1 onResult = (Callback1) resultValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceableGroup(-1408504823);
            StateKit.rememberUpdated(contract, composerImpl);
            MutableValue currentOnResult = StateKit.rememberUpdated(onResult, composerImpl);
            // The key is saved with rememberSaveable, so the launcher re-registers under the same
            // name after the state is restored and a pending result can still be matched.
            String launcherKey = (String) SaveableKit.rememberSaveable(new Object[0], null, KeyFactories.RANDOM, composerImpl, 3072, 6);
            CompositionLocal ownerLocal = RegistryLocals.OWNER;
            composerImpl.startReplaceableGroup(1418020823);
            ResultRegistryOwner registryOwner = (ResultRegistryOwner) composerImpl.consume(RegistryLocals.OWNER);
            Context activityContext;
            // With no owner supplied through the composition local, the context chain is unwrapped
            // until an ActivityResultRegistryOwner turns up; reaching a context that is not a
            // ContextWrapper ends the search with null.
            if (registryOwner == null) {
                Context search = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
                // activityContext is set to the MainActivity (or null) on both branches; it is
                // used later only for the battery check, not for the registry.
                activityContext = activity;
                // Unwrap the context until a registry owner is found
                while (true) {
                    if (search instanceof ContextWrapper) {
                        if (!(search instanceof ActivityResultRegistryOwner)) {
                            search = ((ContextWrapper) search).getBaseContext();
                            continue;
                        }
                    } else {
                        search = null;
                    }
                    registryOwner = (ResultRegistryOwner) search;
                    break;
                }
            } else {
                activityContext = activity;
            }
            composerImpl.endReplaceableGroup();
            // Without any owner the launcher has nowhere to register, so composition stops with
            // this exception.
            if (registryOwner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            RegistryOwnerActivity ownerActivity = (RegistryOwnerActivity) registryOwner;
            composerImpl.startReplaceableGroup(-1672765924);
            Object holderValue = composerImpl.rememberedValue();
            if (holderValue == empty) {
                holderValue = new ActivityResultLauncherHolder();
                composerImpl.updateRememberedValue(holderValue);
            }
            ResultLauncherHolder launcherHolder = (ResultLauncherHolder) holderValue;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-1672765850);
            Object launcherValue = composerImpl.rememberedValue();
            if (launcherValue == empty) {
                // The launcher wraps the holder and a state holding the contract, and is created
                // only once for this call site.
                launcherValue = new ManagedActivityResultLauncher(launcherHolder, StateKit.mutableStateOf(contract));
                composerImpl.updateRememberedValue(launcherValue);
            }
            RememberedLauncher launcher = (RememberedLauncher) launcherValue;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-1672765582);
            boolean holderChanged = composerImpl.changed(launcherHolder);
            ActivityResultRegistry registry = ownerActivity.getActivityResultRegistry();
            // The registration is redone when the holder, registry, key, contract or the
            // callback's state object changes; the callback itself is read through
            // currentOnResult, so replacing it does not force a new registration.
            boolean registrationChanged = holderChanged | composerImpl.changed(registry) | composerImpl.changed(launcherKey)
                    | composerImpl.changed(contract) | composerImpl.changed(currentOnResult);
            Object registrationValue = composerImpl.rememberedValue();
            if (registrationChanged || registrationValue == empty) {
                registrationValue = new LauncherRegistration(launcherHolder, registry, launcherKey, contract, currentOnResult, 0);
                composerImpl.updateRememberedValue(registrationValue);
            }
            Callback1 registration = (Callback1) registrationValue;
            composerImpl.endReplaceableGroup();
            boolean keyChanged = composerImpl.changed(registry) | composerImpl.changed(launcherKey);
            boolean disposableChanged = composerImpl.changed(contract) | keyChanged;
            Object disposableValue = composerImpl.rememberedValue();
            if (disposableChanged || disposableValue == empty) {
                // The disposable node is rebuilt when the contract, registry or key changes, which
                // ties the registration's lifetime to those three values.
                disposableValue = new DisposableEffectNode(registration);
                composerImpl.updateRememberedValue(disposableValue);
            }
            DisposableEffectNode disposable = (DisposableEffectNode) disposableValue;
            composerImpl.endReplaceableGroup();
            Unit unit = UnitValue.INSTANCE;
            composerImpl.startReplaceGroup(1862271589);
            boolean launcherChanged = composerImpl.changedInstance(launcher);
            Object launchValue = composerImpl.rememberedValue();
            if (launcherChanged || launchValue == empty) {
                launchValue = new LauncherEffect(launcher, null);
                composerImpl.updateRememberedValue(launchValue);
            }
            BiBlock launchBlock = (BiBlock) launchValue;
            composerImpl.endReplaceGroup();
            // The launcher effect is keyed on Unit, a value that never changes, so recompositions
            // do not relaunch it.
            EffectsKit.launchedEffect(unit, composerImpl, launchBlock);
            composerImpl.startReplaceGroup(1862279695);
            // One HazeState is shared by the content box, which registers itself as the blur
            // source, and by the nav bar background built from it on newer platforms.
            Object blurValue = composerImpl.rememberedValue();
            if (blurValue == empty) {
                blurValue = new HazeState();
                composerImpl.updateRememberedValue(blurValue);
            }
            BlurState blurState = (BlurState) blurValue;
            composerImpl.endReplaceGroup();
            StateValue status = StateKit.collectAsState(connectionState.status, composerImpl);
            boolean connected;
            // Connecting and Reconnecting count as connected, so the poc toggle offers the
            // disconnect wording during those phases too.
            if (!((ConnectionState) status.getValue() instanceof Connecting) && !((ConnectionState) status.getValue() instanceof OnlineState)
                    && !((ConnectionState) status.getValue() instanceof Reconnecting)) {
                connected = false;
            } else {
                connected = true;
            }
            // The same selection as the earlier server lookup is repeated here, with the same
            // first-server fallback; its result is handed to the connect toggle.
            Iterator serverIterator2 = ((List) servers.getValue()).iterator();
            Object candidate2;
            do {
                if (!serverIterator2.hasNext()) {
                    candidate2 = null;
                    break;
                }
                candidate2 = serverIterator2.next();
            } while (!UiKit.areEqual(((Server) candidate2).id, (String) selectedId.getValue()));
            Server currentServer = (Server) candidate2;
            if (currentServer == null) {
                currentServer = (Server) ListKit.firstOrNull((List) servers.getValue());
            }
            String moreLabel = StateKit.stringResource(composerImpl, R.string.main_nav_more);
            String aboutLabel = StateKit.stringResource(composerImpl, R.string.more_about);
            String exitLabel = StateKit.stringResource(composerImpl, R.string.more_exit_app);
            String smsLabel = StateKit.stringResource(composerImpl, R.string.main_nav_sms);
            composerImpl.startReplaceGroup(1862299898);
            GrowableList menuBuilder = CollectionKit.newList();
            composerImpl.startReplaceGroup(1862300216);
            // In poc mode the menu opens with a connect toggle whose label switches between
            // disconnect and connect wording by connected, plus an SMS entry on HBLINK servers;
            // the more, about, logout and exit entries follow in every mode, in that order.
            if (pocMode) {
                ValuePair connectEntry = SaveableKit.pairOf(LinkIcons.powerIcon(), connected ? "Отключить" : "Подключить");
                composerImpl.startReplaceGroup(639301135);
                // The toggle action is rebuilt when connected, the controller or the chosen server
                // changes, so it always works on the current state and server.
                boolean connectChanged = composerImpl.changed(connected) | composerImpl.changedInstance(mainController) | composerImpl.changedInstance(currentServer);
                Object connectValue = composerImpl.rememberedValue();
                if (connectChanged || connectValue == empty) {
                    connectValue = new ConnectToggleAction(connected, mainController, currentServer);
                    composerImpl.updateRememberedValue(connectValue);
                }
                Callback0 onConnect = (Callback0) connectValue;
                composerImpl.endReplaceGroup();
                menuBuilder.add(SaveableKit.pairOf(connectEntry, onConnect));
                if (isHblink) {
                    ValuePair smsEntry = SaveableKit.pairOf(UpdaterKit.smsIcon(), smsLabel);
                    composerImpl.startReplaceGroup(639308039);
                    Object smsValue = composerImpl.rememberedValue();
                    if (smsValue == empty) {
                        smsValue = new StateAction(currentTab, 8);
                        composerImpl.updateRememberedValue(smsValue);
                    }
                    Callback0 onSms = (Callback0) smsValue;
                    composerImpl.endReplaceGroup();
                    menuBuilder.add(SaveableKit.pairOf(smsEntry, onSms));
                }
            }
            composerImpl.endReplaceGroup();
            ValuePair moreEntry = SaveableKit.pairOf(MenuIcons.moreIcon(), moreLabel);
            composerImpl.startReplaceGroup(639310440);
            Object moreValue = composerImpl.rememberedValue();
            if (moreValue == empty) {
                moreValue = new StateAction(currentTab, 9);
                composerImpl.updateRememberedValue(moreValue);
            }
            Callback0 onMore = (Callback0) moreValue;
            composerImpl.endReplaceGroup();
            menuBuilder.add(SaveableKit.pairOf(moreEntry, onMore));
            ValuePair aboutEntry = SaveableKit.pairOf(ErrorKit.infoIcon(), aboutLabel);
            composerImpl.startReplaceGroup(639312586);
            Object aboutActionValue = composerImpl.rememberedValue();
            if (aboutActionValue == empty) {
                aboutActionValue = new StateAction(showAbout, 10);
                composerImpl.updateRememberedValue(aboutActionValue);
            }
            Callback0 onAbout = (Callback0) aboutActionValue;
            composerImpl.endReplaceGroup();
            menuBuilder.add(SaveableKit.pairOf(aboutEntry, onAbout));
            ValuePair logoutEntry = SaveableKit.pairOf(UiKit.logoutIcon(), "Выйти из аккаунта");
            composerImpl.startReplaceGroup(639315214);
            Object logoutActionValue = composerImpl.rememberedValue();
            if (logoutActionValue == empty) {
                logoutActionValue = new StateAction(showLogout, 11);
                composerImpl.updateRememberedValue(logoutActionValue);
            }
            Callback0 onLogout = (Callback0) logoutActionValue;
            composerImpl.endReplaceGroup();
            menuBuilder.add(SaveableKit.pairOf(logoutEntry, onLogout));
            ValuePair exitEntry = SaveableKit.pairOf(GraphicsKit.exitIcon(), exitLabel);
            composerImpl.startReplaceGroup(639317676);
            Object exitActionValue = composerImpl.rememberedValue();
            if (exitActionValue == empty) {
                exitActionValue = new StateAction(showExit, 12);
                composerImpl.updateRememberedValue(exitActionValue);
            }
            Callback0 onExit = (Callback0) exitActionValue;
            composerImpl.endReplaceGroup();
            menuBuilder.add(SaveableKit.pairOf(exitEntry, onExit));
            GrowableList menu = CollectionKit.build(menuBuilder);
            composerImpl.endReplaceGroup();
            // The display list is sized from the menu, falling back to 10 when sizeOrDefault
            // cannot tell.
            int menuCount = IterableKit.sizeOrDefault(menu, 10);
            ArrayList menuEntries = new ArrayList<>(menuCount);
            Iterator menuIterator = menu.iterator();
            while (true) {
                ListIter iter = (ListIter) menuIterator;
                if (!iter.hasNext()) {
                    break;
                }
                // menuEntries keeps only each entry's (icon, label) pair; IndexedAction is given
                // the full menu, so display entries and actions must keep the same positions.
                menuEntries.add((ValuePair) ((ValuePair) iter.next()).getFirst());
            }
            composerImpl.startReplaceGroup(1862323871);
            boolean menuChanged = composerImpl.changedInstance(menu);
            Object menuActionValue = composerImpl.rememberedValue();
            if (menuChanged || menuActionValue == empty) {
                menuActionValue = new IndexedAction(4, menu);
                composerImpl.updateRememberedValue(menuActionValue);
            }
            Callback1 onMenuItem = (Callback1) menuActionValue;
            composerImpl.endReplaceGroup();
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier rootSize = androidx.compose.foundation.layout.c.a();
            Alignment topStart = UiDefaults.TOP_START;
            LayoutPolicy rootPolicy = BoxKit.boxPolicy(topStart, false);
            int rootKeyHash = getNodeCount(composerImpl);
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            UiModifier rootModifier = ModifierKit.materialize(composerImpl, rootSize);
            NodeOpsHolder.COMPANION.getClass();
            NodeFactory rootFactory = NodeOps.constructor();
            // Every layout node follows one sequence: startNode, create it when inserting or reuse
            // it otherwise, set measure policy, locals, key hash (only when inserting or when the
            // remembered hash differs) and modifier, then endNode once its children are emitted.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(rootFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterKit.set(rootPolicy, composerImpl, NodeOps.setPolicy());
            UpdaterKit.set(rootLocals, composerImpl, NodeOps.setLocals());
            NodeSetter rootKeySetter = NodeOps.setKeyHash();
            if (composerImpl.getInserting() || !UiKit.areEqual(composerImpl.rememberedValue(), rootKeyHash)) {
                ComposerKit.applyKeyHash(rootKeyHash, composerImpl, rootKeyHash, rootKeySetter);
            }
            UpdaterKit.set(rootModifier, composerImpl, NodeOps.setModifier());
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            UiModifier columnSize = androidx.compose.foundation.layout.c.a();
            Modifier columnModifier = androidx.compose.foundation.a.a(colors.background, columnSize);
            // The column stacks with Arrangements.TOP and UiDefaults.START, and its modifier
            // combines colors.background with the size modifier.
            ColumnPolicy columnPolicy = ColumnKit.columnPolicy(Arrangements.TOP, UiDefaults.START, composerImpl, 0);
            int columnKeyHash = getNodeCount(composerImpl);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierKit.materialize(composerImpl, columnModifier);
            NodeFactory columnFactory = NodeOps.constructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(columnFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterKit.set(columnPolicy, composerImpl, NodeOps.setPolicy());
            UpdaterKit.set(columnLocals, composerImpl, NodeOps.setLocals());
            NodeSetter columnKeySetter = NodeOps.setKeyHash();
            if (composerImpl.getInserting() || !UiKit.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposerKit.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, columnKeySetter);
            }
            UpdaterKit.set(columnMaterialized, composerImpl, NodeOps.setModifier());
            ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
            composerImpl.startReplaceGroup(1094421162);
            // The top bar shows unless the contacts tab is open or an overlay is up, and on the
            // air tab only when neither immersive nor poc mode is on. Example: air in poc mode
            // hides it, journal in poc mode shows it.
            if (!UiKit.areEqual(valueAsString(currentTab), "contacts") && !(Boolean) overlayOpen.getValue()
                    && (!UiKit.areEqual(valueAsString(currentTab), "air") || !valueAsBoolean(immersive) && !pocMode)) {
                UiKit.topBar(title, ComposeKit.composableLambda(563507060,
                        new TopBarContent(pocMode, colors, menuEntries, onMenuItem, immersive, menuExpanded), composerImpl), composerImpl, 48);
            }
            composerImpl.endReplaceGroup();
            // The content box takes the column's remaining height through weight 1 and is then
            // registered as the blur source with a HazeSourceElement on the shared state.
            Modifier weighted = androidx.compose.foundation.layout.c.b(ColumnScopeHolder.weight(columnScope, emptyModifier, 1.0F), 1.0F);
            UiKit.checkNotNull(weighted, "<this>");
            UiKit.checkNotNull(blurState, "state");
            Modifier hazeSource = weighted.then(new HazeSourceElement(blurState, 0.0F, null));
            LayoutPolicy contentPolicy = BoxKit.boxPolicy(topStart, false);
            int contentKeyHash = getNodeCount(composerImpl);
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            UiModifier contentMaterialized = ModifierKit.materialize(composerImpl, hazeSource);
            NodeFactory contentFactory = NodeOps.constructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(contentFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterKit.set(contentPolicy, composerImpl, NodeOps.setPolicy());
            UpdaterKit.set(contentLocals, composerImpl, NodeOps.setLocals());
            NodeSetter contentKeySetter = NodeOps.setKeyHash();
            if (composerImpl.getInserting() || !UiKit.areEqual(composerImpl.rememberedValue(), contentKeyHash)) {
                ComposerKit.applyKeyHash(contentKeyHash, composerImpl, contentKeyHash, contentKeySetter);
            }
            UpdaterKit.set(contentMaterialized, composerImpl, NodeOps.setModifier());
            // animatedScreen is keyed by the tab name and labelled "screen"; the content block
            // gets the controller, immersive, currentTab and overlayOpen.
            ScreensKit.animatedScreen(valueAsString(currentTab), null, null, "screen", ComposeKit.composableLambda(-455161739,
                    new ScreenContentBlock(mainController, immersive, currentTab, overlayOpen, 2), composerImpl), composerImpl, 27648);
            // Closes the content box and then the column; the root box stays open for the overlays
            // and is closed at the end of this branch.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.startReplaceGroup(639361453);
            // The nav bar is emitted only while no overlay is open, after the column, so it sits
            // above the content in the root box.
            if (!(Boolean) overlayOpen.getValue()) {
                boolean showConnect = valueAsBoolean(immersive) || pocMode;
                UiModifier navAlign = boxScope.a(UiDefaults.BOTTOM_CENTER);
                int sdk = Build.VERSION.SDK_INT;
                long surface = colors.surface;
                Modifier navBackground;
                // On API 31 and above the background is built from the shared HazeState with a
                // HazeStyle using colors.background, one tint of the surface color at 0.3 alpha,
                // and an unspecified fallback tint; older platforms get a plain surface-colored
                // modifier.
                if (sdk >= 31) {
                    Object defaultStyle = BlurStyle.UNSPECIFIED;
                    Object defaultTint = BlurTint.UNSPECIFIED;
                    long tintColor = ColorConstants.withAlpha(surface, 0.3F);
                    HazeTint tint = new HazeTint(tintColor, 3);
                    long background = colors.background;
                    HazeTint fallbackTint = BlurTint.UNSPECIFIED;
                    UiKit.checkNotNull(fallbackTint, "fallbackTint");
                    List tints = CollectionKit.singletonList(tint);
                    navBackground = dev.chrisbanes.haze.a.a(blurState, new HazeStyle(background, tints, 24, -1.0F, fallbackTint));
                } else {
                    navBackground = androidx.compose.foundation.a.a(surface, emptyModifier);
                }
                composerImpl.startReplaceGroup(639379639);
                // The trailing menu slot exists only in immersive or poc mode, exactly the cases
                // in which the top bar is hidden on the air tab.
                ComposableBlock trailing = !valueAsBoolean(immersive) && !pocMode ? null
                        : ComposeKit.composableLambda(-1977374280, new NavBarContent(menuEntries, onMenuItem, menuExpanded, colors), composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(639362066);
                boolean tabsChanged = composerImpl.changedInstance(tabs);
                Object selectValue = composerImpl.rememberedValue();
                if (tabsChanged || selectValue == empty) {
                    // The selection action is rebuilt whenever the tab list instance changes, so
                    // an index always refers to the current list.
                    selectValue = new TabSelectAction(tabs, 2, currentTab);
                    composerImpl.updateRememberedValue(selectValue);
                }
                Callback1 onSelect = (Callback1) selectValue;
                composerImpl.endReplaceGroup();
                // showConnect follows the same immersive-or-poc condition as the trailing slot.
                UiKit.navigationBar(navItems, selectedIndex, onSelect, showConnect, false, trailing, navAlign, navBackground, composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(639410337);
            // Overlays are emitted in this order, so later ones draw above earlier ones in the
            // root box: message, about, logout, exit, battery, link dialog, update panel.
            if ((Boolean) showMessage.getValue()) {
                StateValue message = StateKit.collectAsState(mainController.message, composerImpl);
                composerImpl.startReplaceGroup(639413885);
                boolean messageChanged = composerImpl.changedInstance(mainController);
                Object messageEffectValue = composerImpl.rememberedValue();
                if (messageChanged || messageEffectValue == empty) {
                    messageEffectValue = new MessageEffect(mainController, null);
                    composerImpl.updateRememberedValue(messageEffectValue);
                }
                BiBlock messageBlock = (BiBlock) messageEffectValue;
                composerImpl.endReplaceGroup();
                // This effect sits inside the showMessage branch, so it starts each time the
                // message box enters composition and is cancelled when it leaves.
                EffectsKit.launchedEffect(unit, composerImpl, messageBlock);
                String messageText = (String) message.getValue();
                composerImpl.startReplaceGroup(639417146);
                boolean dismissChanged = composerImpl.changedInstance(mainController);
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new ControllerAction(mainController, 3);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Callback0 onMessageDismiss = (Callback0) dismissValue;
                composerImpl.endReplaceGroup();
                MessageBox(messageText, onMessageDismiss, composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(639418974);
            if ((Boolean) showAbout.getValue()) {
                composerImpl.startReplaceGroup(639420523);
                Object aboutDismissValue = composerImpl.rememberedValue();
                if (aboutDismissValue == empty) {
                    aboutDismissValue = new StateAction(showAbout, 13);
                    composerImpl.updateRememberedValue(aboutDismissValue);
                }
                Callback0 onAboutDismiss = (Callback0) aboutDismissValue;
                composerImpl.endReplaceGroup();
                // dirty & 0xe forwards mainController's change bits, and 0x30 sets fixed bits for
                // the dismiss action's slot.
                LayoutKit.aboutDialog(mainController, onAboutDismiss, composerImpl, dirty & 0xe | 0x30);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(639422400);
            if ((Boolean) showLogout.getValue()) {
                composerImpl.startReplaceGroup(639423279);
                Object logoutDismissValue = composerImpl.rememberedValue();
                if (logoutDismissValue == empty) {
                    logoutDismissValue = new StateAction(showLogout, 3);
                    composerImpl.updateRememberedValue(logoutDismissValue);
                }
                Callback0 onLogoutDismiss = (Callback0) logoutDismissValue;
                composerImpl.endReplaceGroup();
                // The logout dialog content gets colors, the controller and showLogout; its
                // dismiss action is remembered once at this slot.
                UiKit.alertDialog(onLogoutDismiss, ComposeKit.composableLambda(-803587892,
                        new LogoutDialogContent(colors, mainController, showLogout, 0), composerImpl), composerImpl, 54);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(639451713);
            if ((Boolean) showExit.getValue()) {
                composerImpl.startReplaceGroup(639452493);
                Object exitDismissValue = composerImpl.rememberedValue();
                if (exitDismissValue == empty) {
                    exitDismissValue = new StateAction(showExit, 4);
                    composerImpl.updateRememberedValue(exitDismissValue);
                }
                Callback0 onExitDismiss = (Callback0) exitDismissValue;
                composerImpl.endReplaceGroup();
                // The exit dialog content gets colors, the context and showExit, so it can reach
                // the context when acting.
                UiKit.alertDialog(onExitDismiss, ComposeKit.composableLambda(1126642957,
                        new ExitDialogContent(colors, context, showExit, 1), composerImpl), composerImpl, 54);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(639484298);
            composerImpl.startReplaceGroup(1094579767);
            Object batteryDismissedValue = composerImpl.rememberedValue();
            if (batteryDismissedValue == empty) {
                batteryDismissedValue = StateKit.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(batteryDismissedValue);
            }
            MutableValue batteryDismissed = (MutableValue) batteryDismissedValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1094581864);
            Object askValue = composerImpl.rememberedValue();
            // Whether to ask about battery optimization is decided once and remembered: true only
            // with an activity, a PowerManager and the app not yet exempt. A later exemption does
            // not flip it back; the dialog is hidden through batteryDismissed instead.
            if (askValue == empty) {
                boolean shouldAsk;
                if (activityContext != null) {
                    PowerManager powerManager = activityContext.getSystemService(PowerManager.class);
                    if (powerManager == null ? false
                            : !powerManager.isIgnoringBatteryOptimizations(activityContext.getPackageName())) {
                        shouldAsk = true;
                    } else {
                        shouldAsk = false;
                    }
                } else {
                    shouldAsk = false;
                }
                askValue = shouldAsk;
                composerImpl.updateRememberedValue(askValue);
            }
            boolean askBattery = (Boolean) askValue;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(639489589);
            // The dialog shows only while asking applies and it has not been dismissed during this
            // composition.
            if (askBattery && !(Boolean) batteryDismissed.getValue()) {
                composerImpl.startReplaceGroup(1094587186);
                boolean activityChanged = composerImpl.changed(activityContext);
                Object settingsValue = composerImpl.rememberedValue();
                if (activityChanged || settingsValue == empty) {
                    settingsValue = new BatteryAction(activityContext, 2, batteryDismissed);
                    composerImpl.updateRememberedValue(settingsValue);
                }
                Callback0 onOpenSettings = (Callback0) settingsValue;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(1094590128);
                Object batteryDismissValue = composerImpl.rememberedValue();
                if (batteryDismissValue == empty) {
                    batteryDismissValue = new StateAction(batteryDismissed, 5);
                    composerImpl.updateRememberedValue(batteryDismissValue);
                }
                Callback0 onBatteryDismiss = (Callback0) batteryDismissValue;
                composerImpl.endReplaceGroup();
                BatteryOptimizationDialog(onOpenSettings, onBatteryDismiss, composerImpl, 48);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(639498247);
            // Shown while either link is active; its dismiss action is rebuilt when the controller
            // instance changes.
            if (linkActive != 0) {
                composerImpl.startReplaceGroup(639500747);
                boolean linkChanged = composerImpl.changedInstance(mainController);
                Object linkValue = composerImpl.rememberedValue();
                if (linkChanged || linkValue == empty) {
                    linkValue = new ControllerAction(mainController, 1);
                    composerImpl.updateRememberedValue(linkValue);
                }
                Callback0 onLinkDismiss = (Callback0) linkValue;
                composerImpl.endReplaceGroup();
                DialogsKit.linkDialog(mainController, onLinkDismiss, composerImpl, dirty & 0xe);
            }
            composerImpl.endReplaceGroup();
            StateValue updateInfo = StateKit.collectAsState(mainController.updateInfo, composerImpl);
            composerImpl.startReplaceGroup(639508664);
            Object updateDismissedValue = composerImpl.rememberedValue();
            if (updateDismissedValue == empty) {
                updateDismissedValue = StateKit.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(updateDismissedValue);
            }
            MutableValue updateDismissed = (MutableValue) updateDismissedValue;
            composerImpl.endReplaceGroup();
            UpdateInfo pendingUpdate = (UpdateInfo) updateInfo.getValue();
            composerImpl.startReplaceGroup(639510358);
            // The update panel shows for a non-null update unless updateDismissed is set; that
            // flag is remembered once at this slot, not per update value.
            if (pendingUpdate != null) {
                composerImpl.startReplaceGroup(639510542);
                if (!(Boolean) updateDismissed.getValue()) {
                    composerImpl.startReplaceGroup(1094606959);
                    Object updateDismissValue = composerImpl.rememberedValue();
                    if (updateDismissValue == empty) {
                        updateDismissValue = new StateAction(updateDismissed, 6);
                        composerImpl.updateRememberedValue(updateDismissValue);
                    }
                    Callback0 onUpdateDismiss = (Callback0) updateDismissValue;
                    composerImpl.endReplaceGroup();
                    StatusPanel(mainController, pendingUpdate, onUpdateDismiss, composerImpl, dirty & 0xe | 0x180);
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            // Closes the root box opened before the column.
            composerImpl.endNode();
        } else {
            // Nothing relevant changed and skipping is allowed, so the previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup5 = composerImpl.endRestartGroup();
        if (endRestartGroup5 != null) {
            endRestartGroup5.updateScope(new MainContentRestart(mainController, changed, 5));
        }
    }

    /**
     * Unchecked cast of the state's value; a value that is not a String throws ClassCastException.
     */
    public static final String valueAsString(State state) {
        return (String) state.getValue();
    }

    /**
     * Unboxes the state value, so null throws NullPointerException and a non-Boolean value throws
     * ClassCastException.
     */
    public static final boolean valueAsBoolean(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Overlay for the battery question: a box filling the screen with a fixed color and a no-op
     * click action, centring a card whose content gets both actions.
     */
    public static final <UiComposerImpl extends ComposerImpl, Callback0 extends Function0, UiModifier extends Modifier, Interactions extends MutableInteractionSource, LayoutPolicy extends MeasurePolicy> void BatteryOptimizationDialog(Callback0 onOpenSettings, Callback0 onDismiss, Composer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1492385221);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onOpenSettings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each parameter owns three change bits, the first at bits 1 to 3 and the second at 4 to
        // 6, and a value of 2 in a slot means unchanged. Both unchanged gives dirty 2 | 16 = 18,
        // which masked with 0x13 equals 18 and allows skipping.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onDismiss) ? 32 : 16) : dirty) & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier fillElement = androidx.compose.foundation.layout.c.c;
            Modifier scrim = androidx.compose.foundation.a.a(GraphicsKit.color(3422552064L), fillElement);
            composerImpl.startReplaceGroup(1499461270);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The interaction source is remembered at this slot, so it is the same object across
            // recompositions.
            Interactions interactions = (Interactions) (rememberedValue == empty ? ComposerKit.rememberInteractions(composerImpl) : rememberedValue);
            Object rememberedValue2 = ComposerKit.nextRemembered(composerImpl, false, 1499463153);
            if (rememberedValue2 == empty) {
                rememberedValue2 = new NoOpAction(7);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The no-op action is remembered once and handed to the outer box's modifier along
            // with the interaction source.
            Callback0 swallowClick = (Callback0) rememberedValue2;
            composerImpl.endReplaceGroup();
            Modifier clickableScrim = androidx.compose.foundation.a.c(scrim, interactions, false, swallowClick, 28);
            LayoutPolicy boxPolicy = BoxKit.boxPolicy(UiDefaults.CENTER, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierKit.materialize(composerImpl, clickableScrim);
            NodeOpsHolder.COMPANION.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterKit.set(boxPolicy, composerImpl, NodeOps.SET_POLICY);
            UpdaterKit.set(locals, composerImpl, NodeOps.SET_LOCALS);
            NodeSetter setCompositeKeyHash = NodeOps.SET_KEY_HASH;
            if (composerImpl.getInserting() || !UiKit.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposerKit.applyKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }
            UpdaterKit.set(materialized, composerImpl, NodeOps.SET_MODIFIER);
            UiKit.card(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.c.b(modifier, 1.0F), 28), null,
                    ComposeKit.composableLambda(-531559336, new DialogContent(onOpenSettings, 2, onDismiss), composerImpl), composerImpl, 390, 2);
            composerImpl.endNode();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Recomposing just this dialog replays it with the same two actions and the original
            // changed bits.
            scopeUpdate.updateScope(new DialogRestart(onOpenSettings, onDismiss, changed, 1));
        }
    }

    /**
     * Wraps a new android.graphics.Canvas over the image's bitmap, so drawing through the returned
     * AndroidCanvas changes that bitmap directly.
     */
    public static final AndroidCanvas createCanvasWrapper(ImageBitmap image) {
        Canvas emptyCanvas = CanvasKit.EMPTY;
        AndroidCanvas holder = new AndroidCanvas();
        holder.setInternalCanvas(new Canvas(GraphicsKit.asAndroidBitmap(image)));
        return holder;
    }

    // Packs two floats into one long: first in the high bits, second in the low bits
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToRawIntBits(val1);
        // The mask keeps a negative second float from sign-extending over the first: -1.0f's bits
        // are negative as an int and would fill the high 32 bits without it. Raw bits are used, so
        // NaN payloads survive the round trip.
        long packed = Float.floatToRawIntBits(val2) & 0xffffffffL | high << 32;
        int unspecified = SizeKit.UNSPECIFIED;
        return packed;
    }

    /**
     * Flow-row composable: on the composing path it always uses an empty modifier, FlowRowOverflow
     * clip overflow and Integer.MAX_VALUE for both item and line limits, so only the arrangements
     * and the content affect layout.
     */
    public static final <UiModifier extends Modifier, HArrangement extends Arrangement.Horizontal, VArrangement extends Arrangement.Vertical, OverflowConfig extends FlowLayoutOverflow, ComposableBlock extends Function3, UiComposer extends Composer, UiComposerImpl extends ComposerImpl, LineMeasureState extends FlowLayoutOverflowState, LayoutPass extends MultiContentMeasurePolicy, Callback1 extends Function1, BiBlock extends Function2, LayoutPolicy extends MeasurePolicy> void TabRow(UiModifier modifier, HArrangement horizontalArrangement, VArrangement verticalArrangement, int maxItems, int maxLines,
            OverflowConfig overflow, ComposableBlock content, UiComposer composer, int changed, int defaults) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(437853230);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(horizontalArrangement) ? 32 : 16;
        }
        int verticalDefault = defaults & 4;
        VArrangement vertical;
        // A vertical arrangement flagged as defaulted by bit value 4 in defaults is replaced with
        // Arrangements.TOP before use.
        if (verticalDefault != 0) {
            dirty |= 0x180;
            vertical = verticalArrangement;
        } else if ((changed & 0x180) == 0) {
            vertical = verticalArrangement;
            dirty |= composerImpl.changed(verticalArrangement) ? 256 : 128;
        } else {
            vertical = verticalArrangement;
        }
        int dirty2 = dirty | 0x36c00;
        int dirty3 = (0x180000 & changed) == 0 ? dirty2 | (composerImpl.changedInstance(content) ? 1048576 : 524288) : dirty2;
        UiModifier usedModifier;
        OverflowConfig usedOverflow;
        // When skipping, the modifier and overflow passed in are kept so the restart lambda
        // forwards them as they were.
        if ((0x92493 & dirty3) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
            usedOverflow = overflow;
        } else {
            UiModifier emptyModifier = (UiModifier) EmptyModifier.INSTANCE;
            if (verticalDefault != 0) {
                vertical = (VArrangement) Arrangements.TOP;
            }
            usedOverflow = (OverflowConfig) FlowRowOverflow.Companion.getClip();
            int overflowBits = dirty3 & 0x70000;
            int overflowChanged = overflowBits == 131072 ? 1 : 0;
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The overflow state holds the clip overflow's type, minimum lines and minimum cross
            // size, and is created here when the slot is empty.
            if (overflowChanged != 0 || rememberedValue == empty) {
                int minLines = OverflowKit.minLines(usedOverflow);
                int minCrossSize = OverflowKit.minCrossSize(usedOverflow);
                FlowLayoutOverflow.OverflowType type = usedOverflow.getType$foundation_layout_release();
                rememberedValue = new FlowLayoutOverflowState(type, minLines, minCrossSize);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            LineMeasureState lineMeasureState = (LineMeasureState) rememberedValue;
            int shifted = dirty3 >> 3;
            // The measure policy is rebuilt when the horizontal or vertical arrangement or the
            // overflow state changes; spacings come from the arrangements and both limits are
            // Integer.MAX_VALUE.
            boolean policyChanged = ((shifted & 0xe ^ 6) > 4 && composerImpl.changed(horizontalArrangement) || (shifted & 6) == 4)
                    | ((shifted & 0x70 ^ 0x30) > 32 && composerImpl.changed(vertical) || (shifted & 0x30) == 32)
                    | ((shifted & 0x380 ^ 0x180) > 256 && composerImpl.changed(Integer.MAX_VALUE));
            boolean policyChanged2 = ((shifted & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(Integer.MAX_VALUE)) | policyChanged
                    | composerImpl.changed(lineMeasureState);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (policyChanged2 || rememberedValue2 == empty) {
                float mainSpacing = FlowKit.spacing(horizontalArrangement);
                float crossSpacing = FlowKit.spacing(vertical);
                CrossAxisAlignment crossAlignment = EMPTY_SLOT_SET;
                MultiContentMeasurePolicy created = FlowKit.measurePolicy(horizontalArrangement, vertical, mainSpacing, crossAlignment, crossSpacing,
                        Integer.MAX_VALUE, Integer.MAX_VALUE, lineMeasureState);
                composerImpl.updateRememberedValue(created);
                rememberedValue2 = created;
            }
            LayoutPass layoutPass = (LayoutPass) rememberedValue2;
            int contentChanged = ((0x380000 & dirty3) == 1048576 ? 1 : 0) | (overflowBits == 131072 ? 1 : 0);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (contentChanged != 0 || rememberedValue3 == empty) {
                // Content list: the caller's content first, then the expand indicator for
                // ExpandIndicator overflow, or expand then collapse for ExpandOrCollapseIndicator;
                // clip overflow adds nothing. Indicators are produced from the overflow state.
                ArrayList list = new ArrayList<>();
                rememberedValue3 = list;
                ContentList mainContent = new ContentList(5, content);
                list.add(new ComposableLambdaImpl(-139531073, true, mainContent));
                Callback1 expandGetter = (Callback1) OverflowKit.expandIndicator(usedOverflow);
                BiBlock collapseIndicator = null;
                BiBlock expandIndicator;
                if (expandGetter != null) {
                    expandIndicator = (BiBlock) expandGetter.invoke(lineMeasureState);
                } else {
                    expandIndicator = null;
                }
                Callback1 collapseGetter = (Callback1) OverflowKit.collapseIndicator(usedOverflow);
                if (collapseGetter != null) {
                    collapseIndicator = (BiBlock) collapseGetter.invoke(lineMeasureState);
                }
                switch (usedOverflow.getType$foundation_layout_release()) {
                    case ExpandIndicator:
                        if (expandIndicator != null) {
                            list.add(expandIndicator);
                        }
                        break;
                    case ExpandOrCollapseIndicator:
                        if (expandIndicator != null) {
                            list.add(expandIndicator);
                        }
                        if (collapseIndicator != null) {
                            list.add(collapseIndicator);
                        }
                        break;
                    default:
                        break;
                }
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            List contents = (List) rememberedValue3;
            // The combined lambda wraps the remembered list and is invoked inside the layout node,
            // so every content entry is measured by the multi-content policy.
            ContentList allContent = new ContentList(6, contents);
            ComposableLambdaImpl combined = new ComposableLambdaImpl(-1953651383, true, allContent);
            boolean passChanged = composerImpl.changed(layoutPass);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (passChanged || rememberedValue4 == empty) {
                rememberedValue4 = new MultiContentMeasurePolicyImpl(layoutPass);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            LayoutPolicy measurePolicy = (LayoutPolicy) rememberedValue4;
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierKit.materialize(composerImpl, emptyModifier);
            NodeOpsHolder.COMPANION.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterKit.set(measurePolicy, composerImpl, NodeOps.SET_POLICY);
            UpdaterKit.set(locals, composerImpl, NodeOps.SET_LOCALS);
            NodeSetter setCompositeKeyHash = NodeOps.SET_KEY_HASH;
            if (composerImpl.getInserting() || !UiKit.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposerKit.applyKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }
            UpdaterKit.set(materialized, composerImpl, NodeOps.SET_MODIFIER);
            combined.invoke(composerImpl, 0);
            composerImpl.endNode();
            usedModifier = emptyModifier;
            // The restart lambda then receives Integer.MAX_VALUE for both limits, matching what
            // was just composed.
            maxItems = Integer.MAX_VALUE;
            maxLines = Integer.MAX_VALUE;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new FlowRestart(usedModifier, horizontalArrangement, vertical, maxItems, maxLines, usedOverflow, content, changed, defaults));
        }
    }

    /**
     * Shows content in a popup placed by a remembered HandlePositionProvider built from the given
     * alignment and offset provider; the provider is rebuilt only when either of them changes.
     */
    public static final <UiComposerImpl extends ComposerImpl, HandlePositioner extends HandlePositionProvider> void ThemedPanel(OffsetProvider modifier, Alignment colorScheme, Function2 content, Composer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(476043083);
        int dirty;
        if ((i & 6) == 0) {
            // When bit value 8 of i is set the offset provider is compared by instance, otherwise
            // with equals.
            dirty = (((i & 8) == 0 ? composerImpl.changed(modifier) : composerImpl.changedInstance(modifier)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(colorScheme) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changed(modifier) ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            if (invalid != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new HandlePositionProvider(colorScheme, modifier);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            PopupKit.popup((HandlePositioner) rememberedValue, null, new PopupProperties(false, true, true, SecureFlagPolicy.Inherit, true, false), content,
                    composerImpl, dirty << 3 & 0x1c00 | 0x180, 2);
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new HandleRestart(modifier, colorScheme, content, i, 1));
        }
    }

    /**
     * Creates an sRGB bitmap: on API 26 and above through BitmapApi26.create with the format code,
     * true and the color space; earlier through Bitmap.createBitmap with the config mapped from
     * the format and alpha switched on.
     */
    public static AndroidImageBitmap createBitmap(int width, int height, int format) {
        ColorSpace colorSpace = ColorSpaces.SRGB;
        Bitmap.Config config = GraphicsKit.toBitmapConfig(format);
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT >= 26) {
            bitmap = BitmapApi26.create(width, height, format, true, colorSpace);
        } else {
            bitmap = Bitmap.createBitmap((DisplayMetrics) null, width, height, config);
            bitmap.setHasAlpha(true);
        }
        return new AndroidImageBitmap(bitmap);
    }

    /**
     * Builds a Json instance by copying every setting of Json.Default into a builder, letting the
     * callback change them, validating the combination and packing it into a new JsonConfiguration
     * with the builder's serializers module.
     */
    public static <Callback1 extends Function1> Json buildJsonConfig(Callback1 builder) {
        Json from = Json.Default;
        UiKit.checkNotNull(from, "from");
        JsonBuilder configuration = new JsonBuilder(from);
        JsonConfiguration defaults = from.getConfiguration();
        configuration.setEncodeDefaults(defaults.getEncodeDefaults());
        configuration.setExplicitNulls(defaults.getExplicitNulls());
        configuration.setIgnoreUnknownKeys(defaults.getIgnoreUnknownKeys());
        configuration.setLenient(defaults.isLenient());
        boolean prettyPrint = defaults.getPrettyPrint(); configuration.setPrettyPrint(prettyPrint);
        String indent = defaults.getPrettyPrintIndent();
        configuration.setPrettyPrintIndent(indent);
        configuration.setCoerceInputValues(defaults.getCoerceInputValues());
        String discriminator = defaults.getClassDiscriminator(); configuration.setClassDiscriminator(discriminator);
        ClassDiscriminatorMode discriminatorMode = defaults.getClassDiscriminatorMode(); configuration.setClassDiscriminatorMode(discriminatorMode);
        configuration.setUseAlternativeNames(defaults.getUseAlternativeNames());
        configuration.setDecodeEnumsCaseInsensitive(defaults.getDecodeEnumsCaseInsensitive());
        configuration.setAllowTrailingComma(defaults.getAllowTrailingComma());
        configuration.setAllowComments(defaults.getAllowComments());
        configuration.setAllowSpecialFloatingPointValues(defaults.getAllowSpecialFloatingPointValues());
        configuration.setAllowStructuredMapKeys(defaults.getAllowStructuredMapKeys());
        boolean arrayPolymorphism = defaults.getUseArrayPolymorphism(); configuration.setUseArrayPolymorphism(arrayPolymorphism);
        configuration.setSerializersModule(from.getSerializersModule());
        builder.invoke(configuration);
        // Array polymorphism is accepted only with the discriminator left as "type" and the mode
        // at POLYMORPHIC; changing either throws IllegalArgumentException.
        if (configuration.getUseArrayPolymorphism()) {
            if (!UiKit.areEqual(configuration.getClassDiscriminator(), "type")) {
                throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
            }
            if (configuration.getClassDiscriminatorMode() != ClassDiscriminatorMode.POLYMORPHIC) {
                throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
            }
        }
        indent = configuration.getPrettyPrintIndent();
        // Without pretty printing the indent must stay at four spaces; with it, a custom indent
        // may contain only spaces, tabs, carriage returns and newlines. Example: "\t\t" passes,
        // "--" throws, and a two-space indent with pretty printing off throws.
        if (!configuration.getPrettyPrint()) {
            if (!UiKit.areEqual(indent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
            }
        } else if (!UiKit.areEqual(indent, "    ")) {
            for (int i = 0; i < indent.length(); i++) {
                char charAt = indent.charAt(i);
                if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                    String message = "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                            .concat(indent).toString();
                    throw new IllegalArgumentException(message);
                }
            }
        }
        boolean encodeDefaults = configuration.getEncodeDefaults();
        boolean ignoreUnknownKeys = configuration.getIgnoreUnknownKeys();
        boolean isLenient = configuration.isLenient();
        boolean allowComments = configuration.getAllowComments();
        ClassDiscriminatorMode mode = configuration.getClassDiscriminatorMode();
        boolean structuredMapKeys = configuration.getAllowStructuredMapKeys();
        boolean builtPrettyPrint = configuration.getPrettyPrint();
        boolean explicitNulls = configuration.getExplicitNulls();
        String prettyPrintIndent = configuration.getPrettyPrintIndent();
        boolean coerceInputValues = configuration.getCoerceInputValues();
        boolean builtArrayPolymorphism = configuration.getUseArrayPolymorphism();
        String classDiscriminator = configuration.getClassDiscriminator();
        boolean specialFloats = configuration.getAllowSpecialFloatingPointValues();
        boolean useAlternativeNames = configuration.getUseAlternativeNames();
        boolean enumsCaseInsensitive = configuration.getDecodeEnumsCaseInsensitive();
        boolean allowTrailingComma = configuration.getAllowTrailingComma();
        // JsonConfiguration takes its settings by position, so this order must match its
        // constructor; swapping two booleans would still compile and silently change behaviour.
        JsonConfiguration configuration2 = new JsonConfiguration(encodeDefaults, ignoreUnknownKeys, isLenient, structuredMapKeys, builtPrettyPrint,
                explicitNulls, prettyPrintIndent, coerceInputValues, builtArrayPolymorphism, classDiscriminator, specialFloats,
                useAlternativeNames, configuration.getNamingStrategy(), enumsCaseInsensitive, allowTrailingComma, allowComments, mode);
        SerializersModule module = configuration.getSerializersModule();
        UiKit.checkNotNull(module, "module");
        return JsonKit.create(configuration2, module);
    }

    /**
     * Wraps value in a new MutableStateFlow on every call; a null value gives a flow holding null.
     */
    public static final MutableStateFlow wrapOrEmpty(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /**
     * Message overlay built the same way as BatteryOptimizationDialog, with the message text and
     * dismiss action passed to the card content.
     */
    public static final <UiComposerImpl extends ComposerImpl, Callback0 extends Function0, UiModifier extends Modifier, Interactions extends MutableInteractionSource, LayoutPolicy extends MeasurePolicy> void MessageBox(String message, Callback0 onDismiss, Composer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-762261647);
        int dirty;
        if ((i & 6) == 0) {
            // The message is compared with equals, while the dismiss action is compared by
            // instance.
            dirty = (composerImpl.changed(message) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((((i & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onDismiss) ? 32 : 16) : dirty) & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier fillElement = androidx.compose.foundation.layout.c.c;
            Modifier scrim = androidx.compose.foundation.a.a(GraphicsKit.color(3422552064L), fillElement);
            composerImpl.startReplaceGroup(1479576887);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            Interactions interactions = (Interactions) (rememberedValue == empty ? ComposerKit.rememberInteractions(composerImpl) : rememberedValue);
            Object rememberedValue2 = ComposerKit.nextRemembered(composerImpl, false, 1479578770);
            if (rememberedValue2 == empty) {
                rememberedValue2 = new NoOpAction(7);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Callback0 swallowClick = (Callback0) rememberedValue2;
            composerImpl.endReplaceGroup();
            Modifier clickableScrim = androidx.compose.foundation.a.c(scrim, interactions, false, swallowClick, 28);
            LayoutPolicy boxPolicy = BoxKit.boxPolicy(UiDefaults.CENTER, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierKit.materialize(composerImpl, clickableScrim);
            NodeOpsHolder.COMPANION.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterKit.set(boxPolicy, composerImpl, NodeOps.SET_POLICY);
            UpdaterKit.set(locals, composerImpl, NodeOps.SET_LOCALS);
            NodeSetter setCompositeKeyHash = NodeOps.SET_KEY_HASH;
            if (composerImpl.getInserting() || !UiKit.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposerKit.applyKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }
            UpdaterKit.set(materialized, composerImpl, NodeOps.SET_MODIFIER);
            UiKit.card(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.c.b(modifier, 1.0F), 28), null,
                    ComposeKit.composableLambda(-220480306, new DialogContent(message, 3, onDismiss), composerImpl), composerImpl, 390, 2);
            composerImpl.endNode();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new MessageRestart(i, 3, message, onDismiss));
        }
    }

    /**
     * Shows a handle whose mirroring depends on expanded, text direction and reverse layout,
     * attaches remembered semantics to the modifier and places the handle content in ThemedPanel
     * anchored at the matching corner.
     */
    public static final <OffsetSource extends OffsetProvider, UiModifier extends Modifier, UiComposer extends Composer, UiComposerImpl extends ComposerImpl, Callback1 extends Function1, ViewConfig extends ViewConfiguration> void DirectionalBox(OffsetSource scope, boolean expanded, ResolvedTextDirection direction, boolean reverseLayout, long contentColor,
            UiModifier modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-843755800);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(direction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(reverseLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The contentColor slot is always marked with 0x2000 rather than compared.
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            int dirtyNoColor;
            // Unless bit 0 of changed is set and the composer reports valid defaults, the passed
            // contentColor is replaced with a fixed value; in both cases its change bits are
            // cleared afterwards.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyNoColor = dirty & ~0xe000;
            } else {
                dirtyNoColor = dirty & ~0xe000;
                contentColor = 9205357640488583168L;
            }
            composerImpl.endDefaults();
            boolean flipped;
            // Call a layout natural when it is left-to-right without reversal or right-to-left
            // with reversal. Expanded handles are flipped exactly when natural holds, others
            // exactly when it does not. Example: Ltr without reverse flips when expanded and not
            // otherwise; Rtl without reverse does the opposite.
            if (expanded) {
                float handleWidth = HandleSizes.WIDTH;
                if ((direction != ResolvedTextDirection.Ltr || reverseLayout) && (direction != ResolvedTextDirection.Rtl || !reverseLayout)) {
                    flipped = false;
                } else {
                    flipped = true;
                }
            } else {
                float handleWidth = HandleSizes.WIDTH;
                if ((direction == ResolvedTextDirection.Ltr && !reverseLayout || direction == ResolvedTextDirection.Rtl && reverseLayout ? 1 : 0) != 0) {
                    flipped = false;
                } else {
                    flipped = true;
                }
            }
            // Flipped handles anchor at EffectsKit.RIGHT_HANDLE and the rest at LEFT_HANDLE.
            Alignment corner = flipped ? EffectsKit.RIGHT_HANDLE : EffectsKit.LEFT_HANDLE;
            int scopeBits = dirtyNoColor & 0xe;
            // The semantics are rebuilt when expanded, the offset provider or flipped changes.
            boolean invalid = (dirtyNoColor & 0x70) == 32 | (scopeBits == 4 || (dirtyNoColor & 8) != 0 && composerImpl.changedInstance(scope))
                    | composerImpl.changed(flipped);
            Object rememberedValue = composerImpl.rememberedValue();
            if (invalid || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new HandleSemantics(scope, expanded, flipped);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            UiModifier semanticsModifier = SemanticsKit.semantics(modifier, (Callback1) rememberedValue);
            ViewConfig viewConfig = (ViewConfig) composerImpl.consume(Locals.VIEW_CONFIG);
            // scopeBits forward the offset provider's change bits and 0x180 fills the content
            // slot.
            ThemedPanel(scope, corner, ComposeKit.composableLambda(280174801,
                    new HandleContent(viewConfig, contentColor, flipped, semanticsModifier, scope), composerImpl), composerImpl, scopeBits | 0x180);
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SelectionHandleRestart(scope, expanded, direction, reverseLayout, contentColor, modifier, changed));
        }
    }

    /**
     * Emits a spacer sized to HandleSizes.WIDTH by HandleSizes.HEIGHT carrying the modifier from
     * drawSelectionHandle with onClick and disabled.
     */
    public static final <UiComposerImpl extends ComposerImpl> void ClickableBox(Modifier modifier, Function0 onClick, boolean disabled, Composer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(2111672474);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((((i & 0x180) == 0 ? dirty | (composerImpl.changed(disabled) ? 256 : 128) : dirty) & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LayoutKit.spacer(composerImpl, ModifierKit.withNode(androidx.compose.foundation.layout.c.h(modifier, HandleSizes.WIDTH, HandleSizes.HEIGHT),
                    AndroidSelectionHandles_androidKt.drawSelectionHandle(Modifier.Companion, onClick, disabled)));
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ClickableRestart(modifier, onClick, disabled, i));
        }
    }

    /**
     * Integrity notice shown while the controller is untrusted: a centred column with a title, an
     * explanatory text, spacers of 10 and 20, and a text button whose action is ContextAction.
     * With no parameters, changed == 0 while skipping is allowed skips it entirely.
     */
    public static final <UiComposerImpl extends ComposerImpl, Colors extends AppColors, ColumnPolicy extends MeasurePolicy, UiModifier extends Modifier, Callback0 extends Function0> void AboutContent(Composer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(214272631);
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Colors colors = ThemeKit.colors(composerImpl);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier fillElement = androidx.compose.foundation.layout.c.c;
            Modifier padded = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.a.a(colors.background, fillElement), 24);
            Alignment.Horizontal centerHorizontally = UiDefaults.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnKit.columnPolicy(Arrangements.CENTER, centerHorizontally, composerImpl, 54);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierKit.materialize(composerImpl, padded);
            NodeOpsHolder.COMPANION.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterKit.set(columnPolicy, composerImpl, NodeOps.SET_POLICY);
            UpdaterKit.set(locals, composerImpl, NodeOps.SET_LOCALS);
            NodeSetter setCompositeKeyHash = NodeOps.SET_KEY_HASH;
            if (composerImpl.getInserting() || !UiKit.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposerKit.applyKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }
            UpdaterKit.set(materialized, composerImpl, NodeOps.SET_MODIFIER);
            UiKit.text("Приложение изменено", TextStyles.TITLE, colors.titleText, null, 0, null, composerImpl, 6, 56);
            LayoutKit.spacer(composerImpl, androidx.compose.foundation.layout.c.c(modifier, 10));
            UiKit.text("Это неофициальная или модифицированная копия SMK Connect. Установите оригинальную версию от Example Labs.",
                    TextStyles.BODY, colors.bodyText, null, 0, null, composerImpl, 6, 56);
            LayoutKit.spacer(composerImpl, androidx.compose.foundation.layout.c.c(modifier, 20));
            composerImpl.startReplaceGroup(-1794391283);
            boolean contextChanged = composerImpl.changedInstance(context);
            Object rememberedValue = composerImpl.rememberedValue();
            // The button action is rebuilt only when the context instance changes.
            if (contextChanged || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ContextAction(context, 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Callback0 openSite = (Callback0) rememberedValue;
            composerImpl.endReplaceGroup();
            UiKit.textButton("examplelabs.example", openSite, null, false, composerImpl, 6, 12);
            composerImpl.endNode();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new NoticeRestart(changed));
        }
    }

    /**
     * Update overlay built the same way as the other overlays; its card content gets the update
     * info, colors, a remembered coroutine scope, the controller, the dismiss action, two
     * remembered flags and the update progress state.
     */
    public static final <UiComposerImpl extends ComposerImpl, Callback0 extends Function0, Colors extends AppColors, TaskScope extends CoroutineScope, MutableValue extends State, UiModifier extends Modifier, Interactions extends MutableInteractionSource, LayoutPolicy extends MeasurePolicy> void StatusPanel(MainController mainController, UpdateInfo connectionInfo, Callback0 onDismiss, Composer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1208852216);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(mainController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(connectionInfo) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onDismiss) ? 256 : 128) : dirty) & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Colors colors = ThemeKit.colors(composerImpl);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The coroutine scope holder is remembered once at this slot, so every recomposition
            // of the panel uses the same scope.
            if (rememberedValue == empty) {
                TaskScope created = EffectsKit.rememberScope(composerImpl);
                CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(created);
                composerImpl.updateRememberedValue(holder);
                rememberedValue = holder;
            }
            TaskScope scope = (TaskScope) ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
            MutableValue progress = StateKit.collectAsState(mainController.updateProgress, composerImpl);
            composerImpl.startReplaceGroup(-874707843);
            Object rememberedValue2 = composerImpl.rememberedValue();
            SnapshotMutationPolicy policy = UiDefaults.STRUCTURAL_POLICY;
            if (rememberedValue2 == empty) {
                rememberedValue2 = StateKit.mutableStateWithPolicy(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // Both flags start false and are remembered separately; only the card content receives
            // them.
            MutableValue firstFlag = (MutableValue) rememberedValue2;
            Object rememberedValue3 = ComposerKit.nextRemembered(composerImpl, false, -874706147);
            if (rememberedValue3 == empty) {
                rememberedValue3 = StateKit.mutableStateWithPolicy(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableValue secondFlag = (MutableValue) rememberedValue3;
            composerImpl.endReplaceGroup();
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier fillElement = androidx.compose.foundation.layout.c.c;
            Modifier scrim = androidx.compose.foundation.a.a(GraphicsKit.color(3422552064L), fillElement);
            composerImpl.startReplaceGroup(-874701406);
            Object rememberedValue4 = composerImpl.rememberedValue();
            Interactions interactions = (Interactions) (rememberedValue4 == empty ? ComposerKit.rememberInteractions(composerImpl) : rememberedValue4);
            Object rememberedValue5 = ComposerKit.nextRemembered(composerImpl, false, -874699523);
            if (rememberedValue5 == empty) {
                rememberedValue5 = new NoOpAction(7);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            Callback0 swallowClick = (Callback0) rememberedValue5;
            composerImpl.endReplaceGroup();
            Modifier clickableScrim = androidx.compose.foundation.a.c(scrim, interactions, false, swallowClick, 28);
            LayoutPolicy boxPolicy = BoxKit.boxPolicy(UiDefaults.CENTER, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierKit.materialize(composerImpl, clickableScrim);
            NodeOpsHolder.COMPANION.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterKit.set(boxPolicy, composerImpl, NodeOps.SET_POLICY);
            UpdaterKit.set(locals, composerImpl, NodeOps.SET_LOCALS);
            NodeSetter setCompositeKeyHash = NodeOps.SET_KEY_HASH;
            if (composerImpl.getInserting() || !UiKit.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposerKit.applyKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }
            UpdaterKit.set(materialized, composerImpl, NodeOps.SET_MODIFIER);
            UiKit.card(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.c.b(modifier, 1.0F), 28), null,
                    ComposeKit.composableLambda(-1228050933,
                            new UpdateDialogContent(connectionInfo, colors, scope, mainController, onDismiss, firstFlag, progress, secondFlag), composerImpl),
                    composerImpl, 390, 2);
            composerImpl.endNode();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new UpdateRestart(mainController, connectionInfo, onDismiss, changed, 3));
        }
    }

    /**
     * Hit-tests a point against the outermost coordinator of the node's layout node; false when
     * the node or that coordinator's tail is detached. Edges count as inside.
     */
    public static final boolean isPointInside(DelegatableNode nodeRef, long localPosition) {
        boolean attached = nodeRef.getNode().isAttached();
        boolean inside = false;
        if (attached) {
            NodeCoordinator root = DelegatableNodeKt.requireLayoutNode(nodeRef).getNodes$ui_release().getOuterCoordinator$ui_release();
            if (root.getTail().isAttached()) {
                long size = CoordinatesKit.sizeOf(root);
                // toWindow of offset 0 gives the root's top-left in window coordinates, so
                // localPosition must already be in window space. Example: a root at (10, 20) sized
                // 100 by 50 contains (110, 70) but not (111, 70).
                long rootPos = CoordinatesKit.toWindow(root, 0L);
                float x = OffsetComponents.getX(rootPos);
                float y = OffsetComponents.getY(rootPos);
                float bottom = (int) (size & 0xffffffffL) + y;
                float px = OffsetComponents.getX(localPosition);
                if (x <= px && px <= (int) (size >> 32) + x) {
                    float py = OffsetComponents.getY(localPosition);
                    if (y <= py && py <= bottom) {
                        inside = true;
                    }
                }
            }
        }
        return inside;
    }

    /**
     * True when the node's semantics configuration lacks SemanticsKeys.MARKER.
     */
    public static final boolean isMissingFlag(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        SemanticsPropertyKey key = SemanticsKeys.MARKER;
        return !config.contains(key);
    }

    /**
     * Reads the layout direction of the node's layout node, not any semantics property.
     */
    public static final boolean isRtl(SemanticsNode node) {
        return node.getLayoutNode$ui_release().getLayoutDirection() == LayoutDirection.Rtl;
    }

    // Returns the index of key, or the bitwise complement of the insertion point
    public static final int binarySearch(int[] values, int size, int key) {
        // values[0..size) must be ascending and entries past size are ignored; with duplicates any
        // matching index may come back. Example: [2, 5, 9] with key 6 ends with low at 2 and
        // returns ~2 = -3, and ~result recovers the insertion point.
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // + binds before >>>, so this is (low + high) >>> 1; the unsigned shift keeps the
            // midpoint right even if the sum overflows int.
            int mid = low + high >>> 1;
            int value = values[mid];
            if (value < key) {
                low = mid + 1;
                continue;
            }
            if (value <= key) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Bounds of the coordinates in their parent's space with clipping; a root instead gets the
     * rectangle from the origin to its packed size, width in the high 32 bits and height in the
     * low.
     */
    public static final Rect computeBounds(LayoutCoordinates coordinates) {
        LayoutCoordinates parent = coordinates.getParentLayoutCoordinates();
        return parent != null ? parent.localBoundingBoxOf(coordinates, true)
                : new Rect(0.0F, 0.0F, (int) (CoordinatesKit.sizeOf(coordinates) >> 32), (int) (CoordinatesKit.sizeOf(coordinates) & 0xffffffffL));
    }
}
