/*
 * Selection callback for data-bound adapter views that keeps a position fixed at construction and
 * passes it to a SelectionHandler with each selection event.
 */
package com.rennero.gftdelivery.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

public final class SelectionListener implements AdapterViewBindingAdapter.OnItemSelected {
    final SelectionHandler handler;
    final int position;

    public SelectionListener(final SelectionHandler handler, final int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // this.position is the stored position, distinct from the position parameter, which is the
        // selected item's index; both are forwarded, along with parent, view and id.
        handler.handleItemSelected(this.position, parent, view, position, id);
    }

    public interface SelectionHandler {

        void handleItemSelected(final int currentPosition, final AdapterView parent, final View view, final int position, final long id);
    }
}
