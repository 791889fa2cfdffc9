// Stand-in for tedbottompicker's TedBottomPicker, which no registry here serves: lists the image
// files in the device's Pictures and DCIM folders and hands the chosen one on as a file Uri.
package gun0912.tedbottompicker;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TedBottomPicker {

    private final FragmentActivity activity;

    private TedBottomPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static TedBottomPicker with(FragmentActivity activity) {
        return new TedBottomPicker(activity);
    }

    public void show(TedBottomSheetDialogFragment.OnImageSelectedListener listener) {
        List<File> images = new ArrayList<>();
        for (String folder : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            // Only files directly inside each folder are listed, not those in subfolders, whereas
            // the library shows every image in the device's media store.
            File[] files = Environment.getExternalStoragePublicDirectory(folder).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp)")) {
                        images.add(file);
                    }
                }
            }
        }
        String[] names = new String[images.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = images.get(i).getName();
        }
        new AlertDialog.Builder(activity)
                .setTitle("Select an image")
                .setItems(names, (dialog, which) -> listener.onImageSelected(Uri.fromFile(images.get(which))))
                .show();
    }
}
