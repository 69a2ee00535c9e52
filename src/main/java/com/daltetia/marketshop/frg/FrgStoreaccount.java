/*
 * Shows the accounts returned by the invite request in a list and filters them as the user types.
 * create binds the views, starts the request and attaches a text watcher. The reply handler keeps
 * the full list in rent and builds the adapter over it. On each later edit, the watcher refills
 * the adapter from rent, so filtering only starts working after a successful reply.
 */
package com.daltetia.marketshop.frg;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SUserList;
import com.daltetia.fx.proto.apis.ApiMAgentInvite;
import com.daltetia.marketshop.R;
import com.daltetia.marketshop.ada.AdaStoreaccountlist;
import com.daltetia.marketshop.item.Headlayout;

public class FrgStoreaccount extends MFragment {

    private AdaStoreaccountlist ada;
    public EditText storeaccount_edtsearch;
    public ListView storeaccount_listv;
    public Headlayout head;
    /**
     * Full, unfiltered reply. Every search starts again from it, so a longer query never narrows
     * an earlier filtered result.
     */
    private SUserList rent;
    private SUserList rentuserlist;

    private ApiMAgentInvite apilist;

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("FrgStoreaccount");
        setContentView(R.layout.frg_storeaccount);
        initView();
        apilist.load(getActivity(), this, "MAgentInvite");

        storeaccount_edtsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before the list reply arrives, or after it failed, there is nothing to filter.
                if (rent == null) {
                    return;
                }
                if (!s.toString().equals("")) {

                    try {
                        rentuserlist = new SUserList();
                        rentuserlist.user = new java.util.ArrayList<>();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Matching is a case-sensitive substring test on nickName or headImg: typing
                    // "an" keeps a user named "Dan" but not "DAN".
                    for (int i = 0; i < rent.user.size(); i++) {
                        if (rent.user.get(i).nickName.contains(s) || rent.user.get(i).headImg.contains(s)) {
                            rentuserlist.user.add(rent.user.get(i));
                        }
                    }
                    // Clearing before adding leaves the adapter holding exactly the matches; with
                    // no match the list shows empty.
                    ada.clear();
                    ada.AddAll(rentuserlist.user);
                } else {
                    // Empty text restores every user from the reply.
                    ada.clear();
                    ada.AddAll(rent.user);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });
    }

    /**
     * Reply to the request started in create. On a zero error with a body it saves the list and
     * binds a new adapter to it; otherwise the list stays empty and typing does nothing.
     */
    public void MAgentInvite(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            SUserList rent = (SUserList) son.getBuild();
            this.rent = rent;
            ada = new AdaStoreaccountlist(getActivity(), rent.user);
            storeaccount_listv.setAdapter(ada);
        }
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        storeaccount_edtsearch = (EditText) findViewById(R.id.storeaccount_edtsearch);
        storeaccount_listv = (ListView) findViewById(R.id.storeaccount_listv);
        head.setTitle("查看账户");
        head.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        LoadingShow = true;
        apilist = ApisFactory.getApiMAgentInvite();
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        // Message code 1001 closes the hosting activity.
        if (what == 1001) {
            getActivity().finish();
        }
    }
}
