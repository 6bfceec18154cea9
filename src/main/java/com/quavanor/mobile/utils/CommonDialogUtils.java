/*
 * Static helpers that build and show the app's dialogs: photo-chooser fragments, OK/Cancel alert
 * dialogs, TimePickerView date pickers, single-item copy lists, TipDialog variants, call dialogs
 * and a notice for a session opened on another device. The class holds no state. Most methods
 * create a fresh dialog on every call and show it at once, either through AlertDialog or through
 * the given activity's support FragmentManager under a fixed or caller-supplied tag. Button taps
 * in the alert dialogs are forwarded to a DialogListener. The copy helpers return a boolean that
 * tells whether anything was shown or copied, and initTimePickDialog returns an unbuilt picker
 * builder instead of showing one.
 */
package com.quavanor.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.Type;
import com.quavanor.mobile.R;
import com.quavanor.mobile.dialog.TipDialog;
import com.quavanor.mobile.dialog.call.CallButtonDialog;
import com.quavanor.mobile.dialog.call.CallViewPagerDialog;
import com.quavanor.mobile.event.TabEvent;
import com.quavanor.mobile.widget.ChoosePhotoDialogFragment;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 默认弹窗类
 */
public class CommonDialogUtils {

    /**
     * 展示一个选择照片的dialog
     *
     * @param fragmentActivity     此类
     * @param listener  监听
     */
    public static void showChoosePhotoDialog(FragmentActivity fragmentActivity,
                                             final ChoosePhotoDialogFragment.OnDialogItemClickListener listener) {

        // Delegates to the titled overload with an empty string as the title; the listener is
        // passed through unchanged.
        showChoosePhotoDialog(fragmentActivity, "", listener);
    }

    /**
     * 展示一个选择照片的dialog
     *
     * @param fragmentActivity    此类
     * @param title 标题
     * @param listener 监听
     */
    public static void showChoosePhotoDialog(FragmentActivity fragmentActivity,
                                             String title, 
                                             final ChoosePhotoDialogFragment.OnDialogItemClickListener listener) {
        // A new fragment is created on every call and added under the fixed tag "photo", with the
        // caller's listener set as its item-click listener.
        ChoosePhotoDialogFragment photoDialogFragment = new ChoosePhotoDialogFragment();
        photoDialogFragment.setTitle(title);
        photoDialogFragment.setOnDialogItemClickListener(listener);
        photoDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "photo");
    }

    /**
     * Variant with an empty title that also passes isOutside to setOutSide before showing. It
     * repeats the setup instead of delegating, because the titled overload has no parameter for
     * the outside flag.
     */
    public static void showChoosePhotoDialog(FragmentActivity fragmentActivity,
                                             boolean isOutside,
                                             final ChoosePhotoDialogFragment.OnDialogItemClickListener listener) {
        ChoosePhotoDialogFragment photoDialogFragment = new ChoosePhotoDialogFragment();
        photoDialogFragment.setTitle("");
        photoDialogFragment.setOnDialogItemClickListener(listener);
        photoDialogFragment.setOutSide(isOutside);
        photoDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "photo");
    }

    /**
     * 展示一个通用的对话框
     *
     * @param context   此类
     * @param msgId 详情msgId,  eg R.string.txt_your_msg_id
     * @param listener  按钮点击事件监听
     */
    public static void showDefaultMessageDialog(Context context, @StringRes int msgId,
                                                @NonNull final DialogListener listener) {
        // The message comes from a string resource, and the two buttons use the platform's
        // android.R cancel and ok labels.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msgId).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener is called before dismiss(), so its code runs while the dialog is
                // still on screen. Every button handler in this class uses the same order:
                // callback first, then dismiss.
                listener.onClickNegativeBtn();
                dialog.dismiss();
            }
        }).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickPositiveBtn();
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
            // The buttons are looked up only after show(), because AlertDialog creates its button
            // views when it is first shown. Before that, getButton returns null and setTextColor
            // would throw a NullPointerException.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(CompatUtils.getColor(context, R.color.cm_text_09));
            // In this overload the positive button color comes from a color resource. The other
            // three message dialogs take it from CustomizeStyleUtils.getDevelopSettingMainColor().
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(CompatUtils.getColor(context, R.color.cm_color_18b4ed));
        }
    }

    /**
     * 展示一个通用的对话框
     *
     * @param context        此类
     * @param msgId          详情msgId,  eg R.string.txt_your_msg_id
     * @param listener       按钮点击事件监听
     * @param canceListener 取消监听
     */
    public static void showDefaultMessageDialog(Context context, @StringRes int msgId,
                                                @NonNull final DialogListener listener,
                                                @NonNull final OnDialogCancelListener canceListener) {
        // Same buttons, labels and DialogListener callbacks as the three-argument resource
        // overload, plus a separate callback for cancellation.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msgId).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickNegativeBtn();
                dialog.dismiss();
            }
        }).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickPositiveBtn();
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
            // The cancel listener fires when the dialog is cancelled, for example by the back key
            // or a touch outside. Button taps do not reach it, because their handlers call
            // dismiss(), which does not invoke an OnCancelListener. Those taps go only to
            // DialogListener.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    canceListener.onCancel();
                    dialog.dismiss();
                }
            });

            // As in the other overloads, the button colors are set only now that show() has
            // created the buttons.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(CompatUtils.getColor(context, R.color.cm_text_09));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor());
        }
    }

    /**
     * 展示一个通用的对话框
     *
     * @param context   上下文视图
     * @param content   对话框内容
     * @param listener  按钮点击事件监听
     */
    public static void showDefaultMessageDialog(Context context, String content,
                                                @NonNull final DialogListener listener) {
        // Null or empty content returns before anything is built, and no listener method is
        // called. A caller therefore gets no callback at all for an empty message.
        if (TextUtils.isEmpty(content)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Uses the plain string as the message, with the platform cancel and ok labels on the
        // buttons.
        builder.setMessage(content).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickNegativeBtn();
                dialog.dismiss();
            }
        }).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickPositiveBtn();
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(CompatUtils.getColor(context, R.color.cm_text_09));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor());
        }

    }

    /**
     * 展示一个通用的对话框
     *
     * @param context   上下文视图
     * @param content   对话框内容
     * @param positiveText 立即处理按钮文案
     * @param negativeText 稍后处理按钮文案
     * @param listener  按钮点击事件监听
     */
    public static void showDefaultMessageDialog(Context context, String content,
                                                String positiveText, String negativeText,
                                                @NonNull final DialogListener listener) {
        // Same as the String overload, but the caller supplies both button labels. Empty content
        // again ends the call silently, without any callback.
        if (TextUtils.isEmpty(content)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The negativeText label is shown on the negative button, and a tap on it reaches
        // onClickNegativeBtn; positiveText maps the same way to onClickPositiveBtn.
        builder.setMessage(content).setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickNegativeBtn();
                dialog.dismiss();
            }
        }).setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickPositiveBtn();
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(CompatUtils.getColor(context, R.color.cm_text_09));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor());
        }

    }


    /**
     * 分选时间选择框
     * @param context
     */
    public static void showTimePickDialog(Context context, Type type, TimePickerView.OnTimeSelectListener listener){
        // Forwards to showTimePickDialogByStart with isStart set to false.
        showTimePickDialogByStart(context, type, false, listener);
    }

    /**
     * 分选时间选择框
     * @param context
     */
    public static void showTimePickDialogByStart(Context context, Type  type, boolean isStart,
                                         TimePickerView.OnTimeSelectListener listener){
        // This one Calendar, holding the current moment, serves as both the initially selected
        // date and the lower bound of the selectable range. The upper bound is
        // DateUtils.getCalendar(30).
        Calendar date = Calendar.getInstance();
        new TimePickerView.Builder(context, listener)
                .setType(type)
                .setTitleText("直播开始时间")
                .setTitleColor(CompatUtils.getColor(context, R.color.cm_text_01))
                .setSubmitColor(CustomizeStyleUtils.getDevelopSettingMainColor())//确定按钮文字颜色
                .setRangDate(date, DateUtils.getCalendar(30)) //最多可以选之后30天
                .setDate(date)
                .setContentSize( 16)
                .setTitleSize( 16)
                .setSubCalSize(14)
                .setTitleBgColor(CompatUtils.getColor(context, R.color.cm_color_f6f6f6))//标题背景颜色
                .setLabel("年", "月", "日", "时", "分", "")
                .isNear(true) //显示 近期、稍后时间标准按钮
                .isDialog(false)//是否显示为对话框样式
                .setCancelColor(CompatUtils.getColor(context, R.color.cm_text_02))
                .setSubmitColor(CommonConstant.isDevelopSetting ? CustomizeStyleUtils.getDevelopSettingMainColor() : 0)
                .build()
                .show();
    }

    /**
     * 分选时间选择框,单选
     *
     */
    public static void showTimePickDialog(Context context, Type type, boolean  isStart, TimePickerView.OnTimeSelectListener listener){

        // The current moment is read once here and reused for the initial date, the year span and,
        // for a start picker, the upper date bound.
        Calendar date = Calendar.getInstance();
        new TimePickerView.Builder(context, listener)
                .setType(type)
                .setTitleText( "选择日期")
                .setTitleColor(CompatUtils.getColor(context, R.color.cm_text_01))
                .setSubmitColor(CustomizeStyleUtils.getDevelopSettingMainColor())//确定按钮文字颜色
                .setRange(2014, isStart ? date.get(Calendar.YEAR):(date.get(Calendar.YEAR) + 6)) //最多可以选取几年
                .setRangDate(null,
                        isStart ? date : null) //开始时间最多选到今天
                .setDate(date)
                .setContentSize( 16)
                .setTitleSize( 16)
                .setSubCalSize(14)
                .setTitleBgColor(CompatUtils.getColor(context, R.color.cm_color_f6f6f6))//标题背景颜色
                .setLabel("年", "月", "日", "时", "分", "")
                .isNear(true) //显示 近期、稍后时间标准按钮
                .isDialog(false)//是否显示为对话框样式
                .setCancelColor(CompatUtils.getColor(context, R.color.cm_text_02))
                .setSubmitColor(CommonConstant.isDevelopSetting ? CustomizeStyleUtils.getDevelopSettingMainColor() : 0)
                .build()
                .show();
    }


    /**
     * 分选时间选择框
     * @param context
     */
    public static void showTimePickDialog(Context context, Date selectDate, TimePickerView.OnTimeSelectListener listener){

        // The picker is fixed to year-month-day, with years from 2017 up to the current year. It
        // opens on selectDate after conversion by DateUtils.getDateToCalendar.
        new TimePickerView.Builder(context, listener)
                .setType(Type.YEAR_MONTH_DAY)//年月日
                .setTitleText( "选择日期")
                .setTitleColor(CompatUtils.getColor(context, R.color.cm_text_01))
                .setSubmitColor(CustomizeStyleUtils.getDevelopSettingMainColor())//确定按钮文字颜色

                .setRange(2017, Calendar.getInstance().get(Calendar.YEAR))
                .setDate(DateUtils.getDateToCalendar(selectDate))
                .setContentSize( 16)
                .setTitleSize( 16)
                .setSubCalSize(14)
                .setTitleBgColor(CompatUtils.getColor(context, R.color.cm_color_f6f6f6))//标题背景颜色
                .setLabel("年", "月", "日", "时", "分", "")
                .isNear(true) //显示 近期、稍后时间标准按钮
                .isDialog(false)//是否显示为对话框样式
                .setCancelColor(CompatUtils.getColor(context, R.color.cm_text_02))
                .setSubmitColor(CommonConstant.isDevelopSetting ? CustomizeStyleUtils.getDevelopSettingMainColor() : 0)
                .build()
                .show();
    }

    /**
     * Returns the styled builder without calling build() or show(). The caller can then add its
     * own date or range, and must call build() and show() itself. No initial date is set here, and
     * years span 2014 to the current year plus 6.
     */
    public static TimePickerView.Builder initTimePickDialog(Context context, TimePickerView.OnTimeSelectListener listener){
        TimePickerView.Builder builder = new TimePickerView.Builder(context, listener)
                .setType(Type.YEAR_MONTH_DAY)//年月日
                .setTitleText( "选择日期")
                .setTitleColor(CompatUtils.getColor(context, R.color.cm_text_01))
                .setSubmitColor(CustomizeStyleUtils.getDevelopSettingMainColor())//确定按钮文字颜色

                .setRange(2014, Calendar.getInstance().get(Calendar.YEAR) + 6)
                .setContentSize( 16)
                .setTitleSize( 16)
                .setSubCalSize(14)
                .setTitleBgColor(CompatUtils.getColor(context, R.color.cm_color_f6f6f6))//标题背景颜色
                .setLabel("年", "月", "日", "时", "分", "")
                .isNear(true) //显示 近期、稍后时间标准按钮
                .isDialog(false)//是否显示为对话框样式
                .setCancelColor(CompatUtils.getColor(context, R.color.cm_text_02))
                .setSubmitColor(CommonConstant.isDevelopSetting ? CustomizeStyleUtils.getDevelopSettingMainColor() : 0);
        return builder;
    }




    /**
     * 开始时间选择框
     * @param context
     */
    public static void showStartTimePickDialog(Context context, Date selectDate,
             String title, TimePickerView.OnTimeSelectListener listener){

        // Years are limited to the current year and the next. The selectable range runs from now
        // to DateUtils.getCalendar(90), and the caller supplies the title. Each
        // Calendar.getInstance() call reads the current time separately.
        new TimePickerView.Builder(context, listener)
                .setType(Type.YEAR_MONTH_DAY)//年月日
                .setTitleText(title)
                .setTitleColor(CompatUtils.getColor(context, R.color.cm_text_01))
                .setSubmitColor(CustomizeStyleUtils.getDevelopSettingMainColor())//确定按钮文字颜色

                .setRange(Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.YEAR) + 1) //最多可以选取几年
                .setRangDate(Calendar.getInstance(), DateUtils.getCalendar(90))//默认90天之内
                .setDate(DateUtils.getDateToCalendar(selectDate))
                .setContentSize( 16)
                .setTitleSize( 16)
                .setSubCalSize(14)
                .setTitleBgColor(CompatUtils.getColor(context, R.color.cm_color_f6f6f6))//标题背景颜色
                .setLabel("年", "月", "日", "时", "分", "")
                .isNear(true) //显示 近期、稍后时间标准按钮
                .isDialog(false)//是否显示为对话框样式
                .setCancelColor(CompatUtils.getColor(context, R.color.cm_text_02))
                .setSubmitColor(CommonConstant.isDevelopSetting ? CustomizeStyleUtils.getDevelopSettingMainColor() : 0)
                .build()
                .show();
    }


    /**
     * 结束时间选择框
     * @param context
     */
    public static void showEndTimePickDialog(Context context, Date startDate, Date endDate, TimePickerView.OnTimeSelectListener listener){

        // If endDate is null the picker opens on startDate instead. startDate is also converted to
        // serve as the lower bound of the range, with DateUtils.getCalendar(365) as the upper
        // bound, so an end date cannot be picked before the start.
        Date date = endDate == null ? startDate : endDate;
        new TimePickerView.Builder(context, listener)
                .setType(Type.YEAR_MONTH_DAY)//年月日
                .setTitleText( "选择结束日期")
                .setTitleColor(CompatUtils.getColor(context, R.color.cm_text_01))
                .setSubmitColor(CustomizeStyleUtils.getDevelopSettingMainColor())//确定按钮文字颜色
                .setTitleSize( 16)
                .setSubCalSize(14)
                .setTitleBgColor(CompatUtils.getColor(context, R.color.cm_color_f6f6f6))//标题背景颜色
                .setRange(Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.YEAR) + 1) //最多可以选取几年
                .setDate(DateUtils.getDateToCalendar(date))
                .setRangDate(DateUtils.getDateToCalendar(startDate), DateUtils.getCalendar(365)) //最多选取一年之内
                .setContentSize( 16)
                .setLabel("年", "月", "日", "时", "分", "")
                .isNear(true) //显示 近期、稍后时间标准按钮
                .isDialog(false)//是否显示为对话框样式
                .setCancelColor(CompatUtils.getColor(context, R.color.cm_text_02))
                .setSubmitColor(CommonConstant.isDevelopSetting ? CustomizeStyleUtils.getDevelopSettingMainColor() : 0)
                .build()
                .show();
    }

    /**
     * Returns false, showing nothing, for empty input or when RegexUtils.isCellPhone rejects the
     * number. A return of true means the one-item copy dialog has been shown.
     */
    public static boolean showCopyDialog(final Activity activity,  final String telNum) {

        if(TextUtils.isEmpty(telNum)){
            return false;
        }

        if(!RegexUtils.isCellPhone(telNum)){
            return false;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The list has a single entry, so index 0 is the only value which can take. Tapping it
        // copies the number to the clipboard and shows the "已复制" message through AndroidUtils.
        builder.setItems(new String[] { "复制号码" }, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        AndroidUtils.copyFromText(activity, telNum);
                        AndroidUtils.showMsg(activity, "已复制");
                        break;
                }
            }
        });
        builder.show();
        return true;
    }

    /**
     * Empty text returns false. An empty or null title falls back to the label "复制" for the single
     * list entry. The text itself is not pattern-checked.
     */
    public static boolean showCopyTextDialog(final Activity activity, String title, final String text) {

        if(TextUtils.isEmpty(text)){
            return false;
        }
        String copyTitle = TextUtils.isEmpty(title) ? "复制" : title;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The entry index is 0, as in showCopyDialog, and tapping it copies the given text and
        // shows the same confirmation message.
        builder.setItems(new String[] { copyTitle }, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        AndroidUtils.copyFromText(activity, text);
                        AndroidUtils.showMsg(activity, "已复制");
                        break;
                }
            }
        });
        builder.show();
        return true;
    }

    /**
     * Copies at once, without any dialog, and shows the confirmation. It returns false only for
     * empty text.
     */
    public static boolean showCopyTextToast(final Activity activity, final String text) {

        if(TextUtils.isEmpty(text)){
            return false;
        }
        AndroidUtils.copyFromText(activity, text);
        AndroidUtils.showMsg(activity, "已复制");
        return true;
    }

    /**
     * 复制交易单号
     * @param activity
     * @param tradeNo
     * @return
     */
    public static boolean showCopyTradeNoDialog(final Activity activity, final String tradeNo) {

        // Unlike showCopyDialog, the trade number is not pattern-checked: any non-empty string
        // gets the dialog.
        if(TextUtils.isEmpty(tradeNo)){
            return false;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(new String[] { "复制交易单号" }, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        AndroidUtils.copyFromText(activity, tradeNo);
                        AndroidUtils.showMsg(activity, "已复制");
                        break;
                }
            }
        });
        builder.show();
        return true;
    }

    /**
     * AppCompatActivity extends FragmentActivity, so an AppCompatActivity argument selects the
     * overload below instead. Its body is identical. The caller's tag names the fragment in the
     * support FragmentManager.
     */
    public static void showTipDialog(FragmentActivity activity, String title, String content, String tag, View.OnClickListener submitListener) {
        new TipDialog.Builder(activity)
                .setTitle(title)
                .setContent(content)
                .setOnSubmitListener(submitListener)
                .create()
                .show(activity.getSupportFragmentManager(), tag);
    }

    public static void showTipDialog(AppCompatActivity activity, String title, String content, String tag, View.OnClickListener submitListener) {
        new TipDialog.Builder(activity)
                .setTitle(title)
                .setContent(content)
                .setOnSubmitListener(submitListener)
                .create()
                .show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * Content-only variant with no submit listener set. The CharSequence content allows styled
     * text to be passed through to TipDialog.
     */
    public static void showTipDialog(FragmentActivity activity, String title, CharSequence content, String tag) {
        new TipDialog.Builder(activity)
                .setTitle(title)
                .setContent(content)
                .create()
                .show(activity.getSupportFragmentManager(), tag);
    }

    public static void showTipDialog(AppCompatActivity activity, String title, CharSequence content, String tag) {
        new TipDialog.Builder(activity)
                .setTitle(title)
                .setContent(content)
                .create()
                .show(activity.getSupportFragmentManager(), tag);
    }

    public static void showTitleContentKnownDialog(Context context, String title, String content) {
    }

    /**
     * Does nothing unless context is a FragmentActivity; any other context is silently ignored.
     * The layout is inflated without a parent, so the layout parameters on its XML root are not
     * applied.
     */
    public static void showTipDialog(Context context, @LayoutRes int resId, String submitText) {
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            View view = activity.getLayoutInflater().inflate(resId, null, false);
            TipDialog dialog = new TipDialog.Builder(context)
                    .setCustomerView(view)
                    .setSubmitText(submitText)
                    .create();
            // The tag is the simple name of the dialog's runtime class, so every dialog shown by
            // this overload and the next shares one tag.
            String tag = dialog.getClass().getSimpleName();
            // The dialog is passed a new transaction from beginTransaction() rather than the
            // FragmentManager itself.
            dialog.show(activity.getSupportFragmentManager().beginTransaction(), tag);
        }
    }

    /**
     * Same steps as the Context overload, without the type check, since the argument is already a
     * FragmentActivity.
     */
    public static void showTipDialog(FragmentActivity activity, @LayoutRes int resId, String submitText) {

        View view = activity.getLayoutInflater().inflate(resId, null, false);
        TipDialog dialog = new TipDialog.Builder(activity)
                .setCustomerView(view)
                .setSubmitText(submitText)
                .create();
        String tag = dialog.getClass().getSimpleName();
        dialog.show(activity.getSupportFragmentManager().beginTransaction(), tag);

    }

    /**
     * Takes a view the caller has already built, plus a caller-chosen tag. The submit label and
     * submit listener are both set on the TipDialog.
     */
    public static void showTipDialog(FragmentActivity activity, View view, String submitText, String tag,
            View.OnClickListener submitListener) {
        new TipDialog.Builder(activity)
                .setCustomerView(view)
                .setOnSubmitListener(submitListener)
                .setSubmitText(submitText)
                .create()
                .show(activity.getSupportFragmentManager().beginTransaction(), tag);

    }

    public static void showConfirmToCallDialog(FragmentActivity activity, String phone, boolean justShowAX) {
        // AndroidUtils.getCusPhone derives the text shown to the user from justShowAX and the
        // number. The raw phone is still passed on separately, and it is the value checked in
        // showCallViewPagerDialog.
        String showCusPhone = AndroidUtils.getCusPhone(justShowAX, phone);
        showCallViewPagerDialog(activity, phone, showCusPhone);
    }

    public static void showCallViewPagerDialog(FragmentActivity activity, String phone, String showCusPhone) {

        if (TextUtils.isEmpty(phone)) return;
        // Only numbers that pass RegexUtils.isPhoneContains8 open the dialog;
        // showCallButtonDialog checks only for empty.
        if (!RegexUtils.isPhoneContains8(phone)) return;
        CallViewPagerDialog dialog = new CallViewPagerDialog.Builder(activity).setCusPhone(phone)
                .setShowCusPhone(showCusPhone).build();
        // Both call dialogs in this class are added under the same tag "d".
        dialog.show(activity.getSupportFragmentManager(), "d");
    }

    public static void showCallButtonDialog(FragmentActivity activity, String phone) {
        // Only an empty or null phone is rejected here, and that return is silent.
        if (TextUtils.isEmpty(phone)) return;
        CallButtonDialog dialog = new CallButtonDialog.Builder(activity).setPhone(phone).build();
        dialog.show(activity.getSupportFragmentManager(), "d");
    }

    /**
     * 在其他设备登录---即将离线
     */
    public static void showIMOfflineDialog(FragmentActivity activity) {
        // The notice has an empty title and cannot be dismissed by a touch outside, so the submit
        // button is the intended way to close it.
        String content = "该账号已在其他设备登录，您将无法接收聊天消息";
        new TipDialog.Builder(activity)
                .setTitle("")
                .setContent(content)
                .cancelOutside(false)
                .setOnSubmitListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转到首页
                        ARouter.getInstance()
                                .build("/common/page/app_main")
                                .navigation(activity);
                        // The event is posted after navigation is requested, through post rather
                        // than postSticky. Only subscribers registered at that moment receive
                        // TabEvent(1).
                        EventBus.getDefault().post(new TabEvent(1));
                    }
                })
                .create()
                .show(activity.getSupportFragmentManager(), "offlineDialog");
    }

    /**
     * Invoked only from the four-argument resource overload of showDefaultMessageDialog, when that
     * dialog is cancelled rather than closed by a button.
     */
    public interface OnDialogCancelListener {
        void onCancel();
    }

    /**
     * 公共Dialog的监听类
     */
    public interface DialogListener {
        /**
         * Called on a tap of the positive button, labelled ok or with the caller's positiveText,
         * before the dialog is dismissed.
         */
        void onClickPositiveBtn();

        /**
         * Called on a tap of the negative button, labelled cancel or with the caller's
         * negativeText, before the dialog is dismissed.
         */
        void onClickNegativeBtn();
    }

}
