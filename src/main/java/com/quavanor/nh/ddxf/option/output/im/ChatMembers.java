/*
 * Holds one group chat member as a public numeric id and a role string.
 */
package com.quavanor.nh.ddxf.option.output.im;

import java.io.Serializable;

public class ChatMembers implements Serializable {
    public int fddId;
    public String fddRole;
}
