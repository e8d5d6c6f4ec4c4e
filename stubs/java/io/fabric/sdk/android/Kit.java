// Stand-in for Fabric's io.fabric.sdk.android.Kit (not served by any registry): the base type of
// the kits passed to Fabric.with; it does nothing.
package io.fabric.sdk.android;

public abstract class Kit<Result> {
}
