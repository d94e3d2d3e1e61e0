/*
 * Holds one SideStyle for each of the four sides of a list item. DividerBuilder.build creates it
 * and YDividerItemDecoration reads it for each child position. The fields are public and can also
 * be reached through the getters and setters.
 */
package com.solderio.time.house.ui.divider;

public class SideDividers {

    public SideStyle left;
    public SideStyle top;
    public SideStyle right;
    public SideStyle bottom;

    /**
     * The styles are stored as passed. The decoration calls isEnabled on every side, so none of
     * them may be null by the time onDraw or getItemOffsets reads them.
     */
    public SideDividers(SideStyle left, SideStyle top, SideStyle right, SideStyle bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public SideStyle getLeft() {
        return left;
    }

    public void setLeft(SideStyle left) {
        this.left = left;
    }

    public SideStyle getTop() {
        return top;
    }

    public void setTop(SideStyle top) {
        this.top = top;
    }

    public SideStyle getRight() {
        return right;
    }

    public void setRight(SideStyle right) {
        this.right = right;
    }

    public SideStyle getBottom() {
        return bottom;
    }

    public void setBottom(SideStyle bottom) {
        this.bottom = bottom;
    }
}
