/*
 * Runnable that sets the given FragmentActivity's exitPending flag back to false each time it
 * runs.
 */
package com.brivolin.quicklyhelp.activity;

class ClearFlagTask implements Runnable {
    final FragmentActivity activity;

    ClearFlagTask(FragmentActivity activity){
        this.activity=activity;
    }

    @Override
    public void run() {
        activity.exitPending=false;
    }
}
