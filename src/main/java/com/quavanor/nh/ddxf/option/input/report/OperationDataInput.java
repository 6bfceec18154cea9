/*
 * Selects operation data by estate id, branch id, a date and a data type code; all fields are
 * primitives, so anything left unset reads as 0.
 */
package com.quavanor.nh.ddxf.option.input.report;

import java.io.Serializable;

public class OperationDataInput implements Serializable {
    private long estateId;
    private long branchId;
    /**
     * The date is a raw long; no unit or rounding to a day is applied here.
     */
    private long date;
    private int dataType;

    public long getEstateId() {
        return estateId;
    }

    public void setEstateId(long estateId) {
        this.estateId = estateId;
    }

    public long getBranchId() {
        return branchId;
    }

    public void setBranchId(long branchId) {
        this.branchId = branchId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
