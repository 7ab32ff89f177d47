package obtarel.vidhalay.dpwsajmer;

/**
 * Binding-resource ids of the app's data-bound layouts, the same values as the names that
 * DataBinderMapperImpl.InnerBrLookup lists.
 */
public class BR {
  /**
   * The uikit BR repeats 0, 1, 2, 4 and 11 under the same names. Both must stay equal.
   */
  public static final int _all = 0;

  public static final int ItemClicklistener = 1;

  public static final int call = 2;

  public static final int conversation = 3;

  public static final int conversationList = 4;

  public static final int group = 5;

  public static final int isLogged = 6;

  public static final int item = 7;

  public static final int itemClickListener = 8;

  public static final int selected = 9;

  public static final int user = 10;

  public static final int userList = 11;
}
