/*
 * One approval message: status text, message body and operation time.
 */
package com.qualenor.main.entity;

import java.io.Serializable;

public class MarketingMessageEntity implements Serializable{
    public String approvalStatusDesc;
    public String message;
    public long operateTime;

}
