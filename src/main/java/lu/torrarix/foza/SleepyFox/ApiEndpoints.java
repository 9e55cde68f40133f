/*
 * Every address is built by url, which reads EnvConfig's base address on each call, so a change of
 * server there shows up in the next address built. The nested classes are static and hold only
 * static getters. MainPageUrls extends the help group, while FloatBoxUrls stands apart.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Addresses of the web pages the app opens (help and rule pages, the main page's service and
 * feedback pages, the floating box's coin records). Each is a path on the server chosen in
 * {@link EnvConfig}. The nested names the screens use for one group all lead to the same methods.
 */
public class ApiEndpoints {

    /**
     * The join is plain concatenation with no separator, and the paths have no leading slash, so
     * the base must end with one. If getBaseUrl returned null, the result would start with the
     * text null.
     */
    public static String url(String path) {
        return EnvConfig.getInstance().getBaseUrl() + path;
    }

    /**
     * Calling these static getters through a subclass name resolves to these same methods, since
     * static methods are not overridden.
     */
    public static class HelpPageUrls {

        public static String getAgreementUrl() {
            return url("h5/help/agreement");
        }

        /**
         * getUserAgreementUrl and getUserPrivacyUrl are aliases that return the same address as
         * the getter just above each of them.
         */
        public static String getUserAgreementUrl() {
            return getAgreementUrl();
        }

        public static String getPrivacyUrl() {
            return url("h5/help/privacy");
        }

        public static String getUserPrivacyUrl() {
            return getPrivacyUrl();
        }

        public static String getUpAgreementUrl() {
            return url("h5/help/upAgreement");
        }

        public static String getDisclaimerUrl() {
            return url("h5/help/disclaimer");
        }

        public static String getLicenseUrl() {
            return url("h5/help/license");
        }

        public static String getCustodyUrl() {
            return url("h5/help/custody");
        }

        /**
         * Feedback and report sit directly under h5, not under h5/help like most of the help
         * pages.
         */
        public static String getFeedbackUrl() {
            return url("h5/feedback");
        }

        public static String getReportUrl() {
            return url("h5/report");
        }

        public static String getStandardUrl() {
            return url("h5/help/commentStandard");
        }

        public static String getTradeExplainUrl() {
            return url("h5/help/tradeExplain");
        }

        public static String getCouponExplainUrl() {
            return url("h5/help/couponExplain");
        }

        public static String getGameQuestionUrl() {
            return url("h5/help/gameQuestion");
        }

        /**
         * gameRecommend, the mission pages and inviteRegister also sit outside h5/help.
         */
        public static String getGameRecommendUrl() {
            return url("h5/gameRecommend");
        }

        public static String getZyExplainUrl() {
            return url("h5/help/zhuanyouExplain");
        }

        public static String getZyDetailUrl() {
            return url("h5/help/zhuanyouDetail");
        }

        public static String getZyShowUrl() {
            return url("h5/help/zhuanyouShow");
        }

        public static String getEarnGoldUrl() {
            return url("h5/help/earnGold");
        }

        /**
         * The mission index is h5/mission, and the daily, newcomer and achievement pages are
         * subpaths of it.
         */
        public static String getMissionIndexUrl() {
            return url("h5/mission");
        }

        public static String getDailyMissionUrl() {
            return url("h5/mission/daily");
        }

        public static String getNewcomerUrl() {
            return url("h5/mission/newcomer");
        }

        public static String getAchievementUrl() {
            return url("h5/mission/achievement");
        }

        public static String getFirstChargeUrl() {
            return url("h5/help/firstCharge");
        }

        public static String getApkIndexUrl() {
            return url("h5/help/apkIndex");
        }

        public static String getHjgfUrl() {
            return url("h5/help/collectionRule");
        }

        public static String getInviteRegisterUrl() {
            return url("h5/inviteRegister");
        }

        public static String getRequiteUrl() {
            return url("h5/help/requite");
        }

        public static String getUseGuideUrl() {
            return url("h5/help/useGuide");
        }

        public static String getWeixinUrl() {
            return url("h5/help/weixin");
        }
    }

    /**
     * HelpPages, HelpPage, Companion, Urls and UrlProvider add nothing; each is another name for
     * the help getters.
     */
    public static class HelpPages extends HelpPageUrls {
    }

    public static class HelpPage extends HelpPageUrls {
    }

    public static class Companion extends HelpPageUrls {
    }

    public static class Urls extends HelpPageUrls {
    }

    public static class UrlProvider extends HelpPageUrls {
    }

    /**
     * MainPageUrls extends HelpPageUrls, so the main page reaches all the help getters through
     * this name as well as the service and social pages.
     */
    public static class MainPageUrls extends HelpPageUrls {

        public static String getServiceUrl() {
            return url("h5/service");
        }

        public static String getSocialUrl() {
            return url("h5/social");
        }
    }

    /**
     * Not related to HelpPageUrls: through this class and FloatBox, the floating box reaches only
     * the two coin-record pages.
     */
    public static class FloatBoxUrls {

        public static String getGoldCoinDetailUrl() {
            return url("h5/floatBox/goldDetail");
        }

        /**
         * getGoldDetailUrl and getGoldUrl are aliases of the gold-coin record page, and getPtbUrl
         * is the alias of the platform-coin page.
         */
        public static String getGoldDetailUrl() {
            return getGoldCoinDetailUrl();
        }

        public static String getGoldUrl() {
            return getGoldCoinDetailUrl();
        }

        public static String getPlatCoinDetailUrl() {
            return url("h5/floatBox/ptbDetail");
        }

        public static String getPtbUrl() {
            return getPlatCoinDetailUrl();
        }
    }

    public static class FloatBox extends FloatBoxUrls {
    }
}
