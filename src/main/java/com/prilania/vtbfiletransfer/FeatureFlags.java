/*
 * Holds one boxed Boolean flag, ENABLED, fixed at true.
 */
package com.prilania.vtbfiletransfer;

public final class FeatureFlags {

  public static final Boolean ENABLED = true;

}
