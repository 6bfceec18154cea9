/*
 * Serializable holder for one splash screen setup: image addresses, display window, stay time,
 * project and city scope, and whether and where a tap jumps, to an H5 page or a native screen.
 */
package com.quavanor.mobile.epc.splash.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SplashInfoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    public int id;//启动页配置model id标识
    public String url;//启动页图片网络地址
    public String startDate;//启动页显示开始时间
    public String endDate;//启动页显示结束时间
    public String realUrl;//启动页图片实际展示大图网络地址
    public int duration;//启动页停留时长
    public int projectId;//项目id
    public int cityId;//城市id

    /**
     * Starts empty and nothing shown here fills it; maps an Integer key to a Boolean flag.
     */
    public Map<Integer, Boolean> splashMap = new HashMap<>();

    public String jumpUrl;//加载的h5地址
    public String jumpAction;//app跳转本地native界面协议
    public int isSupportJump; //是否支持跳转：0-不支持，1-支持

    public boolean isSupportJumpToH5Page;//是否支持自动跳入H5广告页
    public boolean hasShowed = false;//记录广告是否已展示

    @Override
    public String toString() {
        // Prints only the image and timing fields; ids, jump settings and splashMap are left out.
        return String.format("{url:%s,startDate:%s,endDate:%s,realUrl:%s,duration:%d}", url, startDate, endDate, realUrl, duration);
    }
}
