/*
 * Holds the integer IDs by which the Android resource system finds this app's drawable resources,
 * one public static final int per drawable name. Callers pass a constant to resource lookup calls
 * such as Resources.getDrawable, which resolve it against the resource table packaged with the
 * app. Nothing here holds state or runs logic: every member is a compile-time constant, and the
 * class can be neither subclassed nor instantiated. Every value shares the upper half 0x7f08, and
 * values rise in the same order as the names, which are sorted alphabetically.
 */
package com.bytedance.gromore;

/**
 * A final class with only static constants, so it works purely as a namespace. Each field is a
 * constant variable initialised with a literal, so javac copies the number straight into every
 * class that reads it. If a value here changes, classes compiled against the old value keep the
 * old number until they are recompiled. Each number must also match the resource table built into
 * the same package. A stale or mismatched ID makes a lookup return some other drawable, or throw
 * Resources.NotFoundException when no entry has that ID.
 */
public final class R$drawable
{

    /**
     * Under Android's 0xPPTTEEEE resource ID layout, the top byte 0x7f is the package byte used
     * for an app's own resources. The next byte, 0x08, is the type, shared by every field in this
     * class. The low 16 bits pick the entry, so this first value 0x7f080007 is entry 0x0007, which
     * is 7. Reading the value never runs static initialisation of this class, because it is a
     * constant.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    /**
     * The IDs are not consecutive: abc_btn_check_material is 0x7f08000a and this one is
     * 0x7f08000c, skipping 0x000b. Further gaps follow, for example 0x45 to 0x48 at
     * abc_switch_thumb_material and 0x4c to 0x50 at abc_textfield_activated_mtrl_alpha. Code must
     * therefore never reach one drawable by adding an offset to another's ID. It should always
     * name the field it wants.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    /**
     * Here the entry jumps from 0x0045 on the line above to 0x0048. That is another case where the
     * next name in sorted order does not get the next number.
     */
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    /**
     * After the abc_ entries end at 0x7f080055, this value resumes at 0x7f08005d, a jump of eight.
     * Any loop or range check that assumed the abc_ and bg_ entries were adjacent would pick up
     * IDs that none of these fields name.
     */
    public static final int bg_round_blue = 0x7f08005d;
    public static final int bg_round_white = 0x7f08005e;
    public static final int ic_launcher_background = 0x7f08008f;
    public static final int ic_launcher_foreground = 0x7f080090;
    /**
     * The entry here is 0x01c0, which is 448, against 0x0090, or 144, for ic_launcher_foreground
     * just above. The jump shows how far apart alphabetically neighbouring names can sit in the ID
     * space.
     */
    public static final int live_loading_anim = 0x7f0801c0;
    public static final int live_loading_background = 0x7f0801c1;
    /**
     * The notification_ and notify_ entries run from 0x7f0801e1 to 0x7f0801ec, twelve consecutive
     * IDs. Even so, that run holds only for the values listed here and gives no basis for
     * computing IDs.
     */
    public static final int notification_action_background = 0x7f0801e1;
    public static final int notification_bg = 0x7f0801e2;
    public static final int notification_bg_low = 0x7f0801e3;
    public static final int notification_bg_low_normal = 0x7f0801e4;
    public static final int notification_bg_low_pressed = 0x7f0801e5;
    public static final int notification_bg_normal = 0x7f0801e6;
    public static final int notification_bg_normal_pressed = 0x7f0801e7;
    public static final int notification_icon_background = 0x7f0801e8;
    public static final int notification_template_icon_bg = 0x7f0801e9;
    public static final int notification_template_icon_low_bg = 0x7f0801ea;
    public static final int notification_tile_bg = 0x7f0801eb;
    public static final int notify_panel_notification_icon_bg = 0x7f0801ec;
    /**
     * From here to the end of the class the entries run without a gap, from 0x0249 to 0x02e7. That
     * is 0x9e plus one, or 159 values, matching the 159 fields from tooltip_frame_dark through
     * ttdownloader_icon_yes. Inserting a new field by hand in this run would mean renumbering
     * every later field to keep them in line with the resource table.
     */
    public static final int tooltip_frame_dark = 0x7f080249;
    public static final int tooltip_frame_light = 0x7f08024a;
    public static final int tt_ad_download_progress_bar_horizontal = 0x7f08024b;
    /**
     * The four tt_ad_logo variants are four distinct IDs, 0x024c through 0x024f. Each field
     * resolves to its own drawable, and none of them is an alias of another.
     */
    public static final int tt_ad_logo = 0x7f08024c;
    public static final int tt_ad_logo_backup = 0x7f08024d;
    public static final int tt_ad_logo_new = 0x7f08024e;
    public static final int tt_ad_logo_small = 0x7f08024f;
    public static final int tt_ad_skip_btn_bg = 0x7f080250;
    public static final int tt_adapter_baidu_logo = 0x7f080251;
    public static final int tt_adapter_gdt_logo = 0x7f080252;
    public static final int tt_adapter_ks_logo = 0x7f080253;
    public static final int tt_adl_action_bg = 0x7f080254;
    public static final int tt_adl_action_new_bg = 0x7f080255;
    public static final int tt_adl_download_progress_bar_horizontal = 0x7f080256;
    public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f080257;
    public static final int tt_adl_install_action_bg = 0x7f080258;
    public static final int tt_app_detail_back_btn = 0x7f080259;
    public static final int tt_app_detail_black = 0x7f08025a;
    public static final int tt_app_detail_info = 0x7f08025b;
    public static final int tt_appdownloader_action_bg = 0x7f08025c;
    public static final int tt_appdownloader_action_new_bg = 0x7f08025d;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f08025e;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f08025f;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080260;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080261;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080262;
    public static final int tt_arrow_down = 0x7f080263;
    public static final int tt_arrow_left = 0x7f080264;
    public static final int tt_arrow_right = 0x7f080265;
    public static final int tt_arrow_up = 0x7f080266;
    public static final int tt_back_video = 0x7f080267;
    public static final int tt_blue_hand = 0x7f080268;
    public static final int tt_browser_progress_style = 0x7f080269;
    public static final int tt_close_btn = 0x7f08026a;
    public static final int tt_close_move_details_normal = 0x7f08026b;
    public static final int tt_copy_privacy_url_btn = 0x7f08026c;
    public static final int tt_coupon_bg = 0x7f08026d;
    public static final int tt_dislike_icon = 0x7f08026e;
    public static final int tt_dislike_icon2 = 0x7f08026f;
    public static final int tt_dislike_icon_inter_night = 0x7f080270;
    public static final int tt_dislike_icon_night = 0x7f080271;
    public static final int tt_download_btn_bg = 0x7f080272;
    public static final int tt_download_dialog_btn_bg = 0x7f080273;
    public static final int tt_ecomm_page_backup_img = 0x7f080274;
    public static final int tt_ecomm_page_btn_bg = 0x7f080275;
    public static final int tt_ecomm_page_line = 0x7f080276;
    public static final int tt_enlarge_video = 0x7f080277;
    public static final int tt_forward_video = 0x7f080278;
    public static final int tt_ic_back_light = 0x7f080279;
    public static final int tt_ic_top_again_bg = 0x7f08027a;
    public static final int tt_ic_top_arrow_right = 0x7f08027b;
    public static final int tt_icon_live_video = 0x7f08027c;
    public static final int tt_im_fs_handle = 0x7f08027d;
    public static final int tt_im_fs_tip = 0x7f08027e;
    public static final int tt_live_ad_loading_btn_status = 0x7f08027f;
    public static final int tt_live_ad_status_icon = 0x7f080280;
    public static final int tt_live_avatar_bg = 0x7f080281;
    public static final int tt_live_feed_status_icon = 0x7f080282;
    public static final int tt_live_icon_red = 0x7f080283;
    public static final int tt_live_loading = 0x7f080284;
    public static final int tt_live_video_loading_progress = 0x7f080285;
    public static final int tt_lu_backup_img = 0x7f080286;
    /**
     * Mute-related names appear several times with separate IDs. tt_mute is 0x7f080287,
     * tt_reward_full_mute is 0x7f0802a2 and tt_splash_mute is 0x7f0802b7. All are plain int, so
     * swapping one for another compiles without complaint and only shows up as the wrong image at
     * run time.
     */
    public static final int tt_mute = 0x7f080287;
    public static final int tt_new_pause_video = 0x7f080288;
    public static final int tt_new_play_video = 0x7f080289;
    public static final int tt_normalscreen_loading = 0x7f08028a;
    public static final int tt_open_app_detail_download_btn_bg = 0x7f08028b;
    public static final int tt_open_app_detail_list_item = 0x7f08028c;
    public static final int tt_play_movebar_textpage = 0x7f08028d;
    public static final int tt_playable_btn_bk = 0x7f08028e;
    public static final int tt_playable_game_icon = 0x7f08028f;
    /**
     * As plain int constants, these IDs cannot be told apart by the compiler from any other int.
     * Passing one where a layout or string ID is expected compiles. It then fails at run time with
     * Resources.NotFoundException, or returns a resource of the wrong type if an entry happens to
     * match.
     */
    public static final int tt_ratingbar_empty_star2 = 0x7f080290;
    public static final int tt_ratingbar_full_star2 = 0x7f080291;
    public static final int tt_refreshing_video_textpage = 0x7f080292;
    public static final int tt_refreshing_video_textpage_normal = 0x7f080293;
    public static final int tt_refreshing_video_textpage_pressed = 0x7f080294;
    public static final int tt_retain_gift = 0x7f080295;
    public static final int tt_reward_again_gift = 0x7f080296;
    public static final int tt_reward_auth_gold_icon = 0x7f080297;
    public static final int tt_reward_box_time_bg = 0x7f080298;
    public static final int tt_reward_browse_multi_icon = 0x7f080299;
    public static final int tt_reward_chest_box = 0x7f08029a;
    public static final int tt_reward_chest_btn_bg = 0x7f08029b;
    public static final int tt_reward_chest_gift2 = 0x7f08029c;
    public static final int tt_reward_chest_gift_open2 = 0x7f08029d;
    public static final int tt_reward_chest_tip = 0x7f08029e;
    public static final int tt_reward_coin = 0x7f08029f;
    public static final int tt_reward_dislike_icon = 0x7f0802a0;
    public static final int tt_reward_full_feedback = 0x7f0802a1;
    public static final int tt_reward_full_mute = 0x7f0802a2;
    public static final int tt_reward_full_unmute = 0x7f0802a3;
    public static final int tt_right_arrow = 0x7f0802a4;
    public static final int tt_saas_close = 0x7f0802a5;
    public static final int tt_shadow_fullscreen_top = 0x7f0802a6;
    public static final int tt_shop_page_red_bag = 0x7f0802a7;
    public static final int tt_shop_page_return = 0x7f0802a8;
    public static final int tt_shrink_fullscreen = 0x7f0802a9;
    public static final int tt_shrink_video = 0x7f0802aa;
    public static final int tt_skip_btn = 0x7f0802ab;
    public static final int tt_splash_ad_backup_bg = 0x7f0802ac;
    public static final int tt_splash_ad_backup_btn_bg = 0x7f0802ad;
    public static final int tt_splash_arrow = 0x7f0802ae;
    public static final int tt_splash_card_btn_bg = 0x7f0802af;
    public static final int tt_splash_card_close = 0x7f0802b0;
    public static final int tt_splash_card_feedback_bg = 0x7f0802b1;
    public static final int tt_splash_card_shake = 0x7f0802b2;
    public static final int tt_splash_click_bar_go = 0x7f0802b3;
    public static final int tt_splash_hand = 0x7f0802b4;
    public static final int tt_splash_hand2 = 0x7f0802b5;
    public static final int tt_splash_hand3 = 0x7f0802b6;
    public static final int tt_splash_mute = 0x7f0802b7;
    public static final int tt_splash_rock = 0x7f0802b8;
    public static final int tt_splash_shake_hand = 0x7f0802b9;
    public static final int tt_splash_slide_right_bg = 0x7f0802ba;
    public static final int tt_splash_slide_right_circle = 0x7f0802bb;
    public static final int tt_splash_slide_up_10 = 0x7f0802bc;
    public static final int tt_splash_slide_up_arrow = 0x7f0802bd;
    public static final int tt_splash_slide_up_bg = 0x7f0802be;
    public static final int tt_splash_slide_up_circle = 0x7f0802bf;
    public static final int tt_splash_slide_up_finger = 0x7f0802c0;
    public static final int tt_splash_twist = 0x7f0802c1;
    public static final int tt_splash_unlock_btn_bg = 0x7f0802c2;
    public static final int tt_splash_unlock_icon_empty = 0x7f0802c3;
    public static final int tt_splash_unlock_image_arrow = 0x7f0802c4;
    public static final int tt_splash_unlock_image_go = 0x7f0802c5;
    public static final int tt_splash_unmute = 0x7f0802c6;
    public static final int tt_star = 0x7f0802c7;
    public static final int tt_star_empty_bg = 0x7f0802c8;
    public static final int tt_star_full_bg = 0x7f0802c9;
    public static final int tt_star_thick = 0x7f0802ca;
    public static final int tt_stop_movebar_textpage = 0x7f0802cb;
    public static final int tt_suggestion_logo = 0x7f0802cc;
    public static final int tt_tooltip_people = 0x7f0802cd;
    public static final int tt_ugen_back = 0x7f0802ce;
    public static final int tt_ugen_close = 0x7f0802cf;
    public static final int tt_ugen_logo = 0x7f0802d0;
    public static final int tt_ugen_muted = 0x7f0802d1;
    public static final int tt_ugen_rating_star = 0x7f0802d2;
    public static final int tt_ugen_unmuted = 0x7f0802d3;
    /**
     * tt_unmute at 0x7f0802d4 is distinct from tt_reward_full_unmute at 0x7f0802a3 and
     * tt_splash_unmute at 0x7f0802c6. Callers must pick the exact name whose image they want,
     * since nothing links these three fields.
     */
    public static final int tt_unmute = 0x7f0802d4;
    public static final int tt_user = 0x7f0802d5;
    public static final int tt_video_close_drawable = 0x7f0802d6;
    public static final int tt_video_loading_progress_bar = 0x7f0802d7;
    public static final int tt_white_hand = 0x7f0802d8;
    public static final int tt_white_righterbackicon_titlebar = 0x7f0802d9;
    public static final int tt_white_slide_up = 0x7f0802da;
    public static final int tt_wriggle_union = 0x7f0802db;
    public static final int tt_wriggle_union_white = 0x7f0802dc;
    /**
     * The ttdownloader_ entries take the last eleven IDs, 0x02dd to 0x02e7, directly after
     * tt_wriggle_union_white at 0x02dc. Their alphabetical place is still after every tt_ name.
     */
    public static final int ttdownloader_bg_appinfo_btn = 0x7f0802dd;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f0802de;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f0802df;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f0802e0;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f0802e1;
    public static final int ttdownloader_bg_transparent = 0x7f0802e2;
    public static final int ttdownloader_bg_white_corner = 0x7f0802e3;
    public static final int ttdownloader_dash_line = 0x7f0802e4;
    public static final int ttdownloader_icon_back_arrow = 0x7f0802e5;
    public static final int ttdownloader_icon_download = 0x7f0802e6;
    /**
     * The highest ID in the class is 0x7f0802e7, entry 0x02e7, which is 743. Because the values
     * are sorted, this is also the largest number any field here holds.
     */
    public static final int ttdownloader_icon_yes = 0x7f0802e7;

    /**
     * The private constructor blocks instantiation from outside the class. Because no other
     * constructor exists, the class cannot be subclassed either, though it is already final. All
     * access goes through the static fields, so an instance would carry nothing.
     */
    private R$drawable()
    {
    }
}
