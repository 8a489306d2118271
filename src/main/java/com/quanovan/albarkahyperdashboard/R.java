package com.quanovan.albarkahyperdashboard;

public final class R {
  private R() {}

  public static final class id {
    public static final int accountSettingsFragment = 0x7f0a0076;

    public static final int account_divider = 0x7f0a0077;

    public static final int account_setting = 0x7f0a0078;

    public static final int action_loading_animation = 0x7f0a0088;

    public static final int active_status = 0x7f0a0090;

    public static final int add = 0x7f0a0093;

    public static final int addNewDiscountFragment = 0x7f0a0094;

    public static final int addNewProductFragment = 0x7f0a0095;

    public static final int add_coded_product = 0x7f0a0096;

    public static final int add_colors = 0x7f0a0097;

    public static final int add_discount = 0x7f0a0098;

    public static final int add_product = 0x7f0a0099;

    public static final int add_sizes = 0x7f0a009a;

    public static final int address = 0x7f0a009b;

    public static final int amount = 0x7f0a00a3;

    public static final int animation = 0x7f0a00a8;

    public static final int asc = 0x7f0a00ad;

    public static final int available = 0x7f0a00b5;

    public static final int back = 0x7f0a00b6;

    public static final int barrier = 0x7f0a00b7;

    public static final int billStatusFragment = 0x7f0a00bd;

    public static final int bill_layout = 0x7f0a00be;

    public static final int billsPreparingFragment = 0x7f0a00bf;

    public static final int bottomNavigationView = 0x7f0a00c3;

    public static final int bottomSheet = 0x7f0a00c4;

    public static final int bottom_add_colors = 0x7f0a00c5;

    public static final int bottom_add_product = 0x7f0a00c6;

    public static final int bottom_add_sizes = 0x7f0a00c7;

    public static final int bottom_search = 0x7f0a00c8;

    public static final int bottom_sheet_background = 0x7f0a00c9;

    public static final int branches_count = 0x7f0a00d0;

    public static final int btnClose = 0x7f0a00d6;

    public static final int btnSearch = 0x7f0a00d7;

    public static final int btnSend = 0x7f0a00d8;

    public static final int btnUpdate = 0x7f0a00d9;

    public static final int cancel = 0x7f0a00e5;

    public static final int cancelled = 0x7f0a00e8;

    public static final int card_view = 0x7f0a00eb;

    public static final int cat_cont = 0x7f0a00ed;

    public static final int cat_image = 0x7f0a00ee;

    public static final int category = 0x7f0a00ef;

    public static final int category_cont = 0x7f0a00f0;

    public static final int category_list = 0x7f0a00f1;

    public static final int change_pass = 0x7f0a00fa;

    public static final int chatOrderRoomsFragment = 0x7f0a00fb;

    public static final int chatSupportRoomsFragment = 0x7f0a00fc;

    public static final int clear_filter = 0x7f0a0103;

    public static final int close = 0x7f0a0108;

    public static final int close_icon = 0x7f0a0109;

    public static final int close_img = 0x7f0a010a;

    public static final int co_link = 0x7f0a010c;

    public static final int code = 0x7f0a010d;

    public static final int codedProductsFragment = 0x7f0a010e;

    public static final int color = 0x7f0a0110;

    public static final int color_ar = 0x7f0a0113;

    public static final int color_ar_cont = 0x7f0a0114;

    public static final int color_code = 0x7f0a0115;

    public static final int color_code_cont = 0x7f0a0116;

    public static final int color_en = 0x7f0a0117;

    public static final int color_en_cont = 0x7f0a0118;

    public static final int colors_title = 0x7f0a0119;

    public static final int confirm_pass = 0x7f0a0128;

    public static final int constraints_layout = 0x7f0a012c;

    public static final int cont = 0x7f0a012d;

    public static final int container = 0x7f0a012e;

    public static final int count = 0x7f0a0136;

    public static final int country_picker = 0x7f0a013c;

    public static final int coupon_code = 0x7f0a013d;

    public static final int coupon_price = 0x7f0a013e;

    public static final int customer_layout = 0x7f0a0146;

    public static final int customer_name = 0x7f0a0147;

    public static final int date = 0x7f0a014b;

    public static final int dateTime = 0x7f0a014c;

    public static final int date_container = 0x7f0a014d;

    public static final int delete_img = 0x7f0a0153;

    public static final int delivered = 0x7f0a0154;

    public static final int delivery_price = 0x7f0a0155;

    public static final int desc = 0x7f0a0158;

    public static final int desc_ar = 0x7f0a0159;

    public static final int desc_ar_cont = 0x7f0a015a;

    public static final int desc_en = 0x7f0a015b;

    public static final int desc_en_cont = 0x7f0a015c;

    public static final int description = 0x7f0a015d;

    public static final int details = 0x7f0a0163;

    public static final int developed_by = 0x7f0a0164;

    public static final int discountDetailsFragment = 0x7f0a016d;

    public static final int discount_percentage = 0x7f0a016e;

    public static final int discount_price_after = 0x7f0a016f;

    public static final int discount_price_before = 0x7f0a0170;

    public static final int discountdetails_layout = 0x7f0a0171;

    public static final int div = 0x7f0a0174;

    public static final int div2 = 0x7f0a0175;

    public static final int div3 = 0x7f0a0176;

    public static final int divider = 0x7f0a0177;

    public static final int divider1 = 0x7f0a0178;

    public static final int divider2 = 0x7f0a0179;

    public static final int dots_indicator = 0x7f0a017b;

    public static final int edate_container = 0x7f0a018b;

    public static final int edit = 0x7f0a018d;

    public static final int editprofile_layout = 0x7f0a0191;

    public static final int email = 0x7f0a0193;

    public static final int email_edt = 0x7f0a0195;

    public static final int email_or_phone_edt = 0x7f0a0198;

    public static final int empty_region = 0x7f0a019b;

    public static final int end_date = 0x7f0a019e;

    public static final int end_date_cont = 0x7f0a019f;

    public static final int facebook = 0x7f0a01a7;

    public static final int facility_name = 0x7f0a01a8;

    public static final int facility_sname = 0x7f0a01a9;

    public static final int features_btns = 0x7f0a01ac;

    public static final int filter_title = 0x7f0a01b1;

    public static final int forgetPasswordFragment = 0x7f0a01c1;

    public static final int forget_password = 0x7f0a01c2;

    public static final int fragmentContainerView = 0x7f0a01c3;

    public static final int from = 0x7f0a01c9;

    public static final int from_cont = 0x7f0a01ca;

    public static final int furniture_img = 0x7f0a01ce;

    public static final int governorate = 0x7f0a01d3;

    public static final int governorate_cont = 0x7f0a01d4;

    public static final int guideline = 0x7f0a01da;

    public static final int header = 0x7f0a01dc;

    public static final int icon = 0x7f0a01e7;

    public static final int icon_cont = 0x7f0a01e8;

    public static final int imageView = 0x7f0a01f2;

    public static final int img = 0x7f0a01f5;

    public static final int imgs_cont = 0x7f0a01f8;

    public static final int include_chat_send_box = 0x7f0a01fa;

    public static final int include_home_toolbar = 0x7f0a01fb;

    public static final int instant_discount = 0x7f0a0201;

    public static final int item = 0x7f0a0206;

    public static final int items_cont = 0x7f0a0208;

    public static final int iv_camera = 0x7f0a020b;

    public static final int language = 0x7f0a020f;

    public static final int languageRV = 0x7f0a0210;

    public static final int language_image = 0x7f0a0211;

    public static final int language_name = 0x7f0a0212;

    public static final int last_msg = 0x7f0a0214;

    public static final int layout = 0x7f0a0215;

    public static final int line = 0x7f0a021b;

    public static final int line1 = 0x7f0a021c;

    public static final int line2 = 0x7f0a021d;

    public static final int loading = 0x7f0a0227;

    public static final int locale = 0x7f0a0228;

    public static final int location = 0x7f0a0229;

    public static final int loginFragment = 0x7f0a022a;

    public static final int login_admin = 0x7f0a022b;

    public static final int login_owner = 0x7f0a022c;

    public static final int logo = 0x7f0a022d;

    public static final int mainRV = 0x7f0a0231;

    public static final int main_nav_graph = 0x7f0a0232;

    public static final int main_toolbar = 0x7f0a0233;

    public static final int max_qty = 0x7f0a024f;

    public static final int max_qty_cont = 0x7f0a0250;

    public static final int message = 0x7f0a0254;

    public static final int method = 0x7f0a0256;

    public static final int min_qty = 0x7f0a0259;

    public static final int min_qty_cont = 0x7f0a025a;

    public static final int moreFragment = 0x7f0a0262;

    public static final int msg_layout = 0x7f0a0264;

    public static final int name = 0x7f0a027d;

    public static final int name_ar = 0x7f0a027e;

    public static final int name_ar_cont = 0x7f0a027f;

    public static final int name_en = 0x7f0a0280;

    public static final int name_en_cont = 0x7f0a0281;

    public static final int nav_to_forgetpass = 0x7f0a0285;

    public static final int navto_signin_btn = 0x7f0a028d;

    public static final int networkView = 0x7f0a028f;

    public static final int newBillsFragment = 0x7f0a0294;

    public static final int new_password = 0x7f0a0295;

    public static final int noNetworkView = 0x7f0a0296;

    public static final int nonetworkTv = 0x7f0a029a;

    public static final int notes = 0x7f0a029d;

    public static final int ok = 0x7f0a02a3;

    public static final int old_pass = 0x7f0a02a4;

    public static final int orderChatsFragment = 0x7f0a02aa;

    public static final int orderDetailsFragment = 0x7f0a02ab;

    public static final int order_code = 0x7f0a02ac;

    public static final int order_layout = 0x7f0a02ad;

    public static final int ordersRv = 0x7f0a02ae;

    public static final int owner = 0x7f0a02b2;

    public static final int owner_cont = 0x7f0a02b3;

    public static final int owner_id = 0x7f0a02b4;

    public static final int owner_image = 0x7f0a02b5;

    public static final int owner_list = 0x7f0a02b6;

    public static final int owner_name = 0x7f0a02b7;

    public static final int owner_title = 0x7f0a02b8;

    public static final int owners = 0x7f0a02b9;

    public static final int ownersFragment = 0x7f0a02ba;

    public static final int ownersRv = 0x7f0a02bb;

    public static final int p_code = 0x7f0a02bc;

    public static final int p_name = 0x7f0a02bd;

    public static final int pagingLoadingImg = 0x7f0a02c0;

    public static final int password = 0x7f0a02c7;

    public static final int password_edt = 0x7f0a02c8;

    public static final int pay_status = 0x7f0a02cd;

    public static final int payment_method = 0x7f0a02ce;

    public static final int payment_method_cont = 0x7f0a02cf;

    public static final int percent = 0x7f0a02d2;

    public static final int percent_cont = 0x7f0a02d3;

    public static final int phone = 0x7f0a02d4;

    public static final int phone_number = 0x7f0a02d7;

    public static final int placeholder = 0x7f0a02d9;

    public static final int pound = 0x7f0a02f0;

    public static final int price = 0x7f0a02f6;

    public static final int price_after = 0x7f0a02f7;

    public static final int price_after_cont = 0x7f0a02f8;

    public static final int price_before = 0x7f0a02f9;

    public static final int price_before_cont = 0x7f0a02fa;

    public static final int price_cont = 0x7f0a02fb;

    public static final int price_container = 0x7f0a02fc;

    public static final int price_title = 0x7f0a02fd;

    public static final int productDetailsFragment = 0x7f0a02fe;

    public static final int product_cont = 0x7f0a02ff;

    public static final int product_details = 0x7f0a0300;

    public static final int product_details_container = 0x7f0a0301;

    public static final int product_icon = 0x7f0a0302;

    public static final int product_image = 0x7f0a0303;

    public static final int product_img = 0x7f0a0304;

    public static final int product_list = 0x7f0a0305;

    public static final int product_name = 0x7f0a0306;

    public static final int product_title = 0x7f0a0307;

    public static final int productdetails_layout = 0x7f0a0308;

    public static final int productsRV = 0x7f0a0309;

    public static final int products_count = 0x7f0a030a;

    public static final int profilePic = 0x7f0a030b;

    public static final int profile_data = 0x7f0a030c;

    public static final int profile_layout = 0x7f0a030d;

    public static final int progressBar = 0x7f0a030f;

    public static final int progressBar2 = 0x7f0a0310;

    public static final int progress_bar = 0x7f0a0312;

    public static final int receiveLayout = 0x7f0a031b;

    public static final int refresh = 0x7f0a0322;

    public static final int refused = 0x7f0a0323;

    public static final int region = 0x7f0a0324;

    public static final int region_cont = 0x7f0a0325;

    public static final int reportsFragment = 0x7f0a0326;

    public static final int reportsRV = 0x7f0a0327;

    public static final int rv_chat_rooms = 0x7f0a033b;

    public static final int rv_chats = 0x7f0a033c;

    public static final int rv_discounts = 0x7f0a033d;

    public static final int rv_imgs = 0x7f0a033e;

    public static final int rv_products = 0x7f0a033f;

    public static final int rv_translations = 0x7f0a0340;

    public static final int sc_view = 0x7f0a0345;

    public static final int scroll_view = 0x7f0a034c;

    public static final int sdate_container = 0x7f0a034e;

    public static final int search = 0x7f0a034f;

    public static final int search_cont = 0x7f0a0356;

    public static final int search_products = 0x7f0a035b;

    public static final int search_text = 0x7f0a035d;

    public static final int search_type = 0x7f0a035e;

    public static final int search_type_cont = 0x7f0a035f;

    public static final int seen_msgs = 0x7f0a0370;

    public static final int sendLayout = 0x7f0a0374;

    public static final int shop = 0x7f0a0379;

    public static final int shop_cont = 0x7f0a037a;

    public static final int shop_image = 0x7f0a037b;

    public static final int shop_list = 0x7f0a037c;

    public static final int shop_name = 0x7f0a037d;

    public static final int sign_btn_progress = 0x7f0a0382;

    public static final int sign_in = 0x7f0a0383;

    public static final int sign_in_layout = 0x7f0a0385;

    public static final int signin_admin = 0x7f0a0386;

    public static final int signin_owner = 0x7f0a0387;

    public static final int size_ar = 0x7f0a0389;

    public static final int size_ar_cont = 0x7f0a038a;

    public static final int size_en = 0x7f0a038b;

    public static final int size_en_cont = 0x7f0a038c;

    public static final int sizes_title = 0x7f0a038d;

    public static final int sort_cont = 0x7f0a039a;

    public static final int start_date = 0x7f0a03b2;

    public static final int start_date_cont = 0x7f0a03b3;

    public static final int status_btns = 0x7f0a03b7;

    public static final int status_cont = 0x7f0a03b8;

    public static final int status_count = 0x7f0a03b9;

    public static final int status_img = 0x7f0a03ba;

    public static final int status_layout = 0x7f0a03bb;

    public static final int status_name = 0x7f0a03bc;

    public static final int status_tv = 0x7f0a03bd;

    public static final int storageFragment = 0x7f0a03bf;

    public static final int storage_tab = 0x7f0a03c0;

    public static final int subcat_cont = 0x7f0a03c2;

    public static final int subcat_image = 0x7f0a03c3;

    public static final int subcategory = 0x7f0a03c4;

    public static final int subcategory_cont = 0x7f0a03c5;

    public static final int subcategory_list = 0x7f0a03c6;

    public static final int support = 0x7f0a03c9;

    public static final int supportChatsFragment = 0x7f0a03ca;

    public static final int supportUnReadNo = 0x7f0a03cc;

    public static final int tab_layout = 0x7f0a03d0;

    public static final int tabs = 0x7f0a03d2;

    public static final int terms_conditions_checkbox = 0x7f0a03e0;

    public static final int terms_conditions_layout = 0x7f0a03e1;

    public static final int terms_conditions_textview = 0x7f0a03e2;

    public static final int terms_conditions_webview = 0x7f0a03e3;

    public static final int textInputLayout = 0x7f0a03e8;

    public static final int textView = 0x7f0a03ed;

    public static final int textView2 = 0x7f0a03ee;

    public static final int title = 0x7f0a0402;

    public static final int title_ar = 0x7f0a0406;

    public static final int title_en = 0x7f0a0407;

    public static final int title_status = 0x7f0a0408;

    public static final int titles_cont = 0x7f0a040a;

    public static final int to = 0x7f0a040b;

    public static final int toAccountSettingFragment = 0x7f0a040c;

    public static final int toLogin = 0x7f0a040d;

    public static final int toOrders = 0x7f0a040e;

    public static final int toOwnersFragment = 0x7f0a040f;

    public static final int to_cont = 0x7f0a0410;

    public static final int toggle = 0x7f0a0411;

    public static final int toolbar = 0x7f0a0412;

    public static final int toolbar_fragment = 0x7f0a0413;

    public static final int toolbar_setting = 0x7f0a0414;

    public static final int toolbar_title = 0x7f0a0415;

    public static final int total = 0x7f0a041b;

    public static final int total_bill_before_discount = 0x7f0a041c;

    public static final int translations = 0x7f0a0425;

    public static final int tvCustomLayout = 0x7f0a0428;

    public static final int tvMessage = 0x7f0a0429;

    public static final int tvRDateTime = 0x7f0a042a;

    public static final int tvRMessage = 0x7f0a042b;

    public static final int tvSDateTime = 0x7f0a042c;

    public static final int tvSMessage = 0x7f0a042d;

    public static final int tvTitle = 0x7f0a042f;

    public static final int tv_price = 0x7f0a0430;

    public static final int tv_title = 0x7f0a0431;

    public static final int txtMessage = 0x7f0a0432;

    public static final int unavailable = 0x7f0a0433;

    public static final int uplaod_icon = 0x7f0a0439;

    public static final int uplaod_icon_title = 0x7f0a043a;

    public static final int uplaod_images = 0x7f0a043b;

    public static final int uplaod_images2 = 0x7f0a043c;

    public static final int uplaod_images_title = 0x7f0a043d;

    public static final int user_img = 0x7f0a043f;

    public static final int user_name = 0x7f0a0440;

    public static final int user_photo = 0x7f0a0441;

    public static final int user_services = 0x7f0a0442;

    public static final int vid_cont = 0x7f0a0445;

    public static final int video_url = 0x7f0a0447;

    public static final int viewOrderDetails = 0x7f0a0448;

    public static final int view_AddNewProductFragment = 0x7f0a0449;

    public static final int view_addNewDiscountFragment = 0x7f0a044a;

    public static final int view_chatSupportRoomsFragment = 0x7f0a044b;

    public static final int view_codedProducts = 0x7f0a044c;

    public static final int view_discountDetailsFragment = 0x7f0a044d;

    public static final int view_orderChatsFragment = 0x7f0a044f;

    public static final int view_pager2 = 0x7f0a0450;

    public static final int view_productDetailsFragment = 0x7f0a0451;

    public static final int view_supportChatsFragment = 0x7f0a0452;

    public static final int view_youtubeFullScreenFragment = 0x7f0a0458;

    public static final int viewpager = 0x7f0a0459;

    public static final int viewpagertab = 0x7f0a045a;

    public static final int wanted_status = 0x7f0a045d;

    public static final int website = 0x7f0a045e;

    public static final int webview = 0x7f0a045f;

    public static final int whatsapp = 0x7f0a0465;

    public static final int youtubeFullScreenFragment = 0x7f0a0473;

    public static final int youtube_player_view = 0x7f0a0476;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0d001c;

    public static final int activity_splash = 0x7f0d001e;

    public static final int bottomsheet_layout = 0x7f0d0029;

    public static final int btn_progress = 0x7f0d002c;

    public static final int btn_search_progress = 0x7f0d002d;

    public static final int dialog_add_product = 0x7f0d0043;

    public static final int dialog_cancel_message = 0x7f0d0045;

    public static final int dialog_changepassword = 0x7f0d0046;

    public static final int dialog_error = 0x7f0d0048;

    public static final int dialog_language = 0x7f0d0049;

    public static final int dialog_message = 0x7f0d004b;

    public static final int dialog_no_network = 0x7f0d004c;

    public static final int dialog_terms_and_conditions = 0x7f0d004d;

    public static final int fragment_account_settings = 0x7f0d0052;

    public static final int fragment_add_new_discount = 0x7f0d0053;

    public static final int fragment_add_new_product = 0x7f0d0054;

    public static final int fragment_all_bills = 0x7f0d0055;

    public static final int fragment_bill_details = 0x7f0d0056;

    public static final int fragment_bills_preparing = 0x7f0d0057;

    public static final int fragment_bills_status = 0x7f0d0058;

    public static final int fragment_cancelled_bills = 0x7f0d0059;

    public static final int fragment_chat_order_rooms = 0x7f0d005a;

    public static final int fragment_coded_products = 0x7f0d005b;

    public static final int fragment_delivered_bills = 0x7f0d005c;

    public static final int fragment_discount_details = 0x7f0d005d;

    public static final int fragment_discounts = 0x7f0d005e;

    public static final int fragment_forget_password = 0x7f0d005f;

    public static final int fragment_launch = 0x7f0d0060;

    public static final int fragment_login = 0x7f0d0061;

    public static final int fragment_more = 0x7f0d0062;

    public static final int fragment_new_bills = 0x7f0d0063;

    public static final int fragment_order_chats = 0x7f0d0064;

    public static final int fragment_owners = 0x7f0d0065;

    public static final int fragment_product_details = 0x7f0d0066;

    public static final int fragment_products = 0x7f0d0067;

    public static final int fragment_refuse_to_recieve_bills = 0x7f0d0068;

    public static final int fragment_reports = 0x7f0d0069;

    public static final int fragment_setting = 0x7f0d006a;

    public static final int fragment_storage = 0x7f0d006b;

    public static final int fragment_youtube_full_screen = 0x7f0d006c;

    public static final int include_action_loading_animation = 0x7f0d0088;

    public static final int include_add_coded_product = 0x7f0d0089;

    public static final int include_add_colors = 0x7f0d008a;

    public static final int include_add_sizes = 0x7f0d008b;

    public static final int include_chat_send_box = 0x7f0d008c;

    public static final int include_custom_stepper_layout = 0x7f0d008d;

    public static final int include_discount_details = 0x7f0d008e;

    public static final int include_images_view_pager = 0x7f0d008f;

    public static final int include_no_network_layout = 0x7f0d0090;

    public static final int include_placeholder = 0x7f0d0091;

    public static final int include_product_details = 0x7f0d0092;

    public static final int include_products_filter = 0x7f0d0093;

    public static final int include_search_layout = 0x7f0d0094;

    public static final int include_storage_tabs = 0x7f0d0095;

    public static final int include_terms_and_conditions_layout = 0x7f0d0096;

    public static final int item_add_colors = 0x7f0d0097;

    public static final int item_add_size = 0x7f0d0098;

    public static final int item_chat = 0x7f0d0099;

    public static final int item_chat_room = 0x7f0d009a;

    public static final int item_coded_product = 0x7f0d009b;

    public static final int item_discount = 0x7f0d009c;

    public static final int item_dropdown = 0x7f0d009d;

    public static final int item_image = 0x7f0d009e;

    public static final int item_language = 0x7f0d009f;

    public static final int item_order = 0x7f0d00a0;

    public static final int item_order_status = 0x7f0d00a1;

    public static final int item_owner = 0x7f0d00a2;

    public static final int item_product = 0x7f0d00a3;

    public static final int item_product_image = 0x7f0d00a4;

    public static final int item_product_inorder = 0x7f0d00a5;

    public static final int item_report = 0x7f0d00a6;

    public static final int item_textview = 0x7f0d00a7;

    public static final int item_translation = 0x7f0d00a8;

    public static final int toolbar_fragment = 0x7f0d0119;

    public static final int toolbar_home = 0x7f0d011a;

    public static final int toolbar_title = 0x7f0d011b;

    private layout() {}
  }

  public static final class menu {
    public static final int main_bottom_menu = 0x7f0f0000;

    public static final int stepps_menu = 0x7f0f0001;

    private menu() {}
  }

  public static final class navigation {
    public static final int main_nav_graph = 0x7f110000;

    private navigation() {}
  }

  public static final class string {
    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f14009f;

    public static final int default_web_client_id = 0x7f1400ee;

    public static final int gcm_defaultSenderId = 0x7f140195;

    public static final int google_api_key = 0x7f140199;

    public static final int google_app_id = 0x7f14019a;

    public static final int google_crash_reporting_api_key = 0x7f14019b;

    public static final int google_storage_bucket = 0x7f14019c;

    public static final int hello_blank_fragment = 0x7f1401a3;

    public static final int project_id = 0x7f1402ea;

    private string() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f170000;

    public static final int data_extraction_rules = 0x7f170001;

    private xml() {}
  }
}
