/*
 * Serializable tree node for a resource with sort order, icon and unread count; children sit in
 * subUserResourceTree, so nesting can go to any depth.
 */
package com.quavanor.nh.ddxf.option.output.user;

import java.io.Serializable;
import java.util.List;

public class UserResourceTreeResponse implements Serializable {
	public Long resourceId;
	public String resourceKey;
	public String resourceUrl;
	public String resourceName;
	public Integer sort;
	public String icon;
	public List<UserResourceTreeResponse> subUserResourceTree;
	public Integer unRead;
}
