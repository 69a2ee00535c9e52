/*
 * Fragment form for adding or editing a delivery address. create sets the layout and calls
 * initView, which reads "ischeck" and "addressid" from the hosting activity's intent, sets the
 * default checkbox, and prefills the fields from F.USERADDRESSBUILD when an id is present. The
 * area text comes either from the DataSelectDialog through onSelected or from message 100 through
 * disposeMsg. doSubmit checks the fields and calls the edit API. The reply arrives in
 * MEditAddress, which closes the activity and sends message 101 to DeliveryAddressAct.
 */
package com.daltetia.shoppingcar.act;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.dialog.DataSelectDialog;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.commons.AddressChoose;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMEditAddress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.popWin.AddressChoicePop;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

/**
 * 新增收货地址
 */
public class AddAddressAct extends MFragment implements View.OnClickListener, DataSelectDialog.OnSelected {

    private ItemCartHeadLayout head;
    private EditText edt_name;// 收货人姓名
    private EditText edt_phone;// 收货人电话
    private TextView tv_addresschoice;// 收货人所在地区
    private EditText edt_addressinfo;// 详细地址
    private EditText edt_youbian;// 邮编
    private Button btn_confrim;// 确定添加地址按钮
    private RelativeLayout relayout_choicearea;// 选择地区
    private CheckBox mCheckbox_default;// 设为默认地址
    private AddressChoicePop pop;
    private ApiMEditAddress apiedtaddress;
    private DataSelectDialog addressdialog;
    private String str_assresschoice;
    /**
     * Empty for a new address. initView replaces it with the intent value, which may be null, and
     * doSubmit turns null back into "".
     */
    private String addressId = "";
    /**
     * A nonzero "ischeck" extra starts the default checkbox checked.
     */
    private int fromisCheck;
    /**
     * Holds 1 or 0 to mirror the checkbox, and is sent to the API as a Double.
     */
    private int isDefult = 0;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("AddAddressAct");
        setContentView(R.layout.act_addaddress);
        initView();
    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        fromisCheck = this.getActivity().getIntent().getIntExtra("ischeck", 0);
        addressId = this.getActivity().getIntent().getStringExtra("addressid");

        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("新增地址");
        head.setLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        relayout_choicearea = (RelativeLayout) findViewById(R.id.addaddress_relayoutquyu);
        edt_addressinfo = (EditText) findViewById(R.id.addaddress_edtaddress);
        edt_name = (EditText) findViewById(R.id.addaddress_edtname);
        edt_phone = (EditText) findViewById(R.id.addaddress_edtphone);
        edt_youbian = (EditText) findViewById(R.id.addaddress_edtyoubian);
        mCheckbox_default = (CheckBox) findViewById(R.id.addaddress_checkboxdefault);
        btn_confrim = (Button) findViewById(R.id.addaddress_btnconfrim);
        tv_addresschoice = (TextView) findViewById(R.id.addaddress_tvaddresschoice);
        LoadingShow = true;
        apiedtaddress = ApisFactory.getApiMEditAddress();
        AddressChoose data = new AddressChoose();
        addressdialog = new DataSelectDialog(getActivity(), data);
        addressdialog.setOnSelected(this); // 对于收货地址的操作
        btn_confrim.setOnClickListener(this);
        relayout_choicearea.setOnClickListener(this);
        // Clearing the listener before setChecked keeps the initial state from firing a listener,
        // so isDefult is set by hand to match.
        if (fromisCheck == 0) {
            mCheckbox_default.setOnCheckedChangeListener(null);
            mCheckbox_default.setChecked(false);
            isDefult = 0;
        } else {
            mCheckbox_default.setOnCheckedChangeListener(null);
            mCheckbox_default.setChecked(true);
            isDefult = 1;
        }
        mCheckbox_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefult = 1;
                } else {
                    isDefult = 0;
                }
            }
        });
        // A non-null, non-empty addressid opens the form in edit mode and copies the fields from
        // the shared F.USERADDRESSBUILD. That object must therefore already hold the address
        // before this screen opens with an id.
        if (addressId != null && !addressId.equals("")) {
            tv_addresschoice.setText(F.USERADDRESSBUILD.area);
            edt_addressinfo.setText(F.USERADDRESSBUILD.address);
            edt_name.setText(F.USERADDRESSBUILD.name);
            edt_phone.setText(F.USERADDRESSBUILD.phone);
            edt_youbian.setText(F.USERADDRESSBUILD.zipCode);
        }
    }

    public void doSubmit() {
        // The area counts as chosen only when its trimmed text differs from the string resource
        // xuanzequyu.
        if (tv_addresschoice.getText().toString().trim() != null && !tv_addresschoice.getText().toString().trim().equals(getResources().getString(R.string.xuanzequyu))) {
            // The checks stop at the first failure, so only one toast shows. The phone needs at
            // least 11 trimmed characters and the zip code at least 6, and longer values pass. For
            // example, a 10-digit phone fails with the format toast.
            if (edt_addressinfo.getText().toString().trim().equals("")) {
                Toast.makeText(getActivity(), "请填写详细地址", Toast.LENGTH_LONG).show();
            } else if (edt_name.getText().toString().trim().equals("")) {
                Toast.makeText(getActivity(), "请填写姓名", Toast.LENGTH_LONG).show();
            } else if (edt_phone.getText().toString().trim().equals("")) {
                Toast.makeText(getActivity(), "请填写联系电话", Toast.LENGTH_LONG).show();
            } else if (edt_phone.getText().toString().trim().length() < 11) {
                Toast.makeText(getActivity(), "联系电话格式错误", Toast.LENGTH_LONG).show();
            } else if (edt_youbian.getText().toString().trim().equals("")) {
                Toast.makeText(getActivity(), "邮编不能为空", Toast.LENGTH_LONG).show();
            } else if (edt_youbian.getText().toString().trim().length() < 6) {
                Toast.makeText(getActivity(), "邮编格式错误", Toast.LENGTH_LONG).show();
            } else {
                // A null id becomes "", so the API receives an empty id for a new address.
                if (addressId == null) {
                    addressId = "";
                }
                // The "MEditAddress" string names the method below that receives the reply. The
                // arguments go in this order: area, detail, phone, name, zip, id, then isDefult as
                // 0.0 or 1.0.
                apiedtaddress.load(getActivity(), this, "MEditAddress", tv_addresschoice.getText().toString().trim(), edt_addressinfo.getText().toString().trim(),
                        edt_phone.getText().toString().trim(), edt_name.getText().toString().trim(), edt_youbian.getText().toString().trim(), addressId, Double.valueOf(isDefult));
            }
        } else {
            Toast.makeText(getActivity(), "请选择地址", Toast.LENGTH_LONG).show();
        }
    }

    public void MEditAddress(Son son) {
        // The method acts only when the error is 0 and a build is present; otherwise nothing
        // happens and the form stays open.
        if (son.getError() == 0 && son.getBuild() != null) {
            LoadingShow = false;
            Toast.makeText(getActivity(), "地址修改成功", Toast.LENGTH_LONG).show();
            getActivity().finish();
            Frame.HANDLES.sentAll("DeliveryAddressAct", 101, "");
        }
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 100:
                // Message 100 carries the area as any object whose toString is shown, so a null
                // obj throws here.
                str_assresschoice = obj.toString();
                tv_addresschoice.setText(obj.toString());
                break;

            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addaddress_btnconfrim) {
            doSubmit();
        } else if (v.getId() == R.id.addaddress_relayoutquyu) {
            addressdialog.show();
        }

    }

    @Override
    public void onSelected(Dialog dia, String first, String second, String threed) {
        // The three selected levels are joined with no separator, so "A", "B" and "C" give "ABC".
        // doSubmit reads the text view, not this field.
        str_assresschoice = first + second + threed;
        tv_addresschoice.setText(first + second + threed);
    }
}
