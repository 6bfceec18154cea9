/*
 * Public fields identify the question and the answer by id and carry their texts, the question tag
 * and the collect status.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

/**
 * One question of a project's FAQ with its answer.
 */
public class FaqListEntity implements Serializable {
    public long questionId;
    public long publisherId;
    public int questionTag;
    public String questionContent;
    public long answerId;
    public String answerContent;
    /** 1: 已收藏 */
    public int selectStatus;
}
