/*
 * Screen-level view model adding nothing to BaseViewModel itself.
 */
package com.quavanor.mobile.epc.splash.viewmodel

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseViewModel

class GrantPermissionVM : BaseViewModel()
