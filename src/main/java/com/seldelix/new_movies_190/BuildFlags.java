/*
 * Exposes one static flag, ENABLED, a boxed Boolean set to true.
 */
package com.seldelix.new_movies_190;

public final class BuildFlags {
  public static final Boolean ENABLED = true;
}
