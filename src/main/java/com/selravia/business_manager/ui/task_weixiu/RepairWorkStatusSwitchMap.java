/*
 * Holds a lookup table that turns each RepairWorkStatus constant into a small case number, indexed
 * by the constant's ordinal, so code can branch on it with plain integers. The static block fills
 * it once when the class loads, numbering nine constants 1 to 9 in the order listed; any other
 * constant keeps the default 0.
 */
package com.selravia.business_manager.ui.task_weixiu;

import com.selravia.business_manager.ui.personal_center.RepairWorkStatus;

public final class RepairWorkStatusSwitchMap {
    /**
     * Sized to the enum's constant count, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$selravia$business_manager$ui$personal_center$RepairWorkStatus = new int[RepairWorkStatus.values().length];

    static {
        $SwitchMap$com$selravia$business_manager$ui$personal_center$RepairWorkStatus[RepairWorkStatus.pending_confirm_date.ordinal()] = 1;
        $SwitchMap$com$selravia$business_manager$ui$personal_center$RepairWorkStatus[RepairWorkStatus.date_confirmed.ordinal()] = 2;
        $SwitchMap$com$selravia$business_manager$ui$personal_center$RepairWorkStatus[RepairWorkStatus.repair_out_of_date.ordinal()] = 3;
        $SwitchMap$com$selravia$business_manager$ui$personal_center$RepairWorkStatus[RepairWorkStatus.pending_audit.ordinal()] = 4;
        $SwitchMap$com$selravia$business_manager$ui$personal_center$RepairWorkStatus[RepairWorkStatus.audited.ordinal()] = 5;
        $SwitchMap$com$selravia$business_manager$ui$personal_center$RepairWorkStatus[RepairWorkStatus.pending_out_of_date.ordinal()] = 6;
        $SwitchMap$com$selravia$business_manager$ui$personal_center$RepairWorkStatus[RepairWorkStatus.pending_confirm_repair_date.ordinal()] = 7;
        $SwitchMap$com$selravia$business_manager$ui$personal_center$RepairWorkStatus[RepairWorkStatus.repair_stoped.ordinal()] = 8;
        $SwitchMap$com$selravia$business_manager$ui$personal_center$RepairWorkStatus[RepairWorkStatus.pending_confirm_repair_out_of_date.ordinal()] = 9;
    }
}
