/*
 * Pairs each work state with a fixed integer code, numbered one through five in declaration order.
 */
package com.selravia.outman.enmu

enum class WorkStatusEnum(val status:Int){
    WorkStatusUndo(1),               //未执行
    WorkStatusSubmit(2),             //已提交
    WorkStatusSubTimeout(3),         //逾期提交
    WorkStatusReviewed(4),           //已审核
    WorkStatusReviewTimeout(5),      //逾期审核/处理

}
