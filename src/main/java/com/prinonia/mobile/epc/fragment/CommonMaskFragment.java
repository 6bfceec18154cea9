/*
 * Shows a full-screen series of guide images, one per tap, then records that the guide was seen.
 * The image names come from the "guides" string-list argument, and guideType picks which flag in
 * UserAdditionalSpManager is set. onCreate reads both, onCreateView stretches the dialog window,
 * onViewCreated shows the first image and wires the tap handler, and setCurrentGuide turns each
 * name into a drawable id. The dialog closes after the last image or when an image cannot be
 * found, and onDismiss then calls any OnDismissListener.
 */
package com.prinonia.mobile.epc.fragment;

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

import com.prinonia.mobile.epc.R;
import com.prinonia.mobile.epc.manager.UserAdditionalSpManager;
import com.prinonia.mobile.epc.utils.ViewUtil;
import com.prinonia.mobile.epc.widget.DialogFragment;

import java.util.List;

public class CommonMaskFragment extends DialogFragment {
  List<String> guides;
  private OnDismissListener onDismissListener;
  private ViewGroup view;
  private int index = 0;
  private int guideType = 0;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(0, R.style.add_dialog_bottom);

    // getArguments() must not be null here. A missing guideType reads as 0, which matches none of
    // the flag branches.
    guides = getArguments().getStringArrayList("guides");
    guideType = getArguments().getInt("guideType");
    // An absent or empty list dismisses at once. onViewCreated repeats the check so that no image
    // lookup runs on it.
    if (guides == null || guides.size() < 1) {
      dismissAllowingStateLoss();
    }
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    view = (ViewGroup) inflater.inflate(R.layout.dialog_mask, container, false);
    // Copies the window's current attributes and overrides only size and gravity, so the layer
    // covers the whole screen.
    WindowManager.LayoutParams p = new WindowManager.LayoutParams();
    Window window = getDialog().getWindow();
    p.copyFrom(window.getAttributes());
    p.width = WindowManager.LayoutParams.MATCH_PARENT;
    p.height = WindowManager.LayoutParams.MATCH_PARENT;
    p.gravity = Gravity.BOTTOM;
    window.setAttributes(p);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (guides == null || guides.size() < 1) {
      return;
    }
    ImageView mask = view.findViewById(R.id.mask);
    setCurrentGuide(mask);
    view.findViewById(R.id.mask).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Each tap advances until the last index. With three guides, the first two taps move to
        // indexes 1 and 2, and the third sets the flag and closes.
        if (guide_current < guides.size() - 1) {
          guide_current++;
          setCurrentGuide(mask);
        } else {
          if (guideType == 1) {
            UserAdditionalSpManager.getInstance().setSpfMapGuide(true);
          } else if (guideType == 2) {
            UserAdditionalSpManager.getInstance().setSpfReportGuide(true);
          } else if (guideType == 3) {
            UserAdditionalSpManager.getInstance().setSpfPermissionGuide(true);
          } else if (guideType == 4) {
            UserAdditionalSpManager.getInstance().setSpfGuide(true);
          }
          dismissAllowingStateLoss();
        }
      }
    });
  }

  int guide_current = 0;

  private void setCurrentGuide(ImageView view) {
    String suffix = "_16v9";
    // Screens wider than 16:9 use the _18v9 variant of each name. For example, a ratio of 2.0
    // against about 1.78 turns name x into x_18v9.
    boolean is18v9 = ViewUtil.getScreenAspectRatio(getActivity()) > 16.0f / 9.0f;
    if (is18v9) {
      suffix = "_18v9";
    }

    int id = ViewUtil.getResource(guides.get(guide_current) + suffix);
    // A zero id is treated as no such drawable. The flag for types 1 to 3 is set and the dialog
    // closes without showing this image.
    if (id == 0) {
      if (guideType == 1) {
        UserAdditionalSpManager.getInstance().setSpfMapGuide(true);
      } else if (guideType == 2) {
        UserAdditionalSpManager.getInstance().setSpfReportGuide(true);
      } else if (guideType == 3) {
        UserAdditionalSpManager.getInstance().setSpfPermissionGuide(true);
      }
      dismissAllowingStateLoss();
      return;
    }
    if (view != null) view.setImageResource(id);
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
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
