package app.core;

public interface OnLayoutListener extends NodeElement {
    void onLayout(LayoutPosition layoutCoordinates);
}
