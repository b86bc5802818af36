// Stand-in for the date picker's MinMaxController (com.afollestad.date.controllers) under its
// obfuscated name, as the type the kept MonthItemRenderer code (app.ui.misc.InsetTranslator) is
// given: it holds the library's controller.
package K0;

import com.afollestad.date.controllers.MinMaxController;

public final class c_2 {
    public final MinMaxController controller = new MinMaxController();
}
