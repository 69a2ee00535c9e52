/*
 * Edits the user's nickname and head image and saves them in one or two requests. The current
 * image and name arrive as intent extras. Tapping the image opens a photo picker whose result is
 * previewed at once and queued in flisesList. Saving uploads the queued files first and, in
 * MUploadFile, sends the update with the returned path; with nothing queued it sends the update
 * directly. A successful update sends command 1001 to FrgMy and closes the screen.
 */
package com.daltetia.marketshop.frg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiMUpdateUser;
import com.daltetia.common.proto.apis.ApiMUploadFile;
import com.daltetia.marketshop.F;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.item.Headlayout;

import okio.ByteString;

public class FrgMyinfo extends MFragment implements View.OnClickListener {
    public Headlayout head;
    public EditText myinfo_edtname;
    public MImageView myinfo_mimghead;

    private ApiMUpdateUser apiupdate;
    private ApiMUploadFile apifile;
    private String strImg, strName;
    /**
     * Photos picked since the screen opened; each pick appends, so several picks are uploaded
     * together in one request.
     */
    private MFileList flisesList;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_myinfo);
        initView();

    }

    private void initView() {
        strImg = getActivity().getIntent().getStringExtra("img");
        strName = getActivity().getIntent().getStringExtra("name");
        head = (Headlayout) findViewById(R.id.head);
        myinfo_mimghead = (MImageView) findViewById(R.id.myinfo_mimghead);
        myinfo_edtname = (EditText) findViewById(R.id.myinfo_edtname);
        myinfo_mimghead.setCircle(true);
        LoadingShow = true;
        flisesList = new MFileList();
        apiupdate = ApisFactory.getApiMUpdateUser();
        apifile = ApisFactory.getApiMUploadFile();
        head.setTitle("个人资料");
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        head.setRightBackground(getResources().getDrawable(
                R.drawable.btn_saveclick));
        // The right header button saves by calling loaddata.
        head.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loaddata();

            }
        });
        if (strImg != null)
            myinfo_mimghead.setObj(strImg);
        if (strName != null)
            myinfo_edtname.setText(strName);
        myinfo_mimghead.setOnClickListener(this);

    }

    public void loaddata() {
        // A non-empty queue means a photo was picked, so it must be uploaded before the update can
        // refer to it.
        if (flisesList.file != null && flisesList.file.size() > 0)
            apifile.load(getActivity(), this, "MUploadFile", flisesList);
        else {
            // Without a new photo, strImg is overwritten with an empty string and that is sent as
            // the image argument, not the img extra.
            strImg = "";
            apiupdate.load(getActivity(), this, "MUpdateUser", myinfo_edtname
                    .getText().toString().trim(), strImg, "");
        }
    }

    public void MUpdateUser(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_LONG).show();
            // Hides the keyboard before finishing; command 1001 makes FrgMy reload base info and
            // the store list, so it shows the new name and image.
            F.hideSoftInput(getContext(),head);
            Frame.HANDLES.sentAll("FrgMy", 1001, "");
            getActivity().finish();
        }
    }

    public void MUploadFile(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet ret = (MRet) son.getBuild();
            // The upload reply's msg becomes the image argument, chaining the second request from
            // this callback.
            strImg = ret.msg;
            apiupdate.load(getActivity(), this, "MUpdateUser", myinfo_edtname
                    .getText().toString().trim(), strImg, "");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.myinfo_mimghead) {
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            PopUpdataPhoto pop = new PopUpdataPhoto(getContext(),
                    ((Activity) getContext()).getWindow().getDecorView());
            imm.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            pop.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {
                @Override
                public void onReceiverPhoto(String photoPath, int w, int h) {
                    // A null path changes nothing; otherwise the preview shows the local file with
                    // a file: prefix, and its bytes, read by F.getImgData, are queued under the
                    // fixed name aa.jpg.
                    if (photoPath != null) {
                        myinfo_mimghead.setVisibility(View.VISIBLE);
                        myinfo_mimghead.setObj("file:" + photoPath);
                        ByteString imgFile = ByteString.of(F
                                .getImgData(photoPath));
                        MFile file = new MFile();
                        file.file = imgFile;
                        file.fileName = "aa.jpg";
                        flisesList.file.add(file);
                    }
                }
            });
            pop.show();
        }

    }
}
