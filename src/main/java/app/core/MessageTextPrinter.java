/*
 * Prints a protobuf-lite message as indented text by reflection. appendMessage scans the message
 * class for getters, has-methods and setters, decides which fields to print and passes each to
 * appendField. appendField writes one entry per line, either "name: value" or "name { ... }". It
 * recurses for nested messages, map entries and the elements of lists and maps. Field names are
 * turned from camel case into snake case, and unknown fields are printed under their field number.
 */
package app.core;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite.MethodToInvoke;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class MessageTextPrinter {
    /**
     * A reusable run of 80 spaces; appendIndent copies indents out of it.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void appendIndent(int i, StringBuilder sb) {
        // Writes i spaces in chunks of at most 80: 170 becomes 80, 80 and 10. A zero or negative i
        // writes nothing.
        while (i > 0) {
            sb.append(SPACES, 0, Math.min(80, i));
            i -= 80;
        }
    }

    public static void appendField(StringBuilder sb, int i, String str, Object obj) {
        // Every element of a list, and every entry of a map, is printed under the same name and
        // indent, so a repeated field appears as several lines with one name.
        if (obj instanceof List) {
            Iterator it = ((List) obj).iterator();
            while (it.hasNext()) {
                appendField(sb, i, str, it.next());
            }
            return;
        }
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                appendField(sb, i, str, (Map.Entry) it2.next());
            }
            return;
        }
        // Each entry starts with a newline, so the output starts with one too.
        sb.append('\n');
        appendIndent(i, sb);
        if (!str.isEmpty()) {
            // Camel case to snake case: "fooBar" becomes "foo_bar" and "URL" becomes "u_r_l". An
            // empty name is left unchanged.
            StringBuilder sb2 = new StringBuilder();
            sb2.append(Character.toLowerCase(str.charAt(0)));
            for (int i2 = 1; i2 < str.length(); i2++) {
                char charAt = str.charAt(i2);
                if (Character.isUpperCase(charAt)) {
                    sb2.append("_");
                }
                sb2.append(Character.toLowerCase(charAt));
            }
            str = sb2.toString();
        }
        sb.append(str);
        if (obj instanceof String) {
            sb.append(": \"");
            // Strings are UTF-8 encoded and escaped byte by byte, the same way a ByteSequence is.
            sb.append(TextEscaper.escapeBytes(new ByteSequence(((String) obj).getBytes(TextCharsets.UTF_8))));
            sb.append('\"');
            return;
        }
        if (obj instanceof ByteSequence) {
            sb.append(": \"");
            sb.append(TextEscaper.escapeBytes((ByteSequence) obj));
            sb.append('\"');
        } else if (obj instanceof ProtoMessage) {
            sb.append(" {");
            // Nested message fields are indented 2 deeper, and the closing brace goes back to the
            // caller's indent.
            appendMessage((ProtoMessage) obj, sb, i + 2);
            sb.append("\n");
            appendIndent(i, sb);
            sb.append("}");
        } else if (obj instanceof Map.Entry) {
            sb.append(" {");
            Map.Entry entry = (Map.Entry) obj;
            // A map entry prints as a block holding a key field and a value field.
            appendField(sb, i + 2, "key", entry.getKey());
            appendField(sb, i + 2, "value", entry.getValue());
            sb.append("\n");
            appendIndent(i, sb);
            sb.append("}");
        } else {
            sb.append(": ");
            // Any other value prints its string form, and a null prints as "null".
            sb.append(obj);
        }
    }

    public static void appendMessage(ProtoMessage bn, StringBuilder sb, int i) {
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        // The TreeMap sorts getters by name, so fields print in alphabetical order of their getter
        // names.
        TreeMap treeMap = new TreeMap();
        // getDeclaredMethods skips inherited methods. Setters of any visibility count by name,
        // while has- and get- methods must be public, non-static and take no arguments.
        for (Method method : bn.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            // The getter name minus "get", with its capital kept: getFooBar gives "FooBar".
            String lowerCase = ((String) entry.getKey()).substring(3);
            // getItemsList returning java.util.List prints as "Items", which becomes "items".
            // Names ending in OrBuilderList, or exactly "List", or any other return type, go on to
            // the later checks.
            if (lowerCase.endsWith("List") && !lowerCase.endsWith("OrBuilderList") && !lowerCase.equals("List")) {
                Method listGetter = (Method) entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    appendField(sb, i, lowerCase.substring(0, lowerCase.length() - 4), ProtoMessage.invokeMethod(listGetter, bn));
                    continue;
                }
            }
            // getValuesMap prints as "Values" only if it returns java.util.Map, is public and is
            // not @Deprecated.
            if (lowerCase.endsWith("Map") && !lowerCase.equals("Map")) {
                Method mapGetter = (Method) entry.getValue();
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    appendField(sb, i, lowerCase.substring(0, lowerCase.length() - 3), ProtoMessage.invokeMethod(mapGetter, bn));
                    continue;
                }
            }
            // Other fields need a matching setter. getXBytes is skipped when getX also exists, so
            // getNameBytes is not printed beside getName.
            if (hashSet.contains("set" + lowerCase) && (!lowerCase.endsWith("Bytes") || !treeMap.containsKey("get" + lowerCase.substring(0, lowerCase.length() - 5)))) {
                Method getter = (Method) entry.getValue();
                Method presenceGetter = (Method) hashMap.get("has" + lowerCase);
                if (getter != null) {
                    Object value = ProtoMessage.invokeMethod(getter, bn);
                    boolean z;
                    if (presenceGetter == null) {
                        // Without a has-method, only values that differ from the default are printed
                        boolean isDefault;
                        if (value instanceof Boolean) {
                            isDefault = !((Boolean) value).booleanValue();
                        } else if (value instanceof Integer) {
                            isDefault = ((Integer) value).intValue() == 0;
                        } else if (value instanceof Long) {
                            isDefault = ((Long) value).longValue() == 0L;
                        } else if (value instanceof Float) {
                            // Raw bits are compared, so only +0.0 counts as default; −0.0 and NaN
                            // are printed.
                            isDefault = Float.floatToRawIntBits(((Float) value).floatValue()) == 0;
                        } else if (value instanceof Double) {
                            isDefault = Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L;
                        } else if (value instanceof String) {
                            isDefault = value.equals("");
                        } else if (value instanceof ByteSequence) {
                            isDefault = value.equals(ByteSequence.EMPTY);
                        } else if (value instanceof MessageBase) {
                            ProtoMessage bn2 = (ProtoMessage) ((MessageBase) value);
                            // A nested message counts as default only if it is the very same
                            // object as its type's default instance.
                            isDefault = value == (ProtoMessage) bn2.dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE);
                        } else {
                            // Types not listed here are always printed; an enum is default at
                            // ordinal 0.
                            isDefault = (value instanceof Enum) && ((Enum) value).ordinal() == 0;
                        }
                        z = !isDefault;
                    } else {
                        // With a has-method, the field prints exactly when it returns true, even
                        // if the value equals the default.
                        z = ((Boolean) ProtoMessage.invokeMethod(presenceGetter, bn)).booleanValue();
                    }
                    if (z) {
                        appendField(sb, i, lowerCase, value);
                    }
                }
            }
        }
        UnknownFieldStore unknownFields = bn.unknownFields;
        if (unknownFields != null) {
            for (int i3 = 0; i3 < unknownFields.count; i3++) {
                // tag >>> 3 drops the low three bits, so tag 18 prints under the name "2".
                appendField(sb, i, String.valueOf(unknownFields.tags[i3] >>> 3), unknownFields.values[i3]);
            }
        }
    }
}
