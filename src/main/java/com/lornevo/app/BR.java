// Stand-in for the BR class that the data binding compiler would generate for this app (the
// compiler is not run here). Layout variable ids, alphabetical after _all = 0; they match the
// literal ids in the binding classes (setVariable, notifyPropertyChanged) and the names in
// DataBinderMapperImpl.InnerBrLookup.
package com.lornevo.app;

public class BR {
  public static final int _all = 0;

  public static final int addAliData = 1;

  public static final int data = 2;

  public static final int view = 3;

  public static final int vm = 4;
}
