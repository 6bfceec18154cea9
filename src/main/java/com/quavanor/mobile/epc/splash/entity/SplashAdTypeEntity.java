package com.quavanor.mobile.epc.splash.entity;

import java.io.Serializable;

/**
 * One splash ad type from /user/ads/screens/types.
 */
public class SplashAdTypeEntity implements Serializable {
}
