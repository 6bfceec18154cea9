// Stand-in for TbsReaderView of the Tencent X5 SDK (tbssdk): the X5 document renderer, which needs Tencent's runtime on
// the device (the served tbssdk 44286 no longer supports it). Compiled ahead of the served class; instead of rendering
// the opened file it shows the file's name and size.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

public class TbsReaderView extends FrameLayout {

    /**
     * The callback is never called here; the real view reports reader actions through it.
     */
    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    /** Whether a file of this extension can be opened: the name and size of any file can be shown. */
    public boolean preOpen(String ext, boolean download) {
        return true;
    }

    /** Shows the name and size of the file at the bundle's "filePath". */
    public void openFile(Bundle args) {
        File file = new File(args.getString("filePath"));
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(file.getName() + "\n" + Formatter.formatFileSize(getContext(), file.length()));
        removeAllViews();
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Empty here; the real view releases its reader.
     */
    public void onStop() {
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object args, Object result);
    }
}
