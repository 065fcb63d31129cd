/*
 * Holds one checklist category's score summary, filled by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must stay in lockstep: every field is written and read in constructor order, with no field names
 * in the parcel. The four colour and NA counts carry no SerializedName, so Gson matches them by
 * property name. A new field needs its write and read inserted at the same position in both
 * methods.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel
import com.google.gson.annotations.SerializedName

/**
 * @Description 检查表分类的得分信息
 * @param kindID 检查表分类ID
 * @param kindName 检查表分类名称
 * @param scoreRate 得分率
 * @param realScore 实得分
 * @param realTotal 理论分，即总分
 * @param problemNum 含有的问题数量
 * @param wrongNum 含有的错误（不合规）的问题数量
 * @param optionKind 选项及其统计总分
 */
@Keep
data class ChecklistKindScoreModel(
    @SerializedName("kindID")
    val kindID: Long = 0,
    @SerializedName("kindName")
    val kindName: String = "",
    @SerializedName("isDone")
    val isDone: Boolean = false,
    @SerializedName("scoreRate")
    var scoreRate: Double? = null,
    @SerializedName("realScore")
    val realScore: Int = 0,
    @SerializedName("realTotal")
    val realTotal: Int = 0,
    @SerializedName("problemNum")
    val problemNum: Int = 0,
    @SerializedName("wrongNum")
    val wrongNum: Int = 0,
    @SerializedName("kindOptionArray")
    val optionKind: ArrayList<OptionModel> = arrayListOf(),
    val redNum: Int = 0,
    val yellowNum: Int = 0,
    val greenNum: Int = 0,
    val naNum: Int = 0
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(kindID)
    parcel.writeString(kindName)
    parcel.writeInt(if (isDone) 1 else 0)
    // scoreRate may be null, so a 1 or 0 flag goes first and the reader calls readDouble only
    // after a nonzero flag; a null rate writes just the 0.
    if (null != scoreRate) {
      parcel.writeInt(1)
      parcel.writeDouble(scoreRate!!)
    } else parcel.writeInt(0)
    parcel.writeInt(realScore)
    parcel.writeInt(realTotal)
    parcel.writeInt(problemNum)
    parcel.writeInt(wrongNum)
    // The size goes first so the reader knows how many OptionModel entries to rebuild before the
    // trailing counts.
    parcel.writeInt(optionKind.size)
    optionKind.forEach {
      it.writeToParcel(parcel, 0)
    }
    // These counts follow the option list, so the reader takes them only after every option has
    // been read back.
    parcel.writeInt(redNum)
    parcel.writeInt(yellowNum)
    parcel.writeInt(greenNum)
    parcel.writeInt(naNum)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<ChecklistKindScoreModel> {
    override fun createFromParcel(parcel: Parcel): ChecklistKindScoreModel {
      return ChecklistKindScoreModel(
          parcel.readLong(),
          parcel.readString()!!,
          parcel.readInt() != 0,
          if (parcel.readInt() != 0) parcel.readDouble() else null,
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          // the option list is written as its size followed by each option
          parcel.readInt().let { size ->
            ArrayList<OptionModel>(size).apply {
              // This relies on OptionModel's CREATOR consuming exactly what its writeToParcel
              // wrote; any mismatch shifts the four counts read next.
              repeat(size) { add(OptionModel.CREATOR.createFromParcel(parcel) as OptionModel) }
            }
          },
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
      )
    }

    override fun newArray(size: Int): Array<ChecklistKindScoreModel?> {
      return arrayOfNulls(size)
    }
  }
}
