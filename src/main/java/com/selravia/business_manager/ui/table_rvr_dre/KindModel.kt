/*
 * KindModel holds one scored category of problems, read from JSON through the Gson field names and
 * passed between Android components as a Parcelable. Its derived properties read problemArray
 * fresh on each access to build progress text, index and name labels, picked chance lists and a
 * wrong count. calculatePoints is the one step that writes: it resets realScore and realTotal,
 * rewrites each problem's problemScore and adds everything up. numberRate only reads those two
 * totals, so calculatePoints has to run before it. compareTo orders two categories field by field.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.ui.table_xuanxiang.SelectItem
import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel
import com.selravia.business_manager.utils.LogUtils
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class KindModel(
    @SerializedName("kindID")
    val kindID: Long = 0L,
    @SerializedName("kindName")
    val kindName: String = "",
    @SerializedName("isDone")
    var isDone: Boolean = false,
    @SerializedName("scoreRate")
    var scoreRate: String = "0",
    @SerializedName("problemNum")
    val problemNum: Int = 0,
    @SerializedName("wrongNum")
    val wrongNum: Int = 0,
    @SerializedName("problemArray")
    var problemArray: List<ProblemModel> = listOf(),
    @SerializedName("realScore")
    var realScore: Int = 0,
    @SerializedName("realTotal")
    var realTotal: Int = 0
) : Parcelable, Comparable<KindModel> {
    //检查是否已经完成
    fun doneStatus(): Boolean = isDone || ((problemArray.size == problemArray.filter { p -> p.isScore }.size))

    //完成状态
    fun doneStatusString(): String = if (doneStatus()) {
        "100%"
    } else {
        // Reached only when some problem is unscored, so the array is not empty here. For example,
        // 3 of 4 scored gives 75 and "75%". With nothing scored the result is "未打分" instead of
        // "0%". An empty array never gets here, because doneStatus counts it as done.
        val process = progress

        if (process == 0) "未打分" else "$process%"
    }

    //分类名称（索引）
    val index: String
        get() = kindName.split(".").run {
            // Only a name with exactly one dot has an index, so "3.Safety" gives "3". A name with
            // no dot, or with two or more dots, gives "*".
            if (this.size == 2) {
                this[0]
            } else {
                "*"
            }
        }

    //分类名称（无索引）
    val name: String
        get() = kindName.split(".").run {
            // A name with no dot is returned whole, and "3.Safety" gives "Safety". A name with
            // more than one dot falls back to "*".
            if (this.size == 1) {
                this[0]
            } else if (this.size == 2) {
                this[1]
            } else {
                "*"
            }
        }
    /**
     * A new list is built on every access. It pairs each picked chance with its problem's
     * problemName, going through problems in array order and, within each problem, chanceArray
     * before otherChanceArray.
     */
    val pickedChance: MutableList<Pair<String, ChanceModel>>
        get() {
            val chanceZ = mutableListOf<Pair<String, ChanceModel>>()
            val chanceArray = problemArray.map { p ->
                mutableListOf<Pair<String, ChanceModel>>().apply {
                    this.addAll(p.chanceArray.filter { it.isPick }.map { Pair<String, ChanceModel>(p.problemName, it) })
                    this.addAll(p.otherChanceArray.filter { it.isPick }.map {  Pair<String, ChanceModel>(p.problemName, it) } )
                }
            }
            chanceZ.addAll(chanceArray.flatten())

            return chanceZ
        }

    //完成进度
    val progress: Int
        get() = ((problemArray.filter { p -> p.isScore }.size.toDouble() / problemArray.size.toDouble()) * 100).toInt()

    //完成数量/题目总数量
    val progressString: String
        get() = "${problemArray.filter { p -> p.isScore }.size} / ${problemArray.size}"

    //不合格率
    val wrongRate: String
        get() {
            // This local shadows the wrongNum property. It counts problems, so each problem adds
            // at most one however many faults it has.
            var wrongNum = 0
            problemArray.forEach { p ->
                if (SelectItem.SHOW_TYPE.map.code == SelectItem.SHOW_TYPE.fromCode(p.problemType).code) {
                    // For map-type problems, a problem is wrong if any picked option is of ERROR
                    // type. With sub-problems, their counts are summed first, so one bad
                    // sub-problem marks the whole problem.
                    if (p.hasSubProblem) {
                        var i = 0
                        p.subProblemArray.forEach { s -> i += s.options.filter { ot -> ot.isPick && ot.optionType == OptionModel.OptionType.ERROR.code }.size }
                        if (i > 0) wrongNum += 1
                    } else {
                        if (p.options.count { it.isPick && it.optionType == OptionModel.OptionType.ERROR.code } > 0) wrongNum += 1
                    }
                } else if (p.problemScore != p.problemTotal && !p.isNA) {
                    // For other types, a score below or above the total counts as wrong, but NA
                    // problems are skipped. The text reads like "2 / 10".
                    wrongNum += 1
                }
            }
            return "$wrongNum / ${problemArray.size}"
        }

    /**
     * Uses the totals stored by the last calculatePoints call. For example, 45 of 60 gives 75.0
     * and then "75%". A realTotal of 0 makes the ratio NaN or infinite, which gives "".
     */
    fun numberRate(): String = if (progress != 0) {
        val rules = ((realScore.toDouble() / realTotal.toDouble()) * 100)
        if (rules.isNaN() || rules.isInfinite()) {
            ""
        } else {
            // Rounds half up, so 66.5 becomes 67.
            val rounded =  Math.round(rules)
            val roundedText = rounded.toString()
            val parts = roundedText.split(".")
            parts[0] + "%"
        }
    } else {
        "未完成"
    }

    //计算本分类的得分和总分（按题目类型或子问题累计）
    fun calculatePoints() {
        // Resetting first keeps repeated calls from counting problems twice.
        realScore = 0
        realTotal = 0
        problemArray.forEach { problem ->
            problem.run {
                if (hasSubProblem.not()) {
                    // An unscored problem that is not NA is counted at full marks. For type 3 with
                    // exactly one default option, realScore takes that option's value, but
                    // problemScore is still set to problemTotal.
                    if (isScore.not() && isNA.not()) {
                        problemScore = problemTotal
                        if (problemType != 3) {
                            realTotal += problemTotal
                            realScore += problemScore
                        } else {
                            realTotal += problemTotal
                            if(options.filter { it.isDefault }.size == 1){
                                realScore += options.filter { it.isDefault }.sumOf { it.optionValue }
                            }else{
                                realScore += problemTotal
                            }
                        }
                    } else {
                        // An NA problem scores 0 and adds nothing to realTotal, so it drops out of
                        // the ratio.
                        if (isNA) {
                            problemScore = 0
                            realTotal += 0
                            realScore += problemScore
                        } else {
                            when (problemType) {
                                1 -> {
                                    // For type 1, any picked chance sets the problem's score to
                                    // zero.
                                    if (chanceArray.count { it.isPick } > 0) {
                                        problemScore = 0
                                    }
                                    realScore += problemScore
                                    realTotal += problemTotal
                                }
                                2 -> {
                                    realScore += problemScore
                                    realTotal += problemTotal
                                }
                                3 -> {
                                    // For type 3, the score is the sum of the picked options'
                                    // values. Types other than 1 to 3 add nothing to either total.
                                    problemScore = options.filter { it.isPick }.sumOf { it.optionValue }
                                    realScore += problemScore
                                    realTotal += problemTotal
                                }
                            }
                        }

                    }
                } else {
                    // Each sub-problem recalculates itself first. For example, subs at 10/8 and
                    // 5/5 give subTotal 15, deductions 2 and problemScore 13.
                    var subTotal = 0
                    var deductions = 0

                    subProblemArray.forEach { sub ->

                        sub.calculatePoints()
                        subTotal += sub.subProblemTotal
                        deductions += (sub.subProblemTotal - sub.subProblemScore)
                    }
                    problemScore = subTotal - deductions
                    realTotal += subTotal
                    realScore += problemScore
                }
            }
            // This logs once per problem and shows the running totals so far.
            LogUtils.logError("CalculatePoints:", "${name} calculatePoints realScore:${realScore}  realTotal:${realTotal}")
        }
    }

    /**
     * Fields are compared in the order listed, and the first difference decides. scoreRate is
     * compared as a string, so "10" sorts before "9".
     */
    override fun compareTo(other: KindModel): Int {
        kindID.compareTo(other.kindID).let {
            if (it != 0) return it
        }
        kindName.compareTo(other.kindName).let {
            if (it != 0) return it
        }
        isDone.compareTo(other.isDone).let {
            if (it != 0) return it
        }
        scoreRate.compareTo(other.scoreRate).let {
            if (it != 0) return it
        }
        problemNum.compareTo(other.problemNum).let {
            if (it != 0) return it
        }
        wrongNum.compareTo(other.wrongNum).let {
            if (it != 0) return it
        }
        problemArray.size.compareTo(other.problemArray.size).let {
            if (it != 0) return it
        }
        // Problems are compared pairwise only after the sizes match, which keeps
        // other.problemArray[index] in range.
        var index = 0
        problemArray.forEach {
            val value = it.compareTo(other.problemArray[index++])
            if (value != 0) return value
        }
        realScore.compareTo(other.realScore).let {
            if (it != 0) return it
        }
        realTotal.compareTo(other.realTotal).let {
            if (it != 0) return it
        }
        return 0
    }
}
