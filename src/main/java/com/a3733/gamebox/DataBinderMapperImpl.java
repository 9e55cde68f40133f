/*
 * Picks the data binding class that wraps each inflated Android layout root, and answers the
 * reverse lookups the data binding library asks for: which layout a root tag names, and what name
 * a binding-variable id has. A request enters at getDataBinder. It turns the R.layout resource id
 * into a local number from 1 to 94 through INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's tag,
 * and hands both to one of two creator methods, picked by which block of 50 the number falls in.
 * Each creator compares the tag string exactly and builds the matching binding, or throws when the
 * tag belongs to something else. The three lookup tables are filled once, in static initializers,
 * and are only read afterwards. collectDependencies adds the library's base-adapters mapper
 * alongside this one.
 */
package com.a3733.gamebox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.databinding.ActivityAddSandboxGameBindingImpl;
import com.a3733.gamebox.databinding.ActivityMyVideoBindingImpl;
import com.a3733.gamebox.databinding.ActivitySandboxInputBindingImpl;
import com.a3733.gamebox.databinding.ActivitySandboxInputBindingLandImpl;
import com.a3733.gamebox.databinding.ActivitySandboxManageBindingImpl;
import com.a3733.gamebox.databinding.ActivitySandboxSplashBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpClassifyBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpCollectionBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpCollectionDetailsBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpCommentDetailsBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpCouponCenterBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpCpGamesBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpDraftBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpGameditailPicsBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpGiftBagBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpOnlineClassifyBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpPostCommentBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpRankBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpRecycleBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpResourcesBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpUserPageBindingImpl;
import com.a3733.gamebox.databinding.BannerUpHomeGameBindingImpl;
import com.a3733.gamebox.databinding.DialogSandboxExtBindingImpl;
import com.a3733.gamebox.databinding.DialogSandboxInstallBindingImpl;
import com.a3733.gamebox.databinding.DialogUpCommentFilterBindingImpl;
import com.a3733.gamebox.databinding.DialogUpCommentReportBindingImpl;
import com.a3733.gamebox.databinding.FragmentInstantPlayBindingImpl;
import com.a3733.gamebox.databinding.FragmentMainUpGameLibraryBindingImpl;
import com.a3733.gamebox.databinding.FragmentMainUpHomeBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpCollectionListBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpCommentBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpGameDetailCollectionListBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpHomeTabNewGameBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpLocalApkBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpLocalAppBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpRankBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpRecyclerBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpResDetailsBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpResSelectBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpUserGameBindingImpl;
import com.a3733.gamebox.databinding.IncludeUpHomeTabSearchBindingImpl;
import com.a3733.gamebox.databinding.ItemFocusUpResGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemGameDetailsPlugsBindingImpl;
import com.a3733.gamebox.databinding.ItemGamePicBindingImpl;
import com.a3733.gamebox.databinding.ItemIndexSandboxBindingImpl;
import com.a3733.gamebox.databinding.ItemInstantPlayBindingImpl;
import com.a3733.gamebox.databinding.ItemOnlineGiftBagBindingImpl;
import com.a3733.gamebox.databinding.ItemOnlineGiftBagListBindingImpl;
import com.a3733.gamebox.databinding.ItemSandboxBindingImpl;
import com.a3733.gamebox.databinding.ItemSandboxManageBindingImpl;
import com.a3733.gamebox.databinding.ItemUpAnnouncementBindingImpl;
import com.a3733.gamebox.databinding.ItemUpBannerBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCateListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCollectionBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCollectionGameBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCollectionListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCommentBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCommentFilterBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCouponBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCouponListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpDetailsGiftBagBindingImpl;
import com.a3733.gamebox.databinding.ItemUpDraftBindingImpl;
import com.a3733.gamebox.databinding.ItemUpFullBannerBindingImpl;
import com.a3733.gamebox.databinding.ItemUpGameFirstItemBindingImpl;
import com.a3733.gamebox.databinding.ItemUpGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpGameRankListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpGiftBagBindingImpl;
import com.a3733.gamebox.databinding.ItemUpGridViewpageBindingImpl;
import com.a3733.gamebox.databinding.ItemUpHomeActivityBindingImpl;
import com.a3733.gamebox.databinding.ItemUpHomeNewsBindingImpl;
import com.a3733.gamebox.databinding.ItemUpHomeSelectBindingImpl;
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBindingImpl;
import com.a3733.gamebox.databinding.ItemUpHomeUpdateBindingImpl;
import com.a3733.gamebox.databinding.ItemUpIndexCategoryListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpIndexHorizontalListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpIndexTabBindingImpl;
import com.a3733.gamebox.databinding.ItemUpMyVideoBindingImpl;
import com.a3733.gamebox.databinding.ItemUpNewGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpOnlineClassifyBindingImpl;
import com.a3733.gamebox.databinding.ItemUpPortraitListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpResDetailsGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpResDetailsImageBindingImpl;
import com.a3733.gamebox.databinding.ItemUpResGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpTransverseListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenter0yscListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterActionListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterIndexTopBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterJbjyzListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterPtflListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterRmhdListBindingImpl;
import com.a3733.gamebox.databinding.LayoutUpIndexTopBindingImpl;
import com.a3733.gamebox.databinding.UpFragmentClassifyTabBindingImpl;
import com.a3733.gamebox.databinding.ViewNewGameRefreshHeaderBindingImpl;
import com.a3733.gamebox.databinding.ViewUpRankListTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way. All the data lives in the
 * static tables below, which are built when the class is first loaded. That makes creating this
 * mapper cheap and lets any number of instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder treats that 0 as meaning the layout is not one of these, so no layout
   * here may ever be given the number 0.
   */
  public static final int LAYOUT_ACTIVITYADDSANDBOXGAME = 1;

  /**
   * Numbers run without gaps in the same order as the cases in the two creator methods. The number
   * is the only link between a resource id in INTERNAL_LAYOUT_ID_LOOKUP and its case label, so the
   * two must always agree.
   */
  public static final int LAYOUT_ACTIVITYMYVIDEO = 2;

  /**
   * activity_sandbox_input is the one layout here with two tagged variants, the default folder and
   * layout-land. Both share this single number, and createFirstGroupBinding tells them apart by
   * the tag string alone.
   */
  public static final int LAYOUT_ACTIVITYSANDBOXINPUT = 3;

  public static final int LAYOUT_ACTIVITYSANDBOXMANAGE = 4;

  public static final int LAYOUT_ACTIVITYSANDBOXSPLASH = 5;

  /**
   * From here to 20 the numbers cover the activity_up_* layouts. Each one resolves through
   * createFirstGroupBinding, because every number up to 50 gives a block index of 0.
   */
  public static final int LAYOUT_ACTIVITYUPCLASSIFY = 6;

  public static final int LAYOUT_ACTIVITYUPCOLLECTION = 7;

  public static final int LAYOUT_ACTIVITYUPCOLLECTIONDETAILS = 8;

  public static final int LAYOUT_ACTIVITYUPCOMMENTDETAILS = 9;

  public static final int LAYOUT_ACTIVITYUPCOUPONCENTER = 10;

  public static final int LAYOUT_ACTIVITYUPCPGAMES = 11;

  public static final int LAYOUT_ACTIVITYUPDRAFT = 12;

  public static final int LAYOUT_ACTIVITYUPGAMEDITAILPICS = 13;

  public static final int LAYOUT_ACTIVITYUPGIFTBAG = 14;

  public static final int LAYOUT_ACTIVITYUPONLINECLASSIFY = 15;

  public static final int LAYOUT_ACTIVITYUPPOSTCOMMENT = 16;

  public static final int LAYOUT_ACTIVITYUPRANK = 17;

  public static final int LAYOUT_ACTIVITYUPRECYCLE = 18;

  public static final int LAYOUT_ACTIVITYUPRESOURCES = 19;

  public static final int LAYOUT_ACTIVITYUPUSERPAGE = 20;

  /**
   * Numbers 21 to 25 cover a banner and four dialog layouts, still in the first block. Their cases
   * are matched in createFirstGroupBinding like every other number up to 50.
   */
  public static final int LAYOUT_BANNERUPHOMEGAME = 21;

  public static final int LAYOUT_DIALOGSANDBOXEXT = 22;

  public static final int LAYOUT_DIALOGSANDBOXINSTALL = 23;

  public static final int LAYOUT_DIALOGUPCOMMENTFILTER = 24;

  public static final int LAYOUT_DIALOGUPCOMMENTREPORT = 25;

  /**
   * Numbers 26 to 39 cover the fragment layouts. Their relative order here has no effect on
   * behaviour as long as each number is unique and matches its case label.
   */
  public static final int LAYOUT_FRAGMENTINSTANTPLAY = 26;

  public static final int LAYOUT_FRAGMENTMAINUPGAMELIBRARY = 27;

  public static final int LAYOUT_FRAGMENTMAINUPHOME = 28;

  public static final int LAYOUT_FRAGMENTUPCOLLECTIONLIST = 29;

  public static final int LAYOUT_FRAGMENTUPCOMMENT = 30;

  public static final int LAYOUT_FRAGMENTUPGAMEDETAILCOLLECTIONLIST = 31;

  public static final int LAYOUT_FRAGMENTUPHOMETABNEWGAME = 32;

  public static final int LAYOUT_FRAGMENTUPLOCALAPK = 33;

  public static final int LAYOUT_FRAGMENTUPLOCALAPP = 34;

  public static final int LAYOUT_FRAGMENTUPRANK = 35;

  public static final int LAYOUT_FRAGMENTUPRECYCLER = 36;

  public static final int LAYOUT_FRAGMENTUPRESDETAILS = 37;

  public static final int LAYOUT_FRAGMENTUPRESSELECT = 38;

  public static final int LAYOUT_FRAGMENTUPUSERGAME = 39;

  public static final int LAYOUT_INCLUDEUPHOMETABSEARCH = 40;

  public static final int LAYOUT_ITEMFOCUSUPRESGAMELIST = 41;

  public static final int LAYOUT_ITEMGAMEDETAILSPLUGS = 42;

  public static final int LAYOUT_ITEMGAMEPIC = 43;

  public static final int LAYOUT_ITEMINDEXSANDBOX = 44;

  public static final int LAYOUT_ITEMINSTANTPLAY = 45;

  public static final int LAYOUT_ITEMONLINEGIFTBAG = 46;

  public static final int LAYOUT_ITEMONLINEGIFTBAGLIST = 47;

  public static final int LAYOUT_ITEMSANDBOX = 48;

  public static final int LAYOUT_ITEMSANDBOXMANAGE = 49;

  /**
   * The last number of the first block: (50 - 1) / 50 = 0, so getDataBinder sends
   * item_up_announcement to createFirstGroupBinding, where it is the final case.
   */
  public static final int LAYOUT_ITEMUPANNOUNCEMENT = 50;

  /**
   * The first number of the second block: (51 - 1) / 50 = 1, which selects
   * createSecondGroupBinding. A layout whose number moves across this 50/51 boundary must have its
   * case moved to the other creator as well, or it will fall through to that creator's null
   * return.
   */
  public static final int LAYOUT_ITEMUPBANNER = 51;

  public static final int LAYOUT_ITEMUPCATELIST = 52;

  public static final int LAYOUT_ITEMUPCOLLECTION = 53;

  public static final int LAYOUT_ITEMUPCOLLECTIONGAME = 54;

  public static final int LAYOUT_ITEMUPCOLLECTIONLIST = 55;

  public static final int LAYOUT_ITEMUPCOMMENT = 56;

  public static final int LAYOUT_ITEMUPCOMMENTFILTER = 57;

  public static final int LAYOUT_ITEMUPCOUPON = 58;

  public static final int LAYOUT_ITEMUPCOUPONLIST = 59;

  public static final int LAYOUT_ITEMUPDETAILSGIFTBAG = 60;

  public static final int LAYOUT_ITEMUPDRAFT = 61;

  public static final int LAYOUT_ITEMUPFULLBANNER = 62;

  public static final int LAYOUT_ITEMUPGAMEFIRSTITEM = 63;

  public static final int LAYOUT_ITEMUPGAMELIST = 64;

  public static final int LAYOUT_ITEMUPGAMERANKLIST = 65;

  public static final int LAYOUT_ITEMUPGIFTBAG = 66;

  public static final int LAYOUT_ITEMUPGRIDVIEWPAGE = 67;

  public static final int LAYOUT_ITEMUPHOMEACTIVITY = 68;

  public static final int LAYOUT_ITEMUPHOMENEWS = 69;

  public static final int LAYOUT_ITEMUPHOMESELECT = 70;

  public static final int LAYOUT_ITEMUPHOMESPECIALZONE = 71;

  public static final int LAYOUT_ITEMUPHOMEUPDATE = 72;

  public static final int LAYOUT_ITEMUPINDEXCATEGORYLIST = 73;

  public static final int LAYOUT_ITEMUPINDEXHORIZONTALLIST = 74;

  public static final int LAYOUT_ITEMUPINDEXTAB = 75;

  public static final int LAYOUT_ITEMUPMYVIDEO = 76;

  public static final int LAYOUT_ITEMUPNEWGAMELIST = 77;

  public static final int LAYOUT_ITEMUPONLINECLASSIFY = 78;

  public static final int LAYOUT_ITEMUPPORTRAITLIST = 79;

  public static final int LAYOUT_ITEMUPRESDETAILSGAMELIST = 80;

  public static final int LAYOUT_ITEMUPRESDETAILSIMAGE = 81;

  public static final int LAYOUT_ITEMUPRESGAMELIST = 82;

  public static final int LAYOUT_ITEMUPTRANSVERSELIST = 83;

  /**
   * Layout names with short segments such as 0ysc, jbjyz, ptfl and rmhd are used verbatim. The tag
   * strings compared later must repeat those exact characters, because matching is exact and case
   * sensitive.
   */
  public static final int LAYOUT_ITEMUPWELFARECENTER0YSCLIST = 84;

  public static final int LAYOUT_ITEMUPWELFARECENTERACTIONLIST = 85;

  public static final int LAYOUT_ITEMUPWELFARECENTERINDEXTOP = 86;

  public static final int LAYOUT_ITEMUPWELFARECENTERJBJYZLIST = 87;

  public static final int LAYOUT_ITEMUPWELFARECENTERLIST = 88;

  public static final int LAYOUT_ITEMUPWELFARECENTERPTFLLIST = 89;

  public static final int LAYOUT_ITEMUPWELFARECENTERRMHDLIST = 90;

  /**
   * Numbers 91 to 94 cover the remaining layouts whose names do not start with item_. They are
   * still dispatched to the second block because their block index is 1.
   */
  public static final int LAYOUT_LAYOUTUPINDEXTOP = 91;

  public static final int LAYOUT_UPFRAGMENTCLASSIFYTAB = 92;

  public static final int LAYOUT_VIEWNEWGAMEREFRESHHEADER = 93;

  /**
   * The highest number in use. A new layout numbered 95 would still land in block 1, since (95 -
   * 1) / 50 = 1. From 101 upward, however, the index becomes 2, and getDataBinder has no branch
   * for that, so it would return null.
   */
  public static final int LAYOUT_VIEWUPRANKLISTTOP = 94;

  /**
   * Maps each R.layout resource id to its local number, and is sized for exactly 94 entries. Both
   * getDataBinder overloads read it, and any resource id not stored here reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Each put pairs a resource id with its local number. If a layout were filed under the wrong
    // number, its view would reach another layout's case, fail that case's tag check, and cause an
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sandbox_game, LAYOUT_ACTIVITYADDSANDBOXGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video, LAYOUT_ACTIVITYMYVIDEO);
        // There is only one entry for activity_sandbox_input, even though two folders supply it.
        // Configuration variants of a layout share a single R.layout id, so the landscape variant
        // can only be told apart later, by its tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sandbox_input, LAYOUT_ACTIVITYSANDBOXINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sandbox_manage, LAYOUT_ACTIVITYSANDBOXMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sandbox_splash, LAYOUT_ACTIVITYSANDBOXSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_classify, LAYOUT_ACTIVITYUPCLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_collection, LAYOUT_ACTIVITYUPCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_collection_details, LAYOUT_ACTIVITYUPCOLLECTIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_comment_details, LAYOUT_ACTIVITYUPCOMMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_coupon_center, LAYOUT_ACTIVITYUPCOUPONCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_cp_games, LAYOUT_ACTIVITYUPCPGAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_draft, LAYOUT_ACTIVITYUPDRAFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_gameditail_pics, LAYOUT_ACTIVITYUPGAMEDITAILPICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_gift_bag, LAYOUT_ACTIVITYUPGIFTBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_online_classify, LAYOUT_ACTIVITYUPONLINECLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_post_comment, LAYOUT_ACTIVITYUPPOSTCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_rank, LAYOUT_ACTIVITYUPRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_recycle, LAYOUT_ACTIVITYUPRECYCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_resources, LAYOUT_ACTIVITYUPRESOURCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_user_page, LAYOUT_ACTIVITYUPUSERPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_up_home_game, LAYOUT_BANNERUPHOMEGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sandbox_ext, LAYOUT_DIALOGSANDBOXEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sandbox_install, LAYOUT_DIALOGSANDBOXINSTALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_comment_filter, LAYOUT_DIALOGUPCOMMENTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_comment_report, LAYOUT_DIALOGUPCOMMENTREPORT);
        // The fragment entries start here. A layout that is inflated but has no entry in this
        // table gets a null binding from getDataBinder rather than an exception.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_play, LAYOUT_FRAGMENTINSTANTPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_up_game_library, LAYOUT_FRAGMENTMAINUPGAMELIBRARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_up_home, LAYOUT_FRAGMENTMAINUPHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_collection_list, LAYOUT_FRAGMENTUPCOLLECTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_comment, LAYOUT_FRAGMENTUPCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_game_detail_collection_list, LAYOUT_FRAGMENTUPGAMEDETAILCOLLECTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_home_tab_new_game, LAYOUT_FRAGMENTUPHOMETABNEWGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_local_apk, LAYOUT_FRAGMENTUPLOCALAPK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_local_app, LAYOUT_FRAGMENTUPLOCALAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_rank, LAYOUT_FRAGMENTUPRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_recycler, LAYOUT_FRAGMENTUPRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_res_details, LAYOUT_FRAGMENTUPRESDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_res_select, LAYOUT_FRAGMENTUPRESSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_user_game, LAYOUT_FRAGMENTUPUSERGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_up_home_tab_search, LAYOUT_INCLUDEUPHOMETABSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus_up_res_game_list, LAYOUT_ITEMFOCUSUPRESGAMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_details_plugs, LAYOUT_ITEMGAMEDETAILSPLUGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_pic, LAYOUT_ITEMGAMEPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_sandbox, LAYOUT_ITEMINDEXSANDBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instant_play, LAYOUT_ITEMINSTANTPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_gift_bag, LAYOUT_ITEMONLINEGIFTBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_gift_bag_list, LAYOUT_ITEMONLINEGIFTBAGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sandbox, LAYOUT_ITEMSANDBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sandbox_manage, LAYOUT_ITEMSANDBOXMANAGE);
        // Number 50 closes the first block. Entries put after this line have numbers from 51
        // upward and resolve in createSecondGroupBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_announcement, LAYOUT_ITEMUPANNOUNCEMENT);
        // item_up_banner, number 51, is the first layout handled by the second creator method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_banner, LAYOUT_ITEMUPBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_cate_list, LAYOUT_ITEMUPCATELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_collection, LAYOUT_ITEMUPCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_collection_game, LAYOUT_ITEMUPCOLLECTIONGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_collection_list, LAYOUT_ITEMUPCOLLECTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_comment, LAYOUT_ITEMUPCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_comment_filter, LAYOUT_ITEMUPCOMMENTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_coupon, LAYOUT_ITEMUPCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_coupon_list, LAYOUT_ITEMUPCOUPONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_details_gift_bag, LAYOUT_ITEMUPDETAILSGIFTBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_draft, LAYOUT_ITEMUPDRAFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_full_banner, LAYOUT_ITEMUPFULLBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_game_first_item, LAYOUT_ITEMUPGAMEFIRSTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_game_list, LAYOUT_ITEMUPGAMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_game_rank_list, LAYOUT_ITEMUPGAMERANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_gift_bag, LAYOUT_ITEMUPGIFTBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_grid_viewpage, LAYOUT_ITEMUPGRIDVIEWPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_home_activity, LAYOUT_ITEMUPHOMEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_home_news, LAYOUT_ITEMUPHOMENEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_home_select, LAYOUT_ITEMUPHOMESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_home_special_zone, LAYOUT_ITEMUPHOMESPECIALZONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_home_update, LAYOUT_ITEMUPHOMEUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_index_category_list, LAYOUT_ITEMUPINDEXCATEGORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_index_horizontal_list, LAYOUT_ITEMUPINDEXHORIZONTALLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_index_tab, LAYOUT_ITEMUPINDEXTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_my_video, LAYOUT_ITEMUPMYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_new_game_list, LAYOUT_ITEMUPNEWGAMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_online_classify, LAYOUT_ITEMUPONLINECLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_portrait_list, LAYOUT_ITEMUPPORTRAITLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_res_details_game_list, LAYOUT_ITEMUPRESDETAILSGAMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_res_details_image, LAYOUT_ITEMUPRESDETAILSIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_res_game_list, LAYOUT_ITEMUPRESGAMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_transverse_list, LAYOUT_ITEMUPTRANSVERSELIST);
        // The names with unusual segments are registered by their resource ids, so the spelling in
        // this call does not affect lookup. The spelling of the tag compared in the creator does
        // affect it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_welfare_center_0ysc_list, LAYOUT_ITEMUPWELFARECENTER0YSCLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_welfare_center_action_list, LAYOUT_ITEMUPWELFARECENTERACTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_welfare_center_index_top, LAYOUT_ITEMUPWELFARECENTERINDEXTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_welfare_center_jbjyz_list, LAYOUT_ITEMUPWELFARECENTERJBJYZLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_welfare_center_list, LAYOUT_ITEMUPWELFARECENTERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_welfare_center_ptfl_list, LAYOUT_ITEMUPWELFARECENTERPTFLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_welfare_center_rmhd_list, LAYOUT_ITEMUPWELFARECENTERRMHDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_up_index_top, LAYOUT_LAYOUTUPINDEXTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.up_fragment_classify_tab, LAYOUT_UPFRAGMENTCLASSIFYTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_game_refresh_header, LAYOUT_VIEWNEWGAMEREFRESHHEADER);
        // The last entry, number 94. After this line the table holds all 94 layouts, matching the
        // capacity it was created with.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_up_rank_list_top, LAYOUT_VIEWUPRANKLISTTOP);
      }
    
  /**
   * Builds the binding for one inflated root view. It returns null when the resource id is not in
   * the table, or when the block index is neither 0 nor 1. It throws RuntimeException when a known
   * layout's root has no tag, and the creators throw IllegalArgumentException when that tag names
   * something else.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id is turned into its local number here. For example, R.layout.item_up_banner
    // gives 51, while any resource id not registered gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 or below means the layout is not handled here, so the method skips straight to
    // the null return without touching the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these. Views from other
      // layouts are therefore never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant. The call fails with
      // an exception instead of returning null, which keeps it distinct from the
      // layout-not-handled case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one creator method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Subtracting 1 before dividing keeps 50 in the first block. Local 1 gives 0 / 50 = 0 and
      // local 50 gives 49 / 50 = 0, while 51 gives 50 / 50 = 1 and 94 gives 93 / 50 = 1. Both the
      // local number and the tag are passed on, so the creator does not look up either of them
      // again.
      if (methodIndex == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      // Block 1 covers numbers 51 to 100. Only 51 to 94 exist, and createSecondGroupBinding has a
      // case for each of them.
      if (methodIndex == 1) {
        return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts and for any block index other than 0 or 1. A null result means
    // this mapper produced no binding, which differs from the exceptions above, where the layout
    // was recognised but its tag was wrong.
    return null;
  }

  /**
   * The overload for a layout given as several root views. It validates the tag of the first view
   * for known layouts, but builds no binding itself.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below is only
    // reached when there is at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id-to-local-number lookup as the single-view overload. A 0 result skips
    // the tag check altogether.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The tags of the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here, whether the layout is known
    // or not. Callers therefore receive null from it for every layout in this table.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout resource id, using InnerLayoutIdLookup.
   * It returns 0 when there is no answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap.get(null) on this table would also give null and then
    // 0, so the guard only skips the map lookup.
    if (tag == null) {
      return 0;
    }
    // Both sandbox input tags resolve to the same resource. Both
    // "layout-land/activity_sandbox_input_0" and "layout/activity_sandbox_input_0" return
    // R.layout.activity_sandbox_input.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Unboxing a missing entry directly would throw
    // NullPointerException, so an unknown tag maps to 0 instead, the same not-found value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only ids 0 and 1 are known,
   * and any other id gives null, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the library should also consult. A new list and a new mapper instance
   * are created on every call, and nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one dependency is added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the base-adapters mapper that ships with the androidx data binding library. It is
    // referenced by its full name because it has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Despite its name, layoutId here is the local number
   * from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id. The method is public and final, so it can
   * be called directly, and any number without a case falls through to the null return at the end.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
                                                     int layoutId, Object tag) {
    // Each case tests the tag against the exact string for its layout and either returns a new
    // binding or throws. No case falls through to the next one, because every branch ends in a
    // return or a throw.
    switch (layoutId) {
      case  LAYOUT_ACTIVITYADDSANDBOXGAME: {
        // The string literal goes on the left of equals, so a null tag or a tag that is not a
        // String just fails the match and reaches the throw, rather than raising
        // NullPointerException.
        if ("layout/activity_add_sandbox_game_0".equals(tag)) {
          return new ActivityAddSandboxGameBindingImpl(component, view);
        }
        // The message names both the expected layout and the tag that was received. A view that
        // was filed under the wrong local number shows up here with another layout's tag in the
        // message.
        throw new IllegalArgumentException("The tag for activity_add_sandbox_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVIDEO: {
        if ("layout/activity_my_video_0".equals(tag)) {
          return new ActivityMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_video is invalid. Received: " + tag);
      }
      // The only case with two accepted tags. Two different binding classes can come back for the
      // same local number, both typed as ViewDataBinding, so callers should rely on the common
      // binding type rather than a specific class.
      case  LAYOUT_ACTIVITYSANDBOXINPUT: {
        // The landscape tag is checked first. Because the two strings differ, the order only
        // affects which comparison runs first, never which class is built for a given tag.
        if ("layout-land/activity_sandbox_input_0".equals(tag)) {
          return new ActivitySandboxInputBindingLandImpl(component, view);
        }
        // The default-folder tag builds the non-landscape binding. A tag from any other folder
        // matches neither test and reaches the throw.
        if ("layout/activity_sandbox_input_0".equals(tag)) {
          return new ActivitySandboxInputBindingImpl(component, view);
        }
        // Reached when the view belongs to this layout number but carries neither sandbox input
        // tag. The message shows the tag that was received.
        throw new IllegalArgumentException("The tag for activity_sandbox_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSANDBOXMANAGE: {
        if ("layout/activity_sandbox_manage_0".equals(tag)) {
          return new ActivitySandboxManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sandbox_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSANDBOXSPLASH: {
        if ("layout/activity_sandbox_splash_0".equals(tag)) {
          return new ActivitySandboxSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sandbox_splash is invalid. Received: " + tag);
      }
      // The activity_up_* cases that follow all share the single-tag pattern: one exact tag, one
      // binding class, and otherwise an exception.
      case  LAYOUT_ACTIVITYUPCLASSIFY: {
        if ("layout/activity_up_classify_0".equals(tag)) {
          return new ActivityUpClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOLLECTION: {
        if ("layout/activity_up_collection_0".equals(tag)) {
          return new ActivityUpCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOLLECTIONDETAILS: {
        if ("layout/activity_up_collection_details_0".equals(tag)) {
          return new ActivityUpCollectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_collection_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOMMENTDETAILS: {
        if ("layout/activity_up_comment_details_0".equals(tag)) {
          return new ActivityUpCommentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_comment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOUPONCENTER: {
        if ("layout/activity_up_coupon_center_0".equals(tag)) {
          return new ActivityUpCouponCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_coupon_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCPGAMES: {
        if ("layout/activity_up_cp_games_0".equals(tag)) {
          return new ActivityUpCpGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_cp_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDRAFT: {
        if ("layout/activity_up_draft_0".equals(tag)) {
          return new ActivityUpDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGAMEDITAILPICS: {
        if ("layout/activity_up_gameditail_pics_0".equals(tag)) {
          return new ActivityUpGameditailPicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_gameditail_pics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGIFTBAG: {
        if ("layout/activity_up_gift_bag_0".equals(tag)) {
          return new ActivityUpGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPONLINECLASSIFY: {
        if ("layout/activity_up_online_classify_0".equals(tag)) {
          return new ActivityUpOnlineClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_online_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPPOSTCOMMENT: {
        if ("layout/activity_up_post_comment_0".equals(tag)) {
          return new ActivityUpPostCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_post_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPRANK: {
        if ("layout/activity_up_rank_0".equals(tag)) {
          return new ActivityUpRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPRECYCLE: {
        if ("layout/activity_up_recycle_0".equals(tag)) {
          return new ActivityUpRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPRESOURCES: {
        if ("layout/activity_up_resources_0".equals(tag)) {
          return new ActivityUpResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_resources is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPUSERPAGE: {
        if ("layout/activity_up_user_page_0".equals(tag)) {
          return new ActivityUpUserPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_user_page is invalid. Received: " + tag);
      }
      // The first of the banner and dialog cases, still inside block 0 because their numbers are
      // 21 to 25.
      case  LAYOUT_BANNERUPHOMEGAME: {
        if ("layout/banner_up_home_game_0".equals(tag)) {
          return new BannerUpHomeGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_up_home_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSANDBOXEXT: {
        if ("layout/dialog_sandbox_ext_0".equals(tag)) {
          return new DialogSandboxExtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sandbox_ext is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSANDBOXINSTALL: {
        if ("layout/dialog_sandbox_install_0".equals(tag)) {
          return new DialogSandboxInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sandbox_install is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPCOMMENTFILTER: {
        if ("layout/dialog_up_comment_filter_0".equals(tag)) {
          return new DialogUpCommentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_comment_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPCOMMENTREPORT: {
        if ("layout/dialog_up_comment_report_0".equals(tag)) {
          return new DialogUpCommentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_comment_report is invalid. Received: " + tag);
      }
      // The fragment cases begin here. Like every case in this method, each one accepts only the
      // _0 tag from the default layout folder.
      case  LAYOUT_FRAGMENTINSTANTPLAY: {
        if ("layout/fragment_instant_play_0".equals(tag)) {
          return new FragmentInstantPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instant_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINUPGAMELIBRARY: {
        if ("layout/fragment_main_up_game_library_0".equals(tag)) {
          return new FragmentMainUpGameLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_up_game_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINUPHOME: {
        if ("layout/fragment_main_up_home_0".equals(tag)) {
          return new FragmentMainUpHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_up_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOLLECTIONLIST: {
        if ("layout/fragment_up_collection_list_0".equals(tag)) {
          return new FragmentUpCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMMENT: {
        if ("layout/fragment_up_comment_0".equals(tag)) {
          return new FragmentUpCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPGAMEDETAILCOLLECTIONLIST: {
        if ("layout/fragment_up_game_detail_collection_list_0".equals(tag)) {
          return new FragmentUpGameDetailCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_game_detail_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPHOMETABNEWGAME: {
        if ("layout/fragment_up_home_tab_new_game_0".equals(tag)) {
          return new FragmentUpHomeTabNewGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_home_tab_new_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOCALAPK: {
        if ("layout/fragment_up_local_apk_0".equals(tag)) {
          return new FragmentUpLocalApkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_local_apk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOCALAPP: {
        if ("layout/fragment_up_local_app_0".equals(tag)) {
          return new FragmentUpLocalAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_local_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPRANK: {
        if ("layout/fragment_up_rank_0".equals(tag)) {
          return new FragmentUpRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPRECYCLER: {
        if ("layout/fragment_up_recycler_0".equals(tag)) {
          return new FragmentUpRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPRESDETAILS: {
        if ("layout/fragment_up_res_details_0".equals(tag)) {
          return new FragmentUpResDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_res_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPRESSELECT: {
        if ("layout/fragment_up_res_select_0".equals(tag)) {
          return new FragmentUpResSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_res_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPUSERGAME: {
        if ("layout/fragment_up_user_game_0".equals(tag)) {
          return new FragmentUpUserGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_user_game is invalid. Received: " + tag);
      }
      // An include layout gets its own binding through the same path as the full screens. Its root
      // must carry this exact tag when the binding is created.
      case  LAYOUT_INCLUDEUPHOMETABSEARCH: {
        if ("layout/include_up_home_tab_search_0".equals(tag)) {
          return new IncludeUpHomeTabSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_up_home_tab_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOCUSUPRESGAMELIST: {
        if ("layout/item_focus_up_res_game_list_0".equals(tag)) {
          return new ItemFocusUpResGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus_up_res_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEDETAILSPLUGS: {
        if ("layout/item_game_details_plugs_0".equals(tag)) {
          return new ItemGameDetailsPlugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_details_plugs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEPIC: {
        if ("layout/item_game_pic_0".equals(tag)) {
          return new ItemGamePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXSANDBOX: {
        if ("layout/item_index_sandbox_0".equals(tag)) {
          return new ItemIndexSandboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_sandbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTANTPLAY: {
        if ("layout/item_instant_play_0".equals(tag)) {
          return new ItemInstantPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEGIFTBAG: {
        if ("layout/item_online_gift_bag_0".equals(tag)) {
          return new ItemOnlineGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEGIFTBAGLIST: {
        if ("layout/item_online_gift_bag_list_0".equals(tag)) {
          return new ItemOnlineGiftBagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_gift_bag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSANDBOX: {
        if ("layout/item_sandbox_0".equals(tag)) {
          return new ItemSandboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sandbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSANDBOXMANAGE: {
        if ("layout/item_sandbox_manage_0".equals(tag)) {
          return new ItemSandboxManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sandbox_manage is invalid. Received: " + tag);
      }
      // Number 50, the last case this method handles. Number 51 and above are matched only in
      // createSecondGroupBinding.
      case  LAYOUT_ITEMUPANNOUNCEMENT: {
        if ("layout/item_up_announcement_0".equals(tag)) {
          return new ItemUpAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_announcement is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case here, that is, any number outside 1 to 50.
    // getDataBinder never sends such a number, but a direct caller could.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 94, with the same contract as createFirstGroupBinding.
   * It takes the local number rather than the resource id, throws on a mismatched tag, and returns
   * null for a number without a case.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
                                                     int layoutId, Object tag) {
    switch (layoutId) {
      // The first case of block 1. Its number, 51, is the lowest for which (n - 1) / 50 equals 1.
      case  LAYOUT_ITEMUPBANNER: {
        if ("layout/item_up_banner_0".equals(tag)) {
          return new ItemUpBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCATELIST: {
        if ("layout/item_up_cate_list_0".equals(tag)) {
          return new ItemUpCateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_cate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOLLECTION: {
        if ("layout/item_up_collection_0".equals(tag)) {
          return new ItemUpCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOLLECTIONGAME: {
        if ("layout/item_up_collection_game_0".equals(tag)) {
          return new ItemUpCollectionGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_collection_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOLLECTIONLIST: {
        if ("layout/item_up_collection_list_0".equals(tag)) {
          return new ItemUpCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_collection_list is invalid. Received: " + tag);
      }
      // Every tag in this method comes from the default layout folder with the _0 suffix. No
      // layout in this block accepts a landscape or other qualified tag.
      case  LAYOUT_ITEMUPCOMMENT: {
        if ("layout/item_up_comment_0".equals(tag)) {
          return new ItemUpCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOMMENTFILTER: {
        if ("layout/item_up_comment_filter_0".equals(tag)) {
          return new ItemUpCommentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_comment_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOUPON: {
        if ("layout/item_up_coupon_0".equals(tag)) {
          return new ItemUpCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOUPONLIST: {
        if ("layout/item_up_coupon_list_0".equals(tag)) {
          return new ItemUpCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPDETAILSGIFTBAG: {
        if ("layout/item_up_details_gift_bag_0".equals(tag)) {
          return new ItemUpDetailsGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_details_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPDRAFT: {
        if ("layout/item_up_draft_0".equals(tag)) {
          return new ItemUpDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPFULLBANNER: {
        if ("layout/item_up_full_banner_0".equals(tag)) {
          return new ItemUpFullBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_full_banner is invalid. Received: " + tag);
      }
      // The case label is compared against the local number, so the order of cases here does not
      // matter for dispatch. Only the number-to-case pairing does.
      case  LAYOUT_ITEMUPGAMEFIRSTITEM: {
        if ("layout/item_up_game_first_item_0".equals(tag)) {
          return new ItemUpGameFirstItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_game_first_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGAMELIST: {
        if ("layout/item_up_game_list_0".equals(tag)) {
          return new ItemUpGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGAMERANKLIST: {
        if ("layout/item_up_game_rank_list_0".equals(tag)) {
          return new ItemUpGameRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_game_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGIFTBAG: {
        if ("layout/item_up_gift_bag_0".equals(tag)) {
          return new ItemUpGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGRIDVIEWPAGE: {
        if ("layout/item_up_grid_viewpage_0".equals(tag)) {
          return new ItemUpGridViewpageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_grid_viewpage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPHOMEACTIVITY: {
        if ("layout/item_up_home_activity_0".equals(tag)) {
          return new ItemUpHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPHOMENEWS: {
        if ("layout/item_up_home_news_0".equals(tag)) {
          return new ItemUpHomeNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_home_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPHOMESELECT: {
        if ("layout/item_up_home_select_0".equals(tag)) {
          return new ItemUpHomeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_home_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPHOMESPECIALZONE: {
        if ("layout/item_up_home_special_zone_0".equals(tag)) {
          return new ItemUpHomeSpecialZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_home_special_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPHOMEUPDATE: {
        if ("layout/item_up_home_update_0".equals(tag)) {
          return new ItemUpHomeUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_home_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPINDEXCATEGORYLIST: {
        if ("layout/item_up_index_category_list_0".equals(tag)) {
          return new ItemUpIndexCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_index_category_list is invalid. Received: " + tag);
      }
      // Tags here must match the layout name exactly. Tags for neighbouring layouts with similar
      // names, such as a horizontal list and a category list, are rejected with this case's
      // message.
      case  LAYOUT_ITEMUPINDEXHORIZONTALLIST: {
        if ("layout/item_up_index_horizontal_list_0".equals(tag)) {
          return new ItemUpIndexHorizontalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_index_horizontal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPINDEXTAB: {
        if ("layout/item_up_index_tab_0".equals(tag)) {
          return new ItemUpIndexTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_index_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPMYVIDEO: {
        if ("layout/item_up_my_video_0".equals(tag)) {
          return new ItemUpMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_my_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPNEWGAMELIST: {
        if ("layout/item_up_new_game_list_0".equals(tag)) {
          return new ItemUpNewGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_new_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPONLINECLASSIFY: {
        if ("layout/item_up_online_classify_0".equals(tag)) {
          return new ItemUpOnlineClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_online_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPPORTRAITLIST: {
        if ("layout/item_up_portrait_list_0".equals(tag)) {
          return new ItemUpPortraitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_portrait_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPRESDETAILSGAMELIST: {
        if ("layout/item_up_res_details_game_list_0".equals(tag)) {
          return new ItemUpResDetailsGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_res_details_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPRESDETAILSIMAGE: {
        if ("layout/item_up_res_details_image_0".equals(tag)) {
          return new ItemUpResDetailsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_res_details_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPRESGAMELIST: {
        if ("layout/item_up_res_game_list_0".equals(tag)) {
          return new ItemUpResGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_res_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPTRANSVERSELIST: {
        if ("layout/item_up_transverse_list_0".equals(tag)) {
          return new ItemUpTransverseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_transverse_list is invalid. Received: " + tag);
      }
      // The tag repeats the 0ysc segment exactly as it appears in the layout name. Any difference
      // in spelling or case reaches the throw.
      case  LAYOUT_ITEMUPWELFARECENTER0YSCLIST: {
        if ("layout/item_up_welfare_center_0ysc_list_0".equals(tag)) {
          return new ItemUpWelfareCenter0yscListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_0ysc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERACTIONLIST: {
        if ("layout/item_up_welfare_center_action_list_0".equals(tag)) {
          return new ItemUpWelfareCenterActionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_action_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERINDEXTOP: {
        if ("layout/item_up_welfare_center_index_top_0".equals(tag)) {
          return new ItemUpWelfareCenterIndexTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_index_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERJBJYZLIST: {
        if ("layout/item_up_welfare_center_jbjyz_list_0".equals(tag)) {
          return new ItemUpWelfareCenterJbjyzListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_jbjyz_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERLIST: {
        if ("layout/item_up_welfare_center_list_0".equals(tag)) {
          return new ItemUpWelfareCenterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERPTFLLIST: {
        if ("layout/item_up_welfare_center_ptfl_list_0".equals(tag)) {
          return new ItemUpWelfareCenterPtflListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_ptfl_list is invalid. Received: " + tag);
      }
      // The last of the welfare_center cases, number 90. Numbers 91 to 94 follow.
      case  LAYOUT_ITEMUPWELFARECENTERRMHDLIST: {
        if ("layout/item_up_welfare_center_rmhd_list_0".equals(tag)) {
          return new ItemUpWelfareCenterRmhdListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_rmhd_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPINDEXTOP: {
        if ("layout/layout_up_index_top_0".equals(tag)) {
          return new LayoutUpIndexTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_up_index_top is invalid. Received: " + tag);
      }
      case  LAYOUT_UPFRAGMENTCLASSIFYTAB: {
        if ("layout/up_fragment_classify_tab_0".equals(tag)) {
          return new UpFragmentClassifyTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for up_fragment_classify_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWGAMEREFRESHHEADER: {
        if ("layout/view_new_game_refresh_header_0".equals(tag)) {
          return new ViewNewGameRefreshHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_game_refresh_header is invalid. Received: " + tag);
      }
      // Number 94, the final case, and the highest number getDataBinder can send here.
      case  LAYOUT_VIEWUPRANKLISTTOP: {
        if ("layout/view_up_rank_list_top_0".equals(tag)) {
          return new ViewUpRankListTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_up_rank_list_top is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case, such as one above 94, or one from 1 to 50 when this
    // method is called directly.
    return null;
  }

  /**
   * Maps binding-variable ids to their names for convertBrIdToString. It holds exactly two
   * entries, filled once when the nested class is loaded.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with the name "_all".
      sKeys.put(0, "_all");
      // Id 1 is paired with "fragment", the only other variable name this mapper can report. Any
      // other id yields null.
      sKeys.put(1, "fragment");
    }
  }

  /**
   * Maps root tag strings to R.layout resource ids for getLayoutId. It holds 95 entries rather
   * than 94 because activity_sandbox_input is reachable through two tags.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // The keys must be identical to the literals compared in the creator methods. A tag that
      // resolves here but is spelled differently in its case would map to a layout whose binding
      // could never be built.
      sKeys.put("layout/activity_add_sandbox_game_0", R.layout.activity_add_sandbox_game);
      sKeys.put("layout/activity_my_video_0", R.layout.activity_my_video);
      // Both this landscape key and the next default key map to one resource id. Reversing the
      // lookup therefore loses which variant was tagged, and only the creator method keeps that
      // distinction.
      sKeys.put("layout-land/activity_sandbox_input_0", R.layout.activity_sandbox_input);
      sKeys.put("layout/activity_sandbox_input_0", R.layout.activity_sandbox_input);
      sKeys.put("layout/activity_sandbox_manage_0", R.layout.activity_sandbox_manage);
      sKeys.put("layout/activity_sandbox_splash_0", R.layout.activity_sandbox_splash);
      sKeys.put("layout/activity_up_classify_0", R.layout.activity_up_classify);
      sKeys.put("layout/activity_up_collection_0", R.layout.activity_up_collection);
      sKeys.put("layout/activity_up_collection_details_0", R.layout.activity_up_collection_details);
      sKeys.put("layout/activity_up_comment_details_0", R.layout.activity_up_comment_details);
      sKeys.put("layout/activity_up_coupon_center_0", R.layout.activity_up_coupon_center);
      sKeys.put("layout/activity_up_cp_games_0", R.layout.activity_up_cp_games);
      sKeys.put("layout/activity_up_draft_0", R.layout.activity_up_draft);
      sKeys.put("layout/activity_up_gameditail_pics_0", R.layout.activity_up_gameditail_pics);
      sKeys.put("layout/activity_up_gift_bag_0", R.layout.activity_up_gift_bag);
      sKeys.put("layout/activity_up_online_classify_0", R.layout.activity_up_online_classify);
      sKeys.put("layout/activity_up_post_comment_0", R.layout.activity_up_post_comment);
      sKeys.put("layout/activity_up_rank_0", R.layout.activity_up_rank);
      sKeys.put("layout/activity_up_recycle_0", R.layout.activity_up_recycle);
      sKeys.put("layout/activity_up_resources_0", R.layout.activity_up_resources);
      sKeys.put("layout/activity_up_user_page_0", R.layout.activity_up_user_page);
      sKeys.put("layout/banner_up_home_game_0", R.layout.banner_up_home_game);
      sKeys.put("layout/dialog_sandbox_ext_0", R.layout.dialog_sandbox_ext);
      sKeys.put("layout/dialog_sandbox_install_0", R.layout.dialog_sandbox_install);
      sKeys.put("layout/dialog_up_comment_filter_0", R.layout.dialog_up_comment_filter);
      sKeys.put("layout/dialog_up_comment_report_0", R.layout.dialog_up_comment_report);
      sKeys.put("layout/fragment_instant_play_0", R.layout.fragment_instant_play);
      sKeys.put("layout/fragment_main_up_game_library_0", R.layout.fragment_main_up_game_library);
      sKeys.put("layout/fragment_main_up_home_0", R.layout.fragment_main_up_home);
      sKeys.put("layout/fragment_up_collection_list_0", R.layout.fragment_up_collection_list);
      sKeys.put("layout/fragment_up_comment_0", R.layout.fragment_up_comment);
      sKeys.put("layout/fragment_up_game_detail_collection_list_0", R.layout.fragment_up_game_detail_collection_list);
      sKeys.put("layout/fragment_up_home_tab_new_game_0", R.layout.fragment_up_home_tab_new_game);
      sKeys.put("layout/fragment_up_local_apk_0", R.layout.fragment_up_local_apk);
      sKeys.put("layout/fragment_up_local_app_0", R.layout.fragment_up_local_app);
      sKeys.put("layout/fragment_up_rank_0", R.layout.fragment_up_rank);
      sKeys.put("layout/fragment_up_recycler_0", R.layout.fragment_up_recycler);
      sKeys.put("layout/fragment_up_res_details_0", R.layout.fragment_up_res_details);
      sKeys.put("layout/fragment_up_res_select_0", R.layout.fragment_up_res_select);
      sKeys.put("layout/fragment_up_user_game_0", R.layout.fragment_up_user_game);
      sKeys.put("layout/include_up_home_tab_search_0", R.layout.include_up_home_tab_search);
      sKeys.put("layout/item_focus_up_res_game_list_0", R.layout.item_focus_up_res_game_list);
      sKeys.put("layout/item_game_details_plugs_0", R.layout.item_game_details_plugs);
      sKeys.put("layout/item_game_pic_0", R.layout.item_game_pic);
      sKeys.put("layout/item_index_sandbox_0", R.layout.item_index_sandbox);
      sKeys.put("layout/item_instant_play_0", R.layout.item_instant_play);
      sKeys.put("layout/item_online_gift_bag_0", R.layout.item_online_gift_bag);
      sKeys.put("layout/item_online_gift_bag_list_0", R.layout.item_online_gift_bag_list);
      sKeys.put("layout/item_sandbox_0", R.layout.item_sandbox);
      sKeys.put("layout/item_sandbox_manage_0", R.layout.item_sandbox_manage);
      sKeys.put("layout/item_up_announcement_0", R.layout.item_up_announcement);
      // From here on the keys belong to the layouts numbered 51 and up. The key order in a HashMap
      // has no effect, so these entries need not follow the numbering.
      sKeys.put("layout/item_up_banner_0", R.layout.item_up_banner);
      sKeys.put("layout/item_up_cate_list_0", R.layout.item_up_cate_list);
      sKeys.put("layout/item_up_collection_0", R.layout.item_up_collection);
      sKeys.put("layout/item_up_collection_game_0", R.layout.item_up_collection_game);
      sKeys.put("layout/item_up_collection_list_0", R.layout.item_up_collection_list);
      sKeys.put("layout/item_up_comment_0", R.layout.item_up_comment);
      sKeys.put("layout/item_up_comment_filter_0", R.layout.item_up_comment_filter);
      sKeys.put("layout/item_up_coupon_0", R.layout.item_up_coupon);
      sKeys.put("layout/item_up_coupon_list_0", R.layout.item_up_coupon_list);
      sKeys.put("layout/item_up_details_gift_bag_0", R.layout.item_up_details_gift_bag);
      sKeys.put("layout/item_up_draft_0", R.layout.item_up_draft);
      sKeys.put("layout/item_up_full_banner_0", R.layout.item_up_full_banner);
      sKeys.put("layout/item_up_game_first_item_0", R.layout.item_up_game_first_item);
      sKeys.put("layout/item_up_game_list_0", R.layout.item_up_game_list);
      sKeys.put("layout/item_up_game_rank_list_0", R.layout.item_up_game_rank_list);
      sKeys.put("layout/item_up_gift_bag_0", R.layout.item_up_gift_bag);
      sKeys.put("layout/item_up_grid_viewpage_0", R.layout.item_up_grid_viewpage);
      sKeys.put("layout/item_up_home_activity_0", R.layout.item_up_home_activity);
      sKeys.put("layout/item_up_home_news_0", R.layout.item_up_home_news);
      sKeys.put("layout/item_up_home_select_0", R.layout.item_up_home_select);
      sKeys.put("layout/item_up_home_special_zone_0", R.layout.item_up_home_special_zone);
      sKeys.put("layout/item_up_home_update_0", R.layout.item_up_home_update);
      sKeys.put("layout/item_up_index_category_list_0", R.layout.item_up_index_category_list);
      sKeys.put("layout/item_up_index_horizontal_list_0", R.layout.item_up_index_horizontal_list);
      sKeys.put("layout/item_up_index_tab_0", R.layout.item_up_index_tab);
      sKeys.put("layout/item_up_my_video_0", R.layout.item_up_my_video);
      sKeys.put("layout/item_up_new_game_list_0", R.layout.item_up_new_game_list);
      sKeys.put("layout/item_up_online_classify_0", R.layout.item_up_online_classify);
      sKeys.put("layout/item_up_portrait_list_0", R.layout.item_up_portrait_list);
      sKeys.put("layout/item_up_res_details_game_list_0", R.layout.item_up_res_details_game_list);
      sKeys.put("layout/item_up_res_details_image_0", R.layout.item_up_res_details_image);
      sKeys.put("layout/item_up_res_game_list_0", R.layout.item_up_res_game_list);
      sKeys.put("layout/item_up_transverse_list_0", R.layout.item_up_transverse_list);
      // The key contains the 0ysc segment exactly as in the creator's literal, so both lookups
      // agree on the same string.
      sKeys.put("layout/item_up_welfare_center_0ysc_list_0", R.layout.item_up_welfare_center_0ysc_list);
      sKeys.put("layout/item_up_welfare_center_action_list_0", R.layout.item_up_welfare_center_action_list);
      sKeys.put("layout/item_up_welfare_center_index_top_0", R.layout.item_up_welfare_center_index_top);
      sKeys.put("layout/item_up_welfare_center_jbjyz_list_0", R.layout.item_up_welfare_center_jbjyz_list);
      sKeys.put("layout/item_up_welfare_center_list_0", R.layout.item_up_welfare_center_list);
      sKeys.put("layout/item_up_welfare_center_ptfl_list_0", R.layout.item_up_welfare_center_ptfl_list);
      sKeys.put("layout/item_up_welfare_center_rmhd_list_0", R.layout.item_up_welfare_center_rmhd_list);
      sKeys.put("layout/layout_up_index_top_0", R.layout.layout_up_index_top);
      sKeys.put("layout/up_fragment_classify_tab_0", R.layout.up_fragment_classify_tab);
      sKeys.put("layout/view_new_game_refresh_header_0", R.layout.view_new_game_refresh_header);
      // The last key. Together with the extra landscape key, it brings the table to the 95 entries
      // it was sized for.
      sKeys.put("layout/view_up_rank_list_top_0", R.layout.view_up_rank_list_top);
    }
  }
}
