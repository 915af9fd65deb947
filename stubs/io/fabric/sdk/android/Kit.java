// Stand-in for Fabric's Kit, which Maven Central does not serve: the base of a kit handed to
// Fabric.with. It does nothing.
package io.fabric.sdk.android;

/**
 * No abstract methods, unlike Fabric's Kit.
 */
public abstract class Kit {
}
