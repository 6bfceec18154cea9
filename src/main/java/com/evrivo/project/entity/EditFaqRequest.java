/*
 * Request body for editing one question and its answer. Its fields match FaqListEntity apart from
 * selectStatus.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

public class EditFaqRequest implements Serializable {
    public long questionId;
    public long publisherId;
    public int questionTag;
    public String questionContent;
    public long answerId;
    public String answerContent;
}
