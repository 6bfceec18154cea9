package com.elroro.hydrofoil;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

/**
 * Flutter页面容器
 */
public class FddFlutterActivity extends FlutterBoostActivity {
}
