/*
 * Maps Android layout resources to the data-binding classes that wrap their inflated views.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a local number from 1 to 90.
 * getDataBinder then checks the root view's tag and sends that number to one of two switch
 * methods, and the matching case builds the binding after comparing the tag with its expected
 * string. getLayoutId runs the reverse path from a tag string back to a resource id,
 * convertBrIdToString turns a bindable-property index into its name, and collectDependencies
 * returns further mappers to consult. Every table is static, filled once by a static initializer
 * and only read afterwards.
 */
package com.rennero.gftdelivery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.databinding.AboutDataBindingImpl;
import com.rennero.gftdelivery.databinding.BillDetailBinding2;
import com.rennero.gftdelivery.databinding.BillDetailBinding3;
import com.rennero.gftdelivery.databinding.BillItemBinding;
import com.rennero.gftdelivery.databinding.BillItemBinding3;
import com.rennero.gftdelivery.databinding.BillItemBindingImpl;
import com.rennero.gftdelivery.databinding.BillListBinding2;
import com.rennero.gftdelivery.databinding.BillListBindingImpl;
import com.rennero.gftdelivery.databinding.BillListBindingImpl2;
import com.rennero.gftdelivery.databinding.BillListBindingImpl3;
import com.rennero.gftdelivery.databinding.CameraBinding;
import com.rennero.gftdelivery.databinding.CameraDialogBindingImpl;
import com.rennero.gftdelivery.databinding.CapturePaymentBinding;
import com.rennero.gftdelivery.databinding.CashCollectionBinding;
import com.rennero.gftdelivery.databinding.CashSummaryBindingImpl;
import com.rennero.gftdelivery.databinding.ConfirmDeliveryBindingImpl;
import com.rennero.gftdelivery.databinding.DashboardBinding;
import com.rennero.gftdelivery.databinding.DashboardBinding2;
import com.rennero.gftdelivery.databinding.DashboardBinding3;
import com.rennero.gftdelivery.databinding.DashboardItemBindingImpl;
import com.rennero.gftdelivery.databinding.DatePickerBindingImpl;
import com.rennero.gftdelivery.databinding.DatePickerDialogBinding;
import com.rennero.gftdelivery.databinding.DateFilterBindingImpl;
import com.rennero.gftdelivery.databinding.DeliveryBillDetailBinding;
import com.rennero.gftdelivery.databinding.DeliveryBillDetailsBinding;
import com.rennero.gftdelivery.databinding.DeliveryBillItemBindingImpl;
import com.rennero.gftdelivery.databinding.DeliveryDateBindingImpl;
import com.rennero.gftdelivery.databinding.DeliveryDetailsBinding;
import com.rennero.gftdelivery.databinding.DeliveryItemBinding;
import com.rennero.gftdelivery.databinding.DeliveryListBindingImpl;
import com.rennero.gftdelivery.databinding.DeliveryStatusBindingImpl;
import com.rennero.gftdelivery.databinding.DropDownCardBindingImpl;
import com.rennero.gftdelivery.databinding.FilterSheetBinding;
import com.rennero.gftdelivery.databinding.FragmentSessionBindingImpl;
import com.rennero.gftdelivery.databinding.ImageUploadBinding;
import com.rennero.gftdelivery.databinding.ItemDataBindingImpl;
import com.rennero.gftdelivery.databinding.ItemQtyBinding;
import com.rennero.gftdelivery.databinding.LanguageItemBindingImpl;
import com.rennero.gftdelivery.databinding.LanguageSelectionBindingImpl;
import com.rennero.gftdelivery.databinding.LoginBinding;
import com.rennero.gftdelivery.databinding.LoginBinding2;
import com.rennero.gftdelivery.databinding.LoginBindingImpl;
import com.rennero.gftdelivery.databinding.MainActivityBindingImpl;
import com.rennero.gftdelivery.databinding.MainTabsBinding;
import com.rennero.gftdelivery.databinding.OrderDetailsBindingImpl;
import com.rennero.gftdelivery.databinding.OrderItemBinding;
import com.rennero.gftdelivery.databinding.OtpVerificationBinding;
import com.rennero.gftdelivery.databinding.OtpVerifyBindingImpl;
import com.rennero.gftdelivery.databinding.PhoneFormBindingImpl;
import com.rennero.gftdelivery.databinding.PickupHeaderBindingImpl;
import com.rennero.gftdelivery.databinding.PickupReasonBindingImpl;
import com.rennero.gftdelivery.databinding.PodImageBinding;
import com.rennero.gftdelivery.databinding.PodScreenBinding;
import com.rennero.gftdelivery.databinding.PodsImageBindingImpl;
import com.rennero.gftdelivery.databinding.ProgressLayoutBindingImpl;
import com.rennero.gftdelivery.databinding.RadioRowBindingImpl;
import com.rennero.gftdelivery.databinding.RecyclerViewBindingImpl;
import com.rennero.gftdelivery.databinding.ReceiverSignatureBindingImpl;
import com.rennero.gftdelivery.databinding.ReschedulePanelBindingImpl;
import com.rennero.gftdelivery.databinding.ReschedulePanelBindingImpl2;
import com.rennero.gftdelivery.databinding.RideRequestBindingImpl;
import com.rennero.gftdelivery.databinding.ScanPreviewBindingImpl;
import com.rennero.gftdelivery.databinding.SchedulePickUpBinding;
import com.rennero.gftdelivery.databinding.SessionCardBinding;
import com.rennero.gftdelivery.databinding.SessionItemBinding3;
import com.rennero.gftdelivery.databinding.SessionListBinding2;
import com.rennero.gftdelivery.databinding.SessionsBindingImpl;
import com.rennero.gftdelivery.databinding.SettingsBinding;
import com.rennero.gftdelivery.databinding.SettingsBinding2;
import com.rennero.gftdelivery.databinding.SettingsBindingImpl;
import com.rennero.gftdelivery.databinding.SignatureBindingImpl;
import com.rennero.gftdelivery.databinding.StartSessionBinding;
import com.rennero.gftdelivery.databinding.StoreCardBinding;
import com.rennero.gftdelivery.databinding.StoreSelectionBinding;
import com.rennero.gftdelivery.databinding.TabbedPagerBindingImpl;
import com.rennero.gftdelivery.databinding.TenderListBinding;
import com.rennero.gftdelivery.databinding.TodayPickupBinding;
import com.rennero.gftdelivery.databinding.TodaySummaryBinding;
import com.rennero.gftdelivery.databinding.TopListBindingImpl;
import com.rennero.gftdelivery.databinding.UserItemBinding;
import com.rennero.gftdelivery.databinding.VehicleItemBindingImpl;
import com.rennero.gftdelivery.databinding.VehicleListBindingImpl;
import com.rennero.gftdelivery.databinding.ZoomImageBinding;
import com.rennero.gftdelivery.databinding.CountrySearchBindingImpl;
import com.rennero.gftdelivery.databinding.CheckableStatusBindingImpl;
import com.rennero.gftdelivery.databinding.AddPhotoBindingImpl;
import com.rennero.gftdelivery.databinding.CashCountBinding;
import com.rennero.gftdelivery.databinding.BottomRecyclerBindingImpl;
import com.rennero.gftdelivery.databinding.AmountBinding;
import com.rennero.gftdelivery.databinding.BalanceAmountBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract, which the data-binding runtime queries for a
 * ViewDataBinding belonging to a layout. It holds no instance state, because every field is static
 * and final, so any number of instances share the same tables and behave alike. A lookup this
 * mapper does not recognise gives null or 0 rather than an exception, which tells the caller to
 * ask another mapper. Only a recognised layout whose root view has a missing or unexpected tag
 * makes it throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not one of ours". No layout may therefore be given 0. The numbers
   * run from 1 to 90 without gaps, in ascending order of layout name, and each one serves both as
   * a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in a switch method. Adding a layout
   * inside this sorted run shifts every later number, so the lookup table, both switch methods and
   * the group split must stay consistent.
   */
  private static final int LAYOUT_ABOUTLISTITEMS = 1;

  private static final int LAYOUT_ACTIVITYBILLDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 3;

  private static final int LAYOUT_ACTIVITYCONFRIRMDELIVERY = 4;

  private static final int LAYOUT_ACTIVITYCREATEBILL = 5;

  private static final int LAYOUT_ACTIVITYCREATESESSION = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAKEPAYMENT = 9;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 10;

  private static final int LAYOUT_ACTIVITYORDERDETAILSNEW = 11;

  private static final int LAYOUT_ACTIVITYORDERLIST = 12;

  private static final int LAYOUT_ACTIVITYPAYMENT = 13;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 14;

  private static final int LAYOUT_ACTIVITYSTORESELECTION = 15;

  private static final int LAYOUT_ACTIVITYVEHICLESELECTION = 16;

  private static final int LAYOUT_ACTIVITYVERIFYOTP = 17;

  private static final int LAYOUT_BILLDATEFORRESHDULECANCEL = 18;

  private static final int LAYOUT_BILLDETAILSNEW = 19;

  private static final int LAYOUT_BILLLISTFRAGMENT = 20;

  private static final int LAYOUT_BILLSMYBILLS = 21;

  private static final int LAYOUT_BOTTOMSETTINGSHEET = 22;

  private static final int LAYOUT_BOTTOMSHEETUPLOAD = 23;

  private static final int LAYOUT_BOTTOMSHEETDATEPICKERDIALOG = 24;

  private static final int LAYOUT_CAMERAINTENTACTIVITY = 25;

  private static final int LAYOUT_CANCELORDER = 26;

  private static final int LAYOUT_CHANGEGETBILLFORDELIVERYBOTTOM = 27;

  private static final int LAYOUT_CONFIRMDELIVERY = 28;

  private static final int LAYOUT_CUSTOMERSIGNATUREACTIVITY = 29;

  private static final int LAYOUT_DASHFORMYRECYLER = 30;

  private static final int LAYOUT_DELIVERYREVICVEDBOTTOMSHEET = 31;

  private static final int LAYOUT_FILTERLAYOUTSCREENBOTTOM = 32;

  private static final int LAYOUT_FILTERSCREENCONDITION = 33;

  private static final int LAYOUT_FRAGMENTABOUT = 34;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 35;

  /**
   * This is 36, one above LAYOUT_FRAGMENTDASHBOARD, because "fragment_dashboard" sorts before
   * "fragment_dashboard1" as its prefix. The two are separate resources with separate numbers and
   * tags, and neither case accepts the other's tag.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD1 = 36;

  private static final int LAYOUT_FRAGMENTSESSION = 37;

  private static final int LAYOUT_FRAGMENTSETTINGS = 38;

  private static final int LAYOUT_GETBILLFORDELIVERYBOTTOM = 39;

  private static final int LAYOUT_IMAGESPODLAYOUT = 40;

  private static final int LAYOUT_IMAGESPODLAYOUTNEW = 41;

  private static final int LAYOUT_INFLATELANGUAGESELECTION = 42;

  private static final int LAYOUT_INFLATEORDERDETAILS = 43;

  private static final int LAYOUT_INFLATEORDERDETAILSNEW = 44;

  private static final int LAYOUT_INFLATEORDERLIST = 45;

  private static final int LAYOUT_INFLATERETURNITEMSNEW = 46;

  private static final int LAYOUT_INFLATESESSIONLIST = 47;

  private static final int LAYOUT_INFLATESTORELIST = 48;

  private static final int LAYOUT_INFLATEVEHICLELIST = 49;

  /**
   * Number 50 is the last layout handled by getBindingForFirstGroup, since (50 - 1) / 50 is 0
   * under integer division. Its case must stay in that method, because getDataBinder never sends
   * group 0 to the second switch.
   */
  private static final int LAYOUT_INITBOTTOMLAYOUT = 50;

  /**
   * Number 51 is the first layout routed to getBindingForSecondGroup, because (51 - 1) / 50 is 1.
   * If this constant and its case were split across the two switch methods, getDataBinder would
   * reach a switch without a matching case and get null.
   */
  private static final int LAYOUT_INITIALCAMERAUPLOADPODLAYOUT = 51;

  private static final int LAYOUT_LAYOUTCHECKBOXFORSELECT = 52;

  private static final int LAYOUT_LAYOUTFILTERTOPHEADING = 53;

  private static final int LAYOUT_LAYOUTFORDISPLAYPOD = 54;

  private static final int LAYOUT_LAYOUTFORRECYLERBOTTOM = 55;

  private static final int LAYOUT_LAYOUTFORSECOUNDDATEPICKER = 56;

  private static final int LAYOUT_LAYOUTFORZAKAYMENUCLICK = 57;

  private static final int LAYOUT_LAYOUTSETTINGBOTTOMSHEET = 58;

  private static final int LAYOUT_LAYOUTTENDERCASH = 59;

  private static final int LAYOUT_LAYOUTWITHPENDIGONTHEWAY = 60;

  private static final int LAYOUT_MYBILLSFRAGMENT = 61;

  private static final int LAYOUT_MYHOMEFRAGMNETS = 62;

  private static final int LAYOUT_NEWLAYOUTFORDASHBOARD = 63;

  private static final int LAYOUT_NEWLOGINLAYOUTS = 64;

  private static final int LAYOUT_NUMBERLAYOUTBOTTOM = 65;

  private static final int LAYOUT_PAYMENTACTIVITY = 66;

  private static final int LAYOUT_PAYMENTMETHODWITHOTP = 67;

  private static final int LAYOUT_PROOFOFDELIVERYSCREEN = 68;

  private static final int LAYOUT_RECYLERVIEWYOUTUBEFORMATLAYOUT = 69;

  private static final int LAYOUT_RESCHEDULEACTIVITY = 70;

  private static final int LAYOUT_RESCHEDULELAYOUTFORDELIVERYBOTTOM = 71;

  private static final int LAYOUT_RETURNITEMSBOTTOM = 72;

  private static final int LAYOUT_SESSIONCLOSEPAYMENTSUMMARY = 73;

  private static final int LAYOUT_SESSIONDATES = 74;

  private static final int LAYOUT_SESSIONFRAGMENTHOME = 75;

  private static final int LAYOUT_SESSIONSLAYOUT = 76;

  private static final int LAYOUT_SETTINGFORAPPLICATION = 77;

  private static final int LAYOUT_SETTINGSMEMBERS = 78;

  private static final int LAYOUT_SETTINGSRADIOBUTTON = 79;

  private static final int LAYOUT_SINGLEVECTORLAYOUT = 80;

  private static final int LAYOUT_SPINNERLAY = 81;

  private static final int LAYOUT_STARTSESSIONLAYOUT = 82;

  private static final int LAYOUT_TEMPFILE = 83;

  private static final int LAYOUT_TENDERLAYOUTLIST = 84;

  private static final int LAYOUT_TEXTSPINNERCONTACT = 85;

  private static final int LAYOUT_UPLOADIMAGEPOD = 86;

  private static final int LAYOUT_UPLOADPRESCRIPTION = 87;

  private static final int LAYOUT_VALIDATEOTPBOTTOMWHILEPAYMENT = 88;

  private static final int LAYOUT_VALIDATEOTPVALUES = 89;

  /**
   * Number 90 is the highest local id and still falls in group 1, because (90 - 1) / 50 is 1.
   * Numbers 91 to 100 would also map to group 1. From 101 upward the group becomes 2, which
   * getDataBinder does not test, so such a layout would get null.
   */
  private static final int LAYOUT_VECTORSELECTBOTTOMSHEEET = 90;

  /**
   * Turns an R.layout resource id into one of the local numbers above. Resource ids are large,
   * scattered integers, so a sparse array keyed by them stays compact and is searched by binary
   * search over its sorted keys. A capacity of 90 matches the 90 puts in the static block, so the
   * backing arrays do not grow while the table is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Runs once when this class is initialised, before any method can read the table. Each put
    // pairs one layout resource with its local number. A layout left out here would be unknown to
    // getDataBinder, which would return null for it. If the same resource key were put twice, only
    // the last value would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_list_items, LAYOUT_ABOUTLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confrirm_delivery, LAYOUT_ACTIVITYCONFRIRMDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_bill, LAYOUT_ACTIVITYCREATEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_session, LAYOUT_ACTIVITYCREATESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_payment, LAYOUT_ACTIVITYMAKEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details_new, LAYOUT_ACTIVITYORDERDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splashscreen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_selection, LAYOUT_ACTIVITYSTORESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_selection, LAYOUT_ACTIVITYVEHICLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_date_for_reshdule_cancel, LAYOUT_BILLDATEFORRESHDULECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_details_new, LAYOUT_BILLDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_list_fragment, LAYOUT_BILLLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bills_mybills, LAYOUT_BILLSMYBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_setting_sheet, LAYOUT_BOTTOMSETTINGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_upload, LAYOUT_BOTTOMSHEETUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_datepicker_dialog, LAYOUT_BOTTOMSHEETDATEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_intent_activity, LAYOUT_CAMERAINTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_order, LAYOUT_CANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_get_bill_for_delivery_bottom, LAYOUT_CHANGEGETBILLFORDELIVERYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_delivery, LAYOUT_CONFIRMDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_signature_activity, LAYOUT_CUSTOMERSIGNATUREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_for_myrecyler, LAYOUT_DASHFORMYRECYLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_revicved_bottom_sheet, LAYOUT_DELIVERYREVICVEDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_screen_bottom, LAYOUT_FILTERLAYOUTSCREENBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_screen_condition, LAYOUT_FILTERSCREENCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard1, LAYOUT_FRAGMENTDASHBOARD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session, LAYOUT_FRAGMENTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_bill_for_delivery_bottom, LAYOUT_GETBILLFORDELIVERYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.images_pod_layout, LAYOUT_IMAGESPODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.images_pod_layout_new, LAYOUT_IMAGESPODLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_language_selection, LAYOUT_INFLATELANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_order_details, LAYOUT_INFLATEORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_order_details_new, LAYOUT_INFLATEORDERDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_order_list, LAYOUT_INFLATEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_return_items_new, LAYOUT_INFLATERETURNITEMSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_session_list, LAYOUT_INFLATESESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_store_list, LAYOUT_INFLATESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_vehicle_list, LAYOUT_INFLATEVEHICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.init_bottom_layout, LAYOUT_INITBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.initial_camera_upload_pod_layout, LAYOUT_INITIALCAMERAUPLOADPODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkbox_for_select, LAYOUT_LAYOUTCHECKBOXFORSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_top_heading, LAYOUT_LAYOUTFILTERTOPHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_for_display_pod, LAYOUT_LAYOUTFORDISPLAYPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_for_recyler_bottom, LAYOUT_LAYOUTFORRECYLERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_for_secound_date_picker, LAYOUT_LAYOUTFORSECOUNDDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_for_zakay_menu_click, LAYOUT_LAYOUTFORZAKAYMENUCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_bottom_sheet, LAYOUT_LAYOUTSETTINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tender_cash, LAYOUT_LAYOUTTENDERCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_withpendig_ontheway, LAYOUT_LAYOUTWITHPENDIGONTHEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_bills_fragment, LAYOUT_MYBILLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_home_fragmnets, LAYOUT_MYHOMEFRAGMNETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_layout_for_dashboard, LAYOUT_NEWLAYOUTFORDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_login_layouts, LAYOUT_NEWLOGINLAYOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.number_layout_bottom, LAYOUT_NUMBERLAYOUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_activity, LAYOUT_PAYMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_with_otp, LAYOUT_PAYMENTMETHODWITHOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.proof_of_delivery_screen, LAYOUT_PROOFOFDELIVERYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recylerview_youtube_format_layout, LAYOUT_RECYLERVIEWYOUTUBEFORMATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reschedule_activity, LAYOUT_RESCHEDULEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reschedule_layout_for_delivery_bottom, LAYOUT_RESCHEDULELAYOUTFORDELIVERYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.return_items_bottom, LAYOUT_RETURNITEMSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_close_payment_summary, LAYOUT_SESSIONCLOSEPAYMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_dates, LAYOUT_SESSIONDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_fragment_home, LAYOUT_SESSIONFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sessions_layout, LAYOUT_SESSIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_for_application, LAYOUT_SETTINGFORAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_members, LAYOUT_SETTINGSMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_radiobutton, LAYOUT_SETTINGSRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_vector_layout, LAYOUT_SINGLEVECTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_lay, LAYOUT_SPINNERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_session_layout, LAYOUT_STARTSESSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_file, LAYOUT_TEMPFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tenderlayout_list, LAYOUT_TENDERLAYOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_spinner_contact, LAYOUT_TEXTSPINNERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_image_pod, LAYOUT_UPLOADIMAGEPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_prescription, LAYOUT_UPLOADPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.validate_otp_bottom_while_payment, LAYOUT_VALIDATEOTPBOTTOMWHILEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.validate_otp_values, LAYOUT_VALIDATEOTPVALUES);
    // After this last put the table holds 90 entries, one for each local number from 1 to 90, and
    // nothing writes to it later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vector_select_bottom_sheeet, LAYOUT_VECTORSELECTBOTTOMSHEEET);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case needs the tag to equal "layout/" plus
   * the layout name plus "_0". On a match it builds the named binding class from the component and
   * the view, and otherwise it throws IllegalArgumentException with the received tag in the
   * message. Because the literal is on the left of equals, a tag that is not a String just fails
   * the test instead of causing an error of its own. A number with no case here leaves the switch
   * and returns null.
   */
  private final ViewDataBinding getBindingForFirstGroup(androidx.databinding.DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTLISTITEMS: {
          // Worked case: a view inflated from about_list_items carries the tag
          // "layout/about_list_items_0", which matches and yields an AboutDataBindingImpl. Any
          // other tag, including one of another layout's tag strings, fails the test and reaches
          // the throw below.
          if ("layout/about_list_items_0".equals(tag)) {
            return new AboutDataBindingImpl(component, view);
          }
          // Throwing here ends the lookup at once. The layout number is known to this mapper, so a
          // wrong tag is treated as an error and not as a layout this mapper does not cover, which
          // would have been shown by returning null.
          throw new IllegalArgumentException("The tag for about_list_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLDETAIL: {
          if ("layout/activity_bill_detail_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached. Two calls for the
            // same view and layout therefore give two distinct bindings, and the caller owns
            // whichever one it keeps.
            return new DeliveryBillDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          // Only this case body decides which class a layout receives, here
          // ConfirmDeliveryBindingImpl for activity_checkout. To learn or change the class bound
          // to a layout, read or edit the case for its local number instead of relying on matching
          // names.
          if ("layout/activity_checkout_0".equals(tag)) {
            return new ConfirmDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFRIRMDELIVERY: {
          if ("layout/activity_confrirm_delivery_0".equals(tag)) {
            return new BillDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confrirm_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEBILL: {
          if ("layout/activity_create_bill_0".equals(tag)) {
            return new PhoneFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESESSION: {
          if ("layout/activity_create_session_0".equals(tag)) {
            return new FragmentSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEPAYMENT: {
          if ("layout/activity_make_payment_0".equals(tag)) {
            return new CapturePaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new DeliveryBillDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILSNEW: {
          if ("layout/activity_order_details_new_0".equals(tag)) {
            return new BillDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new BillListBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new DeliveryStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splashscreen_0".equals(tag)) {
            return new ProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORESELECTION: {
          if ("layout/activity_store_selection_0".equals(tag)) {
            return new StoreSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLESELECTION: {
          if ("layout/activity_vehicle_selection_0".equals(tag)) {
            return new VehicleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYOTP: {
          if ("layout/activity_verify_otp_0".equals(tag)) {
            return new OtpVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLDATEFORRESHDULECANCEL: {
          if ("layout/bill_date_for_reshdule_cancel_0".equals(tag)) {
            return new DeliveryDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bill_date_for_reshdule_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLDETAILSNEW: {
          if ("layout/bill_details_new_0".equals(tag)) {
            return new OrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bill_details_new is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLLISTFRAGMENT: {
          if ("layout/bill_list_fragment_0".equals(tag)) {
            return new BillListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bill_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLSMYBILLS: {
          if ("layout/bills_mybills_0".equals(tag)) {
            return new BillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bills_mybills is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSETTINGSHEET: {
          if ("layout/bottom_setting_sheet_0".equals(tag)) {
            return new SettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_setting_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETUPLOAD: {
          if ("layout/bottom_sheet_upload_0".equals(tag)) {
            return new CameraDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDATEPICKERDIALOG: {
          if ("layout/bottomsheet_datepicker_dialog_0".equals(tag)) {
            return new DatePickerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_datepicker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAINTENTACTIVITY: {
          if ("layout/camera_intent_activity_0".equals(tag)) {
            return new ScanPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_intent_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELORDER: {
          if ("layout/cancel_order_0".equals(tag)) {
            // The message built below names the layout, not the binding class, and joins the tag
            // by string concatenation. A non-String tag is therefore printed through its toString,
            // and a String tag appears as-is.
            return new DeliveryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEGETBILLFORDELIVERYBOTTOM: {
          if ("layout/change_get_bill_for_delivery_bottom_0".equals(tag)) {
            return new ReschedulePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_get_bill_for_delivery_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMDELIVERY: {
          if ("layout/confirm_delivery_0".equals(tag)) {
            return new BillItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERSIGNATUREACTIVITY: {
          if ("layout/customer_signature_activity_0".equals(tag)) {
            return new SignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_signature_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHFORMYRECYLER: {
          if ("layout/dash_for_myrecyler_0".equals(tag)) {
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dash_for_myrecyler is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYREVICVEDBOTTOMSHEET: {
          if ("layout/delivery_revicved_bottom_sheet_0".equals(tag)) {
            return new RideRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_revicved_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUTSCREENBOTTOM: {
          if ("layout/filter_layout_screen_bottom_0".equals(tag)) {
            return new BottomRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_screen_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSCREENCONDITION: {
          if ("layout/filter_screen_condition_0".equals(tag)) {
            return new FilterSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_screen_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new DropDownCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new TabbedPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD1: {
          // fragment_dashboard1 is bound here by DashboardBinding2, while fragment_dashboard, case
          // 35 just above, gets TabbedPagerBindingImpl. The local number alone picks the class.
          if ("layout/fragment_dashboard1_0".equals(tag)) {
            return new DashboardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSION: {
          if ("layout/fragment_session_0".equals(tag)) {
            return new SessionListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new LanguageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_GETBILLFORDELIVERYBOTTOM: {
          if ("layout/get_bill_for_delivery_bottom_0".equals(tag)) {
            return new DateFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for get_bill_for_delivery_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESPODLAYOUT: {
          if ("layout/images_pod_layout_0".equals(tag)) {
            return new PodsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for images_pod_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESPODLAYOUTNEW: {
          if ("layout/images_pod_layout_new_0".equals(tag)) {
            return new PodImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for images_pod_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATELANGUAGESELECTION: {
          if ("layout/inflate_language_selection_0".equals(tag)) {
            return new LanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEORDERDETAILS: {
          if ("layout/inflate_order_details_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEORDERDETAILSNEW: {
          // inflate_order_details_new has its own number, 44, and its own tag string, so a view
          // carrying "layout/inflate_order_details_0" would fail here even though the two layout
          // names share a prefix. The match is exact string equality.
          if ("layout/inflate_order_details_new_0".equals(tag)) {
            return new ItemDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_order_details_new is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEORDERLIST: {
          if ("layout/inflate_order_list_0".equals(tag)) {
            return new BillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERETURNITEMSNEW: {
          if ("layout/inflate_return_items_new_0".equals(tag)) {
            return new ItemQtyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_return_items_new is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATESESSIONLIST: {
          if ("layout/inflate_session_list_0".equals(tag)) {
            return new SessionCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_session_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATESTORELIST: {
          if ("layout/inflate_store_list_0".equals(tag)) {
            return new StoreCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEVEHICLELIST: {
          if ("layout/inflate_vehicle_list_0".equals(tag)) {
            return new VehicleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_vehicle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INITBOTTOMLAYOUT: {
          // This is local number 50, the final case of the first group. The next layout in sorted
          // order is numbered 51 and is handled in getBindingForSecondGroup.
          if ("layout/init_bottom_layout_0".equals(tag)) {
            return new ZoomImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for init_bottom_layout is invalid. Received: " + tag);
        }
      }
    // Reached only when localizedLayoutId matches no case above. getDataBinder calls this method
    // only for numbers 1 to 50, and each of them has a case, so on that path every call either
    // returns a binding or throws.
    return null;
  }

  /**
   * Handles local numbers 51 to 90, the 40 layouts after the first group's 50, using the same tag
   * rule and exception form. A layout added past 90 needs a case here or in a further method. Its
   * number also has to stay under 101, or getDataBinder needs a new branch for the group number (n
   * - 1) / 50 produces.
   */
  private final ViewDataBinding getBindingForSecondGroup(androidx.databinding.DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_INITIALCAMERAUPLOADPODLAYOUT: {
          // Worked path: the resource id of initial_camera_upload_pod_layout maps to 51, (51 - 1)
          // / 50 = 1 sends it here, and the tag "layout/initial_camera_upload_pod_layout_0"
          // selects AddPhotoBindingImpl. A view from the same layout carrying any other tag
          // reaches the throw below.
          if ("layout/initial_camera_upload_pod_layout_0".equals(tag)) {
            return new AddPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for initial_camera_upload_pod_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKBOXFORSELECT: {
          if ("layout/layout_checkbox_for_select_0".equals(tag)) {
            return new CheckableStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkbox_for_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERTOPHEADING: {
          if ("layout/layout_filter_top_heading_0".equals(tag)) {
            return new TopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_top_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORDISPLAYPOD: {
          if ("layout/layout_for_display_pod_0".equals(tag)) {
            return new PodScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_for_display_pod is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORRECYLERBOTTOM: {
          if ("layout/layout_for_recyler_bottom_0".equals(tag)) {
            return new DashboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_for_recyler_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORSECOUNDDATEPICKER: {
          if ("layout/layout_for_secound_date_picker_0".equals(tag)) {
            return new SchedulePickUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_for_secound_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORZAKAYMENUCLICK: {
          if ("layout/layout_for_zakay_menu_click_0".equals(tag)) {
            return new PickupReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_for_zakay_menu_click is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGBOTTOMSHEET: {
          if ("layout/layout_setting_bottom_sheet_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTENDERCASH: {
          if ("layout/layout_tender_cash_0".equals(tag)) {
            return new BalanceAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tender_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWITHPENDIGONTHEWAY: {
          if ("layout/layout_withpendig_ontheway_0".equals(tag)) {
            return new DeliveryDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_withpendig_ontheway is invalid. Received: " + tag);
        }
        case  LAYOUT_MYBILLSFRAGMENT: {
          if ("layout/my_bills_fragment_0".equals(tag)) {
            return new BillItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for my_bills_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYHOMEFRAGMNETS: {
          if ("layout/my_home_fragmnets_0".equals(tag)) {
            return new BillListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for my_home_fragmnets is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWLAYOUTFORDASHBOARD: {
          if ("layout/new_layout_for_dashboard_0".equals(tag)) {
            return new DashboardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for new_layout_for_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWLOGINLAYOUTS: {
          // new_login_layouts is bound by LoginBindingImpl, while activity_login, number 7 in the
          // first group, gets LoginBinding. Both layouts are known, and each accepts only its own
          // tag.
          if ("layout/new_login_layouts_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_login_layouts is invalid. Received: " + tag);
        }
        case  LAYOUT_NUMBERLAYOUTBOTTOM: {
          if ("layout/number_layout_bottom_0".equals(tag)) {
            return new DatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for number_layout_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTACTIVITY: {
          if ("layout/payment_activity_0".equals(tag)) {
            return new CashSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODWITHOTP: {
          if ("layout/payment_method_with_otp_0".equals(tag)) {
            return new CashCollectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_method_with_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_PROOFOFDELIVERYSCREEN: {
          if ("layout/proof_of_delivery_screen_0".equals(tag)) {
            return new ReceiverSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for proof_of_delivery_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYLERVIEWYOUTUBEFORMATLAYOUT: {
          if ("layout/recylerview_youtube_format_layout_0".equals(tag)) {
            return new DashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recylerview_youtube_format_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESCHEDULEACTIVITY: {
          if ("layout/reschedule_activity_0".equals(tag)) {
            // reschedule_activity gets ReschedulePanelBindingImpl2 here, while
            // change_get_bill_for_delivery_bottom, number 27, gets ReschedulePanelBindingImpl. The
            // two layouts never share a binding class, because each case builds only its own.
            return new ReschedulePanelBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for reschedule_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RESCHEDULELAYOUTFORDELIVERYBOTTOM: {
          if ("layout/reschedule_layout_for_delivery_bottom_0".equals(tag)) {
            return new TodaySummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reschedule_layout_for_delivery_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_RETURNITEMSBOTTOM: {
          if ("layout/return_items_bottom_0".equals(tag)) {
            return new DeliveryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for return_items_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONCLOSEPAYMENTSUMMARY: {
          if ("layout/session_close_payment_summary_0".equals(tag)) {
            return new CashCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for session_close_payment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONDATES: {
          if ("layout/session_dates_0".equals(tag)) {
            return new AmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for session_dates is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONFRAGMENTHOME: {
          if ("layout/session_fragment_home_0".equals(tag)) {
            return new SessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for session_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SESSIONSLAYOUT: {
          if ("layout/sessions_layout_0".equals(tag)) {
            return new SessionItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for sessions_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFORAPPLICATION: {
          if ("layout/setting_for_application_0".equals(tag)) {
            return new PickupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_for_application is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSMEMBERS: {
          if ("layout/settings_members_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_members is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSRADIOBUTTON: {
          if ("layout/settings_radiobutton_0".equals(tag)) {
            return new RadioRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_radiobutton is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEVECTORLAYOUT: {
          if ("layout/single_vector_layout_0".equals(tag)) {
            return new TodayPickupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for single_vector_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERLAY: {
          if ("layout/spinner_lay_0".equals(tag)) {
            return new CountrySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTSESSIONLAYOUT: {
          if ("layout/start_session_layout_0".equals(tag)) {
            return new StartSessionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for start_session_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPFILE: {
          if ("layout/temp_file_0".equals(tag)) {
            return new DeliveryBillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_file is invalid. Received: " + tag);
        }
        case  LAYOUT_TENDERLAYOUTLIST: {
          if ("layout/tenderlayout_list_0".equals(tag)) {
            return new TenderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tenderlayout_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTSPINNERCONTACT: {
          if ("layout/text_spinner_contact_0".equals(tag)) {
            return new UserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for text_spinner_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADIMAGEPOD: {
          if ("layout/upload_image_pod_0".equals(tag)) {
            return new CameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_image_pod is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADPRESCRIPTION: {
          if ("layout/upload_prescription_0".equals(tag)) {
            return new ImageUploadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_VALIDATEOTPBOTTOMWHILEPAYMENT: {
          if ("layout/validate_otp_bottom_while_payment_0".equals(tag)) {
            return new OtpVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for validate_otp_bottom_while_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_VALIDATEOTPVALUES: {
          if ("layout/validate_otp_values_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for validate_otp_values is invalid. Received: " + tag);
        }
        case  LAYOUT_VECTORSELECTBOTTOMSHEEET: {
          // This is local number 90, the last case of the whole mapping. It pairs with the final
          // put into INTERNAL_LAYOUT_ID_LOOKUP and with the final entry of InnerLayoutIdLookup.
          if ("layout/vector_select_bottom_sheeet_0".equals(tag)) {
            return new RecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vector_select_bottom_sheeet is invalid. Received: " + tag);
        }
      }
    // Reached only when localizedLayoutId matches no case here. getDataBinder sends only numbers
    // 51 to 90 to this method, and each has a case, so on that path the result is a binding or an
    // exception.
    return null;
  }

  /**
   * Main entry for a layout with a single root view. It resolves layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null tag on the view and picks the switch method
   * from the local number. It returns null when layoutId is not one of the 90 known resources. It
   * throws RuntimeException when the layout is known but the tag is null, and the chosen group
   * method throws when a tag is present but does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // A key that is absent yields 0, so any resource id not put in the static block, including 0
    // or a negative value, takes the null path at the end of this method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper, and this test depends on local numbering
    // starting at 1.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the null check below and the string comparison in
      // the group method look at the same object.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any case, so this fails
      // before either group method runs, with a different exception type from the wrong-tag case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method
      int group = (localizedLayoutId - 1) / 50;
      // Group 0 holds local numbers 1 to 50. For 1, (1 - 1) / 50 = 0, and for 50, 49 / 50 = 0
      // under integer division.
      if (group == 0) {
        return getBindingForFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Group 1 holds 51 to 90: (51 - 1) / 50 = 1 and (90 - 1) / 50 = 1. With the current table no
      // other group value can occur, so the null below is reached only for resource ids this
      // mapper does not know.
      if (group == 1) {
        return getBindingForSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Null means this mapper has no binding for layoutId, and another mapper has to answer.
    return null;
  }

  /**
   * Variant for a layout whose content is several root views. It checks only views[0]. It throws
   * when the array is non-empty, the layout is one of the 90 known ones and the first view has a
   * null tag. In every other case, including a null or empty array, an unknown layout or a tagged
   * first view, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // The conditions are evaluated left to right with short-circuit &&. So views.length is read
    // only once views is known to be non-null, and views[0] only once the array is known to hold
    // an element. Reordering them would raise NullPointerException or
    // ArrayIndexOutOfBoundsException instead of reaching the tag check.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Turns a root-view tag back into the R.layout id it belongs to, returning 0 both for a null tag
   * and for a tag that is not in the table. Worked trace: "layout/session_dates_0" yields
   * R.layout.session_dates. Passing that id to getDataBinder gives local number 74, group (74 - 1)
   * / 50 = 1, and getBindingForSecondGroup builds AmountBinding after matching the same tag
   * string.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag returns 0 without consulting the table, whose HashMap would
    // otherwise accept null as an ordinary key and report it absent.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what initialises that nested class. Its 90 puts
    // therefore run on the first call with a non-null tag, not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, because unboxing null would throw
    // NullPointerException. A tag that is not in the table therefore comes back as 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under a bindable-property index, or null when localId lies outside 0
   * to 85, because SparseArray.get returns null for an absent key. The first call initialises
   * InnerBrLookup. After that each call is a binary search over 86 sorted keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, so that the data-binding runtime can also consult them
   * for layouts and tags unknown here. The list holds the androidx base adapters mapper and the
   * mapper of the locationtracker package. A fresh ArrayList with new instances is built on every
   * call, sized 2 for its two adds, so callers may change the returned list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rennero.locationtracker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from bindable-property index to property name, read only by convertBrIdToString. As a
   * static nested class it is filled lazily on its first use instead of when the mapper loads. Its
   * 86 entries use keys 0 to 85 with no gaps, and the capacity of 86 matches that count, so the
   * array does not grow while it is filled.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(86);

    static {
      // Index 0 holds "_all". The names are in ascending String order by char code, with indices
      // following that order. So "_all" comes before the letters, and "callBackOrderList" at 4
      // comes before "callbackBillDetails" at 7, because an upper-case letter sorts before a
      // lower-case one.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "actions");
      sKeys.put(3, "billDetailsViewModel");
      sKeys.put(4, "callBackOrderList");
      sKeys.put(5, "callBackSession");
      sKeys.put(6, "callBackStoreSelection");
      sKeys.put(7, "callbackBillDetails");
      sKeys.put(8, "callbackDashboard");
      sKeys.put(9, "callbackLanguage");
      sKeys.put(10, "callbackMakePayment");
      sKeys.put(11, "callbackOrderDetails");
      sKeys.put(12, "callbackOrderList");
      sKeys.put(13, "callbackVehicleSelection");
      sKeys.put(14, "checkoutCallback");
      sKeys.put(15, "companyCode");
      sKeys.put(16, "deliveryBill");
      sKeys.put(17, "deliveryBills");
      sKeys.put(18, "emailError");
      sKeys.put(19, "emailVisibility");
      sKeys.put(20, "itemList");
      sKeys.put(21, "language");
      sKeys.put(22, "languageList");
      sKeys.put(23, "loadProgressbar");
      sKeys.put(24, "loginActivityCallback");
      sKeys.put(25, "makePaymentViewModel");
      sKeys.put(26, "mobileNoError");
      sKeys.put(27, "noBillFound");
      sKeys.put(28, "orderDetailsViewModel");
      sKeys.put(29, "otpViewModel");
      sKeys.put(30, "outletList");
      sKeys.put(31, "productList");
      sKeys.put(32, "receivedAmt");
      sKeys.put(33, "retryShowBtn");
      sKeys.put(34, "selectedBill");
      sKeys.put(35, "selectedLanguage");
      sKeys.put(36, "selectedSession");
      sKeys.put(37, "sendOtp");
      sKeys.put(38, "session");
      sKeys.put(39, "sessionActivityCallback");
      sKeys.put(40, "showBillStatus");
      sKeys.put(41, "showBottomButton");
      sKeys.put(42, "showBottomSheet");
      sKeys.put(43, "showBottomSheetButton");
      sKeys.put(44, "showCancelorder");
      sKeys.put(45, "showConfirmDelivery");
      sKeys.put(46, "showCustomerFeedback");
      sKeys.put(47, "showCustomerSignature");
      sKeys.put(48, "showDateFilter");
      sKeys.put(49, "showDeliverdBottom");
      sKeys.put(50, "showDeliverdBottomButton");
      sKeys.put(51, "showGrid");
      sKeys.put(52, "showInternet");
      sKeys.put(53, "showInternetMessage");
      sKeys.put(54, "showLocationtracking");
      sKeys.put(55, "showLoginLay");
      sKeys.put(56, "showMenusLocation");
      sKeys.put(57, "showNoData");
      sKeys.put(58, "showNoDataFound");
      sKeys.put(59, "showNoInternet");
      sKeys.put(60, "showNormalDelivery");
      sKeys.put(61, "showNormalSession");
      sKeys.put(62, "showNormalSignature");
      sKeys.put(63, "showOtherOptions");
      sKeys.put(64, "showOverlayIcon");
      sKeys.put(65, "showProgreebar");
      sKeys.put(66, "showProgress");
      sKeys.put(67, "showProgressbar");
      sKeys.put(68, "showRecycler");
      sKeys.put(69, "showRecyler");
      sKeys.put(70, "showSearchBox");
      sKeys.put(71, "showSearchView");
      // Names that differ only in letter case, such as showSearchView at 71 and showSearchview at
      // 72, are separate entries. A lookup matches the exact index only, so each index returns
      // only its own spelling.
      sKeys.put(72, "showSearchview");
      sKeys.put(73, "showSeesionIcon");
      sKeys.put(74, "showSession");
      sKeys.put(75, "showShimmer");
      sKeys.put(76, "showSpinner");
      sKeys.put(77, "showStartSession");
      sKeys.put(78, "showSucessImage");
      sKeys.put(79, "showTextMissingandPayment");
      sKeys.put(80, "showYetPutRecycler");
      sKeys.put(81, "status");
      sKeys.put(82, "storeList");
      sKeys.put(83, "vehicleList");
      sKeys.put(84, "verticalSpinnerVisibility");
      // Last entry. An index of 86 or more, or any negative index, finds no key, and
      // convertBrIdToString returns null for it.
      sKeys.put(85, "viewModel");
    }
  }

  /**
   * Maps each expected tag string to its R.layout id for getLayoutId, the reverse of the tag test
   * in the switch cases. It holds 90 keys in the same sorted order as the local numbers, one per
   * layout. A HashMap built with capacity 90 sizes its table to 128 buckets, with a resize
   * threshold of 96 under the default load factor, so the 90 puts never trigger a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Each key follows "layout/" plus the layout name plus "_0", the same literal its switch
      // case compares against. A key spelled differently here would make getLayoutId return 0 for
      // a tag that the matching case would accept.
      sKeys.put("layout/about_list_items_0", R.layout.about_list_items);
      sKeys.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_confrirm_delivery_0", R.layout.activity_confrirm_delivery);
      sKeys.put("layout/activity_create_bill_0", R.layout.activity_create_bill);
      sKeys.put("layout/activity_create_session_0", R.layout.activity_create_session);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_make_payment_0", R.layout.activity_make_payment);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_details_new_0", R.layout.activity_order_details_new);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_splashscreen_0", R.layout.activity_splashscreen);
      sKeys.put("layout/activity_store_selection_0", R.layout.activity_store_selection);
      sKeys.put("layout/activity_vehicle_selection_0", R.layout.activity_vehicle_selection);
      sKeys.put("layout/activity_verify_otp_0", R.layout.activity_verify_otp);
      sKeys.put("layout/bill_date_for_reshdule_cancel_0", R.layout.bill_date_for_reshdule_cancel);
      sKeys.put("layout/bill_details_new_0", R.layout.bill_details_new);
      sKeys.put("layout/bill_list_fragment_0", R.layout.bill_list_fragment);
      sKeys.put("layout/bills_mybills_0", R.layout.bills_mybills);
      sKeys.put("layout/bottom_setting_sheet_0", R.layout.bottom_setting_sheet);
      sKeys.put("layout/bottom_sheet_upload_0", R.layout.bottom_sheet_upload);
      sKeys.put("layout/bottomsheet_datepicker_dialog_0", R.layout.bottomsheet_datepicker_dialog);
      sKeys.put("layout/camera_intent_activity_0", R.layout.camera_intent_activity);
      sKeys.put("layout/cancel_order_0", R.layout.cancel_order);
      sKeys.put("layout/change_get_bill_for_delivery_bottom_0", R.layout.change_get_bill_for_delivery_bottom);
      sKeys.put("layout/confirm_delivery_0", R.layout.confirm_delivery);
      sKeys.put("layout/customer_signature_activity_0", R.layout.customer_signature_activity);
      sKeys.put("layout/dash_for_myrecyler_0", R.layout.dash_for_myrecyler);
      sKeys.put("layout/delivery_revicved_bottom_sheet_0", R.layout.delivery_revicved_bottom_sheet);
      sKeys.put("layout/filter_layout_screen_bottom_0", R.layout.filter_layout_screen_bottom);
      sKeys.put("layout/filter_screen_condition_0", R.layout.filter_screen_condition);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard1_0", R.layout.fragment_dashboard1);
      sKeys.put("layout/fragment_session_0", R.layout.fragment_session);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/get_bill_for_delivery_bottom_0", R.layout.get_bill_for_delivery_bottom);
      sKeys.put("layout/images_pod_layout_0", R.layout.images_pod_layout);
      sKeys.put("layout/images_pod_layout_new_0", R.layout.images_pod_layout_new);
      sKeys.put("layout/inflate_language_selection_0", R.layout.inflate_language_selection);
      sKeys.put("layout/inflate_order_details_0", R.layout.inflate_order_details);
      sKeys.put("layout/inflate_order_details_new_0", R.layout.inflate_order_details_new);
      sKeys.put("layout/inflate_order_list_0", R.layout.inflate_order_list);
      sKeys.put("layout/inflate_return_items_new_0", R.layout.inflate_return_items_new);
      sKeys.put("layout/inflate_session_list_0", R.layout.inflate_session_list);
      sKeys.put("layout/inflate_store_list_0", R.layout.inflate_store_list);
      sKeys.put("layout/inflate_vehicle_list_0", R.layout.inflate_vehicle_list);
      sKeys.put("layout/init_bottom_layout_0", R.layout.init_bottom_layout);
      sKeys.put("layout/initial_camera_upload_pod_layout_0", R.layout.initial_camera_upload_pod_layout);
      sKeys.put("layout/layout_checkbox_for_select_0", R.layout.layout_checkbox_for_select);
      sKeys.put("layout/layout_filter_top_heading_0", R.layout.layout_filter_top_heading);
      sKeys.put("layout/layout_for_display_pod_0", R.layout.layout_for_display_pod);
      sKeys.put("layout/layout_for_recyler_bottom_0", R.layout.layout_for_recyler_bottom);
      sKeys.put("layout/layout_for_secound_date_picker_0", R.layout.layout_for_secound_date_picker);
      sKeys.put("layout/layout_for_zakay_menu_click_0", R.layout.layout_for_zakay_menu_click);
      sKeys.put("layout/layout_setting_bottom_sheet_0", R.layout.layout_setting_bottom_sheet);
      sKeys.put("layout/layout_tender_cash_0", R.layout.layout_tender_cash);
      sKeys.put("layout/layout_withpendig_ontheway_0", R.layout.layout_withpendig_ontheway);
      sKeys.put("layout/my_bills_fragment_0", R.layout.my_bills_fragment);
      sKeys.put("layout/my_home_fragmnets_0", R.layout.my_home_fragmnets);
      sKeys.put("layout/new_layout_for_dashboard_0", R.layout.new_layout_for_dashboard);
      sKeys.put("layout/new_login_layouts_0", R.layout.new_login_layouts);
      sKeys.put("layout/number_layout_bottom_0", R.layout.number_layout_bottom);
      sKeys.put("layout/payment_activity_0", R.layout.payment_activity);
      sKeys.put("layout/payment_method_with_otp_0", R.layout.payment_method_with_otp);
      sKeys.put("layout/proof_of_delivery_screen_0", R.layout.proof_of_delivery_screen);
      sKeys.put("layout/recylerview_youtube_format_layout_0", R.layout.recylerview_youtube_format_layout);
      sKeys.put("layout/reschedule_activity_0", R.layout.reschedule_activity);
      sKeys.put("layout/reschedule_layout_for_delivery_bottom_0", R.layout.reschedule_layout_for_delivery_bottom);
      sKeys.put("layout/return_items_bottom_0", R.layout.return_items_bottom);
      sKeys.put("layout/session_close_payment_summary_0", R.layout.session_close_payment_summary);
      sKeys.put("layout/session_dates_0", R.layout.session_dates);
      sKeys.put("layout/session_fragment_home_0", R.layout.session_fragment_home);
      sKeys.put("layout/sessions_layout_0", R.layout.sessions_layout);
      sKeys.put("layout/setting_for_application_0", R.layout.setting_for_application);
      sKeys.put("layout/settings_members_0", R.layout.settings_members);
      sKeys.put("layout/settings_radiobutton_0", R.layout.settings_radiobutton);
      sKeys.put("layout/single_vector_layout_0", R.layout.single_vector_layout);
      sKeys.put("layout/spinner_lay_0", R.layout.spinner_lay);
      sKeys.put("layout/start_session_layout_0", R.layout.start_session_layout);
      sKeys.put("layout/temp_file_0", R.layout.temp_file);
      sKeys.put("layout/tenderlayout_list_0", R.layout.tenderlayout_list);
      sKeys.put("layout/text_spinner_contact_0", R.layout.text_spinner_contact);
      sKeys.put("layout/upload_image_pod_0", R.layout.upload_image_pod);
      sKeys.put("layout/upload_prescription_0", R.layout.upload_prescription);
      sKeys.put("layout/validate_otp_bottom_while_payment_0", R.layout.validate_otp_bottom_while_payment);
      sKeys.put("layout/validate_otp_values_0", R.layout.validate_otp_values);
      // Final entry, linked to local number 90 through the shared
      // R.layout.vector_select_bottom_sheeet id that INTERNAL_LAYOUT_ID_LOOKUP also holds.
      sKeys.put("layout/vector_select_bottom_sheeet_0", R.layout.vector_select_bottom_sheeet);
    }
  }
}
