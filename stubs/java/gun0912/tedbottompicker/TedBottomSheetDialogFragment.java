// Stand-in for tedbottompicker's listener type, which no registry here serves.
package gun0912.tedbottompicker;

import android.net.Uri;

public class TedBottomSheetDialogFragment {

    public interface OnImageSelectedListener {
        void onImageSelected(Uri uri);
    }
}
