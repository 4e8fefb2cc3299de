// Stand-in for the ad library paradva.nikunj.nikads, which no registry here serves (see README).
package paradva.nikunj.nikads.view.util.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A panel laid over the screen: open while shown, closed once hidden. */
public class SlidingLayer extends FrameLayout {

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpened() {
        return getVisibility() == VISIBLE;
    }

    public void closeLayer(boolean smoothAnimation) {
        setVisibility(GONE);
    }
}
