// Replacement of the outside UI framework, written from the app's calls: told when a tab is picked in the tab bar.
package com.framewidget.newMenu;

public interface OnCheckChange {
    void onCheckedChanged(int group, int checkId);
}
