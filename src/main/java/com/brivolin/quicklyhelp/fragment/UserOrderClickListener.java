/*
 * Opens the right screen for a tapped order in the user's order list on OrderFragment. It branches
 * on the order's status, passes the order as the data extra and, for statuses 1 to 9, a from value
 * that names the case.
 */
package com.brivolin.quicklyhelp.fragment;

import android.content.Intent;
import android.view.View;

import com.brivolin.quicklyhelp.activity.TakeNavigationActivity;
import com.brivolin.quicklyhelp.activity.UnPayActivity;
import com.brivolin.quicklyhelp.activity.UserOrderDetailActivity;
import com.brivolin.quicklyhelp.adapter.UserOrderItemListener;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;

import java.io.Serializable;
import java.util.List;

class UserOrderClickListener implements UserOrderItemListener {
    final OrderFragment fragment;
    /**
     * Raw list of PendingOrderBean.DataBean; the adapter position indexes it directly.
     */
    final List orders;
    UserOrderClickListener(OrderFragment fragment, List orders) {
        this.fragment = fragment;
        this.orders = orders;
    }
    @Override
    public void onItemClick(View view, int position) {
        PendingOrderBean.DataBean order = (PendingOrderBean.DataBean)this.orders.get(position);
        Intent intent;
        // Status 0 goes to UnPayActivity with no from extra. 1 goes to TakeNavigationActivity with
        // from unanswer_order, and 2 and 3 go there with from distribution.
        // UserOrderDetailActivity takes 4 with from finished, 5 to 8 with from complaint, and 9
        // with from cancel. Other statuses open nothing.
        switch(order.getOrder_status()) {
            case 0:
                intent = new Intent(fragment.context, UnPayActivity.class);
                intent.putExtra("data", (Serializable)this.orders.get(position));
                fragment.startActivity(intent);
                break;
            case 1:
                // TakeNavigationActivity serves statuses 1, 2 and 3, told apart only by the from
                // extra.
                intent = new Intent(fragment.context, TakeNavigationActivity.class);
                intent.putExtra("from", "unanswer_order");
                intent.putExtra("data", (Serializable)this.orders.get(position));
                fragment.startActivity(intent);
                break;
            case 2:
            case 3:
                intent = new Intent(fragment.context, TakeNavigationActivity.class);
                intent.putExtra("from", "distribution");
                intent.putExtra("data", (Serializable)this.orders.get(position));
                fragment.startActivity(intent);
                break;
            case 4:
                intent = new Intent(fragment.context, UserOrderDetailActivity.class);
                intent.putExtra("from", "finished");
                intent.putExtra("data", (Serializable)this.orders.get(position));
                fragment.startActivity(intent);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                intent = new Intent(fragment.context, UserOrderDetailActivity.class);
                intent.putExtra("from", "complaint");
                intent.putExtra("data", (Serializable)this.orders.get(position));
                fragment.startActivity(intent);
                break;
            // The last case needs no break because nothing follows it.
            case 9:
                intent = new Intent(fragment.context, UserOrderDetailActivity.class);
                intent.putExtra("from", "cancel");
                intent.putExtra("data", (Serializable)this.orders.get(position));
                fragment.startActivity(intent);
        }

    }
}
