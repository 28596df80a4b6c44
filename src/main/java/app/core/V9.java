package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Forwards to the charset DmrSmsSender encodes the "DMRD" signature with. */
public final class V9 {
    public static final Charset c = StandardCharsets.US_ASCII;

    private V9() {
    }
}
