// Stand-in for Fabric, the crash-reporting service that Maven Central does not serve. It keeps
// the kits it is started with and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    /**
     * New instance each call; Fabric's returns its singleton.
     */
    public static Fabric with(Context context, Kit... kits) {
        return new Fabric(kits);
    }
}
