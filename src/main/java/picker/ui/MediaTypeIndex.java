/*
 * Maps the first three MediaType ordinals to the switch labels 1, 2 and 3.
 */
package picker.ui;

import app.imagepicker.model.MediaType;

// MediaType 序号到 switch 分支编号的映射
public abstract class MediaTypeIndex {

    /**
     * Indexed by MediaType ordinal. Any entry left at 0 matches no case label.
     */
    public static final int[] $SwitchMap$app$imagepicker$model$MediaType;

    static {
        int[] map = new int[MediaType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$imagepicker$model$MediaType = map;
    }
}
