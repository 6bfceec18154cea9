/*
 * Request body that holds only a list of group id strings.
 */
package com.qualenor.main.entity.request;

import java.util.List;

public class FddConversationListRequest {

    public List<String> cloudGroupIds;

}
