/*
 * Public-field request body that pairs a group id and a user name with content text.
 */
package com.qualenor.main.entity.request;

public class AddWorkOrderToServerRequest {

    public String cloudGroupId;

    public String userName;

    public String content;

}
