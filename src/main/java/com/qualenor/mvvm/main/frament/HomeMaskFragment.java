/*
 * Shows a full-screen, bottom-anchored dialog that steps through guide images named in the
 * "guides" argument. Each tap on the mask image advances guide_current; the tap on the last guide
 * records the guide as seen in UserAdditionalSpManager and dismisses. Each image is looked up by
 * guide name plus a suffix chosen from the screen aspect ratio. The dialog dismisses itself when
 * the list is empty or a resource is missing, and an optional OnDismissListener is notified from
 * onDismiss.
 */
package com.qualenor.mvvm.main.frament;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualenor.main.R;
import com.quavanor.mobile.utils.CollectionUtils;
import com.prinonia.mobile.epc.manager.UserAdditionalSpManager;
import com.prinonia.mobile.epc.utils.ViewUtil;
import com.prinonia.mobile.epc.widget.DialogFragment;

import java.util.List;

public class HomeMaskFragment extends DialogFragment {

    private ViewGroup view;

    private int index = 0;

    private OnDismissListener onDismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.add_dialog_bottom);
        // Callers must set arguments containing a "guides" string list; getArguments() is
        // dereferenced directly.
        guides = getArguments().getStringArrayList("guides");
        if (CollectionUtils.isEmpty(guides)) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = (ViewGroup) inflater.inflate(R.layout.dialog_mask, container, false);
        // The existing window attributes are copied and then overridden to match the parent in
        // both directions, so the mask covers the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getDialog().getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        return view;
    }

    List<String> guides;
    /**
     * Index into guides of the image currently shown; it starts at the first guide.
     */
    int guide_current = 0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView mask = view.findViewById(R.id.mask);

        setCurrentGuide(mask);

        view.findViewById(R.id.mask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 guides, the first two taps show indices 1 and 2, and the third tap (2 >=
                // 2) marks the guide as seen and dismisses.
                if (guide_current >= guides.size() - 1) {
                    UserAdditionalSpManager.getInstance().setSpfHomeGuide(true);
                    dismissAllowingStateLoss();
                } else {
                    guide_current++;
                    setCurrentGuide(mask);
                }
            }
        });
    }

    private void setCurrentGuide(ImageView mask) {
        // the dismiss requested in onCreate does not stop the view from being created
        if (CollectionUtils.isEmpty(guides)) {
            dismissAllowingStateLoss();
            return;
        }
        // A ratio above 16/9 (about 1.78), such as 2.0, picks the "_18v9" images; exactly 16/9 or
        // less picks "_16v9".
        String screen = ViewUtil.getScreenAspectRatio(getActivity()) > (16 / 9f) ? "_18v9" : "_16v9";
        int resId = ViewUtil.getResource(guides.get(guide_current) + screen);
        // A result of 0 is treated as no matching image, so the dialog closes instead of showing
        // an empty mask.
        if (resId == 0) {
            dismissAllowingStateLoss();
        } else {
            mask.setImageResource(resId);
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional and is notified after the base dismissal handling.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
