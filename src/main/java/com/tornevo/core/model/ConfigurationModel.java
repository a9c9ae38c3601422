/*
 * Holds the app's configuration as plain fields that Gson fills by reflection. The top level
 * carries the basic settings, the home tiles and the social links, and the nested Basic class
 * carries each basic setting as its own String field. There are no setters or constructors, so the
 * values are fixed once Gson has built the object, and each getter returns its field as stored.
 * With no @SerializedName annotations, Gson's default naming matches each field to the JSON key of
 * the same name and case, so renaming a field stops that key from loading. A key that is absent
 * from the JSON leaves its field null.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * The app's configuration, as the server answers it at GET configuration; the settings file
 * res/raw/app_settings.json has the same shape. Mapped by Gson.
 */
public class ConfigurationModel {

    /**
     * Filled from the JSON object "basic". It stays null when the configuration has no such
     * object, so callers must check getBasic() for null before reading any setting.
     */
    private Basic basic;
    private TilesModel tiles;
    /**
     * Filled from the JSON array "socialLinks" in array order. It is null when the key is absent
     * and an empty list when the array is empty.
     */
    private List<SocialLinksModel> socialLinks;

    public Basic getBasic() {
        return basic;
    }

    /** The home tiles; null when the configuration carries none. */
    public TilesModel getTiles() {
        return tiles;
    }

    /**
     * Returns the field itself, so changes made through the returned list show in this
     * configuration for every later caller.
     */
    public List<SocialLinksModel> getSocialLinks() {
        return socialLinks;
    }

    /** The basic settings, all Strings as the server sends them; a flag is on when it is "1". */
    public static class Basic {
        /**
         * Each field below maps to the JSON key spelled exactly like it, capitals and underscores
         * included. A key sent in lower case, for example "card_type_slider", therefore leaves the
         * field null.
         */
        private String CARD_TYPE_SLIDER;
        private String SHOW_TESTIMONIALS;
        private String HELPLINE_IN_HOME;
        private String HIDE_SLIDER;
        private String INFO_IN_HOME;
        private String POWERED_BY_IN_HOME;
        private String SHOW_SOCIALS_IN_HOME;
        /**
         * Kept as the String the server sends. A caller that needs a number must parse it and must
         * handle null when the key is missing.
         */
        private String SLIDER_DELAY;
        private String SLIDER_RUNNING_TEXT;
        /**
         * Like every field here, this is only a String, and nothing in this class says which
         * values it may take.
         */
        private String TESTIMONIAL_DISPLAY;
        private String SHOW_NEW_TESTIMONIAL_UI;
        private String APP_CATEGORY_IN_HOME;
        private String FEATURED_FOLDER_COURSES_IN_HOME;
        private String SHOW_EMBED_IN_HOME;
        private String FEATURED_NORMAL_COURSES_IN_HOME;
        private String SHOW_UNPURCHASED_COURSES;
        private String HORIZONTAL_FEATURED_FOLDER_COURSE_OLD_UI;
        private String HORIZONTAL_FOLDER_FILTER_ONE_UI;
        private String CATEGORIZED_FOLDER_UI;
        private String NEW_UI_IN_FOLDER_COURSES;
        private String COMPACT_FOLDER_COURSE;
        private String FOLDER_FILTER_ONE_IN_HOME;
        private String FOLDER_FILTER_TWO_IN_HOME;
        private String FOLDER_FILTER_THREE_IN_HOME;
        private String FOLDER_FILTER_FOUR_IN_HOME;
        /**
         * These are eight filter keys, ONE to EIGHT, and each is its own JSON key. A ninth would
         * need its own field and getter, because nothing here reads them as a list.
         */
        private String FOLDER_COURSES_FILTER_ONE_KEY;
        private String FOLDER_COURSES_FILTER_TWO_KEY;
        private String FOLDER_COURSES_FILTER_THREE_KEY;
        private String FOLDER_COURSES_FILTER_FOUR_KEY;
        private String FOLDER_COURSES_FILTER_FIVE_KEY;
        private String FOLDER_COURSES_FILTER_SIX_KEY;
        private String FOLDER_COURSES_FILTER_SEVEN_KEY;
        private String FOLDER_COURSES_FILTER_EIGHT_KEY;
        /**
         * This folder series mirrors the one above, again ONE to EIGHT, and each key is matched by
         * its own name.
         */
        private String FOLDER_COURSES_FILTER_FOLDER_ONE_KEY;
        private String FOLDER_COURSES_FILTER_FOLDER_TWO_KEY;
        private String FOLDER_COURSES_FILTER_FOLDER_THREE_KEY;
        private String FOLDER_COURSES_FILTER_FOLDER_FOUR_KEY;
        private String FOLDER_COURSES_FILTER_FOLDER_FIVE_KEY;
        private String FOLDER_COURSES_FILTER_FOLDER_SIX_KEY;
        private String FOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY;
        private String FOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY;
        /**
         * Four paid course filters, ONE to FOUR, each a separate key matched by name.
         */
        private String PAID_COURSES_FILTER_ONE;
        private String PAID_COURSES_FILTER_TWO;
        private String PAID_COURSES_FILTER_THREE;
        private String PAID_COURSES_FILTER_FOUR;
        /**
         * The four MAIN_TILE_ settings here have a matching SECONDARY_MAIN_TILE_ set just after
         * them, field for field. A setting added to one set has no counterpart in the other unless
         * it is added there too.
         */
        private String MAIN_TILE_IN_HOME;
        private String MAIN_TILE_ACTIVITY;
        private String MAIN_TILE_FILTER_KEY;
        private String MAIN_TILE_STYLE;
        private String SECONDARY_MAIN_TILE_IN_HOME;
        private String SECONDARY_MAIN_TILE_ACTIVITY;
        private String SECONDARY_MAIN_TILE_FILTER_KEY;
        private String SECONDARY_MAIN_TILE_STYLE;
        /**
         * This link and the next one are stored exactly as received, with no format check in this
         * class.
         */
        private String FOOTER_LINK;
        private String SECONDARY_BOTTOM_LEFT_BAR_BACKGROUND_LINK;
        /**
         * The OPEN_..._FROM_MAIN_TILE keys are separate Strings and nothing in this class ranks
         * them. A caller that checks several of them decides which one wins when more than one is
         * "1".
         */
        private String OPEN_BLOG_FROM_MAIN_TILE;
        private String OPEN_SHORTS_FROM_MAIN_TILE;
        private String OPEN_FEEDS_FROM_MAIN_TILE;
        private String OPEN_COUNSELLING_FROM_MAIN_TILE;
        private String OPEN_QUIZ_SERIES_FROM_MAIN_TILE;
        private String OPEN_SAVED_TEST_FROM_MAIN_TILE;
        private String OPEN_SUPER_TEST;
        /**
         * The key is matched letter for letter, so this field keeps the spelling SECONDRY, unlike
         * the SECONDARY fields beside it. Changing the spelling here stops that key from loading.
         */
        private String OPEN_SHORTS_FROM_SECONDRY_TILE;
        private String OPEN_FEEDS_FROM_SECONDARY_MAIN_TILE;
        private String OPEN_LIVE_CLASS_FROM_SECONDARY_TILE;
        private String TEST_PASS_TILE_AFTER_PURCHASE;
        private String TEST_PASS_SUBSCRIPTION_ENABLED;
        private String TEST_SERIES_IN_HOME;
        private String INFO1_AS_WELCOME_TITLE;
        private String SHOW_QUICK_LINKS_IN_HOME;
        private String OPEN_QUICK_LINKS_IN_EXTERNAL;
        private String OPEN_WEB_VIEW_LINK_EXTERNALLY;
        private String STYLED_COURSE_SCREEN;
        /**
         * This is an app-wide switch. Each CourseModel also carries its own isAadharMandatory
         * value, and this class does not combine the two.
         */
        private String AADHAAR_REQUIRED;
        private String PURCHASE_DISABLED;
        private String NEW_UI_IN_HOME;

        /**
         * The getters hand back the raw String. Test a flag with "1".equals(value), which is false
         * for null, rather than with ==, which compares String identity and can miss an equal
         * value that Gson created.
         */
        public String getCARD_TYPE_SLIDER() {
            return CARD_TYPE_SLIDER;
        }

        public String getSHOW_TESTIMONIALS() {
            return SHOW_TESTIMONIALS;
        }

        public String getHELPLINE_IN_HOME() {
            return HELPLINE_IN_HOME;
        }

        public String getHIDE_SLIDER() {
            return HIDE_SLIDER;
        }

        public String getINFO_IN_HOME() {
            return INFO_IN_HOME;
        }

        public String getPOWERED_BY_IN_HOME() {
            return POWERED_BY_IN_HOME;
        }

        public String getSHOW_SOCIALS_IN_HOME() {
            return SHOW_SOCIALS_IN_HOME;
        }

        /**
         * Integer.parseInt on this value throws NumberFormatException when it is null, empty or
         * not all digits, for example "2.5", so callers must check it first or catch the
         * exception.
         */
        public String getSLIDER_DELAY() {
            return SLIDER_DELAY;
        }

        public String getSLIDER_RUNNING_TEXT() {
            return SLIDER_RUNNING_TEXT;
        }

        public String getTESTIMONIAL_DISPLAY() {
            return TESTIMONIAL_DISPLAY;
        }

        public String getSHOW_NEW_TESTIMONIAL_UI() {
            return SHOW_NEW_TESTIMONIAL_UI;
        }

        public String getAPP_CATEGORY_IN_HOME() {
            return APP_CATEGORY_IN_HOME;
        }

        public String getFEATURED_FOLDER_COURSES_IN_HOME() {
            return FEATURED_FOLDER_COURSES_IN_HOME;
        }

        public String getSHOW_EMBED_IN_HOME() {
            return SHOW_EMBED_IN_HOME;
        }

        public String getFEATURED_NORMAL_COURSES_IN_HOME() {
            return FEATURED_NORMAL_COURSES_IN_HOME;
        }

        public String getSHOW_UNPURCHASED_COURSES() {
            return SHOW_UNPURCHASED_COURSES;
        }

        public String getHORIZONTAL_FEATURED_FOLDER_COURSE_OLD_UI() {
            return HORIZONTAL_FEATURED_FOLDER_COURSE_OLD_UI;
        }

        public String getHORIZONTAL_FOLDER_FILTER_ONE_UI() {
            return HORIZONTAL_FOLDER_FILTER_ONE_UI;
        }

        public String getCATEGORIZED_FOLDER_UI() {
            return CATEGORIZED_FOLDER_UI;
        }

        public String getNEW_UI_IN_FOLDER_COURSES() {
            return NEW_UI_IN_FOLDER_COURSES;
        }

        public String getCOMPACT_FOLDER_COURSE() {
            return COMPACT_FOLDER_COURSE;
        }

        public String getFOLDER_FILTER_ONE_IN_HOME() {
            return FOLDER_FILTER_ONE_IN_HOME;
        }

        public String getFOLDER_FILTER_TWO_IN_HOME() {
            return FOLDER_FILTER_TWO_IN_HOME;
        }

        public String getFOLDER_FILTER_THREE_IN_HOME() {
            return FOLDER_FILTER_THREE_IN_HOME;
        }

        public String getFOLDER_FILTER_FOUR_IN_HOME() {
            return FOLDER_FILTER_FOUR_IN_HOME;
        }

        public String getFOLDER_COURSES_FILTER_ONE_KEY() {
            return FOLDER_COURSES_FILTER_ONE_KEY;
        }

        public String getFOLDER_COURSES_FILTER_TWO_KEY() {
            return FOLDER_COURSES_FILTER_TWO_KEY;
        }

        public String getFOLDER_COURSES_FILTER_THREE_KEY() {
            return FOLDER_COURSES_FILTER_THREE_KEY;
        }

        public String getFOLDER_COURSES_FILTER_FOUR_KEY() {
            return FOLDER_COURSES_FILTER_FOUR_KEY;
        }

        public String getFOLDER_COURSES_FILTER_FIVE_KEY() {
            return FOLDER_COURSES_FILTER_FIVE_KEY;
        }

        public String getFOLDER_COURSES_FILTER_SIX_KEY() {
            return FOLDER_COURSES_FILTER_SIX_KEY;
        }

        public String getFOLDER_COURSES_FILTER_SEVEN_KEY() {
            return FOLDER_COURSES_FILTER_SEVEN_KEY;
        }

        public String getFOLDER_COURSES_FILTER_EIGHT_KEY() {
            return FOLDER_COURSES_FILTER_EIGHT_KEY;
        }

        public String getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY() {
            return FOLDER_COURSES_FILTER_FOLDER_ONE_KEY;
        }

        public String getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY() {
            return FOLDER_COURSES_FILTER_FOLDER_TWO_KEY;
        }

        public String getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY() {
            return FOLDER_COURSES_FILTER_FOLDER_THREE_KEY;
        }

        public String getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY() {
            return FOLDER_COURSES_FILTER_FOLDER_FOUR_KEY;
        }

        public String getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY() {
            return FOLDER_COURSES_FILTER_FOLDER_FIVE_KEY;
        }

        public String getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY() {
            return FOLDER_COURSES_FILTER_FOLDER_SIX_KEY;
        }

        public String getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY() {
            return FOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY;
        }

        public String getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY() {
            return FOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY;
        }

        public String getPAID_COURSES_FILTER_ONE() {
            return PAID_COURSES_FILTER_ONE;
        }

        public String getPAID_COURSES_FILTER_TWO() {
            return PAID_COURSES_FILTER_TWO;
        }

        public String getPAID_COURSES_FILTER_THREE() {
            return PAID_COURSES_FILTER_THREE;
        }

        public String getPAID_COURSES_FILTER_FOUR() {
            return PAID_COURSES_FILTER_FOUR;
        }

        public String getMAIN_TILE_IN_HOME() {
            return MAIN_TILE_IN_HOME;
        }

        public String getMAIN_TILE_ACTIVITY() {
            return MAIN_TILE_ACTIVITY;
        }

        public String getMAIN_TILE_FILTER_KEY() {
            return MAIN_TILE_FILTER_KEY;
        }

        public String getMAIN_TILE_STYLE() {
            return MAIN_TILE_STYLE;
        }

        public String getSECONDARY_MAIN_TILE_IN_HOME() {
            return SECONDARY_MAIN_TILE_IN_HOME;
        }

        public String getSECONDARY_MAIN_TILE_ACTIVITY() {
            return SECONDARY_MAIN_TILE_ACTIVITY;
        }

        public String getSECONDARY_MAIN_TILE_FILTER_KEY() {
            return SECONDARY_MAIN_TILE_FILTER_KEY;
        }

        public String getSECONDARY_MAIN_TILE_STYLE() {
            return SECONDARY_MAIN_TILE_STYLE;
        }

        public String getFOOTER_LINK() {
            return FOOTER_LINK;
        }

        public String getSECONDARY_BOTTOM_LEFT_BAR_BACKGROUND_LINK() {
            return SECONDARY_BOTTOM_LEFT_BAR_BACKGROUND_LINK;
        }

        public String getOPEN_BLOG_FROM_MAIN_TILE() {
            return OPEN_BLOG_FROM_MAIN_TILE;
        }

        public String getOPEN_SHORTS_FROM_MAIN_TILE() {
            return OPEN_SHORTS_FROM_MAIN_TILE;
        }

        public String getOPEN_FEEDS_FROM_MAIN_TILE() {
            return OPEN_FEEDS_FROM_MAIN_TILE;
        }

        public String getOPEN_COUNSELLING_FROM_MAIN_TILE() {
            return OPEN_COUNSELLING_FROM_MAIN_TILE;
        }

        public String getOPEN_QUIZ_SERIES_FROM_MAIN_TILE() {
            return OPEN_QUIZ_SERIES_FROM_MAIN_TILE;
        }

        public String getOPEN_SAVED_TEST_FROM_MAIN_TILE() {
            return OPEN_SAVED_TEST_FROM_MAIN_TILE;
        }

        public String getOPEN_SUPER_TEST() {
            return OPEN_SUPER_TEST;
        }

        /**
         * The getter name carries the field's SECONDRY spelling, so a search for SECONDARY will
         * not find it.
         */
        public String getOPEN_SHORTS_FROM_SECONDRY_TILE() {
            return OPEN_SHORTS_FROM_SECONDRY_TILE;
        }

        public String getOPEN_FEEDS_FROM_SECONDARY_MAIN_TILE() {
            return OPEN_FEEDS_FROM_SECONDARY_MAIN_TILE;
        }

        public String getOPEN_LIVE_CLASS_FROM_SECONDARY_TILE() {
            return OPEN_LIVE_CLASS_FROM_SECONDARY_TILE;
        }

        public String getTEST_PASS_TILE_AFTER_PURCHASE() {
            return TEST_PASS_TILE_AFTER_PURCHASE;
        }

        public String getTEST_PASS_SUBSCRIPTION_ENABLED() {
            return TEST_PASS_SUBSCRIPTION_ENABLED;
        }

        public String getTEST_SERIES_IN_HOME() {
            return TEST_SERIES_IN_HOME;
        }

        public String getINFO1_AS_WELCOME_TITLE() {
            return INFO1_AS_WELCOME_TITLE;
        }

        public String getSHOW_QUICK_LINKS_IN_HOME() {
            return SHOW_QUICK_LINKS_IN_HOME;
        }

        public String getOPEN_QUICK_LINKS_IN_EXTERNAL() {
            return OPEN_QUICK_LINKS_IN_EXTERNAL;
        }

        public String getOPEN_WEB_VIEW_LINK_EXTERNALLY() {
            return OPEN_WEB_VIEW_LINK_EXTERNALLY;
        }

        public String getSTYLED_COURSE_SCREEN() {
            return STYLED_COURSE_SCREEN;
        }

        public String getAADHAAR_REQUIRED() {
            return AADHAAR_REQUIRED;
        }

        public String getPURCHASE_DISABLED() {
            return PURCHASE_DISABLED;
        }

        public String getNEW_UI_IN_HOME() {
            return NEW_UI_IN_HOME;
        }
    }
}
