/*
 * Click listener that keeps a fixed position and forwards each click, with that position and the
 * clicked view, to a ClickHandler, so one handler can serve many items.
 */
package com.rennero.gftdelivery.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final int position;
    final ClickHandler handler;

    public PositionClickListener(final ClickHandler handler, final int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        handler.onViewClicked(position, v);
    }

    public interface ClickHandler {

        void onViewClicked(int position, final View view);
    }
}
