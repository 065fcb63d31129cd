package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

/**任务流程说明信息*/
data class TaskProcessInTroduceData(
    /**执行人*/
    @SerializedName("\u6267\u884c\u4eba\uff1a")
    val exeUserName: String = "",
    /**审核人*/
    @SerializedName("\u5ba1\u6838\u4eba\uff1a")
    val auditUserName: String = "",
    /**抄送人*/
    @SerializedName("\u6284\u9001\u4eba\uff1a")
    val ccUserName: String = "",
    /**持续时间*/
    @SerializedName("\u6301\u7eed\u65f6\u95f4\uff1a")
    val timeOfDuration: String = "",
    /**重复*/
    @SerializedName("\u91cd\u590d\uff1a")
    val repetition: String = "",
    /**发布时间*/
    @SerializedName("\u53d1\u5e03\u65f6\u95f4\uff1a")
    val publishTime: String = "",
    /**提交结束时间*/
    @SerializedName("\u63d0\u4ea4\u622a\u6b62\u65f6\u95f4\uff1a")
    val submitEndTime: String = "",
    /**审核结束时间*/
    @SerializedName("\u5ba1\u6838\u622a\u6b62\u65f6\u95f4\uff1a")
    val auditEndTime: String = "",
    /**事项分数*/
    @SerializedName("\u4e8b\u9879\u5206\u6570\uff1a")
    val score:String="",
    /**允许代办*/
    @SerializedName("\u5141\u8bb8\u4ee3\u529e\uff1a")
    val agentEnable:String="",
    /**事项整改*/
    @SerializedName("\u4e8b\u9879\u6574\u6539\uff1a")
    val rectifyWorkId:String=""

)
