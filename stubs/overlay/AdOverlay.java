// Stand-in for the ad SDK's ad overlay: counts refreshes and keeps finish's argument (null until
// finish is called).
package overlay;

import android.view.View;
import android.view.ViewGroup;

public class AdOverlay {
    public ViewGroup container;
    public View contentView;
    public int refreshCount;
    public Boolean finishArg;

    public void refresh() {
        refreshCount++;
    }

    public void finish(boolean value) {
        finishArg = value;
    }
}
