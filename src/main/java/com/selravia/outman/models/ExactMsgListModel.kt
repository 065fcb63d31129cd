package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

/*
* 消息提醒model
* */
data class ExactMsgListModel (
    @SerializedName("msgArray")
    val msgArray: List<MsgArrayItem>?
)
