/*
 * Bundles several unrelated strategies behind one class, and the int mode chosen at construction
 * decides which branch each interface method takes: byte copying, image scaling, horizontal
 * placement, outline measurement and a toString label. Modes 8 to 11 pair arrange with the labels
 * in toString, mode 14 changes copyBytes, 16 changes measure and 19 changes computeScale. Other
 * modes, including those of PRIMARY and SECONDARY, take the default branches. Static helpers for
 * table interpolation, package signatures, permission results and a reflective system property
 * read need no instance.
 */
package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public class Arrangement implements ByteCopier, ValueResolver, HorizontalArrangement, ScaleStrategy, SharedSpec, LayoutMeasurer, SharedPolicy {
    public static final Arrangement PRIMARY = new Arrangement(0);
    public static final Arrangement SECONDARY = new Arrangement(1);
    public static final MultiHandler MULTI_HANDLER = new MultiHandler(11);
    public static final DefaultHandler DEFAULT_HANDLER = new DefaultHandler();
    // Selects which of the merged behaviours this instance provides.
    public final int mode;

    // Maps a value through a sorted lookup table, interpolating linearly between neighbouring entries.
    public static final float lookupAndInterpolate(float value, float[] keys, float[] values) {
        // Keys must be sorted ascending, non-empty and index-aligned with values. The lookup works
        // on the magnitude and reapplies the sign, so the curve is odd-symmetric: for keys [1,2,4]
        // and values [10,20,40], -2 hits an exact key and returns -20.
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        int binarySearch = Arrays.binarySearch(keys, abs);
        if (binarySearch >= 0) {
            return signum * values[binarySearch];
        }
        // On a miss binarySearch returns -(insertion point) - 1, so this recovers the first key
        // above abs; for abs 3 it returns -3, giving upperIndex 2 and lowerIndex 1.
        int upperIndex = -(binarySearch + 1);
        int lowerIndex = upperIndex - 1;
        // Past the last key, the line through the origin and the last entry is extrapolated with
        // the signed value: with the table above, 5 gives 40 / 4 * 5 = 50. A last key of 0 yields
        // 0 instead of dividing by zero.
        if (lowerIndex >= keys.length - 1) {
            float lastKey = keys[keys.length - 1];
            float lastValue = values[keys.length - 1];
            return lastKey != 0.0f ? lastValue / lastKey * value : 0.0f;
        }
        float startKey;
        float endKey;
        float startValue;
        float endValue;
        // Below the first key the segment starts at (0, 0), so 0.5 interpolates toward (1, 10) and
        // gives 5.
        if (lowerIndex == -1) {
            startKey = 0.0f;
            endKey = keys[0];
            startValue = 0.0f;
            endValue = values[0];
        } else {
            startKey = keys[lowerIndex];
            endKey = keys[upperIndex];
            startValue = values[lowerIndex];
            endValue = values[upperIndex];
        }
        // Equal neighbouring keys give fraction 0 rather than a division by zero, and the fraction
        // is clamped to [0, 1]. For abs 3 between keys 2 and 4 the fraction is 0.5, giving 20 + 20
        // * 0.5 = 30 before the sign is applied.
        float fraction = startKey == endKey ? 0.0f : (abs - startKey) / (endKey - startKey);
        return signum * ((endValue - startValue) * Math.max(0.0f, Math.min(1.0f, fraction)) + startValue);
    }

    public Arrangement(int mode) {
        this.mode = mode;
    }

    @Override
    public byte[] copyBytes(byte[] bytes, int offset, int length) {
        // Both branches return a fresh array holding length bytes from offset. They differ when
        // offset is in range but offset + length runs past the end: Arrays.copyOfRange pads with
        // zeros, while System.arraycopy throws IndexOutOfBoundsException.
        switch (this.mode) {
            case 14:
                return Arrays.copyOfRange(bytes, offset, offset + length);
            default:
                byte[] copy = new byte[length];
                System.arraycopy(bytes, offset, copy, 0, length);
                return copy;
        }
    }

    @Override
    public long computeScale(long srcSize, long dstSize) {
        // Outside mode 19 the source is only ever shrunk, and if it fits in both dimensions the
        // factor stays 1; a 100 by 100 source in a 300 by 200 box keeps scale 1.
        if (this.mode != 19) {
            if (PackedSize.width(srcSize) <= PackedSize.width(dstSize) && PackedSize.height(srcSize) <= PackedSize.height(dstSize)) {
                return ScaleFactor.pack(1.0f, 1.0f);
            }
            float min = Math.min(PackedSize.width(dstSize) / PackedSize.width(srcSize), PackedSize.height(dstSize) / PackedSize.height(srcSize));
            return ScaleFactor.pack(min, min);
        }
        // Mode 19 always fits uniformly by the smaller ratio and may enlarge: the same 100 by 100
        // source in a 300 by 200 box gets min(3, 2) = 2 on both axes.
        float min2 = Math.min(PackedSize.width(dstSize) / PackedSize.width(srcSize), PackedSize.height(dstSize) / PackedSize.height(srcSize));
        return ScaleFactor.pack(min2, min2);
    }

    @Override
    public Object resolveValue(ValueSource source) {
        // Ignores mode and reads the current value of the source's state.
        return source.state.current();
    }

    @Override
    public void arrange(Density density, int size, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Modes 8 and 9 place from the start or the end regardless of direction. Mode 10 and the
        // default follow the layout direction, and the trailing flag passed to Placement is true
        // only in their right-to-left branches.
        switch (this.mode) {
            case 8:
                Placement.placeStart(sizes, outPositions, false);
                return;
            case 9:
                Placement.placeEnd(size, sizes, outPositions, false);
                return;
            case 10:
                if (layoutDirection == LayoutDirection.Ltr) {
                    Placement.placeEnd(size, sizes, outPositions, false);
                    return;
                } else {
                    Placement.placeStart(sizes, outPositions, true);
                    return;
                }
            default:
                if (layoutDirection == LayoutDirection.Ltr) {
                    Placement.placeStart(sizes, outPositions, false);
                    return;
                } else {
                    Placement.placeEnd(size, sizes, outPositions, true);
                    return;
                }
        }
    }

    @Override
    public MeasureResult measure(long constraints, LayoutDirection layoutDirection, Density density) {
        // The offset is converted to pixels with the given density and added beyond both edges of
        // one axis: mode 16 extends the outline above and below the constraint size, other modes
        // extend it left and right.
        float offset = Dimens.toPx(density, Dimens.OFFSET);
        return this.mode == 16 ? new RectangleOutline(new RectFValues(0.0f, -offset, PackedSize.width(constraints), PackedSize.height(constraints) + offset)) : new RectangleOutline(new RectFValues(-offset, 0.0f, PackedSize.width(constraints) + offset, PackedSize.height(constraints)));
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // PackageManager throws NameNotFoundException for an unknown package; otherwise the
        // signatures field of the returned info is handed back directly.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public Map parsePermissionResult(Intent intent, int resultCode) {
        Map emptyResult = EmptyMap.INSTANCE;
        // A result code other than -1, a null intent or either extra missing all yield the shared
        // empty map.
        if (resultCode != -1 || intent == null) {
            return emptyResult;
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return emptyResult;
        }
        ArrayList arrayList = new ArrayList(intArrayExtra.length);
        // Each grant code becomes a Boolean, true only for 0.
        for (int i : intArrayExtra) {
            arrayList.add(Boolean.valueOf(i == 0));
        }
        ArrayList arrayList2 = new ArrayList();
        // Null permission names are dropped before pairing.
        for (String str : stringArrayExtra) {
            if (str != null) {
                arrayList2.add(str);
            }
        }
        Iterator it = arrayList2.iterator();
        Iterator it2 = arrayList.iterator();
        ArrayList arrayList3 = new ArrayList(Math.min(CollectionsKt.sizeOrDefault(arrayList2, 10), CollectionsKt.sizeOrDefault(arrayList, 10)));
        // Names and grant flags are paired by position, and pairing stops at the shorter list:
        // permissions [A, B] with results [0, -1] give A to true and B to false.
        while (it.hasNext() && it2.hasNext()) {
            arrayList3.add(new kotlin.Pair(it.next(), it2.next()));
        }
        return MapUtils.toMap(arrayList3);
    }

    // Reads the "debug.layout" system property through reflection; any failure counts as disabled.
    public static final boolean isLayoutDebugEnabled() {
        boolean enabled = false;
        try {
            // The class and method are looked up once and cached in ReflectionCache. If the class
            // loads but getDeclaredMethod throws, the class stays cached with a null method, so
            // later calls skip the lookup and return false.
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                ReflectionCache.getBooleanMethod = ReflectionCache.systemPropertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
            }
            Method method = ReflectionCache.getBooleanMethod;
            // The null receiver is for the static getBoolean. Any exception, or a result that is
            // not a Boolean, leaves the default false.
            Object result = method != null ? method.invoke(null, "debug.layout", Boolean.FALSE) : null;
            if (result instanceof Boolean) {
                enabled = (Boolean) result;
            }
        } catch (Exception e) {
        }
        return enabled;
    }

    @Override
    public String toString() {
        // Only modes 8, 9, 10, 11 and 18 have labels; every other mode falls back to
        // Object.toString.
        switch (this.mode) {
            case 8:
                return "AbsoluteArrangement#Left";
            case 9:
                return "AbsoluteArrangement#Right";
            case 10:
                return "Arrangement#End";
            case 11:
                return "Arrangement#Start";
            case 18:
                return "Empty";
            default:
                return super.toString();
        }
    }
}
