/*
 * Event extending BaseEvent that carries whether the privacy policy was agreed and an int type,
 * both assigned by its only constructor.
 */
package com.qualenor.main.event;

import com.quavanor.mobile.entities.BaseEvent;

/**
 * Description: 隐私政策同意
 */
public class PrivacyEvent extends BaseEvent {
    public boolean agreement;
    public int type;

    public PrivacyEvent(int type, boolean agreement){
        this.agreement = agreement;
        this.type = type;
    }
}
