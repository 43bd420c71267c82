/*
 * Opens the detail screen for a tapped order in the helper's order list on OrderFragment. It
 * chooses the activity from the order's status and passes the order itself as the data extra.
 */
package com.brivolin.quicklyhelp.fragment;

import android.content.Intent;
import android.view.View;

import com.brivolin.quicklyhelp.activity.HelperOrderDetailActivity;
import com.brivolin.quicklyhelp.activity.TakeNavigationActivity;
import com.brivolin.quicklyhelp.adapter.HelperOrderItemListener;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;

import java.io.Serializable;
import java.util.List;

class HelperOrderClickListener implements HelperOrderItemListener {
    final OrderFragment fragment;
    /**
     * Raw list of PendingOrderBean.DataBean items, indexed by the adapter position passed to
     * onItemClick; each element is cast to Serializable to go into the intent.
     */
    final List orders;
    HelperOrderClickListener(OrderFragment fragment, List orders) {
        this.fragment = fragment;
        this.orders = orders;
    }
    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        PendingOrderBean.DataBean order = (PendingOrderBean.DataBean)this.orders.get(position);
        // Statuses 2 and 3 go to TakeNavigationActivity with from set to unfinished, and 4 through
        // 9 go to HelperOrderDetailActivity with no from extra; any other status matches no case,
        // so the tap does nothing.
        switch (order.getOrder_status()) {
            case 2:
            case 3:
                intent = new Intent(fragment.context, TakeNavigationActivity.class);
                intent.putExtra("data", (Serializable) this.orders.get(position));
                intent.putExtra("from", "unfinished");
                fragment.startActivity(intent);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                intent = new Intent(fragment.context, HelperOrderDetailActivity.class);
                intent.putExtra("data", (Serializable) this.orders.get(position));
                fragment.startActivity(intent);
                break;
        }

    }
}
