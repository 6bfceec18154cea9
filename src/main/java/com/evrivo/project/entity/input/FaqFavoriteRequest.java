/*
 * Names a question by its id, together with a selectStatus code.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

public class FaqFavoriteRequest implements Serializable {
    public long questionId;
    /** 1: 收藏, 0: 取消收藏 */
    public int selectStatus;
}
