/*
 * Maps Android layout resource ids and root-view tags to the data binding classes built for those
 * layouts, answering the androidx data binding runtime's lookups for this module. A static table
 * turns each layout id into a dense index from 1 to 124. getDataBinder reads the root view's tag
 * and picks one of three factory methods by index range. That method compares the tag with the
 * exact "layout/<name>_0" string for that layout and then constructs the binding. Two further
 * tables answer reverse questions: tag string to layout id, and variable id to variable name,
 * while collectDependencies names two more mappers. All tables are filled in static initializers,
 * and the shown code only reads them afterwards.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.dravovel.envmap.R;

import app.common.databinding.CommonDataBinderMapper;
import app.databinding2.TitleListBinding;
import app.databinding2.DetailDataBinding;
import app.databinding2.AppItemBinding;
import app.databinding2.AppItemBinding3;
import app.databinding2.AppItemBinding6;
import app.databinding2.AirDetailBinding;
import app.databinding2.AirDetailBindingImpl;
import app.databinding2.ArticleDetailBinding;
import app.databinding2.ArticleEditBindingImpl;
import app.databinding2.ActivityAppListBinding;
import app.databinding2.ArticleAuthorBinding;
import app.databinding2.ArticleItemBinding;
import app.databinding2.ArticleItemBinding3;
import app.databinding2.ArticleItemBinding5;
import app.databinding2.ArticleItemBinding6;
import app.databinding2.ArticleVideoBinding;
import app.databinding2.BaikeItemBinding;
import app.databinding2.BannerBinding2;
import app.databinding2.BannerBinding4;
import app.databinding2.BannerPageBinding;
import app.databinding2.CategoryItemBinding;
import app.databinding2.CityAirBinding;
import app.databinding2.CityIndexBinding;
import app.databinding2.CityLabelBinding;
import app.databinding2.CityRankBinding;
import app.databinding2.CityRankBinding2;
import app.databinding2.CitySelectBinding;
import app.env.databinding.binding.CityWasteLiveIndexBinding;
import app.databinding2.CommentFavLikeBinding;
import app.databinding2.CommentFavLikeBinding2;
import app.databinding2.CommentItemBinding3;
import app.env.databinding.binding.CompanyCreditMapBinding;
import app.databinding2.CompanyDetailBinding;
import app.databinding2.CompanyDetailBinding2;
import app.databinding2.CompanyDetailBinding3;
import app.databinding2.CompanyInfoBinding;
import app.databinding2.WeatherPanelBinding;
import app.databinding2.DangerItemBinding;
import app.databinding2.DateRangeBinding;
import app.databinding2.DetailBinding;
import app.databinding2.DetailChartBinding;
import app.databinding2.DetailChartBinding2;
import app.databinding2.DetailDataBinding2;
import app.databinding2.DetailInfoBinding;
import app.databinding2.ImageTextBinding2;
import app.databinding2.EnvDetailBinding;
import app.databinding2.EnvDetailHeaderBinding;
import app.databinding2.EnvDetailInfoBinding;
import app.databinding2.EnvIndexBinding2;
import app.databinding2.EnvMapDrawerBinding;
import app.databinding2.ImageTextBinding;
import app.databinding2.FavFolderListBinding;
import app.databinding2.FolderBinding;
import app.databinding2.FormEditBinding;
import app.databinding2.FragmentAirQualityBinding;
import app.databinding2.HeaderBinding;
import app.databinding2.HomeActivityBinding;
import app.databinding2.HomeActivityBinding2;
import app.databinding2.HomeBinding;
import app.databinding2.HomeBinding2;
import app.databinding2.HomeBinding3;
import app.env.databinding.binding.HomeWeatherBinding;
import app.env.databinding.binding.IconMineBinding;
import app.databinding2.IndexDetailBinding;
import app.databinding2.JournalItemBinding;
import app.databinding2.ListFragmentBinding;
import app.databinding2.ListItemBinding;
import app.databinding2.LoadingBinding;
import app.databinding2.LoginBindingImpl;
import app.databinding2.MapBinding;
import app.databinding2.MapBinding2;
import app.databinding2.MapBindingImpl;
import app.databinding2.MapDetailBinding2;
import app.databinding2.MapTabBinding;
import app.databinding2.MapToolsBinding;
import app.databinding2.MediaItemBinding;
import app.env.databinding.binding.MineCommentBinding;
import app.env.databinding.binding.MyPublishBinding;
import app.databinding2.OrgNameBinding;
import app.databinding2.PatentItemBinding2;
import app.databinding2.PollutantTableBinding;
import app.databinding2.ProfileBinding;
import app.env.databinding.binding.PublishSpaceBinding;
import app.databinding2.RealtimeBinding;
import app.databinding2.RecyclerTitleBinding;
import app.databinding2.RefreshListBinding;
import app.env.databinding.binding.ReliefBinding;
import app.databinding2.ReportItemBinding2;
import app.databinding2.RubbishIndexBinding2;
import app.databinding2.ScrollTextBinding;
import app.databinding2.SearchBindingImpl;
import app.databinding2.SearchResultBinding;
import app.databinding2.SelectedMediaBinding;
import app.databinding2.SimpleLayoutBinding;
import app.databinding2.SingleTextBinding;
import app.databinding2.SoilIndexBindingImpl;
import app.databinding2.SoilPolluteBinding;
import app.databinding2.SpinnerFilterBinding;
import app.databinding2.TabListBinding2;
import app.databinding2.TitleBarBinding2;
import app.databinding2.TitleBarBindingImpl;
import app.databinding2.UserInfoBinding;
import app.databinding2.UserProfileBinding;
import app.databinding2.WasteItemBindingImpl;
import app.databinding2.WaterIndexBinding;
import app.databinding2.WaterIndexFragmentBinding;
import app.databinding2.WaterPointBinding;
import app.databinding2.WeatherBinding2;
import app.databinding2.WeatherSummaryBinding;
import app.databinding2.WebBinding;
import app.databinding2.WebDetailBinding2;
import app.databinding2.WebViewBinding;
import app.databinding2.WebViewBinding2;
import app.databinding2.WebViewBindingImpl;
import app.databinding2.ItemWaterPointBinding;
import app.databinding2.ItemStatisticBinding;
import app.databinding2.ItemCommentFavLikeBinding;
import app.databinding2.RubbishIndexBinding;
import app.databinding2.ItemCityRankBinding;
import app.databinding2.ChartDetailBinding;
import app.databinding2.DetailScreenBinding;
import app.databinding2.MainTabBinding;
import app.databinding2.PollutionDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers three kinds of lookup: which binding to build for an inflated layout, which layout a
 * root tag names, and which name a variable id has. It keeps no per-instance state; every table is
 * static, so any number of instances give the same answers from the same shared tables.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Turns a layout resource id into a dense private index from 1 to 124. SparseIntArray.get
     * returns 0 for a key that was never put, and getDataBinder treats 0 as "not one of these
     * layouts", so no entry may use index 0. Each index must match exactly one case in the three
     * factory methods and fall in the range that the group switch sends to that method. The field
     * is public and mutable, so a write from elsewhere would change routing for every caller.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray( 120 );

    static {
        // Index 1 opens the first group: (1 - 1) / 50 = 0 in getDataBinder, so activity_about goes
        // to createFirstGroupBinding and its case 1 there.
        layoutIdToIndex.put( R.layout.activity_about, 1 );
        layoutIdToIndex.put( R.layout.activity_ai_city, 2 );
        layoutIdToIndex.put( R.layout.activity_air_detail, 3 );
        layoutIdToIndex.put( R.layout.activity_air_map, 4 );
        layoutIdToIndex.put( R.layout.activity_air_map_1, 5 );
        layoutIdToIndex.put( R.layout.activity_air_rank, 6 );
        layoutIdToIndex.put( R.layout.activity_article_detail, 7 );
        layoutIdToIndex.put( R.layout.activity_article_list, 8 );
        layoutIdToIndex.put( R.layout.activity_article_publish, 9 );
        layoutIdToIndex.put( R.layout.activity_city_select, 10 );
        layoutIdToIndex.put( R.layout.activity_comm_search, 11 );
        layoutIdToIndex.put( R.layout.activity_comment_fav_like, 12 );
        layoutIdToIndex.put( R.layout.activity_company_contact, 13 );
        layoutIdToIndex.put( R.layout.activity_company_credit_map, 14 );
        layoutIdToIndex.put( R.layout.activity_company_map, 15 );
        layoutIdToIndex.put( R.layout.activity_env_baike, 16 );
        layoutIdToIndex.put( R.layout.activity_env_baike_detail, 17 );
        layoutIdToIndex.put( R.layout.activity_env_bulter, 18 );
        layoutIdToIndex.put( R.layout.activity_env_economic_detail, 19 );
        layoutIdToIndex.put( R.layout.activity_env_map, 20 );
        layoutIdToIndex.put( R.layout.activity_image_show, 21 );
        layoutIdToIndex.put( R.layout.activity_login, 22 );
        layoutIdToIndex.put( R.layout.activity_main, 23 );
        layoutIdToIndex.put( R.layout.activity_more_app, 24 );
        layoutIdToIndex.put( R.layout.activity_my_publish, 25 );
        layoutIdToIndex.put( R.layout.activity_my_publish1, 26 );
        layoutIdToIndex.put( R.layout.activity_relief, 27 );
        layoutIdToIndex.put( R.layout.activity_report_layout, 28 );
        layoutIdToIndex.put( R.layout.activity_setup, 29 );
        layoutIdToIndex.put( R.layout.activity_soil_map, 30 );
        layoutIdToIndex.put( R.layout.activity_splash, 31 );
        layoutIdToIndex.put( R.layout.activity_user_center, 32 );
        layoutIdToIndex.put( R.layout.activity_user_info, 33 );
        layoutIdToIndex.put( R.layout.activity_waste_map, 34 );
        layoutIdToIndex.put( R.layout.activity_water_map, 35 );
        layoutIdToIndex.put( R.layout.adapter_air_rank, 36 );
        layoutIdToIndex.put( R.layout.adapter_article_detail_comment, 37 );
        layoutIdToIndex.put( R.layout.adapter_city_search_item, 38 );
        layoutIdToIndex.put( R.layout.adapter_env_baike, 39 );
        layoutIdToIndex.put( R.layout.adapter_env_index_rank, 40 );
        layoutIdToIndex.put( R.layout.adapter_env_journal, 41 );
        layoutIdToIndex.put( R.layout.adapter_env_patent, 42 );
        layoutIdToIndex.put( R.layout.adapter_env_report, 43 );
        layoutIdToIndex.put( R.layout.adapter_home_air_index, 44 );
        layoutIdToIndex.put( R.layout.adapter_home_env_index, 45 );
        layoutIdToIndex.put( R.layout.adapter_home_news_item, 46 );
        layoutIdToIndex.put( R.layout.adapter_home_waste_danger_index, 47 );
        layoutIdToIndex.put( R.layout.adapter_home_waste_live_index, 48 );
        layoutIdToIndex.put( R.layout.adapter_home_water_index, 49 );
        // Index 50 is the last one routed to the first factory method, since (50 - 1) / 50 = 49 /
        // 50 = 0 in integer division. The groups are therefore 1 to 50, 51 to 100 and 101 upward,
        // not 0 to 49, which is why the indices start at 1.
        layoutIdToIndex.put( R.layout.adapter_icon_mine, 50 );
        // Index 51 gives (51 - 1) / 50 = 1, so adapter_icon_text is handled by
        // createSecondGroupBinding. Moving this layout to another index would also mean moving its
        // case to the matching method; otherwise the routed method would find no case and fall
        // through to its null return.
        layoutIdToIndex.put( R.layout.adapter_icon_text, 51 );
        layoutIdToIndex.put( R.layout.adapter_icon_text_h, 52 );
        layoutIdToIndex.put( R.layout.adapter_icon_two_line_text, 53 );
        layoutIdToIndex.put( R.layout.adapter_image_add, 54 );
        layoutIdToIndex.put( R.layout.adapter_image_selected, 55 );
        layoutIdToIndex.put( R.layout.adapter_mine_comment, 56 );
        layoutIdToIndex.put( R.layout.adapter_mine_fav, 57 );
        layoutIdToIndex.put( R.layout.adapter_mine_like, 58 );
        layoutIdToIndex.put( R.layout.adapter_mine_publish_no_pic, 59 );
        layoutIdToIndex.put( R.layout.adapter_mine_publish_one_pic_left, 60 );
        layoutIdToIndex.put( R.layout.adapter_mine_publish_one_pic_right, 61 );
        layoutIdToIndex.put( R.layout.adapter_mine_publish_one_video, 62 );
        layoutIdToIndex.put( R.layout.adapter_mine_publish_space, 63 );
        layoutIdToIndex.put( R.layout.adapter_mine_publish_three_pic, 64 );
        layoutIdToIndex.put( R.layout.adapter_search, 65 );
        layoutIdToIndex.put( R.layout.adapter_soil_list, 66 );
        layoutIdToIndex.put( R.layout.adapter_tv_category, 67 );
        layoutIdToIndex.put( R.layout.adapter_tv_support_org, 68 );
        layoutIdToIndex.put( R.layout.adapter_waste_company, 69 );
        layoutIdToIndex.put( R.layout.adapter_water_around_black, 70 );
        layoutIdToIndex.put( R.layout.adapter_water_around_drink, 71 );
        layoutIdToIndex.put( R.layout.adapter_water_rank, 72 );
        layoutIdToIndex.put( R.layout.dialog_ad, 73 );
        layoutIdToIndex.put( R.layout.dialog_ad2, 74 );
        layoutIdToIndex.put( R.layout.dialog_city_air_index, 75 );
        layoutIdToIndex.put( R.layout.dialog_city_env_index, 76 );
        layoutIdToIndex.put( R.layout.dialog_city_soil_index, 77 );
        layoutIdToIndex.put( R.layout.dialog_city_waste_live_index, 78 );
        layoutIdToIndex.put( R.layout.dialog_city_waste_other_index, 79 );
        layoutIdToIndex.put( R.layout.dialog_city_water_around_report, 80 );
        layoutIdToIndex.put( R.layout.dialog_city_water_index, 81 );
        layoutIdToIndex.put( R.layout.dialog_confirm, 82 );
        layoutIdToIndex.put( R.layout.dialog_except, 83 );
        layoutIdToIndex.put( R.layout.dialog_hint, 84 );
        layoutIdToIndex.put( R.layout.dialog_login, 85 );
        layoutIdToIndex.put( R.layout.dialog_point_air_index, 86 );
        layoutIdToIndex.put( R.layout.dialog_point_blackwater_index, 87 );
        layoutIdToIndex.put( R.layout.dialog_point_company_detail, 88 );
        layoutIdToIndex.put( R.layout.dialog_point_produce_company, 89 );
        layoutIdToIndex.put( R.layout.dialog_point_soil, 90 );
        layoutIdToIndex.put( R.layout.dialog_point_surfacewater_index, 91 );
        layoutIdToIndex.put( R.layout.dialog_publish_success, 92 );
        layoutIdToIndex.put( R.layout.dialog_relief, 93 );
        layoutIdToIndex.put( R.layout.dialog_weather, 94 );
        layoutIdToIndex.put( R.layout.divider_1dp_ebebeb, 95 );
        layoutIdToIndex.put( R.layout.fragment_article_list, 96 );
        layoutIdToIndex.put( R.layout.fragment_env_tools, 97 );
        layoutIdToIndex.put( R.layout.fragment_mine, 98 );
        layoutIdToIndex.put( R.layout.fragment_monitor, 99 );
        // Index 100 is the last of the second group: (100 - 1) / 50 = 1.
        layoutIdToIndex.put( R.layout.fragment_monitor_one, 100 );
        // Index 101 starts the third group, (101 - 1) / 50 = 2, handled by
        // createThirdGroupBinding.
        layoutIdToIndex.put( R.layout.fragment_news, 101 );
        layoutIdToIndex.put( R.layout.fragment_user, 102 );
        layoutIdToIndex.put( R.layout.item_company_detail, 103 );
        layoutIdToIndex.put( R.layout.item_datetime_select, 104 );
        layoutIdToIndex.put( R.layout.item_home_air, 105 );
        layoutIdToIndex.put( R.layout.item_home_all, 106 );
        layoutIdToIndex.put( R.layout.item_home_newp, 107 );
        layoutIdToIndex.put( R.layout.item_home_news, 108 );
        layoutIdToIndex.put( R.layout.item_home_soil, 109 );
        layoutIdToIndex.put( R.layout.item_home_suishoupai, 110 );
        layoutIdToIndex.put( R.layout.item_home_suishoupai_layout, 111 );
        layoutIdToIndex.put( R.layout.item_home_waste, 112 );
        layoutIdToIndex.put( R.layout.item_home_water, 113 );
        layoutIdToIndex.put( R.layout.item_home_weather, 114 );
        layoutIdToIndex.put( R.layout.item_mine_favlike, 115 );
        layoutIdToIndex.put( R.layout.item_mine_publish, 116 );
        layoutIdToIndex.put( R.layout.realtime_waste_gas_water, 117 );
        layoutIdToIndex.put( R.layout.realtime_waste_produce_company, 118 );
        layoutIdToIndex.put( R.layout.test, 119 );
        // Index 120 is still in the third group, and the four entries after it extend that same
        // group rather than opening a new one.
        layoutIdToIndex.put( R.layout.title_bar_common, 120 );
        // Layouts that the screens inflate by name; their ids are not pinned.
        layoutIdToIndex.put( R.layout.env_report, 121 );
        // Indices 121 to 124 all give (n - 1) / 50 = 2 and land in createThirdGroupBinding, whose
        // switch has cases for them. That group reaches up to index 150. An index of 151 or more
        // would give 3, which the switch in getDataBinder has no case for, so getDataBinder would
        // return null for that layout until a fourth group and a matching case were added.
        layoutIdToIndex.put( R.layout.item_waste_info, 122 );
        layoutIdToIndex.put( R.layout.main_tab, 123 );
        // The last entry. The tag "layout/point_day_0" also appears in InnerLayoutIdLookup and in
        // case 124. The text must be identical in all of these places for getLayoutId and
        // getDataBinder to agree on this layout.
        layoutIdToIndex.put( R.layout.point_day, 124 );
    }

    /**
     * Builds the binding for indices 1 to 50. Each case compares the root view's tag with the one
     * string expected for that layout and constructs the matching binding class from the component
     * and the view. Any other tag throws IllegalArgumentException, so a view inflated from a
     * different layout fails loudly instead of receiving the wrong binding. An index outside 1 to
     * 50 matches no case and yields null.
     */
    public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId)  {
            case  1: {
                // The literal is the receiver of equals, so a null tag gives false and reaches the
                // throw with "Received: null" instead of a NullPointerException. A null tag is
                // possible when this public method is called directly rather than through
                // getDataBinder.
                if ("layout/activity_about_0".equals( tag )) {
                    // The binding class name does not follow the layout name here, so this case is
                    // the only place that ties activity_about to TitleListBinding. Renaming either
                    // side means editing this line.
                    return new TitleListBinding(component, view);
                }
                // String concatenation calls toString on the tag, so the message shows whatever
                // object the view actually carried next to the layout whose check failed.
                throw new IllegalArgumentException( "The tag for activity_about is invalid. Received: " + tag);
            }
            case  2: {
                if ("layout/activity_ai_city_0".equals( tag )) {
                    return new HomeActivityBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_ai_city is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/activity_air_detail_0".equals( tag )) {
                    return new RecyclerTitleBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_air_detail is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/activity_air_map_0".equals( tag )) {
                    return new MapBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_air_map is invalid. Received: " + tag);
            }
            // activity_air_map and activity_air_map_1 have distinct tags,
            // "layout/activity_air_map_0" and "layout/activity_air_map_1_0". Because equals
            // compares whole strings, a view of one never passes the other's case, even though one
            // layout name is a prefix of the other.
            case  5: {
                if ("layout/activity_air_map_1_0".equals( tag )) {
                    return new AirDetailBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_air_map_1 is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/activity_air_rank_0".equals( tag )) {
                    return new IndexDetailBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_air_rank is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/activity_article_detail_0".equals( tag )) {
                    return new ArticleDetailBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_article_detail is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/activity_article_list_0".equals( tag )) {
                    return new ListFragmentBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_article_list is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/activity_article_publish_0".equals( tag )) {
                    return new ArticleEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_article_publish is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/activity_city_select_0".equals( tag )) {
                    return new CitySelectBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_city_select is invalid. Received: " + tag);
            }
            case  11: {
                if ("layout/activity_comm_search_0".equals( tag )) {
                    return new SearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_comm_search is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/activity_comment_fav_like_0".equals( tag )) {
                    return new CommentFavLikeBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_comment_fav_like is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/activity_company_contact_0".equals( tag )) {
                    return new CompanyDetailBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_company_contact is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/activity_company_credit_map_0".equals( tag )) {
                    return new CompanyCreditMapBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_company_credit_map is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/activity_company_map_0".equals( tag )) {
                    return new EnvMapDrawerBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_company_map is invalid. Received: " + tag);
            }
            case  16: {
                if ("layout/activity_env_baike_0".equals( tag )) {
                    return new TabListBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_env_baike is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/activity_env_baike_detail_0".equals( tag )) {
                    return new WebViewBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_env_baike_detail is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/activity_env_bulter_0".equals( tag )) {
                    return new EnvDetailBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_env_bulter is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/activity_env_economic_detail_0".equals( tag )) {
                    return new WebDetailBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_env_economic_detail is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/activity_env_map_0".equals( tag )) {
                    return new MapBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_env_map is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/activity_image_show_0".equals( tag )) {
                    return new BannerPageBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_image_show is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/activity_login_0".equals( tag )) {
                    return new LoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_login is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/activity_main_0".equals( tag )) {
                    return new MapToolsBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_main is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/activity_more_app_0".equals( tag )) {
                    return new WaterIndexBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_more_app is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/activity_my_publish_0".equals( tag )) {
                    return new MyPublishBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_my_publish is invalid. Received: " + tag);
            }
            // As with cases 4 and 5, activity_my_publish and activity_my_publish1 differ only by a
            // trailing character in the name. Each case checks its own full tag, so a root view of
            // one layout passed with the other's layout id throws rather than building the other's
            // binding.
            case  26: {
                if ("layout/activity_my_publish1_0".equals( tag )) {
                    return new HomeActivityBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_my_publish1 is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/activity_relief_0".equals( tag )) {
                    return new ReliefBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_relief is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/activity_report_layout_0".equals( tag )) {
                    return new TitleBarBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_report_layout is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/activity_setup_0".equals( tag )) {
                    return new SpinnerFilterBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_setup is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/activity_soil_map_0".equals( tag )) {
                    return new MapDetailBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_soil_map is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/activity_splash_0".equals( tag )) {
                    return new LoadingBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_splash is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/activity_user_center_0".equals( tag )) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_user_center is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/activity_user_info_0".equals( tag )) {
                    return new UserInfoBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_user_info is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/activity_waste_map_0".equals( tag )) {
                    return new MapTabBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_waste_map is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/activity_water_map_0".equals( tag )) {
                    return new MapBindingImpl(component, view);
                }
                throw new IllegalArgumentException( "The tag for activity_water_map is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/adapter_air_rank_0".equals( tag )) {
                    return new CityRankBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_air_rank is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/adapter_article_detail_comment_0".equals( tag )) {
                    return new CommentItemBinding3(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_article_detail_comment is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/adapter_city_search_item_0".equals( tag )) {
                    return new CityLabelBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_city_search_item is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/adapter_env_baike_0".equals( tag )) {
                    return new BaikeItemBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_env_baike is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/adapter_env_index_rank_0".equals( tag )) {
                    return new CityRankBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_env_index_rank is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/adapter_env_journal_0".equals( tag )) {
                    return new JournalItemBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_env_journal is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/adapter_env_patent_0".equals( tag )) {
                    return new PatentItemBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_env_patent is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/adapter_env_report_0".equals( tag )) {
                    return new ReportItemBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_env_report is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/adapter_home_air_index_0".equals( tag )) {
                    return new CityAirBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_home_air_index is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/adapter_home_env_index_0".equals( tag )) {
                    return new CityIndexBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_home_env_index is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/adapter_home_news_item_0".equals( tag )) {
                    return new HeaderBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_home_news_item is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/adapter_home_waste_danger_index_0".equals( tag )) {
                    return new DangerItemBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_home_waste_danger_index is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/adapter_home_waste_live_index_0".equals( tag )) {
                    return new WasteItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_home_waste_live_index is invalid. Received: " + tag);
            }
            // This case builds WaterIndexBinding, the same class as case 24 for activity_more_app.
            // That one class is therefore constructed from the root views of two different
            // layouts, so a change to its constructor or to either layout has to suit both.
            case  49: {
                if ("layout/adapter_home_water_index_0".equals( tag )) {
                    return new WaterIndexBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_home_water_index is invalid. Received: " + tag);
            }
            // Index 50 is the last case this method can receive from getDataBinder; case 51 lives
            // in createSecondGroupBinding.
            case  50: {
                if ("layout/adapter_icon_mine_0".equals( tag )) {
                    return new IconMineBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_icon_mine is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId has no case here. getDataBinder never passes such a value,
        // because its group switch sends only 1 to 50 to this method, but a direct caller with any
        // other index gets null.
        return null;
    }

    /**
     * Same tag check and construction as createFirstGroupBinding, for indices 51 to 100.
     * getDataBinder selects this group when (index - 1) / 50 = 1. A mismatched tag throws
     * IllegalArgumentException, and an index without a case returns null.
     */
    public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId)  {
            // Routing example: a view inflated from adapter_icon_text has its layout id mapped to
            // 51. Then (51 - 1) / 50 = 1 picks this method, and only the tag
            // "layout/adapter_icon_text_0" yields AppItemBinding6.
            case  51: {
                if ("layout/adapter_icon_text_0".equals( tag )) {
                    return new AppItemBinding6(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_icon_text is invalid. Received: " + tag);
            }
            case  52: {
                if ("layout/adapter_icon_text_h_0".equals( tag )) {
                    return new AppItemBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_icon_text_h is invalid. Received: " + tag);
            }
            case  53: {
                if ("layout/adapter_icon_two_line_text_0".equals( tag )) {
                    return new AppItemBinding3(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_icon_two_line_text is invalid. Received: " + tag);
            }
            case  54: {
                if ("layout/adapter_image_add_0".equals( tag )) {
                    return new MediaItemBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_image_add is invalid. Received: " + tag);
            }
            case  55: {
                if ("layout/adapter_image_selected_0".equals( tag )) {
                    return new SelectedMediaBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_image_selected is invalid. Received: " + tag);
            }
            case  56: {
                if ("layout/adapter_mine_comment_0".equals( tag )) {
                    return new MineCommentBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_mine_comment is invalid. Received: " + tag);
            }
            case  57: {
                if ("layout/adapter_mine_fav_0".equals( tag )) {
                    return new CommentFavLikeBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_mine_fav is invalid. Received: " + tag);
            }
            case  58: {
                if ("layout/adapter_mine_like_0".equals( tag )) {
                    return new ItemCommentFavLikeBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_mine_like is invalid. Received: " + tag);
            }
            case  59: {
                if ("layout/adapter_mine_publish_no_pic_0".equals( tag )) {
                    return new ArticleItemBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_mine_publish_no_pic is invalid. Received: " + tag);
            }
            case  60: {
                if ("layout/adapter_mine_publish_one_pic_left_0".equals( tag )) {
                    return new ArticleItemBinding3(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_mine_publish_one_pic_left is invalid. Received: " + tag);
            }
            case  61: {
                if ("layout/adapter_mine_publish_one_pic_right_0".equals( tag )) {
                    return new ArticleItemBinding5(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_mine_publish_one_pic_right is invalid. Received: " + tag);
            }
            case  62: {
                if ("layout/adapter_mine_publish_one_video_0".equals( tag )) {
                    return new ArticleVideoBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_mine_publish_one_video is invalid. Received: " + tag);
            }
            case  63: {
                if ("layout/adapter_mine_publish_space_0".equals( tag )) {
                    return new PublishSpaceBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_mine_publish_space is invalid. Received: " + tag);
            }
            case  64: {
                if ("layout/adapter_mine_publish_three_pic_0".equals( tag )) {
                    return new ArticleItemBinding6(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_mine_publish_three_pic is invalid. Received: " + tag);
            }
            case  65: {
                if ("layout/adapter_search_0".equals( tag )) {
                    return new SearchResultBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_search is invalid. Received: " + tag);
            }
            case  66: {
                if ("layout/adapter_soil_list_0".equals( tag )) {
                    return new SoilPolluteBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_soil_list is invalid. Received: " + tag);
            }
            case  67: {
                if ("layout/adapter_tv_category_0".equals( tag )) {
                    return new CategoryItemBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_tv_category is invalid. Received: " + tag);
            }
            case  68: {
                if ("layout/adapter_tv_support_org_0".equals( tag )) {
                    return new OrgNameBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_tv_support_org is invalid. Received: " + tag);
            }
            case  69: {
                if ("layout/adapter_waste_company_0".equals( tag )) {
                    return new CompanyInfoBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_waste_company is invalid. Received: " + tag);
            }
            case  70: {
                if ("layout/adapter_water_around_black_0".equals( tag )) {
                    return new WaterPointBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_water_around_black is invalid. Received: " + tag);
            }
            case  71: {
                if ("layout/adapter_water_around_drink_0".equals( tag )) {
                    return new ItemWaterPointBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_water_around_drink is invalid. Received: " + tag);
            }
            case  72: {
                if ("layout/adapter_water_rank_0".equals( tag )) {
                    return new ItemCityRankBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for adapter_water_rank is invalid. Received: " + tag);
            }
            case  73: {
                if ("layout/dialog_ad_0".equals( tag )) {
                    return new BannerBinding4(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_ad is invalid. Received: " + tag);
            }
            // dialog_ad and dialog_ad2 have separate tags and separate binding classes,
            // BannerBinding4 and BannerBinding2. The full-string comparison keeps a root view of
            // one from being bound as the other.
            case  74: {
                if ("layout/dialog_ad2_0".equals( tag )) {
                    return new BannerBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_ad2 is invalid. Received: " + tag);
            }
            // Worked path: dialog_city_air_index maps to index 75, and (75 - 1) / 50 = 1 picks
            // this method. Case 75 checks the tag and returns an AirDetailBindingImpl. The same
            // tag string also maps back to R.layout.dialog_city_air_index in getLayoutId.
            case  75: {
                if ("layout/dialog_city_air_index_0".equals( tag )) {
                    return new AirDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_city_air_index is invalid. Received: " + tag);
            }
            case  76: {
                if ("layout/dialog_city_env_index_0".equals( tag )) {
                    return new WebViewBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_city_env_index is invalid. Received: " + tag);
            }
            case  77: {
                if ("layout/dialog_city_soil_index_0".equals( tag )) {
                    return new EnvDetailHeaderBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_city_soil_index is invalid. Received: " + tag);
            }
            case  78: {
                if ("layout/dialog_city_waste_live_index_0".equals( tag )) {
                    return new CityWasteLiveIndexBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_city_waste_live_index is invalid. Received: " + tag);
            }
            case  79: {
                if ("layout/dialog_city_waste_other_index_0".equals( tag )) {
                    return new DetailChartBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_city_waste_other_index is invalid. Received: " + tag);
            }
            case  80: {
                if ("layout/dialog_city_water_around_report_0".equals( tag )) {
                    return new DetailDataBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_city_water_around_report is invalid. Received: " + tag);
            }
            case  81: {
                if ("layout/dialog_city_water_index_0".equals( tag )) {
                    return new DetailChartBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_city_water_index is invalid. Received: " + tag);
            }
            case  82: {
                if ("layout/dialog_confirm_0".equals( tag )) {
                    return new WeatherPanelBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_confirm is invalid. Received: " + tag);
            }
            case  83: {
                if ("layout/dialog_except_0".equals( tag )) {
                    return new ImageTextBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_except is invalid. Received: " + tag);
            }
            case  84: {
                if ("layout/dialog_hint_0".equals( tag )) {
                    return new ItemStatisticBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_hint is invalid. Received: " + tag);
            }
            case  85: {
                if ("layout/dialog_login_0".equals( tag )) {
                    return new FormEditBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_login is invalid. Received: " + tag);
            }
            case  86: {
                if ("layout/dialog_point_air_index_0".equals( tag )) {
                    return new DetailBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_point_air_index is invalid. Received: " + tag);
            }
            case  87: {
                if ("layout/dialog_point_blackwater_index_0".equals( tag )) {
                    return new DetailInfoBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_point_blackwater_index is invalid. Received: " + tag);
            }
            case  88: {
                if ("layout/dialog_point_company_detail_0".equals( tag )) {
                    return new WebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_point_company_detail is invalid. Received: " + tag);
            }
            case  89: {
                if ("layout/dialog_point_produce_company_0".equals( tag )) {
                    return new CompanyDetailBinding3(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_point_produce_company is invalid. Received: " + tag);
            }
            case  90: {
                if ("layout/dialog_point_soil_0".equals( tag )) {
                    return new EnvDetailInfoBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_point_soil is invalid. Received: " + tag);
            }
            case  91: {
                if ("layout/dialog_point_surfacewater_index_0".equals( tag )) {
                    return new DetailDataBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_point_surfacewater_index is invalid. Received: " + tag);
            }
            case  92: {
                if ("layout/dialog_publish_success_0".equals( tag )) {
                    return new ImageTextBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_publish_success is invalid. Received: " + tag);
            }
            case  93: {
                if ("layout/dialog_relief_0".equals( tag )) {
                    return new WeatherBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_relief is invalid. Received: " + tag);
            }
            case  94: {
                if ("layout/dialog_weather_0".equals( tag )) {
                    return new WeatherSummaryBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for dialog_weather is invalid. Received: " + tag);
            }
            case  95: {
                if ("layout/divider_1dp_ebebeb_0".equals( tag )) {
                    return new SingleTextBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for divider_1dp_ebebeb is invalid. Received: " + tag);
            }
            case  96: {
                if ("layout/fragment_article_list_0".equals( tag )) {
                    return new RefreshListBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for fragment_article_list is invalid. Received: " + tag);
            }
            case  97: {
                if ("layout/fragment_env_tools_0".equals( tag )) {
                    return new ActivityAppListBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for fragment_env_tools is invalid. Received: " + tag);
            }
            case  98: {
                if ("layout/fragment_mine_0".equals( tag )) {
                    return new ProfileBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  99: {
                if ("layout/fragment_monitor_0".equals( tag )) {
                    return new HomeBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for fragment_monitor is invalid. Received: " + tag);
            }
            // Index 100 is the upper end of this method's range: (100 - 1) / 50 = 1, while 101
            // already goes to createThirdGroupBinding.
            case  100: {
                if ("layout/fragment_monitor_one_0".equals( tag )) {
                    return new HomeBinding3(component, view);
                }
                throw new IllegalArgumentException( "The tag for fragment_monitor_one is invalid. Received: " + tag);
            }
        }
        // As in the first group, null comes back only for an index without a case here, which
        // getDataBinder does not send to this method.
        return null;
    }

    /**
     * Third factory method, for indices 101 to 124. getDataBinder's group arithmetic would send
     * indices up to 150 here, and any of 125 to 150 would find no case and return null.
     */
    public final ViewDataBinding createThirdGroupBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId)  {
            // (101 - 1) / 50 = 2, so index 101 is the first one sent here.
            case  101: {
                if ("layout/fragment_news_0".equals( tag )) {
                    return new SimpleLayoutBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for fragment_news is invalid. Received: " + tag);
            }
            case  102: {
                if ("layout/fragment_user_0".equals( tag )) {
                    return new UserProfileBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for fragment_user is invalid. Received: " + tag);
            }
            case  103: {
                if ("layout/item_company_detail_0".equals( tag )) {
                    return new CompanyDetailBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for item_company_detail is invalid. Received: " + tag);
            }
            case  104: {
                if ("layout/item_datetime_select_0".equals( tag )) {
                    return new DateRangeBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for item_datetime_select is invalid. Received: " + tag);
            }
            case  105: {
                if ("layout/item_home_air_0".equals( tag )) {
                    return new FragmentAirQualityBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for item_home_air is invalid. Received: " + tag);
            }
            case  106: {
                if ("layout/item_home_all_0".equals( tag )) {
                    return new ListItemBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for item_home_all is invalid. Received: " + tag);
            }
            case  107: {
                if ("layout/item_home_newp_0".equals( tag )) {
                    return new EnvIndexBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for item_home_newp is invalid. Received: " + tag);
            }
            case  108: {
                if ("layout/item_home_news_0".equals( tag )) {
                    return new ScrollTextBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for item_home_news is invalid. Received: " + tag);
            }
            case  109: {
                if ("layout/item_home_soil_0".equals( tag )) {
                    return new SoilIndexBindingImpl(component, view);
                }
                throw new IllegalArgumentException( "The tag for item_home_soil is invalid. Received: " + tag);
            }
            case  110: {
                if ("layout/item_home_suishoupai_0".equals( tag )) {
                    return new RubbishIndexBinding2(component, view);
                }
                throw new IllegalArgumentException( "The tag for item_home_suishoupai is invalid. Received: " + tag);
            }
            // item_home_suishoupai and item_home_suishoupai_layout are separate layouts with
            // separate tags, cases 110 and 111. Their tags differ only by a middle segment, and
            // the exact equals comparison keeps them apart.
            case  111: {
                if ("layout/item_home_suishoupai_layout_0".equals( tag )) {
                    return new ArticleAuthorBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for item_home_suishoupai_layout is invalid. Received: " + tag);
            }
            case  112: {
                if ("layout/item_home_waste_0".equals( tag )) {
                    return new RubbishIndexBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for item_home_waste is invalid. Received: " + tag);
            }
            case  113: {
                if ("layout/item_home_water_0".equals( tag )) {
                    return new WaterIndexFragmentBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for item_home_water is invalid. Received: " + tag);
            }
            case  114: {
                if ("layout/item_home_weather_0".equals( tag )) {
                    return new HomeWeatherBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for item_home_weather is invalid. Received: " + tag);
            }
            case  115: {
                if ("layout/item_mine_favlike_0".equals( tag )) {
                    return new FolderBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for item_mine_favlike is invalid. Received: " + tag);
            }
            case  116: {
                if ("layout/item_mine_publish_0".equals( tag )) {
                    return new FavFolderListBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for item_mine_publish is invalid. Received: " + tag);
            }
            case  117: {
                if ("layout/realtime_waste_gas_water_0".equals( tag )) {
                    return new PollutantTableBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for realtime_waste_gas_water is invalid. Received: " + tag);
            }
            case  118: {
                if ("layout/realtime_waste_produce_company_0".equals( tag )) {
                    return new RealtimeBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for realtime_waste_produce_company is invalid. Received: " + tag);
            }
            case  119: {
                if ("layout/test_0".equals( tag )) {
                    return new WebBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for test is invalid. Received: " + tag);
            }
            case  120: {
                if ("layout/title_bar_common_0".equals( tag )) {
                    return new TitleBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException( "The tag for title_bar_common is invalid. Received: " + tag);
            }
            // Cases 121 to 124 follow the same pattern as the rest. The tag must equal
            // "layout/<name>_0" for the layout registered under that index in layoutIdToIndex, and
            // a mismatch throws IllegalArgumentException naming that layout.
            case  121: {
                if ("layout/env_report_0".equals( tag )) {
                    return new DetailScreenBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for env_report is invalid. Received: " + tag);
            }
            case  122: {
                if ("layout/item_waste_info_0".equals( tag )) {
                    return new ChartDetailBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for item_waste_info is invalid. Received: " + tag);
            }
            case  123: {
                if ("layout/main_tab_0".equals( tag )) {
                    return new MainTabBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for main_tab is invalid. Received: " + tag);
            }
            // Last case. Its index 124 equals the number of tags InnerLayoutIdLookup holds, one
            // per layout in layoutIdToIndex.
            case  124: {
                if ("layout/point_day_0".equals( tag )) {
                    return new PollutionDetailBinding(component, view);
                }
                throw new IllegalArgumentException( "The tag for point_day is invalid. Received: " + tag);
            }
        }
        // Null for any index without a case, including 125 to 150, which the group arithmetic in
        // getDataBinder would also send here.
        return null;
    }

    /**
     * Entry point for a single root view. It maps the layout id to an index, requires a tag on the
     * view, picks one of three factory methods by (index - 1) / 50, and returns what that method
     * builds. A layout id missing from layoutIdToIndex returns null without touching the view,
     * while a known layout whose root has no tag or the wrong tag throws. Example:
     * R.layout.main_tab maps to 123 and (123 - 1) / 50 = 2, so createThirdGroupBinding builds a
     * MainTabBinding if the tag reads "layout/main_tab_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 when the key is absent, and no layout is stored under 0. A
        // result of 0 here therefore means the id belongs to no layout this mapper knows.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Only positive indices are routed; every index stored in layoutIdToIndex lies between 1
        // and 124.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known, so this method does not require views of
            // other layouts to carry a tag.
            Object tag = view.getTag();
            if(tag == null) {
                // A known layout with an untagged root cannot be matched against its expected tag
                // string. This throws rather than returning null, which callers would read the
                // same as an unknown layout.
                throw new RuntimeException("view must have a tag");
            }
            // layouts are split into groups of 50 per factory method
            switch((localizedLayoutId - 1) / 50) {
                // Indices 1 to 50.
                case 0: {
                    return createFirstGroupBinding(component, view, localizedLayoutId, tag);
                }
                // Indices 51 to 100.
                case 1: {
                    return createSecondGroupBinding(component, view, localizedLayoutId, tag);
                }
                // Indices 101 to 150; only 101 to 124 have cases.
                case 2: {
                    return createThirdGroupBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Returned for an unknown layout id, and also when the group value has no case, which
        // takes an index of 151 or more.
        return null;
    }

    /**
     * Overload for a layout given as several root views. It returns null for a null or empty
     * array, and for a known layout it requires the first view to carry a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Checked before view[0] is read, which would otherwise throw NullPointerException for a
        // null array or ArrayIndexOutOfBoundsException for an empty one.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are not read
            // here.
            Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Lists two further mappers: the androidx base-adapters mapper and CommonDataBinderMapper.
     * Each call creates a new list and new mapper instances, so callers get fresh objects every
     * time rather than shared ones.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // This mapper belongs to the androidx data binding library rather than to this app, which
        // is why it is named with its full package instead of an import.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new CommonDataBinderMapper());
        return result;
    }

    /**
     * Layout id for a root tag "layout/<name>_0" of a layout listed here, 0 for any other tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null tag straight away, the same value an unknown tag produces, so
        // callers only need to check for 0.
        if (tag == null) {
            return 0;
        }
        // Keys are the exact tag strings. A tag from another layout, or one with a different
        // suffix, is simply absent and gives null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check keeps auto-unboxing from throwing NullPointerException. The value is an
        // R.layout id, the same kind of key layoutIdToIndex takes: "layout/main_tab_0" gives
        // R.layout.main_tab, which layoutIdToIndex maps to 123.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Name of a variable id (the BR field), null for an id no layout of this module uses.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key. Ids 0 to 49 are filled, so 49 gives
        // "weather", while 50 or a negative id gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Kept in its own nested class, so the table is built only when convertBrIdToString first
     * reads it. The JVM initializes this class on that first access, not when AppDataBinderMapper
     * itself loads, so getDataBinder never pays for filling it.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 50 matches the 50 ids put below, 0 through 49.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(50);

        static {
            // Id 0 carries the name "_all". The names for ids 1 to 49 follow in alphabetical
            // order, so each name's id is its position in that order.
            sKeys.put(0, "_all");
            sKeys.put(1, "airIndex");
            sKeys.put(2, "airRank");
            sKeys.put(3, "appItem");
            sKeys.put(4, "article");
            sKeys.put(5, "articleData");
            sKeys.put(6, "articleDetail");
            sKeys.put(7, "category");
            sKeys.put(8, "city");
            sKeys.put(9, "cityAirItem");
            sKeys.put(10, "cityIndexItem");
            sKeys.put(11, "cityRank");
            sKeys.put(12, "cityWaterItem");
            sKeys.put(13, "comment");
            sKeys.put(14, "commentFavLikeItem");
            sKeys.put(15, "company");
            sKeys.put(16, "companyBase");
            sKeys.put(17, "dangerItem");
            sKeys.put(18, "dateEnd");
            sKeys.put(19, "dateStart");
            sKeys.put(20, "detailData");
            sKeys.put(21, "distance");
            sKeys.put(22, "envBaikeItem");
            sKeys.put(23, "envCity");
            sKeys.put(24, "envIndex");
            sKeys.put(25, "envJournalItem");
            sKeys.put(26, "envPatentItem");
            sKeys.put(27, "envRank");
            sKeys.put(28, "envReportItem");
            sKeys.put(29, "firstDay");
            sKeys.put(30, "indexName");
            sKeys.put(31, "mediaItem");
            sKeys.put(32, "myLocation");
            sKeys.put(33, "nowAt");
            sKeys.put(34, "orgName");
            sKeys.put(35, "rankTime");
            sKeys.put(36, "realtime");
            sKeys.put(37, "rubbishIndex");
            sKeys.put(38, "searchResult");
            sKeys.put(39, "secDay");
            sKeys.put(40, "soilIndex");
            sKeys.put(41, "soilPollute");
            sKeys.put(42, "threeDay");
            sKeys.put(43, "total");
            sKeys.put(44, "user");
            sKeys.put(45, "wasteItem");
            sKeys.put(46, "waterIndex");
            sKeys.put(47, "waterPoint");
            sKeys.put(48, "waterRank");
            // Highest id with a name; convertBrIdToString returns null for anything above 49.
            sKeys.put(49, "weather");
        }
    }

    /**
     * Reverse of the tag checks in the factory methods: maps each expected root tag string to its
     * R.layout id for getLayoutId. Like InnerBrLookup it is a nested class, so the map is built on
     * the first getLayoutId call. Its keys must match the case strings character for character;
     * otherwise getLayoutId would return 0 for a tag that getDataBinder accepts, or the reverse.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap grows as needed, so this initial capacity affects only when the map rehashes,
         * not which tags are found.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

        static {
            // First tag. Each key has the form "layout/<layout name>_0", and its value is the
            // R.layout id of that same layout, mirroring layoutIdToIndex's first entry for
            // activity_about.
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            sKeys.put("layout/activity_ai_city_0", R.layout.activity_ai_city);
            sKeys.put("layout/activity_air_detail_0", R.layout.activity_air_detail);
            sKeys.put("layout/activity_air_map_0", R.layout.activity_air_map);
            sKeys.put("layout/activity_air_map_1_0", R.layout.activity_air_map_1);
            sKeys.put("layout/activity_air_rank_0", R.layout.activity_air_rank);
            sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
            sKeys.put("layout/activity_article_list_0", R.layout.activity_article_list);
            sKeys.put("layout/activity_article_publish_0", R.layout.activity_article_publish);
            sKeys.put("layout/activity_city_select_0", R.layout.activity_city_select);
            sKeys.put("layout/activity_comm_search_0", R.layout.activity_comm_search);
            sKeys.put("layout/activity_comment_fav_like_0", R.layout.activity_comment_fav_like);
            sKeys.put("layout/activity_company_contact_0", R.layout.activity_company_contact);
            sKeys.put("layout/activity_company_credit_map_0", R.layout.activity_company_credit_map);
            sKeys.put("layout/activity_company_map_0", R.layout.activity_company_map);
            sKeys.put("layout/activity_env_baike_0", R.layout.activity_env_baike);
            sKeys.put("layout/activity_env_baike_detail_0", R.layout.activity_env_baike_detail);
            sKeys.put("layout/activity_env_bulter_0", R.layout.activity_env_bulter);
            sKeys.put("layout/activity_env_economic_detail_0", R.layout.activity_env_economic_detail);
            sKeys.put("layout/activity_env_map_0", R.layout.activity_env_map);
            sKeys.put("layout/activity_image_show_0", R.layout.activity_image_show);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_more_app_0", R.layout.activity_more_app);
            sKeys.put("layout/activity_my_publish_0", R.layout.activity_my_publish);
            sKeys.put("layout/activity_my_publish1_0", R.layout.activity_my_publish1);
            sKeys.put("layout/activity_relief_0", R.layout.activity_relief);
            sKeys.put("layout/activity_report_layout_0", R.layout.activity_report_layout);
            sKeys.put("layout/activity_setup_0", R.layout.activity_setup);
            sKeys.put("layout/activity_soil_map_0", R.layout.activity_soil_map);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_user_center_0", R.layout.activity_user_center);
            sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
            sKeys.put("layout/activity_waste_map_0", R.layout.activity_waste_map);
            sKeys.put("layout/activity_water_map_0", R.layout.activity_water_map);
            sKeys.put("layout/adapter_air_rank_0", R.layout.adapter_air_rank);
            sKeys.put("layout/adapter_article_detail_comment_0", R.layout.adapter_article_detail_comment);
            sKeys.put("layout/adapter_city_search_item_0", R.layout.adapter_city_search_item);
            sKeys.put("layout/adapter_env_baike_0", R.layout.adapter_env_baike);
            sKeys.put("layout/adapter_env_index_rank_0", R.layout.adapter_env_index_rank);
            sKeys.put("layout/adapter_env_journal_0", R.layout.adapter_env_journal);
            sKeys.put("layout/adapter_env_patent_0", R.layout.adapter_env_patent);
            sKeys.put("layout/adapter_env_report_0", R.layout.adapter_env_report);
            sKeys.put("layout/adapter_home_air_index_0", R.layout.adapter_home_air_index);
            sKeys.put("layout/adapter_home_env_index_0", R.layout.adapter_home_env_index);
            sKeys.put("layout/adapter_home_news_item_0", R.layout.adapter_home_news_item);
            sKeys.put("layout/adapter_home_waste_danger_index_0", R.layout.adapter_home_waste_danger_index);
            sKeys.put("layout/adapter_home_waste_live_index_0", R.layout.adapter_home_waste_live_index);
            sKeys.put("layout/adapter_home_water_index_0", R.layout.adapter_home_water_index);
            sKeys.put("layout/adapter_icon_mine_0", R.layout.adapter_icon_mine);
            sKeys.put("layout/adapter_icon_text_0", R.layout.adapter_icon_text);
            sKeys.put("layout/adapter_icon_text_h_0", R.layout.adapter_icon_text_h);
            sKeys.put("layout/adapter_icon_two_line_text_0", R.layout.adapter_icon_two_line_text);
            sKeys.put("layout/adapter_image_add_0", R.layout.adapter_image_add);
            sKeys.put("layout/adapter_image_selected_0", R.layout.adapter_image_selected);
            sKeys.put("layout/adapter_mine_comment_0", R.layout.adapter_mine_comment);
            sKeys.put("layout/adapter_mine_fav_0", R.layout.adapter_mine_fav);
            sKeys.put("layout/adapter_mine_like_0", R.layout.adapter_mine_like);
            sKeys.put("layout/adapter_mine_publish_no_pic_0", R.layout.adapter_mine_publish_no_pic);
            sKeys.put("layout/adapter_mine_publish_one_pic_left_0", R.layout.adapter_mine_publish_one_pic_left);
            sKeys.put("layout/adapter_mine_publish_one_pic_right_0", R.layout.adapter_mine_publish_one_pic_right);
            sKeys.put("layout/adapter_mine_publish_one_video_0", R.layout.adapter_mine_publish_one_video);
            sKeys.put("layout/adapter_mine_publish_space_0", R.layout.adapter_mine_publish_space);
            sKeys.put("layout/adapter_mine_publish_three_pic_0", R.layout.adapter_mine_publish_three_pic);
            sKeys.put("layout/adapter_search_0", R.layout.adapter_search);
            sKeys.put("layout/adapter_soil_list_0", R.layout.adapter_soil_list);
            sKeys.put("layout/adapter_tv_category_0", R.layout.adapter_tv_category);
            sKeys.put("layout/adapter_tv_support_org_0", R.layout.adapter_tv_support_org);
            sKeys.put("layout/adapter_waste_company_0", R.layout.adapter_waste_company);
            sKeys.put("layout/adapter_water_around_black_0", R.layout.adapter_water_around_black);
            sKeys.put("layout/adapter_water_around_drink_0", R.layout.adapter_water_around_drink);
            sKeys.put("layout/adapter_water_rank_0", R.layout.adapter_water_rank);
            sKeys.put("layout/dialog_ad_0", R.layout.dialog_ad);
            sKeys.put("layout/dialog_ad2_0", R.layout.dialog_ad2);
            sKeys.put("layout/dialog_city_air_index_0", R.layout.dialog_city_air_index);
            sKeys.put("layout/dialog_city_env_index_0", R.layout.dialog_city_env_index);
            sKeys.put("layout/dialog_city_soil_index_0", R.layout.dialog_city_soil_index);
            sKeys.put("layout/dialog_city_waste_live_index_0", R.layout.dialog_city_waste_live_index);
            sKeys.put("layout/dialog_city_waste_other_index_0", R.layout.dialog_city_waste_other_index);
            sKeys.put("layout/dialog_city_water_around_report_0", R.layout.dialog_city_water_around_report);
            sKeys.put("layout/dialog_city_water_index_0", R.layout.dialog_city_water_index);
            sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
            sKeys.put("layout/dialog_except_0", R.layout.dialog_except);
            sKeys.put("layout/dialog_hint_0", R.layout.dialog_hint);
            sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
            sKeys.put("layout/dialog_point_air_index_0", R.layout.dialog_point_air_index);
            sKeys.put("layout/dialog_point_blackwater_index_0", R.layout.dialog_point_blackwater_index);
            sKeys.put("layout/dialog_point_company_detail_0", R.layout.dialog_point_company_detail);
            sKeys.put("layout/dialog_point_produce_company_0", R.layout.dialog_point_produce_company);
            sKeys.put("layout/dialog_point_soil_0", R.layout.dialog_point_soil);
            sKeys.put("layout/dialog_point_surfacewater_index_0", R.layout.dialog_point_surfacewater_index);
            sKeys.put("layout/dialog_publish_success_0", R.layout.dialog_publish_success);
            sKeys.put("layout/dialog_relief_0", R.layout.dialog_relief);
            sKeys.put("layout/dialog_weather_0", R.layout.dialog_weather);
            sKeys.put("layout/divider_1dp_ebebeb_0", R.layout.divider_1dp_ebebeb);
            sKeys.put("layout/fragment_article_list_0", R.layout.fragment_article_list);
            sKeys.put("layout/fragment_env_tools_0", R.layout.fragment_env_tools);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_monitor_0", R.layout.fragment_monitor);
            sKeys.put("layout/fragment_monitor_one_0", R.layout.fragment_monitor_one);
            sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
            sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
            sKeys.put("layout/item_company_detail_0", R.layout.item_company_detail);
            sKeys.put("layout/item_datetime_select_0", R.layout.item_datetime_select);
            sKeys.put("layout/item_home_air_0", R.layout.item_home_air);
            sKeys.put("layout/item_home_all_0", R.layout.item_home_all);
            sKeys.put("layout/item_home_newp_0", R.layout.item_home_newp);
            sKeys.put("layout/item_home_news_0", R.layout.item_home_news);
            sKeys.put("layout/item_home_soil_0", R.layout.item_home_soil);
            sKeys.put("layout/item_home_suishoupai_0", R.layout.item_home_suishoupai);
            sKeys.put("layout/item_home_suishoupai_layout_0", R.layout.item_home_suishoupai_layout);
            sKeys.put("layout/item_home_waste_0", R.layout.item_home_waste);
            sKeys.put("layout/item_home_water_0", R.layout.item_home_water);
            sKeys.put("layout/item_home_weather_0", R.layout.item_home_weather);
            sKeys.put("layout/item_mine_favlike_0", R.layout.item_mine_favlike);
            sKeys.put("layout/item_mine_publish_0", R.layout.item_mine_publish);
            sKeys.put("layout/realtime_waste_gas_water_0", R.layout.realtime_waste_gas_water);
            sKeys.put("layout/realtime_waste_produce_company_0", R.layout.realtime_waste_produce_company);
            sKeys.put("layout/test_0", R.layout.test);
            sKeys.put("layout/title_bar_common_0", R.layout.title_bar_common);
            // These four tags pair with indices 121 to 124 in layoutIdToIndex and with cases 121
            // to 124 in createThirdGroupBinding. A layout added to any one of these tables needs
            // matching entries in all three.
            sKeys.put("layout/env_report_0", R.layout.env_report);
            sKeys.put("layout/item_waste_info_0", R.layout.item_waste_info);
            sKeys.put("layout/main_tab_0", R.layout.main_tab);
            // Last of 124 tags, one for each layout id in layoutIdToIndex, so every layout the
            // factory methods can build also resolves through getLayoutId.
            sKeys.put("layout/point_day_0", R.layout.point_day);
        }
    }
}
