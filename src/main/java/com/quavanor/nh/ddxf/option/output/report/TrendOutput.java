/*
 * Serializable point of a trend series: a time-type code, a start and an end time, and a float
 * value. The only constructor sets all four together, and setters can change them afterwards.
 */
package com.quavanor.nh.ddxf.option.output.report;

import java.io.Serializable;

public class TrendOutput implements Serializable {
    private int timeType;
    private long time;
    private long endTime;
    private float value;

    /**
     * Declaring this constructor removes the default no-argument one, so frameworks that create
     * beans through a no-argument constructor cannot create this class directly.
     */
    public TrendOutput(int timeType, long time, long endTime, float value) {
        this.timeType = timeType;
        this.time = time;
        this.endTime = endTime;
        this.value = value;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
