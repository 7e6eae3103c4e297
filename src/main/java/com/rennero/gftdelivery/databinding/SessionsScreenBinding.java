/*
 * Abstract binding for a session screen that keeps public references to its views and protected
 * bindable state: heading, subtitle, loading flag, sessions, session class and listener.
 * Subclasses pass every view to the constructor in a fixed order. The constructor stores a first
 * set of fields, then assigns a second set that reuse the same objects under other names, so each
 * pair of names points at one view. Sessions and session class can be read back through getters,
 * and the heading, subtitle, sessions, session class and listener change through abstract setters
 * that subclasses implement.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.rennero.gftdelivery.activity.callbacks.SessionListener;
import com.rennero.gftdelivery.activity.uistate.EnumSessionClass;
import com.rennero.gftdelivery.model.Sessions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.phappytech.library.CustomSeekBar;

public abstract class SessionsScreenBinding extends ViewDataBinding {
    /**
     * Bindable state is protected and starts as null or false; the abstract setters below are how
     * outside code changes it.
     */
    @Bindable
    protected String headingText;

    @Bindable
    protected boolean loading;

    @Bindable
    protected String subtitle;

    /**
     * getSessions returns this reference as it is, so it stays null until something assigns it.
     */
    @Bindable
    protected Sessions sessions;

    @Bindable
    protected EnumSessionClass sessionClass;

    @Bindable
    protected SessionListener listener;

    /**
     * First set of view fields; each is assigned straight from the constructor argument with the
     * same name.
     */
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView billCountText;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView cashText;
    @NonNull
    public final View cashDivider;
    @NonNull
    public final LinearLayout cashLayout;
    @NonNull
    public final CustomSeekBar cashSeekBar;
    @NonNull
    public final CustomSeekBar cardSeekBar;
    @NonNull
    public final CardView cashCard;
    @NonNull
    public final CardView collectionCard;
    @NonNull
    public final TextView collectionText;
    /**
     * The cash edit is held only under this name, while cardEdit and chequeEdit below also appear
     * as editDispencySummary and edtClosingCashSummary.
     */
    @NonNull
    public final EditText cashEdit;
    @NonNull
    public final EditText cardEdit;
    @NonNull
    public final EditText chequeEdit;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView denominationText;
    @NonNull
    public final ImageView expandImage;
    @NonNull
    public final LinearLayout expandedLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RelativeLayout headerContainer;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextInputLayout remarksInputLayout;
    @NonNull
    public final TextInputEditText remarksInput;
    /**
     * barChart and dashboardChart are the same HorizontalBarChart object.
     */
    @NonNull
    public final HorizontalBarChart barChart;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView billRecycler;
    @NonNull
    public final RecyclerView paymentRecycler;
    @NonNull
    public final RecyclerView sessionRecycler;
    @NonNull
    public final TextView listEmptyText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView summaryTitle;
    /**
     * toolbar has no second name, but toolbarTitle below is also exposed as txtSessionTitle.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CardView totalCard;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final AppCompatTextView toolbarTitle;
    @NonNull
    public final TextView toolbarSubtitle;
    @NonNull
    public final ImageView totalImage;
    @NonNull
    public final TextView cardText;
    @NonNull
    public final TextView chequeText;
    @NonNull
    public final TextView creditText;
    @NonNull
    public final TextView deliveredText;
    @NonNull
    public final TextView pendingText;
    @NonNull
    public final LinearLayout returnLayout;
    @NonNull
    public final TextView returnText;
    @NonNull
    public final TextView returnAmountText;
    @NonNull
    public final TextView rescheduledText;
    @NonNull
    public final TextView cancelledText;
    @NonNull
    public final TextView undeliveredText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView startTimeText;
    /**
     * endTimeText is the same TextView as txtRefundCashCollect, and startTimeText is the same as
     * txtOpeningCashSummary.
     */
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView sessionText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView storeText;
    @NonNull
    public final TextView userText;
    @NonNull
    public final TextView vehicleText;
    @NonNull
    public final TextView tripText;
    @NonNull
    public final TextView walletText;
    @NonNull
    public final TextView excessText;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final ImageView titleImage;

    /**
     * Second set of fields: each aliases a view passed to the constructor, and most were already
     * stored above. closingView and cashDivider are one View, so a change through either name
     * shows on the same widget.
     */
    @NonNull public final View closingView;
    @NonNull public final LinearLayout closingsummaryLayout;
    @NonNull public final CardView dasgboardPiechartCardView;
    @NonNull public final CardView dasgboardPiechartCardViewSessionClose;
    /**
     * Same EditText as cardEdit.
     */
    @NonNull public final EditText editDispencySummary;
    /**
     * Same EditText as chequeEdit.
     */
    @NonNull public final EditText edtClosingCashSummary;
    /**
     * Same TextView as dateText.
     */
    @NonNull public final TextView excessAmountCloseSession;
    @NonNull public final ImageView lastWeekImage;
    @NonNull public final LinearLayout layOpenSessionModePayment;
    /**
     * openingCashEdit and openingCashEdittext are the same objects as remarksInputLayout and
     * remarksInput.
     */
    @NonNull public final TextInputLayout openingCashEdit;
    @NonNull public final TextInputEditText openingCashEdittext;
    /**
     * todayImage is totalImage, yesterdayImage is titleImage and lastWeekImage is expandImage.
     */
    @NonNull public final ImageView todayImage;
    @NonNull public final TextView txtClosingCashSummary;
    /**
     * txtClosingSummary is the LinearLayout also held as returnLayout.
     */
    @NonNull public final LinearLayout txtClosingSummary;
    @NonNull public final TextView txtRefundCashCollect;
    @NonNull public final ImageView yesterdayImage;
    /**
     * closingCashLayout is the only field holding the pendingLayout argument.
     */
    @NonNull public final LinearLayout closingCashLayout;
    @NonNull public final HorizontalBarChart dashboardChart;
    /**
     * The RecyclerViews pair up as follows: recyclerMoneyCalculation is sessionRecycler,
     * recyclerSessionClose is billRecycler and recyclerSessionDetails is paymentRecycler.
     */
    @NonNull public final RecyclerView recyclerMoneyCalculation;
    @NonNull public final RecyclerView recyclerSessionClose;
    @NonNull public final RecyclerView recyclerSessionDetails;
    /**
     * sessionDetailsProgress is cardSeekBar and sessionProgress is cashSeekBar.
     */
    @NonNull public final CustomSeekBar sessionDetailsProgress;
    @NonNull public final CustomSeekBar sessionProgress;
    @NonNull public final CardView sessionView;
    /**
     * The three count fields are balanceText, collectionText and listEmptyText under other names,
     * in that order.
     */
    @NonNull public final TextView txtCancelledCount;
    @NonNull public final TextView txtDeliveredCount;
    @NonNull public final TextView txtRescheduledCount;
    /**
     * txtCashEntryLabel is the only field holding the pendingLabel argument.
     */
    @NonNull public final TextView txtCashEntryLabel;
    @NonNull public final TextView txtClosingCashLabel;
    @NonNull public final TextView txtClosingMoney;
    @NonNull public final TextView txtCollectedAmount;
    @NonNull public final TextView txtCollectedAmountSummary;
    /**
     * txtCurrencySymbol is sessionText.
     */
    @NonNull public final TextView txtCurrencySymbol;
    /**
     * The txtDetails fields reuse TextViews held above: CashOut is walletText, ClosingCash is
     * cancelledText, CollectedAmount is storeText, Discrepancy is undeliveredText, EndDate is
     * statusText, OpeningCash is distanceText, SessionTotal is chequeText and StartDate is
     * vehicleText.
     */
    @NonNull public final TextView txtDetailsCashOut;
    @NonNull public final TextView txtDetailsClosingCash;
    @NonNull public final TextView txtDetailsCollectedAmount;
    @NonNull public final TextView txtDetailsDiscrepancy;
    @NonNull public final TextView txtDetailsEndDate;
    @NonNull public final TextView txtDetailsOpeningCash;
    @NonNull public final TextView txtDetailsSessionTotal;
    @NonNull public final TextView txtDetailsStartDate;
    /**
     * The discrepancy label, message and title are returnText, totalText and returnAmountText.
     */
    @NonNull public final TextView txtDiscrepancyLabel;
    @NonNull public final TextView txtDiscrepancyMessage;
    @NonNull public final TextView txtDiscrepancyTitle;
    /**
     * txtOpeningCash is the only field holding the amountLabel argument.
     */
    @NonNull public final TextView txtOpeningCash;
    @NonNull public final TextView txtOpeningCashSummary;
    @NonNull public final AppCompatTextView txtSessionTitle;
    @NonNull public final TextView txtSessionTotal;
    @NonNull public final TextView txtStartDate;
    /**
     * openSubmit is submitButton and llSessionCreateView is headerContainer.
     */
    @NonNull public final Button openSubmit;
    @NonNull public final RelativeLayout llSessionCreateView;

    /**
     * Arguments are matched by position only. Many share a type such as TextView, EditText or
     * RecyclerView, so swapping two of them still compiles and rebinds both the first field and
     * its alias to the wrong view.
     */
    protected SessionsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View anchorView, TextView amountLabel, TextView amountText
        , RelativeLayout amountLayout, RelativeLayout balanceLayout
        , TextView balanceText, TextView billCountText, RelativeLayout billLayout
        , TextView billLabel, RelativeLayout bottomLayout, Button closeButton
        , TextView cashText, View cashDivider, LinearLayout cashLayout
        , CustomSeekBar cashSeekBar, CustomSeekBar cardSeekBar
        , CardView cashCard, CardView collectionCard, TextView collectionText
        , View collectionDivider, EditText cashEdit, EditText cardEdit
        , EditText chequeEdit, EditText creditEdit, TextView dateText
        , LinearLayout dateLayout, TextView dateLabel, EditText denominationEdit
        , LinearLayout denominationLayout, ImageView denominationImage
        , TextView denominationText, LinearLayout detailLayout, ImageView detailImage
        , LinearLayout expandLayout, ImageView expandImage, LinearLayout expandedLayout
        , LinearLayout footerLayout, RelativeLayout footerContainer
        , LinearLayout headerLayout, RelativeLayout headerContainer
        , TextView headerLabel, TextView headerHint, Button submitButton
        , TextView infoText, TextInputLayout remarksInputLayout
        , TextInputEditText remarksInput, HorizontalBarChart barChart
        , HorizontalBarChart paymentChart, ProgressBar progressBar
        , View progressOverlay, RecyclerView billRecycler
        , RecyclerView paymentRecycler, RecyclerView sessionRecycler
        , TextView listLabel, TextView listEmptyText, AppBarLayout appBarLayout
        , ImageView backImage, CardView summaryCard, TextView summaryText
        , TextView summaryTitle, Toolbar toolbar, CardView totalCard
        , TextView totalLabel, TextView totalText, AppCompatTextView toolbarTitle
        , TextView toolbarSubtitle, LinearLayout totalLayout, ImageView totalImage
        , TextView cashLabel, TextView cardLabel, TextView cardText
        , TextView chequeText, TextView creditText, TextView chequeLabel
        , TextView creditLabel, TextView deliveredLabel, TextView deliveredText
        , TextView pendingLabel, LinearLayout pendingLayout, TextView pendingText
        , LinearLayout returnLayout, TextView returnLabel, TextView returnText
        , TextView returnAmountText, TextView rescheduledLabel
        , TextView cancelledLabel, TextView undeliveredLabel
        , TextView rescheduledText, TextView cancelledText
        , TextView undeliveredText, TextView distanceText, TextView durationText
        , TextView startTimeText, TextView endTimeText, TextView sessionLabel
        , TextView sessionText, TextView statusLabel, TextView statusText
        , TextView storeText, TextView userText, TextView vehicleText
        , TextView tripText, TextView tripLabel, TextView walletText
        , TextView excessText, View topDivider, View middleDivider
        , View bottomDivider, View footerDivider, RelativeLayout titleLayout
        , LinearLayout titleContainer, ImageView titleImage) {
        // The component, root and observed-field count go to ViewDataBinding before any view field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.billCountText = billCountText;
        this.closeButton = closeButton;
        this.cashText = cashText;
        this.cashDivider = cashDivider;
        this.cashLayout = cashLayout;
        this.cashSeekBar = cashSeekBar;
        this.cardSeekBar = cardSeekBar;
        this.cashCard = cashCard;
        this.collectionCard = collectionCard;
        this.collectionText = collectionText;
        this.cashEdit = cashEdit;
        this.cardEdit = cardEdit;
        this.chequeEdit = chequeEdit;
        this.dateText = dateText;
        this.denominationText = denominationText;
        this.expandImage = expandImage;
        this.expandedLayout = expandedLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.headerContainer = headerContainer;
        this.submitButton = submitButton;
        this.infoText = infoText;
        this.remarksInputLayout = remarksInputLayout;
        this.remarksInput = remarksInput;
        this.barChart = barChart;
        this.progressBar = progressBar;
        this.billRecycler = billRecycler;
        this.paymentRecycler = paymentRecycler;
        this.sessionRecycler = sessionRecycler;
        this.listEmptyText = listEmptyText;
        this.summaryText = summaryText;
        this.summaryTitle = summaryTitle;
        this.toolbar = toolbar;
        this.totalCard = totalCard;
        this.totalLabel = totalLabel;
        this.totalText = totalText;
        this.toolbarTitle = toolbarTitle;
        this.toolbarSubtitle = toolbarSubtitle;
        this.totalImage = totalImage;
        this.cardText = cardText;
        this.chequeText = chequeText;
        this.creditText = creditText;
        this.deliveredText = deliveredText;
        this.pendingText = pendingText;
        this.returnLayout = returnLayout;
        this.returnText = returnText;
        this.returnAmountText = returnAmountText;
        this.rescheduledText = rescheduledText;
        this.cancelledText = cancelledText;
        this.undeliveredText = undeliveredText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.sessionText = sessionText;
        this.statusText = statusText;
        this.storeText = storeText;
        this.userText = userText;
        this.vehicleText = vehicleText;
        this.tripText = tripText;
        this.walletText = walletText;
        this.excessText = excessText;
        this.titleLayout = titleLayout;
        this.titleImage = titleImage;
        // From here each alias takes an argument already stored above, except pendingLayout,
        // pendingLabel and amountLabel, which are stored only through their alias.
        this.closingView = cashDivider;
        this.closingsummaryLayout = cashLayout;
        this.dasgboardPiechartCardView = cashCard;
        this.dasgboardPiechartCardViewSessionClose = collectionCard;
        this.editDispencySummary = cardEdit;
        this.edtClosingCashSummary = chequeEdit;
        this.excessAmountCloseSession = dateText;
        this.lastWeekImage = expandImage;
        this.layOpenSessionModePayment = expandedLayout;
        this.openingCashEdit = remarksInputLayout;
        this.openingCashEdittext = remarksInput;
        this.todayImage = totalImage;
        this.txtClosingCashSummary = pendingText;
        this.txtClosingSummary = returnLayout;
        this.txtRefundCashCollect = endTimeText;
        this.yesterdayImage = titleImage;
        this.closingCashLayout = pendingLayout;
        this.dashboardChart = barChart;
        this.recyclerMoneyCalculation = sessionRecycler;
        this.recyclerSessionClose = billRecycler;
        this.recyclerSessionDetails = paymentRecycler;
        this.sessionDetailsProgress = cardSeekBar;
        this.sessionProgress = cashSeekBar;
        this.sessionView = totalCard;
        this.txtCancelledCount = balanceText;
        this.txtDeliveredCount = collectionText;
        this.txtRescheduledCount = listEmptyText;
        this.txtCashEntryLabel = pendingLabel;
        this.txtClosingCashLabel = excessText;
        this.txtClosingMoney = durationText;
        this.txtCollectedAmount = amountText;
        this.txtCollectedAmountSummary = userText;
        this.txtCurrencySymbol = sessionText;
        this.txtDetailsCashOut = walletText;
        this.txtDetailsClosingCash = cancelledText;
        this.txtDetailsCollectedAmount = storeText;
        this.txtDetailsDiscrepancy = undeliveredText;
        this.txtDetailsEndDate = statusText;
        this.txtDetailsOpeningCash = distanceText;
        this.txtDetailsSessionTotal = chequeText;
        this.txtDetailsStartDate = vehicleText;
        this.txtDiscrepancyLabel = returnText;
        this.txtDiscrepancyMessage = totalText;
        this.txtDiscrepancyTitle = returnAmountText;
        this.txtOpeningCash = amountLabel;
        this.txtOpeningCashSummary = startTimeText;
        this.txtSessionTitle = toolbarTitle;
        this.txtSessionTotal = creditText;
        this.txtStartDate = tripText;
        this.openSubmit = submitButton;
        this.llSessionCreateView = headerContainer;
    }

    /**
     * Returns the stored session class as it is; it is null until one is assigned.
     */
    @Nullable
    public EnumSessionClass getSessionClass() {
        return sessionClass;
    }

    /**
     * Returns the stored sessions object as it is; it is null until one is assigned.
     */
    @Nullable
    public Sessions getSessions() {
        return sessions;
    }

    /**
     * These setters are abstract, so the concrete binding decides how each new value is stored and
     * passed on to the views.
     */
    public abstract void setHeadingText(@Nullable String headingText);

    public abstract void setSessionClass(@Nullable EnumSessionClass sessionClass);

    public abstract void setSessions(@Nullable Sessions sessions);

    public abstract void setListener(@Nullable SessionListener listener);

    public abstract void setSubtitle(@Nullable String subtitle);

}
