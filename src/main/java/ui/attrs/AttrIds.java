/*
 * Groups attribute resource ids into five fixed arrays, each sorted in ascending order.
 */
package ui.attrs;

// 样式属性 ID 数组
public abstract class AttrIds {

    /**
     * Any index into an array stands for one id, so keep order and positions unchanged when
     * editing.
     */
    public static final int[] PICKER_ATTRS = {16843173, 16843551, 16844359, 2130968627, 2130969246};

    public static final int[] CROP_ATTRS = {2130969127, 2130969128, 2130969129, 2130969130, 2130969131,
            2130969132, 2130969133, 2130969134};

    public static final int[] COMPRESS_ATTRS = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969125,
            2130969135, 2130969136, 2130969137, 2130969927};

    public static final int[] DIMEN_ATTRS = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * Shares its first id with PICKER_ATTRS.
     */
    public static final int[] BUTTON_ATTRS = {16843173, 16844052};
}
