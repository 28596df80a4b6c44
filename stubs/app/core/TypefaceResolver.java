/* Stand-in for Compose's FontFamily.Resolver (its resolve has a mangled name); only the dead decompiled copy FontFamilyResolver uses it. */
package app.core;

public interface TypefaceResolver {
}
