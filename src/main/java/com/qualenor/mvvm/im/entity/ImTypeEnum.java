/*
 * Message types, each pairing a numeric code with a label; get maps a code back to its constant.
 */
package com.qualenor.mvvm.im.entity;

public enum ImTypeEnum {
    GUIDE(0, "带看券"),
    PROJECT_ATTACH(1, "项目资料"),
    PROJECT_VIDEO(2, "楼盘视频"),
    AUTO_IM(3, "自动回复");
    private int type;
    private String desc;


    ImTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public static ImTypeEnum get(int type) {
        for (ImTypeEnum ite : ImTypeEnum.values()) {
            if (ite.type == type) {
                return ite;
            }
        }
        // No constant matches an unknown code such as 7, so get returns null and callers must
        // check the result.
        return null;
    }

}
