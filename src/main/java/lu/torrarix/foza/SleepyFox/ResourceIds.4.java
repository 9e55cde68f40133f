package lu.torrarix.foza.SleepyFox;
import androidx.annotation.StyleableRes;

/**
 * Holds styleable index constants in one nested class. Every field is a public static final int
 * initialised with a literal, so it is a compile-time constant that javac copies into each class
 * that reads it. Changing a value here has no effect on an already compiled caller until that
 * caller is rebuilt too.
 */
public final class ResourceIds {

  /**
   * Each field name ends in the same digits as the value it holds, for example attr7628 = 7628.
   * Any change to a value should rename its field as well, or the two will disagree. Fields are
   * not declared in numeric order, and each shown value appears only once. Keep both properties
   * when adding an entry, so that a search by number finds a single field.
   */
  public static final class StyleableIds {

    /**
     * The one field not named attrNNNN. It follows the same rule: the number in its name equals
     * its value.
     */
    @StyleableRes
    public static final int styleableId6599 = 6599;

    @StyleableRes
    public static final int attr7628 = 7628;

    @StyleableRes
    public static final int attr7629 = 7629;

    @StyleableRes
    public static final int attr7422 = 7422;

    @StyleableRes
    public static final int attr7631 = 7631;

    @StyleableRes
    public static final int attr7630 = 7630;

    @StyleableRes
    public static final int attr7632 = 7632;

    @StyleableRes
    public static final int attr7633 = 7633;

    @StyleableRes
    public static final int attr7635 = 7635;

    @StyleableRes
    public static final int attr7634 = 7634;

    @StyleableRes
    public static final int attr7636 = 7636;

    @StyleableRes
    public static final int attr7637 = 7637;

    @StyleableRes
    public static final int attr7638 = 7638;

    @StyleableRes
    public static final int attr7639 = 7639;

    @StyleableRes
    public static final int attr7657 = 7657;

    @StyleableRes
    public static final int attr7646 = 7646;

    @StyleableRes
    public static final int attr7642 = 7642;

    @StyleableRes
    public static final int attr7641 = 7641;

    @StyleableRes
    public static final int attr7645 = 7645;

    @StyleableRes
    public static final int attr7648 = 7648;

    @StyleableRes
    public static final int attr7647 = 7647;

    @StyleableRes
    public static final int attr7649 = 7649;

    @StyleableRes
    public static final int attr7652 = 7652;

    @StyleableRes
    public static final int attr7653 = 7653;

    @StyleableRes
    public static final int attr7654 = 7654;

    @StyleableRes
    public static final int attr7655 = 7655;

    @StyleableRes
    public static final int attr7660 = 7660;

    @StyleableRes
    public static final int attr7659 = 7659;

    @StyleableRes
    public static final int attr7661 = 7661;

    @StyleableRes
    public static final int attr7662 = 7662;

    @StyleableRes
    public static final int attr7663 = 7663;

    @StyleableRes
    public static final int attr7474 = 7474;

    @StyleableRes
    public static final int attr7664 = 7664;

    @StyleableRes
    public static final int attr7487 = 7487;

    @StyleableRes
    public static final int attr7666 = 7666;

    @StyleableRes
    public static final int attr7665 = 7665;

    @StyleableRes
    public static final int attr7667 = 7667;

    @StyleableRes
    public static final int attr7668 = 7668;

    @StyleableRes
    public static final int attr7672 = 7672;

    @StyleableRes
    public static final int attr7670 = 7670;

    @StyleableRes
    public static final int attr7669 = 7669;

    @StyleableRes
    public static final int attr7671 = 7671;

    @StyleableRes
    public static final int attr7674 = 7674;

    @StyleableRes
    public static final int attr7673 = 7673;

    @StyleableRes
    public static final int attr7658 = 7658;

    @StyleableRes
    public static final int attr7676 = 7676;

    @StyleableRes
    public static final int attr7678 = 7678;

    @StyleableRes
    public static final int attr7677 = 7677;

    @StyleableRes
    public static final int attr7679 = 7679;

    @StyleableRes
    public static final int attr7675 = 7675;

    @StyleableRes
    public static final int attr7691 = 7691;

    @StyleableRes
    public static final int attr7683 = 7683;

    @StyleableRes
    public static final int attr7680 = 7680;

    @StyleableRes
    public static final int attr7681 = 7681;

    @StyleableRes
    public static final int attr7682 = 7682;

    @StyleableRes
    public static final int attr7685 = 7685;

    @StyleableRes
    public static final int attr7684 = 7684;

    @StyleableRes
    public static final int attr7686 = 7686;

    @StyleableRes
    public static final int attr7687 = 7687;

    @StyleableRes
    public static final int attr7689 = 7689;

    @StyleableRes
    public static final int attr7688 = 7688;

    @StyleableRes
    public static final int attr7690 = 7690;

    @StyleableRes
    public static final int attr7696 = 7696;

    @StyleableRes
    public static final int attr7693 = 7693;

    @StyleableRes
    public static final int attr7692 = 7692;

    @StyleableRes
    public static final int attr7694 = 7694;

    @StyleableRes
    public static final int attr7695 = 7695;

    @StyleableRes
    public static final int attr7698 = 7698;

    @StyleableRes
    public static final int attr7697 = 7697;

    @StyleableRes
    public static final int attr7701 = 7701;

    @StyleableRes
    public static final int attr7700 = 7700;

    @StyleableRes
    public static final int attr7702 = 7702;

    @StyleableRes
    public static final int attr7704 = 7704;

    @StyleableRes
    public static final int attr7707 = 7707;

    @StyleableRes
    public static final int attr7706 = 7706;

    @StyleableRes
    public static final int attr7709 = 7709;

    @StyleableRes
    public static final int attr7813 = 7813;

    @StyleableRes
    public static final int attr7750 = 7750;

    @StyleableRes
    public static final int attr7723 = 7723;

    @StyleableRes
    public static final int attr7715 = 7715;

    @StyleableRes
    public static final int attr7712 = 7712;

    @StyleableRes
    public static final int attr7711 = 7711;

    @StyleableRes
    public static final int attr7713 = 7713;

    @StyleableRes
    public static final int attr7714 = 7714;

    @StyleableRes
    public static final int attr7716 = 7716;

    @StyleableRes
    public static final int attr7717 = 7717;

    @StyleableRes
    public static final int attr7718 = 7718;

    @StyleableRes
    public static final int attr7720 = 7720;

    @StyleableRes
    public static final int attr7719 = 7719;

    @StyleableRes
    public static final int attr7721 = 7721;

    @StyleableRes
    public static final int attr7722 = 7722;

    /**
     * The lowest attr value in the class. Most values fall between 7422 and 7981, so a check that
     * assumes a contiguous range must take this one into account.
     */
    @StyleableRes
    public static final int attr6748 = 6748;

    @StyleableRes
    public static final int attr7725 = 7725;

    @StyleableRes
    public static final int attr7724 = 7724;

    @StyleableRes
    public static final int attr7726 = 7726;

    @StyleableRes
    public static final int attr7727 = 7727;

    @StyleableRes
    public static final int attr7729 = 7729;

    @StyleableRes
    public static final int attr7728 = 7728;

    @StyleableRes
    public static final int attr7730 = 7730;

    @StyleableRes
    public static final int attr7731 = 7731;

    @StyleableRes
    public static final int attr7733 = 7733;

    @StyleableRes
    public static final int attr7732 = 7732;

    @StyleableRes
    public static final int attr7736 = 7736;

    @StyleableRes
    public static final int attr7742 = 7742;

    @StyleableRes
    public static final int attr7738 = 7738;

    @StyleableRes
    public static final int attr7737 = 7737;

    @StyleableRes
    public static final int attr7740 = 7740;

    @StyleableRes
    public static final int attr7741 = 7741;

    @StyleableRes
    public static final int attr7743 = 7743;

    @StyleableRes
    public static final int attr7746 = 7746;

    @StyleableRes
    public static final int attr7747 = 7747;

    @StyleableRes
    public static final int attr7748 = 7748;

    @StyleableRes
    public static final int attr7749 = 7749;

    @StyleableRes
    public static final int attr7739 = 7739;

    @StyleableRes
    public static final int attr7763 = 7763;

    @StyleableRes
    public static final int attr7755 = 7755;

    @StyleableRes
    public static final int attr7752 = 7752;

    @StyleableRes
    public static final int attr7753 = 7753;

    @StyleableRes
    public static final int attr7754 = 7754;

    @StyleableRes
    public static final int attr7757 = 7757;

    @StyleableRes
    public static final int attr7756 = 7756;

    @StyleableRes
    public static final int attr7758 = 7758;

    @StyleableRes
    public static final int attr7759 = 7759;

    @StyleableRes
    public static final int attr7761 = 7761;

    @StyleableRes
    public static final int attr7760 = 7760;

    @StyleableRes
    public static final int attr7762 = 7762;

    @StyleableRes
    public static final int attr7767 = 7767;

    @StyleableRes
    public static final int attr7764 = 7764;

    @StyleableRes
    public static final int attr7765 = 7765;

    @StyleableRes
    public static final int attr7766 = 7766;

    @StyleableRes
    public static final int attr7768 = 7768;

    @StyleableRes
    public static final int attr7769 = 7769;

    @StyleableRes
    public static final int attr7770 = 7770;

    @StyleableRes
    public static final int attr7771 = 7771;

    @StyleableRes
    public static final int attr7772 = 7772;

    @StyleableRes
    public static final int attr7773 = 7773;

    @StyleableRes
    public static final int attr7778 = 7778;

    @StyleableRes
    public static final int attr7775 = 7775;

    @StyleableRes
    public static final int attr7774 = 7774;

    @StyleableRes
    public static final int attr7776 = 7776;

    @StyleableRes
    public static final int attr7777 = 7777;

    @StyleableRes
    public static final int attr7779 = 7779;

    @StyleableRes
    public static final int attr7781 = 7781;

    @StyleableRes
    public static final int attr7780 = 7780;

    @StyleableRes
    public static final int attr7782 = 7782;

    @StyleableRes
    public static final int attr7783 = 7783;

    @StyleableRes
    public static final int attr7786 = 7786;

    @StyleableRes
    public static final int attr7785 = 7785;

    @StyleableRes
    public static final int attr7787 = 7787;

    @StyleableRes
    public static final int attr7788 = 7788;

    @StyleableRes
    public static final int attr7793 = 7793;

    @StyleableRes
    public static final int attr7790 = 7790;

    @StyleableRes
    public static final int attr7789 = 7789;

    @StyleableRes
    public static final int attr7791 = 7791;

    @StyleableRes
    public static final int attr7792 = 7792;

    @StyleableRes
    public static final int attr7795 = 7795;

    @StyleableRes
    public static final int attr7794 = 7794;

    @StyleableRes
    public static final int attr7796 = 7796;

    @StyleableRes
    public static final int attr7797 = 7797;

    @StyleableRes
    public static final int attr7798 = 7798;

    @StyleableRes
    public static final int attr7799 = 7799;

    @StyleableRes
    public static final int attr7800 = 7800;

    @StyleableRes
    public static final int attr7805 = 7805;

    @StyleableRes
    public static final int attr7802 = 7802;

    @StyleableRes
    public static final int attr7801 = 7801;

    @StyleableRes
    public static final int attr7803 = 7803;

    @StyleableRes
    public static final int attr7804 = 7804;

    @StyleableRes
    public static final int attr7806 = 7806;

    @StyleableRes
    public static final int attr7807 = 7807;

    @StyleableRes
    public static final int attr7808 = 7808;

    @StyleableRes
    public static final int attr7810 = 7810;

    @StyleableRes
    public static final int attr7809 = 7809;

    @StyleableRes
    public static final int attr7811 = 7811;

    @StyleableRes
    public static final int attr7812 = 7812;

    @StyleableRes
    public static final int attr7845 = 7845;

    @StyleableRes
    public static final int attr7824 = 7824;

    @StyleableRes
    public static final int attr7817 = 7817;

    @StyleableRes
    public static final int attr7814 = 7814;

    @StyleableRes
    public static final int attr7815 = 7815;

    @StyleableRes
    public static final int attr7818 = 7818;

    @StyleableRes
    public static final int attr7819 = 7819;

    @StyleableRes
    public static final int attr7821 = 7821;

    @StyleableRes
    public static final int attr7820 = 7820;

    @StyleableRes
    public static final int attr7822 = 7822;

    @StyleableRes
    public static final int attr7823 = 7823;

    @StyleableRes
    public static final int attr7825 = 7825;

    @StyleableRes
    public static final int attr7826 = 7826;

    @StyleableRes
    public static final int attr7828 = 7828;

    @StyleableRes
    public static final int attr7827 = 7827;

    @StyleableRes
    public static final int attr7829 = 7829;

    @StyleableRes
    public static final int attr7830 = 7830;

    @StyleableRes
    public static final int attr7831 = 7831;

    @StyleableRes
    public static final int attr7832 = 7832;

    @StyleableRes
    public static final int attr7833 = 7833;

    @StyleableRes
    public static final int attr7838 = 7838;

    @StyleableRes
    public static final int attr7834 = 7834;

    @StyleableRes
    public static final int attr7835 = 7835;

    @StyleableRes
    public static final int attr7836 = 7836;

    @StyleableRes
    public static final int attr7840 = 7840;

    @StyleableRes
    public static final int attr7839 = 7839;

    @StyleableRes
    public static final int attr7844 = 7844;

    @StyleableRes
    public static final int attr7843 = 7843;

    @StyleableRes
    public static final int attr7842 = 7842;

    @StyleableRes
    public static final int attr7841 = 7841;

    @StyleableRes
    public static final int attr7860 = 7860;

    @StyleableRes
    public static final int attr7848 = 7848;

    @StyleableRes
    public static final int attr7847 = 7847;

    @StyleableRes
    public static final int attr7850 = 7850;

    @StyleableRes
    public static final int attr7851 = 7851;

    @StyleableRes
    public static final int attr7853 = 7853;

    @StyleableRes
    public static final int attr7852 = 7852;

    @StyleableRes
    public static final int attr7846 = 7846;

    @StyleableRes
    public static final int attr7854 = 7854;

    @StyleableRes
    public static final int attr7856 = 7856;

    @StyleableRes
    public static final int attr7855 = 7855;

    @StyleableRes
    public static final int attr7857 = 7857;

    @StyleableRes
    public static final int attr7858 = 7858;

    @StyleableRes
    public static final int attr7837 = 7837;

    @StyleableRes
    public static final int attr7861 = 7861;

    @StyleableRes
    public static final int attr7866 = 7866;

    @StyleableRes
    public static final int attr7863 = 7863;

    @StyleableRes
    public static final int attr7862 = 7862;

    @StyleableRes
    public static final int attr7864 = 7864;

    @StyleableRes
    public static final int attr7865 = 7865;

    @StyleableRes
    public static final int attr7868 = 7868;

    @StyleableRes
    public static final int attr7867 = 7867;

    @StyleableRes
    public static final int attr7869 = 7869;

    @StyleableRes
    public static final int attr7871 = 7871;

    @StyleableRes
    public static final int attr7870 = 7870;

    @StyleableRes
    public static final int attr7872 = 7872;

    @StyleableRes
    public static final int attr7873 = 7873;

    @StyleableRes
    public static final int attr7886 = 7886;

    @StyleableRes
    public static final int attr7878 = 7878;

    @StyleableRes
    public static final int attr7875 = 7875;

    @StyleableRes
    public static final int attr7874 = 7874;

    @StyleableRes
    public static final int attr7876 = 7876;

    @StyleableRes
    public static final int attr7877 = 7877;

    @StyleableRes
    public static final int attr7879 = 7879;

    @StyleableRes
    public static final int attr7880 = 7880;

    @StyleableRes
    public static final int attr7881 = 7881;

    @StyleableRes
    public static final int attr7883 = 7883;

    @StyleableRes
    public static final int attr7882 = 7882;

    @StyleableRes
    public static final int attr7884 = 7884;

    @StyleableRes
    public static final int attr7885 = 7885;

    @StyleableRes
    public static final int attr7816 = 7816;

    @StyleableRes
    public static final int attr7887 = 7887;

    @StyleableRes
    public static final int attr7888 = 7888;

    @StyleableRes
    public static final int attr7889 = 7889;

    @StyleableRes
    public static final int attr7891 = 7891;

    @StyleableRes
    public static final int attr7890 = 7890;

    @StyleableRes
    public static final int attr7892 = 7892;

    @StyleableRes
    public static final int attr7893 = 7893;

    @StyleableRes
    public static final int attr7895 = 7895;

    @StyleableRes
    public static final int attr7894 = 7894;

    @StyleableRes
    public static final int attr7896 = 7896;

    @StyleableRes
    public static final int attr7900 = 7900;

    @StyleableRes
    public static final int attr7897 = 7897;

    @StyleableRes
    public static final int attr7849 = 7849;

    @StyleableRes
    public static final int attr7898 = 7898;

    @StyleableRes
    public static final int attr7899 = 7899;

    @StyleableRes
    public static final int attr7902 = 7902;

    @StyleableRes
    public static final int attr7901 = 7901;

    @StyleableRes
    public static final int attr7903 = 7903;

    @StyleableRes
    public static final int attr7904 = 7904;

    @StyleableRes
    public static final int attr7905 = 7905;

    @StyleableRes
    public static final int attr7906 = 7906;

    @StyleableRes
    public static final int attr7907 = 7907;

    @StyleableRes
    public static final int attr7920 = 7920;

    @StyleableRes
    public static final int attr7912 = 7912;

    @StyleableRes
    public static final int attr7909 = 7909;

    @StyleableRes
    public static final int attr7908 = 7908;

    @StyleableRes
    public static final int attr7910 = 7910;

    @StyleableRes
    public static final int attr7911 = 7911;

    @StyleableRes
    public static final int attr7914 = 7914;

    @StyleableRes
    public static final int attr7913 = 7913;

    @StyleableRes
    public static final int attr7915 = 7915;

    @StyleableRes
    public static final int attr7917 = 7917;

    @StyleableRes
    public static final int attr7916 = 7916;

    @StyleableRes
    public static final int attr7918 = 7918;

    @StyleableRes
    public static final int attr7919 = 7919;

    @StyleableRes
    public static final int attr7924 = 7924;

    @StyleableRes
    public static final int attr7922 = 7922;

    @StyleableRes
    public static final int attr7921 = 7921;

    @StyleableRes
    public static final int attr7923 = 7923;

    @StyleableRes
    public static final int attr7926 = 7926;

    @StyleableRes
    public static final int attr7925 = 7925;

    @StyleableRes
    public static final int attr7927 = 7927;

    @StyleableRes
    public static final int attr7928 = 7928;

    @StyleableRes
    public static final int attr7930 = 7930;

    @StyleableRes
    public static final int attr7929 = 7929;

    @StyleableRes
    public static final int attr7931 = 7931;

    @StyleableRes
    public static final int attr7932 = 7932;

    @StyleableRes
    public static final int attr7936 = 7936;

    @StyleableRes
    public static final int attr7933 = 7933;

    @StyleableRes
    public static final int attr7934 = 7934;

    @StyleableRes
    public static final int attr7935 = 7935;

    @StyleableRes
    public static final int attr7938 = 7938;

    @StyleableRes
    public static final int attr7937 = 7937;

    @StyleableRes
    public static final int attr7939 = 7939;

    @StyleableRes
    public static final int attr7940 = 7940;

    @StyleableRes
    public static final int attr7941 = 7941;

    @StyleableRes
    public static final int attr7948 = 7948;

    @StyleableRes
    public static final int attr7942 = 7942;

    @StyleableRes
    public static final int attr7943 = 7943;

    @StyleableRes
    public static final int attr7944 = 7944;

    @StyleableRes
    public static final int attr7945 = 7945;

    @StyleableRes
    public static final int attr7946 = 7946;

    @StyleableRes
    public static final int attr7947 = 7947;

    @StyleableRes
    public static final int attr7950 = 7950;

    @StyleableRes
    public static final int attr7951 = 7951;

    @StyleableRes
    public static final int attr7949 = 7949;

    @StyleableRes
    public static final int attr7952 = 7952;

    @StyleableRes
    public static final int attr7485 = 7485;

    @StyleableRes
    public static final int attr7953 = 7953;

    @StyleableRes
    public static final int attr7954 = 7954;

    @StyleableRes
    public static final int attr7956 = 7956;

    @StyleableRes
    public static final int attr7955 = 7955;

    @StyleableRes
    public static final int attr7957 = 7957;

    @StyleableRes
    public static final int attr7958 = 7958;

    @StyleableRes
    public static final int attr7962 = 7962;

    @StyleableRes
    public static final int attr7959 = 7959;

    @StyleableRes
    public static final int attr7960 = 7960;

    @StyleableRes
    public static final int attr7961 = 7961;

    @StyleableRes
    public static final int attr7964 = 7964;

    @StyleableRes
    public static final int attr7963 = 7963;

    @StyleableRes
    public static final int attr7476 = 7476;

    @StyleableRes
    public static final int attr7965 = 7965;

    @StyleableRes
    public static final int attr7967 = 7967;

    @StyleableRes
    public static final int attr7966 = 7966;

    @StyleableRes
    public static final int attr7968 = 7968;

    /**
     * The highest value shown. Values are not contiguous: 7982 and beyond are absent, as are gaps
     * such as 7703 and 7705. Code must not derive an index by adding an offset to a neighbouring
     * field.
     */
    @StyleableRes
    public static final int attr7981 = 7981;

    @StyleableRes
    public static final int attr7973 = 7973;

  }

}
