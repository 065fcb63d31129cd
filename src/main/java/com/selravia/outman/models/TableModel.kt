package com.selravia.outman.models

import com.selravia.outman.view.easytable.TableCell

/**
 * description：表格的数据模型
 */
data class TableModel(val id: Long, val t: ArrayList<TableCell>)
