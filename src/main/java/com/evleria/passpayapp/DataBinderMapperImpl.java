/*
 * Connects layout resource ids and root-view tags to the binding classes that wrap inflated views,
 * for the data binding library. A static SparseIntArray turns each of 140 R.layout ids into a
 * dense internal number from 1 to 140. getDataBinder reads that number, insists on a view tag, and
 * hands off by range to one of three switch helpers, and the helper builds the binding only when
 * the tag equals that layout's exact string. getLayoutId maps a tag back to its resource id, and
 * convertBrIdToString maps a BR id to a name, each through a nested table built on first use. A
 * new layout needs a constant, a lookup entry, a dispatch label, a helper case and a tag entry.
 */
package com.evleria.passpayapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.databinding.ActionBarBindingImpl;
import com.evleria.passpayapp.databinding.ActivityAccountClosedBindingImpl;
import com.evleria.passpayapp.databinding.ActivityAdditionalDocsBindingImpl;
import com.evleria.passpayapp.databinding.ActivityAgentsLocationBindingImpl;
import com.evleria.passpayapp.databinding.ActivityAppRequirementsBindingImpl;
import com.evleria.passpayapp.databinding.ActivityBlockedListBindingImpl;
import com.evleria.passpayapp.databinding.ActivityBusinessLicenseBindingImpl;
import com.evleria.passpayapp.databinding.ActivityCameraBindingImpl;
import com.evleria.passpayapp.databinding.ActivityCancelJobReasonsBindingImpl;
import com.evleria.passpayapp.databinding.ActivityChangePasscodeBindingImpl;
import com.evleria.passpayapp.databinding.ActivityChannelsBindingImpl;
import com.evleria.passpayapp.databinding.ActivityChatBindingImpl;
import com.evleria.passpayapp.databinding.ActivityChatTopicsBindingImpl;
import com.evleria.passpayapp.databinding.ActivityConfirmCodeBindingImpl;
import com.evleria.passpayapp.databinding.ActivityDeliveryBindingImpl;
import com.evleria.passpayapp.databinding.ActivityDeliveryDetailsBindingImpl;
import com.evleria.passpayapp.databinding.ActivityDeliveryReceiptBindingImpl;
import com.evleria.passpayapp.databinding.ActivityDepositBindingImpl;
import com.evleria.passpayapp.databinding.ActivityDetailsOnMapsBindingImpl;
import com.evleria.passpayapp.databinding.ActivityDocImagePreviewBindingImpl;
import com.evleria.passpayapp.databinding.ActivityDriverLevelBindingImpl;
import com.evleria.passpayapp.databinding.ActivityDriverLicenseBindingImpl;
import com.evleria.passpayapp.databinding.ActivityForceUpdateBindingImpl;
import com.evleria.passpayapp.databinding.ActivityGetInTouchBindingImpl;
import com.evleria.passpayapp.databinding.ActivityIdentityCardBindingImpl;
import com.evleria.passpayapp.databinding.ActivityInboxBindingImpl;
import com.evleria.passpayapp.databinding.ActivityIncomeHistoryBindingImpl;
import com.evleria.passpayapp.databinding.ActivityIncomeTransferOtherBindingImpl;
import com.evleria.passpayapp.databinding.ActivityIncomeTransferPassappBindingImpl;
import com.evleria.passpayapp.databinding.ActivityItemDetailsBindingImpl;
import com.evleria.passpayapp.databinding.ActivityItemListTrackingBindingImpl;
import com.evleria.passpayapp.databinding.ActivityItemTrackingDetailsBindingImpl;
import com.evleria.passpayapp.databinding.ActivityJobDetailsBindingImpl;
import com.evleria.passpayapp.databinding.ActivityJobsOfferBindingImpl;
import com.evleria.passpayapp.databinding.ActivityLauncherBindingImpl;
import com.evleria.passpayapp.databinding.ActivityLegalBindingImpl;
import com.evleria.passpayapp.databinding.ActivityLocationServicesBindingImpl;
import com.evleria.passpayapp.databinding.ActivityMainBindingImpl;
import com.evleria.passpayapp.databinding.ActivityPassappFunctionsBindingImpl;
import com.evleria.passpayapp.databinding.ActivityPassappHistoryBindingImpl;
import com.evleria.passpayapp.databinding.ActivityPersonalInformationBindingImpl;
import com.evleria.passpayapp.databinding.ActivityProfileBindingImpl;
import com.evleria.passpayapp.databinding.ActivityRateClientBindingImpl;
import com.evleria.passpayapp.databinding.ActivityRateSenderBindingImpl;
import com.evleria.passpayapp.databinding.ActivityReceiptBindingImpl;
import com.evleria.passpayapp.databinding.ActivityRecentDeliveriesBindingImpl;
import com.evleria.passpayapp.databinding.ActivityRecentJobsBindingImpl;
import com.evleria.passpayapp.databinding.ActivityResubmitBindingImpl;
import com.evleria.passpayapp.databinding.ActivityResubmitDocBindingImpl;
import com.evleria.passpayapp.databinding.ActivitySelectCompanyBindingImpl;
import com.evleria.passpayapp.databinding.ActivitySettingsBindingImpl;
import com.evleria.passpayapp.databinding.ActivitySignInBindingImpl;
import com.evleria.passpayapp.databinding.ActivitySosBindingImpl;
import com.evleria.passpayapp.databinding.ActivitySplashBindingImpl;
import com.evleria.passpayapp.databinding.ActivitySwitchAccountBindingImpl;
import com.evleria.passpayapp.databinding.ActivityTransferBindingImpl;
import com.evleria.passpayapp.databinding.ActivityUpgradeDriverLevelBindingImpl;
import com.evleria.passpayapp.databinding.ActivityUploadLogosBindingImpl;
import com.evleria.passpayapp.databinding.ActivityVehicleDetailsBindingImpl;
import com.evleria.passpayapp.databinding.ActivityVehicleIdCardBindingImpl;
import com.evleria.passpayapp.databinding.ActivityVehicleTechCertificateBindingImpl;
import com.evleria.passpayapp.databinding.ActivityViewChatImagesBindingImpl;
import com.evleria.passpayapp.databinding.ActivityWalletsBindingImpl;
import com.evleria.passpayapp.databinding.ActivityWebViewBindingImpl;
import com.evleria.passpayapp.databinding.AddImageViewHolderBindingImpl;
import com.evleria.passpayapp.databinding.Dialog2PosNegButtonsBindingImpl;
import com.evleria.passpayapp.databinding.DialogAlertMessageBindingImpl;
import com.evleria.passpayapp.databinding.DialogBlockUserBindingImpl;
import com.evleria.passpayapp.databinding.DialogCallUsBindingImpl;
import com.evleria.passpayapp.databinding.DialogCancelJobBindingImpl;
import com.evleria.passpayapp.databinding.DialogChangeLanguageBindingImpl;
import com.evleria.passpayapp.databinding.DialogChoiceBindingImpl;
import com.evleria.passpayapp.databinding.DialogConfirmationBindingImpl;
import com.evleria.passpayapp.databinding.DialogDatePickerBindingImpl;
import com.evleria.passpayapp.databinding.DialogFaceValidationBindingImpl;
import com.evleria.passpayapp.databinding.DialogFlexibleInfoBindingImpl;
import com.evleria.passpayapp.databinding.DialogFragmentInfoBindingImpl;
import com.evleria.passpayapp.databinding.DialogImageChoiceBindingImpl;
import com.evleria.passpayapp.databinding.DialogInboxMessageBindingImpl;
import com.evleria.passpayapp.databinding.DialogInfoBindingImpl;
import com.evleria.passpayapp.databinding.DialogInformation2BindingImpl;
import com.evleria.passpayapp.databinding.DialogInformationBindingImpl;
import com.evleria.passpayapp.databinding.DialogMyQrcodeBindingImpl;
import com.evleria.passpayapp.databinding.DialogPassappHistoryDetailsBindingImpl;
import com.evleria.passpayapp.databinding.DialogPaymentCompletedBindingImpl;
import com.evleria.passpayapp.databinding.DialogPermissionDialogBindingImpl;
import com.evleria.passpayapp.databinding.DialogPosNegButtonsBindingImpl;
import com.evleria.passpayapp.databinding.DialogRatingDetailsBindingImpl;
import com.evleria.passpayapp.databinding.DialogSingleButtonBindingImpl;
import com.evleria.passpayapp.databinding.FragmentInfoBindingImpl;
import com.evleria.passpayapp.databinding.FragmentItemImageBindingImpl;
import com.evleria.passpayapp.databinding.FragmentViewImageBindingImpl;
import com.evleria.passpayapp.databinding.HeaderLayoutBindingImpl;
import com.evleria.passpayapp.databinding.ItemAccountBindingImpl;
import com.evleria.passpayapp.databinding.ItemAdditionalFeeBindingImpl;
import com.evleria.passpayapp.databinding.ItemBlockReasonBindingImpl;
import com.evleria.passpayapp.databinding.ItemBlockedUserBindingImpl;
import com.evleria.passpayapp.databinding.ItemCancelReasonBindingImpl;
import com.evleria.passpayapp.databinding.ItemChannelBindingImpl;
import com.evleria.passpayapp.databinding.ItemChatLeftImageBindingImpl;
import com.evleria.passpayapp.databinding.ItemChatLeftTextBindingImpl;
import com.evleria.passpayapp.databinding.ItemChatLeftVoiceBindingImpl;
import com.evleria.passpayapp.databinding.ItemChatRightImageBindingImpl;
import com.evleria.passpayapp.databinding.ItemChatRightTextBindingImpl;
import com.evleria.passpayapp.databinding.ItemChatRightVoiceBindingImpl;
import com.evleria.passpayapp.databinding.ItemChatTopicBindingImpl;
import com.evleria.passpayapp.databinding.ItemCompanyLocationBindingImpl;
import com.evleria.passpayapp.databinding.ItemDepositCompanyBindingImpl;
import com.evleria.passpayapp.databinding.ItemDriverLevelBindingImpl;
import com.evleria.passpayapp.databinding.ItemDriverPaymentCompanyBindingImpl;
import com.evleria.passpayapp.databinding.ItemExpressImageStateBindingImpl;
import com.evleria.passpayapp.databinding.ItemHistoryViewHolderBindingImpl;
import com.evleria.passpayapp.databinding.ItemImageIconBindingImpl;
import com.evleria.passpayapp.databinding.ItemImageViewHolderBindingImpl;
import com.evleria.passpayapp.databinding.ItemInboxMessageBindingImpl;
import com.evleria.passpayapp.databinding.ItemJobOfferTripBindingImpl;
import com.evleria.passpayapp.databinding.ItemLineBelowPackageBindingImpl;
import com.evleria.passpayapp.databinding.ItemListExpressBindingImpl;
import com.evleria.passpayapp.databinding.ItemPassappHistoryBindingImpl;
import com.evleria.passpayapp.databinding.ItemPostBannerBindingImpl;
import com.evleria.passpayapp.databinding.ItemPostBindingImpl;
import com.evleria.passpayapp.databinding.ItemProfileFixedHolderBindingImpl;
import com.evleria.passpayapp.databinding.ItemProfileListInfoHolderBindingImpl;
import com.evleria.passpayapp.databinding.ItemProfileRatingDetailsBindingImpl;
import com.evleria.passpayapp.databinding.ItemReceiverContactBindingImpl;
import com.evleria.passpayapp.databinding.ItemRecentDeliveryBindingImpl;
import com.evleria.passpayapp.databinding.ItemRecentJobBindingImpl;
import com.evleria.passpayapp.databinding.ItemSenderContactBindingImpl;
import com.evleria.passpayapp.databinding.ItemSingleReasonBindingImpl;
import com.evleria.passpayapp.databinding.ItemTrackingViewHolderBindingImpl;
import com.evleria.passpayapp.databinding.ItemTransferMerchantBindingImpl;
import com.evleria.passpayapp.databinding.ItemTripBindingImpl;
import com.evleria.passpayapp.databinding.ItemTripDetailsBindingImpl;
import com.evleria.passpayapp.databinding.ItemUpdateNoteBindingImpl;
import com.evleria.passpayapp.databinding.LayoutBlockReasonsBindingImpl;
import com.evleria.passpayapp.databinding.LayoutLabelValueBindingImpl;
import com.evleria.passpayapp.databinding.LogoViewHolderBindingImpl;
import com.evleria.passpayapp.databinding.MainContentBindingImpl;
import com.evleria.passpayapp.databinding.MarkerInfowindowBindingImpl;
import com.evleria.passpayapp.databinding.NavigationDrawerMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and keeps no per-instance fields. Every answer comes from the static
 * tables below, so any number of instances behave the same and share those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense and start at 1, following the alphabetical order of the layout file
   * names. 0 is left free because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as a layout it does not know.
   */
  private static final int LAYOUT_ACTIONBAR = 1;

  /**
   * Numbers rise by one per layout in name order, so this one is 2 because activity_account_closed
   * sorts right after action_bar ("actio" comes before "activ").
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCLOSED = 2;

  private static final int LAYOUT_ACTIVITYADDITIONALDOCS = 3;

  private static final int LAYOUT_ACTIVITYAGENTSLOCATION = 4;

  private static final int LAYOUT_ACTIVITYAPPREQUIREMENTS = 5;

  private static final int LAYOUT_ACTIVITYBLOCKEDLIST = 6;

  private static final int LAYOUT_ACTIVITYBUSINESSLICENSE = 7;

  private static final int LAYOUT_ACTIVITYCAMERA = 8;

  private static final int LAYOUT_ACTIVITYCANCELJOBREASONS = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPASSCODE = 10;

  private static final int LAYOUT_ACTIVITYCHANNELS = 11;

  private static final int LAYOUT_ACTIVITYCHAT = 12;

  private static final int LAYOUT_ACTIVITYCHATTOPICS = 13;

  private static final int LAYOUT_ACTIVITYCONFIRMCODE = 14;

  private static final int LAYOUT_ACTIVITYDELIVERY = 15;

  private static final int LAYOUT_ACTIVITYDELIVERYDETAILS = 16;

  private static final int LAYOUT_ACTIVITYDELIVERYRECEIPT = 17;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 18;

  private static final int LAYOUT_ACTIVITYDETAILSONMAPS = 19;

  private static final int LAYOUT_ACTIVITYDOCIMAGEPREVIEW = 20;

  private static final int LAYOUT_ACTIVITYDRIVERLEVEL = 21;

  private static final int LAYOUT_ACTIVITYDRIVERLICENSE = 22;

  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 23;

  private static final int LAYOUT_ACTIVITYGETINTOUCH = 24;

  private static final int LAYOUT_ACTIVITYIDENTITYCARD = 25;

  private static final int LAYOUT_ACTIVITYINBOX = 26;

  private static final int LAYOUT_ACTIVITYINCOMEHISTORY = 27;

  private static final int LAYOUT_ACTIVITYINCOMETRANSFEROTHER = 28;

  private static final int LAYOUT_ACTIVITYINCOMETRANSFERPASSAPP = 29;

  private static final int LAYOUT_ACTIVITYITEMDETAILS = 30;

  private static final int LAYOUT_ACTIVITYITEMLISTTRACKING = 31;

  private static final int LAYOUT_ACTIVITYITEMTRACKINGDETAILS = 32;

  private static final int LAYOUT_ACTIVITYJOBDETAILS = 33;

  private static final int LAYOUT_ACTIVITYJOBSOFFER = 34;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 35;

  private static final int LAYOUT_ACTIVITYLEGAL = 36;

  private static final int LAYOUT_ACTIVITYLOCATIONSERVICES = 37;

  private static final int LAYOUT_ACTIVITYMAIN = 38;

  private static final int LAYOUT_ACTIVITYPASSAPPFUNCTIONS = 39;

  private static final int LAYOUT_ACTIVITYPASSAPPHISTORY = 40;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 41;

  private static final int LAYOUT_ACTIVITYPROFILE = 42;

  private static final int LAYOUT_ACTIVITYRATECLIENT = 43;

  private static final int LAYOUT_ACTIVITYRATESENDER = 44;

  /**
   * Distinct from LAYOUT_ACTIVITYDELIVERYRECEIPT (17). Each has its own tag and binding class, so
   * a view tagged for one but looked up under the other's resource id throws instead of binding.
   */
  private static final int LAYOUT_ACTIVITYRECEIPT = 45;

  private static final int LAYOUT_ACTIVITYRECENTDELIVERIES = 46;

  private static final int LAYOUT_ACTIVITYRECENTJOBS = 47;

  /**
   * activity_resubmit (48) and activity_resubmit_doc (49) share a prefix. The helper compares
   * whole tag strings, so neither tag can satisfy the other's case.
   */
  private static final int LAYOUT_ACTIVITYRESUBMIT = 48;

  private static final int LAYOUT_ACTIVITYRESUBMITDOC = 49;

  /**
   * Last id, 50, handled by internalGetViewDataBinding0. Ids 1 through 50 go there.
   */
  private static final int LAYOUT_ACTIVITYSELECTCOMPANY = 50;

  /**
   * First id, 51, of the block routed to internalGetViewDataBinding1. Every switch refers to these
   * constants by name, so the numbers themselves could shift. What must hold is that each value is
   * unique and above 0.
   */
  private static final int LAYOUT_ACTIVITYSETTINGS = 51;

  private static final int LAYOUT_ACTIVITYSIGNIN = 52;

  private static final int LAYOUT_ACTIVITYSOS = 53;

  private static final int LAYOUT_ACTIVITYSPLASH = 54;

  private static final int LAYOUT_ACTIVITYSWITCHACCOUNT = 55;

  private static final int LAYOUT_ACTIVITYTRANSFER = 56;

  private static final int LAYOUT_ACTIVITYUPGRADEDRIVERLEVEL = 57;

  private static final int LAYOUT_ACTIVITYUPLOADLOGOS = 58;

  private static final int LAYOUT_ACTIVITYVEHICLEDETAILS = 59;

  private static final int LAYOUT_ACTIVITYVEHICLEIDCARD = 60;

  private static final int LAYOUT_ACTIVITYVEHICLETECHCERTIFICATE = 61;

  private static final int LAYOUT_ACTIVITYVIEWCHATIMAGES = 62;

  private static final int LAYOUT_ACTIVITYWALLETS = 63;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 64;

  private static final int LAYOUT_ADDIMAGEVIEWHOLDER = 65;

  /**
   * Not to be confused with LAYOUT_DIALOGPOSNEGBUTTONS (87). The two layouts have different
   * resource ids, tags and binding classes, and both are handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOG2POSNEGBUTTONS = 66;

  private static final int LAYOUT_DIALOGALERTMESSAGE = 67;

  private static final int LAYOUT_DIALOGBLOCKUSER = 68;

  private static final int LAYOUT_DIALOGCALLUS = 69;

  private static final int LAYOUT_DIALOGCANCELJOB = 70;

  private static final int LAYOUT_DIALOGCHANGELANGUAGE = 71;

  private static final int LAYOUT_DIALOGCHOICE = 72;

  private static final int LAYOUT_DIALOGCONFIRMATION = 73;

  private static final int LAYOUT_DIALOGDATEPICKER = 74;

  private static final int LAYOUT_DIALOGFACEVALIDATION = 75;

  private static final int LAYOUT_DIALOGFLEXIBLEINFO = 76;

  private static final int LAYOUT_DIALOGFRAGMENTINFO = 77;

  private static final int LAYOUT_DIALOGIMAGECHOICE = 78;

  private static final int LAYOUT_DIALOGINBOXMESSAGE = 79;

  /**
   * dialog_info, dialog_information, dialog_information_2, dialog_flexible_info,
   * dialog_fragment_info and fragment_info are six separate entries (80, 81, 82, 76, 77, 90). Tag
   * matching is exact, so none can stand in for another.
   */
  private static final int LAYOUT_DIALOGINFO = 80;

  private static final int LAYOUT_DIALOGINFORMATION = 81;

  /**
   * Numbered 82, after dialog_information (81), because the name without the suffix sorts first.
   * The import list orders the two classes the other way round, which has no effect on behaviour.
   */
  private static final int LAYOUT_DIALOGINFORMATION2 = 82;

  private static final int LAYOUT_DIALOGMYQRCODE = 83;

  private static final int LAYOUT_DIALOGPASSAPPHISTORYDETAILS = 84;

  private static final int LAYOUT_DIALOGPAYMENTCOMPLETED = 85;

  private static final int LAYOUT_DIALOGPERMISSIONDIALOG = 86;

  private static final int LAYOUT_DIALOGPOSNEGBUTTONS = 87;

  private static final int LAYOUT_DIALOGRATINGDETAILS = 88;

  private static final int LAYOUT_DIALOGSINGLEBUTTON = 89;

  private static final int LAYOUT_FRAGMENTINFO = 90;

  private static final int LAYOUT_FRAGMENTITEMIMAGE = 91;

  private static final int LAYOUT_FRAGMENTVIEWIMAGE = 92;

  private static final int LAYOUT_HEADERLAYOUT = 93;

  private static final int LAYOUT_ITEMACCOUNT = 94;

  private static final int LAYOUT_ITEMADDITIONALFEE = 95;

  private static final int LAYOUT_ITEMBLOCKREASON = 96;

  private static final int LAYOUT_ITEMBLOCKEDUSER = 97;

  private static final int LAYOUT_ITEMCANCELREASON = 98;

  private static final int LAYOUT_ITEMCHANNEL = 99;

  /**
   * Highest id, 100, handled by internalGetViewDataBinding1. The chat message layouts that follow
   * it are handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMCHATLEFTIMAGE = 100;

  /**
   * First id, 101, of the block routed to internalGetViewDataBinding2, which runs through
   * LAYOUT_NAVIGATIONDRAWERMENU (140).
   */
  private static final int LAYOUT_ITEMCHATLEFTTEXT = 101;

  private static final int LAYOUT_ITEMCHATLEFTVOICE = 102;

  private static final int LAYOUT_ITEMCHATRIGHTIMAGE = 103;

  private static final int LAYOUT_ITEMCHATRIGHTTEXT = 104;

  private static final int LAYOUT_ITEMCHATRIGHTVOICE = 105;

  private static final int LAYOUT_ITEMCHATTOPIC = 106;

  private static final int LAYOUT_ITEMCOMPANYLOCATION = 107;

  private static final int LAYOUT_ITEMDEPOSITCOMPANY = 108;

  private static final int LAYOUT_ITEMDRIVERLEVEL = 109;

  private static final int LAYOUT_ITEMDRIVERPAYMENTCOMPANY = 110;

  private static final int LAYOUT_ITEMEXPRESSIMAGESTATE = 111;

  private static final int LAYOUT_ITEMHISTORYVIEWHOLDER = 112;

  private static final int LAYOUT_ITEMIMAGEICON = 113;

  private static final int LAYOUT_ITEMIMAGEVIEWHOLDER = 114;

  private static final int LAYOUT_ITEMINBOXMESSAGE = 115;

  private static final int LAYOUT_ITEMJOBOFFERTRIP = 116;

  private static final int LAYOUT_ITEMLINEBELOWPACKAGE = 117;

  private static final int LAYOUT_ITEMLISTEXPRESS = 118;

  private static final int LAYOUT_ITEMPASSAPPHISTORY = 119;

  private static final int LAYOUT_ITEMPOST = 120;

  private static final int LAYOUT_ITEMPOSTBANNER = 121;

  private static final int LAYOUT_ITEMPROFILEFIXEDHOLDER = 122;

  private static final int LAYOUT_ITEMPROFILELISTINFOHOLDER = 123;

  private static final int LAYOUT_ITEMPROFILERATINGDETAILS = 124;

  private static final int LAYOUT_ITEMRECEIVERCONTACT = 125;

  private static final int LAYOUT_ITEMRECENTDELIVERY = 126;

  private static final int LAYOUT_ITEMRECENTJOB = 127;

  private static final int LAYOUT_ITEMSENDERCONTACT = 128;

  private static final int LAYOUT_ITEMSINGLEREASON = 129;

  private static final int LAYOUT_ITEMTRACKINGVIEWHOLDER = 130;

  private static final int LAYOUT_ITEMTRANSFERMERCHANT = 131;

  private static final int LAYOUT_ITEMTRIP = 132;

  private static final int LAYOUT_ITEMTRIPDETAILS = 133;

  private static final int LAYOUT_ITEMUPDATENOTE = 134;

  private static final int LAYOUT_LAYOUTBLOCKREASONS = 135;

  private static final int LAYOUT_LAYOUTLABELVALUE = 136;

  private static final int LAYOUT_LOGOVIEWHOLDER = 137;

  private static final int LAYOUT_MAINCONTENT = 138;

  private static final int LAYOUT_MARKERINFOWINDOW = 139;

  /**
   * Largest internal id. It equals the number of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and the tag map, so adding a layout goes past those capacities,
   * which only costs a resize.
   */
  private static final int LAYOUT_NAVIGATIONDRAWERMENU = 140;

  /**
   * Keyed by R.layout resource id and valued by the internal id above. SparseIntArray keeps its
   * keys sorted and looks them up by binary search, and get returns 0 for an absent key, which
   * getDataBinder relies on to reject layouts it does not own. It is filled once in the static
   * block below during class initialization and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(140);

  static {
    // Each put pairs one layout resource with its constant: 140 puts, one per constant. A layout
    // left out here makes getDataBinder return null for it even though its case labels exist in
    // the switches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.action_bar, LAYOUT_ACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_account_closed, LAYOUT_ACTIVITYACCOUNTCLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_additional_docs, LAYOUT_ACTIVITYADDITIONALDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_agents_location, LAYOUT_ACTIVITYAGENTSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_app_requirements, LAYOUT_ACTIVITYAPPREQUIREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_blocked_list, LAYOUT_ACTIVITYBLOCKEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_business_license, LAYOUT_ACTIVITYBUSINESSLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_cancel_job_reasons, LAYOUT_ACTIVITYCANCELJOBREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_change_passcode, LAYOUT_ACTIVITYCHANGEPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_channels, LAYOUT_ACTIVITYCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_chat_topics, LAYOUT_ACTIVITYCHATTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_confirm_code, LAYOUT_ACTIVITYCONFIRMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_delivery, LAYOUT_ACTIVITYDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_delivery_details, LAYOUT_ACTIVITYDELIVERYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_delivery_receipt, LAYOUT_ACTIVITYDELIVERYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_details_on_maps, LAYOUT_ACTIVITYDETAILSONMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_doc_image_preview, LAYOUT_ACTIVITYDOCIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_driver_level, LAYOUT_ACTIVITYDRIVERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_driver_license, LAYOUT_ACTIVITYDRIVERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_get_in_touch, LAYOUT_ACTIVITYGETINTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_identity_card, LAYOUT_ACTIVITYIDENTITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_inbox, LAYOUT_ACTIVITYINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_income_history, LAYOUT_ACTIVITYINCOMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_income_transfer_other, LAYOUT_ACTIVITYINCOMETRANSFEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_income_transfer_passapp, LAYOUT_ACTIVITYINCOMETRANSFERPASSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_item_details, LAYOUT_ACTIVITYITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_item_list_tracking, LAYOUT_ACTIVITYITEMLISTTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_item_tracking_details, LAYOUT_ACTIVITYITEMTRACKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_job_details, LAYOUT_ACTIVITYJOBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_jobs_offer, LAYOUT_ACTIVITYJOBSOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_legal, LAYOUT_ACTIVITYLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_location_services, LAYOUT_ACTIVITYLOCATIONSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_passapp_functions, LAYOUT_ACTIVITYPASSAPPFUNCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_passapp_history, LAYOUT_ACTIVITYPASSAPPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_rate_client, LAYOUT_ACTIVITYRATECLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_rate_sender, LAYOUT_ACTIVITYRATESENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_recent_deliveries, LAYOUT_ACTIVITYRECENTDELIVERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_recent_jobs, LAYOUT_ACTIVITYRECENTJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_resubmit, LAYOUT_ACTIVITYRESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_resubmit_doc, LAYOUT_ACTIVITYRESUBMITDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_select_company, LAYOUT_ACTIVITYSELECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_sos, LAYOUT_ACTIVITYSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_switch_account, LAYOUT_ACTIVITYSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_upgrade_driver_level, LAYOUT_ACTIVITYUPGRADEDRIVERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_upload_logos, LAYOUT_ACTIVITYUPLOADLOGOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_vehicle_details, LAYOUT_ACTIVITYVEHICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_vehicle_id_card, LAYOUT_ACTIVITYVEHICLEIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_vehicle_tech_certificate, LAYOUT_ACTIVITYVEHICLETECHCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_view_chat_images, LAYOUT_ACTIVITYVIEWCHATIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_wallets, LAYOUT_ACTIVITYWALLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.add_image_view_holder, LAYOUT_ADDIMAGEVIEWHOLDER);
    // dialog_2_pos_neg_buttons lands on 66 and dialog_pos_neg_buttons, further down, on 87. If the
    // two constants were swapped here, the view tagged "layout/dialog_2_pos_neg_buttons_0" would
    // resolve to 87, meet a case expecting "layout/dialog_pos_neg_buttons_0", and throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_2_pos_neg_buttons, LAYOUT_DIALOG2POSNEGBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_alert_message, LAYOUT_DIALOGALERTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_block_user, LAYOUT_DIALOGBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_call_us, LAYOUT_DIALOGCALLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_cancel_job, LAYOUT_DIALOGCANCELJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_change_language, LAYOUT_DIALOGCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_choice, LAYOUT_DIALOGCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_face_validation, LAYOUT_DIALOGFACEVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_flexible_info, LAYOUT_DIALOGFLEXIBLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_fragment_info, LAYOUT_DIALOGFRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_image_choice, LAYOUT_DIALOGIMAGECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_inbox_message, LAYOUT_DIALOGINBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_information, LAYOUT_DIALOGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_information_2, LAYOUT_DIALOGINFORMATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_my_qrcode, LAYOUT_DIALOGMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_passapp_history_details, LAYOUT_DIALOGPASSAPPHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_payment_completed, LAYOUT_DIALOGPAYMENTCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_permission_dialog, LAYOUT_DIALOGPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_pos_neg_buttons, LAYOUT_DIALOGPOSNEGBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_rating_details, LAYOUT_DIALOGRATINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.dialog_single_button, LAYOUT_DIALOGSINGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.fragment_item_image, LAYOUT_FRAGMENTITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.fragment_view_image, LAYOUT_FRAGMENTVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_additional_fee, LAYOUT_ITEMADDITIONALFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_block_reason, LAYOUT_ITEMBLOCKREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_blocked_user, LAYOUT_ITEMBLOCKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_cancel_reason, LAYOUT_ITEMCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_chat_left_image, LAYOUT_ITEMCHATLEFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_chat_left_text, LAYOUT_ITEMCHATLEFTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_chat_left_voice, LAYOUT_ITEMCHATLEFTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_chat_right_image, LAYOUT_ITEMCHATRIGHTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_chat_right_text, LAYOUT_ITEMCHATRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_chat_right_voice, LAYOUT_ITEMCHATRIGHTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_chat_topic, LAYOUT_ITEMCHATTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_company_location, LAYOUT_ITEMCOMPANYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_deposit_company, LAYOUT_ITEMDEPOSITCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_driver_level, LAYOUT_ITEMDRIVERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_driver_payment_company, LAYOUT_ITEMDRIVERPAYMENTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_express_image_state, LAYOUT_ITEMEXPRESSIMAGESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_history_view_holder, LAYOUT_ITEMHISTORYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_image_icon, LAYOUT_ITEMIMAGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_image_view_holder, LAYOUT_ITEMIMAGEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_inbox_message, LAYOUT_ITEMINBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_job_offer_trip, LAYOUT_ITEMJOBOFFERTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_line_below_package, LAYOUT_ITEMLINEBELOWPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_list_express, LAYOUT_ITEMLISTEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_passapp_history, LAYOUT_ITEMPASSAPPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_post_banner, LAYOUT_ITEMPOSTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_profile_fixed_holder, LAYOUT_ITEMPROFILEFIXEDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_profile_list_info_holder, LAYOUT_ITEMPROFILELISTINFOHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_profile_rating_details, LAYOUT_ITEMPROFILERATINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_receiver_contact, LAYOUT_ITEMRECEIVERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_recent_delivery, LAYOUT_ITEMRECENTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_recent_job, LAYOUT_ITEMRECENTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_sender_contact, LAYOUT_ITEMSENDERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_single_reason, LAYOUT_ITEMSINGLEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_tracking_view_holder, LAYOUT_ITEMTRACKINGVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_transfer_merchant, LAYOUT_ITEMTRANSFERMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_trip, LAYOUT_ITEMTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_trip_details, LAYOUT_ITEMTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.item_update_note, LAYOUT_ITEMUPDATENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.layout_block_reasons, LAYOUT_LAYOUTBLOCKREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.layout_label_value, LAYOUT_LAYOUTLABELVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.logo_view_holder, LAYOUT_LOGOVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.main_content, LAYOUT_MAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.marker_infowindow, LAYOUT_MARKERINFOWINDOW);
    // Last entry, id 140. After this block the table holds exactly 140 keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evleria.passpayapp.R.layout.navigation_drawer_menu, LAYOUT_NAVIGATIONDRAWERMENU);
  }

  /**
   * Handles internal ids 1 through 50. For each id it compares the view's tag with the single tag
   * string its layout carries. On a match it constructs the matching binding class with the given
   * component and view. On a mismatch it throws IllegalArgumentException naming the expected
   * layout and echoing the tag received. It is called only from getDataBinder, which has already
   * rejected a null tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the dense internal id that getDataBinder resolved from the resource id, not on
    // the resource id itself.
    switch(internalId) {
      // Example: a view inflated from R.layout.action_bar resolves to 1 and arrives here. With tag
      // "layout/action_bar_0" it yields an ActionBarBindingImpl. Any other tag, such as
      // "layout/activity_main_0", ends in the exception below.
      case  LAYOUT_ACTIONBAR: {
        // The literal is the receiver of equals, so a tag that is not a String, or is null, simply
        // fails the comparison instead of raising ClassCastException or NullPointerException.
        if ("layout/action_bar_0".equals(tag)) {
          // Each call builds a new binding object. Nothing is cached here, so two calls for the
          // same view return two different bindings.
          return new ActionBarBindingImpl(component, view);
        }
        // The message joins the tag with +, so a non-String tag shows through its toString. The
        // layout name is fixed text in each case, so the message names the layout that was
        // expected rather than the one received.
        throw new IllegalArgumentException("The tag for action_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTCLOSED: {
        if ("layout/activity_account_closed_0".equals(tag)) {
          return new ActivityAccountClosedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_closed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDITIONALDOCS: {
        if ("layout/activity_additional_docs_0".equals(tag)) {
          return new ActivityAdditionalDocsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_additional_docs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTSLOCATION: {
        if ("layout/activity_agents_location_0".equals(tag)) {
          return new ActivityAgentsLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agents_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPREQUIREMENTS: {
        if ("layout/activity_app_requirements_0".equals(tag)) {
          return new ActivityAppRequirementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_requirements is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCKEDLIST: {
        if ("layout/activity_blocked_list_0".equals(tag)) {
          return new ActivityBlockedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blocked_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSLICENSE: {
        if ("layout/activity_business_license_0".equals(tag)) {
          return new ActivityBusinessLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_license is invalid. Received: " + tag);
      }
      // Failure example: R.layout.activity_camera resolves to 8. If the view carries
      // "layout/activity_chat_0" instead, equals fails and the message reads "The tag for
      // activity_camera is invalid. Received: layout/activity_chat_0".
      case  LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELJOBREASONS: {
        if ("layout/activity_cancel_job_reasons_0".equals(tag)) {
          return new ActivityCancelJobReasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_job_reasons is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSCODE: {
        if ("layout/activity_change_passcode_0".equals(tag)) {
          return new ActivityChangePasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELS: {
        if ("layout/activity_channels_0".equals(tag)) {
          return new ActivityChannelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channels is invalid. Received: " + tag);
      }
      // activity_chat (12) and activity_chat_topics (13) differ only by a suffix. Because equals
      // compares the whole string, the tag of one never satisfies the other's check.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATTOPICS: {
        if ("layout/activity_chat_topics_0".equals(tag)) {
          return new ActivityChatTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMCODE: {
        if ("layout/activity_confirm_code_0".equals(tag)) {
          return new ActivityConfirmCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERY: {
        if ("layout/activity_delivery_0".equals(tag)) {
          return new ActivityDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYDETAILS: {
        if ("layout/activity_delivery_details_0".equals(tag)) {
          return new ActivityDeliveryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERYRECEIPT: {
        if ("layout/activity_delivery_receipt_0".equals(tag)) {
          return new ActivityDeliveryReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSIT: {
        if ("layout/activity_deposit_0".equals(tag)) {
          return new ActivityDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSONMAPS: {
        if ("layout/activity_details_on_maps_0".equals(tag)) {
          return new ActivityDetailsOnMapsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_on_maps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCIMAGEPREVIEW: {
        if ("layout/activity_doc_image_preview_0".equals(tag)) {
          return new ActivityDocImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doc_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERLEVEL: {
        if ("layout/activity_driver_level_0".equals(tag)) {
          return new ActivityDriverLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERLICENSE: {
        if ("layout/activity_driver_license_0".equals(tag)) {
          return new ActivityDriverLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_license is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORCEUPDATE: {
        if ("layout/activity_force_update_0".equals(tag)) {
          return new ActivityForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETINTOUCH: {
        if ("layout/activity_get_in_touch_0".equals(tag)) {
          return new ActivityGetInTouchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_in_touch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTITYCARD: {
        if ("layout/activity_identity_card_0".equals(tag)) {
          return new ActivityIdentityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_card is invalid. Received: " + tag);
      }
      // activity_inbox (26) here, dialog_inbox_message (79) in the second helper and
      // item_inbox_message (115) in the third are three different layouts, each with its own tag
      // and binding class.
      case  LAYOUT_ACTIVITYINBOX: {
        if ("layout/activity_inbox_0".equals(tag)) {
          return new ActivityInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMEHISTORY: {
        if ("layout/activity_income_history_0".equals(tag)) {
          return new ActivityIncomeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMETRANSFEROTHER: {
        if ("layout/activity_income_transfer_other_0".equals(tag)) {
          return new ActivityIncomeTransferOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_transfer_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMETRANSFERPASSAPP: {
        if ("layout/activity_income_transfer_passapp_0".equals(tag)) {
          return new ActivityIncomeTransferPassappBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_transfer_passapp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMDETAILS: {
        if ("layout/activity_item_details_0".equals(tag)) {
          return new ActivityItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMLISTTRACKING: {
        if ("layout/activity_item_list_tracking_0".equals(tag)) {
          return new ActivityItemListTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_list_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMTRACKINGDETAILS: {
        if ("layout/activity_item_tracking_details_0".equals(tag)) {
          return new ActivityItemTrackingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_tracking_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBDETAILS: {
        if ("layout/activity_job_details_0".equals(tag)) {
          return new ActivityJobDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBSOFFER: {
        if ("layout/activity_jobs_offer_0".equals(tag)) {
          return new ActivityJobsOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jobs_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEGAL: {
        if ("layout/activity_legal_0".equals(tag)) {
          return new ActivityLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONSERVICES: {
        if ("layout/activity_location_services_0".equals(tag)) {
          return new ActivityLocationServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_services is invalid. Received: " + tag);
      }
      // Example trace: getDataBinder(component, view, R.layout.activity_main) reads 38 from the
      // lookup and sees a non-null tag. Because 38 lies in 1 to 50, it falls into the first
      // dispatch group and lands here, where tag "layout/activity_main_0" returns an
      // ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSAPPFUNCTIONS: {
        if ("layout/activity_passapp_functions_0".equals(tag)) {
          return new ActivityPassappFunctionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passapp_functions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSAPPHISTORY: {
        if ("layout/activity_passapp_history_0".equals(tag)) {
          return new ActivityPassappHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passapp_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
        if ("layout/activity_personal_information_0".equals(tag)) {
          return new ActivityPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATECLIENT: {
        if ("layout/activity_rate_client_0".equals(tag)) {
          return new ActivityRateClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATESENDER: {
        if ("layout/activity_rate_sender_0".equals(tag)) {
          return new ActivityRateSenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_sender is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIPT: {
        if ("layout/activity_receipt_0".equals(tag)) {
          return new ActivityReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECENTDELIVERIES: {
        if ("layout/activity_recent_deliveries_0".equals(tag)) {
          return new ActivityRecentDeliveriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_deliveries is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECENTJOBS: {
        if ("layout/activity_recent_jobs_0".equals(tag)) {
          return new ActivityRecentJobsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_jobs is invalid. Received: " + tag);
      }
      // A view carrying "layout/activity_resubmit_doc_0" but looked up with
      // R.layout.activity_resubmit throws here rather than reaching the next case, since every
      // case block ends in return or throw and none falls through.
      case  LAYOUT_ACTIVITYRESUBMIT: {
        if ("layout/activity_resubmit_0".equals(tag)) {
          return new ActivityResubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resubmit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESUBMITDOC: {
        if ("layout/activity_resubmit_doc_0".equals(tag)) {
          return new ActivityResubmitDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resubmit_doc is invalid. Received: " + tag);
      }
      // Last case of this helper. An internal id above 50 would skip every case and reach the null
      // return below.
      case  LAYOUT_ACTIVITYSELECTCOMPANY: {
        if ("layout/activity_select_company_0".equals(tag)) {
          return new ActivitySelectCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_company is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder routes exactly ids 1 to 50 to this
    // helper, and each of them has a case, so with the current routing every call returns a
    // binding or throws first.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 through 100, from
   * activity_settings to item_chat_left_image. The tag is still compared by exact equality, and a
   * mismatch throws IllegalArgumentException naming the expected layout.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case block is self-contained: it returns on a tag match and throws otherwise, so the
    // order of the cases has no effect on which binding is built.
    switch(internalId) {
      // Example: R.layout.activity_settings resolves to 51, the first value outside the first
      // helper's range, so getDataBinder sends it here rather than to internalGetViewDataBinding0.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOS: {
        if ("layout/activity_sos_0".equals(tag)) {
          return new ActivitySosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWITCHACCOUNT: {
        if ("layout/activity_switch_account_0".equals(tag)) {
          return new ActivitySwitchAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFER: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADEDRIVERLEVEL: {
        if ("layout/activity_upgrade_driver_level_0".equals(tag)) {
          return new ActivityUpgradeDriverLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_driver_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADLOGOS: {
        if ("layout/activity_upload_logos_0".equals(tag)) {
          return new ActivityUploadLogosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_logos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEDETAILS: {
        if ("layout/activity_vehicle_details_0".equals(tag)) {
          return new ActivityVehicleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEIDCARD: {
        if ("layout/activity_vehicle_id_card_0".equals(tag)) {
          return new ActivityVehicleIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_id_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLETECHCERTIFICATE: {
        if ("layout/activity_vehicle_tech_certificate_0".equals(tag)) {
          return new ActivityVehicleTechCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_tech_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWCHATIMAGES: {
        if ("layout/activity_view_chat_images_0".equals(tag)) {
          return new ActivityViewChatImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_chat_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETS: {
        if ("layout/activity_wallets_0".equals(tag)) {
          return new ActivityWalletsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDIMAGEVIEWHOLDER: {
        if ("layout/add_image_view_holder_0".equals(tag)) {
          return new AddImageViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_image_view_holder is invalid. Received: " + tag);
      }
      // Kept apart from dialog_pos_neg_buttons (87, further down in this switch) by its exact tag.
      // A view inflated from one of those layouts can't be bound as the other.
      case  LAYOUT_DIALOG2POSNEGBUTTONS: {
        if ("layout/dialog_2_pos_neg_buttons_0".equals(tag)) {
          return new Dialog2PosNegButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_2_pos_neg_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTMESSAGE: {
        if ("layout/dialog_alert_message_0".equals(tag)) {
          return new DialogAlertMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLOCKUSER: {
        if ("layout/dialog_block_user_0".equals(tag)) {
          return new DialogBlockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_block_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALLUS: {
        if ("layout/dialog_call_us_0".equals(tag)) {
          return new DialogCallUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_us is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELJOB: {
        if ("layout/dialog_cancel_job_0".equals(tag)) {
          return new DialogCancelJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_job is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGELANGUAGE: {
        if ("layout/dialog_change_language_0".equals(tag)) {
          return new DialogChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOICE: {
        if ("layout/dialog_choice_0".equals(tag)) {
          return new DialogChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMATION: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          return new DialogConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new DialogDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFACEVALIDATION: {
        if ("layout/dialog_face_validation_0".equals(tag)) {
          return new DialogFaceValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_face_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFLEXIBLEINFO: {
        if ("layout/dialog_flexible_info_0".equals(tag)) {
          return new DialogFlexibleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flexible_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTINFO: {
        if ("layout/dialog_fragment_info_0".equals(tag)) {
          return new DialogFragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGECHOICE: {
        if ("layout/dialog_image_choice_0".equals(tag)) {
          return new DialogImageChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINBOXMESSAGE: {
        if ("layout/dialog_inbox_message_0".equals(tag)) {
          return new DialogInboxMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_inbox_message is invalid. Received: " + tag);
      }
      // dialog_info, dialog_information and dialog_information_2 each get their own case. Since
      // the checks use full-string equality, "layout/dialog_info_0" matches only this case and not
      // the longer names that begin the same way.
      case  LAYOUT_DIALOGINFO: {
        if ("layout/dialog_info_0".equals(tag)) {
          return new DialogInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFORMATION: {
        if ("layout/dialog_information_0".equals(tag)) {
          return new DialogInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_information is invalid. Received: " + tag);
      }
      // The tag here ends in "_2_0": the layout's own "_2" followed by the "_0" ending that every
      // tag in this class shares.
      case  LAYOUT_DIALOGINFORMATION2: {
        if ("layout/dialog_information_2_0".equals(tag)) {
          return new DialogInformation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_information_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYQRCODE: {
        if ("layout/dialog_my_qrcode_0".equals(tag)) {
          return new DialogMyQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSAPPHISTORYDETAILS: {
        if ("layout/dialog_passapp_history_details_0".equals(tag)) {
          return new DialogPassappHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_passapp_history_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTCOMPLETED: {
        if ("layout/dialog_payment_completed_0".equals(tag)) {
          return new DialogPaymentCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONDIALOG: {
        if ("layout/dialog_permission_dialog_0".equals(tag)) {
          return new DialogPermissionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOSNEGBUTTONS: {
        if ("layout/dialog_pos_neg_buttons_0".equals(tag)) {
          return new DialogPosNegButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pos_neg_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATINGDETAILS: {
        if ("layout/dialog_rating_details_0".equals(tag)) {
          return new DialogRatingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGLEBUTTON: {
        if ("layout/dialog_single_button_0".equals(tag)) {
          return new DialogSingleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_button is invalid. Received: " + tag);
      }
      // fragment_info (90) is a different layout from dialog_fragment_info (77). Both are checked
      // in this helper, each against its own tag.
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMIMAGE: {
        if ("layout/fragment_item_image_0".equals(tag)) {
          return new FragmentItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWIMAGE: {
        if ("layout/fragment_view_image_0".equals(tag)) {
          return new FragmentViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_image is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERLAYOUT: {
        if ("layout/header_layout_0".equals(tag)) {
          return new HeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNT: {
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDITIONALFEE: {
        if ("layout/item_additional_fee_0".equals(tag)) {
          return new ItemAdditionalFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCKREASON: {
        if ("layout/item_block_reason_0".equals(tag)) {
          return new ItemBlockReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_block_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCKEDUSER: {
        if ("layout/item_blocked_user_0".equals(tag)) {
          return new ItemBlockedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blocked_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANCELREASON: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new ItemCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNEL: {
        if ("layout/item_channel_0".equals(tag)) {
          return new ItemChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
      }
      // Last case of this helper (100). Its sibling chat layouts, from item_chat_left_text onward,
      // are handled by internalGetViewDataBinding2, so the chat bindings are spread over two
      // helpers.
      case  LAYOUT_ITEMCHATLEFTIMAGE: {
        if ("layout/item_chat_left_image_0".equals(tag)) {
          return new ItemChatLeftImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_left_image is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this is reachable only for an id without a case here. getDataBinder
    // sends only 51 to 100, all of which are covered.
    return null;
  }

  /**
   * Same contract for internal ids 101 through 140, from item_chat_left_text to
   * navigation_drawer_menu. Each case either returns a new binding for an exact tag match or
   * throws IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.item_chat_left_text resolves to 101, the first value routed here. With
      // tag "layout/item_chat_left_text_0" it returns an ItemChatLeftTextBindingImpl.
      case  LAYOUT_ITEMCHATLEFTTEXT: {
        if ("layout/item_chat_left_text_0".equals(tag)) {
          return new ItemChatLeftTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_left_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATLEFTVOICE: {
        if ("layout/item_chat_left_voice_0".equals(tag)) {
          return new ItemChatLeftVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_left_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATRIGHTIMAGE: {
        if ("layout/item_chat_right_image_0".equals(tag)) {
          return new ItemChatRightImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_right_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATRIGHTTEXT: {
        if ("layout/item_chat_right_text_0".equals(tag)) {
          return new ItemChatRightTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_right_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATRIGHTVOICE: {
        if ("layout/item_chat_right_voice_0".equals(tag)) {
          return new ItemChatRightVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_right_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTOPIC: {
        if ("layout/item_chat_topic_0".equals(tag)) {
          return new ItemChatTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYLOCATION: {
        if ("layout/item_company_location_0".equals(tag)) {
          return new ItemCompanyLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOSITCOMPANY: {
        if ("layout/item_deposit_company_0".equals(tag)) {
          return new ItemDepositCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRIVERLEVEL: {
        if ("layout/item_driver_level_0".equals(tag)) {
          return new ItemDriverLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_driver_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRIVERPAYMENTCOMPANY: {
        if ("layout/item_driver_payment_company_0".equals(tag)) {
          return new ItemDriverPaymentCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_driver_payment_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPRESSIMAGESTATE: {
        if ("layout/item_express_image_state_0".equals(tag)) {
          return new ItemExpressImageStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_express_image_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYVIEWHOLDER: {
        if ("layout/item_history_view_holder_0".equals(tag)) {
          return new ItemHistoryViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEICON: {
        if ("layout/item_image_icon_0".equals(tag)) {
          return new ItemImageIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEVIEWHOLDER: {
        if ("layout/item_image_view_holder_0".equals(tag)) {
          return new ItemImageViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINBOXMESSAGE: {
        if ("layout/item_inbox_message_0".equals(tag)) {
          return new ItemInboxMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox_message is invalid. Received: " + tag);
      }
      // item_job_offer_trip (116), item_trip (132) and item_trip_details (133) are three separate
      // cases. Only full-tag equality decides which binding class is built.
      case  LAYOUT_ITEMJOBOFFERTRIP: {
        if ("layout/item_job_offer_trip_0".equals(tag)) {
          return new ItemJobOfferTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_offer_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLINEBELOWPACKAGE: {
        if ("layout/item_line_below_package_0".equals(tag)) {
          return new ItemLineBelowPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line_below_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTEXPRESS: {
        if ("layout/item_list_express_0".equals(tag)) {
          return new ItemListExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_express is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSAPPHISTORY: {
        if ("layout/item_passapp_history_0".equals(tag)) {
          return new ItemPassappHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passapp_history is invalid. Received: " + tag);
      }
      // item_post (120) and item_post_banner (121) share a prefix but not a tag, so a banner view
      // cannot be bound through this case.
      case  LAYOUT_ITEMPOST: {
        if ("layout/item_post_0".equals(tag)) {
          return new ItemPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTBANNER: {
        if ("layout/item_post_banner_0".equals(tag)) {
          return new ItemPostBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEFIXEDHOLDER: {
        if ("layout/item_profile_fixed_holder_0".equals(tag)) {
          return new ItemProfileFixedHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_fixed_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILELISTINFOHOLDER: {
        if ("layout/item_profile_list_info_holder_0".equals(tag)) {
          return new ItemProfileListInfoHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_list_info_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILERATINGDETAILS: {
        if ("layout/item_profile_rating_details_0".equals(tag)) {
          return new ItemProfileRatingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_rating_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECEIVERCONTACT: {
        if ("layout/item_receiver_contact_0".equals(tag)) {
          return new ItemReceiverContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receiver_contact is invalid. Received: " + tag);
      }
      // item_recent_delivery (126) here and activity_recent_deliveries (46) in the first helper
      // are different layouts. Mixing up their resource ids gives an IllegalArgumentException, not
      // a wrong binding.
      case  LAYOUT_ITEMRECENTDELIVERY: {
        if ("layout/item_recent_delivery_0".equals(tag)) {
          return new ItemRecentDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTJOB: {
        if ("layout/item_recent_job_0".equals(tag)) {
          return new ItemRecentJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENDERCONTACT: {
        if ("layout/item_sender_contact_0".equals(tag)) {
          return new ItemSenderContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sender_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEREASON: {
        if ("layout/item_single_reason_0".equals(tag)) {
          return new ItemSingleReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKINGVIEWHOLDER: {
        if ("layout/item_tracking_view_holder_0".equals(tag)) {
          return new ItemTrackingViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tracking_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSFERMERCHANT: {
        if ("layout/item_transfer_merchant_0".equals(tag)) {
          return new ItemTransferMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIP: {
        if ("layout/item_trip_0".equals(tag)) {
          return new ItemTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPDETAILS: {
        if ("layout/item_trip_details_0".equals(tag)) {
          return new ItemTripDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPDATENOTE: {
        if ("layout/item_update_note_0".equals(tag)) {
          return new ItemUpdateNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_update_note is invalid. Received: " + tag);
      }
      // layout_block_reasons (135), item_block_reason (96) and item_blocked_user (97) are distinct
      // layouts. The last two are handled in internalGetViewDataBinding1, not here.
      case  LAYOUT_LAYOUTBLOCKREASONS: {
        if ("layout/layout_block_reasons_0".equals(tag)) {
          return new LayoutBlockReasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_block_reasons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLABELVALUE: {
        if ("layout/layout_label_value_0".equals(tag)) {
          return new LayoutLabelValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_label_value is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOVIEWHOLDER: {
        if ("layout/logo_view_holder_0".equals(tag)) {
          return new LogoViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logo_view_holder is invalid. Received: " + tag);
      }
      // main_content (138) and activity_main (38) are separate layouts. Only a view tagged
      // "layout/main_content_0" is accepted here.
      case  LAYOUT_MAINCONTENT: {
        if ("layout/main_content_0".equals(tag)) {
          return new MainContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_content is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERINFOWINDOW: {
        if ("layout/marker_infowindow_0".equals(tag)) {
          return new MarkerInfowindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_infowindow is invalid. Received: " + tag);
      }
      // Final case and highest internal id, 140.
      case  LAYOUT_NAVIGATIONDRAWERMENU: {
        if ("layout/navigation_drawer_menu_0".equals(tag)) {
          return new NavigationDrawerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_drawer_menu is invalid. Received: " + tag);
      }
    }
    // Reached only if an id below 101 or above 140 is passed here, which getDataBinder's routing
    // never does.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding in three steps. It
   * translates the resource id to an internal id, requires a tag on the view, then picks the
   * helper that owns that id's range and lets it check the tag and build the binding. An unknown
   * resource id gives null. A known id whose view has no tag throws RuntimeException. A known id
   * whose tag belongs to another layout throws IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys come back as 0, so a resource id that was never put into the table fails the
    // check that follows, and the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 140 exist in the table, so this test is the membership check. The tag is read
    // only for layouts this mapper owns.
    if(localizedLayoutId > 0) {
      // Read once here and passed down, so the helper compares the same object this method checked
      // for null.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch with a plain RuntimeException, not the
      // IllegalArgumentException a wrong tag produces. A caller catching only
      // IllegalArgumentException will not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 140 internal ids into three case lists, 1 to 50, 51 to 100 and 101 to 140,
      // matching the ids each helper switches on. All 140 constants appear as labels in this one
      // switch, so two constants with the same value would fail to compile here.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIONBAR:
        case LAYOUT_ACTIVITYACCOUNTCLOSED:
        case LAYOUT_ACTIVITYADDITIONALDOCS:
        case LAYOUT_ACTIVITYAGENTSLOCATION:
        case LAYOUT_ACTIVITYAPPREQUIREMENTS:
        case LAYOUT_ACTIVITYBLOCKEDLIST:
        case LAYOUT_ACTIVITYBUSINESSLICENSE:
        case LAYOUT_ACTIVITYCAMERA:
        case LAYOUT_ACTIVITYCANCELJOBREASONS:
        case LAYOUT_ACTIVITYCHANGEPASSCODE:
        case LAYOUT_ACTIVITYCHANNELS:
        case LAYOUT_ACTIVITYCHAT:
        case LAYOUT_ACTIVITYCHATTOPICS:
        case LAYOUT_ACTIVITYCONFIRMCODE:
        case LAYOUT_ACTIVITYDELIVERY:
        case LAYOUT_ACTIVITYDELIVERYDETAILS:
        case LAYOUT_ACTIVITYDELIVERYRECEIPT:
        case LAYOUT_ACTIVITYDEPOSIT:
        case LAYOUT_ACTIVITYDETAILSONMAPS:
        case LAYOUT_ACTIVITYDOCIMAGEPREVIEW:
        case LAYOUT_ACTIVITYDRIVERLEVEL:
        case LAYOUT_ACTIVITYDRIVERLICENSE:
        case LAYOUT_ACTIVITYFORCEUPDATE:
        case LAYOUT_ACTIVITYGETINTOUCH:
        case LAYOUT_ACTIVITYIDENTITYCARD:
        case LAYOUT_ACTIVITYINBOX:
        case LAYOUT_ACTIVITYINCOMEHISTORY:
        case LAYOUT_ACTIVITYINCOMETRANSFEROTHER:
        case LAYOUT_ACTIVITYINCOMETRANSFERPASSAPP:
        case LAYOUT_ACTIVITYITEMDETAILS:
        case LAYOUT_ACTIVITYITEMLISTTRACKING:
        case LAYOUT_ACTIVITYITEMTRACKINGDETAILS:
        case LAYOUT_ACTIVITYJOBDETAILS:
        case LAYOUT_ACTIVITYJOBSOFFER:
        case LAYOUT_ACTIVITYLAUNCHER:
        case LAYOUT_ACTIVITYLEGAL:
        case LAYOUT_ACTIVITYLOCATIONSERVICES:
        case LAYOUT_ACTIVITYMAIN:
        case LAYOUT_ACTIVITYPASSAPPFUNCTIONS:
        case LAYOUT_ACTIVITYPASSAPPHISTORY:
        case LAYOUT_ACTIVITYPERSONALINFORMATION:
        case LAYOUT_ACTIVITYPROFILE:
        case LAYOUT_ACTIVITYRATECLIENT:
        case LAYOUT_ACTIVITYRATESENDER:
        case LAYOUT_ACTIVITYRECEIPT:
        case LAYOUT_ACTIVITYRECENTDELIVERIES:
        case LAYOUT_ACTIVITYRECENTJOBS:
        case LAYOUT_ACTIVITYRESUBMIT:
        case LAYOUT_ACTIVITYRESUBMITDOC:
        case LAYOUT_ACTIVITYSELECTCOMPANY: {
          // Ids 1 to 50, action_bar through activity_select_company, go to the first helper.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // The second group starts at activity_settings (51). A layout listed in one group here but
        // handled in another helper's switch would reach that helper's null return instead of a
        // binding.
        case LAYOUT_ACTIVITYSETTINGS:
        case LAYOUT_ACTIVITYSIGNIN:
        case LAYOUT_ACTIVITYSOS:
        case LAYOUT_ACTIVITYSPLASH:
        case LAYOUT_ACTIVITYSWITCHACCOUNT:
        case LAYOUT_ACTIVITYTRANSFER:
        case LAYOUT_ACTIVITYUPGRADEDRIVERLEVEL:
        case LAYOUT_ACTIVITYUPLOADLOGOS:
        case LAYOUT_ACTIVITYVEHICLEDETAILS:
        case LAYOUT_ACTIVITYVEHICLEIDCARD:
        case LAYOUT_ACTIVITYVEHICLETECHCERTIFICATE:
        case LAYOUT_ACTIVITYVIEWCHATIMAGES:
        case LAYOUT_ACTIVITYWALLETS:
        case LAYOUT_ACTIVITYWEBVIEW:
        case LAYOUT_ADDIMAGEVIEWHOLDER:
        case LAYOUT_DIALOG2POSNEGBUTTONS:
        case LAYOUT_DIALOGALERTMESSAGE:
        case LAYOUT_DIALOGBLOCKUSER:
        case LAYOUT_DIALOGCALLUS:
        case LAYOUT_DIALOGCANCELJOB:
        case LAYOUT_DIALOGCHANGELANGUAGE:
        case LAYOUT_DIALOGCHOICE:
        case LAYOUT_DIALOGCONFIRMATION:
        case LAYOUT_DIALOGDATEPICKER:
        case LAYOUT_DIALOGFACEVALIDATION:
        case LAYOUT_DIALOGFLEXIBLEINFO:
        case LAYOUT_DIALOGFRAGMENTINFO:
        case LAYOUT_DIALOGIMAGECHOICE:
        case LAYOUT_DIALOGINBOXMESSAGE:
        case LAYOUT_DIALOGINFO:
        case LAYOUT_DIALOGINFORMATION:
        case LAYOUT_DIALOGINFORMATION2:
        case LAYOUT_DIALOGMYQRCODE:
        case LAYOUT_DIALOGPASSAPPHISTORYDETAILS:
        case LAYOUT_DIALOGPAYMENTCOMPLETED:
        case LAYOUT_DIALOGPERMISSIONDIALOG:
        case LAYOUT_DIALOGPOSNEGBUTTONS:
        case LAYOUT_DIALOGRATINGDETAILS:
        case LAYOUT_DIALOGSINGLEBUTTON:
        case LAYOUT_FRAGMENTINFO:
        case LAYOUT_FRAGMENTITEMIMAGE:
        case LAYOUT_FRAGMENTVIEWIMAGE:
        case LAYOUT_HEADERLAYOUT:
        case LAYOUT_ITEMACCOUNT:
        case LAYOUT_ITEMADDITIONALFEE:
        case LAYOUT_ITEMBLOCKREASON:
        case LAYOUT_ITEMBLOCKEDUSER:
        case LAYOUT_ITEMCANCELREASON:
        case LAYOUT_ITEMCHANNEL:
        case LAYOUT_ITEMCHATLEFTIMAGE: {
          // Ids 51 to 100 go to the second helper.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // The third group begins at item_chat_left_text (101) and ends at navigation_drawer_menu
        // (140).
        case LAYOUT_ITEMCHATLEFTTEXT:
        case LAYOUT_ITEMCHATLEFTVOICE:
        case LAYOUT_ITEMCHATRIGHTIMAGE:
        case LAYOUT_ITEMCHATRIGHTTEXT:
        case LAYOUT_ITEMCHATRIGHTVOICE:
        case LAYOUT_ITEMCHATTOPIC:
        case LAYOUT_ITEMCOMPANYLOCATION:
        case LAYOUT_ITEMDEPOSITCOMPANY:
        case LAYOUT_ITEMDRIVERLEVEL:
        case LAYOUT_ITEMDRIVERPAYMENTCOMPANY:
        case LAYOUT_ITEMEXPRESSIMAGESTATE:
        case LAYOUT_ITEMHISTORYVIEWHOLDER:
        case LAYOUT_ITEMIMAGEICON:
        case LAYOUT_ITEMIMAGEVIEWHOLDER:
        case LAYOUT_ITEMINBOXMESSAGE:
        case LAYOUT_ITEMJOBOFFERTRIP:
        case LAYOUT_ITEMLINEBELOWPACKAGE:
        case LAYOUT_ITEMLISTEXPRESS:
        case LAYOUT_ITEMPASSAPPHISTORY:
        case LAYOUT_ITEMPOST:
        case LAYOUT_ITEMPOSTBANNER:
        case LAYOUT_ITEMPROFILEFIXEDHOLDER:
        case LAYOUT_ITEMPROFILELISTINFOHOLDER:
        case LAYOUT_ITEMPROFILERATINGDETAILS:
        case LAYOUT_ITEMRECEIVERCONTACT:
        case LAYOUT_ITEMRECENTDELIVERY:
        case LAYOUT_ITEMRECENTJOB:
        case LAYOUT_ITEMSENDERCONTACT:
        case LAYOUT_ITEMSINGLEREASON:
        case LAYOUT_ITEMTRACKINGVIEWHOLDER:
        case LAYOUT_ITEMTRANSFERMERCHANT:
        case LAYOUT_ITEMTRIP:
        case LAYOUT_ITEMTRIPDETAILS:
        case LAYOUT_ITEMUPDATENOTE:
        case LAYOUT_LAYOUTBLOCKREASONS:
        case LAYOUT_LAYOUTLABELVALUE:
        case LAYOUT_LOGOVIEWHOLDER:
        case LAYOUT_MAINCONTENT:
        case LAYOUT_MARKERINFOWINDOW:
        case LAYOUT_NAVIGATIONDRAWERMENU: {
          // Ids 101 to 140 go to the third helper.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in the table. Every known id either returns from one of
    // the three groups or throws earlier.
    return null;
  }

  /**
   * Variant taking several root views. It returns null for a null or empty array. For a layout
   * this mapper knows, it requires the first view to carry a tag and throws RuntimeException if it
   * does not. In every other case it returns null, since no branch here builds a binding from
   * several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below. Without it an empty array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of getDataBinder's first step: it goes from a root tag string such as
   * "layout/activity_main_0" to R.layout.activity_main. It returns 0 for a null tag and for a tag
   * not in the map, so callers can treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first. The early return also avoids touching InnerLayoutIdLookup, so a null tag
    // never triggers building its map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its
    // map. The cost of building the 140 entries is paid on the first non-null call, not when this
    // mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer. The null test keeps an unknown tag from unboxing null into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a BR id: 1 gives "accountNumber" and 0 gives "_all". An id
   * without an entry, such as 41 or -1, returns null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call initializes InnerBrLookup and fills its 41 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new mapper from
   * androidx.databinding.library.baseAdapters, the only dependency this mapper reports. The
   * capacity of 1 matches that single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance every time, since this class keeps no reference to the list or its
    // contents.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table from BR id to name. Because it is a nested static class, its static block
   * runs only when sKeys is first touched, which in this class happens only from
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized 41 for ids 0 through 40. The ids are dense and, after "_all", follow the alphabetical
     * order of the names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Id 0 holds "_all"; ids 1 to 40 each hold one variable name.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountNumber");
      sKeys.put(2, "additionalFee");
      sKeys.put(3, "agent");
      sKeys.put(4, "blockedUser");
      sKeys.put(5, "buttonText");
      sKeys.put(6, "company");
      sKeys.put(7, "delivery");
      sKeys.put(8, "deliveryItem");
      sKeys.put(9, "depositCompany");
      sKeys.put(10, "driverInfo");
      sKeys.put(11, "driverLevel");
      sKeys.put(12, "forceUpdateData");
      sKeys.put(13, "imageUrl");
      sKeys.put(14, "inboxMessage");
      sKeys.put(15, "incomeWallet");
      sKeys.put(16, "labelValue");
      sKeys.put(17, "logoutFromApp");
      sKeys.put(18, "merchant");
      sKeys.put(19, "message");
      sKeys.put(20, "note");
      sKeys.put(21, "passAppHistory");
      sKeys.put(22, "passAppWallet");
      sKeys.put(23, "passcodeInfo");
      sKeys.put(24, "passenger");
      sKeys.put(25, "payment");
      sKeys.put(26, "paymentCompany");
      sKeys.put(27, "paymentMessage");
      sKeys.put(28, "paymentTypeMessage");
      sKeys.put(29, "postBanner");
      sKeys.put(30, "postTitle");
      sKeys.put(31, "profileData");
      sKeys.put(32, "profileUrl");
      sKeys.put(33, "ratingDetails");
      sKeys.put(34, "recentJob");
      sKeys.put(35, "remainBalance");
      sKeys.put(36, "reviewSummary");
      sKeys.put(37, "sender");
      sKeys.put(38, "templateUrl");
      sKeys.put(39, "title");
      // Highest id, 40. Ids past it have no name, and convertBrIdToString returns null for them.
      sKeys.put(40, "wallet1Name");
    }
  }

  /**
   * Holder for the map from tag to resource id that getLayoutId reads. Its keys are the same 140
   * strings the three helpers compare against. A tag renamed in one place and not the other makes
   * getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 140 up to 256 buckets, whose resize threshold at the
     * default load factor of 0.75 is 192. The 140 puts below therefore never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(140);

    static {
      // Every key has the form "layout/" + layout name + "_0", and every value is that layout's
      // resource id, the same id the outer table maps to an internal number. For a view whose tag
      // is one of these keys, passing getLayoutId's result into getDataBinder reaches the case
      // that accepts that same tag.
      sKeys.put("layout/action_bar_0", com.evleria.passpayapp.R.layout.action_bar);
      sKeys.put("layout/activity_account_closed_0", com.evleria.passpayapp.R.layout.activity_account_closed);
      sKeys.put("layout/activity_additional_docs_0", com.evleria.passpayapp.R.layout.activity_additional_docs);
      sKeys.put("layout/activity_agents_location_0", com.evleria.passpayapp.R.layout.activity_agents_location);
      sKeys.put("layout/activity_app_requirements_0", com.evleria.passpayapp.R.layout.activity_app_requirements);
      sKeys.put("layout/activity_blocked_list_0", com.evleria.passpayapp.R.layout.activity_blocked_list);
      sKeys.put("layout/activity_business_license_0", com.evleria.passpayapp.R.layout.activity_business_license);
      sKeys.put("layout/activity_camera_0", com.evleria.passpayapp.R.layout.activity_camera);
      sKeys.put("layout/activity_cancel_job_reasons_0", com.evleria.passpayapp.R.layout.activity_cancel_job_reasons);
      sKeys.put("layout/activity_change_passcode_0", com.evleria.passpayapp.R.layout.activity_change_passcode);
      sKeys.put("layout/activity_channels_0", com.evleria.passpayapp.R.layout.activity_channels);
      sKeys.put("layout/activity_chat_0", com.evleria.passpayapp.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_topics_0", com.evleria.passpayapp.R.layout.activity_chat_topics);
      sKeys.put("layout/activity_confirm_code_0", com.evleria.passpayapp.R.layout.activity_confirm_code);
      sKeys.put("layout/activity_delivery_0", com.evleria.passpayapp.R.layout.activity_delivery);
      sKeys.put("layout/activity_delivery_details_0", com.evleria.passpayapp.R.layout.activity_delivery_details);
      sKeys.put("layout/activity_delivery_receipt_0", com.evleria.passpayapp.R.layout.activity_delivery_receipt);
      sKeys.put("layout/activity_deposit_0", com.evleria.passpayapp.R.layout.activity_deposit);
      sKeys.put("layout/activity_details_on_maps_0", com.evleria.passpayapp.R.layout.activity_details_on_maps);
      sKeys.put("layout/activity_doc_image_preview_0", com.evleria.passpayapp.R.layout.activity_doc_image_preview);
      sKeys.put("layout/activity_driver_level_0", com.evleria.passpayapp.R.layout.activity_driver_level);
      sKeys.put("layout/activity_driver_license_0", com.evleria.passpayapp.R.layout.activity_driver_license);
      sKeys.put("layout/activity_force_update_0", com.evleria.passpayapp.R.layout.activity_force_update);
      sKeys.put("layout/activity_get_in_touch_0", com.evleria.passpayapp.R.layout.activity_get_in_touch);
      sKeys.put("layout/activity_identity_card_0", com.evleria.passpayapp.R.layout.activity_identity_card);
      sKeys.put("layout/activity_inbox_0", com.evleria.passpayapp.R.layout.activity_inbox);
      sKeys.put("layout/activity_income_history_0", com.evleria.passpayapp.R.layout.activity_income_history);
      sKeys.put("layout/activity_income_transfer_other_0", com.evleria.passpayapp.R.layout.activity_income_transfer_other);
      sKeys.put("layout/activity_income_transfer_passapp_0", com.evleria.passpayapp.R.layout.activity_income_transfer_passapp);
      sKeys.put("layout/activity_item_details_0", com.evleria.passpayapp.R.layout.activity_item_details);
      sKeys.put("layout/activity_item_list_tracking_0", com.evleria.passpayapp.R.layout.activity_item_list_tracking);
      sKeys.put("layout/activity_item_tracking_details_0", com.evleria.passpayapp.R.layout.activity_item_tracking_details);
      sKeys.put("layout/activity_job_details_0", com.evleria.passpayapp.R.layout.activity_job_details);
      sKeys.put("layout/activity_jobs_offer_0", com.evleria.passpayapp.R.layout.activity_jobs_offer);
      sKeys.put("layout/activity_launcher_0", com.evleria.passpayapp.R.layout.activity_launcher);
      sKeys.put("layout/activity_legal_0", com.evleria.passpayapp.R.layout.activity_legal);
      sKeys.put("layout/activity_location_services_0", com.evleria.passpayapp.R.layout.activity_location_services);
      sKeys.put("layout/activity_main_0", com.evleria.passpayapp.R.layout.activity_main);
      sKeys.put("layout/activity_passapp_functions_0", com.evleria.passpayapp.R.layout.activity_passapp_functions);
      sKeys.put("layout/activity_passapp_history_0", com.evleria.passpayapp.R.layout.activity_passapp_history);
      sKeys.put("layout/activity_personal_information_0", com.evleria.passpayapp.R.layout.activity_personal_information);
      sKeys.put("layout/activity_profile_0", com.evleria.passpayapp.R.layout.activity_profile);
      sKeys.put("layout/activity_rate_client_0", com.evleria.passpayapp.R.layout.activity_rate_client);
      sKeys.put("layout/activity_rate_sender_0", com.evleria.passpayapp.R.layout.activity_rate_sender);
      sKeys.put("layout/activity_receipt_0", com.evleria.passpayapp.R.layout.activity_receipt);
      sKeys.put("layout/activity_recent_deliveries_0", com.evleria.passpayapp.R.layout.activity_recent_deliveries);
      sKeys.put("layout/activity_recent_jobs_0", com.evleria.passpayapp.R.layout.activity_recent_jobs);
      sKeys.put("layout/activity_resubmit_0", com.evleria.passpayapp.R.layout.activity_resubmit);
      sKeys.put("layout/activity_resubmit_doc_0", com.evleria.passpayapp.R.layout.activity_resubmit_doc);
      sKeys.put("layout/activity_select_company_0", com.evleria.passpayapp.R.layout.activity_select_company);
      sKeys.put("layout/activity_settings_0", com.evleria.passpayapp.R.layout.activity_settings);
      sKeys.put("layout/activity_sign_in_0", com.evleria.passpayapp.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sos_0", com.evleria.passpayapp.R.layout.activity_sos);
      sKeys.put("layout/activity_splash_0", com.evleria.passpayapp.R.layout.activity_splash);
      sKeys.put("layout/activity_switch_account_0", com.evleria.passpayapp.R.layout.activity_switch_account);
      sKeys.put("layout/activity_transfer_0", com.evleria.passpayapp.R.layout.activity_transfer);
      sKeys.put("layout/activity_upgrade_driver_level_0", com.evleria.passpayapp.R.layout.activity_upgrade_driver_level);
      sKeys.put("layout/activity_upload_logos_0", com.evleria.passpayapp.R.layout.activity_upload_logos);
      sKeys.put("layout/activity_vehicle_details_0", com.evleria.passpayapp.R.layout.activity_vehicle_details);
      sKeys.put("layout/activity_vehicle_id_card_0", com.evleria.passpayapp.R.layout.activity_vehicle_id_card);
      sKeys.put("layout/activity_vehicle_tech_certificate_0", com.evleria.passpayapp.R.layout.activity_vehicle_tech_certificate);
      sKeys.put("layout/activity_view_chat_images_0", com.evleria.passpayapp.R.layout.activity_view_chat_images);
      sKeys.put("layout/activity_wallets_0", com.evleria.passpayapp.R.layout.activity_wallets);
      sKeys.put("layout/activity_web_view_0", com.evleria.passpayapp.R.layout.activity_web_view);
      sKeys.put("layout/add_image_view_holder_0", com.evleria.passpayapp.R.layout.add_image_view_holder);
      // dialog_2_pos_neg_buttons and dialog_pos_neg_buttons (a few entries below) are separate
      // keys with separate resource ids.
      sKeys.put("layout/dialog_2_pos_neg_buttons_0", com.evleria.passpayapp.R.layout.dialog_2_pos_neg_buttons);
      sKeys.put("layout/dialog_alert_message_0", com.evleria.passpayapp.R.layout.dialog_alert_message);
      sKeys.put("layout/dialog_block_user_0", com.evleria.passpayapp.R.layout.dialog_block_user);
      sKeys.put("layout/dialog_call_us_0", com.evleria.passpayapp.R.layout.dialog_call_us);
      sKeys.put("layout/dialog_cancel_job_0", com.evleria.passpayapp.R.layout.dialog_cancel_job);
      sKeys.put("layout/dialog_change_language_0", com.evleria.passpayapp.R.layout.dialog_change_language);
      sKeys.put("layout/dialog_choice_0", com.evleria.passpayapp.R.layout.dialog_choice);
      sKeys.put("layout/dialog_confirmation_0", com.evleria.passpayapp.R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_date_picker_0", com.evleria.passpayapp.R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_face_validation_0", com.evleria.passpayapp.R.layout.dialog_face_validation);
      sKeys.put("layout/dialog_flexible_info_0", com.evleria.passpayapp.R.layout.dialog_flexible_info);
      sKeys.put("layout/dialog_fragment_info_0", com.evleria.passpayapp.R.layout.dialog_fragment_info);
      sKeys.put("layout/dialog_image_choice_0", com.evleria.passpayapp.R.layout.dialog_image_choice);
      sKeys.put("layout/dialog_inbox_message_0", com.evleria.passpayapp.R.layout.dialog_inbox_message);
      sKeys.put("layout/dialog_info_0", com.evleria.passpayapp.R.layout.dialog_info);
      sKeys.put("layout/dialog_information_0", com.evleria.passpayapp.R.layout.dialog_information);
      // The key for dialog_information_2 differs from the dialog_information key by "_2" before
      // the trailing "_0". HashMap matches whole strings, so neither entry shadows the other.
      sKeys.put("layout/dialog_information_2_0", com.evleria.passpayapp.R.layout.dialog_information_2);
      sKeys.put("layout/dialog_my_qrcode_0", com.evleria.passpayapp.R.layout.dialog_my_qrcode);
      sKeys.put("layout/dialog_passapp_history_details_0", com.evleria.passpayapp.R.layout.dialog_passapp_history_details);
      sKeys.put("layout/dialog_payment_completed_0", com.evleria.passpayapp.R.layout.dialog_payment_completed);
      sKeys.put("layout/dialog_permission_dialog_0", com.evleria.passpayapp.R.layout.dialog_permission_dialog);
      sKeys.put("layout/dialog_pos_neg_buttons_0", com.evleria.passpayapp.R.layout.dialog_pos_neg_buttons);
      sKeys.put("layout/dialog_rating_details_0", com.evleria.passpayapp.R.layout.dialog_rating_details);
      sKeys.put("layout/dialog_single_button_0", com.evleria.passpayapp.R.layout.dialog_single_button);
      sKeys.put("layout/fragment_info_0", com.evleria.passpayapp.R.layout.fragment_info);
      sKeys.put("layout/fragment_item_image_0", com.evleria.passpayapp.R.layout.fragment_item_image);
      sKeys.put("layout/fragment_view_image_0", com.evleria.passpayapp.R.layout.fragment_view_image);
      sKeys.put("layout/header_layout_0", com.evleria.passpayapp.R.layout.header_layout);
      sKeys.put("layout/item_account_0", com.evleria.passpayapp.R.layout.item_account);
      sKeys.put("layout/item_additional_fee_0", com.evleria.passpayapp.R.layout.item_additional_fee);
      sKeys.put("layout/item_block_reason_0", com.evleria.passpayapp.R.layout.item_block_reason);
      sKeys.put("layout/item_blocked_user_0", com.evleria.passpayapp.R.layout.item_blocked_user);
      sKeys.put("layout/item_cancel_reason_0", com.evleria.passpayapp.R.layout.item_cancel_reason);
      sKeys.put("layout/item_channel_0", com.evleria.passpayapp.R.layout.item_channel);
      sKeys.put("layout/item_chat_left_image_0", com.evleria.passpayapp.R.layout.item_chat_left_image);
      sKeys.put("layout/item_chat_left_text_0", com.evleria.passpayapp.R.layout.item_chat_left_text);
      sKeys.put("layout/item_chat_left_voice_0", com.evleria.passpayapp.R.layout.item_chat_left_voice);
      sKeys.put("layout/item_chat_right_image_0", com.evleria.passpayapp.R.layout.item_chat_right_image);
      sKeys.put("layout/item_chat_right_text_0", com.evleria.passpayapp.R.layout.item_chat_right_text);
      sKeys.put("layout/item_chat_right_voice_0", com.evleria.passpayapp.R.layout.item_chat_right_voice);
      sKeys.put("layout/item_chat_topic_0", com.evleria.passpayapp.R.layout.item_chat_topic);
      sKeys.put("layout/item_company_location_0", com.evleria.passpayapp.R.layout.item_company_location);
      sKeys.put("layout/item_deposit_company_0", com.evleria.passpayapp.R.layout.item_deposit_company);
      sKeys.put("layout/item_driver_level_0", com.evleria.passpayapp.R.layout.item_driver_level);
      sKeys.put("layout/item_driver_payment_company_0", com.evleria.passpayapp.R.layout.item_driver_payment_company);
      sKeys.put("layout/item_express_image_state_0", com.evleria.passpayapp.R.layout.item_express_image_state);
      sKeys.put("layout/item_history_view_holder_0", com.evleria.passpayapp.R.layout.item_history_view_holder);
      sKeys.put("layout/item_image_icon_0", com.evleria.passpayapp.R.layout.item_image_icon);
      sKeys.put("layout/item_image_view_holder_0", com.evleria.passpayapp.R.layout.item_image_view_holder);
      sKeys.put("layout/item_inbox_message_0", com.evleria.passpayapp.R.layout.item_inbox_message);
      sKeys.put("layout/item_job_offer_trip_0", com.evleria.passpayapp.R.layout.item_job_offer_trip);
      sKeys.put("layout/item_line_below_package_0", com.evleria.passpayapp.R.layout.item_line_below_package);
      sKeys.put("layout/item_list_express_0", com.evleria.passpayapp.R.layout.item_list_express);
      sKeys.put("layout/item_passapp_history_0", com.evleria.passpayapp.R.layout.item_passapp_history);
      sKeys.put("layout/item_post_0", com.evleria.passpayapp.R.layout.item_post);
      sKeys.put("layout/item_post_banner_0", com.evleria.passpayapp.R.layout.item_post_banner);
      sKeys.put("layout/item_profile_fixed_holder_0", com.evleria.passpayapp.R.layout.item_profile_fixed_holder);
      sKeys.put("layout/item_profile_list_info_holder_0", com.evleria.passpayapp.R.layout.item_profile_list_info_holder);
      sKeys.put("layout/item_profile_rating_details_0", com.evleria.passpayapp.R.layout.item_profile_rating_details);
      sKeys.put("layout/item_receiver_contact_0", com.evleria.passpayapp.R.layout.item_receiver_contact);
      sKeys.put("layout/item_recent_delivery_0", com.evleria.passpayapp.R.layout.item_recent_delivery);
      sKeys.put("layout/item_recent_job_0", com.evleria.passpayapp.R.layout.item_recent_job);
      sKeys.put("layout/item_sender_contact_0", com.evleria.passpayapp.R.layout.item_sender_contact);
      sKeys.put("layout/item_single_reason_0", com.evleria.passpayapp.R.layout.item_single_reason);
      sKeys.put("layout/item_tracking_view_holder_0", com.evleria.passpayapp.R.layout.item_tracking_view_holder);
      sKeys.put("layout/item_transfer_merchant_0", com.evleria.passpayapp.R.layout.item_transfer_merchant);
      sKeys.put("layout/item_trip_0", com.evleria.passpayapp.R.layout.item_trip);
      sKeys.put("layout/item_trip_details_0", com.evleria.passpayapp.R.layout.item_trip_details);
      sKeys.put("layout/item_update_note_0", com.evleria.passpayapp.R.layout.item_update_note);
      sKeys.put("layout/layout_block_reasons_0", com.evleria.passpayapp.R.layout.layout_block_reasons);
      sKeys.put("layout/layout_label_value_0", com.evleria.passpayapp.R.layout.layout_label_value);
      sKeys.put("layout/logo_view_holder_0", com.evleria.passpayapp.R.layout.logo_view_holder);
      sKeys.put("layout/main_content_0", com.evleria.passpayapp.R.layout.main_content);
      sKeys.put("layout/marker_infowindow_0", com.evleria.passpayapp.R.layout.marker_infowindow);
      // Last of the 140 keys. A layout added to the outer tables needs its tag here too, or
      // getLayoutId returns 0 for it.
      sKeys.put("layout/navigation_drawer_menu_0", com.evleria.passpayapp.R.layout.navigation_drawer_menu);
    }
  }
}
