/*
 * Holds fixed integer ids keyed by field name, starting at zero with _all.
 */
package com.dralanor.scratchviewmodel;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
