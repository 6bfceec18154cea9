/*
 * Holds a single boxed Integer isOpen, which reads null until set rather than 0.
 */
package com.quavanor.nh.ddxf.option.output.customer;

import java.io.Serializable;

public class RobotConfigOutput implements Serializable {
    private Integer isOpen;

    public Integer getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }
}
