// Stand-in for Cronet's provider API (org.chromium.net), whose native engine is not served here.
// It holds only the members this project calls. The list of providers is empty until a caller
// installs one.
package org.chromium.net;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class CronetProvider {
    private static final List<CronetProvider> installed = new ArrayList<>();

    public abstract CronetEngine.Builder createBuilder();

    public abstract boolean isEnabled();

    public static synchronized List<CronetProvider> getAllProviders(Context context) {
        return new ArrayList<>(installed);
    }

    /** Not in Cronet's API: how a caller makes a provider known to this stand-in. */
    public static synchronized void install(CronetProvider provider) {
        installed.add(provider);
    }
}
