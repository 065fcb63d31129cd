package com.selravia.business_manager.ui.table_xuanxiang.model

object SubProblemSettings {
private val OPTION_LEVEL = 3

// The option level is applied once, before the current level starts at 1.
var currentLevel: Int = run {
    OptionModel.LevelConfig().applyLevel(OPTION_LEVEL)
    1
}
}
