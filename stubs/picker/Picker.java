// Stand-in for the image-picker module's picker.Picker (not served): opens the system image picker for a result;
// PicturePickerUtils reads the picked images back.
package picker;

import android.app.Activity;
import android.content.Intent;

public class Picker {

    private final Activity mActivity;
    private int mCount = 1;

    private Picker(Activity activity) {
        mActivity = activity;
    }

    public static Picker from(Activity activity) {
        return new Picker(activity);
    }

    /** The module's own camera tile is not reproduced: the system picker offers what the device has. */
    public Picker enableCamera(boolean enable) {
        return this;
    }

    public Picker count(int count) {
        mCount = count;
        return this;
    }

    /** The module's caller tag and image engine do not change what is picked here. */
    public Picker setComeFrom(int comeFrom) {
        return this;
    }

    public Picker setGuideEngine() {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mCount > 1);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
