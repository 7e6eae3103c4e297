/*
 * Binds a store card that shows a product's shop location and shop name and reports a tap on the
 * card to a StoreSelectionListener. setProduct and setListener store their value, set a dirty bit
 * (1 for product, 2 for listener), announce the change and request a rebind; invalidateAll sets 4.
 * executeBindings rewrites the two texts when bit 1 or 4 is set and attaches the click listener
 * only on 4. onViewClicked reads both fields when the tap happens, so a changed listener needs no
 * rebind.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.activity.callbacks.StoreSelectionListener;
import com.rennero.gftdelivery.model.SamInfo;
import com.rennero.gftdelivery.listeners.PositionClickListener;

public class StoreCardBinding extends ProductItemBinding implements PositionClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the arrow image is found by id. Slots 0 to 2 are the card and the two text views,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.ViewIds.imgNext, 3);
    }
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback5;

    public StoreCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListener(@Nullable StoreSelectionListener listener) {
        this.listener = listener;
        synchronized (this) {
            // No view depends on bit 2 in executeBindings; the listener is read from the field on
            // each click.
            mDirtyFlags |= 2L;
        }
        // 6 is the same id that setVariable routes to setListener.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable SamInfo.Product product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 82 is the id that setVariable routes to setProduct, and bit 1 makes executeBindings
        // rewrite the texts.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        // product
        SamInfo.Product product = this.product;
        // listener
        StoreSelectionListener listener = this.listener;

        // listener.onStoreSelected(product)
        boolean listenerOnStoreSelectedProduct = false;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);

        // With no listener the tap does nothing. When a listener exists, a null product is still
        // passed through.
        if (listenerJavaLangObjectNull) {
            listenerOnStoreSelectedProduct = true;
        }
        if (listenerOnStoreSelectedProduct) {
            listener.onStoreSelected(product);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productShopName = null;
        java.lang.String productShopLocation = null;
        com.rennero.gftdelivery.model.SamInfo.Product product = this.product;

        // Mask 5 means the product changed (1) or the whole binding was invalidated (4). A null
        // product leaves both strings null when they are set.
        if ((dirtyFlags & 5) != 0) {
            if (product != null) {
                // read product.shopName
                productShopName = product.getShopName();
                // read product.shopLocation
                productShopLocation = product.getShopLocation();
            }
        }
        // The card's listener never changes after construction, so it is attached only on full
        // invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.card.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 5) != 0) {
            // nameText gets the shop location and priceText gets the shop name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productShopLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productShopName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private StoreCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.card.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback5 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 6 or 82 and leaves both fields unchanged.
        boolean variableSet = true;
        if (6 == variableId) {
            setListener((StoreSelectionListener) variable);
        } else if (82 == variableId) {
            setProduct((SamInfo.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
