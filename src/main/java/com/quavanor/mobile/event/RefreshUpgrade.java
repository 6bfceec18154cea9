/*
 * Event carrying an upgrade type, fixed at construction and read through its getter.
 */
package com.quavanor.mobile.event;

public class RefreshUpgrade {
    private int upgradeType;

    public RefreshUpgrade(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public int getUpgradeType() {
        return upgradeType;
    }
}
