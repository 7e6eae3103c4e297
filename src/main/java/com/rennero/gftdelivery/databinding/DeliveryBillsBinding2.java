/*
 * Holds the views of a delivery bill screen and the many flags that screen binds, and leaves most
 * setters to a subclass. The constructor receives every view of the layout in one fixed positional
 * list and keeps a subset in same-named fields. It then assigns a second set of fields that point
 * at views already received, so one widget is often reachable under two names and some views only
 * under their second name. Bindable state comes in two groups: plain booleans whose abstract
 * setters the subclass writes, and m-prefixed states that the concrete setters at the end store
 * before invalidating the whole binding.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.activity.callbacks.ReturnItemsListener;
import com.rennero.gftdelivery.model.entity.DeliveryBills;
import com.google.android.material.appbar.AppBarLayout;

public abstract class DeliveryBillsBinding2 extends ViewDataBinding {

    /**
     * First group of views: each field from here down to closeText is assigned from the
     * constructor parameter of the same name.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView closeImage;

    /**
     * isSelectAll reads the separate selectAll flag, not this widget's checked state, so the two
     * can differ.
     */
    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final RelativeLayout summaryLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final RelativeLayout filterLayout;

    @NonNull
    public final RelativeLayout sortLayout;

    @NonNull
    public final LinearLayout totalLayout;

    @NonNull
    public final LinearLayout amountLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final RelativeLayout detailLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * This is the same ProgressBar object as the progressBar field declared below, so a visibility
     * change through either field shows on one widget.
     */
    @NonNull
    public final ProgressBar loadingBar;

    /**
     * billRecycler, itemRecycler and productRecycler are also exposed as recyclerOrderDetails,
     * rvFetchBillPod and rvPickupImages. An adapter set through one name replaces the adapter seen
     * through the other.
     */
    @NonNull
    public final RecyclerView billRecycler;

    @NonNull
    public final RecyclerView itemRecycler;

    @NonNull
    public final RecyclerView productRecycler;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * searchView backs two more fields, mSearchView and svItemCount, so all three refer to one
     * SearchView. A query listener set through any of them replaces the one set through the
     * others.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView titleValue;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView countLabel;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView qtyText;

    @NonNull
    public final TextView taxText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView netText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView arrivalText;

    @NonNull
    public final TextView weightText;

    @NonNull
    public final TextView volumeText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView bonusText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView creditText;

    @NonNull
    public final TextView debitText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView ledgerText;

    @NonNull
    public final TextView openText;

    @NonNull
    public final TextView closeText;

    /**
     * Listener for layout expressions. getHandler returns it as stored, which is null before any
     * setter writes it.
     */
    @Bindable
    protected ReturnItemsListener handler;
    /**
     * List-area flags start false and are changed by the abstract setters the subclass implements.
     * The m-prefixed setters at the end leave them untouched, so loading and mIsLoading are two
     * independent flags.
     */
    @Bindable
    protected boolean loading;
    @Bindable
    protected boolean hasData;
    @Bindable
    protected boolean showEmpty;
    @Bindable
    protected boolean showError;
    @Bindable
    protected boolean refreshing;
    @Bindable
    protected boolean showList;
    @Bindable
    protected boolean expanded;
    @Bindable
    protected boolean editable;
    @Bindable
    protected boolean checked;
    @Bindable
    protected boolean selectAll;
    @Bindable
    protected boolean enabled;

    /**
     * Second names for views the constructor receives; none is a new widget. Most alias a view
     * that already has a field above. Some, such as totalAMount, btnDeliveryFailed and
     * llReturnQty, alias parameters with no other field, so these names are the only fields
     * holding those views.
     */
    @NonNull public final TextView txtDistance;
    @NonNull public final TextView txtDistanceNormalOne;
    @NonNull public final RecyclerView recyclerOrderDetails;
    @NonNull public final TextView retry;
    @NonNull public final TextView txtNoItem;
    /**
     * layoutForMarketPlace is summaryLayout, and the next two fields are filterLayout and
     * sortLayout.
     */
    @NonNull public final RelativeLayout layoutForMarketPlace;
    @NonNull public final RelativeLayout llNavigateOptions;
    @NonNull public final RelativeLayout llNavigateOptionsStoreLayout;
    @NonNull public final LinearLayout mapViewLay;
    @NonNull public final LinearLayout mapsView;
    @NonNull public final TextView txtTrayDetails;
    @NonNull public final RelativeLayout llBottomLayout;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView billNo;
    @NonNull public final TextView totalAMount;
    @NonNull public final TextView customerName;
    @NonNull public final TextView layAdressMp1;
    @NonNull public final TextView phoneNumber;
    @NonNull public final TextView tvcName;
    @NonNull public final TextView tvcAddress;
    @NonNull public final TextView tvCallAdress;
    @NonNull public final TextView paymentMode;
    @NonNull public final TextView tvCashOnDelivery;
    @NonNull public final TextView assignedDate;
    @NonNull public final TextView tvCustomerName;
    @NonNull public final TextView tvCustomerAddress;
    @NonNull public final TextView phoneNum;
    @NonNull public final TextView exchangeReason;
    @NonNull public final TextView tvAmount;
    @NonNull public final TextView tvTotalItemCount;
    @NonNull public final TextView tvTotalCount;
    @NonNull public final TextView tvReturnedCount;
    @NonNull public final TextView tvDeliveredCount;
    @NonNull public final TextView orderDetails;
    @NonNull public final TextView distanceTextView;
    @NonNull public final TextView shopName;
    @NonNull public final TextView shopAddrss;
    @NonNull public final TextView tvCallStore;
    @NonNull public final TextView txtErrorMessage;
    @NonNull public final TextView tag;
    @NonNull public final TextView totalAmt;
    @NonNull public final TextView returnAmount;
    @NonNull public final TextView tv;
    @NonNull public final TextView returnAmountLabel;
    @NonNull public final TextView amountCollectedLabel;
    @NonNull public final TextView tvCashRecieve;
    @NonNull public final TextView cashLabel;
    @NonNull public final TextView paymentStatusText;
    @NonNull public final TextView uploadImagesText;
    @NonNull public final ImageView paymentStatusIcon;
    @NonNull public final ImageView btnDistance;
    @NonNull public final ImageView btnSearchItemOrCode;
    /**
     * btnDelivered is primaryButton and btnNoShow is tertiaryButton, so a click listener set on
     * btnDelivered is the one primaryButton fires.
     */
    @NonNull public final Button btnDelivered;
    @NonNull public final Button btnNoShow;
    @NonNull public final Button btnDeliveryFailed;
    @NonNull public final RelativeLayout btnAction;
    @NonNull public final LinearLayout llReturnQty;
    @NonNull public final SearchView mSearchView;
    @NonNull public final SearchView svItemCount;
    @NonNull public final RecyclerView rvFetchBillPod;
    @NonNull public final RecyclerView rvPickupImages;

    /**
     * Bill shown by the screen; getBill returns this field. setBill is left to the subclass, which
     * decides how storing the bill schedules a rebind.
     */
    @Bindable
    protected DeliveryBills mBill;
    /** The screen states OrderDetails sets; the subclass shows them. */
    @Bindable
    protected boolean mShowPod, mIsSearch, mShowingYetToPickUpList, mIsPendingMode, mIsActionsVisible, mIsCompletedMode,
            mIsFooterVisible, mIsCancelledMode, mIsLoading, mIsEditing, mIsDelivered, mIsPending, mShowPodDetails;
    /**
     * Every view of the layout arrives here by position. Many parameters share a type, so swapping
     * two TextViews or two RelativeLayouts in a caller compiles and silently binds the wrong
     * widget. Only the views assigned below are kept; the rest are reachable only through the root
     * view.
     */
    protected DeliveryBillsBinding2(Object bindingComponent, View root, int localFieldCount,
                                    TextView headerTitle, TextView titleText, AppBarLayout appBar, RelativeLayout toolbarLayout,
                                    RecyclerView listRecycler, RelativeLayout emptyLayout, Button primaryButton, Button secondaryButton,
                                    Button tertiaryButton, RelativeLayout headerLayout, Button actionButton, Button cancelButton,
                                    Button confirmButton, TextView placeholderText, ImageView leadingIcon, ImageView trailingIcon,
                                    LinearLayout actionsLayout, ImageView icon1, ImageView icon2, ImageView icon3,
                                    ImageView backImage, ImageView icon4, ImageView icon5, ImageView closeImage,
                                    CheckBox selectCheckBox, TextView countText, LinearLayout infoLayout, TextView captionText,
                                    LinearLayout listLayout, RelativeLayout summaryLayout, LinearLayout bottomLayout,
                                    RelativeLayout footerLayout, LinearLayout groupLayout1, LinearLayout groupLayout2,
                                    LinearLayout groupLayout3, LinearLayout groupLayout4, RelativeLayout searchLayout,
                                    RelativeLayout filterLayout, RelativeLayout sortLayout, RelativeLayout menuLayout,
                                    LinearLayout rowLayout1, LinearLayout rowLayout2, NestedScrollView scrollView,
                                    ConstraintLayout cardLayout, LinearLayout totalLayout, LinearLayout amountLayout,
                                    LinearLayout dateLayout, TextView dateText, TextView timeText, RelativeLayout detailLayout,
                                    RelativeLayout expandLayout, RelativeLayout collapseLayout, ConstraintLayout contentLayout,
                                    ProgressBar loadingBar, ProgressBar secondaryProgress, RecyclerView billRecycler,
                                    RecyclerView previewRecycler, RecyclerView extraRecycler, RecyclerView itemRecycler,
                                    RecyclerView productRecycler, RelativeLayout footerLayout2, ImageView closeIcon,
                                    TextView hintText, TextView emptyText, AppBarLayout appBarLayout,
                                    RelativeLayout headerContainer, ConstraintLayout rootLayout, CoordinatorLayout coordinatorLayout,
                                    RelativeLayout bottomContainer, ImageView logoImage, SearchView searchView,
                                    SearchView searchView2, View dividerView, TextView titleValue, TextView labelText1,
                                    TextView labelText2, TextView labelText3, TextView labelText4, TextView labelText5,
                                    TextView labelText6, TextView subtitleText, ImageView filterIcon, Toolbar toolbar,
                                    RelativeLayout toolbarContainer, TextView summaryText, TextView labelA, TextView labelB,
                                    TextView totalText, TextView labelC, TextView countLabel, TextView amountLabel,
                                    TextView statusText, TextView dateLabel, TextView codeText, TextView nameText,
                                    TextView addressText, TextView phoneText, TextView priceText, TextView qtyText,
                                    TextView taxLabel, TextView taxText, TextView discountText, TextView netText,
                                    TextView remarkText, TextView reasonText, TextView remarkLabel, TextView noteText,
                                    TextView arrivalText, TextView weightText, TextView volumeText, TextView weightLabel,
                                    TextView volumeLabel, TextView distanceText, TextView durationText, TextView distanceLabel,
                                    TextView durationLabel, TextView rateText, TextView extraText, TextView bonusText,
                                    TextView feeText, TextView rateLabel, TextView creditText, TextView debitText,
                                    TextView extraLabel, TextView balanceText, TextView ledgerText, TextView bonusLabel,
                                    TextView openText, TextView closeText, TextView feeLabel, TextView creditLabel,
                                    TextView debitLabel, TextView balanceLabel, TextView ledgerLabel, View divider1,
                                    View divider2, View divider3, View divider4, View divider5, View divider6,
                                    View divider7, View divider8, RelativeLayout bottomBar) {
        // Registers the root and the count of observed fields with the base binding before any
        // field is set.
        super(bindingComponent, root, localFieldCount);
        // Same-named assignments: each field takes the parameter of its own name.
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.selectCheckBox = selectCheckBox;
        this.countText = countText;
        this.listLayout = listLayout;
        this.summaryLayout = summaryLayout;
        this.footerLayout = footerLayout;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.totalLayout = totalLayout;
        this.amountLayout = amountLayout;
        this.dateText = dateText;
        this.detailLayout = detailLayout;
        this.contentLayout = contentLayout;
        this.loadingBar = loadingBar;
        this.billRecycler = billRecycler;
        this.itemRecycler = itemRecycler;
        this.productRecycler = productRecycler;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
        this.searchView = searchView;
        this.titleValue = titleValue;
        this.subtitleText = subtitleText;
        this.filterIcon = filterIcon;
        this.summaryText = summaryText;
        this.totalText = totalText;
        this.countLabel = countLabel;
        this.amountLabel = amountLabel;
        this.statusText = statusText;
        this.dateLabel = dateLabel;
        this.codeText = codeText;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.priceText = priceText;
        this.qtyText = qtyText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.netText = netText;
        this.remarkText = remarkText;
        this.reasonText = reasonText;
        this.noteText = noteText;
        this.arrivalText = arrivalText;
        this.weightText = weightText;
        this.volumeText = volumeText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.rateText = rateText;
        this.extraText = extraText;
        this.bonusText = bonusText;
        this.feeText = feeText;
        this.creditText = creditText;
        this.debitText = debitText;
        this.balanceText = balanceText;
        this.ledgerText = ledgerText;
        this.openText = openText;
        this.closeText = closeText;
        // From here on, each field takes a view under a different name. For example, txtDistance
        // gets noteText and txtDistanceNormalOne gets arrivalText, so setting text on txtDistance
        // changes noteText as well.
        this.txtDistance = noteText;
        this.txtDistanceNormalOne = arrivalText;
        this.recyclerOrderDetails = billRecycler;
        // retry and emptyText are one TextView, and so are txtNoItem and volumeText.
        this.retry = emptyText;
        this.txtNoItem = volumeText;
        this.layoutForMarketPlace = summaryLayout;
        this.llNavigateOptions = filterLayout;
        this.llNavigateOptionsStoreLayout = sortLayout;
        this.mapViewLay = totalLayout;
        this.mapsView = amountLayout;
        this.txtTrayDetails = ledgerText;
        this.llBottomLayout = footerLayout;
        this.progressBar = loadingBar;
        // billNo is the titleValue view, and progressBar just above is loadingBar.
        this.billNo = titleValue;
        // extraLabel has no field of its own, so totalAMount is the only field through which that
        // view can be reached.
        this.totalAMount = extraLabel;
        // Names in this block do not follow the parameter names: customerName is phoneText and
        // phoneNumber is amountLabel. Check the parameter before changing which widget a name
        // shows.
        this.customerName = phoneText;
        this.layAdressMp1 = nameText;
        this.phoneNumber = amountLabel;
        this.tvcName = codeText;
        this.tvcAddress = remarkText;
        this.tvCallAdress = priceText;
        this.paymentMode = countLabel;
        this.tvCashOnDelivery = distanceText;
        this.assignedDate = discountText;
        this.tvCustomerName = addressText;
        this.tvCustomerAddress = reasonText;
        this.phoneNum = qtyText;
        this.exchangeReason = rateText;
        this.tvAmount = weightText;
        // captionText, labelC and headerTitle also arrive without a field of their own. They are
        // kept only as tvTotalItemCount, tvTotalCount and orderDetails.
        this.tvTotalItemCount = captionText;
        this.tvTotalCount = labelC;
        this.tvReturnedCount = bonusText;
        this.tvDeliveredCount = dateLabel;
        this.orderDetails = headerTitle;
        this.distanceTextView = summaryText;
        this.shopName = creditText;
        this.shopAddrss = feeText;
        this.tvCallStore = statusText;
        // remarkLabel, hintText, labelB, durationLabel and ledgerLabel likewise survive only as
        // txtErrorMessage, returnAmountLabel, amountCollectedLabel, cashLabel and
        // uploadImagesText.
        this.txtErrorMessage = remarkLabel;
        // The field named tag is the titleText view, not a View tag.
        this.tag = titleText;
        this.totalAmt = balanceText;
        this.returnAmount = extraText;
        this.tv = totalText;
        this.returnAmountLabel = hintText;
        this.amountCollectedLabel = labelB;
        this.tvCashRecieve = durationText;
        this.cashLabel = durationLabel;
        this.paymentStatusText = openText;
        this.uploadImagesText = ledgerLabel;
        // paymentStatusIcon is closeImage, so hiding one hides the other.
        this.paymentStatusIcon = closeImage;
        // trailingIcon and icon4 are kept only as btnDistance and btnSearchItemOrCode.
        this.btnDistance = trailingIcon;
        this.btnSearchItemOrCode = icon4;
        this.btnDelivered = primaryButton;
        this.btnNoShow = tertiaryButton;
        // cancelButton is kept only as btnDeliveryFailed.
        this.btnDeliveryFailed = cancelButton;
        this.btnAction = headerLayout;
        // bottomLayout is kept only as llReturnQty.
        this.llReturnQty = bottomLayout;
        // Both search fields take the same SearchView that searchView already holds.
        this.mSearchView = searchView;
        this.svItemCount = searchView;
        // rvFetchBillPod is itemRecycler and rvPickupImages is productRecycler.
        this.rvFetchBillPod = itemRecycler;
        this.rvPickupImages = productRecycler;
    }

    /**
     * Abstract setters: the subclass stores each value and decides which bindings it dirties. This
     * class only declares the fields.
     */
    public abstract void setBill(@Nullable DeliveryBills bills);

    public abstract void setHasData(boolean hasData);

    public abstract void setShowError(boolean showError);

    public abstract void setShowEmpty(boolean showEmpty);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setLoading(boolean loading);

    public abstract void setShowList(boolean showList);

    public abstract void setHandler(@Nullable ReturnItemsListener handler);

    public abstract void setExpanded(boolean expanded);

    public abstract void setEditable(boolean editable);

    public abstract void setChecked(boolean checked);

    /**
     * Returns selectAll as stored. No method in this class writes it, so it stays false unless a
     * subclass assigns the field.
     */
    public boolean isSelectAll() {
        return selectAll;
    }

    /**
     * Returns the stored bill, or null before any bill is set.
     */
    @Nullable
    public DeliveryBills getBill() {
        return mBill;
    }

    /**
     * Returns the stored listener reference unchanged.
     */
    @Nullable
    public ReturnItemsListener getHandler() {
        return handler;
    }

    /**
     * Getters and setters for the m-prefixed screen states. Each setter stores its value and then
     * calls the subclass's invalidateAll, which dirties the whole binding and requests a rebind
     * rather than flagging the one property. Setting three flags in a row therefore requests a
     * full rebind three times. No property-change notification is sent for these fields.
     */
    public boolean getShowPod() { return mShowPod; }
    public void setShowPod(boolean value) { mShowPod = value; invalidateAll(); }
    public boolean getIsSearch() { return mIsSearch; }
    public void setIsSearch(boolean value) { mIsSearch = value; invalidateAll(); }
    public boolean getShowingYetToPickUpList() { return mShowingYetToPickUpList; }
    public void setShowingYetToPickUpList(boolean value) { mShowingYetToPickUpList = value; invalidateAll(); }
    public boolean getIsPendingMode() { return mIsPendingMode; }
    public void setIsPendingMode(boolean value) { mIsPendingMode = value; invalidateAll(); }
    public boolean getIsActionsVisible() { return mIsActionsVisible; }
    public void setIsActionsVisible(boolean value) { mIsActionsVisible = value; invalidateAll(); }
    public boolean getIsCompletedMode() { return mIsCompletedMode; }
    public void setIsCompletedMode(boolean value) { mIsCompletedMode = value; invalidateAll(); }
    public boolean getIsFooterVisible() { return mIsFooterVisible; }
    public void setIsFooterVisible(boolean value) { mIsFooterVisible = value; invalidateAll(); }
    public boolean getIsCancelledMode() { return mIsCancelledMode; }
    public void setIsCancelledMode(boolean value) { mIsCancelledMode = value; invalidateAll(); }
    /**
     * These five states have setters but no getter in this class. mIsLoading is separate from the
     * loading flag above, and mIsPending is separate from mIsPendingMode.
     */
    public void setIsLoading(boolean value) { mIsLoading = value; invalidateAll(); }
    public void setIsEditing(boolean value) { mIsEditing = value; invalidateAll(); }
    public void setIsDelivered(boolean value) { mIsDelivered = value; invalidateAll(); }
    public void setIsPending(boolean value) { mIsPending = value; invalidateAll(); }
    public void setShowPodDetails(boolean value) { mShowPodDetails = value; invalidateAll(); }
}
