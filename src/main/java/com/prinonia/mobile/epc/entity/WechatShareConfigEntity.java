/*
 * Serializable holder for WeChat sharing settings: app id, page URL, mini-program QR code,
 * original id, app secret and mini-program type. Each value sits behind a plain getter and setter
 * with no validation. String fields stay null until set.
 */
package com.prinonia.mobile.epc.entity;

import java.io.Serializable;

public class WechatShareConfigEntity implements Serializable {

  private String appId;

  private String pageUrl;

  private String smallProgramQrCode;

  private String originalId;

  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public String getPageUrl() {
    return pageUrl;
  }

  public void setPageUrl(String pageUrl) {
    this.pageUrl = pageUrl;
  }

  public String getSmallProgramQrCode() {
    return smallProgramQrCode;
  }

  public void setSmallProgramQrCode(String smallProgramQrCode) {
    this.smallProgramQrCode = smallProgramQrCode;
  }

  /**
   * Stored as a plain field of this serializable object, so it is written out with everything else
   * whenever the object is serialized.
   */
  private String appSecret;

  public String getAppSecret() {
    return appSecret;
  }

  public void setAppSecret(String appSecret) {
    this.appSecret = appSecret;
  }

  //00:正式  01:测试  02:预览
  private int miniProgramType = 0;

  /**
   * Starts at 0, the first code in the comment above. The setter accepts any int without a range
   * check.
   */
  public int getMiniProgramType() {
    return miniProgramType;
  }

  public void setMiniProgramType(int miniProgramType) {
    this.miniProgramType = miniProgramType;
  }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }
}
