/*
 * Binds the store selection screen. products and loading are its two variables; each setter stores
 * the value, sets a dirty bit, notifies observers and requests a rebind. Bit 0x1 marks a loading
 * change, 0x8 a products change and 0x10 everything. executeBindings takes a snapshot of the bits
 * and updates only the views whose mask matches. A full pass also hides the logo image and fills
 * subtotalText with a version string. setViewModel keeps its reference without triggering any
 * binding.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.activity.viewModel.StoreSelectionViewModel;
import com.rennero.gftdelivery.adapter.binding.BindingAdapters;
import com.rennero.gftdelivery.model.SamInfo;

import java.util.List;

public class StoreSelectionBinding extends StoreListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids mapped to slots 5 to 13. Slots 1 to 4 come from views tagged for binding, and their tags
    // are cleared in the constructor.
    sViewsWithIds.put(R.id.llNoConnection, 5);
    sViewsWithIds.put(R.id.btnTry, 6);
    sViewsWithIds.put(R.id.ll_storeSelection, 7);
    sViewsWithIds.put(R.id.textSelectOutlet, 8);
    sViewsWithIds.put(R.id.choose_outlet, 9);
    sViewsWithIds.put(R.id.imgStore, 10);
    sViewsWithIds.put(R.id.ll_list, 11);
    sViewsWithIds.put(R.id.progressBar, 12);
    sViewsWithIds.put(R.id.google_progress, 13);
  }

  @NonNull
  private final ImageView mLogoImage;

  private long mDirtyFlags = -1L;

  public StoreSelectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 14 is the array length: slots 0 to 13.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
  }

  private StoreSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0], the root, is passed to the superclass as a RelativeLayout. Slot 1 is not among
    // the superclass arguments, so it is kept here as mLogoImage.
    super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[9],
        (ProgressBar) bindings[13], (ImageView) bindings[10], (LinearLayout) bindings[11],
        (LinearLayout) bindings[5], (LinearLayout) bindings[7], (RelativeLayout) bindings[0],
        (TextView) bindings[3], (LinearLayout) bindings[12], (RecyclerView) bindings[2],
        (TextView) bindings[8], (TextView) bindings[4]);
    this.emptyLayout.setTag(null);
    this.mLogoImage = (ImageView) bindings[1];
    this.mLogoImage.setTag(null);
    this.emptyText.setTag(null);
    this.productRecycler.setTag(null);
    this.subtotalText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 16 is 0x10, which every mask in executeBindings (0x10, 0x11, 0x18) includes, so the first
      // pass sets all four bound views.
      mDirtyFlags = 16L;
    }
    requestRebind();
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
  public void setProducts(@Nullable List<SamInfo.Product> Products) {
    this.products = Products;
    synchronized (this) {
      // 0x8 falls only inside the 0x18 mask, so a new list rebinds productRecycler and nothing
      // else.
      mDirtyFlags |= 8;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setLoading(boolean Loading) {
    this.loading = Loading;
    synchronized (this) {
      // Example: setLoading(true) sets 0x1. Since 0x1 & 0x11 is nonzero, emptyText becomes
      // VISIBLE. Since 0x1 & 0x18 and 0x1 & 0x10 are both 0, the list, logo and version text stay
      // as they were.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable StoreSelectionViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both fields are read after the snapshot, so the pass binds the latest values that were set.
    boolean loading = this.loading;
    List<SamInfo.Product> products = this.products;
    int emptyTextVisibility;

    if ((dirtyFlags & 0x10L) != 0) {
      dirtyFlags |= 0x80L;
    }
    if ((dirtyFlags & 0x11L) != 0) {
      if (loading) {
        dirtyFlags |= 0x40L;
      }
      else {
        dirtyFlags |= 0x20L;
      }

      // read loading ? View.VISIBLE : View.GONE
      emptyTextVisibility = loading ? View.VISIBLE : View.GONE;
    } else {
      // This value is never applied, because the 0x11 check below is then false as well.
      emptyTextVisibility = 0;
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.mLogoImage.setVisibility(View.GONE);
      // The fixed version string is formatted into the R.string.text_version resource, read
      // through subtotalText's resources.
      TextViewBindingAdapter.setText(this.subtotalText,
          String.format(this.subtotalText.getResources().getString(R.string.text_version), "2.0.7"));
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.emptyText.setVisibility(emptyTextVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      BindingAdapters.bindStoreList(this.productRecycler, products);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 31 and 59 are the ids the two setters pass to notifyPropertyChanged. The object given for 59
    // is unboxed, so passing null there throws a NullPointerException.
    if (31 == variableId) {
      setProducts((List<SamInfo.Product>) variable);
    } else if (59 == variableId) {
      setLoading((boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
