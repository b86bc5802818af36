/*
 * Names the two horizontal directions, left and right.
 */
package choice.model;

// 左右方向
public enum Side {

    LEFT,
    RIGHT

}
