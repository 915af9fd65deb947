// Stand-in for Crashlytics, the crash-reporting kit that Maven Central does not serve. It sends
// no report.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * No static logException or log methods, unlike Crashlytics.
 */
public class Crashlytics extends Kit {
}
