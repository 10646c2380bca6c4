/*
 * Numbers three binding variable names with consecutive ids; convertBrIdToString mirrors them.
 */
package com.ys.dfmy;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int huaLangInfo = 2;
}
