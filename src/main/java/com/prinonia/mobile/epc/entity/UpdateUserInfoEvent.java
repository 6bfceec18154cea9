/*
 * Event that hands a UserInfoOutput to receivers through a public, mutable field.
 */
package com.prinonia.mobile.epc.entity;

import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;

public class UpdateUserInfoEvent {

    public UserInfoOutput info;

    public UpdateUserInfoEvent(UserInfoOutput info) {
        this.info = info;
    }
}
