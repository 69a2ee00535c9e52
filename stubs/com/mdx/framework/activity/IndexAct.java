/*
 * Replacement of the outside UI/network framework (com.mdx.framework): the launcher host; started
 * bare it shows the screen its manifest entry names in its "className" meta-data.
 */
package com.mdx.framework.activity;

public class IndexAct extends NoTitleAct {
}
