/*
 * Maps ten FilterType constants, by ordinal, to the case numbers 1 to 10 so callers can switch on
 * a small int.
 */
package com.selravia.business_manager.ui.filter;

/**
 * 筛选类型切换
 */
public final class FilterTypeSwitchMap {
    /**
     * Sized to the number of FilterType constants, so any constant not set below keeps the default
     * 0. For example, SWITCH_MAP[FilterType.ChoseDateType.ordinal()] reads 4.
     */
    public static final int[] SWITCH_MAP = new int[FilterType.values().length];

    static {
        SWITCH_MAP[FilterType.StringType.ordinal()] = 1;
        SWITCH_MAP[FilterType.PopDialogType.ordinal()] = 2;
        SWITCH_MAP[FilterType.ChoseTaskType.ordinal()] = 3;
        SWITCH_MAP[FilterType.ChoseDateType.ordinal()] = 4;
        SWITCH_MAP[FilterType.ChoseSingleManType.ordinal()] = 5;
        SWITCH_MAP[FilterType.ChoseMultManType.ordinal()] = 6;
        SWITCH_MAP[FilterType.ChoseRepairType.ordinal()] = 7;
        SWITCH_MAP[FilterType.EditTextFilterType.ordinal()] = 8;
        SWITCH_MAP[FilterType.ChoseAuditResultFilterType.ordinal()] = 9;
        SWITCH_MAP[FilterType.ChoseAuditTypeFilterType.ordinal()] = 10;
    }
}
