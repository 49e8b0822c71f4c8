/*
 * Shared constants: selection modes, tab and page tags, list item kinds, exam status filters,
 * paging defaults and the download folder.
 */
package com.ralveza.app;

import android.os.Environment;

public interface Common {
  //单选
  int SINGLE_SELECT = 1;
  //多选
  int MULTI_SELECT = 0;
  String TAB_MY = "tab_my";
  String ABILITY_TEST = "ability_test";
  String HOME_PAGE = "home_page";
  String MY_CLASS = "my_class";
  int ITEM_PICUTURE_TEXT = 0x01;
  int ITEM_VIDEO = 0x00;
  int EXAM_TYPE_ALL = 0x00;
  int EXAM_TYPE_UNFINISHED = 0x01;
  int EXAM_TYPE_FINISH = 0x02;

  int PAGE_SIZE = 10;
  int PAGE_NUMBER = 0x01;

  /**
   * Built once, when the interface is first initialised, and always ends in a slash.
   */
  String DOWNLOAD_PATH = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/";
}
