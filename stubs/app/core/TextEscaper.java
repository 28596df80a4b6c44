package app.core;

/**
 * Stand-in (stubs/) for DataStore's protobuf TextFormatEscaper (a package-private class) as
 * MessageTextPrinter's dead copy calls it: C-style escapes for quotes, backslash and control bytes,
 * three octal digits for other bytes outside printable ASCII. Only dead decompiled copies use it.
 */
public final class TextEscaper {
    private TextEscaper() {
    }

    public static String escapeBytes(ByteSequence input) {
        StringBuilder builder = new StringBuilder(input.bytes.length);
        for (byte b : input.bytes) {
            switch (b) {
                case 0x07: builder.append("\\a"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case 0x0b: builder.append("\\v"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\'"); break;
                case '"': builder.append("\\\""); break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }
}
