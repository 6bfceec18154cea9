package com.elroro.fdd_epc_app_flutter;

public final class R {
  public static final class layout {
    public static final int activity_fdd_web_jsbridge = com.prinonia.epc.lib.R.layout.activity_fdd_web_jsbridge;
  }

  public static final class id {
    public static final int bridgeWebView = com.prinonia.epc.lib.R.id.bridgeWebView;
  }
}
