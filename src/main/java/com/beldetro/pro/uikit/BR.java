package com.beldetro.pro.uikit;

/**
 * Binding-resource ids of the UI kit's data-bound layouts, with the values the app gives them.
 */
public class BR {
  /**
   * These ids key DataBinderMapperImpl.InnerBrLookup, so changing one changes the name it reports.
   */
  public static final int _all = 0;

  public static final int ItemClicklistener = 1;

  public static final int call = 2;

  public static final int conversationList = 4;

  public static final int userList = 11;
}
