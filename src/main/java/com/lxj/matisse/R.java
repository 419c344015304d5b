package com.lxj.matisse;

public final class R {
    private R() {}

    public static final class attr {
        public static int album_dropdown_count_color=0x7f04003c;
        public static int album_dropdown_divider=0x7f04003d;
        public static int album_dropdown_selected_bg=0x7f04003e;
        public static int album_dropdown_title_color=0x7f04003f;
        public static int album_element_color=0x7f040040;
        public static int album_emptyView=0x7f040041;
        public static int album_emptyView_textColor=0x7f040042;
        public static int album_popup_bg=0x7f040043;
        public static int album_thumbnail_placeholder=0x7f040044;
        public static int bottomToolbar_apply_textColor=0x7f040090;
        public static int bottomToolbar_bg=0x7f040091;
        public static int bottomToolbar_preview_textColor=0x7f040092;
        public static int capture_textColor=0x7f0400ae;
        public static int duration_max=0x7f0401d4;
        public static int iconLeft=0x7f040264;
        public static int iconMargin=0x7f040265;
        public static int iconRight=0x7f040267;
        public static int iconSize=0x7f040268;
        public static int iconSrc=0x7f040269;
        public static int item_checkCircle_backgroundColor=0x7f0402a9;
        public static int item_checkCircle_borderColor=0x7f0402aa;
        public static int item_placeholder=0x7f0402ab;
        public static int page_bg=0x7f0403cd;
        public static int preview_bottomToolbar_apply_textColor=0x7f0403f8;
        public static int preview_bottomToolbar_back_textColor=0x7f0403f9;
        public static int toolbar=0x7f040736;

        private attr() {}
    }
    public static final class color {
        public static int dracula_album_divider=0x7f0600b0;
        public static int dracula_album_dropdown_count_text=0x7f0600b1;
        public static int dracula_album_dropdown_thumbnail_placeholder=0x7f0600b2;
        public static int dracula_album_dropdown_title_text=0x7f0600b3;
        public static int dracula_album_empty_view=0x7f0600b4;
        public static int dracula_album_popup_bg=0x7f0600b5;
        public static int dracula_album_selected_bg=0x7f0600b6;
        public static int dracula_bottom_toolbar_apply=0x7f0600b7;
        public static int dracula_bottom_toolbar_apply_text=0x7f0600b8;
        public static int dracula_bottom_toolbar_apply_text_disable=0x7f0600b9;
        public static int dracula_bottom_toolbar_bg=0x7f0600ba;
        public static int dracula_bottom_toolbar_preview=0x7f0600bb;
        public static int dracula_bottom_toolbar_preview_text=0x7f0600bc;
        public static int dracula_bottom_toolbar_preview_text_disable=0x7f0600bd;
        public static int dracula_capture=0x7f0600be;
        public static int dracula_item_checkCircle_backgroundColor=0x7f0600bf;
        public static int dracula_item_checkCircle_borderColor=0x7f0600c0;
        public static int dracula_item_placeholder=0x7f0600c1;
        public static int dracula_page_bg=0x7f0600c2;
        public static int dracula_preview_bottom_toolbar_apply=0x7f0600c3;
        public static int dracula_preview_bottom_toolbar_apply_text=0x7f0600c4;
        public static int dracula_preview_bottom_toolbar_apply_text_disable=0x7f0600c5;
        public static int dracula_preview_bottom_toolbar_back_text=0x7f0600c6;
        public static int dracula_primary=0x7f0600c7;
        public static int dracula_primary_dark=0x7f0600c8;
        public static int preview_bottom_size=0x7f060305;
        public static int preview_bottom_toolbar_bg=0x7f060306;
        public static int zhihu_album_divider=0x7f060391;
        public static int zhihu_album_dropdown_count_text=0x7f060392;
        public static int zhihu_album_dropdown_thumbnail_placeholder=0x7f060393;
        public static int zhihu_album_dropdown_title_text=0x7f060394;
        public static int zhihu_album_empty_view=0x7f060395;
        public static int zhihu_album_popup_bg=0x7f060396;
        public static int zhihu_album_selected_bg=0x7f060397;
        public static int zhihu_bottom_toolbar_apply=0x7f060398;
        public static int zhihu_bottom_toolbar_apply_text=0x7f060399;
        public static int zhihu_bottom_toolbar_apply_text_disable=0x7f06039a;
        public static int zhihu_bottom_toolbar_bg=0x7f06039b;
        public static int zhihu_bottom_toolbar_preview=0x7f06039c;
        public static int zhihu_bottom_toolbar_preview_text=0x7f06039d;
        public static int zhihu_bottom_toolbar_preview_text_disable=0x7f06039e;
        public static int zhihu_capture=0x7f06039f;
        public static int zhihu_check_original_radio_disable=0x7f0603a0;
        public static int zhihu_item_checkCircle_backgroundColor=0x7f0603a1;
        public static int zhihu_item_checkCircle_borderColor=0x7f0603a2;
        public static int zhihu_item_placeholder=0x7f0603a3;
        public static int zhihu_page_bg=0x7f0603a4;
        public static int zhihu_preview_bottom_toolbar_apply=0x7f0603a5;
        public static int zhihu_preview_bottom_toolbar_apply_text=0x7f0603a6;
        public static int zhihu_preview_bottom_toolbar_apply_text_disable=0x7f0603a7;
        public static int zhihu_preview_bottom_toolbar_back_text=0x7f0603a8;
        public static int zhihu_primary=0x7f0603a9;
        public static int zhihu_primary_dark=0x7f0603aa;

        private color() {}
    }
    public static final class dimen {
        public static int album_item_height=0x7f070052;
        public static int media_grid_size=0x7f070210;
        public static int media_grid_spacing=0x7f070211;

        private dimen() {}
    }
    public static final class drawable {
        public static int ic_arrow_drop_down_white_24dp=0x7f0801ac;
        public static int ic_camera=0x7f0801b5;
        public static int ic_check_white_18dp=0x7f0801bb;
        public static int ic_cross=0x7f0801c2;
        public static int ic_empty_dracula=0x7f0801d3;
        public static int ic_empty_zhihu=0x7f0801d4;
        public static int ic_flash_auto=0x7f0801da;
        public static int ic_flash_off=0x7f0801db;
        public static int ic_flash_on=0x7f0801dc;
        public static int ic_gif=0x7f0801df;
        public static int ic_photo=0x7f0802be;
        public static int ic_photo_camera_white_24dp=0x7f0802c0;
        public static int ic_play_circle_outline_white_48dp=0x7f0802c1;
        public static int ic_preview_radio_off=0x7f0802c4;
        public static int ic_preview_radio_on=0x7f0802c5;

        private drawable() {}
    }
    public static final class id {
        public static int album_cover=0x7f0a0078;
        public static int album_media_count=0x7f0a0079;
        public static int album_name=0x7f0a007a;
        public static int bottom_toolbar=0x7f0a00c2;
        public static int button_apply=0x7f0a00df;
        public static int button_back=0x7f0a00e0;
        public static int button_preview=0x7f0a00e8;
        public static int capture_layout=0x7f0a00f9;
        public static int check_view=0x7f0a0121;
        public static int container=0x7f0a019c;
        public static int empty_view=0x7f0a0222;
        public static int empty_view_content=0x7f0a0224;
        public static int fouce_view=0x7f0a02c3;
        public static int gif=0x7f0a02cf;
        public static int hint=0x7f0a02f1;
        public static int image_flash=0x7f0a0316;
        public static int image_photo=0x7f0a0318;
        public static int image_switch=0x7f0a031b;
        public static int image_view=0x7f0a031c;
        public static int jcameraview=0x7f0a03c6;
        public static int listView=0x7f0a0403;
        public static int media_thumbnail=0x7f0a0477;
        public static int original=0x7f0a054d;
        public static int originalLayout=0x7f0a054e;
        public static int pager=0x7f0a0557;
        public static int popupContainer=0x7f0a05a6;
        public static int recyclerview=0x7f0a05f5;
        public static int root=0x7f0a0677;
        public static int selected_album=0x7f0a06bb;
        public static int size=0x7f0a06d3;
        public static int toolbar=0x7f0a0773;
        public static int top_toolbar=0x7f0a0780;
        public static int video_duration=0x7f0a093d;
        public static int video_play_button=0x7f0a093f;
        public static int video_preview=0x7f0a0941;

        private id() {}
    }
    public static final class layout {
        public static int activity_camera=0x7f0d003f;
        public static int activity_matisse=0x7f0d005c;
        public static int activity_media_preview=0x7f0d005d;
        public static int album_list_item=0x7f0d00a1;
        public static int camera_view=0x7f0d00a6;
        public static int fragment_media_selection=0x7f0d00de;
        public static int fragment_preview_item=0x7f0d00e1;
        public static int media_grid_content=0x7f0d0122;
        public static int media_grid_item=0x7f0d0123;
        public static int photo_capture_item=0x7f0d0174;
        public static int popup_album=0x7f0d0176;

        private layout() {}
    }
    public static final class string {
        public static int album_name_all=0x7f120029;
        public static int button_apply=0x7f120043;
        public static int button_apply_default=0x7f120044;
        public static int button_back=0x7f120045;
        public static int button_ok=0x7f120046;
        public static int button_original=0x7f120047;
        public static int button_preview=0x7f120048;
        public static int button_sure=0x7f120049;
        public static int button_sure_default=0x7f12004a;
        public static int empty_text=0x7f1200b9;
        public static int error_file_type=0x7f1200bb;
        public static int error_no_video_activity=0x7f1200bd;
        public static int error_over_count=0x7f1200be;
        public static int error_over_count_default=0x7f1200bf;
        public static int error_over_original_count=0x7f1200c0;
        public static int error_over_original_size=0x7f1200c1;
        public static int error_over_quality=0x7f1200c2;
        public static int error_type_conflict=0x7f1200c3;
        public static int error_under_quality=0x7f1200c4;
        public static int photo_grid_capture=0x7f120231;

        private string() {}
    }
    public static final class style {
        public static int Matisse_Dracula=0x7f130171;
        public static int Matisse_Zhihu=0x7f130172;
        public static int Toolbar_Dracula=0x7f130354;
        public static int Toolbar_Zhihu=0x7f130356;

        private style() {}
    }
    public static final class styleable {
        public static int[] JCameraView={
            0x7f0401d4, 0x7f040264, 0x7f040265, 0x7f040267,
            0x7f040268, 0x7f040269
        };
        public static int JCameraView_duration_max=0;
        public static int JCameraView_iconLeft=1;
        public static int JCameraView_iconMargin=2;
        public static int JCameraView_iconRight=3;
        public static int JCameraView_iconSize=4;
        public static int JCameraView_iconSrc=5;

        private styleable() {}
    }
}
