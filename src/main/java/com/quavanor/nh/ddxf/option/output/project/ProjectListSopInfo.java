/*
 * Serializable bean with a completion flag and two Integer figures. ProjectListEntity holds it
 * through its projectWeekSopDto field.
 */
package com.quavanor.nh.ddxf.option.output.project;

import java.io.Serializable;

public class ProjectListSopInfo implements Serializable {
    /**
     * The primitive flag defaults to false, and its getIsCompleted and setIsCompleted accessors
     * give the bean property isCompleted. Both Integer fields stay null until set.
     */
    private boolean isCompleted;
    private Integer taskUnFinishNum;
    private Integer weekScore;

    public boolean getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public Integer getTaskUnFinishNum() {
        return taskUnFinishNum;
    }

    public void setTaskUnFinishNum(Integer taskUnFinishNum) {
        this.taskUnFinishNum = taskUnFinishNum;
    }

    public Integer getWeekScore() {
        return weekScore;
    }

    public void setWeekScore(Integer weekScore) {
        this.weekScore = weekScore;
    }
}
