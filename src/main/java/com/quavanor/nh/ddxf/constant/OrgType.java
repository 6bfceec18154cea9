/*
 * Organization types with numeric codes 0–6, which follow declaration order; findByValue turns a
 * stored code back into its constant.
 */
package com.quavanor.nh.ddxf.constant;

/**
 * 组织类型
 */
public enum OrgType {

    PLATFORM(0, "平台本身"),
    CARRIER(1, "运营商"),
    BRANCH(2, "分支"),
    REGION(3, "军区"),
    FIELD(4, "战区"),
    PROJECT(5, "楼盘"),
    AREA(6, "大区");

    private Integer type;
    private String desc;

    private OrgType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A null value short-circuits to null; otherwise a linear scan by Integer.equals returns the
     * match, or null for codes outside 0–6.
     */
    public static OrgType findByValue(Integer value) {

        if (value == null) {
            return null;
        }

        for (OrgType type : OrgType.values()) {
            if (type.getType().equals(value)) {
                return type;
            }
        }

        return null;
    }
}
