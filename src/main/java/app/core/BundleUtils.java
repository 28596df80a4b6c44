/*
 * Static helper that returns the extras Bundle of an Android ViewStructure.
 */
package app.core;

import android.os.Bundle;
import android.view.ViewStructure;

public abstract class BundleUtils {
    public static Bundle getViewExtras(ViewStructure viewStructure) {
        return viewStructure.getExtras();
    }
}
