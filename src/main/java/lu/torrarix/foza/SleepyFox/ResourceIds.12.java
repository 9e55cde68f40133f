package lu.torrarix.foza.SleepyFox;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Holder of plain int constants grouped by Android resource type. Nothing here runs at load time
 * and no instance is ever needed, so the class is final and only its nested classes are used.
 */
public final class ResourceIds {

    /**
     * Every field is a compile-time constant, so javac copies the literal into each class that
     * reads it. Changing a value here has no effect on already-compiled callers until they are
     * rebuilt too.
     */
    public static final class IntegerIds {
        /**
         * The field name repeats its value. A renumbered constant must get a new name as well, or
         * code reading the name would see a different number than the name states.
         */
        @IntegerRes public static final int integerId4697 = 4697;
        /**
         * Fields are not in numeric order, and declaration order carries no meaning. The values
         * here fill 4689 to 4721 with no gap and no repeat, so sorting or regrouping them changes
         * nothing.
         */
        @IntegerRes public static final int integerId4689 = 4689;
        @IntegerRes public static final int integerId4690 = 4690;
        @IntegerRes public static final int integerId4691 = 4691;
        @IntegerRes public static final int integerId4692 = 4692;
        @IntegerRes public static final int integerId4694 = 4694;
        @IntegerRes public static final int integerId4693 = 4693;
        @IntegerRes public static final int integerId4695 = 4695;
        @IntegerRes public static final int integerId4696 = 4696;
        @IntegerRes public static final int integerId4698 = 4698;
        @IntegerRes public static final int integerId4699 = 4699;
        @IntegerRes public static final int integerId4700 = 4700;
        @IntegerRes public static final int integerId4702 = 4702;
        @IntegerRes public static final int integerId4701 = 4701;
        @IntegerRes public static final int integerId4703 = 4703;
        @IntegerRes public static final int integerId4704 = 4704;
        @IntegerRes public static final int integerId4706 = 4706;
        @IntegerRes public static final int integerId4705 = 4705;
        @IntegerRes public static final int integerId4707 = 4707;
        @IntegerRes public static final int integerId4712 = 4712;
        @IntegerRes public static final int integerId4709 = 4709;
        @IntegerRes public static final int integerId4708 = 4708;
        @IntegerRes public static final int integerId4710 = 4710;
        @IntegerRes public static final int integerId4711 = 4711;
        @IntegerRes public static final int integerId4714 = 4714;
        @IntegerRes public static final int integerId4713 = 4713;
        @IntegerRes public static final int integerId4715 = 4715;
        @IntegerRes public static final int integerId4717 = 4717;
        @IntegerRes public static final int integerId4716 = 4716;
        @IntegerRes public static final int integerId4718 = 4718;
        @IntegerRes public static final int integerId4719 = 4719;
        @IntegerRes public static final int integerId4720 = 4720;
        @IntegerRes public static final int integerId4721 = 4721;
    }

    public static final class LayoutIds {
        /**
         * These values are compared as plain ints. Two equal values in this class would be treated
         * as the same layout, and both could not appear as labels in one switch.
         */
        @LayoutRes public static final int layoutId4868 = 4868;
        @LayoutRes public static final int layoutId4869 = 4869;
        @LayoutRes public static final int layoutId4870 = 4870;
        @LayoutRes public static final int layoutId4872 = 4872;
        @LayoutRes public static final int layoutId4871 = 4871;
        @LayoutRes public static final int layoutId4873 = 4873;
        @LayoutRes public static final int layoutId4874 = 4874;
        @LayoutRes public static final int layoutId4877 = 4877;
        @LayoutRes public static final int layoutId4876 = 4876;
        @LayoutRes public static final int layoutId4878 = 4878;
        @LayoutRes public static final int layoutId4879 = 4879;
        @LayoutRes public static final int layoutId4881 = 4881;
        @LayoutRes public static final int layoutId4880 = 4880;
        @LayoutRes public static final int layoutId4882 = 4882;
        @LayoutRes public static final int layoutId4883 = 4883;
        /**
         * This value falls below the main run that begins at 4868. Several fields below also come
         * from the 47xx and 48xx range and are spread through the list, so no range check on this
         * class can assume one contiguous block.
         */
        @LayoutRes public static final int layoutId4769 = 4769;
        @LayoutRes public static final int layoutId4884 = 4884;
        @LayoutRes public static final int layoutId4889 = 4889;
        @LayoutRes public static final int layoutId4886 = 4886;
        @LayoutRes public static final int layoutId4885 = 4885;
        @LayoutRes public static final int layoutId4887 = 4887;
        @LayoutRes public static final int layoutId4888 = 4888;
        @LayoutRes public static final int layoutId4891 = 4891;
        @LayoutRes public static final int layoutId4890 = 4890;
        @LayoutRes public static final int layoutId4892 = 4892;
        @LayoutRes public static final int layoutId4894 = 4894;
        @LayoutRes public static final int layoutId4893 = 4893;
        @LayoutRes public static final int layoutId4895 = 4895;
        @LayoutRes public static final int layoutId4896 = 4896;
        /**
         * Entries after this point jump ahead and then fill in lower numbers. Any code that relies
         * on declaration order, such as reflection over the fields, gets an order unrelated to the
         * values.
         */
        @LayoutRes public static final int layoutId4939 = 4939;
        @LayoutRes public static final int layoutId4912 = 4912;
        @LayoutRes public static final int layoutId4903 = 4903;
        @LayoutRes public static final int layoutId4901 = 4901;
        @LayoutRes public static final int layoutId4898 = 4898;
        @LayoutRes public static final int layoutId4902 = 4902;
        @LayoutRes public static final int layoutId4904 = 4904;
        @LayoutRes public static final int layoutId4906 = 4906;
        @LayoutRes public static final int layoutId4907 = 4907;
        @LayoutRes public static final int layoutId4909 = 4909;
        @LayoutRes public static final int layoutId4908 = 4908;
        @LayoutRes public static final int layoutId4910 = 4910;
        @LayoutRes public static final int layoutId4786 = 4786;
        @LayoutRes public static final int layoutId4914 = 4914;
        @LayoutRes public static final int layoutId4913 = 4913;
        @LayoutRes public static final int layoutId4915 = 4915;
        @LayoutRes public static final int layoutId4916 = 4916;
        @LayoutRes public static final int layoutId4919 = 4919;
        @LayoutRes public static final int layoutId4917 = 4917;
        @LayoutRes public static final int layoutId4920 = 4920;
        @LayoutRes public static final int layoutId4921 = 4921;
        @LayoutRes public static final int layoutId4924 = 4924;
        @LayoutRes public static final int layoutId4922 = 4922;
        @LayoutRes public static final int layoutId4925 = 4925;
        @LayoutRes public static final int layoutId4926 = 4926;
        @LayoutRes public static final int layoutId4932 = 4932;
        @LayoutRes public static final int layoutId4929 = 4929;
        @LayoutRes public static final int layoutId4927 = 4927;
        @LayoutRes public static final int layoutId4930 = 4930;
        @LayoutRes public static final int layoutId4931 = 4931;
        @LayoutRes public static final int layoutId4933 = 4933;
        @LayoutRes public static final int layoutId4934 = 4934;
        @LayoutRes public static final int layoutId4935 = 4935;
        @LayoutRes public static final int layoutId4937 = 4937;
        @LayoutRes public static final int layoutId4936 = 4936;
        @LayoutRes public static final int layoutId4938 = 4938;
        @LayoutRes public static final int layoutId4952 = 4952;
        @LayoutRes public static final int layoutId4943 = 4943;
        @LayoutRes public static final int layoutId4940 = 4940;
        @LayoutRes public static final int layoutId4941 = 4941;
        @LayoutRes public static final int layoutId4942 = 4942;
        @LayoutRes public static final int layoutId4945 = 4945;
        @LayoutRes public static final int layoutId4944 = 4944;
        @LayoutRes public static final int layoutId4946 = 4946;
        @LayoutRes public static final int layoutId4948 = 4948;
        @LayoutRes public static final int layoutId4947 = 4947;
        @LayoutRes public static final int layoutId4949 = 4949;
        @LayoutRes public static final int layoutId4950 = 4950;
        @LayoutRes public static final int layoutId4957 = 4957;
        @LayoutRes public static final int layoutId4954 = 4954;
        @LayoutRes public static final int layoutId4953 = 4953;
        @LayoutRes public static final int layoutId4955 = 4955;
        @LayoutRes public static final int layoutId4959 = 4959;
        @LayoutRes public static final int layoutId4958 = 4958;
        @LayoutRes public static final int layoutId4960 = 4960;
        @LayoutRes public static final int layoutId4963 = 4963;
        @LayoutRes public static final int layoutId4962 = 4962;
        @LayoutRes public static final int layoutId4964 = 4964;
        @LayoutRes public static final int layoutId4965 = 4965;
        @LayoutRes public static final int layoutId4966 = 4966;
        @LayoutRes public static final int layoutId4967 = 4967;
        @LayoutRes public static final int layoutId4980 = 4980;
        @LayoutRes public static final int layoutId4787 = 4787;
        @LayoutRes public static final int layoutId4970 = 4970;
        @LayoutRes public static final int layoutId4969 = 4969;
        @LayoutRes public static final int layoutId4971 = 4971;
        @LayoutRes public static final int layoutId4973 = 4973;
        @LayoutRes public static final int layoutId4972 = 4972;
        @LayoutRes public static final int layoutId4974 = 4974;
        @LayoutRes public static final int layoutId4976 = 4976;
        @LayoutRes public static final int layoutId4975 = 4975;
        @LayoutRes public static final int layoutId4977 = 4977;
        @LayoutRes public static final int layoutId4978 = 4978;
        @LayoutRes public static final int layoutId4984 = 4984;
        @LayoutRes public static final int layoutId4982 = 4982;
        @LayoutRes public static final int layoutId4981 = 4981;
        @LayoutRes public static final int layoutId4983 = 4983;
        @LayoutRes public static final int layoutId4986 = 4986;
        @LayoutRes public static final int layoutId4985 = 4985;
        @LayoutRes public static final int layoutId4987 = 4987;
        @LayoutRes public static final int layoutId4988 = 4988;
        @LayoutRes public static final int layoutId4990 = 4990;
        @LayoutRes public static final int layoutId4989 = 4989;
        @LayoutRes public static final int layoutId4968 = 4968;
        @LayoutRes public static final int layoutId4991 = 4991;
        @LayoutRes public static final int layoutId4788 = 4788;
        @LayoutRes public static final int layoutId4993 = 4993;
        @LayoutRes public static final int layoutId4992 = 4992;
        @LayoutRes public static final int layoutId4994 = 4994;
        @LayoutRes public static final int layoutId4995 = 4995;
        @LayoutRes public static final int layoutId4997 = 4997;
        @LayoutRes public static final int layoutId4996 = 4996;
        @LayoutRes public static final int layoutId4998 = 4998;
        @LayoutRes public static final int layoutId4999 = 4999;
        @LayoutRes public static final int layoutId5001 = 5001;
        @LayoutRes public static final int layoutId5002 = 5002;
        @LayoutRes public static final int layoutId5038 = 5038;
        @LayoutRes public static final int layoutId5015 = 5015;
        @LayoutRes public static final int layoutId5008 = 5008;
        @LayoutRes public static final int layoutId5004 = 5004;
        @LayoutRes public static final int layoutId5003 = 5003;
        @LayoutRes public static final int layoutId5005 = 5005;
        @LayoutRes public static final int layoutId5006 = 5006;
        @LayoutRes public static final int layoutId5009 = 5009;
        @LayoutRes public static final int layoutId5010 = 5010;
        @LayoutRes public static final int layoutId5012 = 5012;
        @LayoutRes public static final int layoutId5011 = 5011;
        @LayoutRes public static final int layoutId5013 = 5013;
        @LayoutRes public static final int layoutId5014 = 5014;
        @LayoutRes public static final int layoutId4789 = 4789;
        @LayoutRes public static final int layoutId5017 = 5017;
        @LayoutRes public static final int layoutId5016 = 5016;
        @LayoutRes public static final int layoutId5018 = 5018;
        @LayoutRes public static final int layoutId5020 = 5020;
        @LayoutRes public static final int layoutId5019 = 5019;
        @LayoutRes public static final int layoutId5021 = 5021;
        @LayoutRes public static final int layoutId5022 = 5022;
        @LayoutRes public static final int layoutId5024 = 5024;
        @LayoutRes public static final int layoutId5023 = 5023;
        @LayoutRes public static final int layoutId5025 = 5025;
        @LayoutRes public static final int layoutId5026 = 5026;
        @LayoutRes public static final int layoutId5030 = 5030;
        @LayoutRes public static final int layoutId5027 = 5027;
        @LayoutRes public static final int layoutId5028 = 5028;
        @LayoutRes public static final int layoutId5029 = 5029;
        @LayoutRes public static final int layoutId5032 = 5032;
        @LayoutRes public static final int layoutId5031 = 5031;
        @LayoutRes public static final int layoutId5033 = 5033;
        @LayoutRes public static final int layoutId5034 = 5034;
        @LayoutRes public static final int layoutId5036 = 5036;
        @LayoutRes public static final int layoutId5035 = 5035;
        @LayoutRes public static final int layoutId5037 = 5037;
        @LayoutRes public static final int layoutId5044 = 5044;
        @LayoutRes public static final int layoutId5040 = 5040;
        @LayoutRes public static final int layoutId5041 = 5041;
        @LayoutRes public static final int layoutId5042 = 5042;
        @LayoutRes public static final int layoutId4793 = 4793;
        @LayoutRes public static final int layoutId5045 = 5045;
        @LayoutRes public static final int layoutId4792 = 4792;
        @LayoutRes public static final int layoutId5048 = 5048;
        @LayoutRes public static final int layoutId5049 = 5049;
        @LayoutRes public static final int layoutId5050 = 5050;
        @LayoutRes public static final int layoutId5051 = 5051;
        /**
         * This value sits inside the run listed much earlier. Before adding a new constant, search
         * the whole class for its number rather than only the nearby lines.
         */
        @LayoutRes public static final int layoutId4928 = 4928;
        @LayoutRes public static final int layoutId5052 = 5052;
        @LayoutRes public static final int layoutId5053 = 5053;
        @LayoutRes public static final int layoutId5043 = 5043;
        @LayoutRes public static final int layoutId5054 = 5054;
        @LayoutRes public static final int layoutId5056 = 5056;
        @LayoutRes public static final int layoutId5057 = 5057;
        @LayoutRes public static final int layoutId5059 = 5059;
        @LayoutRes public static final int layoutId5058 = 5058;
        @LayoutRes public static final int layoutId5060 = 5060;
        @LayoutRes public static final int layoutId5061 = 5061;
        @LayoutRes public static final int layoutId4900 = 4900;
        @LayoutRes public static final int layoutId5062 = 5062;
        @LayoutRes public static final int layoutId5055 = 5055;
        @LayoutRes public static final int layoutId5063 = 5063;
        @LayoutRes public static final int layoutId5074 = 5074;
        @LayoutRes public static final int layoutId5065 = 5065;
        @LayoutRes public static final int layoutId5039 = 5039;
        @LayoutRes public static final int layoutId5064 = 5064;
        @LayoutRes public static final int layoutId5068 = 5068;
        @LayoutRes public static final int layoutId5067 = 5067;
        @LayoutRes public static final int layoutId5066 = 5066;
        @LayoutRes public static final int layoutId5069 = 5069;
        @LayoutRes public static final int layoutId5071 = 5071;
        @LayoutRes public static final int layoutId5070 = 5070;
        @LayoutRes public static final int layoutId5072 = 5072;
        @LayoutRes public static final int layoutId5079 = 5079;
        @LayoutRes public static final int layoutId5076 = 5076;
        @LayoutRes public static final int layoutId5075 = 5075;
        @LayoutRes public static final int layoutId5077 = 5077;
        @LayoutRes public static final int layoutId5078 = 5078;
        @LayoutRes public static final int layoutId5081 = 5081;
        @LayoutRes public static final int layoutId5080 = 5080;
        @LayoutRes public static final int layoutId5082 = 5082;
        @LayoutRes public static final int layoutId5084 = 5084;
        @LayoutRes public static final int layoutId5083 = 5083;
        @LayoutRes public static final int layoutId5085 = 5085;
        @LayoutRes public static final int layoutId5086 = 5086;
        @LayoutRes public static final int layoutId4790 = 4790;
        @LayoutRes public static final int layoutId5088 = 5088;
        @LayoutRes public static final int layoutId5087 = 5087;
        @LayoutRes public static final int layoutId5089 = 5089;
        @LayoutRes public static final int layoutId5090 = 5090;
        @LayoutRes public static final int layoutId5091 = 5091;
        @LayoutRes public static final int layoutId5092 = 5092;
        /**
         * From here to the end the entries are leftovers spread across the full range. Each value
         * still appears only once.
         */
        @LayoutRes public static final int layoutId5000 = 5000;
        @LayoutRes public static final int layoutId4801 = 4801;
        @LayoutRes public static final int layoutId5073 = 5073;
        @LayoutRes public static final int layoutId4899 = 4899;
        @LayoutRes public static final int layoutId4799 = 4799;
        @LayoutRes public static final int layoutId4797 = 4797;
        @LayoutRes public static final int layoutId4798 = 4798;
        @LayoutRes public static final int layoutId4857 = 4857;
        @LayoutRes public static final int layoutId4784 = 4784;
        @LayoutRes public static final int layoutId4956 = 4956;
        @LayoutRes public static final int layoutId4979 = 4979;
        @LayoutRes public static final int layoutId5046 = 5046;
        @LayoutRes public static final int layoutId5047 = 5047;
        @LayoutRes public static final int layoutId4794 = 4794;
        @LayoutRes public static final int layoutId4795 = 4795;
        @LayoutRes public static final int layoutId4796 = 4796;
        @LayoutRes public static final int layoutId4905 = 4905;
        @LayoutRes public static final int layoutId4961 = 4961;
        @LayoutRes public static final int layoutId4791 = 4791;
        @LayoutRes public static final int layoutId4911 = 4911;
        @LayoutRes public static final int layoutId5007 = 5007;
        @LayoutRes public static final int layoutId4951 = 4951;
        @LayoutRes public static final int layoutId4918 = 4918;
        @LayoutRes public static final int layoutId4800 = 4800;
        @LayoutRes public static final int layoutId4923 = 4923;
        @LayoutRes public static final int layoutId4785 = 4785;
        @LayoutRes public static final int layoutId4875 = 4875;
    }

    /**
     * Ids for views. These are constant expressions like the others, so callers may use them as
     * case labels. Editing one silently changes which view a compiled caller looks up until that
     * caller is rebuilt.
     */
    public static final class IdIds {
        /**
         * Names use the resourceId prefix instead of the nested class name. Lookups must use these
         * names exactly as spelled.
         */
        @IdRes public static final int resourceId3431 = 3431;
        @IdRes public static final int resourceId3423 = 3423;
        @IdRes public static final int resourceId3424 = 3424;
        @IdRes public static final int resourceId3425 = 3425;
        @IdRes public static final int resourceId3426 = 3426;
        @IdRes public static final int resourceId3428 = 3428;
        @IdRes public static final int resourceId3427 = 3427;
        @IdRes public static final int resourceId3429 = 3429;
        @IdRes public static final int resourceId3430 = 3430;
        @IdRes public static final int resourceId3432 = 3432;
        @IdRes public static final int resourceId3433 = 3433;
        @IdRes public static final int resourceId3434 = 3434;
        @IdRes public static final int resourceId3436 = 3436;
        @IdRes public static final int resourceId3435 = 3435;
        @IdRes public static final int resourceId3437 = 3437;
        @IdRes public static final int resourceId3438 = 3438;
        @IdRes public static final int resourceId3440 = 3440;
        @IdRes public static final int resourceId3439 = 3439;
        @IdRes public static final int resourceId3441 = 3441;
        @IdRes public static final int resourceId3446 = 3446;
        @IdRes public static final int resourceId3443 = 3443;
        @IdRes public static final int resourceId3442 = 3442;
        @IdRes public static final int resourceId3444 = 3444;
        @IdRes public static final int resourceId3445 = 3445;
        @IdRes public static final int resourceId3448 = 3448;
        @IdRes public static final int resourceId3447 = 3447;
        @IdRes public static final int resourceId3449 = 3449;
        @IdRes public static final int resourceId3451 = 3451;
        @IdRes public static final int resourceId3450 = 3450;
        @IdRes public static final int resourceId3452 = 3452;
        @IdRes public static final int resourceId3453 = 3453;
        /**
         * The values in this block are not ordered. Treat each name as one fixed number rather
         * than as a position in a sequence.
         */
        @IdRes public static final int resourceId3464 = 3464;
        @IdRes public static final int resourceId3457 = 3457;
        @IdRes public static final int resourceId3454 = 3454;
        @IdRes public static final int resourceId3455 = 3455;
        @IdRes public static final int resourceId3456 = 3456;
        @IdRes public static final int resourceId3458 = 3458;
        @IdRes public static final int resourceId3459 = 3459;
        @IdRes public static final int resourceId3461 = 3461;
        @IdRes public static final int resourceId3460 = 3460;
        @IdRes public static final int resourceId3462 = 3462;
        @IdRes public static final int resourceId3463 = 3463;
        @IdRes public static final int resourceId3468 = 3468;
        @IdRes public static final int resourceId3466 = 3466;
        @IdRes public static final int resourceId3465 = 3465;
        @IdRes public static final int resourceId3467 = 3467;
        @IdRes public static final int resourceId3469 = 3469;
        @IdRes public static final int resourceId3471 = 3471;
        @IdRes public static final int resourceId3472 = 3472;
        @IdRes public static final int resourceId3473 = 3473;
        @IdRes public static final int resourceId3474 = 3474;
        @IdRes public static final int resourceId3475 = 3475;
        @IdRes public static final int resourceId3476 = 3476;
        @IdRes public static final int resourceId3477 = 3477;
        @IdRes public static final int resourceId3478 = 3478;
        @IdRes public static final int resourceId3479 = 3479;
        @IdRes public static final int resourceId3480 = 3480;
        @IdRes public static final int resourceId3482 = 3482;
        @IdRes public static final int resourceId3481 = 3481;
        @IdRes public static final int resourceId3483 = 3483;
        @IdRes public static final int resourceId3484 = 3484;
        @IdRes public static final int resourceId4266 = 4266;
        @IdRes public static final int resourceId3799 = 3799;
        @IdRes public static final int resourceId3598 = 3598;
        @IdRes public static final int resourceId3540 = 3540;
        @IdRes public static final int resourceId3516 = 3516;
        @IdRes public static final int resourceId3507 = 3507;
        @IdRes public static final int resourceId3504 = 3504;
        @IdRes public static final int resourceId3505 = 3505;
        @IdRes public static final int resourceId3506 = 3506;
        @IdRes public static final int resourceId3509 = 3509;
        @IdRes public static final int resourceId3508 = 3508;
        @IdRes public static final int resourceId3510 = 3510;
        @IdRes public static final int resourceId3511 = 3511;
    }
}
