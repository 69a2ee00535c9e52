// Replacement of the outside UI framework, written from the app's calls: a page told when its tab is shown.
package com.framewidget.newMenu;

public interface ICallback {
    void dataLoad_ICallback();
}
