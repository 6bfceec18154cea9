/*
 * Schedule entry with a title, a count kept as a string, and a url.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

public class MyScheduleEntity implements Serializable{
    // 名字
    public String title;
    // 数量
    public String count;
    // 跳转路径
    public String url;
}
