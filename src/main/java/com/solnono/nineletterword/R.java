package com.solnono.nineletterword;

public final class R {
    private R() {
    }

    public static final class array {
        public static int dict_a = 2130903040;
        public static int dict_b = 2130903041;
        public static int dict_c = 2130903042;
        public static int dict_d = 2130903043;
        public static int dict_e = 2130903044;
        public static int dict_f = 2130903045;
        public static int dict_g = 2130903046;
        public static int dict_h = 2130903047;
        public static int dict_i = 2130903048;
        public static int dict_j = 2130903049;
        public static int dict_k = 2130903050;
        public static int dict_l = 2130903051;
        public static int dict_m = 2130903052;
        public static int dict_n = 2130903053;
        public static int dict_o = 2130903054;
        public static int dict_p = 2130903055;
        public static int dict_q = 2130903056;
        public static int dict_r = 2130903057;
        public static int dict_s = 2130903058;
        public static int dict_t = 2130903059;
        public static int dict_u = 2130903060;
        public static int dict_v = 2130903061;
        public static int dict_w = 2130903062;
        public static int dict_x = 2130903063;
        public static int dict_y = 2130903064;
        public static int dict_z = 2130903065;
        public static int nineletterwords_array = 2130903066;
        public static int pref_autosubmit = 2130903067;
        public static int pref_autosubmit_vals = 2130903068;

        private array() {
        }
    }

    public static final class color {
        public static int accent = 2131099673;
        public static int black = 2131099682;
        public static int ic_launcher_background = 2131099745;
        public static int primary = 2131100372;
        public static int primary_variant = 2131100381;
        public static int secondary = 2131100384;
        public static int solve_highlight = 2131100389;
        public static int white = 2131100398;
        public static int word_highlight = 2131100399;

        private color() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131165328;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int border_bg = 2131230841;
        public static int border_bg_primary = 2131230842;
        public static int checklist = 2131230851;
        public static int clear = 2131230852;
        public static int delete = 2131230853;
        public static int grid = 2131230859;
        public static int ic_launcher_background = 2131230871;
        public static int ic_launcher_foreground = 2131230872;
        public static int load_new = 2131230881;
        public static int percent = 2131230953;
        public static int recycler_background = 2131230955;
        public static int save = 2131230956;
        public static int undo = 2131230960;

        private drawable() {
        }
    }

    public static final class id {
        public static int BottomC_Btn = 2131296259;
        public static int BottomC_Text = 2131296260;
        public static int BottomC_TextView = 2131296261;
        public static int BottomL_Btn = 2131296262;
        public static int BottomL_Text = 2131296263;
        public static int BottomL_TextView = 2131296264;
        public static int BottomR_Btn = 2131296265;
        public static int BottomR_Text = 2131296266;
        public static int BottomR_TextView = 2131296267;
        public static int Clear_Btn = 2131296269;
        public static int Delete_Check = 2131296270;
        public static int Excellent_Text = 2131296271;
        public static int Excellent_TextView = 2131296272;
        public static int Good_Text = 2131296274;
        public static int Good_TextView = 2131296275;
        public static int GuessList_Recyc = 2131296276;
        public static int Guess_Btn = 2131296277;
        public static int Guess_Text = 2131296278;
        public static int MidC_Btn = 2131296280;
        public static int MidC_Text = 2131296281;
        public static int MidC_TextView = 2131296282;
        public static int MidL_Btn = 2131296283;
        public static int MidL_Text = 2131296284;
        public static int MidL_TextView = 2131296285;
        public static int MidR_Btn = 2131296286;
        public static int MidR_Text = 2131296287;
        public static int MidR_TextView = 2131296288;
        public static int SaveCurrentGame_Btn = 2131296295;
        public static int SaveLoad_Recyc = 2131296296;
        public static int SaveName_TextView = 2131296297;
        public static int Target_Prog = 2131296300;
        public static int Target_Switch = 2131296301;
        public static int TopC_Btn = 2131296302;
        public static int TopC_Text = 2131296303;
        public static int TopC_TextView = 2131296304;
        public static int TopL_Btn = 2131296305;
        public static int TopL_Text = 2131296306;
        public static int TopL_TextView = 2131296307;
        public static int TopR_Btn = 2131296308;
        public static int TopR_Text = 2131296309;
        public static int TopR_TextView = 2131296310;
        public static int VeryGood_Text = 2131296311;
        public static int VeryGood_TextView = 2131296312;
        public static int WordCount_TextView = 2131296313;
        public static int action_about = 2131296351;
        public static int action_custom_game = 2131296361;
        public static int action_delete_save = 2131296362;
        public static int action_new_game = 2131296370;
        public static int action_options = 2131296371;
        public static int action_save_load = 2131296372;
        public static int action_set_target = 2131296373;
        public static int action_solve = 2131296374;
        public static int content = 2131296434;
        public static int controlsConstraint = 2131296438;
        public static int coordinatorLayout = 2131296440;
        public static int defLoading_TextView = 2131296452;
        public static int def_ScrollView = 2131296453;
        public static int def_TextView = 2131296454;
        public static int def_WebView = 2131296455;
        public static int fab = 2131296496;
        public static int flow = 2131296510;
        public static int flowConstraint = 2131296511;
        public static int gridConstraint = 2131296521;
        public static int instr_TextView = 2131296542;
        public static int loadCustom_TextView = 2131296559;
        public static int rvRow = 2131296680;
        public static int saveLoadAppBar = 2131296681;
        public static int saveLoadToolbar = 2131296682;
        public static int settings = 2131296722;
        public static int solveCount_TextView = 2131296739;
        public static int targetCount_TextView = 2131296780;
        public static int target_TextView = 2131296781;
        public static int toolbar = 2131296803;
        public static int wordCount_TextView = 2131296833;
        public static int wordsGuessed_TextView = 2131296834;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int activity_save_load = 2131492893;
        public static int content_main = 2131492894;
        public static int dialog_definition = 2131492911;
        public static int dialog_load_custom = 2131492912;
        public static int dialog_target = 2131492913;
        public static int recycler_row = 2131492989;
        public static int recycler_save_load_row = 2131492990;
        public static int settings_activity = 2131492994;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131623936;
        public static int menu_save_load = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class string {
        public static int about_dialog = 2131820571;
        public static int about_text = 2131820572;
        public static int action_about = 2131820573;
        public static int action_custom_game = 2131820574;
        public static int action_delete_save = 2131820575;
        public static int action_instr = 2131820576;
        public static int action_new_game = 2131820577;
        public static int action_options = 2131820578;
        public static int action_save_load = 2131820579;
        public static int action_set_target = 2131820580;
        public static int action_solve = 2131820581;
        public static int action_sort_words = 2131820582;
        public static int app_name = 2131820584;
        public static int app_url = 2131820585;
        public static int app_ver = 2131820586;
        public static int autosave_summary_off = 2131820588;
        public static int autosave_summary_on = 2131820589;
        public static int autosave_title = 2131820590;
        public static int autosubmit_summary = 2131820591;
        public static int autosubmit_title = 2131820592;
        public static int copyright_text = 2131820611;
        public static int definition_error = 2131820612;
        public static int definition_loading = 2131820613;
        public static int definition_network_error = 2131820614;
        public static int definition_not_found = 2131820615;
        public static int delete_confirm = 2131820616;
        public static int delete_error = 2131820617;
        public static int delete_success = 2131820618;
        public static int delete_word_confirm = 2131820619;
        public static int dict_summary_off = 2131820621;
        public static int dict_summary_on = 2131820622;
        public static int dict_title = 2131820623;
        public static int game_instructions = 2131820630;
        public static int gameplay_header = 2131820631;
        public static int generation_options_header = 2131820632;
        public static int guess_btn = 2131820633;
        public static int guess_text = 2131820634;
        public static int hard_letters_title = 2131820635;
        public static int hard_summary_off = 2131820636;
        public static int hard_summary_on = 2131820637;
        public static int highlight_title = 2131820639;
        public static int instr_title = 2131820641;
        public static int interface_header = 2131820642;
        public static int licence_wordnik = 2131820644;
        public static int load_confirm = 2131820645;
        public static int load_custom_confirm = 2131820646;
        public static int load_custom_dialog_text = 2131820647;
        public static int load_custom_dialog_title = 2131820648;
        public static int load_custom_generate = 2131820649;
        public static int load_error = 2131820650;
        public static int max_occurrence_title = 2131820688;
        public static int max_vowels_title = 2131820689;
        public static int min_vowels_title = 2131820690;
        public static int new_puzzle_confirm = 2131820755;
        public static int placeholder = 2131820762;
        public static int random_gen_title = 2131820764;
        public static int random_summary_off = 2131820765;
        public static int random_summary_on = 2131820766;
        public static int rating_message = 2131820767;
        public static int rating_text = 2131820768;
        public static int save_error = 2131820769;
        public static int save_game_btn = 2131820770;
        public static int save_list_count = 2131820771;
        public static int save_list_error = 2131820772;
        public static int save_success = 2131820773;
        public static int solve_confirm = 2131820780;
        public static int sort_summary_off = 2131820781;
        public static int sort_summary_on = 2131820782;
        public static int sort_title = 2131820783;
        public static int status_text = 2131820785;
        public static int target_ask = 2131820787;
        public static int target_dialog_text = 2131820788;
        public static int target_dialog_title = 2131820789;
        public static int target_excellent = 2131820790;
        public static int target_good = 2131820791;
        public static int target_reached = 2131820792;
        public static int target_switch = 2131820793;
        public static int target_verygood = 2131820794;
        public static int target_warning = 2131820795;
        public static int title_activity_save_load = 2131820796;
        public static int title_activity_settings = 2131820797;
        public static int title_contextual_save_load = 2131820798;
        public static int undo_message = 2131820799;
        public static int word_already_found = 2131820802;
        public static int word_impossible = 2131820803;
        public static int word_invalid = 2131820804;
        public static int word_length = 2131820805;
        public static int word_middle_letter = 2131820806;
        public static int word_nineletter_found = 2131820807;
        public static int word_nineletter_missed = 2131820808;
        public static int word_nineletter_none = 2131820809;
        public static int wordcheck_summary_off = 2131820810;
        public static int wordcheck_summary_on = 2131820811;
        public static int wordcheck_title = 2131820812;
        public static int words_guessed = 2131820813;
        public static int zero = 2131820814;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_NineLetterWord = 2131886194;
        public static int Custom_Button_Letter = 2131886366;
        public static int Theme_NineLetterWord = 2131886730;
        public static int Toolbar = 2131886842;
        public static int snackbar_action = 2131887217;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int root_preferences = 2132017154;

        private xml() {
        }
    }
}
