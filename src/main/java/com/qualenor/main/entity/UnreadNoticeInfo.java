/*
 * Unread and badge counts. Being int fields, each reads 0 unless set.
 */
package com.qualenor.main.entity;

import java.io.Serializable;

public class UnreadNoticeInfo implements Serializable {

    public int guideNum;
    public int messageDot;
    public int recordNum;
    public int unReadNum;

}
