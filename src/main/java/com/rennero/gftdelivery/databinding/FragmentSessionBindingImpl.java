/*
 * Keeps the views of one layout in step with five inputs: a subtitle string, a Sessions model, an
 * EnumSessionClass value, a heading string and a SessionListener, plus a loading field inherited
 * from SessionsScreenBinding. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits, works out visibility constants
 * and formatted texts from the stored values, and writes only the views whose inputs changed. The
 * constructor finds the views with mapBindings and the index table in the static block, then calls
 * invalidateAll so the first pass applies everything, including the two click listeners. Clicks
 * return through onViewClicked, which forwards them to the listener set at click time, and
 * setVariable reaches the same setters by numeric property id.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

/**
 * Acts as its own click handler. The two listener objects built in the constructor receive this
 * instance along with the ids 1 and 2, and onViewClicked switches on exactly those ids.
 */
public class FragmentSessionBindingImpl extends SessionsScreenBinding implements com.rennero.gftdelivery.listeners.PositionClickListener.ClickHandler {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pairs a layout view id with the slot that view takes in the bindings array. Only slots 22 to
     * 115 are listed here. The constructor reads slots 0 to 21 directly for the root and for the
     * views that executeBindings updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put fixes an array index for one id. The constructor casts bindings[index] to a
        // specific widget type, so an index here and the cast that uses it must change together,
        // or a ClassCastException follows at construction.
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.rl_heading, 22);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.textTopHeading, 23);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.searchIcon, 24);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtOpenAndClose, 25);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.openingCashEdit, 26);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.openingCashEdittext, 27);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.viewOne, 28);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.layOpenSessionModePayment, 29);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtOaymentSource, 30);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.today, 31);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.todayImage, 32);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtCashHand, 33);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.yesterDay, 34);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.yesterdayImage, 35);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtOnlinePayment, 36);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.lastWeek, 37);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.lastWeekImage, 38);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtCardPayment, 39);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.recylerSessionPrice, 40);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.extras, 41);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.extrasEditText, 42);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.viewOnes, 43);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.amountCash, 44);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.amountInMoneyCalulation, 45);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.viewTwos, 46);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.toptext, 47);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtActiveInActive, 48);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtSessionOpened, 49);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.closeOnLayout, 50);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtSessionClosedOn, 51);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.approvedByLayout, 52);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtSessionOwner, 53);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtOpenSessionCash, 54);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.normalText, 55);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtSessionDetailsCashCollected, 56);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.cashRefundLayout, 57);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.cashiRefunds, 58);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtcashrefunded, 59);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtclosingCash, 60);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtOpenCloseSessionCash, 61);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.viewCloseCash, 62);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.layoutDisperancy, 63);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtDisperancy, 64);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtOpenDisperencySessionCash, 65);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.textShortage, 66);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.dasgboard_piechart_cardView, 67);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.totalSales, 68);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.pieChart, 69);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.customProgrebar, 70);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.recylerListViewSessionCloseSummary, 71);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.delivered_text_count, 72);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.rescheduled_text_count, 73);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.cancecled_text_count, 74);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.refund_text_count, 75);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtOpenSessionCashClosingSumarry, 76);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtClosingCashSummary, 77);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtSessionDetailsClosingCashSumarry, 78);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtDisperancyClosingCashSummary, 79);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.excessAmountCloseSession, 80);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtClosingSummary, 81);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.closingsummaryLayout, 82);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.editDispencySummary, 83);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.toptexttwo, 84);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtActiveInActiveCloseSession, 85);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtSessionOpenedCloseSession, 86);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtOpen, 87);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtRupeeClosingCash, 88);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtOpenSessionCashCloseSession, 89);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtClose, 90);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.edtClosingCashSummary, 91);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.closingView, 92);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtRupeeCashCollected, 93);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtCashCollectedClose, 94);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.cahrefund, 95);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtRupeeRefundRupee, 96);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtRefundCashCollect, 97);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.txtDis, 98);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.edtDisperncy, 99);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.dispencyView, 100);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.excessAmountLayout, 101);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.imgExcessAmt, 102);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.lastMonth, 103);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.lastMonthImage, 104);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.reasonforDispencyView, 105);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.dasgboard_piechart_cardView_SessionClose, 106);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.totalSalesSessionClose, 107);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.pieChartHorizontal, 108);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.customProgrebarSessionClose, 109);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.recylerListViewSessionClose, 110);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.sessionDetail_view, 111);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.header, 112);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.SplitLine_hor1, 113);
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.noInternet, 114);
        // The highest index is 115, which is why the public constructor asks mapBindings for an
        // array of 116 slots. Adding an entry beyond 115 also means raising that size.
        sViewsWithIds.put(com.rennero.gftdelivery.R.id.progressBar, 115);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mLayoutSectionOne;
    /**
     * The four section containers are held here rather than in the parent class. executeBindings
     * gives each one a visibility tied to a single EnumSessionClass constant, so at most one of
     * them is shown at a time.
     */
    @NonNull
    private final android.widget.LinearLayout mLayoutSectionTwo;
    @NonNull
    private final android.widget.LinearLayout mLayoutSectionThree;
    @NonNull
    private final android.widget.LinearLayout mLayoutSectionFour;
    /**
     * Created once in the constructor with id 1 and attached to closeButton only on a full rebind
     * (bit 0x40). onViewClicked maps id 1 to onSessionCollectionClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created once with id 2 and attached to submitButton on a full rebind. onViewClicked maps id
     * 2 to onCreateSessionClick. Neither callback is ever replaced, so changing the listener needs
     * no reattachment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // bit flags of the bindings that changed since the last executeBindings()
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 116-slot array, placing id-only views
     * by sIncludes and sViewsWithIds. The private constructor then turns the slots into typed
     * fields.
     */
    public FragmentSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 116, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type of the matching parent field, in the order the parent
     * constructor declares its parameters. The 0 passed to super means no observable fields are
     * registered, which is why onFieldChange never has work to do.
     */
    private FragmentSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[113]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[92]
            , (android.widget.LinearLayout) bindings[82]
            , (com.phappytech.library.CustomSeekBar) bindings[70]
            , (com.phappytech.library.CustomSeekBar) bindings[109]
            , (androidx.cardview.widget.CardView) bindings[67]
            , (androidx.cardview.widget.CardView) bindings[106]
            , (android.widget.TextView) bindings[72]
            , (android.view.View) bindings[100]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[83]
            , (android.widget.EditText) bindings[91]
            , (android.widget.EditText) bindings[99]
            , (android.widget.TextView) bindings[80]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.TextView) bindings[41]
            , (android.widget.EditText) bindings[42]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[55]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[69]
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[108]
            , (android.widget.ProgressBar) bindings[115]
            , (android.view.View) bindings[105]
            , (androidx.recyclerview.widget.RecyclerView) bindings[110]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[73]
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[111]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.TextView) bindings[77]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[46]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            );
        // Every view that executeBindings writes to has its tag reset to null once mapBindings has
        // located it.
        this.summaryText.setTag(null);
        this.closeButton.setTag(null);
        this.cashText.setTag(null);
        this.cashEdit.setTag(null);
        this.totalLabel.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.headerContainer.setTag(null);
        // The section containers come from slots 4 to 7. These are among the slots not listed in
        // sViewsWithIds, so they are found by mapBindings rather than by id.
        this.mLayoutSectionOne = (android.widget.LinearLayout) bindings[4];
        this.mLayoutSectionOne.setTag(null);
        this.mLayoutSectionTwo = (android.widget.LinearLayout) bindings[5];
        this.mLayoutSectionTwo.setTag(null);
        this.mLayoutSectionThree = (android.widget.LinearLayout) bindings[6];
        this.mLayoutSectionThree.setTag(null);
        this.mLayoutSectionFour = (android.widget.LinearLayout) bindings[7];
        this.mLayoutSectionFour.setTag(null);
        this.submitButton.setTag(null);
        this.cardText.setTag(null);
        this.summaryTitle.setTag(null);
        this.infoText.setTag(null);
        this.toolbar.setTag(null);
        this.totalCard.setTag(null);
        this.toolbarSubtitle.setTag(null);
        this.denominationText.setTag(null);
        this.billCountText.setTag(null);
        this.titleLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 1);
        // The callbacks must exist before invalidateAll runs. The pass that invalidateAll
        // schedules is the one that hands them to closeButton and submitButton.
        mCallback2 = new com.rennero.gftdelivery.listeners.PositionClickListener(this, 2);
        // Without this call the initial visibilities, texts, toolbar title and click listeners
        // would stay unapplied until some setter marked a bit. Even then the listeners would still
        // be missing, because they are set only when bit 0x40 is present.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with exactly 0x40, the full-rebind bit. Every view-update check in
     * executeBindings includes 0x40, so the next pass rewrites all views and attaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings' read-and-clear, so a flag change here cannot
        // interleave with a pass that is consuming flags.
        synchronized(this) {
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still waiting for executeBindings. The flags are read under
     * the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x8 and notifies property id 1, the id setVariable maps to this setter. The heading
     * decides the toolbar title and whether the amount texts are formatted or blanked. For
     * example, "new" gives the title_new_session title and empty amount texts, while null or any
     * other value gives the title_session_details title and formatted amounts.
     */
    @Override
    public void setHeadingText(@Nullable java.lang.String Heading) {
        this.headingText = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4 and notifies property id 2. The value picks which one of the five section views
     * executeBindings makes visible, and null makes all five GONE.
     */
    @Override
    public void setSessionClass(@Nullable com.rennero.gftdelivery.activity.uistate.EnumSessionClass SessionClass) {
        this.sessionClass = SessionClass;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 and notifies property id 36. Because the heading step's mask 0x4a includes 0x2,
     * a new Sessions object also re-runs the amount formatting, as well as the payment-list
     * visibility.
     */
    @Override
    public void setSessions(@Nullable com.rennero.gftdelivery.model.Sessions Sessions) {
        this.sessions = Sessions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10 and notifies property id 39. No mask in executeBindings contains 0x10, so the
     * rebind this requests changes no view. The new value only matters when onViewClicked reads
     * the field.
     */
    @Override
    public void setListener(@Nullable com.rennero.gftdelivery.activity.callbacks.SessionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1 and notifies property id 81. executeBindings only distinguishes the value "0"
     * from everything else, with null counted as everything else.
     */
    @Override
    public void setSubtitle(@Nullable java.lang.String PaymentSource) {
        this.subtitle = PaymentSource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Always false, because the constructor registered no observable fields, so there are no
     * field-change events to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Receives clicks from the two PositionClickListener objects. The sourceId is the id each one
     * was built with. Any id other than 1 or 2 does nothing.
     */
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.rennero.gftdelivery.activity.callbacks.SessionListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;



        // A null listener turns either click into a no-op instead of a NullPointerException.
        if (sourceId == 1) {
            // listener.onSessionCollectionClick()
            listenerJavaLangObjectNull1 = (listener) != (null);
            if (listenerJavaLangObjectNull1) {



                listener.onSessionCollectionClick();
            }
        }
        else if (sourceId == 2) {
            // listener.onCreateSessionClick()
            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {



                listener.onCreateSessionClick();
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter that runs during this pass
        // sets its bit again and triggers another pass, rather than having its bit wiped when this
        // pass finishes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read into a local once, so every step below works from the same snapshot
        // even if a setter changes a field mid-pass.
        java.lang.String paymentSource = this.subtitle;
        int paymentsSizeInt = 0;
        java.lang.String heading = this.headingText;
        boolean isLoading = this.loading;
        int booleanAndroidViewViewGONE = 0;
        int booleanAndroidViewViewGONE1 = 0;
        double sessionsClosingCash = 0.0d;
        boolean paymentSourceEquals = false;
        java.lang.String formatStringRootLocalizeImLastMonthRupeesStringSessionsGetClosingCash = null;
        java.lang.String sessionsOpeningCash = null;
        double sessionsCollectedAmount = 0.0d;
        com.rennero.gftdelivery.model.Sessions sessions = this.sessions;
        java.lang.String formatStringRootLocalizeImLastMonthRupeesStringSessionsGetOpeningCash = null;
        java.lang.String formatStringSessionId = null;
        int booleanAndroidViewViewGONE2 = 0;
        boolean paymentSourceEqualsMbooleanAndroidViewViewGONEMbooleanAndroidViewViewGONE1JavaLangObjectNull = false;
        boolean headingEqualsNew = false;
        boolean notLoading = false;
        double sessionsOpeningCashDouble = 0.0d;
        boolean paymentsSizeIntGt0 = false;
        java.util.List<com.rennero.gftdelivery.model.Sessions.Payments> sessionsPayments = null;
        java.lang.String formatStringRootLocalizeImLastMonthRupeesStringSessionsGetCollectedAmount = null;
        java.lang.String outCash = null;
        int OPEN_SESSIONMOMEYLAYOUTJavaLangObjectNull = 0;
        int paySourceMboundView17 = 0;
        int OPEN_SESSIONMOMEYLAYOUTJavaLangObjectNullMboolean = 0;
        boolean sessionClassSHOWNEWOPENSESSION = false;
        int mboundView18mboundView181 = 0;
        com.rennero.gftdelivery.activity.uistate.EnumSessionClass sessionClass = this.sessionClass;
        int mboundView18mboundView182 = 0;
        int sessionClassMboolean = 0;
        int mboundView18mboundView183 = 0;
        boolean sessionClassSHOWSESSIONDETAILS = false;
        boolean sessionClassSHOWOPENSESSIONMONEYCALUCLATION = false;
        boolean sessionClassCLOSESESSIONSUMMARY = false;
        int NEWSESSIONBUTTONpaMboolean = 0;
        boolean sessionClassSELECTEDSESSION = false;
        java.lang.String titleOpenCashSession = null;

        // Runs when subtitle, sessions or a full rebind is pending, and reduces the subtitle to
        // one boolean: whether it equals "0".
        if ((dirtyFlags & 0x43L) != 0) {



                // A null subtitle leaves paymentSourceEquals false, so null is treated like any
                // value other than "0".
                if (paymentSource != null) {
                    // read paymentSource.equals("0")
                    paymentSourceEquals = paymentSource.equals("0");
                }
            if ((dirtyFlags & 0x41L) != 0) {
                if (paymentSourceEquals) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // The two visibilities are exact opposites. For example, a subtitle of "0" shows
            // closeButton, cashEdit, totalLabel and infoText and hides cashText and footerLayout.
            // A subtitle of "5" or null does the reverse.
            if ((dirtyFlags & 0x41L) != 0) {
                if (paymentSourceEquals) {
                        booleanAndroidViewViewGONE = android.view.View.VISIBLE;
                }
                else {
                        booleanAndroidViewViewGONE = android.view.View.GONE;
                }
                if (paymentSourceEquals) {
                        booleanAndroidViewViewGONE1 = android.view.View.GONE;
                }
                else {
                        booleanAndroidViewViewGONE1 = android.view.View.VISIBLE;
                }
            }

                // read !paymentSource.equals("0")
                paymentSourceEqualsMbooleanAndroidViewViewGONEMbooleanAndroidViewViewGONE1JavaLangObjectNull = !paymentSourceEquals;
            // Bit 0x40000000 is set only when the subtitle is not "0". It later lets the amounts
            // block recount the payments, so a change to the subtitle alone still yields a correct
            // payment count.
            if ((dirtyFlags & 0x43L) != 0) {
                if (paymentSourceEqualsMbooleanAndroidViewViewGONEMbooleanAndroidViewViewGONE1JavaLangObjectNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }


        // Runs when sessions or a full rebind is pending, and counts the payment entries.
        if ((dirtyFlags & 0x42L) != 0) {



                // A null Sessions object or a null payments list both leave the count at 0.
                if (sessions != null) {
                    // read sessions.payments
                    sessionsPayments = sessions.getPayments();
                }


                if (sessionsPayments != null) {
                    // read sessions.payments.size()
                    paymentsSizeInt = sessionsPayments.size();
                }


                // read sessions.payments.size() > 0
                paymentsSizeIntGt0 = (paymentsSizeInt) > (0);
            if ((dirtyFlags & 0x42L) != 0) {
                if (paymentsSizeIntGt0) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }



                // The count only decides headerLayout's visibility. For example, 3 payments gives
                // VISIBLE, and 0 payments or no list gives GONE.
                if (paymentsSizeIntGt0) {
                        paySourceMboundView17 = android.view.View.VISIBLE;
                }
                else {
                        paySourceMboundView17 = android.view.View.GONE;
                }
        }

        // Compares sessionClass by reference against five enum constants. At most one comparison
        // can be true, and null matches none of them.
        if ((dirtyFlags & 0x44L) != 0) {



                // read (sessionClass) == (SHOWOPENSESSIONMONEYCALUCLATION)
                sessionClassSHOWOPENSESSIONMONEYCALUCLATION = (sessionClass) == (com.rennero.gftdelivery.activity.uistate.EnumSessionClass.SHOWOPENSESSIONMONEYCALUCLATION);
                // read (sessionClass) == (CLOSESESSIONSUMMARY)
                sessionClassCLOSESESSIONSUMMARY = (sessionClass) == (com.rennero.gftdelivery.activity.uistate.EnumSessionClass.CLOSESESSIONSUMMARY);
                // read (sessionClass) == (SHOWSESSIONDETAILS)
                sessionClassSHOWSESSIONDETAILS = (sessionClass) == (com.rennero.gftdelivery.activity.uistate.EnumSessionClass.SHOWSESSIONDETAILS);
                // read (sessionClass) == (SELECTEDSESSION)
                sessionClassSELECTEDSESSION = (sessionClass) == (com.rennero.gftdelivery.activity.uistate.EnumSessionClass.SELECTEDSESSION);
                // read (sessionClass) == (SHOWNEWOPENSESSION)
                sessionClassSHOWNEWOPENSESSION = (sessionClass) == (com.rennero.gftdelivery.activity.uistate.EnumSessionClass.SHOWNEWOPENSESSION);
            if ((dirtyFlags & 0x44L) != 0) {
                if (sessionClassSHOWOPENSESSIONMONEYCALUCLATION) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (sessionClassCLOSESESSIONSUMMARY) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (sessionClassSHOWSESSIONDETAILS) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (sessionClassSELECTEDSESSION) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (sessionClassSHOWNEWOPENSESSION) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            // The results map to views as follows: SHOWOPENSESSIONMONEYCALUCLATION goes to
            // mLayoutSectionOne, SHOWSESSIONDETAILS to mLayoutSectionTwo, CLOSESESSIONSUMMARY to
            // mLayoutSectionThree, SELECTEDSESSION to mLayoutSectionFour, and SHOWNEWOPENSESSION
            // to totalCard. Each view is VISIBLE only for its own constant.
            if ((dirtyFlags & 0x44L) != 0) {



                if (sessionClassSHOWOPENSESSIONMONEYCALUCLATION) {
                        OPEN_SESSIONMOMEYLAYOUTJavaLangObjectNullMboolean = android.view.View.VISIBLE;
                }
                else {
                        OPEN_SESSIONMOMEYLAYOUTJavaLangObjectNullMboolean = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {



                if (sessionClassCLOSESESSIONSUMMARY) {
                        mboundView18mboundView181 = android.view.View.VISIBLE;
                }
                else {
                        mboundView18mboundView181 = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {



                if (sessionClassSHOWSESSIONDETAILS) {
                        mboundView18mboundView182 = android.view.View.VISIBLE;
                }
                else {
                        mboundView18mboundView182 = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {



                if (sessionClassSELECTEDSESSION) {
                        sessionClassMboolean = android.view.View.VISIBLE;
                }
                else {
                        sessionClassMboolean = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {



                if (sessionClassSHOWNEWOPENSESSION) {
                        mboundView18mboundView183 = android.view.View.VISIBLE;
                }
                else {
                        mboundView18mboundView183 = android.view.View.GONE;
                }
            }

        }
        // The mask 0x4a covers heading, sessions and a full rebind, because the six amount and
        // label texts depend on both the heading and the model.
        if ((dirtyFlags & 0x4aL) != 0) {



                // A null heading leaves headingEqualsNew false, so it is formatted like any
                // heading other than "new".
                if (heading != null) {
                    // read heading.equals("new")
                    headingEqualsNew = heading.equals("new");
                }
            // On a heading other than "new", the else branch sets the bits that the formatting
            // blocks below check. These are 0x80 for the start text, 0x80000 for closing cash,
            // 0x200000 for the session id, 0x800000 for opening cash, 0x8000000 for the total, and
            // 0x2000000000 for collected cash. The "new" branch sets none of these, so no
            // formatting runs for it.
            if ((dirtyFlags & 0x4aL) != 0) {
                if (headingEqualsNew) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (headingEqualsNew) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // Only needs heading or a full rebind (mask 0x48). The title string is looked up
            // through the toolbar's Resources.
            if ((dirtyFlags & 0x48L) != 0) {



                if (headingEqualsNew) {
                    // read @string/title_new_session
                    titleOpenCashSession = toolbar.getResources().getString(R.string.title_new_session);
                }
                else {
                    // read @string/title_session_details
                    titleOpenCashSession = toolbar.getResources().getString(R.string.title_session_details);
                }
            }
        }
        // Runs on bit 0x20 or a full rebind, and inverts the inherited loading flag.
        if ((dirtyFlags & 0x60L) != 0) {



                // read !isLoading
                notLoading = !isLoading;
            if ((dirtyFlags & 0x60L) != 0) {
                if (notLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }



                // titleLayout is shown while not loading and hidden while loading. For example,
                // loading set to true gives GONE.
                if (notLoading) {
                        booleanAndroidViewViewGONE2 = android.view.View.VISIBLE;
                }
                else {
                        booleanAndroidViewViewGONE2 = android.view.View.GONE;
                }
        }

        // No setter bit is in this mask. The block is entered only through bits set earlier in
        // this pass, by the heading step when it is not "new" or by the subtitle step when it is
        // not "0".
        if ((dirtyFlags & 0x2048a80080L) != 0) {

                // This repeats the payment count because the earlier count block runs only on
                // 0x42. For example, after setSubtitle("2") alone the flags are 0x1, the first
                // count is skipped and paymentsSizeInt would stay 0, so the count is taken here
                // instead.
                if ((dirtyFlags & 0x40000000L) != 0) {



                        if (sessions != null) {
                            // read sessions.payments
                            sessionsPayments = sessions.getPayments();
                        }


                        if (sessionsPayments != null) {
                            // read sessions.payments.size()
                            paymentsSizeInt = sessionsPayments.size();
                        }


                        // read sessions.payments.size() > 0
                        paymentsSizeIntGt0 = (paymentsSizeInt) > (0);
                    if ((dirtyFlags & 0x42L) != 0) {
                        if (paymentsSizeIntGt0) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                }
        // The String returned by getSessionDatetime, given the model and the text_started_at
        // resource, becomes toolbarSubtitle's text.
        if ((dirtyFlags & 0x80L) != 0) {



                // read ExtensionsKt.getSessionDatetime(sessions, @string/text_started_at)
                sessionsOpeningCash = com.rennero.gftdelivery.extensions.ExtensionsKt.getSessionDatetime(sessions, toolbarSubtitle.getResources().getString(R.string.text_started_at));
        }
        // With a null Sessions object the closing cash stays 0.0 and is still formatted through
        // the rs pattern, so cashText never shows a blank amount for a non-"new" heading.
        if ((dirtyFlags & 0x80000L) != 0) {



                if (sessions != null) {
                    // read sessions.getClosingCash()
                    sessionsClosingCash = sessions.getClosingCash();
                }
                // read String.format(@string/rs, sessions.getClosingCash())
                formatStringRootLocalizeImLastMonthRupeesStringSessionsGetClosingCash = java.lang.String.format(cashText.getResources().getString(R.string.rs), sessionsClosingCash);
        }
        // Opening cash is read if either cardText (0x800000) or the total (0x8000000) needs it, so
        // both uses share this single read.
        if ((dirtyFlags & 0x8800000L) != 0) {



                if (sessions != null) {
                    // read sessions.getOpeningCash()
                    sessionsOpeningCashDouble = sessions.getOpeningCash();
                }
            if ((dirtyFlags & 0x800000L) != 0) {


                    // read String.format(@string/rs, sessions.getOpeningCash())
                    formatStringRootLocalizeImLastMonthRupeesStringSessionsGetOpeningCash = java.lang.String.format(cardText.getResources().getString(R.string.rs), sessionsOpeningCashDouble);
            }
        }
        // Collected cash is read if either summaryText (0x2000000000) or the total (0x8000000)
        // needs it.
        if ((dirtyFlags & 0x2008000000L) != 0) {



                if (sessions != null) {
                    // read sessions.getCollectedAmount()
                    sessionsCollectedAmount = sessions.getCollectedAmount();
                }
            if ((dirtyFlags & 0x2000000000L) != 0) {


                    // read String.format(@string/rs, sessions.getCollectedAmount())
                    formatStringRootLocalizeImLastMonthRupeesStringSessionsGetCollectedAmount = java.lang.String.format(summaryText.getResources().getString(R.string.rs), sessionsCollectedAmount);
            }
            // The total is the sum of the two doubles read above, formatted once. For example,
            // 500.0 opening plus 1250.5 collected passes 1750.5 to the rs pattern for
            // billCountText.
            if ((dirtyFlags & 0x8000000L) != 0) {


                    // read String.format(@string/rs, sessions.getOpeningCash() + sessions.getCollectedAmount())
                    outCash = java.lang.String.format(billCountText.getResources().getString(R.string.rs), (sessionsOpeningCashDouble) + (sessionsCollectedAmount));
            }
        }
        // With a null Sessions object the id stays 0 and is still formatted into the text_session
        // pattern for summaryTitle.
        if ((dirtyFlags & 0x200000L) != 0) {



                if (sessions != null) {
                    // read sessions.getId()
                    OPEN_SESSIONMOMEYLAYOUTJavaLangObjectNull = sessions.getId();
                }
                // read String.format(@string/text_session, sessions.getId())
                formatStringSessionId = java.lang.String.format(summaryTitle.getResources().getString(R.string.text_session), OPEN_SESSIONMOMEYLAYOUTJavaLangObjectNull);
        }
        }
        // On a "new" heading the formatting blocks above were skipped, so these six locals are
        // still null. Each one is replaced with "" here, and the text setters below then write
        // empty text.
        if ((dirtyFlags & 0x4aL) != 0) {

                if (headingEqualsNew) {
                    // read ""
                    sessionsOpeningCash = "";
                }
                if (headingEqualsNew) {
                    // read ""
                    formatStringRootLocalizeImLastMonthRupeesStringSessionsGetClosingCash = "";
                }
                if (headingEqualsNew) {
                    // read ""
                    formatStringSessionId = "";
                }
                if (headingEqualsNew) {
                    // read ""
                    formatStringRootLocalizeImLastMonthRupeesStringSessionsGetOpeningCash = "";
                }
                if (headingEqualsNew) {
                    // read ""
                    outCash = "";
                }
                if (headingEqualsNew) {
                    // read ""
                    formatStringRootLocalizeImLastMonthRupeesStringSessionsGetCollectedAmount = "";
                }
        }
        // Decides denominationText's visibility from the subtitle and the payment count together.
        if ((dirtyFlags & 0x43L) != 0) {
                // payments are only shown when paymentSource is not "0"
                if (!paymentSourceEqualsMbooleanAndroidViewViewGONEMbooleanAndroidViewViewGONE1JavaLangObjectNull) {
                    paymentsSizeIntGt0 = false;
                }
            if ((dirtyFlags & 0x43L) != 0) {
                if (paymentsSizeIntGt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // For example, a subtitle of "2" with 3 payments shows denominationText. A
                // subtitle of "0" hides it whatever the count, and any subtitle with 0 payments
                // hides it too.
                if (paymentsSizeIntGt0) {
                    // read android.view.View.VISIBLE
                    NEWSESSIONBUTTONpaMboolean = android.view.View.VISIBLE;
                }
                else {
                    // read android.view.View.GONE
                    NEWSESSIONBUTTONpaMboolean = android.view.View.GONE;
                }
        }

        // The six text writes run on heading, sessions or a full rebind. The values they use were
        // computed above only when this same mask was dirty, so the texts are never written from
        // an empty snapshot.
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, formatStringRootLocalizeImLastMonthRupeesStringSessionsGetCollectedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashText, formatStringRootLocalizeImLastMonthRupeesStringSessionsGetClosingCash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardText, formatStringRootLocalizeImLastMonthRupeesStringSessionsGetOpeningCash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTitle, formatStringSessionId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarSubtitle, sessionsOpeningCash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billCountText, outCash);

        }
        // Click listeners are attached only on a full rebind. The two callback objects never
        // change and read this.listener at click time, so setListener needs no view update.
        if ((0x40L & dirtyFlags) != 0) {

            // closeButton carries id 1 and submitButton carries id 2. Attaching them only on 0x40
            // is enough because the callback objects never change.
            this.closeButton.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
        // Applies the paired subtitle visibilities computed at the start of the pass.
        if ((dirtyFlags & 0x41L) != 0) {

            this.closeButton.setVisibility(booleanAndroidViewViewGONE);
            this.cashText.setVisibility(booleanAndroidViewViewGONE1);
            this.cashEdit.setVisibility(booleanAndroidViewViewGONE);
            this.totalLabel.setVisibility(booleanAndroidViewViewGONE);
            this.footerLayout.setVisibility(booleanAndroidViewViewGONE1);
            this.infoText.setVisibility(booleanAndroidViewViewGONE);
        }
        // Applies the payment-count visibility to headerLayout.
        if ((dirtyFlags & 0x42L) != 0) {

            this.headerLayout.setVisibility(paySourceMboundView17);
        }
        // Writes all five section visibilities together, so switching sessionClass hides the old
        // section in the same pass that shows the new one.
        if ((dirtyFlags & 0x44L) != 0) {

            this.mLayoutSectionOne.setVisibility(OPEN_SESSIONMOMEYLAYOUTJavaLangObjectNullMboolean);
            this.mLayoutSectionTwo.setVisibility(mboundView18mboundView182);
            this.mLayoutSectionThree.setVisibility(mboundView18mboundView181);
            this.mLayoutSectionFour.setVisibility(sessionClassMboolean);
            this.totalCard.setVisibility(mboundView18mboundView183);
        }
        // The title changes only when heading or a full rebind is pending.
        if ((dirtyFlags & 0x48L) != 0) {

            this.toolbar.setTitle(titleOpenCashSession);
        }
        // Uses the combined subtitle-and-count result, not the plain count that headerLayout uses.
        if ((0x43L & dirtyFlags) != 0) {

            this.denominationText.setVisibility(NEWSESSIONBUTTONpaMboolean);
        }
        // Applies the loading visibility to titleLayout.
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleLayout.setVisibility(booleanAndroidViewViewGONE2);
        }
    }

    /**
     * Routes a numeric property id to its setter: 1 is the heading, 2 the session class, 36 the
     * sessions, 39 the listener and 81 the subtitle. It returns false for any other id and leaves
     * all state alone. A value of the wrong type for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setHeadingText((java.lang.String) variable);
        } else if (2 == variableId) {
            setSessionClass((com.rennero.gftdelivery.activity.uistate.EnumSessionClass) variable);
        } else if (36 == variableId) {
            setSessions((com.rennero.gftdelivery.model.Sessions) variable);
        } else if (39 == variableId) {
            setListener((com.rennero.gftdelivery.activity.callbacks.SessionListener) variable);
        } else if (81 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
