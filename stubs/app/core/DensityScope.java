/* Stand-in for Compose's Density as the interface DrawScopeExtensions extends; only the dead decompiled copy DrawScopeExtensions uses it. */
package app.core;

public interface DensityScope {
}
