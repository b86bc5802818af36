// Stand-in for android-simple-tooltip's SimpleTooltip (published on JitPack only, served by no
// registry here): a PopupWindow holding the builder's content view, with the text and colours the
// builder gives, shown next to its anchor view and dismissed by a touch.
package tooltip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {

    /** The settings; a zero colour and a negative size mean "not set". */
    public static class Builder {
        public final Context context;
        public View anchorView;
        public CharSequence text;
        public int gravity = Gravity.BOTTOM;
        public int arrowColor;
        public int backgroundColor;
        public int textColor;
        public int shadowColor;
        public boolean showArrow;
        public View contentView;
        public float horizontalPadding = -1f;
        public float verticalPadding = -1f;
        public float cornerRadius = -1f;
        public float margin = -1f;
        public float arrowWidth;
        public float arrowHeight;
        public long animationDuration;
        public int arrowDirection = ArrowDrawable.AUTO;
        public Drawable arrowDrawable;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public final View anchorView;
    public final LinearLayout contentLayout;
    /** The view the caller posts the show to: the anchor's root, attached while the anchor is shown. */
    public final View popupContainer;
    public final PopupWindow popupWindow;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final ViewTreeObserver.OnGlobalLayoutListener scrollLayoutListener;
    public boolean dismissed;

    public Tooltip(Builder builder) {
        anchorView = builder.anchorView;
        popupContainer = anchorView.getRootView();
        // A null content view fails in this stub; the real SimpleTooltip's builder makes a default
        // TextView when none is given.
        View content = builder.contentView;
        if (content instanceof TextView) {
            ((TextView) content).setText(builder.text);
        }
        // Sizes and colours are used exactly as given, so an unset padding of -1 becomes -1 px;
        // the real builder first replaces unset values with its defaults.
        int horizontal = (int) builder.horizontalPadding;
        int vertical = (int) builder.verticalPadding;
        content.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.cornerRadius);
        content.setBackground(background);

        contentLayout = new LinearLayout(builder.context);
        boolean vertical_ = builder.gravity == Gravity.TOP || builder.gravity == Gravity.BOTTOM || builder.gravity == Gravity.CENTER;
        contentLayout.setOrientation(vertical_ ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        contentLayout.setGravity(Gravity.CENTER);
        ImageView arrow = new ImageView(builder.context);
        arrow.setImageDrawable(builder.arrowDrawable);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams((int) builder.arrowWidth, (int) builder.arrowHeight);
        // The arrow sits on the side facing the anchor.
        boolean arrowFirst = builder.arrowDirection == ArrowDrawable.TOP || builder.arrowDirection == ArrowDrawable.LEFT;
        if (builder.showArrow && arrowFirst) contentLayout.addView(arrow, arrowParams);
        contentLayout.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (builder.showArrow && !arrowFirst) contentLayout.addView(arrow, arrowParams);
        contentLayout.setOnClickListener(v -> dismiss());

        popupWindow = new PopupWindow(contentLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setOutsideTouchable(true);
        // Every touch dismisses the tooltip in this stub, unlike the real SimpleTooltip, where
        // inside and outside touches dismiss it only as the builder's dismiss settings allow.
        popupWindow.setTouchInterceptor((v, event) -> {
            dismiss();
            return false;
        });
        int gravity = builder.gravity;
        int margin = (int) builder.margin;
        // Once the anchor is laid out, the popup is placed beside it on the gravity's side.
        layoutListener = () -> {
            if (dismissed || !popupWindow.isShowing()) return;
            contentLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int x = location[0] + (anchorView.getWidth() - contentLayout.getMeasuredWidth()) / 2;
            int y = location[1] + (anchorView.getHeight() - contentLayout.getMeasuredHeight()) / 2;
            if (gravity == Gravity.TOP) y = location[1] - contentLayout.getMeasuredHeight() - margin;
            else if (gravity == Gravity.BOTTOM) y = location[1] + anchorView.getHeight() + margin;
            else if (gravity == Gravity.START) x = location[0] - contentLayout.getMeasuredWidth() - margin;
            else if (gravity == Gravity.END) x = location[0] + anchorView.getWidth() + margin;
            popupWindow.update(x, y, -1, -1);
        };
        scrollLayoutListener = layoutListener;
    }

    /** Shows the popup over the anchor's window. */
    public void show() {
        if (dismissed) return;
        popupWindow.showAtLocation(anchorView.getRootView(), Gravity.NO_GRAVITY, 0, 0);
        layoutListener.onGlobalLayout();
    }

    public void dismiss() {
        if (dismissed) return;
        dismissed = true;
        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        popupWindow.dismiss();
    }
}
