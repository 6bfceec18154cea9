/*
 * Holds one permission choice for the splash flow: display text, an icon font, required and
 * checked flags, and the permission strings it covers.
 */
package com.quavanor.mobile.realtor.common.splash.entity

class PermissionEntity {
    var isChecked: Boolean = false
    var isRequired: Boolean = false
    var title: String? = null
    var desc: String? = null
    var iconFont: String? = null
    var permissions: Array<String>? = null // 权限

    constructor()

    /**
     * Sets every field from its argument; the no-argument constructor leaves both flags false and
     * the rest null.
     */
    constructor(
            title: String?,
            desc: String?,
            iconFont: String?,
            isRequired: Boolean,
            isChecked: Boolean,
            permissions: Array<String>?) {
        this.title = title;
        this.desc = desc
        this.iconFont = iconFont
        this.isChecked = isChecked
        this.isRequired = isRequired
        this.permissions = permissions
    }

}
