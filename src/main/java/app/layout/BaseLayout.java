/*
 * Abstract ConstraintLayout base that declares NestedScrollingParent3, so concrete subclasses must
 * supply the nested-scroll methods; INITIAL_STATE is fixed at 0.
 */
package app.layout;

import androidx.core.view.NestedScrollingParent3;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseLayout extends ConstraintLayout implements NestedScrollingParent3 {
   public static final int INITIAL_STATE;

   static {
      INITIAL_STATE = 0;
   }

   protected BaseLayout() {
      super((Context)null, (AttributeSet)null);
   }
}
