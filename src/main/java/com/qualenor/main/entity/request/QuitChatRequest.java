/*
 * Request body that carries the single group id of the chat to leave.
 */
package com.qualenor.main.entity.request;

public class QuitChatRequest {

    public String cloudGroupId;

}
