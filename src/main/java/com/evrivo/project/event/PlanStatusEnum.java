/*
 * Maps each plan status to a fixed int code and display text; get turns a possibly null code back
 * into its constant.
 */
package com.evrivo.project.event;

/**
 * Status of a business plan.
 */
public enum PlanStatusEnum {
    STAGING(1, "待提交"),
    TBC(2, "待确认"),
    CONFIRMED(3, "已确认"),
    REJECTED(4, "已打回");

    public final int type;
    public final String desc;

    PlanStatusEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * The status with that type, or null for an unknown or null type.
     */
    public static PlanStatusEnum get(Integer type) {
        if (type == null) return null;
        for (PlanStatusEnum status : values()) {
            // The earlier null check matters, because type is unboxed in this comparison and a
            // null would throw NullPointerException. For example, get(3) returns CONFIRMED, while
            // get(5) matches nothing and returns null.
            if (status.type == type) return status;
        }
        return null;
    }
}
