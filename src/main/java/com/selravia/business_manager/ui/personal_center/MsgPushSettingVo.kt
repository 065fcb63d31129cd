/*
 * Groups MsgPushSettingVoItem lists under five JSON keys. Each list stays null when its key is
 * missing from the JSON, and the private setters leave the lists read-only to outside code.
 */
package com.selravia.business_manager.ui.personal_center

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MsgPushSettingVo : Serializable {

    @SerializedName("formReporting")
    var formReporting: ArrayList<MsgPushSettingVoItem>? = null
        private set

    @SerializedName("repair")
    var repair: ArrayList<MsgPushSettingVoItem>? = null
        private set

    @SerializedName("reviewShop")
    var reviewShop: ArrayList<MsgPushSettingVoItem>? = null
        private set

    @SerializedName("shopReport")
    var shopReport: ArrayList<MsgPushSettingVoItem>? = null
        private set

    @SerializedName("workItem")
    var workItem: ArrayList<MsgPushSettingVoItem>? = null
        private set

}
