// Stand-in for android-simple-tooltip's posted actions under an R8-merged name (served by no
// registry): kind 2 shows the tooltip, any other kind dismisses it.
package tasks;

import tooltip.Tooltip;

public final class TooltipRunnable implements Runnable {
    public final int kind;
    public final Tooltip tooltip;

    public TooltipRunnable(int kind, Tooltip tooltip) {
        this.kind = kind;
        this.tooltip = tooltip;
    }

    @Override
    public void run() {
        if (kind == 2) {
            tooltip.show();
        } else {
            tooltip.dismiss();
        }
    }
}
