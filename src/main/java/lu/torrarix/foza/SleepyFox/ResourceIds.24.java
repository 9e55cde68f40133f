package lu.torrarix.foza.SleepyFox;
import androidx.annotation.AttrRes;

/**
 * Lookup of Resource IDs.
 */
public final class ResourceIds {
    /**
     * Every constant here is a compile-time int, so Java inlines its value into each class that
     * reads it. Changing a value has no effect in a caller until that caller is recompiled too.
     * Each field name ends in the same number it holds (attrId66 is 66, attrId1210 is 1210). So
     * the names are unique only as long as the values are, and a rename and a value change must be
     * made together. The fields are not in numeric order (attrId779 comes before attrId776, and
     * attrId1210 comes before attrId917). Because each is looked up by name, moving one changes
     * nothing.
     */
    public static final class AttrIds {
        @AttrRes
        public static final int attrId66 = 66;

        @AttrRes
        public static final int attrId769 = 769;

        @AttrRes
        public static final int attrId770 = 770;

        @AttrRes
        public static final int attrId779 = 779;

        @AttrRes
        public static final int attrId776 = 776;

        @AttrRes
        public static final int attrId777 = 777;

        @AttrRes
        public static final int attrId778 = 778;

        @AttrRes
        public static final int attrId781 = 781;

        @AttrRes
        public static final int attrId780 = 780;

        @AttrRes
        public static final int attrId782 = 782;

        @AttrRes
        public static final int attrId783 = 783;

        @AttrRes
        public static final int attrId784 = 784;

        @AttrRes
        public static final int attrId785 = 785;

        @AttrRes
        public static final int attrId786 = 786;

        @AttrRes
        public static final int attrId299 = 299;

        @AttrRes
        public static final int attrId787 = 787;

        @AttrRes
        public static final int attrId765 = 765;

        @AttrRes
        public static final int attrId788 = 788;

        @AttrRes
        public static final int attrId789 = 789;

        @AttrRes
        public static final int attrId790 = 790;

        @AttrRes
        public static final int attrId775 = 775;

        @AttrRes
        public static final int attrId791 = 791;

        @AttrRes
        public static final int attrId792 = 792;

        @AttrRes
        public static final int attrId793 = 793;

        @AttrRes
        public static final int attrId723 = 723;

        @AttrRes
        public static final int attrId668 = 668;

        @AttrRes
        public static final int attrId471 = 471;

        @AttrRes
        public static final int attrId462 = 462;

        @AttrRes
        public static final int attrId322 = 322;

        @AttrRes
        public static final int attrId698 = 698;

        @AttrRes
        public static final int attrId706 = 706;

        @AttrRes
        public static final int attrId704 = 704;

        @AttrRes
        public static final int attrId389 = 389;

        @AttrRes
        public static final int attrId794 = 794;

        @AttrRes
        public static final int attrId796 = 796;

        @AttrRes
        public static final int attrId798 = 798;

        @AttrRes
        public static final int attrId797 = 797;

        @AttrRes
        public static final int attrId799 = 799;

        @AttrRes
        public static final int attrId800 = 800;

        @AttrRes
        public static final int attrId808 = 808;

        @AttrRes
        public static final int attrId803 = 803;

        @AttrRes
        public static final int attrId801 = 801;

        @AttrRes
        public static final int attrId646 = 646;

        @AttrRes
        public static final int attrId802 = 802;

        @AttrRes
        public static final int attrId804 = 804;

        @AttrRes
        public static final int attrId511 = 511;

        @AttrRes
        public static final int attrId805 = 805;

        @AttrRes
        public static final int attrId806 = 806;

        @AttrRes
        public static final int attrId807 = 807;

        @AttrRes
        public static final int attrId648 = 648;

        @AttrRes
        public static final int attrId812 = 812;

        @AttrRes
        public static final int attrId809 = 809;

        @AttrRes
        public static final int attrId810 = 810;

        @AttrRes
        public static final int attrId814 = 814;

        @AttrRes
        public static final int attrId813 = 813;

        @AttrRes
        public static final int attrId815 = 815;

        @AttrRes
        public static final int attrId816 = 816;

        @AttrRes
        public static final int attrId817 = 817;

        @AttrRes
        public static final int attrId811 = 811;

        @AttrRes
        public static final int attrId818 = 818;

        @AttrRes
        public static final int attrId699 = 699;

        @AttrRes
        public static final int attrId821 = 821;

        @AttrRes
        public static final int attrId819 = 819;

        @AttrRes
        public static final int attrId649 = 649;

        @AttrRes
        public static final int attrId820 = 820;

        @AttrRes
        public static final int attrId822 = 822;

        @AttrRes
        public static final int attrId644 = 644;

        @AttrRes
        public static final int attrId795 = 795;

        @AttrRes
        public static final int attrId823 = 823;

        @AttrRes
        public static final int attrId825 = 825;

        @AttrRes
        public static final int attrId824 = 824;

        @AttrRes
        public static final int attrId826 = 826;

        @AttrRes
        public static final int attrId827 = 827;

        @AttrRes
        public static final int attrId838 = 838;

        @AttrRes
        public static final int attrId828 = 828;

        @AttrRes
        public static final int attrId829 = 829;

        @AttrRes
        public static final int attrId831 = 831;

        @AttrRes
        public static final int attrId830 = 830;

        @AttrRes
        public static final int attrId832 = 832;

        @AttrRes
        public static final int attrId833 = 833;

        @AttrRes
        public static final int attrId835 = 835;

        @AttrRes
        public static final int attrId834 = 834;

        @AttrRes
        public static final int attrId836 = 836;

        @AttrRes
        public static final int attrId837 = 837;

        @AttrRes
        public static final int attrId843 = 843;

        @AttrRes
        public static final int attrId839 = 839;

        @AttrRes
        public static final int attrId840 = 840;

        @AttrRes
        public static final int attrId841 = 841;

        @AttrRes
        public static final int attrId845 = 845;

        @AttrRes
        public static final int attrId844 = 844;

        @AttrRes
        public static final int attrId846 = 846;

        @AttrRes
        public static final int attrId847 = 847;

        @AttrRes
        public static final int attrId848 = 848;

        @AttrRes
        public static final int attrId849 = 849;

        @AttrRes
        public static final int attrId850 = 850;

        @AttrRes
        public static final int attrId842 = 842;

        @AttrRes
        public static final int attrId852 = 852;

        @AttrRes
        public static final int attrId851 = 851;

        @AttrRes
        public static final int attrId853 = 853;

        @AttrRes
        public static final int attrId854 = 854;

        @AttrRes
        public static final int attrId856 = 856;

        @AttrRes
        public static final int attrId855 = 855;

        @AttrRes
        public static final int attrId857 = 857;

        @AttrRes
        public static final int attrId859 = 859;

        @AttrRes
        public static final int attrId858 = 858;

        @AttrRes
        public static final int attrId860 = 860;

        @AttrRes
        public static final int attrId861 = 861;

        @AttrRes
        public static final int attrId478 = 478;

        @AttrRes
        public static final int attrId863 = 863;

        @AttrRes
        public static final int attrId862 = 862;

        @AttrRes
        public static final int attrId864 = 864;

        @AttrRes
        public static final int attrId865 = 865;

        @AttrRes
        public static final int attrId866 = 866;

        @AttrRes
        public static final int attrId637 = 637;

        @AttrRes
        public static final int attrId867 = 867;

        @AttrRes
        public static final int attrId868 = 868;

        @AttrRes
        public static final int attrId870 = 870;

        @AttrRes
        public static final int attrId869 = 869;

        @AttrRes
        public static final int attrId871 = 871;

        @AttrRes
        public static final int attrId872 = 872;

        @AttrRes
        public static final int attrId390 = 390;

        @AttrRes
        public static final int attrId137 = 137;

        @AttrRes
        public static final int attrId873 = 873;

        @AttrRes
        public static final int attrId874 = 874;

        @AttrRes
        public static final int attrId670 = 670;

        @AttrRes
        public static final int attrId645 = 645;

        @AttrRes
        public static final int attrId138 = 138;

        @AttrRes
        public static final int attrId688 = 688;

        @AttrRes
        public static final int attrId139 = 139;

        @AttrRes
        public static final int attrId452 = 452;

        @AttrRes
        public static final int attrId875 = 875;

        @AttrRes
        public static final int attrId876 = 876;

        @AttrRes
        public static final int attrId773 = 773;

        @AttrRes
        public static final int attrId880 = 880;

        @AttrRes
        public static final int attrId877 = 877;

        @AttrRes
        public static final int attrId878 = 878;

        @AttrRes
        public static final int attrId879 = 879;

        @AttrRes
        public static final int attrId881 = 881;

        @AttrRes
        public static final int attrId883 = 883;

        @AttrRes
        public static final int attrId882 = 882;

        @AttrRes
        public static final int attrId884 = 884;

        @AttrRes
        public static final int attrId889 = 889;

        @AttrRes
        public static final int attrId886 = 886;

        @AttrRes
        public static final int attrId885 = 885;

        @AttrRes
        public static final int attrId888 = 888;

        @AttrRes
        public static final int attrId887 = 887;

        @AttrRes
        public static final int attrId891 = 891;

        @AttrRes
        public static final int attrId890 = 890;

        @AttrRes
        public static final int attrId892 = 892;

        @AttrRes
        public static final int attrId894 = 894;

        @AttrRes
        public static final int attrId893 = 893;

        @AttrRes
        public static final int attrId895 = 895;

        @AttrRes
        public static final int attrId900 = 900;

        @AttrRes
        public static final int attrId897 = 897;

        @AttrRes
        public static final int attrId896 = 896;

        @AttrRes
        public static final int attrId898 = 898;

        @AttrRes
        public static final int attrId899 = 899;

        @AttrRes
        public static final int attrId901 = 901;

        @AttrRes
        public static final int attrId902 = 902;

        @AttrRes
        public static final int attrId905 = 905;

        @AttrRes
        public static final int attrId903 = 903;

        @AttrRes
        public static final int attrId906 = 906;

        @AttrRes
        public static final int attrId907 = 907;

        /**
         * 1210 is the largest value in the table and sits between 907 and 1048. This position is
         * only where it is declared. Nothing here depends on it, so it must not be read as the end
         * of a range.
         */
        @AttrRes
        public static final int attrId1210 = 1210;

        @AttrRes
        public static final int attrId1048 = 1048;

        @AttrRes
        public static final int attrId917 = 917;

        @AttrRes
        public static final int attrId909 = 909;

        @AttrRes
        public static final int attrId910 = 910;

        @AttrRes
        public static final int attrId911 = 911;

        @AttrRes
        public static final int attrId912 = 912;

        @AttrRes
        public static final int attrId914 = 914;

        @AttrRes
        public static final int attrId913 = 913;

        @AttrRes
        public static final int attrId915 = 915;

        @AttrRes
        public static final int attrId916 = 916;

        @AttrRes
        public static final int attrId923 = 923;

        @AttrRes
        public static final int attrId918 = 918;

        @AttrRes
        public static final int attrId919 = 919;

        @AttrRes
        public static final int attrId921 = 921;

        @AttrRes
        public static final int attrId931 = 931;

        @AttrRes
        public static final int attrId936 = 936;

        @AttrRes
        public static final int attrId935 = 935;

        @AttrRes
        public static final int attrId939 = 939;

        @AttrRes
        public static final int attrId941 = 941;

        @AttrRes
        public static final int attrId946 = 946;

        @AttrRes
        public static final int attrId943 = 943;

        @AttrRes
        public static final int attrId942 = 942;

        @AttrRes
        public static final int attrId945 = 945;

        @AttrRes
        public static final int attrId948 = 948;

        @AttrRes
        public static final int attrId947 = 947;

        @AttrRes
        public static final int attrId950 = 950;

        @AttrRes
        public static final int attrId952 = 952;

        @AttrRes
        public static final int attrId954 = 954;

        @AttrRes
        public static final int attrId953 = 953;

        @AttrRes
        public static final int attrId964 = 964;

        @AttrRes
        public static final int attrId959 = 959;

        @AttrRes
        public static final int attrId958 = 958;

        @AttrRes
        public static final int attrId961 = 961;

        @AttrRes
        public static final int attrId963 = 963;

        @AttrRes
        public static final int attrId968 = 968;

        @AttrRes
        public static final int attrId967 = 967;

        @AttrRes
        public static final int attrId969 = 969;

        @AttrRes
        public static final int attrId970 = 970;

        @AttrRes
        public static final int attrId973 = 973;

        @AttrRes
        public static final int attrId975 = 975;

        @AttrRes
        public static final int attrId977 = 977;

        @AttrRes
        public static final int attrId982 = 982;

        @AttrRes
        public static final int attrId979 = 979;

        @AttrRes
        public static final int attrId978 = 978;

        @AttrRes
        public static final int attrId980 = 980;

        @AttrRes
        public static final int attrId981 = 981;

        @AttrRes
        public static final int attrId984 = 984;

        @AttrRes
        public static final int attrId983 = 983;

        @AttrRes
        public static final int attrId986 = 986;

        @AttrRes
        public static final int attrId988 = 988;

        @AttrRes
        public static final int attrId990 = 990;

        @AttrRes
        public static final int attrId989 = 989;

        @AttrRes
        public static final int attrId991 = 991;

        @AttrRes
        public static final int attrId1017 = 1017;

        @AttrRes
        public static final int attrId1002 = 1002;

        @AttrRes
        public static final int attrId994 = 994;

        @AttrRes
        public static final int attrId993 = 993;

        @AttrRes
        public static final int attrId998 = 998;

        @AttrRes
        public static final int attrId1000 = 1000;

        @AttrRes
        public static final int attrId1005 = 1005;

        @AttrRes
        public static final int attrId1004 = 1004;

        @AttrRes
        public static final int attrId1007 = 1007;

        @AttrRes
        public static final int attrId1009 = 1009;

        @AttrRes
        public static final int attrId1012 = 1012;

        @AttrRes
        public static final int attrId1011 = 1011;

        @AttrRes
        public static final int attrId1014 = 1014;

        @AttrRes
        public static final int attrId1016 = 1016;

        @AttrRes
        public static final int attrId1021 = 1021;

        @AttrRes
        public static final int attrId1020 = 1020;

        @AttrRes
        public static final int attrId1024 = 1024;

        @AttrRes
        public static final int attrId1027 = 1027;

        @AttrRes
        public static final int attrId1029 = 1029;

        @AttrRes
        public static final int attrId1028 = 1028;

        @AttrRes
        public static final int attrId1031 = 1031;

        @AttrRes
        public static final int attrId1034 = 1034;

        @AttrRes
        public static final int attrId1033 = 1033;

        @AttrRes
        public static final int attrId1038 = 1038;

        @AttrRes
        public static final int attrId1037 = 1037;

        @AttrRes
        public static final int attrId1040 = 1040;

        @AttrRes
        public static final int attrId1041 = 1041;

        @AttrRes
        public static final int attrId1044 = 1044;

        @AttrRes
        public static final int attrId1043 = 1043;

        @AttrRes
        public static final int attrId1047 = 1047;

        @AttrRes
        public static final int attrId1087 = 1087;

        @AttrRes
        public static final int attrId1060 = 1060;

        @AttrRes
        public static final int attrId1053 = 1053;

        @AttrRes
        public static final int attrId1049 = 1049;

        @AttrRes
        public static final int attrId1052 = 1052;

        @AttrRes
        public static final int attrId1054 = 1054;

        @AttrRes
        public static final int attrId1056 = 1056;

        @AttrRes
        public static final int attrId1055 = 1055;

        @AttrRes
        public static final int attrId1057 = 1057;

        @AttrRes
        public static final int attrId1058 = 1058;

        @AttrRes
        public static final int attrId1067 = 1067;

        @AttrRes
        public static final int attrId1062 = 1062;

        @AttrRes
        public static final int attrId1061 = 1061;

        @AttrRes
        public static final int attrId1065 = 1065;

        @AttrRes
        public static final int attrId1068 = 1068;

        @AttrRes
        public static final int attrId966 = 966;

        @AttrRes
        public static final int attrId962 = 962;

        @AttrRes
        public static final int attrId1072 = 1072;

        @AttrRes
        public static final int attrId1071 = 1071;

        @AttrRes
        public static final int attrId956 = 956;

        @AttrRes
        public static final int attrId1066 = 1066;

        @AttrRes
        public static final int attrId1073 = 1073;

        @AttrRes
        public static final int attrId1075 = 1075;

        @AttrRes
        public static final int attrId1074 = 1074;

        @AttrRes
        public static final int attrId1078 = 1078;

        @AttrRes
        public static final int attrId1079 = 1079;

        @AttrRes
        public static final int attrId1081 = 1081;

        @AttrRes
        public static final int attrId1084 = 1084;

        @AttrRes
        public static final int attrId1085 = 1085;

        @AttrRes
        public static final int attrId772 = 772;

        @AttrRes
        public static final int attrId1088 = 1088;

        @AttrRes
        public static final int attrId1035 = 1035;

        @AttrRes
        public static final int attrId1030 = 1030;

        @AttrRes
        public static final int attrId1089 = 1089;

        @AttrRes
        public static final int attrId937 = 937;

        @AttrRes
        public static final int attrId1090 = 1090;

        @AttrRes
        public static final int attrId1018 = 1018;

        @AttrRes
        public static final int attrId929 = 929;

        @AttrRes
        public static final int attrId1092 = 1092;

        @AttrRes
        public static final int attrId1091 = 1091;

        @AttrRes
        public static final int attrId997 = 997;

        @AttrRes
        public static final int attrId1015 = 1015;

        @AttrRes
        public static final int attrId1010 = 1010;

        @AttrRes
        public static final int attrId1095 = 1095;

        @AttrRes
        public static final int attrId1094 = 1094;

        @AttrRes
        public static final int attrId1006 = 1006;

        @AttrRes
        public static final int attrId1096 = 1096;

        @AttrRes
        public static final int attrId1013 = 1013;

        @AttrRes
        public static final int attrId1008 = 1008;

        @AttrRes
        public static final int attrId1003 = 1003;

        @AttrRes
        public static final int attrId1098 = 1098;

        @AttrRes
        public static final int attrId1097 = 1097;

        @AttrRes
        public static final int attrId940 = 940;

        @AttrRes
        public static final int attrId934 = 934;

        @AttrRes
        public static final int attrId1099 = 1099;

        @AttrRes
        public static final int attrId927 = 927;

        @AttrRes
        public static final int attrId999 = 999;

        @AttrRes
        public static final int attrId992 = 992;

        @AttrRes
        public static final int attrId938 = 938;

        @AttrRes
        public static final int attrId930 = 930;

        @AttrRes
        public static final int attrId925 = 925;

        @AttrRes
        public static final int attrId771 = 771;

        @AttrRes
        public static final int attrId1101 = 1101;

        @AttrRes
        public static final int attrId1100 = 1100;

        @AttrRes
        public static final int attrId1050 = 1050;

        @AttrRes
        public static final int attrId1102 = 1102;

        @AttrRes
        public static final int attrId955 = 955;

        @AttrRes
        public static final int attrId1104 = 1104;

        @AttrRes
        public static final int attrId1103 = 1103;

        @AttrRes
        public static final int attrId928 = 928;

        @AttrRes
        public static final int attrId1107 = 1107;

        @AttrRes
        public static final int attrId1106 = 1106;

        @AttrRes
        public static final int attrId1105 = 1105;

        @AttrRes
        public static final int attrId1108 = 1108;

        @AttrRes
        public static final int attrId924 = 924;

        @AttrRes
        public static final int attrId926 = 926;

        @AttrRes
        public static final int attrId996 = 996;

        @AttrRes
        public static final int attrId932 = 932;

        @AttrRes
        public static final int attrId1110 = 1110;

        @AttrRes
        public static final int attrId1109 = 1109;

        @AttrRes
        public static final int attrId949 = 949;

        @AttrRes
        public static final int attrId951 = 951;

        @AttrRes
        public static final int attrId1111 = 1111;

        @AttrRes
        public static final int attrId1093 = 1093;

        @AttrRes
        public static final int attrId995 = 995;

        @AttrRes
        public static final int attrId1025 = 1025;

        @AttrRes
        public static final int attrId1112 = 1112;

        @AttrRes
        public static final int attrId1022 = 1022;

        @AttrRes
        public static final int attrId920 = 920;

        /**
         * 1140 sits ahead of 1113 through 1132. Nothing in this class sorts or scans these fields,
         * so the order carries no meaning.
         */
        @AttrRes
        public static final int attrId1140 = 1140;

        @AttrRes
        public static final int attrId1114 = 1114;

        @AttrRes
        public static final int attrId1113 = 1113;

        @AttrRes
        public static final int attrId1115 = 1115;

        @AttrRes
        public static final int attrId1117 = 1117;

        @AttrRes
        public static final int attrId1122 = 1122;

        @AttrRes
        public static final int attrId1119 = 1119;

        @AttrRes
        public static final int attrId1118 = 1118;

        @AttrRes
        public static final int attrId1120 = 1120;

        @AttrRes
        public static final int attrId1121 = 1121;

        @AttrRes
        public static final int attrId1124 = 1124;

        @AttrRes
        public static final int attrId1123 = 1123;

        @AttrRes
        public static final int attrId1125 = 1125;

        @AttrRes
        public static final int attrId1126 = 1126;

        @AttrRes
        public static final int attrId1127 = 1127;

        @AttrRes
        public static final int attrId1128 = 1128;

        @AttrRes
        public static final int attrId1129 = 1129;

        @AttrRes
        public static final int attrId922 = 922;

        @AttrRes
        public static final int attrId1131 = 1131;

        @AttrRes
        public static final int attrId1130 = 1130;

        /**
         * 1132 is the last declared field, but not the largest value (see attrId1210). Code must
         * not treat it as an upper bound for the table.
         */
        @AttrRes
        public static final int attrId1132 = 1132;
    }
}
