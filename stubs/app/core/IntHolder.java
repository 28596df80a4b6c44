/* Stand-in for Kotlin's Ref.IntRef (its value is the field element there); only the dead decompiled copy ParagraphLayout uses it. */
package app.core;

public final class IntHolder {
    public int value;
}
