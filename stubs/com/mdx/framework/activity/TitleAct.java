/*
 * Replacement of the outside UI/network framework (com.mdx.framework): the same host as
 * NoTitleAct, with the window's title bar.
 */
package com.mdx.framework.activity;

public class TitleAct extends NoTitleAct {
    @Override
    protected boolean showTitle() {
        return true;
    }
}
