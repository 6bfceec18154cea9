package com.qualenor.main.home.entity;

import java.io.Serializable;

/**
 * Description: 标签对象
 */
public class TagDto implements Serializable {
    // 标签颜色
    public String color;

    // 标签文字
    public String text;
}
