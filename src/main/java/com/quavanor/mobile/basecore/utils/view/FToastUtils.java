/*
 * Shows short toasts through ToastCompat with the application context, either at the default
 * position or centred. A missing context or a null message shows nothing. Any exception while
 * creating or showing the toast is logged under the class tag and not thrown.
 */
package com.quavanor.mobile.basecore.utils.view;

import android.view.Gravity;
import android.widget.Toast;

import com.quavanor.mobile.basecore.application.ApplicationDelegate;
import com.quavanor.mobile.basecore.util.FLog;

import me.drakeet.support.toast.ToastCompat;

/**
 * Toast工具类
 */
public class FToastUtils {
    private static final String TAG = FToastUtils.class.getSimpleName();
    /**
     * 显示文本信息在下方
     * @param msg
     */
    public static void showMsg(String msg){

        try{
            if(ApplicationDelegate.getApplicationContext()==null){
                return;
            }
            if(msg==null){
                return;
            }
            // An empty string still passes the null check and shows an empty toast.
            Toast toast = ToastCompat.makeText(ApplicationDelegate.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.show();
        }catch (Exception exp){
            FLog.e(TAG,exp.getMessage());
        }
    }

    /**
     * 显示文本信息在中央
     * @param msg
     */
    public static void showMsgInCenter(String msg){

        try{
            if(ApplicationDelegate.getApplicationContext()==null){
                return;
            }
            if(msg==null){
                return;
            }
            Toast toast = ToastCompat.makeText(ApplicationDelegate.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            // Zero x and y offsets keep the toast exactly at the centre of the screen.
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }catch (Exception exp){
            FLog.e(TAG,exp.getMessage());
        }
    }
}
