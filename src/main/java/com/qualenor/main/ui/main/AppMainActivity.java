package com.qualenor.main.ui.main;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The main screen under its second route, /app_main (opened e.g. when IM goes offline).
 */
@Route(path = "/common/page/app_main")
public class AppMainActivity extends MainActivity {
}
