/*
 * Serializable home task section: a forward url for creating a task, two int style selectors and
 * the list of task entries, each reached through a getter and setter.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;
import java.util.List;

public class HomeTaskResponse implements Serializable {

    // 新建任务跳转地址
    private String addTaskForwardUrl;

    // 添加到访样式
    private int taskAddListStyleType;

    // 任务设置列表样式
    private int taskSettingListStyleType;

    // 任务列表
    private List<TaskResponseEntity> tasks;

    public String getAddTaskForwardUrl() {
        return addTaskForwardUrl;
    }

    public void setAddTaskForwardUrl(String addTaskForwardUrl) {
        this.addTaskForwardUrl = addTaskForwardUrl;
    }

    public int getTaskAddListStyleType() {
        return taskAddListStyleType;
    }

    public void setTaskAddListStyleType(int taskAddListStyleType) {
        this.taskAddListStyleType = taskAddListStyleType;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it alter this
     * object; it is null until setTasks is called or the payload fills it.
     */
    public List<TaskResponseEntity> getTasks() {
        return tasks;
    }

    public void setTasks(List<TaskResponseEntity> tasks) {
        this.tasks = tasks;
    }

    public int getTaskSettingListStyleType() {
        return taskSettingListStyleType;
    }

    public void setTaskSettingListStyleType(int taskSettingListStyleType) {
        this.taskSettingListStyleType = taskSettingListStyleType;
    }
}
