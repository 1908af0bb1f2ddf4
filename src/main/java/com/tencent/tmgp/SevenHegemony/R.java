package com.tencent.tmgp.SevenHegemony;

public final class R {
    public static final class attr {
    }

    public static final class color {
        public static final int colorAccent = 2131099648;
        public static final int colorPrimary = 2131099649;
        public static final int colorPrimaryDark = 2131099650;
    }

    public static final class drawable {
        public static final int bg_bind_color = 2130837504;
        public static final int bg_bind_yes_color = 2130837505;
        public static final int bg_login_color = 2130837506;
        public static final int bg_login_send_code = 2130837507;
        public static final int bg_login_send_code_false = 2130837508;
        public static final int bg_one_login_bg = 2130837509;
        public static final int bg_pay_color = 2130837510;
        public static final int bg_user_management = 2130837511;
        public static final int bg_user_management_layout_ = 2130837512;
        public static final int close3_btn = 2130837513;
        public static final int deal_title = 2130837514;
        public static final int el_alipay_icon = 2130837515;
        public static final int el_close_user_back = 2130837516;
        public static final int el_huo_sdk_pull_left = 2130837517;
        public static final int el_huo_sdk_pull_right = 2130837518;
        public static final int el_icon_app_login_eye = 2130837519;
        public static final int el_icon_app_login_eye_two = 2130837520;
        public static final int el_login_bg = 2130837521;
        public static final int el_login_user_item_list_x = 2130837522;
        public static final int el_login_user_pass = 2130837523;
        public static final int el_login_user_xjt = 2130837524;
        public static final int el_login_user_zh = 2130837525;
        public static final int el_pay_chebox_w = 2130837526;
        public static final int el_pay_chebox_y = 2130837527;
        public static final int el_qj = 2130837528;
        public static final int el_sdk_fload_main = 2130837529;
        public static final int el_sdk_load = 2130837530;
        public static final int el_sdk_qhzh = 2130837531;
        public static final int el_user_gg = 2130837532;
        public static final int el_user_gz_time = 2130837533;
        public static final int el_user_iphone_icon = 2130837534;
        public static final int el_user_kf = 2130837535;
        public static final int el_user_name = 2130837536;
        public static final int el_user_psswd_icon = 2130837537;
        public static final int el_user_qq_icon = 2130837538;
        public static final int el_user_real = 2130837539;
        public static final int el_user_send_code = 2130837540;
        public static final int el_user_smrz = 2130837541;
        public static final int el_user_wx_icon = 2130837542;
        public static final int el_user_xg_mm = 2130837543;
        public static final int el_wxpay_icon = 2130837544;
        public static final int ic_cancel_black_24dp = 2130837545;
        public static final int icon = 2130837546;
        public static final int icon_app_login_eye_two = 2130837547;
        public static final int logo = 2130837548;
        public static final int my_logo = 2130837549;
        public static final int notice_frame = 2130837550;
        public static final int notice_title = 2130837551;
        public static final int skip_button = 2130837552;
        public static final int splash_bg = 2130837553;
    }

    public static final class id {
        public static final int bind_btn_not = 2131230734;
        public static final int bind_btn_yes = 2131230735;
        public static final int edit_iphone_user = 2131230737;
        public static final int edit_login_password = 2131230750;
        public static final int edit_login_user = 2131230725;
        public static final int edit_password = 2131230741;
        public static final int edit_verify = 2131230738;
        public static final int el_close_user_back = 2131230736;
        public static final int el_rel_icoid = 2131230762;
        public static final int el_rel_username = 2131230761;
        public static final int el_sdk_auto_user = 2131230721;
        public static final int gameNoticeClose = 2131230788;
        public static final int gameNoticeTitle = 2131230786;
        public static final int gameNoticeWebview = 2131230787;
        public static final int gameWebViewBg = 2131230785;
        public static final int icon_app_login_eye = 2131230731;
        public static final int iphone_edit = 2131230724;
        public static final int iphone_edit2 = 2131230749;
        public static final int iphone_user = 2131230740;
        public static final int layout_oooo = 2131230769;
        public static final int line_login_pass = 2131230732;
        public static final int loading_img = 2131230720;
        public static final int login = 2131230747;
        public static final int login_btn_submit = 2131230744;
        public static final int login_dele = 2131230726;
        public static final int login_dele_pass = 2131230751;
        public static final int login_iphone_register = 2131230745;
        public static final int login_iphone_wjma = 2131230746;
        public static final int login_one_register = 2131230752;
        public static final int login_pass = 2131230730;
        public static final int login_pop_top_relayou = 2131230748;
        public static final int login_pop_top_relayout = 2131230723;
        public static final int login_send_code = 2131230729;
        public static final int login_user_right_image = 2131230727;
        public static final int login_verify = 2131230739;
        public static final int monery = 2131230753;
        public static final int pass_edit = 2131230728;
        public static final int pay_btn_yes = 2131230760;
        public static final int pay_icon_wx = 2131230759;
        public static final int pay_icon_zfb = 2131230757;
        public static final int pay_layout_alipay = 2131230756;
        public static final int pay_layout_wxpay = 2131230758;
        public static final int pay_show_monery = 2131230755;
        public static final int pay_webview = 2131230782;
        public static final int real_btn_submit = 2131230763;
        public static final int reg_main = 2131230754;
        public static final int right_rz = 2131230775;
        public static final int select_popup_view = 2131230784;
        public static final int send_code = 2131230743;
        public static final int sssssss = 2131230771;
        public static final int strings_user_forget_password = 2131230733;
        public static final int text_cygn = 2131230768;
        public static final int text_switch = 2131230722;
        public static final int u_logo_v = 2131230764;
        public static final int uer_cart_mobli = 2131230772;
        public static final int uer_cart_text = 2131230776;
        public static final int user_change_password_layout = 2131230770;
        public static final int user_contacts_layout = 2131230777;
        public static final int user_img_logo = 2131230765;
        public static final int user_lxkf = 2131230778;
        public static final int user_nic = 2131230767;
        public static final int user_noctice_layout = 2131230779;
        public static final int user_realname_layout = 2131230773;
        public static final int user_uid = 2131230766;
        public static final int user_verson = 2131230781;
        public static final int user_xg_mm = 2131230742;
        public static final int user_xg_smrz = 2131230774;
        public static final int user_xtgg = 2131230780;
        public static final int webViewContainer = 2131230783;
    }

    public static final class layout {
        public static final int sdk_auto_logo = 2130903040;
        public static final int sdk_bind_mobile_phone = 2130903041;
        public static final int sdk_change_password = 2130903042;
        public static final int sdk_contacts = 2130903043;
        public static final int sdk_ihone_register = 2130903044;
        public static final int sdk_iphon_bannding = 2130903045;
        public static final int sdk_login_layout = 2130903046;
        public static final int sdk_notice_activity = 2130903047;
        public static final int sdk_one_register = 2130903048;
        public static final int sdk_pay = 2130903049;
        public static final int sdk_prohibit_activity = 2130903050;
        public static final int sdk_realname = 2130903051;
        public static final int sdk_user_management = 2130903052;
        public static final int sdk_web_pay = 2130903053;
        public static final int sdk_web_view = 2130903054;
        public static final int splash_view = 2130903055;
        public static final int webview = 2130903056;
    }

    public static final class string {
        public static final int app_name = 2131034121;
        public static final int continue_button = 2131034120;
        public static final int obb_decompress_error = 2131034118;
        public static final int obb_error = 2131034116;
        public static final int obb_loading_tips = 2131034113;
        public static final int obb_loading_title = 2131034112;
        public static final int obb_loading_ungzip = 2131034114;
        public static final int obb_loading_unzip = 2131034115;
        public static final int obb_not_found = 2131034117;
        public static final int ok_button = 2131034119;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
    }

    public static final class xml {
        public static final int network_config = 2130968576;
    }
}
