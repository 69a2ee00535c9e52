// Replacement of the outside UI framework, written from the app's calls: told when the shell turns to a page (goWhere, goBack).
package com.framewidget.newMenu;

public interface OnPageSelset {
    void OnPageSelseTed(int position);
}
