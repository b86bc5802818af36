/*
 * Holds one list entry's value, key and selected flag.
 */
package choice.model;

// 列表项数据：值、键和选中状态
public final class ChoiceItem {

    public Object value;
    public Long key;
    public boolean selected;

}
