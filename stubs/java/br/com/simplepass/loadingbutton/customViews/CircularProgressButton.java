// Stand-in for loading-button-android's CircularProgressButton, which no registry here serves: a
// Button that is disabled while its "animation" runs and enabled again when it is reverted.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton {

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        setEnabled(false);
    }

    public void revertAnimation() {
        setEnabled(true);
    }
}
