package com.quavanor.mobile.epc.splash.entity;

/**
 * One splash ad from /user/ads/screens: a splash configuration.
 */
public class SplashAdEntity extends SplashInfoVo {
}
