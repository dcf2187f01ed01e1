package com.evraria.module_main;

public final class R {
  private R() {}

  public static final class color {
    public static final int all_rb_text = 2131034140;

    private color() {}
  }

  public static final class dimen {
    public static final int fab_margin = 2131099794;

    private dimen() {}
  }

  public static final class drawable {
    public static final int cuotiku = 2131165884;

    public static final int fankui = 2131165890;

    public static final int guanyu = 2131165895;

    public static final int haopin = 2131165896;

    public static final int ic_album_add = 2131165898;

    public static final int ic_album_delete_btn = 2131165899;

    public static final int ic_album_download_btn = 2131165900;

    public static final int ic_album_watch_btn = 2131165901;

    public static final int ic_back_white = 2131165904;

    public static final int ic_delete = 2131165907;

    public static final int ic_main_add_path = 2131165913;

    public static final int ic_main_album_cover = 2131165914;

    public static final int ic_main_more = 2131165915;

    public static final int ic_password_delete = 2131165923;

    public static final int icon_mine_nor = 2131165932;

    public static final int icon_mine_s = 2131165933;

    public static final int icon_picture_n = 2131165935;

    public static final int icon_picture_s = 2131165937;

    public static final int icon_video_n = 2131165939;

    public static final int icon_video_s = 2131165940;

    public static final int icon_word_n = 2131165941;

    public static final int icon_word_s = 2131165942;

    public static final int qingchu = 2131166119;

    public static final int rb_main_mine = 2131166120;

    public static final int rb_main_note = 2131166121;

    public static final int rb_main_picture = 2131166122;

    public static final int rb_main_video = 2131166123;

    public static final int selector_keyboard_key_bg = 2131166126;

    public static final int shape_album_cover = 2131166128;

    public static final int shape_dialog_bottom_bg = 2131166130;

    public static final int shape_main_mine_into = 2131166134;

    public static final int shape_pay_edit = 2131166135;

    public static final int shape_sure_question_btn = 2131166136;

    public static final int shoucang = 2131166139;

    private drawable() {}
  }

  public static final class id {
    public static final int cvRound = 2131230916;

    public static final int etAnswer = 2131230961;

    public static final int etPassword = 2131230963;

    public static final int etQuestion = 2131230964;

    public static final int etTitle = 2131230965;

    public static final int flAd = 2131230986;

    public static final int flBannerAd = 2131230987;

    public static final int gv_keyboard = 2131231010;

    public static final int ivAdd = 2131231045;

    public static final int ivAddPath = 2131231046;

    public static final int ivCover = 2131231048;

    public static final int ivIcon = 2131231049;

    public static final int ivMore = 2131231051;

    public static final int kbPassword = 2131231068;

    public static final int llDelete = 2131231090;

    public static final int llDownLoad = 2131231091;

    public static final int llWatch = 2131231092;

    public static final int mContentLabel = 2131231103;

    public static final int mTimeLabel = 2131231111;

    public static final int mTitleLabel = 2131231113;

    public static final int main_rg = 2131231114;

    public static final int rb_main_home = 2131231256;

    public static final int rb_main_mine = 2131231257;

    public static final int rb_main_note = 2131231258;

    public static final int rb_main_two = 2131231259;

    public static final int rvFolder = 2131231285;

    public static final int rvPath = 2131231287;

    public static final int stAboutUs = 2131231360;

    public static final int stAllAgreement = 2131231361;

    public static final int stClearCache = 2131231362;

    public static final int stSetPassword = 2131231363;

    public static final int stUserFeedBack = 2131231364;

    public static final int titleBar = 2131231425;

    public static final int tv1 = 2131231461;

    public static final int tv2 = 2131231462;

    public static final int tvHint = 2131231469;

    public static final int tvName = 2131231470;

    public static final int tvSure = 2131231473;

    public static final int tvTime = 2131231474;

    public static final int tvTitle = 2131231475;

    public static final int tv_keyboard_keys = 2131231497;

    public static final int tv_pay1 = 2131231503;

    public static final int tv_pay2 = 2131231504;

    public static final int tv_pay3 = 2131231505;

    public static final int tv_pay4 = 2131231506;

    public static final int tv_pay5 = 2131231507;

    public static final int tv_pay6 = 2131231508;

    public static final int vpFragment = 2131231642;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main_add_cover = 2131427362;

    public static final int activity_main_add_path = 2131427363;

    public static final int activity_main_photo_album = 2131427364;

    public static final int activity_password_notarize = 2131427366;

    public static final int activity_password_set = 2131427367;

    public static final int activity_splash_security_question = 2131427372;

    public static final int adapter_main_album_cover = 2131427374;

    public static final int adapter_main_album_phone = 2131427375;

    public static final int adapter_main_note = 2131427376;

    public static final int dialog_picture_bottom = 2131427485;

    public static final int fragment_main_home = 2131427486;

    public static final int fragment_main_mine = 2131427487;

    public static final int fragment_main_note = 2131427488;

    public static final int fragment_main_video = 2131427489;

    public static final int item_grid_keyboard = 2131427490;

    public static final int item_grid_keyboard_delete = 2131427491;

    public static final int item_grid_keyboard_password = 2131427492;

    public static final int item_select = 2131427493;

    public static final int view_keyboard = 2131427625;

    public static final int view_pay_edit = 2131427626;

    private layout() {}
  }

  public static final class string {
    public static final int hello_blank_fragment = 2131820895;

    /**
     * tabs / 分类
     */
    public static final int main_classify_fragment = 2131820937;

    /**
     * tab / 首页
     */
    public static final int main_home_fragment = 2131820938;

    /**
     * tabs / 我的
     */
    public static final int main_mine_fragment = 2131820939;

    /**
     * tabs / 图片
     */
    public static final int main_picture_fragment = 2131820940;

    private string() {}
  }

  public static final class style {
    public static final int CustomRadioButtonMain = 2131886363;

    public static final int roundedCornerImageStyle = 2131887141;

    public static final int roundedCornerImageStyle10 = 2131887142;

    public static final int roundedCoverStyle = 2131887143;

    public static final int roundedRoundImageStyle = 2131887144;

    private style() {}
  }
}
