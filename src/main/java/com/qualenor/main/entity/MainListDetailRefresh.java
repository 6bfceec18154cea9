package com.qualenor.main.entity;

import com.quavanor.mobile.event.BaseRefresh;

/**
 * 刷新
 */
public class MainListDetailRefresh implements BaseRefresh {

}
