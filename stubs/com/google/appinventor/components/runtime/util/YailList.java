// Stand-in for App Inventor's YailList: the blocks' list, here an ArrayList whose getObject counts
// from 0.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.Collection;

public class YailList extends ArrayList<Object> {
  public YailList() {
  }

  private YailList(Collection<?> items) {
    super(items);
  }

  public static YailList makeList(Collection<?> items) {
    return new YailList(items);
  }

  public Object getObject(int index) {
    return get(index);
  }
}
