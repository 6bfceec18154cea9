/*
 * Serializable request type that declares no fields, so it sends nothing.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

public class AddWechatGroup4ProjectReq implements Serializable {
}
