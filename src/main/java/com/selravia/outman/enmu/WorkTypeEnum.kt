/*
 * Tags each kind of work item with an integer code, one to three.
 */
package com.selravia.outman.enmu

enum class WorkTypeEnum (val status:Int){
     WorkTypeTask(1) ,              //任务类任务
     WorkTypeReport(2) ,            //考核类任务
     WorkTypeNotice(3)              //通知类任务

}
