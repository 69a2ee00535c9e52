/*
 * Shows orders split into six tabs. A radio group and a view pager are kept pointing at the same
 * tab. Each page is an OrderListFragment built with a status code, which runs 0 to 4 and then 6.
 * Picking a radio button moves the pager. Moving the pager checks the matching button and sends
 * code 1001 with that page's status code to "OrderListFragment".
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MViewPager;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.fragment.OrderListFragment;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;

public class OrderListAct extends MFragment implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    private ItemCartHeadLayout head;
    private MViewPager mMViewPager;
    private RadioGroup orderlist_radiog;
    /**
     * The list index is the pager position, and the constructor argument is the status code. Both
     * orders must match the radio buttons and the switch in onPageSelected.
     */
    protected ArrayList<MFragment> fragments = new ArrayList<MFragment>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_orderlist);
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("订单列表");
        head.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();

            }
        });
        mMViewPager = (MViewPager) findViewById(R.id.frame_content);
        orderlist_radiog = (RadioGroup) findViewById(R.id.orderlist_radiog);
        orderlist_radiog.setOnCheckedChangeListener(this);
        mMViewPager.setOnPageChangeListener(this);
        fragments.add(new OrderListFragment(0));
        fragments.add(new OrderListFragment(1));
        fragments.add(new OrderListFragment(2));
        fragments.add(new OrderListFragment(3));
        fragments.add(new OrderListFragment(4));
        // The last page uses status 6, so position 5 and status 6 differ. Status 5 has no tab.
        fragments.add(new OrderListFragment(6));
        // The pages are attached through the activity's fragment manager, not this fragment's
        // child manager.
        mMViewPager.setAdapter(new MFragmentAdapter(getActivity()
                .getSupportFragmentManager()));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.orderlist_rdiobtnall) {
            mMViewPager.setCurrentItem(0);// 全部
        } else if (checkedId == R.id.orderlist_rdiobtndaifukuan) {
            mMViewPager.setCurrentItem(1);// 待付款
        } else if (checkedId == R.id.orderlist_rdiobtndaifahuo) {
            mMViewPager.setCurrentItem(2);// 待发货
        } else if (checkedId == R.id.orderlist_rdiobtndaishouhuo) {
            mMViewPager.setCurrentItem(3);// 待收货
        } else if (checkedId == R.id.orderlist_rdiobtndaipingjia) {
            mMViewPager.setCurrentItem(4);// 待评论
        } else if (checkedId == R.id.orderlist_rdiobtntuikuan) {
            mMViewPager.setCurrentItem(5);// 售后
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // The listener is detached while the button is checked from code. Otherwise check would
        // call onCheckedChanged, which would call setCurrentItem again for the page already being
        // shown.
        orderlist_radiog.setOnCheckedChangeListener(null);
        // This relies on the radio group's direct children being exactly the six buttons, in page
        // order. Position 2, for example, checks the third child.
        orderlist_radiog.check(orderlist_radiog.getChildAt(position).getId());
        orderlist_radiog.setOnCheckedChangeListener(this);
        // Position maps to status the same way as the fragments list: 0 to 4 map to themselves,
        // and 5 maps to 6.
        switch (position) {
            case 0:
                Frame.HANDLES.sentAll("OrderListFragment", 1001, 0);
                break;
            case 1:
                Frame.HANDLES.sentAll("OrderListFragment", 1001, 1);
                break;
            case 2:
                Frame.HANDLES.sentAll("OrderListFragment", 1001, 2);
                break;
            case 3:
                Frame.HANDLES.sentAll("OrderListFragment", 1001, 3);
                break;
            case 4:
                Frame.HANDLES.sentAll("OrderListFragment", 1001, 4);
                break;
            case 5:
                Frame.HANDLES.sentAll("OrderListFragment", 1001, 6);
                break;

            default:
                break;
        }
    }

    /**
     * An inner class, so it can serve the outer fragments list directly. The page count is
     * therefore always the list size, which is six here.
     */
    public class MFragmentAdapter extends FragmentPagerAdapter {
        public MFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // clearView is called on the page before the base adapter detaches it.
            MFragment mf = (MFragment) object;
            mf.clearView();
            super.destroyItem(container, position, object);
        }
    }
}
