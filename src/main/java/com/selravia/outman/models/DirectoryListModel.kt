package com.selravia.outman.models

import com.selravia.business_manager.models.SelraviaPageInfo
import kotlinx.android.parcel.Parcelize

data class DirectoryListModel(
  val fileFolderArray: List<FileFolderArrayItem>?
) {


  /**
   * Request body for a folder listing; page fields come from SelraviaPageInfo.
   */
  @Parcelize
  data class SubmitModel(
    var directoryId: Long? = null,
    var folderId: Long? = null
  ) : SelraviaPageInfo() {

  }
}
