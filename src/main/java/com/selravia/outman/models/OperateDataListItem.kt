package com.selravia.outman.models

import java.io.Serializable

/**
 * 可操作数据的数据模型
 */
data class OperateDataListItem(
    var imgUrl: String = "", // 图片或视频编号
    var imgUseAlbumEnable: Boolean = false, //图片来源:是否可以使用相册
    var isRequired: Boolean = false, //项是否必选
    var isMultipleSelect: Boolean = false,//是否多选
    var numberType: Int = 1, //值类型
    var exampleImgUrl: String = "",
    var operateName: String = "", //名称
    var operateContent: String = "", //值
    var callbackType: Int = 1, //表单页面的交互性,针对不同表单给不同的交互
    var optionInList: List<OptionListItem>? = null
) : Serializable
