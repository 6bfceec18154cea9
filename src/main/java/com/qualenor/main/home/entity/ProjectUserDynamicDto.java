/*
 * One dynamic entry: content text and its creation time as a string.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

public class ProjectUserDynamicDto implements Serializable {

    // 动态内容
    public String content;
    // 创建时间
    public String createTime;
}
