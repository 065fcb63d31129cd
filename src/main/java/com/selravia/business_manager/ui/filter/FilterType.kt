package com.selravia.business_manager.ui.filter

/** How a filter row is edited. */
enum class FilterType {
    StringType, PopDialogType, ChoseTaskType, ChoseDateType, ChoseSingleManType, ChoseMultManType, ChoseRepairType,
    EditTextFilterType, ChoseAuditResultFilterType, ChoseAuditTypeFilterType, ChoseBrandFilterType, ChoseMultShopType,
    ChoseDeptFilterType, ChoseSheetFilterType
}
