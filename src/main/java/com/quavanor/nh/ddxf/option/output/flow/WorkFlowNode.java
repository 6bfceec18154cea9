/*
 * Holds a single node name string. The setter stores it unchecked, and null is allowed.
 */
package com.quavanor.nh.ddxf.option.output.flow;

import java.io.Serializable;

public class WorkFlowNode implements Serializable {
    private String nodeName;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
}
