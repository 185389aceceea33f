/*
 * Int constants for view IDs used in findViewById lookups; AboutDialog and HelpDialog read
 * aboutText, view_privacy, help_browser and xButton from here. Each value must equal the ID the
 * layouts actually carry, or the lookup returns null and the code using the result fails.
 */
package app.util;

/** Constants for resource IDs. */
public final class ResourceIds {

    /**
     * The accessibility constants run in name order with consecutive values: 0x7f080007 for the
     * clickable-span action, then 0x7f080008 for custom action 0 and 0x7f080009 for custom action
     * 1.
     */
    public static final int accessibility_action_clickable_span=0x7f080007;
	public static final int accessibility_custom_action_0=0x7f080008;
	public static final int accessibility_custom_action_1=0x7f080009;
	/**
	 * The suffixes sort as text, not as numbers, so custom action 10 takes 0x7f08000a, the value
	 * right after custom action 1.
	 */
	public static final int accessibility_custom_action_10=0x7f08000a;
	public static final int accessibility_custom_action_11=0x7f08000b;
	public static final int accessibility_custom_action_12=0x7f08000c;
	public static final int accessibility_custom_action_13=0x7f08000d;
	public static final int accessibility_custom_action_14=0x7f08000e;
	public static final int accessibility_custom_action_15=0x7f08000f;
	public static final int accessibility_custom_action_16=0x7f080010;
	public static final int accessibility_custom_action_17=0x7f080011;
	public static final int accessibility_custom_action_18=0x7f080012;
	public static final int accessibility_custom_action_19=0x7f080013;
	/**
	 * Custom action 2 follows custom action 19 in this order, so it holds 0x7f080014 while 19
	 * holds 0x7f080013; the suffix cannot be used to compute the value.
	 */
	public static final int accessibility_custom_action_2=0x7f080014;
	public static final int accessibility_custom_action_20=0x7f080015;
	public static final int accessibility_custom_action_21=0x7f080016;
	public static final int accessibility_custom_action_22=0x7f080017;
	public static final int accessibility_custom_action_23=0x7f080018;
	public static final int accessibility_custom_action_24=0x7f080019;
	public static final int accessibility_custom_action_25=0x7f08001a;
	public static final int accessibility_custom_action_26=0x7f08001b;
	public static final int accessibility_custom_action_27=0x7f08001c;
	public static final int accessibility_custom_action_28=0x7f08001d;
	public static final int accessibility_custom_action_29=0x7f08001e;
	public static final int accessibility_custom_action_3=0x7f08001f;
	public static final int accessibility_custom_action_30=0x7f080020;
	public static final int accessibility_custom_action_31=0x7f080021;
	/**
	 * Custom action 4 is 0x7f080022, one above custom action 31, and custom action 9 ends the
	 * block at 0x7f080027.
	 */
	public static final int accessibility_custom_action_4=0x7f080022;
	public static final int accessibility_custom_action_5=0x7f080023;
	public static final int accessibility_custom_action_6=0x7f080024;
	public static final int accessibility_custom_action_7=0x7f080025;
	public static final int accessibility_custom_action_8=0x7f080026;
	public static final int accessibility_custom_action_9=0x7f080027;
	/**
	 * action_bar continues the sequence at 0x7f080028, one above custom action 9's 0x7f080027.
	 */
	public static final int action_bar=0x7f080028;
	public static final int action_bar_activity_content=0x7f080029;
	public static final int action_bar_container=0x7f08002a;
	public static final int action_bar_root=0x7f08002b;
	public static final int action_bar_spinner=0x7f08002c;
	public static final int action_bar_subtitle=0x7f08002d;
	public static final int action_bar_title=0x7f08002e;
	public static final int action_container=0x7f08002f;
	public static final int action_context_bar=0x7f080030;
	public static final int action_divider=0x7f080031;
	public static final int action_image=0x7f080032;
	public static final int action_menu_divider=0x7f080033;
	public static final int action_menu_presenter=0x7f080034;
	public static final int action_mode_bar=0x7f080035;
	public static final int action_mode_bar_stub=0x7f080036;
	public static final int action_mode_close_button=0x7f080037;
	public static final int action_text=0x7f080038;
	public static final int actions=0x7f080039;
	public static final int activity_chooser_view_content=0x7f08003a;
	public static final int add=0x7f08003b;
	public static final int adjust_height=0x7f08003c;
	public static final int adjust_width=0x7f08003d;
	/**
	 * alertTitle is 0x7f08003e and the next constant by value here, async, is 0x7f080044, so the
	 * values below are not consecutive.
	 */
	public static final int alertTitle=0x7f08003e;
	/**
	 * Out of name order, and lower than every other constant in this class. AboutDialog casts the
	 * view with this ID to TextView and sets the name and version text on it, so the ID must
	 * belong to a TextView in the about layout.
	 */
	public static final int aboutText = 0x7f080006;
	public static final int async=0x7f080044;
	public static final int auto=0x7f080045;
	public static final int blocking=0x7f080047;
	public static final int buttonPanel=0x7f08004c;
	public static final int checkbox=0x7f08004f;
	public static final int checked=0x7f080050;
	public static final int chronometer=0x7f080051;
	public static final int content=0x7f080054;
	public static final int contentPanel=0x7f080055;
	public static final int content_frame = 0x7f080056;
	public static final int custom=0x7f080057;
	public static final int customPanel=0x7f080058;
	public static final int dark=0x7f080059;
	public static final int decor_content_parent=0x7f08005a;
	public static final int default_activity_button=0x7f08005b;
	public static final int dialog_button=0x7f08005c;
	public static final int edit_query=0x7f08005e;
	public static final int expand_activities_button=0x7f080060;
	public static final int expanded_menu=0x7f080061;
	public static final int forever=0x7f080062;
	public static final int group_divider=0x7f080064;
	/**
	 * HelpDialog casts the view with this ID to WebView before loading the help URL into it.
	 */
	public static final int help_browser= 0x7f080066;
	public static final int home=0x7f080067;
	public static final int icon=0x7f080069;
	public static final int icon_group=0x7f08006a;
	public static final int icon_only=0x7f08006b;
	public static final int image=0x7f08006d;
	public static final int info=0x7f08006e;
	public static final int italic=0x7f08006f;
	public static final int light=0x7f080070;
	public static final int line1=0x7f080071;
	public static final int line3=0x7f080072;
	public static final int listMode=0x7f080073;
	public static final int list_item=0x7f080074;
	public static final int message=0x7f080075;
	public static final int multiply=0x7f080077;
	public static final int none=0x7f080079;
	public static final int normal=0x7f08007a;
	public static final int notification_background=0x7f08007b;
	public static final int notification_main_column=0x7f08007c;
	public static final int notification_main_column_container=0x7f08007d;
	public static final int off=0x7f08007e;
	public static final int on=0x7f080080;
	public static final int parentPanel=0x7f080081;
	public static final int progress_circular=0x7f080083;
	public static final int progress_horizontal=0x7f080084;
	public static final int radio=0x7f080085;
	public static final int right_icon=0x7f080087;
	public static final int right_side=0x7f080088;
	public static final int screen=0x7f08008a;
	public static final int scrollIndicatorDown=0x7f08008b;
	public static final int scrollIndicatorUp=0x7f08008c;
	public static final int scrollView=0x7f08008d;
	public static final int search_badge=0x7f08008e;
	public static final int search_bar=0x7f08008f;
	public static final int search_button=0x7f080090;
	public static final int search_close_btn=0x7f080091;
	public static final int search_edit_frame=0x7f080092;
	public static final int search_go_btn=0x7f080093;
	public static final int search_mag_icon=0x7f080094;
	public static final int search_plate=0x7f080095;
	public static final int search_src_text=0x7f080096;
	public static final int search_voice_btn=0x7f080097;
	public static final int select_dialog_listview=0x7f080098;
	public static final int shortcut=0x7f080099;
	public static final int spacer=0x7f0800a3;
	public static final int split_action_bar=0x7f0800a4;
	public static final int src_atop=0x7f0800a5;
	public static final int src_in=0x7f0800a6;
	public static final int src_over=0x7f0800a7;
	public static final int standard=0x7f0800a8;
	public static final int submenuarrow=0x7f0800a9;
	public static final int submit_area=0x7f0800aa;
	public static final int tabMode=0x7f0800ab;
	public static final int tag_accessibility_actions=0x7f0800ac;
	public static final int tag_accessibility_clickable_spans=0x7f0800ad;
	public static final int tag_accessibility_heading=0x7f0800ae;
	public static final int tag_accessibility_pane_title=0x7f0800af;
	public static final int tag_screen_reader_focusable=0x7f0800b0;
	public static final int tag_transition_group=0x7f0800b1;
	public static final int tag_unhandled_key_event_manager=0x7f0800b2;
	public static final int tag_unhandled_key_listeners=0x7f0800b3;
	public static final int text=0x7f0800b4;
	public static final int text2=0x7f0800b5;
	public static final int textSpacerNoButtons=0x7f0800b6;
	public static final int textSpacerNoTitle=0x7f0800b7;
	public static final int time=0x7f0800b8;
	public static final int title=0x7f0800b9;
	public static final int titleDividerNoCustom=0x7f0800ba;
	public static final int title_template=0x7f0800bb;
	public static final int topPanel=0x7f0800be;
	public static final int unchecked=0x7f0800c0;
	public static final int uniform=0x7f0800c1;
	public static final int up=0x7f0800c2;
	/**
	 * AboutDialog attaches the privacy-URL click listener to the view found with this ID.
	 */
	public static final int view_privacy = 0x7f0800c5;
	public static final int wide=0x7f0800c6;
	public static final int wrap_content=0x7f0800c8;

    /**
     * AboutDialog and HelpDialog both pass the view found with this ID to setCloseListener; if a
     * layout lacks it, findViewById returns null and the setOnClickListener call inside
     * setCloseListener throws NullPointerException.
     */
    public static final int xButton = 0x7f0800c9;
}
