// Stand-in for the searchable spinner library (com.leo.searchablespinner, not served by any registry)
// under its obfuscated name: e header background colour, f title text colour, g close button
// background colour, h close button text colour, n show the keyboard on open, a the pick
// listener, b() dismiss (see dialogs.DialogHolder).
package w2;

import android.content.Context;

import app.spinner.OnItemSelectListener;

public class e_2 extends app.dialog.DialogHolder {
    public e_2(Context context) {
        super(context);
    }

    public Integer getE() {
        return headerBackgroundColor;
    }

    public void setE(Integer color) {
        headerBackgroundColor = color;
    }

    public int getF() {
        return titleTextColor;
    }

    public void setF(int color) {
        titleTextColor = color;
    }

    public Integer getG() {
        return closeButtonBackgroundColor;
    }

    public void setG(Integer color) {
        closeButtonBackgroundColor = color;
    }

    public int getH() {
        return closeButtonTextColor;
    }

    public void setH(int color) {
        closeButtonTextColor = color;
    }

    public boolean getN() {
        return showKeyboardByDefault;
    }

    public void setN(boolean show) {
        showKeyboardByDefault = show;
    }

    public OnItemSelectListener getA() {
        return onItemSelectListener;
    }

    public void setA(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    public void b() {
        dismiss();
    }
}
