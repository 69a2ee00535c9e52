/*
 * Replacement of the outside UI/network framework (com.mdx.framework): host activity that shows
 * the MFragment named by the "className" extra (a Class or a class name), or else by its
 * "className" meta-data in the manifest; it hands key events and activity results on to it.
 */
package com.mdx.framework.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.Window;

import com.mdx.framework.Frame;

public class NoTitleAct extends FragmentActivity {
    private Fragment fragment;

    protected boolean showTitle() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!showTitle()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        Frame.CONTEXT = getApplicationContext();
        try {
            Class<?> cls = fragmentClass();
            fragment = (Fragment) cls.newInstance();
            if (showTitle()) {
                setTitle(cls.getSimpleName());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    private Class<?> fragmentClass() throws Exception {
        Object name = getIntent().getSerializableExtra("className");
        if (name instanceof Class) {
            return (Class<?>) name;
        }
        if (name == null) {
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(),
                    PackageManager.GET_META_DATA);
            name = info.metaData.getString("className");
        }
        return Class.forName((String) name);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (fragment instanceof MFragment && ((MFragment) fragment).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null && (requestCode >> 16) == 0) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
