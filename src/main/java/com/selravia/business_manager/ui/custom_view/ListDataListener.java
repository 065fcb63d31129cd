package com.selravia.business_manager.ui.custom_view;

import java.util.List;

/** 加载数据监听 */
public interface ListDataListener<T> {

  /** 刷新数据 */
  void onDataRefreshed(List<T> data, boolean isHasMore);

  /** 加载更多 */
  void onDataAppended(List<T> data, boolean isHasMore);
}
