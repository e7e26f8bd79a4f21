/*
 * Integer ids for the binding variables, which setVariable and notifyPropertyChanged use and
 * InnerBrLookup turns back into names.
 */
package com.selmenix.ui;

public class BR {
  public static final int _all = 0;

  public static final int icon = 1;

  public static final int isPM = 2;

  public static final int notificationSound = 3;

  public static final int onBackClick = 4;

  public static final int timeData = 5;

  public static final int title = 6;

  public static final int viewModel = 8;
}
