package lu.torrarix.foza.SleepyFox;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time int constants. The compiler copies each value into every class that
 * reads it, so changing a value here takes effect only after those classes are recompiled too.
 */
public final class ResourceIds {
    /** Styleable resource ids, each field named after its value. */
    public static final class StyleableIds {
        /**
         * The annotation is a lint hint and has no effect at run time. It lets lint flag a
         * styleable field passed where another resource kind is expected. The ints themselves
         * carry no type.
         */
        @StyleableRes
        public static final int styleable6599 = 6599;
        @StyleableRes
        public static final int styleable7583 = 7583;
        @StyleableRes
        public static final int styleable8625 = 8625;
        @StyleableRes
        public static final int styleable8100 = 8100;
        /**
         * The fields are not in numeric order, and nothing depends on their order. Each one is
         * read by name on its own, so new fields can go anywhere in the class.
         */
        @StyleableRes
        public static final int styleable7577 = 7577;
        @StyleableRes
        public static final int styleable8626 = 8626;
        @StyleableRes
        public static final int styleable8076 = 8076;
        @StyleableRes
        public static final int styleable8096 = 8096;
        @StyleableRes
        public static final int styleable8072 = 8072;
        @StyleableRes
        public static final int styleable8632 = 8632;
        @StyleableRes
        public static final int styleable8629 = 8629;
        @StyleableRes
        public static final int styleable8628 = 8628;
        @StyleableRes
        public static final int styleable8630 = 8630;
        @StyleableRes
        public static final int styleable8631 = 8631;
        @StyleableRes
        public static final int styleable8633 = 8633;
        @StyleableRes
        public static final int styleable8634 = 8634;
        /**
         * The styleable values shown span 6599 to 8747, with gaps. No two fields here share a
         * value, so a lookup by value finds at most one name in this class.
         */
        @StyleableRes
        public static final int styleable7444 = 7444;
        @StyleableRes
        public static final int styleable8635 = 8635;
        @StyleableRes
        public static final int styleable7536 = 7536;
        @StyleableRes
        public static final int styleable7433 = 7433;
        @StyleableRes
        public static final int styleable8637 = 8637;
        @StyleableRes
        public static final int styleable8636 = 8636;
        @StyleableRes
        public static final int styleable8638 = 8638;
        @StyleableRes
        public static final int styleable7563 = 7563;
        @StyleableRes
        public static final int styleable7570 = 7570;
        @StyleableRes
        public static final int styleable8639 = 8639;
        @StyleableRes
        public static final int styleable7564 = 7564;
        @StyleableRes
        public static final int styleable8082 = 8082;
        @StyleableRes
        public static final int styleable8649 = 8649;
        @StyleableRes
        public static final int styleable7501 = 7501;
        @StyleableRes
        public static final int styleable8640 = 8640;
        @StyleableRes
        public static final int styleable8641 = 8641;
        @StyleableRes
        public static final int styleable8642 = 8642;
        @StyleableRes
        public static final int styleable8643 = 8643;
        @StyleableRes
        public static final int styleable8606 = 8606;
        @StyleableRes
        public static final int styleable8644 = 8644;
        @StyleableRes
        public static final int styleable8646 = 8646;
        @StyleableRes
        public static final int styleable8645 = 8645;
        @StyleableRes
        public static final int styleable8647 = 8647;
        @StyleableRes
        public static final int styleable8648 = 8648;
        @StyleableRes
        public static final int styleable8624 = 8624;
        @StyleableRes
        public static final int styleable8650 = 8650;
        @StyleableRes
        public static final int styleable8651 = 8651;
        @StyleableRes
        public static final int styleable7644 = 7644;
        @StyleableRes
        public static final int styleable7651 = 7651;
        @StyleableRes
        public static final int styleable7472 = 7472;
        @StyleableRes
        public static final int styleable8652 = 8652;
        @StyleableRes
        public static final int styleable7551 = 7551;
        @StyleableRes
        public static final int styleable7465 = 7465;
        @StyleableRes
        public static final int styleable7616 = 7616;
        @StyleableRes
        public static final int styleable8657 = 8657;
        @StyleableRes
        public static final int styleable8654 = 8654;
        @StyleableRes
        public static final int styleable8653 = 8653;
        @StyleableRes
        public static final int styleable8655 = 8655;
        @StyleableRes
        public static final int styleable8656 = 8656;
        @StyleableRes
        public static final int styleable8659 = 8659;
        @StyleableRes
        public static final int styleable8658 = 8658;
        @StyleableRes
        public static final int styleable8660 = 8660;
        @StyleableRes
        public static final int styleable7457 = 7457;
        @StyleableRes
        public static final int styleable8661 = 8661;
        @StyleableRes
        public static final int styleable8662 = 8662;
        @StyleableRes
        public static final int styleable8668 = 8668;
        @StyleableRes
        public static final int styleable8665 = 8665;
        @StyleableRes
        public static final int styleable8664 = 8664;
        @StyleableRes
        public static final int styleable8663 = 8663;
        @StyleableRes
        public static final int styleable8536 = 8536;
        @StyleableRes
        public static final int styleable8502 = 8502;
        @StyleableRes
        public static final int styleable8503 = 8503;
        @StyleableRes
        public static final int styleable8572 = 8572;
        @StyleableRes
        public static final int styleable8666 = 8666;
        @StyleableRes
        public static final int styleable8667 = 8667;
        @StyleableRes
        public static final int styleable8669 = 8669;
        @StyleableRes
        public static final int styleable8670 = 8670;
        @StyleableRes
        public static final int styleable8672 = 8672;
        @StyleableRes
        public static final int styleable8671 = 8671;
        @StyleableRes
        public static final int styleable8673 = 8673;
        @StyleableRes
        public static final int styleable8674 = 8674;
        @StyleableRes
        public static final int styleable8678 = 8678;
        @StyleableRes
        public static final int styleable8675 = 8675;
        @StyleableRes
        public static final int styleable8676 = 8676;
        @StyleableRes
        public static final int styleable8677 = 8677;
        @StyleableRes
        public static final int styleable8679 = 8679;
        @StyleableRes
        public static final int styleable8680 = 8680;
        @StyleableRes
        public static final int styleable8682 = 8682;
        @StyleableRes
        public static final int styleable8681 = 8681;
        @StyleableRes
        public static final int styleable8683 = 8683;
        @StyleableRes
        public static final int styleable8684 = 8684;
        @StyleableRes
        public static final int styleable8688 = 8688;
        @StyleableRes
        public static final int styleable8686 = 8686;
        @StyleableRes
        public static final int styleable8685 = 8685;
        @StyleableRes
        public static final int styleable8687 = 8687;
        @StyleableRes
        public static final int styleable8690 = 8690;
        @StyleableRes
        public static final int styleable8689 = 8689;
        @StyleableRes
        public static final int styleable8691 = 8691;
        @StyleableRes
        public static final int styleable8692 = 8692;
        @StyleableRes
        public static final int styleable8694 = 8694;
        @StyleableRes
        public static final int styleable8693 = 8693;
        @StyleableRes
        public static final int styleable8695 = 8695;
        @StyleableRes
        public static final int styleable8696 = 8696;
        @StyleableRes
        public static final int styleable8703 = 8703;
        @StyleableRes
        public static final int styleable8699 = 8699;
        @StyleableRes
        public static final int styleable8698 = 8698;
        @StyleableRes
        public static final int styleable8701 = 8701;
        @StyleableRes
        public static final int styleable8702 = 8702;
        @StyleableRes
        public static final int styleable8705 = 8705;
        @StyleableRes
        public static final int styleable8704 = 8704;
        @StyleableRes
        public static final int styleable8700 = 8700;
        @StyleableRes
        public static final int styleable8707 = 8707;
        @StyleableRes
        public static final int styleable8706 = 8706;
        @StyleableRes
        public static final int styleable8708 = 8708;
        @StyleableRes
        public static final int styleable8709 = 8709;
        @StyleableRes
        public static final int styleable8713 = 8713;
        @StyleableRes
        public static final int styleable8711 = 8711;
        @StyleableRes
        public static final int styleable8710 = 8710;
        @StyleableRes
        public static final int styleable8712 = 8712;
        @StyleableRes
        public static final int styleable8714 = 8714;
        @StyleableRes
        public static final int styleable8697 = 8697;
        @StyleableRes
        public static final int styleable8715 = 8715;
        @StyleableRes
        public static final int styleable8717 = 8717;
        @StyleableRes
        public static final int styleable8716 = 8716;
        @StyleableRes
        public static final int styleable8718 = 8718;
        @StyleableRes
        public static final int styleable8719 = 8719;
        @StyleableRes
        public static final int styleable8733 = 8733;
        @StyleableRes
        public static final int styleable8724 = 8724;
        @StyleableRes
        public static final int styleable8721 = 8721;
        @StyleableRes
        public static final int styleable8720 = 8720;
        @StyleableRes
        public static final int styleable8723 = 8723;
        @StyleableRes
        public static final int styleable8726 = 8726;
        @StyleableRes
        public static final int styleable8725 = 8725;
        @StyleableRes
        public static final int styleable8727 = 8727;
        @StyleableRes
        public static final int styleable8728 = 8728;
        @StyleableRes
        public static final int styleable8730 = 8730;
        @StyleableRes
        public static final int styleable8729 = 8729;
        @StyleableRes
        public static final int styleable8732 = 8732;
        @StyleableRes
        public static final int styleable8731 = 8731;
        @StyleableRes
        public static final int styleable8739 = 8739;
        @StyleableRes
        public static final int styleable8735 = 8735;
        @StyleableRes
        public static final int styleable8734 = 8734;
        @StyleableRes
        public static final int styleable8736 = 8736;
        @StyleableRes
        public static final int styleable8737 = 8737;
        @StyleableRes
        public static final int styleable8741 = 8741;
        @StyleableRes
        public static final int styleable8740 = 8740;
        @StyleableRes
        public static final int styleable8742 = 8742;
        @StyleableRes
        public static final int styleable8743 = 8743;
        @StyleableRes
        public static final int styleable8744 = 8744;
        @StyleableRes
        public static final int styleable8738 = 8738;
        @StyleableRes
        public static final int styleable8746 = 8746;
        @StyleableRes
        public static final int styleable8745 = 8745;
        @StyleableRes
        public static final int styleable8747 = 8747;
        @StyleableRes
        public static final int styleable8722 = 8722;
        /**
         * The values from here to the end of the class fall outside the mostly consecutive 86xx
         * and 87xx run above. Matching on value ranges would miss them, so refer to them by field
         * name.
         */
        @StyleableRes
        public static final int styleable8350 = 8350;
        @StyleableRes
        public static final int styleable8349 = 8349;
        @StyleableRes
        public static final int styleable8466 = 8466;
        @StyleableRes
        public static final int styleable7404 = 7404;
        @StyleableRes
        public static final int styleable8319 = 8319;
        @StyleableRes
        public static final int styleable7586 = 7586;
        @StyleableRes
        public static final int styleable8447 = 8447;
        @StyleableRes
        public static final int styleable8546 = 8546;
        @StyleableRes
        public static final int styleable8467 = 8467;
        @StyleableRes
        public static final int styleable7015 = 7015;
        @StyleableRes
        public static final int styleable8448 = 8448;
        @StyleableRes
        public static final int styleable8523 = 8523;
        @StyleableRes
        public static final int styleable6718 = 6718;
        @StyleableRes
        public static final int styleable7734 = 7734;
        @StyleableRes
        public static final int styleable7784 = 7784;
        @StyleableRes
        public static final int styleable7745 = 7745;
        @StyleableRes
        public static final int styleable7744 = 7744;
        @StyleableRes
        public static final int styleable7751 = 7751;
        @StyleableRes
        public static final int styleable7735 = 7735;
        @StyleableRes
        public static final int styleable8487 = 8487;
    }

    /** Style resource ids, each field named after its value. */
    public static final class StyleIds {
        @StyleRes
        public static final int style5743 = 5743;
        @StyleRes
        public static final int style5735 = 5735;
        @StyleRes
        public static final int style5736 = 5736;
        @StyleRes
        public static final int style5737 = 5737;
        @StyleRes
        public static final int style5738 = 5738;
        @StyleRes
        public static final int style5740 = 5740;
        @StyleRes
        public static final int style5739 = 5739;
        @StyleRes
        public static final int style5741 = 5741;
        @StyleRes
        public static final int style5742 = 5742;
        @StyleRes
        public static final int style5744 = 5744;
        @StyleRes
        public static final int style5745 = 5745;
        @StyleRes
        public static final int style5746 = 5746;
        @StyleRes
        public static final int style5748 = 5748;
        @StyleRes
        public static final int style5747 = 5747;
        @StyleRes
        public static final int style5749 = 5749;
        @StyleRes
        public static final int style5750 = 5750;
        @StyleRes
        public static final int style5752 = 5752;
        @StyleRes
        public static final int style5751 = 5751;
        @StyleRes
        public static final int style5753 = 5753;
        @StyleRes
        public static final int style5758 = 5758;
        @StyleRes
        public static final int style5755 = 5755;
        @StyleRes
        public static final int style5754 = 5754;
        @StyleRes
        public static final int style5756 = 5756;
        @StyleRes
        public static final int style5757 = 5757;
        @StyleRes
        public static final int style5760 = 5760;
        @StyleRes
        public static final int style5759 = 5759;
        @StyleRes
        public static final int style5761 = 5761;
        @StyleRes
        public static final int style5763 = 5763;
        @StyleRes
        public static final int style5762 = 5762;
        @StyleRes
        public static final int style5764 = 5764;
        @StyleRes
        public static final int style5765 = 5765;
        @StyleRes
        public static final int style5776 = 5776;
        @StyleRes
        public static final int style5769 = 5769;
        @StyleRes
        public static final int style5766 = 5766;
        @StyleRes
        public static final int style5767 = 5767;
        @StyleRes
        public static final int style5768 = 5768;
        @StyleRes
        public static final int style5770 = 5770;
        @StyleRes
        public static final int style5771 = 5771;
        @StyleRes
        public static final int style5773 = 5773;
        @StyleRes
        public static final int style5772 = 5772;
        @StyleRes
        public static final int style5774 = 5774;
        @StyleRes
        public static final int style5775 = 5775;
        @StyleRes
        public static final int style5780 = 5780;
        @StyleRes
        public static final int style5778 = 5778;
        @StyleRes
        public static final int style5777 = 5777;
        @StyleRes
        public static final int style5779 = 5779;
        @StyleRes
        public static final int style5781 = 5781;
        @StyleRes
        public static final int style5783 = 5783;
        @StyleRes
        public static final int style5784 = 5784;
        @StyleRes
        public static final int style5785 = 5785;
        @StyleRes
        public static final int style5786 = 5786;
        @StyleRes
        public static final int style5787 = 5787;
        @StyleRes
        public static final int style5788 = 5788;
        @StyleRes
        public static final int style5789 = 5789;
        @StyleRes
        public static final int style5790 = 5790;
        @StyleRes
        public static final int style5791 = 5791;
        @StyleRes
        public static final int style5792 = 5792;
        @StyleRes
        public static final int style5794 = 5794;
        @StyleRes
        public static final int style5793 = 5793;
        @StyleRes
        public static final int style5795 = 5795;
        @StyleRes
        public static final int style5796 = 5796;
        /**
         * The style values shown span 5735 to 6111. They do not overlap the styleable values
         * above, but the two classes are separate namespaces anyway. Never compare a style field
         * with a styleable field.
         */
        @StyleRes
        public static final int style6111 = 6111;
        @StyleRes
        public static final int style5910 = 5910;
        @StyleRes
        public static final int style5852 = 5852;
        @StyleRes
        public static final int style5828 = 5828;
        @StyleRes
        public static final int style5819 = 5819;
        @StyleRes
        public static final int style5816 = 5816;
        @StyleRes
        public static final int style5817 = 5817;
        @StyleRes
        public static final int style5818 = 5818;
        @StyleRes
        public static final int style5821 = 5821;
        @StyleRes
        public static final int style5820 = 5820;
        @StyleRes
        public static final int style5822 = 5822;
        @StyleRes
        public static final int style5823 = 5823;
        @StyleRes
        public static final int style5824 = 5824;
        @StyleRes
        public static final int style5826 = 5826;
        @StyleRes
        public static final int style5827 = 5827;
        @StyleRes
        public static final int style5835 = 5835;
        @StyleRes
        public static final int style5832 = 5832;
        @StyleRes
        public static final int style5829 = 5829;
        @StyleRes
        public static final int style5833 = 5833;
        @StyleRes
        public static final int style5837 = 5837;
        @StyleRes
        public static final int style5836 = 5836;
        @StyleRes
        public static final int style5838 = 5838;
        @StyleRes
        public static final int style5839 = 5839;
        @StyleRes
        public static final int style5841 = 5841;
        @StyleRes
        public static final int style5840 = 5840;
        @StyleRes
        public static final int style5842 = 5842;
        @StyleRes
        public static final int style5825 = 5825;
        @StyleRes
        public static final int style5846 = 5846;
        @StyleRes
        public static final int style5843 = 5843;
        @StyleRes
        public static final int style5844 = 5844;
        @StyleRes
        public static final int style5845 = 5845;
        @StyleRes
        public static final int style5831 = 5831;
        @StyleRes
        public static final int style5847 = 5847;
        @StyleRes
        public static final int style5848 = 5848;
        @StyleRes
        public static final int style5849 = 5849;
        @StyleRes
        public static final int style5830 = 5830;
        @StyleRes
        public static final int style5850 = 5850;
        @StyleRes
        public static final int style5851 = 5851;
        @StyleRes
        public static final int style5868 = 5868;
        @StyleRes
        public static final int style5861 = 5861;
        @StyleRes
        public static final int style5859 = 5859;
        @StyleRes
        public static final int style5853 = 5853;
        @StyleRes
        public static final int style5860 = 5860;
        @StyleRes
        public static final int style5857 = 5857;
        @StyleRes
        public static final int style5864 = 5864;
        @StyleRes
        public static final int style5862 = 5862;
        @StyleRes
        public static final int style5855 = 5855;
        @StyleRes
        public static final int style5865 = 5865;
        @StyleRes
        public static final int style5866 = 5866;
        @StyleRes
        public static final int style5867 = 5867;
        @StyleRes
        public static final int style5834 = 5834;
        @StyleRes
        public static final int style5869 = 5869;
        @StyleRes
        public static final int style5863 = 5863;
        @StyleRes
        public static final int style5871 = 5871;
        @StyleRes
        public static final int style5872 = 5872;
        @StyleRes
        public static final int style5815 = 5815;
        @StyleRes
        public static final int style5873 = 5873;
        @StyleRes
        public static final int style5874 = 5874;
        @StyleRes
        public static final int style5878 = 5878;
        @StyleRes
        public static final int style5858 = 5858;
        @StyleRes
        public static final int style5875 = 5875;
        @StyleRes
        public static final int style5876 = 5876;
        @StyleRes
        public static final int style5877 = 5877;
        @StyleRes
        public static final int style5854 = 5854;
        @StyleRes
        public static final int style5879 = 5879;
        @StyleRes
        public static final int style5880 = 5880;
        @StyleRes
        public static final int style5856 = 5856;
        @StyleRes
        public static final int style5881 = 5881;
        @StyleRes
        public static final int style5882 = 5882;
        @StyleRes
        public static final int style5883 = 5883;
        @StyleRes
        public static final int style5885 = 5885;
        @StyleRes
        public static final int style5884 = 5884;
        @StyleRes
        public static final int style5886 = 5886;
        @StyleRes
        public static final int style5887 = 5887;
        @StyleRes
        public static final int style5890 = 5890;
        @StyleRes
        public static final int style5889 = 5889;
        @StyleRes
        public static final int style5891 = 5891;
        @StyleRes
        public static final int style5892 = 5892;
        @StyleRes
        public static final int style5894 = 5894;
        @StyleRes
        public static final int style5893 = 5893;
        @StyleRes
        public static final int style5895 = 5895;
        @StyleRes
        public static final int style5896 = 5896;
        /**
         * This value falls earlier than its neighbours, like several others in this class. Order
         * carries no meaning, so sorting the fields changes nothing for callers.
         */
        @StyleRes
        public static final int style5782 = 5782;
        @StyleRes
        public static final int style5897 = 5897;
        @StyleRes
        public static final int style5902 = 5902;
        @StyleRes
        public static final int style5899 = 5899;
        @StyleRes
        public static final int style5898 = 5898;
        @StyleRes
        public static final int style5900 = 5900;
        @StyleRes
        public static final int style5901 = 5901;
        @StyleRes
        public static final int style5904 = 5904;
        @StyleRes
        public static final int style5903 = 5903;
        @StyleRes
        public static final int style5905 = 5905;
        @StyleRes
        public static final int style5907 = 5907;
        @StyleRes
        public static final int style5906 = 5906;
        @StyleRes
        public static final int style5908 = 5908;
        @StyleRes
        public static final int style5909 = 5909;
        @StyleRes
        public static final int style5952 = 5952;
        @StyleRes
        public static final int style5925 = 5925;
        @StyleRes
        public static final int style5916 = 5916;
        @StyleRes
        public static final int style5914 = 5914;
        @StyleRes
        public static final int style5911 = 5911;
        @StyleRes
        public static final int style5915 = 5915;
        @StyleRes
        public static final int style5917 = 5917;
        @StyleRes
        public static final int style5919 = 5919;
        @StyleRes
        public static final int style5920 = 5920;
        @StyleRes
        public static final int style5922 = 5922;
        @StyleRes
        public static final int style5921 = 5921;
        @StyleRes
        public static final int style5923 = 5923;
        @StyleRes
        public static final int style5799 = 5799;
        @StyleRes
        public static final int style5927 = 5927;
        @StyleRes
        public static final int style5926 = 5926;
        @StyleRes
        public static final int style5928 = 5928;
        @StyleRes
        public static final int style5929 = 5929;
        @StyleRes
        public static final int style5932 = 5932;
        @StyleRes
        public static final int style5930 = 5930;
        @StyleRes
        public static final int style5933 = 5933;
        @StyleRes
        public static final int style5934 = 5934;
        @StyleRes
        public static final int style5937 = 5937;
    }
}
