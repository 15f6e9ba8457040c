package in.nornemex.psychropaintcalculator;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int bottom_animation = 2130771980;
        public static final int top_animation = 2130772013;

        private anim() {
        }
    }

    public static final class color {
        public static final int about_header = 2131034137;
        public static final int about_text = 2131034138;
        public static final int black = 2131034147;
        public static final int card_bg1 = 2131034158;
        public static final int card_bg2 = 2131034159;
        public static final int card_bg3 = 2131034160;
        public static final int card_bg4 = 2131034161;
        public static final int card_bg5 = 2131034162;
        public static final int card_bg6 = 2131034163;
        public static final int card_bg7 = 2131034164;
        public static final int card_bg8 = 2131034165;
        public static final int card_bg9 = 2131034166;
        public static final int gradient_bg1 = 2131034217;
        public static final int gradient_bg2 = 2131034218;
        public static final int gradient_bg3 = 2131034219;
        public static final int grey = 2131034220;
        public static final int header_bg = 2131034221;
        public static final int paint_bg = 2131034880;
        public static final int paint_header = 2131034881;
        public static final int paint_text = 2131034882;
        public static final int primary_200 = 2131034883;
        public static final int primary_500 = 2131034884;
        public static final int primary_700 = 2131034885;
        public static final int psychro_bg = 2131034894;
        public static final int psychro_header = 2131034895;
        public static final int psychro_text = 2131034896;
        public static final int purple_200 = 2131034897;
        public static final int purple_500 = 2131034898;
        public static final int purple_700 = 2131034899;
        public static final int secondary_200 = 2131034902;
        public static final int secondary_700 = 2131034903;
        public static final int surface_header = 2131034908;
        public static final int surface_text = 2131034909;
        public static final int teal_200 = 2131034916;
        public static final int teal_700 = 2131034917;
        public static final int transparent = 2131034920;
        public static final int white = 2131034921;
        public static final int white20 = 2131034922;

        private color() {
        }
    }

    public static final class drawable {
        public static final int about_bg = 2131165303;
        public static final int area_bg = 2131165304;
        public static final int bg = 2131165307;
        public static final int calculate_24px = 2131165316;
        public static final int card = 2131165317;
        public static final int card_bg = 2131165318;
        public static final int centigrade = 2131165319;
        public static final int ci = 2131165320;
        public static final int corner_radius_line_black = 2131165321;
        public static final int corner_radius_line_grey = 2131165322;
        public static final int cruise = 2131165323;
        public static final int gradient_bg = 2131165329;
        public static final int gradient_bg_1 = 2131165330;
        public static final int gradient_bg_2 = 2131165331;
        public static final int home_24px = 2131165332;
        public static final int ic_action_calculator = 2131165333;
        public static final int ic_action_home = 2131165334;
        public static final int ic_launcher_foreground = 2131165345;
        public static final int information = 2131165355;
        public static final int paint_bg = 2131165428;
        public static final int paint_bucket = 2131165429;
        public static final int white_bg = 2131165433;

        private drawable() {
        }
    }

    public static final class font {
        public static final int abel = 2131230720;
        public static final int centaur = 2131230721;
        public static final int roboto = 2131230722;
        public static final int titillium = 2131230723;

        private font() {
        }
    }

    public static final class id {
        public static final int altInputLayout = 2131296331;
        public static final int altOut = 2131296332;
        public static final int altText = 2131296333;
        public static final int altUnit = 2131296334;
        public static final int apOut = 2131296340;
        public static final int apUnit = 2131296341;
        public static final int areaInputLayout = 2131296343;
        public static final int areaText = 2131296344;
        public static final int bInputLayout = 2131296351;
        public static final int bText = 2131296352;
        public static final int bootTopButton = 2131296359;
        public static final int bootTopOut = 2131296360;
        public static final int bottomButton = 2131296362;
        public static final int bottomOut = 2131296363;
        public static final int bottomTitle = 2131296364;
        public static final int british_button = 2131296369;
        public static final int calculateButton = 2131296372;
        public static final int calculateButton1 = 2131296373;
        public static final int cardViewAP = 2131296376;
        public static final int cardViewAbout = 2131296377;
        public static final int cardViewAlt = 2131296378;
        public static final int cardViewCost = 2131296379;
        public static final int cardViewDew = 2131296380;
        public static final int cardViewDry = 2131296381;
        public static final int cardViewEnt = 2131296382;
        public static final int cardViewHR = 2131296383;
        public static final int cardViewLoss = 2131296384;
        public static final int cardViewPV = 2131296385;
        public static final int cardViewPaint = 2131296386;
        public static final int cardViewRH = 2131296387;
        public static final int cardViewSV = 2131296388;
        public static final int cardViewSVP = 2131296389;
        public static final int cardViewSpread = 2131296390;
        public static final int cardViewTemp = 2131296391;
        public static final int cardViewVessel = 2131296392;
        public static final int cardViewWet = 2131296393;
        public static final int costOut = 2131296423;
        public static final int costUnit = 2131296424;
        public static final int dInputLayout = 2131296431;
        public static final int dText = 2131296432;
        public static final int dataButton = 2131296433;
        public static final int dataText = 2131296434;
        public static final int dbText = 2131296436;
        public static final int dewOut = 2131296448;
        public static final int dewUnit = 2131296449;
        public static final int dew_button = 2131296450;
        public static final int dftText = 2131296451;
        public static final int dft_button = 2131296452;
        public static final int dot_line = 2131296461;
        public static final int dpInputLayout = 2131296462;
        public static final int dpText = 2131296463;
        public static final int dryBulbInputLayout = 2131296473;
        public static final int dryFilmInputLayout = 2131296474;
        public static final int dryOut = 2131296475;
        public static final int dryUnit = 2131296476;
        public static final int entOut = 2131296488;
        public static final int entUnit = 2131296489;
        public static final int hbInputLayout = 2131296521;
        public static final int hbText = 2131296522;
        public static final int header = 2131296523;
        public static final int headerLayout = 2131296524;
        public static final int homeButton = 2131296530;
        public static final int hrOut = 2131296533;
        public static final int hrUnit = 2131296534;
        public static final int htInputLayout = 2131296535;
        public static final int htText = 2131296536;
        public static final int imageView = 2131296543;
        public static final int inputPanel = 2131296548;
        public static final int inputPanelMain = 2131296549;
        public static final int inputPanelPrice = 2131296550;
        public static final int l10_button = 2131296557;
        public static final int l20_button = 2131296558;
        public static final int l30_button = 2131296559;
        public static final int l40_button = 2131296560;
        public static final int l50_button = 2131296561;
        public static final int linearLayoutData = 2131296570;
        public static final int linearLayoutUnits = 2131296571;
        public static final int loaInputLayout = 2131296574;
        public static final int loaText = 2131296575;
        public static final int lossButton = 2131296576;
        public static final int lossOut = 2131296577;
        public static final int lossUnit = 2131296578;
        public static final int lppInputLayout = 2131296579;
        public static final int lppText = 2131296580;
        public static final int metric_button = 2131296608;
        public static final int n1_button = 2131296642;
        public static final int n2_button = 2131296643;
        public static final int n3_button = 2131296644;
        public static final int nButton = 2131296645;
        public static final int pInputLayout = 2131296684;
        public static final int p_dropdown_items = 2131296685;
        public static final int pages_title = 2131296687;
        public static final int paintOut = 2131296688;
        public static final int paintUnit = 2131296689;
        public static final int priceInputLayout = 2131296704;
        public static final int priceText = 2131296705;
        public static final int pvOut = 2131296708;
        public static final int pvUnit = 2131296709;
        public static final int relativeLayout = 2131296713;
        public static final int relativeLayout1 = 2131296714;
        public static final int relativeLayout2 = 2131296715;
        public static final int relativeLayout3 = 2131296716;
        public static final int relativeLayout4 = 2131296717;
        public static final int relativeLayout5 = 2131296718;
        public static final int requiredText = 2131296720;
        public static final int requiredText1 = 2131296721;
        public static final int requiredText2 = 2131296722;
        public static final int requiredText3 = 2131296723;
        public static final int rhInputLayout = 2131296725;
        public static final int rhOut = 2131296726;
        public static final int rhText = 2131296727;
        public static final int rhUnit = 2131296728;
        public static final int rh_button = 2131296729;
        public static final int spreadOut = 2131296779;
        public static final int spreadUnit = 2131296780;
        public static final int svOut = 2131296799;
        public static final int svUnit = 2131296800;
        public static final int svpOut = 2131296801;
        public static final int svpUnit = 2131296802;
        public static final int textView = 2131296824;
        public static final int textView2 = 2131296825;
        public static final int topSideButton = 2131296842;
        public static final int topSideOut = 2131296843;
        public static final int unitButton = 2131296858;
        public static final int unitText = 2131296859;
        public static final int volumeSolidLayout = 2131296872;
        public static final int vsOut = 2131296873;
        public static final int vsText = 2131296874;
        public static final int vsUnit = 2131296875;
        public static final int vs_button = 2131296876;
        public static final int wbText = 2131296877;
        public static final int wdButton = 2131296878;
        public static final int wdOut = 2131296879;
        public static final int wetBulbInputLayout = 2131296881;
        public static final int wetFilmInputLayout = 2131296882;
        public static final int wetOut = 2131296883;
        public static final int wetUnit = 2131296884;
        public static final int wet_button = 2131296885;
        public static final int wftText = 2131296886;
        public static final int wft_button = 2131296887;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131492892;
        public static final int activity_area = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_paint = 2131492895;
        public static final int activity_paint_calc = 2131492896;
        public static final int activity_splash_screen = 2131492897;
        public static final int dropdown_item = 2131492914;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_114 = 2131623937;
        public static final int ic_launcher_512 = 2131623938;
        public static final int ic_launcher_background = 2131623939;
        public static final int ic_launcher_round = 2131623940;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int develop = 2131755055;

        private string() {
        }
    }

    public static final class style {
        public static final int TextBox = 2131821067;
        public static final int Theme_PaintCalculator = 2131821173;
        public static final int Theme_PsychroPaintCalculator = 2131821174;
        public static final int Theme_SurfaceCalculator = 2131821175;
        public static final int Widget_App_ButtonGroup = 2131821291;
        public static final int Widget_App_Button_OutlinedButton_IconOnly = 2131821290;
        public static final int Widget_App_TextInputLayout1 = 2131821293;
        public static final int Widget_App_TextInputLayout_DropdownMenu = 2131821292;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
