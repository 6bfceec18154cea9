/*
 * Carries project, estate and publisher ids, a question tag, and the question and answer text.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

public class AddFaqRequest implements Serializable {
    public long projectId;
    public long estateId;
    public long publisherId;
    public int questionTag;
    public String questionContent;
    public String answerContent;
}
