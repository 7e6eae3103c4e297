/*
 * Abstract binding base for a product card with an image, a name and a price. It holds a bindable
 * product and a selection listener; the setters are left abstract, and the getters return the
 * stored fields.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.activity.callbacks.StoreSelectionListener;
import com.rennero.gftdelivery.model.SamInfo;

public abstract class ProductItemBinding extends ViewDataBinding {
    @Bindable
    protected SamInfo.Product product;

    @Bindable
    protected StoreSelectionListener listener;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    /**
     * The parameter textView is stored as nameText, and textViewProductName is stored as
     * priceText.
     */
    protected ProductItemBinding(Object _bindingComponent, View _view, int _localFieldCount, CardView card, ImageView image, TextView textView, TextView textViewProductName) {
        super(_bindingComponent, _view, _localFieldCount);
        this.card = card;
        this.image = image;
        this.nameText = textView;
        this.priceText = textViewProductName;
    }

    public abstract void setProduct(@Nullable SamInfo.Product product);

    public abstract void setListener(@Nullable StoreSelectionListener listener);

    /**
     * Returns whatever a subclass setter last stored, or null before any call.
     */
    @Nullable
    public StoreSelectionListener getListener() {
        return listener;
    }

    @Nullable
    public SamInfo.Product getProduct() {
        return product;
    }
}
