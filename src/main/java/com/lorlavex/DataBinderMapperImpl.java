/*
 * Turns an inflated data-binding root view into the ViewDataBinding subclass built for its layout,
 * and turns a root tag string back into its R.layout id. A static SparseIntArray maps each of 189
 * R.layout ids to a local id from 1 to 189. getDataBinder switches on that local id, handling 1 to
 * 100 itself and passing 101 to 150 to e and 151 to 189 to f. Every case accepts only the exact
 * root tag "layout/<name>_0" for its own layout and throws when the tag differs, while an R.layout
 * id missing from the table yields null. The nested LayoutTagIds map serves getLayoutId in the
 * opposite direction. convertBrIdToString maps an int back to a field name of BR by reflection,
 * and collectDependencies lists one further mapper from the data-binding base adapters.
 */
package com.lorlavex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.styles.AttrMapFiller;

import app.databinding.ActionButtonBinding;
import app.databinding.AddEventBindingImpl;
import app.databinding.AddItemBinding;
import app.databinding.AllReviewsBinding2;
import app.databinding.BadgeDetailBinding;
import app.databinding.BadgeItemBindingImpl;
import app.databinding.BadgesBinding;
import app.databinding.CartBinding4;
import app.databinding.CartDialogBinding;
import app.databinding.CartItemBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.CategoryItemBinding2;
import app.databinding.ChangePwdBinding;
import app.databinding.ChatInputBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.ChatMessageBinding3;
import app.databinding.ChatRoomItemBinding2;
import app.databinding.ChefCardBinding;
import app.databinding.ChefCardBinding2;
import app.databinding.ChefDetailsBinding;
import app.databinding.CircularProgressBinding;
import app.databinding.CoinDiscountBinding;
import app.databinding.CommentItemBinding2;
import app.databinding.ContributionCardBinding;
import app.databinding.CuisineItemBinding;
import app.databinding.DailyTasksBinding;
import app.databinding.DialogAddItemBinding;
import app.databinding.IngredientsBindingImpl;
import app.databinding.ReportFeedbackBindingImpl;
import app.databinding.CongratsDialogBinding;
import app.databinding.IngredientsDialogBindingImpl;
import app.databinding.CongratsDialogBinding2;
import app.databinding.SpecialDishBinding2;
import app.databinding.DiscoverBinding;
import app.databinding.DishAmountBinding;
import app.databinding.DurationSheetBinding;
import app.databinding.EdgesSplashBinding;
import app.databinding.EditTimeBinding;
import app.databinding.EventCardBinding2;
import app.databinding.EventDetailBinding2;
import app.databinding.EventItemBinding;
import app.databinding.FollowItemBinding2;
import app.databinding.FollowListBinding;
import app.databinding.FoodieLabelBinding2;
import app.databinding.FoodieLabelItemBinding2;
import app.databinding.FoodieLevelTaskBinding;
import app.databinding.ForgotPasswordBinding2;
import app.databinding.WriteReviewBinding;
import app.databinding.RenveVexBinding7;
import app.databinding.OrderHostActivity;
import app.databinding.MenuCategoryBindingImpl;
import app.databinding.MenuItemBinding;
import app.databinding.ScreenMenuBinding;
import app.databinding.RestaurantMenuBinding;
import app.databinding.RateAndEarnBindingImpl;
import app.databinding.RateAndEarnBinding4;
import app.databinding.HouseRecommendBinding2;
import app.databinding.FoodieBenefitsBinding2;
import app.databinding.FragAllReviewsBinding;
import app.databinding.ComingSoonBinding;
import app.databinding.CartBinding;
import app.databinding.ChatListBinding;
import app.databinding.ChatInputBinding2;
import app.databinding.ChefInfoBinding;
import app.databinding.ChefCompletedBinding;
import app.databinding.RenveVexBinding3;
import app.databinding.IngredientsItemBinding;
import app.databinding.ChefCreationBindingImpl;
import app.databinding.MenuOptionsBinding;
import app.databinding.RenveVexDetailBinding;
import app.databinding.CollectiblesEmptyBinding;
import app.databinding.RatingReviewBinding;
import app.databinding.ChatMessageItemBinding;
import app.databinding.MessageBinding;
import app.databinding.FoodInterestsBinding;
import app.databinding.RestaurantEditBindingImpl;
import app.databinding.RestaurantInfoBinding;
import app.databinding.RestaurantItemBinding;
import app.databinding.FavoriteRestaurantsBinding;
import app.databinding.FoodieBenefitsBinding;
import app.databinding.RenveVexBinding;
import app.databinding.HomeTabsBinding;
import app.databinding.HouseRecommendBinding;
import app.databinding.SpecialDishBinding;
import app.databinding.ActionsBinding;
import app.databinding.MessageItemBinding;
import app.databinding.FragLetUsKnowYouStep2Binding;
import app.databinding.FoodInterestsBinding2;
import app.databinding.FoodieLabelsBinding;
import app.databinding.LoginPromptBinding;
import app.databinding.OrdersListBinding;
import app.databinding.TabsBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.FragmentHostBinding;
import app.databinding.FragmentHostBinding2;
import app.databinding.FragmentHostBindingImpl;
import app.databinding.FragmentRenveVexBinding;
import app.databinding.GroupOfferBinding;
import app.databinding.GroupOfferBinding2;
import app.databinding.GroupOfferItemBinding2;
import app.databinding.HouseRecommendItemBinding;
import app.databinding.HouseRecommendationBindingImpl;
import app.databinding.IngredientBinding;
import app.databinding.IngredientItemBinding;
import app.databinding.IngredientItemBindingImpl;
import app.databinding.IngredientsBinding;
import app.databinding.IngredientsItemBinding3;
import app.databinding.ItemButtonBinding;
import app.databinding.ItemTextClickBinding;
import app.databinding.LinearProgressBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.LoginOptionsBinding;
import app.databinding.MainActBinding;
import app.databinding.MenuItemBinding3;
import app.databinding.NotificationItemBinding3;
import app.databinding.NotificationRowBinding;
import app.databinding.NotificationsBinding;
import app.databinding.OnboardingBinding;
import app.databinding.OnboardingBinding3;
import app.databinding.OrderCartMenuBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderListBinding;
import app.databinding.OrderPendingBinding2;
import app.databinding.OrderPendingBinding3;
import app.databinding.OrderPendingItemBinding;
import app.databinding.OrderPendingItemBinding2;
import app.databinding.PendingOrderBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileMenuBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.QrCodeBinding;
import app.databinding.RateAndEarnBinding;
import app.databinding.RatingItemBinding;
import app.databinding.RatingRowBinding;
import app.databinding.RatingRowBinding2;
import app.databinding.RatingRowBinding3;
import app.databinding.RecyclerScreenBindingImpl;
import app.databinding.RestaurantBinding2;
import app.databinding.RestaurantDetailsBinding2;
import app.databinding.RestaurantDetailsBinding3;
import app.databinding.RestaurantDetailsBindingImpl;
import app.databinding.RestaurantHeaderBinding;
import app.databinding.RestaurantHomeBinding2;
import app.databinding.RestaurantImagesBinding;
import app.databinding.RestaurantRowBindingImpl;
import app.databinding.ReviewCardBinding;
import app.databinding.ReviewDetailBinding;
import app.databinding.ReviewDetailsItemBinding;
import app.databinding.ReviewImageBinding;
import app.databinding.ReviewItemBinding3;
import app.databinding.RewardsSummaryBinding;
import app.databinding.RowRatingBinding;
import app.databinding.SaveListBinding;
import app.databinding.SettingsBinding;
import app.databinding.SignUpBinding2;
import app.databinding.StatusItemBinding;
import app.databinding.SubMenuBinding;
import app.databinding.SubMenuItemBinding3;
import app.databinding.SubMenuItemBinding5;
import app.databinding.SubMenuItemBinding7;
import app.databinding.SubTotalBinding;
import app.databinding.SwipeMenuItemBinding;
import app.databinding.TabsBinding3;
import app.databinding.TabsBindingImpl;
import app.databinding.TabsLegacyBinding;
import app.databinding.TaskLevelItemBinding;
import app.databinding.TitleTwoLinesBindingImpl;
import app.databinding.ToolbarFragmentBindingImpl;
import app.databinding.ToolbarTitleBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.TransactionWalletBinding;
import app.databinding.UserRestaurantProfileBinding;
import app.databinding.VideoBinding2;
import app.databinding.VideoPostBinding;
import app.databinding.SimpleConstraintBinding;
import app.databinding.ViewDiscoverFliterBinding;
import app.databinding.ViewEventBinding2;
import app.databinding.RenveVexBinding5;
import app.databinding.RenveVexItemBinding;
import app.databinding.WalkthroughBinding;
import app.databinding.WalkthroughBindingImpl;
import app.databinding.WalletBinding2;
import app.databinding.WalletBinding3;
import app.databinding.WalletHistoryItemBinding;
import app.databinding.ChefScheduleFragment;
import app.databinding.WebPageBinding;
import app.databinding.WeekDaysBindingImpl;
import app.databinding.CartItemBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no instance fields, so every instance answers the same way from the static tables
 * below. getDataBinder and getLayoutId are two directions of one mapping: an R.layout id plus a
 * tagged root goes in one way, and a tag string comes back as an R.layout id the other way. Each
 * layout therefore appears four times in this class, as a constant, as a layoutIds put, as a
 * switch case and as an idsByTag entry, and all four must agree for both directions to work.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder reads 0 as an unknown layout. A layout numbered 0 here could never be
   * built.
   */
  private static final int LAYOUT_ACTADDEVENT = 1;

  /**
   * The constants climb by one in the same name order as the layoutIds puts and the switch cases.
   * A constant's value alone therefore says which method builds the binding: 1 to 100 in
   * getDataBinder's own switch, 101 to 150 in e, and 151 to 189 in f.
   */
  private static final int LAYOUT_ACTADDMENU = 2;

  private static final int LAYOUT_ACTALLREVIEW = 3;

  private static final int LAYOUT_ACTCHANGEPWD = 4;

  private static final int LAYOUT_ACTCHAT = 5;

  private static final int LAYOUT_ACTCHATROOM = 6;

  private static final int LAYOUT_ACTCREATERESTAURANT = 7;

  private static final int LAYOUT_ACTCREATESTORE = 8;

  private static final int LAYOUT_ACTDASHBOARD = 9;

  private static final int LAYOUT_ACTFOLLOWER = 10;

  private static final int LAYOUT_ACTFORGOTPASSWORD = 11;

  private static final int LAYOUT_ACTHOUSERECOM = 12;

  private static final int LAYOUT_ACTHOWITWORKS = 13;

  private static final int LAYOUT_ACTLETUSKNOWYOU = 14;

  private static final int LAYOUT_ACTLOGIN = 15;

  private static final int LAYOUT_ACTMAIN = 16;

  private static final int LAYOUT_ACTMANAGEORDER = 17;

  private static final int LAYOUT_ACTMENUCART = 18;

  private static final int LAYOUT_ACTMENUITEMDETAILS = 19;

  private static final int LAYOUT_ACTRATEANDEARN = 20;

  private static final int LAYOUT_ACTRESTAURANTPREVIEW = 21;

  private static final int LAYOUT_ACTREVIEW = 22;

  private static final int LAYOUT_ACTSETTINGS = 23;

  private static final int LAYOUT_ACTSIGNUP = 24;

  private static final int LAYOUT_ACTSPLASH = 25;

  private static final int LAYOUT_ACTSTRIPE = 26;

  private static final int LAYOUT_ACTTRANSACTIONSRESTAURANT = 27;

  private static final int LAYOUT_ACTUSEREDITPROFILE = 28;

  private static final int LAYOUT_ACTUSERSCHEFCREATIONDETAIL = 29;

  private static final int LAYOUT_ACTVIEWEVENT = 30;

  private static final int LAYOUT_ACTVIRTUALKITCHEN = 31;

  private static final int LAYOUT_ACTWALKTHROUGH = 32;

  private static final int LAYOUT_ACTWALLET = 33;

  private static final int LAYOUT_ACTWALLETRESTAURANT = 34;

  private static final int LAYOUT_ACTIVITYCONFIGURE = 35;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 36;

  private static final int LAYOUT_BSDAMOUNTOFDISH = 37;

  private static final int LAYOUT_BSDBADGE = 38;

  private static final int LAYOUT_BSDBADGEDETAILS = 39;

  private static final int LAYOUT_BSDEVENT = 40;

  private static final int LAYOUT_BSDLISTVIEW = 41;

  private static final int LAYOUT_BSDLOGIN = 42;

  private static final int LAYOUT_BSDRATINGS = 43;

  private static final int LAYOUT_BSDTIP = 44;

  private static final int LAYOUT_DIALFRAGRESTIMAGE = 45;

  private static final int LAYOUT_DIALFRAGWALLET = 46;

  private static final int LAYOUT_DIALOGADDCATEGORY = 47;

  private static final int LAYOUT_DIALOGADDINGREDIENTS = 48;

  private static final int LAYOUT_DIALOGBADGECLAIM = 49;

  /**
   * (50 - 1) / 50 truncates to 0 and (51 - 1) / 50 gives 1. Neither bucket is tested after the
   * switch in getDataBinder, and none needs to be, because every id from 1 to 100 has its own case
   * inside that switch.
   */
  private static final int LAYOUT_DIALOGCUSTOMIZEITEM = 50;

  /**
   * From here up to 100 every id still has its case inline in getDataBinder; the bucket number 1
   * these ids produce is never consulted.
   */
  private static final int LAYOUT_DIALOGCUSTOMIZEITEMVIEW = 51;

  private static final int LAYOUT_DIALOGFEEDBACK = 52;

  private static final int LAYOUT_DIALOGFOODIECLAIM = 53;

  private static final int LAYOUT_DIALOGORDERINGREDIENTS = 54;

  private static final int LAYOUT_DIALOGREWARDCLAIM = 55;

  private static final int LAYOUT_DIALOGSIGNATUREINFO = 56;

  private static final int LAYOUT_FRAGADDCOMMENT = 57;

  private static final int LAYOUT_FRAGADDGROUPOFFER = 58;

  private static final int LAYOUT_FRAGADDLOCATION = 59;

  private static final int LAYOUT_FRAGADDMENUEXTRAINGREDIENTS = 60;

  private static final int LAYOUT_FRAGADDMENUITEM = 61;

  private static final int LAYOUT_FRAGADDMENULIST = 62;

  private static final int LAYOUT_FRAGADDMENUSECTION = 63;

  private static final int LAYOUT_FRAGADDRATING = 64;

  private static final int LAYOUT_FRAGADDREVIEW = 65;

  private static final int LAYOUT_FRAGADDSPECIALDISH = 66;

  private static final int LAYOUT_FRAGADVOCATE = 67;

  private static final int LAYOUT_FRAGALLREVIEWS = 68;

  private static final int LAYOUT_FRAGAMBASSADOR = 69;

  private static final int LAYOUT_FRAGCARTLIST = 70;

  private static final int LAYOUT_FRAGCHATLIST = 71;

  private static final int LAYOUT_FRAGCHATROOM = 72;

  private static final int LAYOUT_FRAGCHEFACTIVE = 73;

  private static final int LAYOUT_FRAGCHEFCOMPLETED = 74;

  private static final int LAYOUT_FRAGCHEFCREATIONADD = 75;

  private static final int LAYOUT_FRAGCHEFCREATIONEXTRAINGREDIENTS = 76;

  private static final int LAYOUT_FRAGCHEFCREATIONLANDING = 77;

  private static final int LAYOUT_FRAGCHEFCREATIONTYPE = 78;

  private static final int LAYOUT_FRAGCHEFCREATIONVIEW = 79;

  private static final int LAYOUT_FRAGCOLLECTIBLES = 80;

  private static final int LAYOUT_FRAGCOMMENTLIST = 81;

  private static final int LAYOUT_FRAGCREATERESTAURANTSTEP1 = 82;

  private static final int LAYOUT_FRAGCREATERESTAURANTSTEP2 = 83;

  private static final int LAYOUT_FRAGCREATERESTAURANTSTEP3 = 84;

  private static final int LAYOUT_FRAGCREATERESTAURANTSTEP4 = 85;

  private static final int LAYOUT_FRAGCREATERESTAURANTSTEP5 = 86;

  private static final int LAYOUT_FRAGCREATERESTAURANTSTEP6 = 87;

  private static final int LAYOUT_FRAGFAVREST = 88;

  private static final int LAYOUT_FRAGFOODIELOVER = 89;

  private static final int LAYOUT_FRAGGROUPOFFER = 90;

  private static final int LAYOUT_FRAGHOME = 91;

  private static final int LAYOUT_FRAGHOUSERECOMADD = 92;

  private static final int LAYOUT_FRAGHOUSERECOMLIST = 93;

  private static final int LAYOUT_FRAGHOWITWORKSFOODIE = 94;

  private static final int LAYOUT_FRAGLETUSKNOWYOUSTEP1 = 95;

  private static final int LAYOUT_FRAGLETUSKNOWYOUSTEP2 = 96;

  private static final int LAYOUT_FRAGLETUSKNOWYOUSTEP3 = 97;

  private static final int LAYOUT_FRAGLETUSKNOWYOUSTEP4 = 98;

  private static final int LAYOUT_FRAGLOGINREQUIRED = 99;

  /**
   * Local id 100 is the highest one handled inline. Its bucket, (100 - 1) / 50 = 1, matches
   * neither e nor f, so moving this case out of getDataBinder's switch would make this layout
   * return null.
   */
  private static final int LAYOUT_FRAGMANAGEORDER = 100;

  /**
   * 101 opens e's range, since (101 - 1) / 50 = 2 is the bucket getDataBinder hands to e.
   */
  private static final int LAYOUT_FRAGMANAGEORDERMAIN = 101;

  private static final int LAYOUT_FRAGMENUITEMDETAILS = 102;

  private static final int LAYOUT_FRAGMENULIST = 103;

  private static final int LAYOUT_FRAGNOTIFICATIONSLIST = 104;

  private static final int LAYOUT_FRAGORDERDETAILS = 105;

  private static final int LAYOUT_FRAGORDERPENDING = 106;

  private static final int LAYOUT_FRAGORDERPROGRESS = 107;

  private static final int LAYOUT_FRAGORDERQRCODE = 108;

  private static final int LAYOUT_FRAGORDERSUCCESS = 109;

  private static final int LAYOUT_FRAGORDERS = 110;

  private static final int LAYOUT_FRAGOTHERUSERPROFILE = 111;

  private static final int LAYOUT_FRAGPREPMEALAVAILABILITY = 112;

  private static final int LAYOUT_FRAGPROFILE = 113;

  private static final int LAYOUT_FRAGRESTAURANT = 114;

  private static final int LAYOUT_FRAGRESTAURANTREDIRECTION = 115;

  private static final int LAYOUT_FRAGREVIEW = 116;

  private static final int LAYOUT_FRAGREWARDS = 117;

  private static final int LAYOUT_FRAGREWARDSMYREWARDS = 118;

  private static final int LAYOUT_FRAGREWARDSTASKS = 119;

  private static final int LAYOUT_FRAGROWWALKTHROUGH = 120;

  private static final int LAYOUT_FRAGSEARCHRESTAURANT = 121;

  private static final int LAYOUT_FRAGSIGNATUREDISHAVAILABILITY = 122;

  private static final int LAYOUT_FRAGSUBMENU = 123;

  private static final int LAYOUT_FRAGVIRTUALKITCHEN = 124;

  private static final int LAYOUT_FRGDISCOVER = 125;

  private static final int LAYOUT_FRGFORYOU = 126;

  private static final int LAYOUT_FRGREVIEWDETAILS = 127;

  /**
   * progress, local id 128, sits in bucket (128 - 1) / 50 = 2, so its binding is built in e even
   * though its name has no prefix like its neighbours.
   */
  private static final int LAYOUT_PROGRESS = 128;

  private static final int LAYOUT_ROWADDRATINGS = 129;

  private static final int LAYOUT_ROWALLRATINGS = 130;

  private static final int LAYOUT_ROWAMOUNTOFDISH = 131;

  private static final int LAYOUT_ROWBADGE = 132;

  private static final int LAYOUT_ROWBSDRATINGS = 133;

  private static final int LAYOUT_ROWCARTAMOUNTS = 134;

  private static final int LAYOUT_ROWCARTITEM = 135;

  private static final int LAYOUT_ROWCHATLIST = 136;

  private static final int LAYOUT_ROWCHEF = 137;

  private static final int LAYOUT_ROWCHEFEXTRAINGREDIENTS = 138;

  private static final int LAYOUT_ROWCHEFHOME = 139;

  private static final int LAYOUT_ROWCOMMENT = 140;

  private static final int LAYOUT_ROWDISCOVER = 141;

  private static final int LAYOUT_ROWDURATION = 142;

  private static final int LAYOUT_ROWEVENTS = 143;

  private static final int LAYOUT_ROWEXTRAINGREDIENTS = 144;

  private static final int LAYOUT_ROWEXTRAINGREDIENTSCATEGORY = 145;

  private static final int LAYOUT_ROWEXTRAINGREDIENTSVIEW = 146;

  private static final int LAYOUT_ROWFOLLOW = 147;

  private static final int LAYOUT_ROWFOODINTERESTS = 148;

  private static final int LAYOUT_ROWFOODIELABEL = 149;

  /**
   * 150 is the last id in e's range: (150 - 1) / 50 = 149 / 50, which truncates to 2. Moving its
   * case into f would leave it unreachable, because f is only called for bucket 3.
   */
  private static final int LAYOUT_ROWGROUPOFFERCARD = 150;

  /**
   * 151 opens f's range, since (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ROWGROUPOFFERDELETE = 151;

  private static final int LAYOUT_ROWGROUPOFFERVIEW = 152;

  private static final int LAYOUT_ROWHOUSERECOMMENDS = 153;

  private static final int LAYOUT_ROWLOCATIONRESTAURANT = 154;

  private static final int LAYOUT_ROWMENU = 155;

  private static final int LAYOUT_ROWMENUEXTRAINGREDIENTS = 156;

  private static final int LAYOUT_ROWMENUEXTRAINGREDIENTSSUB = 157;

  private static final int LAYOUT_ROWNEARBYRESTAURANT = 158;

  private static final int LAYOUT_ROWNOTIFICATIONSWIPABLE = 159;

  private static final int LAYOUT_ROWNOTIFICATIONSITEM = 160;

  private static final int LAYOUT_ROWORDERDETAIL = 161;

  private static final int LAYOUT_ROWORDERINGREDIENTS = 162;

  private static final int LAYOUT_ROWORDERINPROGRESS = 163;

  private static final int LAYOUT_ROWORDERINPROGRESSSWIPABLE = 164;

  private static final int LAYOUT_ROWORDERPENDING = 165;

  private static final int LAYOUT_ROWORDERPENDINGSWIPABLE = 166;

  private static final int LAYOUT_ROWRATING = 167;

  private static final int LAYOUT_ROWRECEIVEMESSAGE = 168;

  private static final int LAYOUT_ROWRESTPOPULARHOME = 169;

  private static final int LAYOUT_ROWRESTAURANTIMAGE = 170;

  private static final int LAYOUT_ROWREVIEW = 171;

  private static final int LAYOUT_ROWSEARCHRASTAURANT = 172;

  private static final int LAYOUT_ROWSENDMESSAGE = 173;

  private static final int LAYOUT_ROWSETTINGS = 174;

  private static final int LAYOUT_ROWSPECIALHOUSERECOMMEND = 175;

  private static final int LAYOUT_ROWSUBMENU = 176;

  private static final int LAYOUT_ROWSUBMENUSWIPABLE = 177;

  private static final int LAYOUT_ROWTASKPROGRESS = 178;

  private static final int LAYOUT_ROWTASKSTATUS = 179;

  private static final int LAYOUT_ROWTIPAMOUNT = 180;

  private static final int LAYOUT_ROWTOPREVIEWHOME = 181;

  private static final int LAYOUT_ROWTRANSACTIONHISTORY = 182;

  private static final int LAYOUT_ROWVIEWEVENT = 183;

  private static final int LAYOUT_ROWWALLETHISTORY = 184;

  /**
   * The toolbar layout, local id 185, is the only id with a case in the View[] overload of
   * getDataBinder, and it also has a case in f for the single-view path.
   */
  private static final int LAYOUT_TOOLBAR = 185;

  private static final int LAYOUT_VIEWADDMENUDURATION = 186;

  private static final int LAYOUT_VIEWDISCOVERFLITER = 187;

  private static final int LAYOUT_VIEWRESTAURANTDAYSPICKER = 188;

  /**
   * This is the highest local id, and both lookup tables are sized for exactly 189 entries. A new
   * id from 190 to 200 would still fall in bucket 3 and be sent to f. An id of 201 gives (201 - 1)
   * / 50 = 4, which getDataBinder does not test, so such a layout would come back null.
   */
  private static final int LAYOUT_VIEWRESTAURANTTIMEPICKER = 189;

  /**
   * Maps each R.layout id to its local id. It is filled once in the static block below and
   * afterwards only read, by both getDataBinder overloads. The initial capacity of 189 equals the
   * number of puts. A lookup of a key that was never put returns 0, which both overloads treat as
   * unknown.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(189);

  static {
    // Runs once when DataBinderMapperImpl is initialized, so the table is complete before any
    // instance method can read it. Each line pairs R.layout.<name> with the constant built from
    // the same name. A layout left out here makes getDataBinder return null for it, even if a
    // switch case for it exists.
    layoutIds.put(R.layout.act_add_event, LAYOUT_ACTADDEVENT);
    layoutIds.put(R.layout.act_add_menu, LAYOUT_ACTADDMENU);
    layoutIds.put(R.layout.act_all_review, LAYOUT_ACTALLREVIEW);
    layoutIds.put(R.layout.act_change_pwd, LAYOUT_ACTCHANGEPWD);
    layoutIds.put(R.layout.act_chat, LAYOUT_ACTCHAT);
    layoutIds.put(R.layout.act_chat_room, LAYOUT_ACTCHATROOM);
    layoutIds.put(R.layout.act_create_restaurant, LAYOUT_ACTCREATERESTAURANT);
    layoutIds.put(R.layout.act_create_store, LAYOUT_ACTCREATESTORE);
    layoutIds.put(R.layout.act_dashboard, LAYOUT_ACTDASHBOARD);
    layoutIds.put(R.layout.act_follower, LAYOUT_ACTFOLLOWER);
    layoutIds.put(R.layout.act_forgot_password, LAYOUT_ACTFORGOTPASSWORD);
    layoutIds.put(R.layout.act_house_recom, LAYOUT_ACTHOUSERECOM);
    layoutIds.put(R.layout.act_how_it_works, LAYOUT_ACTHOWITWORKS);
    layoutIds.put(R.layout.act_let_us_know_you, LAYOUT_ACTLETUSKNOWYOU);
    layoutIds.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    layoutIds.put(R.layout.act_main, LAYOUT_ACTMAIN);
    layoutIds.put(R.layout.act_manage_order, LAYOUT_ACTMANAGEORDER);
    layoutIds.put(R.layout.act_menu_cart, LAYOUT_ACTMENUCART);
    layoutIds.put(R.layout.act_menu_item_details, LAYOUT_ACTMENUITEMDETAILS);
    layoutIds.put(R.layout.act_rate_and_earn, LAYOUT_ACTRATEANDEARN);
    layoutIds.put(R.layout.act_restaurant_preview, LAYOUT_ACTRESTAURANTPREVIEW);
    layoutIds.put(R.layout.act_review, LAYOUT_ACTREVIEW);
    layoutIds.put(R.layout.act_settings, LAYOUT_ACTSETTINGS);
    layoutIds.put(R.layout.act_sign_up, LAYOUT_ACTSIGNUP);
    layoutIds.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    layoutIds.put(R.layout.act_stripe, LAYOUT_ACTSTRIPE);
    layoutIds.put(R.layout.act_transactions_restaurant, LAYOUT_ACTTRANSACTIONSRESTAURANT);
    layoutIds.put(R.layout.act_user_edit_profile, LAYOUT_ACTUSEREDITPROFILE);
    layoutIds.put(R.layout.act_users_chef_creation_detail, LAYOUT_ACTUSERSCHEFCREATIONDETAIL);
    layoutIds.put(R.layout.act_view_event, LAYOUT_ACTVIEWEVENT);
    layoutIds.put(R.layout.act_virtual_kitchen, LAYOUT_ACTVIRTUALKITCHEN);
    layoutIds.put(R.layout.act_walkthrough, LAYOUT_ACTWALKTHROUGH);
    layoutIds.put(R.layout.act_wallet, LAYOUT_ACTWALLET);
    layoutIds.put(R.layout.act_wallet_restaurant, LAYOUT_ACTWALLETRESTAURANT);
    // The puts follow the character order of the layout names, where '_' sorts before 'i'. So
    // activity_configure, with local id 35, comes right after act_wallet_restaurant, with 34, and
    // the constants follow the same order.
    layoutIds.put(R.layout.activity_configure, LAYOUT_ACTIVITYCONFIGURE);
    layoutIds.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    layoutIds.put(R.layout.bsd_amount_of_dish, LAYOUT_BSDAMOUNTOFDISH);
    layoutIds.put(R.layout.bsd_badge, LAYOUT_BSDBADGE);
    layoutIds.put(R.layout.bsd_badge_details, LAYOUT_BSDBADGEDETAILS);
    layoutIds.put(R.layout.bsd_event, LAYOUT_BSDEVENT);
    layoutIds.put(R.layout.bsd_listview, LAYOUT_BSDLISTVIEW);
    layoutIds.put(R.layout.bsd_login, LAYOUT_BSDLOGIN);
    layoutIds.put(R.layout.bsd_ratings, LAYOUT_BSDRATINGS);
    layoutIds.put(R.layout.bsd_tip, LAYOUT_BSDTIP);
    layoutIds.put(R.layout.dial_frag_rest_image, LAYOUT_DIALFRAGRESTIMAGE);
    layoutIds.put(R.layout.dial_frag_wallet, LAYOUT_DIALFRAGWALLET);
    layoutIds.put(R.layout.dialog_add_category, LAYOUT_DIALOGADDCATEGORY);
    layoutIds.put(R.layout.dialog_add_ingredients, LAYOUT_DIALOGADDINGREDIENTS);
    layoutIds.put(R.layout.dialog_badge_claim, LAYOUT_DIALOGBADGECLAIM);
    layoutIds.put(R.layout.dialog_customize_item, LAYOUT_DIALOGCUSTOMIZEITEM);
    layoutIds.put(R.layout.dialog_customize_item_view, LAYOUT_DIALOGCUSTOMIZEITEMVIEW);
    layoutIds.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    layoutIds.put(R.layout.dialog_foodie_claim, LAYOUT_DIALOGFOODIECLAIM);
    layoutIds.put(R.layout.dialog_order_ingredients, LAYOUT_DIALOGORDERINGREDIENTS);
    layoutIds.put(R.layout.dialog_reward_claim, LAYOUT_DIALOGREWARDCLAIM);
    layoutIds.put(R.layout.dialog_signature_info, LAYOUT_DIALOGSIGNATUREINFO);
    layoutIds.put(R.layout.frag_add_comment, LAYOUT_FRAGADDCOMMENT);
    layoutIds.put(R.layout.frag_add_group_offer, LAYOUT_FRAGADDGROUPOFFER);
    layoutIds.put(R.layout.frag_add_location, LAYOUT_FRAGADDLOCATION);
    layoutIds.put(R.layout.frag_add_menu_extra_ingredients, LAYOUT_FRAGADDMENUEXTRAINGREDIENTS);
    layoutIds.put(R.layout.frag_add_menu_item, LAYOUT_FRAGADDMENUITEM);
    layoutIds.put(R.layout.frag_add_menu_list, LAYOUT_FRAGADDMENULIST);
    layoutIds.put(R.layout.frag_add_menu_section, LAYOUT_FRAGADDMENUSECTION);
    layoutIds.put(R.layout.frag_add_rating, LAYOUT_FRAGADDRATING);
    layoutIds.put(R.layout.frag_add_review, LAYOUT_FRAGADDREVIEW);
    layoutIds.put(R.layout.frag_add_special_dish, LAYOUT_FRAGADDSPECIALDISH);
    layoutIds.put(R.layout.frag_advocate, LAYOUT_FRAGADVOCATE);
    layoutIds.put(R.layout.frag_all_reviews, LAYOUT_FRAGALLREVIEWS);
    layoutIds.put(R.layout.frag_ambassador, LAYOUT_FRAGAMBASSADOR);
    layoutIds.put(R.layout.frag_cart_list, LAYOUT_FRAGCARTLIST);
    layoutIds.put(R.layout.frag_chat_list, LAYOUT_FRAGCHATLIST);
    layoutIds.put(R.layout.frag_chat_room, LAYOUT_FRAGCHATROOM);
    layoutIds.put(R.layout.frag_chef_active, LAYOUT_FRAGCHEFACTIVE);
    layoutIds.put(R.layout.frag_chef_completed, LAYOUT_FRAGCHEFCOMPLETED);
    layoutIds.put(R.layout.frag_chef_creation_add, LAYOUT_FRAGCHEFCREATIONADD);
    layoutIds.put(R.layout.frag_chef_creation_extra_ingredients, LAYOUT_FRAGCHEFCREATIONEXTRAINGREDIENTS);
    layoutIds.put(R.layout.frag_chef_creation_landing, LAYOUT_FRAGCHEFCREATIONLANDING);
    layoutIds.put(R.layout.frag_chef_creation_type, LAYOUT_FRAGCHEFCREATIONTYPE);
    layoutIds.put(R.layout.frag_chef_creation_view, LAYOUT_FRAGCHEFCREATIONVIEW);
    layoutIds.put(R.layout.frag_collectibles, LAYOUT_FRAGCOLLECTIBLES);
    layoutIds.put(R.layout.frag_comment_list, LAYOUT_FRAGCOMMENTLIST);
    layoutIds.put(R.layout.frag_create_restaurant_step1, LAYOUT_FRAGCREATERESTAURANTSTEP1);
    layoutIds.put(R.layout.frag_create_restaurant_step2, LAYOUT_FRAGCREATERESTAURANTSTEP2);
    layoutIds.put(R.layout.frag_create_restaurant_step3, LAYOUT_FRAGCREATERESTAURANTSTEP3);
    layoutIds.put(R.layout.frag_create_restaurant_step4, LAYOUT_FRAGCREATERESTAURANTSTEP4);
    layoutIds.put(R.layout.frag_create_restaurant_step5, LAYOUT_FRAGCREATERESTAURANTSTEP5);
    layoutIds.put(R.layout.frag_create_restaurant_step6, LAYOUT_FRAGCREATERESTAURANTSTEP6);
    layoutIds.put(R.layout.frag_fav_rest, LAYOUT_FRAGFAVREST);
    layoutIds.put(R.layout.frag_foodie_lover, LAYOUT_FRAGFOODIELOVER);
    layoutIds.put(R.layout.frag_group_offer, LAYOUT_FRAGGROUPOFFER);
    layoutIds.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    layoutIds.put(R.layout.frag_house_recom_add, LAYOUT_FRAGHOUSERECOMADD);
    layoutIds.put(R.layout.frag_house_recom_list, LAYOUT_FRAGHOUSERECOMLIST);
    layoutIds.put(R.layout.frag_howitworks_foodie, LAYOUT_FRAGHOWITWORKSFOODIE);
    layoutIds.put(R.layout.frag_let_us_know_you_step1, LAYOUT_FRAGLETUSKNOWYOUSTEP1);
    layoutIds.put(R.layout.frag_let_us_know_you_step2, LAYOUT_FRAGLETUSKNOWYOUSTEP2);
    layoutIds.put(R.layout.frag_let_us_know_you_step3, LAYOUT_FRAGLETUSKNOWYOUSTEP3);
    layoutIds.put(R.layout.frag_let_us_know_you_step4, LAYOUT_FRAGLETUSKNOWYOUSTEP4);
    layoutIds.put(R.layout.frag_login_required, LAYOUT_FRAGLOGINREQUIRED);
    layoutIds.put(R.layout.frag_manage_order, LAYOUT_FRAGMANAGEORDER);
    layoutIds.put(R.layout.frag_manage_order_main, LAYOUT_FRAGMANAGEORDERMAIN);
    layoutIds.put(R.layout.frag_menu_item_details, LAYOUT_FRAGMENUITEMDETAILS);
    layoutIds.put(R.layout.frag_menu_list, LAYOUT_FRAGMENULIST);
    layoutIds.put(R.layout.frag_notifications_list, LAYOUT_FRAGNOTIFICATIONSLIST);
    layoutIds.put(R.layout.frag_order_details, LAYOUT_FRAGORDERDETAILS);
    layoutIds.put(R.layout.frag_order_pending, LAYOUT_FRAGORDERPENDING);
    layoutIds.put(R.layout.frag_order_progress, LAYOUT_FRAGORDERPROGRESS);
    layoutIds.put(R.layout.frag_order_qr_code, LAYOUT_FRAGORDERQRCODE);
    layoutIds.put(R.layout.frag_order_success, LAYOUT_FRAGORDERSUCCESS);
    layoutIds.put(R.layout.frag_orders, LAYOUT_FRAGORDERS);
    layoutIds.put(R.layout.frag_other_user_profile, LAYOUT_FRAGOTHERUSERPROFILE);
    layoutIds.put(R.layout.frag_prep_meal_availability, LAYOUT_FRAGPREPMEALAVAILABILITY);
    layoutIds.put(R.layout.frag_profile, LAYOUT_FRAGPROFILE);
    layoutIds.put(R.layout.frag_restaurant, LAYOUT_FRAGRESTAURANT);
    layoutIds.put(R.layout.frag_restaurant_redirection, LAYOUT_FRAGRESTAURANTREDIRECTION);
    layoutIds.put(R.layout.frag_review, LAYOUT_FRAGREVIEW);
    layoutIds.put(R.layout.frag_rewards, LAYOUT_FRAGREWARDS);
    layoutIds.put(R.layout.frag_rewards_my_rewards, LAYOUT_FRAGREWARDSMYREWARDS);
    layoutIds.put(R.layout.frag_rewards_tasks, LAYOUT_FRAGREWARDSTASKS);
    layoutIds.put(R.layout.frag_row_walkthrough, LAYOUT_FRAGROWWALKTHROUGH);
    layoutIds.put(R.layout.frag_search_restaurant, LAYOUT_FRAGSEARCHRESTAURANT);
    layoutIds.put(R.layout.frag_signature_dish_availability, LAYOUT_FRAGSIGNATUREDISHAVAILABILITY);
    layoutIds.put(R.layout.frag_sub_menu, LAYOUT_FRAGSUBMENU);
    layoutIds.put(R.layout.frag_virtual_kitchen, LAYOUT_FRAGVIRTUALKITCHEN);
    layoutIds.put(R.layout.frg_discover, LAYOUT_FRGDISCOVER);
    layoutIds.put(R.layout.frg_for_you, LAYOUT_FRGFORYOU);
    layoutIds.put(R.layout.frg_review_details, LAYOUT_FRGREVIEWDETAILS);
    // progress is the only layout name without a prefix; its local id of 128 routes it to e.
    layoutIds.put(R.layout.progress, LAYOUT_PROGRESS);
    layoutIds.put(R.layout.row_add_ratings, LAYOUT_ROWADDRATINGS);
    layoutIds.put(R.layout.row_all_ratings, LAYOUT_ROWALLRATINGS);
    layoutIds.put(R.layout.row_amount_of_dish, LAYOUT_ROWAMOUNTOFDISH);
    layoutIds.put(R.layout.row_badge, LAYOUT_ROWBADGE);
    layoutIds.put(R.layout.row_bsd_ratings, LAYOUT_ROWBSDRATINGS);
    layoutIds.put(R.layout.row_cart_amounts, LAYOUT_ROWCARTAMOUNTS);
    layoutIds.put(R.layout.row_cart_item, LAYOUT_ROWCARTITEM);
    layoutIds.put(R.layout.row_chat_list, LAYOUT_ROWCHATLIST);
    layoutIds.put(R.layout.row_chef, LAYOUT_ROWCHEF);
    layoutIds.put(R.layout.row_chef_extra_ingredients, LAYOUT_ROWCHEFEXTRAINGREDIENTS);
    layoutIds.put(R.layout.row_chef_home, LAYOUT_ROWCHEFHOME);
    layoutIds.put(R.layout.row_comment, LAYOUT_ROWCOMMENT);
    layoutIds.put(R.layout.row_discover, LAYOUT_ROWDISCOVER);
    layoutIds.put(R.layout.row_duration, LAYOUT_ROWDURATION);
    layoutIds.put(R.layout.row_events, LAYOUT_ROWEVENTS);
    layoutIds.put(R.layout.row_extra_ingredients, LAYOUT_ROWEXTRAINGREDIENTS);
    layoutIds.put(R.layout.row_extra_ingredients_category, LAYOUT_ROWEXTRAINGREDIENTSCATEGORY);
    layoutIds.put(R.layout.row_extra_ingredients_view, LAYOUT_ROWEXTRAINGREDIENTSVIEW);
    layoutIds.put(R.layout.row_follow, LAYOUT_ROWFOLLOW);
    layoutIds.put(R.layout.row_food_interests, LAYOUT_ROWFOODINTERESTS);
    layoutIds.put(R.layout.row_foodie_label, LAYOUT_ROWFOODIELABEL);
    layoutIds.put(R.layout.row_group_offer_card, LAYOUT_ROWGROUPOFFERCARD);
    layoutIds.put(R.layout.row_group_offer_delete, LAYOUT_ROWGROUPOFFERDELETE);
    layoutIds.put(R.layout.row_group_offer_view, LAYOUT_ROWGROUPOFFERVIEW);
    layoutIds.put(R.layout.row_house_recommends, LAYOUT_ROWHOUSERECOMMENDS);
    layoutIds.put(R.layout.row_location_restaurant, LAYOUT_ROWLOCATIONRESTAURANT);
    layoutIds.put(R.layout.row_menu, LAYOUT_ROWMENU);
    layoutIds.put(R.layout.row_menu_extra_ingredients, LAYOUT_ROWMENUEXTRAINGREDIENTS);
    layoutIds.put(R.layout.row_menu_extra_ingredients_sub, LAYOUT_ROWMENUEXTRAINGREDIENTSSUB);
    layoutIds.put(R.layout.row_nearby_restaurant, LAYOUT_ROWNEARBYRESTAURANT);
    layoutIds.put(R.layout.row_notification_swipable, LAYOUT_ROWNOTIFICATIONSWIPABLE);
    layoutIds.put(R.layout.row_notifications_item, LAYOUT_ROWNOTIFICATIONSITEM);
    layoutIds.put(R.layout.row_order_detail, LAYOUT_ROWORDERDETAIL);
    layoutIds.put(R.layout.row_order_ingredients, LAYOUT_ROWORDERINGREDIENTS);
    layoutIds.put(R.layout.row_order_inprogress, LAYOUT_ROWORDERINPROGRESS);
    layoutIds.put(R.layout.row_order_inprogress_swipable, LAYOUT_ROWORDERINPROGRESSSWIPABLE);
    layoutIds.put(R.layout.row_order_pending, LAYOUT_ROWORDERPENDING);
    layoutIds.put(R.layout.row_order_pending_swipable, LAYOUT_ROWORDERPENDINGSWIPABLE);
    layoutIds.put(R.layout.row_rating, LAYOUT_ROWRATING);
    layoutIds.put(R.layout.row_receive_message, LAYOUT_ROWRECEIVEMESSAGE);
    layoutIds.put(R.layout.row_rest_popular_home, LAYOUT_ROWRESTPOPULARHOME);
    layoutIds.put(R.layout.row_restaurant_image, LAYOUT_ROWRESTAURANTIMAGE);
    layoutIds.put(R.layout.row_review, LAYOUT_ROWREVIEW);
    layoutIds.put(R.layout.row_search_rastaurant, LAYOUT_ROWSEARCHRASTAURANT);
    layoutIds.put(R.layout.row_send_message, LAYOUT_ROWSENDMESSAGE);
    layoutIds.put(R.layout.row_settings, LAYOUT_ROWSETTINGS);
    layoutIds.put(R.layout.row_special_house_recommend, LAYOUT_ROWSPECIALHOUSERECOMMEND);
    layoutIds.put(R.layout.row_sub_menu, LAYOUT_ROWSUBMENU);
    layoutIds.put(R.layout.row_sub_menu_swipable, LAYOUT_ROWSUBMENUSWIPABLE);
    layoutIds.put(R.layout.row_task_progress, LAYOUT_ROWTASKPROGRESS);
    layoutIds.put(R.layout.row_task_status, LAYOUT_ROWTASKSTATUS);
    layoutIds.put(R.layout.row_tip_amount, LAYOUT_ROWTIPAMOUNT);
    layoutIds.put(R.layout.row_top_review_home, LAYOUT_ROWTOPREVIEWHOME);
    layoutIds.put(R.layout.row_transaction_history, LAYOUT_ROWTRANSACTIONHISTORY);
    layoutIds.put(R.layout.row_view_event, LAYOUT_ROWVIEWEVENT);
    layoutIds.put(R.layout.row_wallet_history, LAYOUT_ROWWALLETHISTORY);
    // toolbar is the one entry the View[] overload can turn into a binding; any other id it finds
    // in this table still returns null there.
    layoutIds.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    layoutIds.put(R.layout.view_add_menu_duration, LAYOUT_VIEWADDMENUDURATION);
    layoutIds.put(R.layout.view_discover_fliter, LAYOUT_VIEWDISCOVERFLITER);
    layoutIds.put(R.layout.view_restaurant_days_picker, LAYOUT_VIEWRESTAURANTDAYSPICKER);
    // This is the last of the 189 puts, local id 189, whose binding f builds.
    layoutIds.put(R.layout.view_restaurant_timepicker, LAYOUT_VIEWRESTAURANTTIMEPICKER);
  }

  /**
   * Single-root entry point. The R.layout id selects a local id from layoutIds, and the root's tag
   * is checked for null. The local id then selects one case, directly for 1 to 100 and through e
   * or f above that. A case builds a new binding from component and view only when the tag equals
   * that layout's own "layout/<name>_0" text, and throws otherwise, so a root passed in with the
   * wrong layout id fails here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id not in layoutIds yields 0, which skips the whole block below and reaches the
    // null return at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive values are local ids, since 0 is the SparseIntArray default for a missing key.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed on to e and f as an argument, so they never read it
      // from the view themselves.
      final Object tag = view.getTag();
      // A missing tag fails for every known layout before any case runs, and it throws a plain
      // RuntimeException. A tag that is present but wrong instead gets an IllegalArgumentException
      // from its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 100 ends in a return or a throw, so none falls through to the bucket
      // dispatch after the switch. Only ids above 100 leave this switch without a result.
      switch(localizedLayoutId) {
        // Each case puts the literal first, as in "layout/act_add_event_0".equals(tag). A tag that
        // is some other object, or other text, is simply unequal and reaches the throw, and the
        // tag never needs a cast.
        case  LAYOUT_ACTADDEVENT: {
          if ("layout/act_add_event_0".equals(tag)) {
            return new AddEventBindingImpl(component, view);
          }
          // The message quotes the tag that arrived. For example, passing R.layout.act_add_event
          // with a root tagged "layout/act_login_0" fails here with "Received:
          // layout/act_login_0", which names the layout the root actually came from.
          throw new IllegalArgumentException("The tag for act_add_event is invalid. Received: " + tag);
        }
        // act_add_menu, act_manage_order (17) and act_menu_cart (18) return three different
        // classes: FragmentHostBinding2, FragmentHostBindingImpl and FragmentHostBinding. Code
        // that casts the result must use the class from the matching case.
        case  LAYOUT_ACTADDMENU: {
          if ("layout/act_add_menu_0".equals(tag)) {
            return new FragmentHostBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTALLREVIEW: {
          if ("layout/act_all_review_0".equals(tag)) {
            return new AllReviewsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_all_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHANGEPWD: {
          if ("layout/act_change_pwd_0".equals(tag)) {
            return new ChangePwdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_change_pwd is invalid. Received: " + tag);
        }
        // act_chat yields ToolbarFragmentBindingImpl, which is a different class from the
        // ToolbarTitleBinding the toolbar layout gets, despite the shared stem.
        case  LAYOUT_ACTCHAT: {
          if ("layout/act_chat_0".equals(tag)) {
            return new ToolbarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_chat is invalid. Received: " + tag);
        }
        // act_chat_room gives ChatInputBinding, while frag_chat_room (local id 72) gives
        // ChatInputBinding2, so the two chat room bindings are separate types.
        case  LAYOUT_ACTCHATROOM: {
          if ("layout/act_chat_room_0".equals(tag)) {
            return new ChatInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_chat_room is invalid. Received: " + tag);
        }
        // OnboardingBinding3 here and OnboardingBinding for act_let_us_know_you (local id 14) are
        // distinct classes, so each one must stay with its own tag.
        case  LAYOUT_ACTCREATERESTAURANT: {
          if ("layout/act_create_restaurant_0".equals(tag)) {
            return new OnboardingBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCREATESTORE: {
          if ("layout/act_create_store_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDASHBOARD: {
          if ("layout/act_dashboard_0".equals(tag)) {
            return new ProfileMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFOLLOWER: {
          if ("layout/act_follower_0".equals(tag)) {
            return new FollowListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_follower is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFORGOTPASSWORD: {
          if ("layout/act_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_forgot_password is invalid. Received: " + tag);
        }
        // act_house_recom returns FragmentContainerBinding, and act_rate_and_earn (local id 20)
        // returns FragmentContainerBinding2.
        case  LAYOUT_ACTHOUSERECOM: {
          if ("layout/act_house_recom_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_house_recom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHOWITWORKS: {
          if ("layout/act_how_it_works_0".equals(tag)) {
            return new TabsLegacyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_how_it_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLETUSKNOWYOU: {
          if ("layout/act_let_us_know_you_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_let_us_know_you is invalid. Received: " + tag);
        }
        // The root must carry exactly "layout/act_login_0". A root tagged "layout/bsd_login_0"
        // would throw here, because bsd_login has its own case, local id 42, which returns
        // LoginOptionsBinding instead.
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new MainActBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMANAGEORDER: {
          if ("layout/act_manage_order_0".equals(tag)) {
            return new FragmentHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_manage_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMENUCART: {
          if ("layout/act_menu_cart_0".equals(tag)) {
            return new FragmentHostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_menu_cart is invalid. Received: " + tag);
        }
        // SubMenuItemBinding3 comes from this activity layout, while SubMenuItemBinding5 and
        // SubMenuItemBinding7 come from the row layouts handled in f, local ids 175 and 176.
        case  LAYOUT_ACTMENUITEMDETAILS: {
          if ("layout/act_menu_item_details_0".equals(tag)) {
            return new SubMenuItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for act_menu_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRATEANDEARN: {
          if ("layout/act_rate_and_earn_0".equals(tag)) {
            return new FragmentContainerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_rate_and_earn is invalid. Received: " + tag);
        }
        // RestaurantDetailsBinding2 is returned here, RestaurantDetailsBinding3 for bsd_ratings
        // (43), and RestaurantDetailsBindingImpl for row_discover (141, built in e). These are
        // three separate classes.
        case  LAYOUT_ACTRESTAURANTPREVIEW: {
          if ("layout/act_restaurant_preview_0".equals(tag)) {
            return new RestaurantDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_restaurant_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREVIEW: {
          if ("layout/act_review_0".equals(tag)) {
            return new ReviewImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTINGS: {
          if ("layout/act_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSIGNUP: {
          if ("layout/act_sign_up_0".equals(tag)) {
            return new SignUpBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new VideoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTRIPE: {
          if ("layout/act_stripe_0".equals(tag)) {
            return new CircularProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_stripe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTRANSACTIONSRESTAURANT: {
          if ("layout/act_transactions_restaurant_0".equals(tag)) {
            return new TransactionWalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_transactions_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSEREDITPROFILE: {
          if ("layout/act_user_edit_profile_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSERSCHEFCREATIONDETAIL: {
          if ("layout/act_users_chef_creation_detail_0".equals(tag)) {
            return new ChefDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_users_chef_creation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIEWEVENT: {
          if ("layout/act_view_event_0".equals(tag)) {
            return new ViewEventBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_view_event is invalid. Received: " + tag);
        }
        // act_virtual_kitchen gives RenveVexBinding5. The same stem returns with the suffix 7 for
        // frag_add_group_offer (58), 3 for frag_chef_creation_add (75) and no suffix for
        // frag_group_offer (90), and each of these is its own class.
        case  LAYOUT_ACTVIRTUALKITCHEN: {
          if ("layout/act_virtual_kitchen_0".equals(tag)) {
            return new RenveVexBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for act_virtual_kitchen is invalid. Received: " + tag);
        }
        // act_walkthrough gives WalkthroughBinding, and frag_row_walkthrough (local id 120, built
        // in e) gives WalkthroughBindingImpl.
        case  LAYOUT_ACTWALKTHROUGH: {
          if ("layout/act_walkthrough_0".equals(tag)) {
            return new WalkthroughBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_walkthrough is invalid. Received: " + tag);
        }
        // act_wallet gives WalletBinding2 and act_wallet_restaurant (34) gives WalletBinding3.
        case  LAYOUT_ACTWALLET: {
          if ("layout/act_wallet_0".equals(tag)) {
            return new WalletBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for act_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWALLETRESTAURANT: {
          if ("layout/act_wallet_restaurant_0".equals(tag)) {
            return new WalletBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for act_wallet_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGURE: {
          if ("layout/activity_configure_0".equals(tag)) {
            return new TitleTwoLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configure is invalid. Received: " + tag);
        }
        // TabsBinding3 is returned here. The other tab-named results are TabsLegacyBinding for
        // act_how_it_works (13), TabsBinding for frag_manage_order_main (101) and TabsBindingImpl
        // for frag_rewards (117).
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new TabsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDAMOUNTOFDISH: {
          if ("layout/bsd_amount_of_dish_0".equals(tag)) {
            return new DishAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bsd_amount_of_dish is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDBADGE: {
          if ("layout/bsd_badge_0".equals(tag)) {
            return new BadgesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bsd_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDBADGEDETAILS: {
          if ("layout/bsd_badge_details_0".equals(tag)) {
            return new BadgeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bsd_badge_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDEVENT: {
          if ("layout/bsd_event_0".equals(tag)) {
            return new EventDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bsd_event is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDLISTVIEW: {
          if ("layout/bsd_listview_0".equals(tag)) {
            return new SaveListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bsd_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDLOGIN: {
          if ("layout/bsd_login_0".equals(tag)) {
            return new LoginOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bsd_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDRATINGS: {
          if ("layout/bsd_ratings_0".equals(tag)) {
            return new RestaurantDetailsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for bsd_ratings is invalid. Received: " + tag);
        }
        // ChefScheduleFragment is returned as a ViewDataBinding, so it extends that type, and this
        // case is the only one in the class that builds it.
        case  LAYOUT_BSDTIP: {
          if ("layout/bsd_tip_0".equals(tag)) {
            return new ChefScheduleFragment(component, view);
          }
          throw new IllegalArgumentException("The tag for bsd_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALFRAGRESTIMAGE: {
          if ("layout/dial_frag_rest_image_0".equals(tag)) {
            return new RestaurantImagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_frag_rest_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALFRAGWALLET: {
          if ("layout/dial_frag_wallet_0".equals(tag)) {
            return new CoinDiscountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_frag_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDCATEGORY: {
          if ("layout/dialog_add_category_0".equals(tag)) {
            return new AddItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDINGREDIENTS: {
          if ("layout/dialog_add_ingredients_0".equals(tag)) {
            return new DialogAddItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_ingredients is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBADGECLAIM: {
          if ("layout/dialog_badge_claim_0".equals(tag)) {
            return new VideoPostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_badge_claim is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMIZEITEM: {
          if ("layout/dialog_customize_item_0".equals(tag)) {
            return new CartDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_customize_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMIZEITEMVIEW: {
          if ("layout/dialog_customize_item_view_0".equals(tag)) {
            return new IngredientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_customize_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new ReportFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        // dialog_foodie_claim gives CongratsDialogBinding, and dialog_reward_claim (55) gives
        // CongratsDialogBinding2.
        case  LAYOUT_DIALOGFOODIECLAIM: {
          if ("layout/dialog_foodie_claim_0".equals(tag)) {
            return new CongratsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_foodie_claim is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERINGREDIENTS: {
          if ("layout/dialog_order_ingredients_0".equals(tag)) {
            return new IngredientsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_ingredients is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDCLAIM: {
          if ("layout/dialog_reward_claim_0".equals(tag)) {
            return new CongratsDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_claim is invalid. Received: " + tag);
        }
        // SpecialDishBinding2 is returned here, and frag_house_recom_list (93) returns
        // SpecialDishBinding.
        case  LAYOUT_DIALOGSIGNATUREINFO: {
          if ("layout/dialog_signature_info_0".equals(tag)) {
            return new SpecialDishBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_signature_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGADDCOMMENT: {
          if ("layout/frag_add_comment_0".equals(tag)) {
            return new WriteReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGADDGROUPOFFER: {
          if ("layout/frag_add_group_offer_0".equals(tag)) {
            return new RenveVexBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_group_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGADDLOCATION: {
          if ("layout/frag_add_location_0".equals(tag)) {
            return new OrderHostActivity(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGADDMENUEXTRAINGREDIENTS: {
          if ("layout/frag_add_menu_extra_ingredients_0".equals(tag)) {
            return new MenuCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_menu_extra_ingredients is invalid. Received: " + tag);
        }
        // frag_add_menu_item gives MenuItemBinding, and row_menu (155, built in f) gives
        // MenuItemBinding3.
        case  LAYOUT_FRAGADDMENUITEM: {
          if ("layout/frag_add_menu_item_0".equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGADDMENULIST: {
          if ("layout/frag_add_menu_list_0".equals(tag)) {
            return new ScreenMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGADDMENUSECTION: {
          if ("layout/frag_add_menu_section_0".equals(tag)) {
            return new RestaurantMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_menu_section is invalid. Received: " + tag);
        }
        // RateAndEarnBindingImpl is returned here. frag_add_review (65) returns
        // RateAndEarnBinding4, and frag_search_restaurant (121, built in e) returns
        // RateAndEarnBinding.
        case  LAYOUT_FRAGADDRATING: {
          if ("layout/frag_add_rating_0".equals(tag)) {
            return new RateAndEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGADDREVIEW: {
          if ("layout/frag_add_review_0".equals(tag)) {
            return new RateAndEarnBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_review is invalid. Received: " + tag);
        }
        // frag_add_special_dish gives HouseRecommendBinding2, and frag_house_recom_add (92) gives
        // HouseRecommendBinding.
        case  LAYOUT_FRAGADDSPECIALDISH: {
          if ("layout/frag_add_special_dish_0".equals(tag)) {
            return new HouseRecommendBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_special_dish is invalid. Received: " + tag);
        }
        // frag_advocate gives FoodieBenefitsBinding2, and frag_foodie_lover (89) gives
        // FoodieBenefitsBinding.
        case  LAYOUT_FRAGADVOCATE: {
          if ("layout/frag_advocate_0".equals(tag)) {
            return new FoodieBenefitsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_advocate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGALLREVIEWS: {
          if ("layout/frag_all_reviews_0".equals(tag)) {
            return new FragAllReviewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_all_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGAMBASSADOR: {
          if ("layout/frag_ambassador_0".equals(tag)) {
            return new ComingSoonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ambassador is invalid. Received: " + tag);
        }
        // frag_cart_list gives CartBinding, and frag_menu_list (103, built in e) gives
        // CartBinding4.
        case  LAYOUT_FRAGCARTLIST: {
          if ("layout/frag_cart_list_0".equals(tag)) {
            return new CartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHATLIST: {
          if ("layout/frag_chat_list_0".equals(tag)) {
            return new ChatListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHATROOM: {
          if ("layout/frag_chat_room_0".equals(tag)) {
            return new ChatInputBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHEFACTIVE: {
          if ("layout/frag_chef_active_0".equals(tag)) {
            return new ChefInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chef_active is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHEFCOMPLETED: {
          if ("layout/frag_chef_completed_0".equals(tag)) {
            return new ChefCompletedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chef_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHEFCREATIONADD: {
          if ("layout/frag_chef_creation_add_0".equals(tag)) {
            return new RenveVexBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chef_creation_add is invalid. Received: " + tag);
        }
        // IngredientsItemBinding is returned here, and row_order_ingredients (162, built in f)
        // returns IngredientsItemBinding3.
        case  LAYOUT_FRAGCHEFCREATIONEXTRAINGREDIENTS: {
          if ("layout/frag_chef_creation_extra_ingredients_0".equals(tag)) {
            return new IngredientsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chef_creation_extra_ingredients is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHEFCREATIONLANDING: {
          if ("layout/frag_chef_creation_landing_0".equals(tag)) {
            return new ChefCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chef_creation_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHEFCREATIONTYPE: {
          if ("layout/frag_chef_creation_type_0".equals(tag)) {
            return new MenuOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chef_creation_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHEFCREATIONVIEW: {
          if ("layout/frag_chef_creation_view_0".equals(tag)) {
            return new RenveVexDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chef_creation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOLLECTIBLES: {
          if ("layout/frag_collectibles_0".equals(tag)) {
            return new CollectiblesEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_collectibles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOMMENTLIST: {
          if ("layout/frag_comment_list_0".equals(tag)) {
            return new RatingReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_comment_list is invalid. Received: " + tag);
        }
        // The six create-restaurant steps, local ids 82 to 87, each map to their own class. All of
        // them stay in this switch, because 87 is below 101.
        case  LAYOUT_FRAGCREATERESTAURANTSTEP1: {
          if ("layout/frag_create_restaurant_step1_0".equals(tag)) {
            return new ChatMessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_create_restaurant_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCREATERESTAURANTSTEP2: {
          if ("layout/frag_create_restaurant_step2_0".equals(tag)) {
            return new MessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_create_restaurant_step2 is invalid. Received: " + tag);
        }
        // FoodInterestsBinding is returned for this step, and FoodInterestsBinding2 for
        // frag_let_us_know_you_step3 (97).
        case  LAYOUT_FRAGCREATERESTAURANTSTEP3: {
          if ("layout/frag_create_restaurant_step3_0".equals(tag)) {
            return new FoodInterestsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_create_restaurant_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCREATERESTAURANTSTEP4: {
          if ("layout/frag_create_restaurant_step4_0".equals(tag)) {
            return new RestaurantEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_create_restaurant_step4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCREATERESTAURANTSTEP5: {
          if ("layout/frag_create_restaurant_step5_0".equals(tag)) {
            return new RestaurantInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_create_restaurant_step5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCREATERESTAURANTSTEP6: {
          if ("layout/frag_create_restaurant_step6_0".equals(tag)) {
            return new RestaurantItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_create_restaurant_step6 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFAVREST: {
          if ("layout/frag_fav_rest_0".equals(tag)) {
            return new FavoriteRestaurantsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_fav_rest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFOODIELOVER: {
          if ("layout/frag_foodie_lover_0".equals(tag)) {
            return new FoodieBenefitsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_foodie_lover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGROUPOFFER: {
          if ("layout/frag_group_offer_0".equals(tag)) {
            return new RenveVexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_group_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOME: {
          if ("layout/frag_home_0".equals(tag)) {
            return new HomeTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOUSERECOMADD: {
          if ("layout/frag_house_recom_add_0".equals(tag)) {
            return new HouseRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_house_recom_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOUSERECOMLIST: {
          if ("layout/frag_house_recom_list_0".equals(tag)) {
            return new SpecialDishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_house_recom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOWITWORKSFOODIE: {
          if ("layout/frag_howitworks_foodie_0".equals(tag)) {
            return new ActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_howitworks_foodie is invalid. Received: " + tag);
        }
        // The four let-us-know-you steps are local ids 95 to 98, and all four have their cases in
        // this switch.
        case  LAYOUT_FRAGLETUSKNOWYOUSTEP1: {
          if ("layout/frag_let_us_know_you_step1_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_let_us_know_you_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLETUSKNOWYOUSTEP2: {
          if ("layout/frag_let_us_know_you_step2_0".equals(tag)) {
            return new FragLetUsKnowYouStep2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_let_us_know_you_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLETUSKNOWYOUSTEP3: {
          if ("layout/frag_let_us_know_you_step3_0".equals(tag)) {
            return new FoodInterestsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_let_us_know_you_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLETUSKNOWYOUSTEP4: {
          if ("layout/frag_let_us_know_you_step4_0".equals(tag)) {
            return new FoodieLabelsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_let_us_know_you_step4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLOGINREQUIRED: {
          if ("layout/frag_login_required_0".equals(tag)) {
            return new LoginPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_login_required is invalid. Received: " + tag);
        }
        // This is local id 100, the last case this switch holds. frag_manage_order_main, with
        // local id 101, continues in e.
        case  LAYOUT_FRAGMANAGEORDER: {
          if ("layout/frag_manage_order_0".equals(tag)) {
            return new OrdersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_manage_order is invalid. Received: " + tag);
        }
      }
      // Layouts 101-150 and 151-189 are handled by e and f respectively
      int group = (localizedLayoutId - 1) / 50;
      // Integer division puts ids into buckets of fifty: (101 - 1) / 50 = 2 and (150 - 1) / 50 =
      // 2, while (151 - 1) / 50 = 3. Ids from 1 to 100 give 0 or 1, but they never get here,
      // because the switch above returned or threw for each of them.
      if (group == 2) {
        // The tag passed on was already checked for null above, so e and f only have to compare
        // it.
        return e(component, view, localizedLayoutId, tag);
      }
      // Bucket 3 covers 151 to 200. f has cases only up to 189, so an id from 190 to 200 would
      // reach f and come back null from its end.
      if (group == 3) {
        return f(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids missing from layoutIds and for any bucket other than 2 or 3. A null, rather
    // than an exception, reports the layout as not handled here.
    return null;
  }

  /**
   * Overload for a layout whose root is an array of views. Only the toolbar layout is handled, and
   * the tag is read from the first view alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before layoutIds is consulted, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: an id not put in layoutIds gives 0, and the
    // method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the other views go into the binding unexamined.
      final Object tag = views[0].getTag();
      // A null tag on the first view throws for every known id, toolbar or not, before the switch
      // runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the toolbar has a case here. Any other known id, such as act_main's, falls out of
      // this switch without a throw and returns null, even with a correct tag, whereas the
      // single-view overload would build its binding.
      switch(localizedLayoutId) {
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarTitleBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Covers unknown ids, known ids other than the toolbar, and an empty array.
    return null;
  }

  /**
   * Inverse lookup, from a root tag string to its R.layout id. For example, "layout/toolbar_0"
   * gives R.layout.toolbar, while "layout/toolbar_1" or any other text not in idsByTag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before touching LayoutTagIds means a null tag never causes that nested class
    // and its table to load.
    if (tag == null) {
      return 0;
    }
    // The first read of idsByTag initializes LayoutTagIds and runs its static block, so all 189
    // entries are present before this get runs.
    Integer tmpVal = LayoutTagIds.idsByTag.get(tag);
    // The null check must come before unboxing; returning tmpVal directly for an unknown tag would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a separate nested class, its table is built only when idsByTag is first read, which happens
   * in getLayoutId, and not when DataBinderMapperImpl itself is initialized.
   */
  public static class LayoutTagIds {
    /**
     * Keys are root tags of the form layout/<name>_0, and values are R.layout ids. HashMap rounds
     * a capacity of 189 up to 256, whose resize threshold at the default 0.75 load factor is 192,
     * so all 189 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<>(189);

    static {
      // Each call passes one R.layout id, then the map, then that layout's tag, then three more
      // id/tag pairs, covering four layouts. The 47 calls cover 188 layouts, in the same name
      // order as layoutIds.
      AttrMapFiller.putEntries(R.layout.act_add_event, idsByTag, "layout/act_add_event_0", R.layout.act_add_menu, "layout/act_add_menu_0", R.layout.act_all_review, "layout/act_all_review_0", R.layout.act_change_pwd, "layout/act_change_pwd_0");
      AttrMapFiller.putEntries(R.layout.act_chat, idsByTag, "layout/act_chat_0", R.layout.act_chat_room, "layout/act_chat_room_0", R.layout.act_create_restaurant, "layout/act_create_restaurant_0", R.layout.act_create_store, "layout/act_create_store_0");
      AttrMapFiller.putEntries(R.layout.act_dashboard, idsByTag, "layout/act_dashboard_0", R.layout.act_follower, "layout/act_follower_0", R.layout.act_forgot_password, "layout/act_forgot_password_0", R.layout.act_house_recom, "layout/act_house_recom_0");
      AttrMapFiller.putEntries(R.layout.act_how_it_works, idsByTag, "layout/act_how_it_works_0", R.layout.act_let_us_know_you, "layout/act_let_us_know_you_0", R.layout.act_login, "layout/act_login_0", R.layout.act_main, "layout/act_main_0");
      AttrMapFiller.putEntries(R.layout.act_manage_order, idsByTag, "layout/act_manage_order_0", R.layout.act_menu_cart, "layout/act_menu_cart_0", R.layout.act_menu_item_details, "layout/act_menu_item_details_0", R.layout.act_rate_and_earn, "layout/act_rate_and_earn_0");
      AttrMapFiller.putEntries(R.layout.act_restaurant_preview, idsByTag, "layout/act_restaurant_preview_0", R.layout.act_review, "layout/act_review_0", R.layout.act_settings, "layout/act_settings_0", R.layout.act_sign_up, "layout/act_sign_up_0");
      AttrMapFiller.putEntries(R.layout.act_splash, idsByTag, "layout/act_splash_0", R.layout.act_stripe, "layout/act_stripe_0", R.layout.act_transactions_restaurant, "layout/act_transactions_restaurant_0", R.layout.act_user_edit_profile, "layout/act_user_edit_profile_0");
      AttrMapFiller.putEntries(R.layout.act_users_chef_creation_detail, idsByTag, "layout/act_users_chef_creation_detail_0", R.layout.act_view_event, "layout/act_view_event_0", R.layout.act_virtual_kitchen, "layout/act_virtual_kitchen_0", R.layout.act_walkthrough, "layout/act_walkthrough_0");
      AttrMapFiller.putEntries(R.layout.act_wallet, idsByTag, "layout/act_wallet_0", R.layout.act_wallet_restaurant, "layout/act_wallet_restaurant_0", R.layout.activity_configure, "layout/activity_configure_0", R.layout.activity_notifications, "layout/activity_notifications_0");
      AttrMapFiller.putEntries(R.layout.bsd_amount_of_dish, idsByTag, "layout/bsd_amount_of_dish_0", R.layout.bsd_badge, "layout/bsd_badge_0", R.layout.bsd_badge_details, "layout/bsd_badge_details_0", R.layout.bsd_event, "layout/bsd_event_0");
      AttrMapFiller.putEntries(R.layout.bsd_listview, idsByTag, "layout/bsd_listview_0", R.layout.bsd_login, "layout/bsd_login_0", R.layout.bsd_ratings, "layout/bsd_ratings_0", R.layout.bsd_tip, "layout/bsd_tip_0");
      AttrMapFiller.putEntries(R.layout.dial_frag_rest_image, idsByTag, "layout/dial_frag_rest_image_0", R.layout.dial_frag_wallet, "layout/dial_frag_wallet_0", R.layout.dialog_add_category, "layout/dialog_add_category_0", R.layout.dialog_add_ingredients, "layout/dialog_add_ingredients_0");
      AttrMapFiller.putEntries(R.layout.dialog_badge_claim, idsByTag, "layout/dialog_badge_claim_0", R.layout.dialog_customize_item, "layout/dialog_customize_item_0", R.layout.dialog_customize_item_view, "layout/dialog_customize_item_view_0", R.layout.dialog_feedback, "layout/dialog_feedback_0");
      AttrMapFiller.putEntries(R.layout.dialog_foodie_claim, idsByTag, "layout/dialog_foodie_claim_0", R.layout.dialog_order_ingredients, "layout/dialog_order_ingredients_0", R.layout.dialog_reward_claim, "layout/dialog_reward_claim_0", R.layout.dialog_signature_info, "layout/dialog_signature_info_0");
      AttrMapFiller.putEntries(R.layout.frag_add_comment, idsByTag, "layout/frag_add_comment_0", R.layout.frag_add_group_offer, "layout/frag_add_group_offer_0", R.layout.frag_add_location, "layout/frag_add_location_0", R.layout.frag_add_menu_extra_ingredients, "layout/frag_add_menu_extra_ingredients_0");
      AttrMapFiller.putEntries(R.layout.frag_add_menu_item, idsByTag, "layout/frag_add_menu_item_0", R.layout.frag_add_menu_list, "layout/frag_add_menu_list_0", R.layout.frag_add_menu_section, "layout/frag_add_menu_section_0", R.layout.frag_add_rating, "layout/frag_add_rating_0");
      AttrMapFiller.putEntries(R.layout.frag_add_review, idsByTag, "layout/frag_add_review_0", R.layout.frag_add_special_dish, "layout/frag_add_special_dish_0", R.layout.frag_advocate, "layout/frag_advocate_0", R.layout.frag_all_reviews, "layout/frag_all_reviews_0");
      AttrMapFiller.putEntries(R.layout.frag_ambassador, idsByTag, "layout/frag_ambassador_0", R.layout.frag_cart_list, "layout/frag_cart_list_0", R.layout.frag_chat_list, "layout/frag_chat_list_0", R.layout.frag_chat_room, "layout/frag_chat_room_0");
      AttrMapFiller.putEntries(R.layout.frag_chef_active, idsByTag, "layout/frag_chef_active_0", R.layout.frag_chef_completed, "layout/frag_chef_completed_0", R.layout.frag_chef_creation_add, "layout/frag_chef_creation_add_0", R.layout.frag_chef_creation_extra_ingredients, "layout/frag_chef_creation_extra_ingredients_0");
      AttrMapFiller.putEntries(R.layout.frag_chef_creation_landing, idsByTag, "layout/frag_chef_creation_landing_0", R.layout.frag_chef_creation_type, "layout/frag_chef_creation_type_0", R.layout.frag_chef_creation_view, "layout/frag_chef_creation_view_0", R.layout.frag_collectibles, "layout/frag_collectibles_0");
      AttrMapFiller.putEntries(R.layout.frag_comment_list, idsByTag, "layout/frag_comment_list_0", R.layout.frag_create_restaurant_step1, "layout/frag_create_restaurant_step1_0", R.layout.frag_create_restaurant_step2, "layout/frag_create_restaurant_step2_0", R.layout.frag_create_restaurant_step3, "layout/frag_create_restaurant_step3_0");
      AttrMapFiller.putEntries(R.layout.frag_create_restaurant_step4, idsByTag, "layout/frag_create_restaurant_step4_0", R.layout.frag_create_restaurant_step5, "layout/frag_create_restaurant_step5_0", R.layout.frag_create_restaurant_step6, "layout/frag_create_restaurant_step6_0", R.layout.frag_fav_rest, "layout/frag_fav_rest_0");
      AttrMapFiller.putEntries(R.layout.frag_foodie_lover, idsByTag, "layout/frag_foodie_lover_0", R.layout.frag_group_offer, "layout/frag_group_offer_0", R.layout.frag_home, "layout/frag_home_0", R.layout.frag_house_recom_add, "layout/frag_house_recom_add_0");
      AttrMapFiller.putEntries(R.layout.frag_house_recom_list, idsByTag, "layout/frag_house_recom_list_0", R.layout.frag_howitworks_foodie, "layout/frag_howitworks_foodie_0", R.layout.frag_let_us_know_you_step1, "layout/frag_let_us_know_you_step1_0", R.layout.frag_let_us_know_you_step2, "layout/frag_let_us_know_you_step2_0");
      // The tags here must match the strings the getDataBinder cases compare, for example
      // layout/frag_manage_order_0 both here and in the case for local id 100. Otherwise
      // getLayoutId and getDataBinder would disagree about the same root.
      AttrMapFiller.putEntries(R.layout.frag_let_us_know_you_step3, idsByTag, "layout/frag_let_us_know_you_step3_0", R.layout.frag_let_us_know_you_step4, "layout/frag_let_us_know_you_step4_0", R.layout.frag_login_required, "layout/frag_login_required_0", R.layout.frag_manage_order, "layout/frag_manage_order_0");
      // frag_manage_order_main is local id 101, the first layout whose binding e builds; this
      // table does not follow that split and keeps all layouts in one map.
      AttrMapFiller.putEntries(R.layout.frag_manage_order_main, idsByTag, "layout/frag_manage_order_main_0", R.layout.frag_menu_item_details, "layout/frag_menu_item_details_0", R.layout.frag_menu_list, "layout/frag_menu_list_0", R.layout.frag_notifications_list, "layout/frag_notifications_list_0");
      AttrMapFiller.putEntries(R.layout.frag_order_details, idsByTag, "layout/frag_order_details_0", R.layout.frag_order_pending, "layout/frag_order_pending_0", R.layout.frag_order_progress, "layout/frag_order_progress_0", R.layout.frag_order_qr_code, "layout/frag_order_qr_code_0");
      AttrMapFiller.putEntries(R.layout.frag_order_success, idsByTag, "layout/frag_order_success_0", R.layout.frag_orders, "layout/frag_orders_0", R.layout.frag_other_user_profile, "layout/frag_other_user_profile_0", R.layout.frag_prep_meal_availability, "layout/frag_prep_meal_availability_0");
      AttrMapFiller.putEntries(R.layout.frag_profile, idsByTag, "layout/frag_profile_0", R.layout.frag_restaurant, "layout/frag_restaurant_0", R.layout.frag_restaurant_redirection, "layout/frag_restaurant_redirection_0", R.layout.frag_review, "layout/frag_review_0");
      AttrMapFiller.putEntries(R.layout.frag_rewards, idsByTag, "layout/frag_rewards_0", R.layout.frag_rewards_my_rewards, "layout/frag_rewards_my_rewards_0", R.layout.frag_rewards_tasks, "layout/frag_rewards_tasks_0", R.layout.frag_row_walkthrough, "layout/frag_row_walkthrough_0");
      AttrMapFiller.putEntries(R.layout.frag_search_restaurant, idsByTag, "layout/frag_search_restaurant_0", R.layout.frag_signature_dish_availability, "layout/frag_signature_dish_availability_0", R.layout.frag_sub_menu, "layout/frag_sub_menu_0", R.layout.frag_virtual_kitchen, "layout/frag_virtual_kitchen_0");
      AttrMapFiller.putEntries(R.layout.frg_discover, idsByTag, "layout/frg_discover_0", R.layout.frg_for_you, "layout/frg_for_you_0", R.layout.frg_review_details, "layout/frg_review_details_0", R.layout.progress, "layout/progress_0");
      AttrMapFiller.putEntries(R.layout.row_add_ratings, idsByTag, "layout/row_add_ratings_0", R.layout.row_all_ratings, "layout/row_all_ratings_0", R.layout.row_amount_of_dish, "layout/row_amount_of_dish_0", R.layout.row_badge, "layout/row_badge_0");
      AttrMapFiller.putEntries(R.layout.row_bsd_ratings, idsByTag, "layout/row_bsd_ratings_0", R.layout.row_cart_amounts, "layout/row_cart_amounts_0", R.layout.row_cart_item, "layout/row_cart_item_0", R.layout.row_chat_list, "layout/row_chat_list_0");
      AttrMapFiller.putEntries(R.layout.row_chef, idsByTag, "layout/row_chef_0", R.layout.row_chef_extra_ingredients, "layout/row_chef_extra_ingredients_0", R.layout.row_chef_home, "layout/row_chef_home_0", R.layout.row_comment, "layout/row_comment_0");
      AttrMapFiller.putEntries(R.layout.row_discover, idsByTag, "layout/row_discover_0", R.layout.row_duration, "layout/row_duration_0", R.layout.row_events, "layout/row_events_0", R.layout.row_extra_ingredients, "layout/row_extra_ingredients_0");
      AttrMapFiller.putEntries(R.layout.row_extra_ingredients_category, idsByTag, "layout/row_extra_ingredients_category_0", R.layout.row_extra_ingredients_view, "layout/row_extra_ingredients_view_0", R.layout.row_follow, "layout/row_follow_0", R.layout.row_food_interests, "layout/row_food_interests_0");
      AttrMapFiller.putEntries(R.layout.row_foodie_label, idsByTag, "layout/row_foodie_label_0", R.layout.row_group_offer_card, "layout/row_group_offer_card_0", R.layout.row_group_offer_delete, "layout/row_group_offer_delete_0", R.layout.row_group_offer_view, "layout/row_group_offer_view_0");
      AttrMapFiller.putEntries(R.layout.row_house_recommends, idsByTag, "layout/row_house_recommends_0", R.layout.row_location_restaurant, "layout/row_location_restaurant_0", R.layout.row_menu, "layout/row_menu_0", R.layout.row_menu_extra_ingredients, "layout/row_menu_extra_ingredients_0");
      AttrMapFiller.putEntries(R.layout.row_menu_extra_ingredients_sub, idsByTag, "layout/row_menu_extra_ingredients_sub_0", R.layout.row_nearby_restaurant, "layout/row_nearby_restaurant_0", R.layout.row_notification_swipable, "layout/row_notification_swipable_0", R.layout.row_notifications_item, "layout/row_notifications_item_0");
      AttrMapFiller.putEntries(R.layout.row_order_detail, idsByTag, "layout/row_order_detail_0", R.layout.row_order_ingredients, "layout/row_order_ingredients_0", R.layout.row_order_inprogress, "layout/row_order_inprogress_0", R.layout.row_order_inprogress_swipable, "layout/row_order_inprogress_swipable_0");
      AttrMapFiller.putEntries(R.layout.row_order_pending, idsByTag, "layout/row_order_pending_0", R.layout.row_order_pending_swipable, "layout/row_order_pending_swipable_0", R.layout.row_rating, "layout/row_rating_0", R.layout.row_receive_message, "layout/row_receive_message_0");
      AttrMapFiller.putEntries(R.layout.row_rest_popular_home, idsByTag, "layout/row_rest_popular_home_0", R.layout.row_restaurant_image, "layout/row_restaurant_image_0", R.layout.row_review, "layout/row_review_0", R.layout.row_search_rastaurant, "layout/row_search_rastaurant_0");
      AttrMapFiller.putEntries(R.layout.row_send_message, idsByTag, "layout/row_send_message_0", R.layout.row_settings, "layout/row_settings_0", R.layout.row_special_house_recommend, "layout/row_special_house_recommend_0", R.layout.row_sub_menu, "layout/row_sub_menu_0");
      AttrMapFiller.putEntries(R.layout.row_sub_menu_swipable, idsByTag, "layout/row_sub_menu_swipable_0", R.layout.row_task_progress, "layout/row_task_progress_0", R.layout.row_task_status, "layout/row_task_status_0", R.layout.row_tip_amount, "layout/row_tip_amount_0");
      AttrMapFiller.putEntries(R.layout.row_top_review_home, idsByTag, "layout/row_top_review_home_0", R.layout.row_transaction_history, "layout/row_transaction_history_0", R.layout.row_view_event, "layout/row_view_event_0", R.layout.row_wallet_history, "layout/row_wallet_history_0");
      // The toolbar's tag is layout/toolbar_0, the same text that both the View[] overload and f
      // compare.
      AttrMapFiller.putEntries(R.layout.toolbar, idsByTag, "layout/toolbar_0", R.layout.view_add_menu_duration, "layout/view_add_menu_duration_0", R.layout.view_discover_fliter, "layout/view_discover_fliter_0", R.layout.view_restaurant_days_picker, "layout/view_restaurant_days_picker_0");
      // The 189th layout is left over after 47 groups of four and is put directly. This line shows
      // the entry shape: the tag is the key and the R.layout id is the value.
      idsByTag.put("layout/view_restaurant_timepicker_0", R.layout.view_restaurant_timepicker);
    }
  }

  /**
   * Builds the bindings for local ids 101 to 150. It expects a local id from layoutIds, not an
   * R.layout value, and a tag already read from the root. getDataBinder calls it only after the
   * null-tag check. Any other id leaves the switch and returns null.
   */
  public final ViewDataBinding e(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      // If this method is called directly with a null tag, the literal-first equals is false, so
      // the throw reports "Received: null" instead of failing with a NullPointerException.
      case LAYOUT_FRAGMANAGEORDERMAIN: {
        if ("layout/frag_manage_order_main_0".equals(tag)) {
          return new TabsBinding(component, view);
        }
        // A wrong tag for a layout in this range gives the same IllegalArgumentException as the
        // inline cases, so callers see one kind of failure across both methods.
        throw new IllegalArgumentException("The tag for frag_manage_order_main is invalid. Received: " + tag);
      }
      // frag_menu_item_details gives CartItemBinding2, and row_cart_item (135) gives
      // CartItemBinding.
      case LAYOUT_FRAGMENUITEMDETAILS: {
        if ("layout/frag_menu_item_details_0".equals(tag)) {
          return new CartItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_menu_item_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENULIST: {
        if ("layout/frag_menu_list_0".equals(tag)) {
          return new CartBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_menu_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGNOTIFICATIONSLIST: {
        if ("layout/frag_notifications_list_0".equals(tag)) {
          return new NotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_notifications_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGORDERDETAILS: {
        if ("layout/frag_order_details_0".equals(tag)) {
          return new OrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_order_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGORDERPENDING: {
        if ("layout/frag_order_pending_0".equals(tag)) {
          return new OrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_order_pending is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGORDERPROGRESS: {
        if ("layout/frag_order_progress_0".equals(tag)) {
          return new StatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_order_progress is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGORDERQRCODE: {
        if ("layout/frag_order_qr_code_0".equals(tag)) {
          return new QrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_order_qr_code is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGORDERSUCCESS: {
        if ("layout/frag_order_success_0".equals(tag)) {
          return new EdgesSplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_order_success is invalid. Received: " + tag);
      }
      // OrderPendingBinding2 is returned here and OrderPendingBinding3 for row_order_inprogress
      // (163). The two swipable order rows in f get OrderPendingItemBinding2 and
      // OrderPendingItemBinding.
      case LAYOUT_FRAGORDERS: {
        if ("layout/frag_orders_0".equals(tag)) {
          return new OrderPendingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_orders is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGOTHERUSERPROFILE: {
        if ("layout/frag_other_user_profile_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_other_user_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGPREPMEALAVAILABILITY: {
        if ("layout/frag_prep_meal_availability_0".equals(tag)) {
          return new RenveVexItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_prep_meal_availability is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGPROFILE: {
        if ("layout/frag_profile_0".equals(tag)) {
          return new UserRestaurantProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGRESTAURANT: {
        if ("layout/frag_restaurant_0".equals(tag)) {
          return new SimpleConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_restaurant is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGRESTAURANTREDIRECTION: {
        if ("layout/frag_restaurant_redirection_0".equals(tag)) {
          return new LinearProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_restaurant_redirection is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGREVIEW: {
        if ("layout/frag_review_0".equals(tag)) {
          return new RecyclerScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_review is invalid. Received: " + tag);
      }
      // frag_rewards is followed by frag_rewards_my_rewards (118) and frag_rewards_tasks (119),
      // each of which has its own class and its own tag check.
      case LAYOUT_FRAGREWARDS: {
        if ("layout/frag_rewards_0".equals(tag)) {
          return new TabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_rewards is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGREWARDSMYREWARDS: {
        if ("layout/frag_rewards_my_rewards_0".equals(tag)) {
          return new RewardsSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_rewards_my_rewards is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGREWARDSTASKS: {
        if ("layout/frag_rewards_tasks_0".equals(tag)) {
          return new DailyTasksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_rewards_tasks is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGROWWALKTHROUGH: {
        if ("layout/frag_row_walkthrough_0".equals(tag)) {
          return new WalkthroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_row_walkthrough is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGSEARCHRESTAURANT: {
        if ("layout/frag_search_restaurant_0".equals(tag)) {
          return new RateAndEarnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_restaurant is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGSIGNATUREDISHAVAILABILITY: {
        if ("layout/frag_signature_dish_availability_0".equals(tag)) {
          return new FragmentRenveVexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_signature_dish_availability is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGSUBMENU: {
        if ("layout/frag_sub_menu_0".equals(tag)) {
          return new SubMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_sub_menu is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGVIRTUALKITCHEN: {
        if ("layout/frag_virtual_kitchen_0".equals(tag)) {
          return new ContributionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_virtual_kitchen is invalid. Received: " + tag);
      }
      case LAYOUT_FRGDISCOVER: {
        if ("layout/frg_discover_0".equals(tag)) {
          return new DiscoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_discover is invalid. Received: " + tag);
      }
      case LAYOUT_FRGFORYOU: {
        if ("layout/frg_for_you_0".equals(tag)) {
          return new RestaurantHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_for_you is invalid. Received: " + tag);
      }
      case LAYOUT_FRGREVIEWDETAILS: {
        if ("layout/frg_review_details_0".equals(tag)) {
          return new ReviewDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_review_details is invalid. Received: " + tag);
      }
      // ProgressBarBinding is returned for progress. act_stripe (26) returns
      // CircularProgressBinding and frag_restaurant_redirection (115) returns
      // LinearProgressBinding, so these are three different progress-named classes.
      case LAYOUT_PROGRESS: {
        if ("layout/progress_0".equals(tag)) {
          return new ProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for progress is invalid. Received: " + tag);
      }
      // RatingRowBinding2 is returned here, RatingRowBinding3 for row_bsd_ratings (133) and
      // RowRatingBinding for row_all_ratings (130).
      case LAYOUT_ROWADDRATINGS: {
        if ("layout/row_add_ratings_0".equals(tag)) {
          return new RatingRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_add_ratings is invalid. Received: " + tag);
      }
      case LAYOUT_ROWALLRATINGS: {
        if ("layout/row_all_ratings_0".equals(tag)) {
          return new RowRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_all_ratings is invalid. Received: " + tag);
      }
      case LAYOUT_ROWAMOUNTOFDISH: {
        if ("layout/row_amount_of_dish_0".equals(tag)) {
          return new ItemButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_amount_of_dish is invalid. Received: " + tag);
      }
      case LAYOUT_ROWBADGE: {
        if ("layout/row_badge_0".equals(tag)) {
          return new BadgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_badge is invalid. Received: " + tag);
      }
      case LAYOUT_ROWBSDRATINGS: {
        if ("layout/row_bsd_ratings_0".equals(tag)) {
          return new RatingRowBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bsd_ratings is invalid. Received: " + tag);
      }
      case LAYOUT_ROWCARTAMOUNTS: {
        if ("layout/row_cart_amounts_0".equals(tag)) {
          return new SubTotalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cart_amounts is invalid. Received: " + tag);
      }
      case LAYOUT_ROWCARTITEM: {
        if ("layout/row_cart_item_0".equals(tag)) {
          return new CartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cart_item is invalid. Received: " + tag);
      }
      case LAYOUT_ROWCHATLIST: {
        if ("layout/row_chat_list_0".equals(tag)) {
          return new ChatRoomItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_list is invalid. Received: " + tag);
      }
      // row_chef gives ChefCardBinding, and row_chef_home (139) gives ChefCardBinding2.
      case LAYOUT_ROWCHEF: {
        if ("layout/row_chef_0".equals(tag)) {
          return new ChefCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chef is invalid. Received: " + tag);
      }
      // IngredientsBinding is returned here, and IngredientsBindingImpl for
      // dialog_customize_item_view (51, handled inline in getDataBinder).
      case LAYOUT_ROWCHEFEXTRAINGREDIENTS: {
        if ("layout/row_chef_extra_ingredients_0".equals(tag)) {
          return new IngredientsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chef_extra_ingredients is invalid. Received: " + tag);
      }
      case LAYOUT_ROWCHEFHOME: {
        if ("layout/row_chef_home_0".equals(tag)) {
          return new ChefCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chef_home is invalid. Received: " + tag);
      }
      case LAYOUT_ROWCOMMENT: {
        if ("layout/row_comment_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment is invalid. Received: " + tag);
      }
      case LAYOUT_ROWDISCOVER: {
        if ("layout/row_discover_0".equals(tag)) {
          return new RestaurantDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discover is invalid. Received: " + tag);
      }
      case LAYOUT_ROWDURATION: {
        if ("layout/row_duration_0".equals(tag)) {
          return new ActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_duration is invalid. Received: " + tag);
      }
      case LAYOUT_ROWEVENTS: {
        if ("layout/row_events_0".equals(tag)) {
          return new EventCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_events is invalid. Received: " + tag);
      }
      case LAYOUT_ROWEXTRAINGREDIENTS: {
        if ("layout/row_extra_ingredients_0".equals(tag)) {
          return new IngredientBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_extra_ingredients is invalid. Received: " + tag);
      }
      // CategoryItemBinding2 is returned here, and CategoryItemBinding for
      // row_menu_extra_ingredients (156, built in f).
      case LAYOUT_ROWEXTRAINGREDIENTSCATEGORY: {
        if ("layout/row_extra_ingredients_category_0".equals(tag)) {
          return new CategoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_extra_ingredients_category is invalid. Received: " + tag);
      }
      // row_extra_ingredients_view gives IngredientItemBindingImpl. row_menu_extra_ingredients_sub
      // (157, built in f) gives IngredientItemBinding, and row_extra_ingredients (144) gives
      // IngredientBinding.
      case LAYOUT_ROWEXTRAINGREDIENTSVIEW: {
        if ("layout/row_extra_ingredients_view_0".equals(tag)) {
          return new IngredientItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_extra_ingredients_view is invalid. Received: " + tag);
      }
      case LAYOUT_ROWFOLLOW: {
        if ("layout/row_follow_0".equals(tag)) {
          return new FollowItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_follow is invalid. Received: " + tag);
      }
      case LAYOUT_ROWFOODINTERESTS: {
        if ("layout/row_food_interests_0".equals(tag)) {
          return new CuisineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_food_interests is invalid. Received: " + tag);
      }
      case LAYOUT_ROWFOODIELABEL: {
        if ("layout/row_foodie_label_0".equals(tag)) {
          return new FoodieLabelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_foodie_label is invalid. Received: " + tag);
      }
      // This is local id 150, the last case in e, since (150 - 1) / 50 = 2. The next two
      // group-offer rows, 151 and 152, are handled in f.
      case LAYOUT_ROWGROUPOFFERCARD: {
        if ("layout/row_group_offer_card_0".equals(tag)) {
          return new GroupOfferItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_group_offer_card is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 end here. getDataBinder never sends them, because its bucket test
    // picks e only for that range.
    return null;
  }

  /**
   * Builds the bindings for local ids 151 to 189, under the same contract as e: the id must come
   * from layoutIds, the tag has already been read, any other id returns null, and a wrong or null
   * tag throws IllegalArgumentException.
   */
  public final ViewDataBinding f(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      // This is the first case in f, local id 151. GroupOfferBinding is returned here and
      // GroupOfferBinding2 for row_group_offer_view (152), while the card row in e gets
      // GroupOfferItemBinding2.
      case LAYOUT_ROWGROUPOFFERDELETE: {
        if ("layout/row_group_offer_delete_0".equals(tag)) {
          return new GroupOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_group_offer_delete is invalid. Received: " + tag);
      }
      case LAYOUT_ROWGROUPOFFERVIEW: {
        if ("layout/row_group_offer_view_0".equals(tag)) {
          return new GroupOfferBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_group_offer_view is invalid. Received: " + tag);
      }
      case LAYOUT_ROWHOUSERECOMMENDS: {
        if ("layout/row_house_recommends_0".equals(tag)) {
          return new HouseRecommendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_house_recommends is invalid. Received: " + tag);
      }
      case LAYOUT_ROWLOCATIONRESTAURANT: {
        if ("layout/row_location_restaurant_0".equals(tag)) {
          return new RestaurantBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_location_restaurant is invalid. Received: " + tag);
      }
      case LAYOUT_ROWMENU: {
        if ("layout/row_menu_0".equals(tag)) {
          return new MenuItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_menu is invalid. Received: " + tag);
      }
      case LAYOUT_ROWMENUEXTRAINGREDIENTS: {
        if ("layout/row_menu_extra_ingredients_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_menu_extra_ingredients is invalid. Received: " + tag);
      }
      case LAYOUT_ROWMENUEXTRAINGREDIENTSSUB: {
        if ("layout/row_menu_extra_ingredients_sub_0".equals(tag)) {
          return new IngredientItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_menu_extra_ingredients_sub is invalid. Received: " + tag);
      }
      case LAYOUT_ROWNEARBYRESTAURANT: {
        if ("layout/row_nearby_restaurant_0".equals(tag)) {
          return new ReviewItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nearby_restaurant is invalid. Received: " + tag);
      }
      // row_notification_swipable gives NotificationRowBinding, and row_notifications_item (160)
      // gives NotificationItemBinding3. The two constants are neighbours, so check the tag text
      // when editing either one.
      case LAYOUT_ROWNOTIFICATIONSWIPABLE: {
        if ("layout/row_notification_swipable_0".equals(tag)) {
          return new NotificationRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification_swipable is invalid. Received: " + tag);
      }
      case LAYOUT_ROWNOTIFICATIONSITEM: {
        if ("layout/row_notifications_item_0".equals(tag)) {
          return new NotificationItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notifications_item is invalid. Received: " + tag);
      }
      case LAYOUT_ROWORDERDETAIL: {
        if ("layout/row_order_detail_0".equals(tag)) {
          return new OrderCartMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ROWORDERINGREDIENTS: {
        if ("layout/row_order_ingredients_0".equals(tag)) {
          return new IngredientsItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_ingredients is invalid. Received: " + tag);
      }
      case LAYOUT_ROWORDERINPROGRESS: {
        if ("layout/row_order_inprogress_0".equals(tag)) {
          return new OrderPendingBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_inprogress is invalid. Received: " + tag);
      }
      case LAYOUT_ROWORDERINPROGRESSSWIPABLE: {
        if ("layout/row_order_inprogress_swipable_0".equals(tag)) {
          return new OrderPendingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_inprogress_swipable is invalid. Received: " + tag);
      }
      case LAYOUT_ROWORDERPENDING: {
        if ("layout/row_order_pending_0".equals(tag)) {
          return new PendingOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_pending is invalid. Received: " + tag);
      }
      case LAYOUT_ROWORDERPENDINGSWIPABLE: {
        if ("layout/row_order_pending_swipable_0".equals(tag)) {
          return new OrderPendingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_pending_swipable is invalid. Received: " + tag);
      }
      case LAYOUT_ROWRATING: {
        if ("layout/row_rating_0".equals(tag)) {
          return new RatingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_rating is invalid. Received: " + tag);
      }
      // Received messages give ChatMessageBinding, and row_send_message (173) gives
      // ChatMessageBinding3.
      case LAYOUT_ROWRECEIVEMESSAGE: {
        if ("layout/row_receive_message_0".equals(tag)) {
          return new ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_receive_message is invalid. Received: " + tag);
      }
      case LAYOUT_ROWRESTPOPULARHOME: {
        if ("layout/row_rest_popular_home_0".equals(tag)) {
          return new RestaurantHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_rest_popular_home is invalid. Received: " + tag);
      }
      case LAYOUT_ROWRESTAURANTIMAGE: {
        if ("layout/row_restaurant_image_0".equals(tag)) {
          return new HouseRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_restaurant_image is invalid. Received: " + tag);
      }
      case LAYOUT_ROWREVIEW: {
        if ("layout/row_review_0".equals(tag)) {
          return new ReviewDetailsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_review is invalid. Received: " + tag);
      }
      // The spelling rastaurant runs through the layout name, the constant and the tag. The tag is
      // compared letter for letter, so any change to that text must be made here and in idsByTag
      // together.
      case LAYOUT_ROWSEARCHRASTAURANT: {
        if ("layout/row_search_rastaurant_0".equals(tag)) {
          return new RestaurantRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_rastaurant is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSENDMESSAGE: {
        if ("layout/row_send_message_0".equals(tag)) {
          return new ChatMessageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_send_message is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSETTINGS: {
        if ("layout/row_settings_0".equals(tag)) {
          return new ItemTextClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_settings is invalid. Received: " + tag);
      }
      // SubMenuItemBinding5 is returned here and SubMenuItemBinding7 for row_sub_menu (176), while
      // row_sub_menu_swipable (177) gets SwipeMenuItemBinding.
      case LAYOUT_ROWSPECIALHOUSERECOMMEND: {
        if ("layout/row_special_house_recommend_0".equals(tag)) {
          return new SubMenuItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for row_special_house_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSUBMENU: {
        if ("layout/row_sub_menu_0".equals(tag)) {
          return new SubMenuItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sub_menu is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSUBMENUSWIPABLE: {
        if ("layout/row_sub_menu_swipable_0".equals(tag)) {
          return new SwipeMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sub_menu_swipable is invalid. Received: " + tag);
      }
      case LAYOUT_ROWTASKPROGRESS: {
        if ("layout/row_task_progress_0".equals(tag)) {
          return new FoodieLevelTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_task_progress is invalid. Received: " + tag);
      }
      case LAYOUT_ROWTASKSTATUS: {
        if ("layout/row_task_status_0".equals(tag)) {
          return new TaskLevelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_task_status is invalid. Received: " + tag);
      }
      // row_tip_amount gives FoodieLabelItemBinding2, and row_foodie_label (149, built in e) gives
      // FoodieLabelBinding2.
      case LAYOUT_ROWTIPAMOUNT: {
        if ("layout/row_tip_amount_0".equals(tag)) {
          return new FoodieLabelItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tip_amount is invalid. Received: " + tag);
      }
      case LAYOUT_ROWTOPREVIEWHOME: {
        if ("layout/row_top_review_home_0".equals(tag)) {
          return new ReviewCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_top_review_home is invalid. Received: " + tag);
      }
      case LAYOUT_ROWTRANSACTIONHISTORY: {
        if ("layout/row_transaction_history_0".equals(tag)) {
          return new TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transaction_history is invalid. Received: " + tag);
      }
      case LAYOUT_ROWVIEWEVENT: {
        if ("layout/row_view_event_0".equals(tag)) {
          return new EventItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_view_event is invalid. Received: " + tag);
      }
      case LAYOUT_ROWWALLETHISTORY: {
        if ("layout/row_wallet_history_0".equals(tag)) {
          return new WalletHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_wallet_history is invalid. Received: " + tag);
      }
      // The toolbar is reachable through both overloads: through the View[] overload directly, and
      // through getDataBinder's single-view path by way of bucket 3, since (185 - 1) / 50 = 3.
      case LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          // The ToolbarTitleBinding constructor takes a View[], as the View[] overload shows, so
          // the single root is wrapped in a one-element array here. Both paths then yield the same
          // binding class for layout/toolbar_0.
          return new ToolbarTitleBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWADDMENUDURATION: {
        if ("layout/view_add_menu_duration_0".equals(tag)) {
          return new DurationSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_menu_duration is invalid. Received: " + tag);
      }
      // The spelling fliter is likewise shared by the constant, the tag and the
      // ViewDiscoverFliterBinding class, and the tag must match it exactly.
      case LAYOUT_VIEWDISCOVERFLITER: {
        if ("layout/view_discover_fliter_0".equals(tag)) {
          return new ViewDiscoverFliterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_discover_fliter is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRESTAURANTDAYSPICKER: {
        if ("layout/view_restaurant_days_picker_0".equals(tag)) {
          return new WeekDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_restaurant_days_picker is invalid. Received: " + tag);
      }
      // This is local id 189, the highest case, and the layout put directly into idsByTag rather
      // than through AttrMapFiller.
      case LAYOUT_VIEWRESTAURANTTIMEPICKER: {
        if ("layout/view_restaurant_timepicker_0".equals(tag)) {
          return new EditTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_restaurant_timepicker is invalid. Received: " + tag);
      }
    }
    // Also reached for ids 190 to 200, which getDataBinder's bucket test would route here even
    // though no case exists for them.
    return null;
  }


  /**
   * Gives the BR field name of a variable id (the first field holding it), or null for none.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // getFields returns public fields, including inherited ones, in no specified order. So when
    // two fields hold the same value, which name is returned depends on the order reflection
    // reports.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // Passing null as the receiver reads the field as a static value, which is then compared
        // with localId as an int.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An inaccessible field ends the whole search with null; the fields after it are not
        // tried.
        return null;
      }
    }
    // When no field holds localId, the result is null, the same as after an access failure, so
    // callers cannot tell the two cases apart.
    return null;
  }

  /**
   * Lists the other mappers whose layouts this one does not cover. It holds exactly one, the
   * mapper from androidx.databinding.library.baseAdapters, and a new instance is created on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
