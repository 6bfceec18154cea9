/*
 * Serializable task entry whose private fields are reached only through getter and setter pairs,
 * covering forward urls, date range, executors, name, remark, target and finished counts, id, a
 * style selector and visit types. Counts and the id are primitive ints that default to zero, while
 * every string stays null until set.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

public class TaskResponseEntity implements Serializable {

    // +号跳转地址
    private String addVisitForwardUrl;

    // 时间范围
    private String dateRange;

    // 任务执行人
    private String executors;

    // 到访已完成人数
    private int finishNum;

    // 任务名称
    private String name;

    // 任务备注
    private String remark;

    // 到访任务目标
    private int targetNum;

    // 任务详情跳转地址
    private String taskDetailForwardUrl;

    // 任务id
    private int taskId;

    // 任务类型
    private int taskStyleType;

    // 任务到访类型
    private String visitTypes;

    public String getAddVisitForwardUrl() {
        return addVisitForwardUrl;
    }

    public void setAddVisitForwardUrl(String addVisitForwardUrl) {
        this.addVisitForwardUrl = addVisitForwardUrl;
    }

    public String getDateRange() {
        return dateRange;
    }

    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    public String getExecutors() {
        return executors;
    }

    public void setExecutors(String executors) {
        this.executors = executors;
    }

    /**
     * Paired with getTargetNum; dividing these two ints truncates, so 3 / 4 gives 0, and it throws
     * ArithmeticException when targetNum is still 0.
     */
    public int getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTargetNum() {
        return targetNum;
    }

    public void setTargetNum(int targetNum) {
        this.targetNum = targetNum;
    }

    public String getTaskDetailForwardUrl() {
        return taskDetailForwardUrl;
    }

    public void setTaskDetailForwardUrl(String taskDetailForwardUrl) {
        this.taskDetailForwardUrl = taskDetailForwardUrl;
    }

    /**
     * The id is an int, unlike the long ids in the other entities, so values above 2147483647
     * cannot be held.
     */
    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Style selector kept as a raw int; this class gives its values no meaning and it defaults to
     * 0.
     */
    public int getTaskStyleType() {
        return taskStyleType;
    }

    public void setTaskStyleType(int taskStyleType) {
        this.taskStyleType = taskStyleType;
    }

    /**
     * Visit types are held in one string rather than a list, returned exactly as set and null
     * until then.
     */
    public String getVisitTypes() {
        return visitTypes;
    }

    public void setVisitTypes(String visitTypes) {
        this.visitTypes = visitTypes;
    }
}
