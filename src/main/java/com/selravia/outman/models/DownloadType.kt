/*
 * Lists download states, each paired with its integer code.
 */
package com.selravia.outman.models

enum class DownloadType(val type: Int) {
  /*
  *未下载
  */
  UnDownload(type = 0),
  /*下载中 */
  Downloading(type = 1),
  /*已下载 */
  Downloaded(type = 2)


}
