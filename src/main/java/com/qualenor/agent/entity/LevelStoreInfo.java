/*
 * Store counts and shares for four levels, S, A, B and C, each with a getter and setter. The
 * accessor names keep the lowercase level letter right after get or set.
 */
package com.qualenor.agent.entity;

import java.io.Serializable;

public class LevelStoreInfo implements Serializable {
    private Integer sLevelStoreNum;  //S级门店数量
    private Integer aLevelStoreNum; //A级门店数量
    private Integer bLevelStoreNum; //B级门店数量
    private Integer cLevelStoreNum; //C级门店数量
    private float sLevelStoreRate; // S级占比
    private float  aLevelStoreRate; //A级占比
    private float  bLevelStoreRate; //B级占比
    private float  cLevelStoreRate; //C级占比

    /**
     * Counts are boxed and may be null. The rates are primitive floats that read 0 when unset, so
     * a missing rate cannot be told apart from a real zero.
     */
    public Integer getsLevelStoreNum() {
        return sLevelStoreNum;
    }

    public void setsLevelStoreNum(Integer sLevelStoreNum) {
        this.sLevelStoreNum = sLevelStoreNum;
    }

    public Integer getaLevelStoreNum() {
        return aLevelStoreNum;
    }

    public void setaLevelStoreNum(Integer aLevelStoreNum) {
        this.aLevelStoreNum = aLevelStoreNum;
    }

    public Integer getbLevelStoreNum() {
        return bLevelStoreNum;
    }

    public void setbLevelStoreNum(Integer bLevelStoreNum) {
        this.bLevelStoreNum = bLevelStoreNum;
    }

    public Integer getcLevelStoreNum() {
        return cLevelStoreNum;
    }

    public void setcLevelStoreNum(Integer cLevelStoreNum) {
        this.cLevelStoreNum = cLevelStoreNum;
    }

    /**
     * The rate is returned as stored; no code here derives it from the counts.
     */
    public float getsLevelStoreRate() {
        return sLevelStoreRate;
    }

    public void setsLevelStoreRate(float sLevelStoreRate) {
        this.sLevelStoreRate = sLevelStoreRate;
    }

    public float getaLevelStoreRate() {
        return aLevelStoreRate;
    }

    public void setaLevelStoreRate(float aLevelStoreRate) {
        this.aLevelStoreRate = aLevelStoreRate;
    }

    public float getbLevelStoreRate() {
        return bLevelStoreRate;
    }

    public void setbLevelStoreRate(float bLevelStoreRate) {
        this.bLevelStoreRate = bLevelStoreRate;
    }

    public float getcLevelStoreRate() {
        return cLevelStoreRate;
    }

    public void setcLevelStoreRate(float cLevelStoreRate) {
        this.cLevelStoreRate = cLevelStoreRate;
    }
}
