/*
 * Serializable bean holding a share text, a number string and an edit flag, each read and written
 * directly by its accessors.
 */
package com.evrivo.customer.entity;

import java.io.Serializable;

public class BatchShareInfo implements Serializable {

    /**
     * Defaults to a seven-line sample, with one label and value per newline-separated line, so
     * getContent returns text even before any set call.
     */
    private String content="楼盘名称: 竹林雅苑\n" +
            "客户姓名: 陈先生\n" +
            "客户手机: 130***0000\n" +
            "报备时间: 2018.09.08 12:30\n" +
            "预计到访: 2018.09.08 12:30\n" +
            "渠道来源: 房多多\n" +
            "指定销售: 张三 李四 王五 赵六 孙七";

    private String number="";
    private boolean isEdite;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isEdite() {
        return isEdite;
    }

    /**
     * Under JavaBeans naming this pair exposes the property edite, not isEdite.
     */
    public void setEdite(boolean edite) {
        isEdite = edite;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
