package lu.torrarix.foza.SleepyFox;
import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time int constants and no state or behavior, so nothing here depends on
 * initialization order.
 */
public final class ResourceIds {

    /**
     * Each constant's name ends with its own value, so a renamed or renumbered entry must keep the
     * two in step or lookups by name will point at a different value. The declaration order is not
     * numeric order. Code that reads these must use the names, not their positions in this list.
     */
    public static final class StyleableIds {
        @StyleableRes
        public static final int styleableId6573 = 6573;
        @StyleableRes
        public static final int styleableId6565 = 6565;
        @StyleableRes
        public static final int styleableId6566 = 6566;
        @StyleableRes
        public static final int styleableId6567 = 6567;
        @StyleableRes
        public static final int styleableId6568 = 6568;
        @StyleableRes
        public static final int styleableId6570 = 6570;
        @StyleableRes
        public static final int styleableId6569 = 6569;
        @StyleableRes
        public static final int styleableId6571 = 6571;
        @StyleableRes
        public static final int styleableId6572 = 6572;
        @StyleableRes
        public static final int styleableId6574 = 6574;
        @StyleableRes
        public static final int styleableId6575 = 6575;
        @StyleableRes
        public static final int styleableId6576 = 6576;
        @StyleableRes
        public static final int styleableId6578 = 6578;
        @StyleableRes
        public static final int styleableId6577 = 6577;
        @StyleableRes
        public static final int styleableId6579 = 6579;
        @StyleableRes
        public static final int styleableId6580 = 6580;
        @StyleableRes
        public static final int styleableId6582 = 6582;
        @StyleableRes
        public static final int styleableId6581 = 6581;
        @StyleableRes
        public static final int styleableId6583 = 6583;
        @StyleableRes
        public static final int styleableId6588 = 6588;
        @StyleableRes
        public static final int styleableId6585 = 6585;
        @StyleableRes
        public static final int styleableId6584 = 6584;
        @StyleableRes
        public static final int styleableId6586 = 6586;
        @StyleableRes
        public static final int styleableId6587 = 6587;
        @StyleableRes
        public static final int styleableId6590 = 6590;
        @StyleableRes
        public static final int styleableId6589 = 6589;
        @StyleableRes
        public static final int styleableId6591 = 6591;
        @StyleableRes
        public static final int styleableId6593 = 6593;
        @StyleableRes
        public static final int styleableId6592 = 6592;
        @StyleableRes
        public static final int styleableId6594 = 6594;
        @StyleableRes
        public static final int styleableId6595 = 6595;
        @StyleableRes
        public static final int styleableId6606 = 6606;
        @StyleableRes
        public static final int styleableId6599 = 6599;
        @StyleableRes
        public static final int styleableId6596 = 6596;
        @StyleableRes
        public static final int styleableId6597 = 6597;
        @StyleableRes
        public static final int styleableId6598 = 6598;
        @StyleableRes
        public static final int styleableId6600 = 6600;
        @StyleableRes
        public static final int styleableId6601 = 6601;
        @StyleableRes
        public static final int styleableId6603 = 6603;
        @StyleableRes
        public static final int styleableId6602 = 6602;
        @StyleableRes
        public static final int styleableId6604 = 6604;
        @StyleableRes
        public static final int styleableId6605 = 6605;
        @StyleableRes
        public static final int styleableId6610 = 6610;
        @StyleableRes
        public static final int styleableId6608 = 6608;
        @StyleableRes
        public static final int styleableId6607 = 6607;
        @StyleableRes
        public static final int styleableId6609 = 6609;
        @StyleableRes
        public static final int styleableId6611 = 6611;
        @StyleableRes
        public static final int styleableId6613 = 6613;
        @StyleableRes
        public static final int styleableId6614 = 6614;
        @StyleableRes
        public static final int styleableId6615 = 6615;
        @StyleableRes
        public static final int styleableId6616 = 6616;
        @StyleableRes
        public static final int styleableId6617 = 6617;
        @StyleableRes
        public static final int styleableId6618 = 6618;
        @StyleableRes
        public static final int styleableId6619 = 6619;
        @StyleableRes
        public static final int styleableId6620 = 6620;
        @StyleableRes
        public static final int styleableId6621 = 6621;
        @StyleableRes
        public static final int styleableId6622 = 6622;
        @StyleableRes
        public static final int styleableId6624 = 6624;
        @StyleableRes
        public static final int styleableId6623 = 6623;
        @StyleableRes
        public static final int styleableId6625 = 6625;
        @StyleableRes
        public static final int styleableId6626 = 6626;
        /**
         * Values from here on no longer follow the ascending run above. Entries are not sorted, so
         * a new constant can go anywhere, but its value must not repeat an existing one if callers
         * tell entries apart by value.
         */
        @StyleableRes
        public static final int styleableId7408 = 7408;
        @StyleableRes
        public static final int styleableId6941 = 6941;
        @StyleableRes
        public static final int styleableId6740 = 6740;
        @StyleableRes
        public static final int styleableId6682 = 6682;
        @StyleableRes
        public static final int styleableId6658 = 6658;
        @StyleableRes
        public static final int styleableId6649 = 6649;
        @StyleableRes
        public static final int styleableId6646 = 6646;
        @StyleableRes
        public static final int styleableId6647 = 6647;
        @StyleableRes
        public static final int styleableId6648 = 6648;
        @StyleableRes
        public static final int styleableId6651 = 6651;
        @StyleableRes
        public static final int styleableId6650 = 6650;
        @StyleableRes
        public static final int styleableId6652 = 6652;
        @StyleableRes
        public static final int styleableId6653 = 6653;
        @StyleableRes
        public static final int styleableId6654 = 6654;
        @StyleableRes
        public static final int styleableId6656 = 6656;
        @StyleableRes
        public static final int styleableId6657 = 6657;
        @StyleableRes
        public static final int styleableId6665 = 6665;
        @StyleableRes
        public static final int styleableId6662 = 6662;
        @StyleableRes
        public static final int styleableId6659 = 6659;
        @StyleableRes
        public static final int styleableId6663 = 6663;
        @StyleableRes
        public static final int styleableId6667 = 6667;
        @StyleableRes
        public static final int styleableId6666 = 6666;
        @StyleableRes
        public static final int styleableId6668 = 6668;
        @StyleableRes
        public static final int styleableId6669 = 6669;
        @StyleableRes
        public static final int styleableId6671 = 6671;
        @StyleableRes
        public static final int styleableId6670 = 6670;
        @StyleableRes
        public static final int styleableId6672 = 6672;
        @StyleableRes
        public static final int styleableId6655 = 6655;
        @StyleableRes
        public static final int styleableId6676 = 6676;
        @StyleableRes
        public static final int styleableId6673 = 6673;
        @StyleableRes
        public static final int styleableId6674 = 6674;
        @StyleableRes
        public static final int styleableId6675 = 6675;
        @StyleableRes
        public static final int styleableId6661 = 6661;
        @StyleableRes
        public static final int styleableId6677 = 6677;
        @StyleableRes
        public static final int styleableId6678 = 6678;
        @StyleableRes
        public static final int styleableId6679 = 6679;
        @StyleableRes
        public static final int styleableId6660 = 6660;
        @StyleableRes
        public static final int styleableId6680 = 6680;
        @StyleableRes
        public static final int styleableId6681 = 6681;
        @StyleableRes
        public static final int styleableId6698 = 6698;
        @StyleableRes
        public static final int styleableId6691 = 6691;
        @StyleableRes
        public static final int styleableId6689 = 6689;
        @StyleableRes
        public static final int styleableId6683 = 6683;
        @StyleableRes
        public static final int styleableId6690 = 6690;
        @StyleableRes
        public static final int styleableId6687 = 6687;
        @StyleableRes
        public static final int styleableId6694 = 6694;
        @StyleableRes
        public static final int styleableId6692 = 6692;
        @StyleableRes
        public static final int styleableId6685 = 6685;
        @StyleableRes
        public static final int styleableId6695 = 6695;
        @StyleableRes
        public static final int styleableId6696 = 6696;
        @StyleableRes
        public static final int styleableId6697 = 6697;
        @StyleableRes
        public static final int styleableId6664 = 6664;
        @StyleableRes
        public static final int styleableId6699 = 6699;
        @StyleableRes
        public static final int styleableId6693 = 6693;
        @StyleableRes
        public static final int styleableId6701 = 6701;
        @StyleableRes
        public static final int styleableId6702 = 6702;
        @StyleableRes
        public static final int styleableId6645 = 6645;
        @StyleableRes
        public static final int styleableId6703 = 6703;
        @StyleableRes
        public static final int styleableId6704 = 6704;
        @StyleableRes
        public static final int styleableId6708 = 6708;
        @StyleableRes
        public static final int styleableId6688 = 6688;
        @StyleableRes
        public static final int styleableId6705 = 6705;
        @StyleableRes
        public static final int styleableId6706 = 6706;
        @StyleableRes
        public static final int styleableId6707 = 6707;
        @StyleableRes
        public static final int styleableId6684 = 6684;
        @StyleableRes
        public static final int styleableId6709 = 6709;
        @StyleableRes
        public static final int styleableId6710 = 6710;
        @StyleableRes
        public static final int styleableId6686 = 6686;
        @StyleableRes
        public static final int styleableId6711 = 6711;
        @StyleableRes
        public static final int styleableId6712 = 6712;
        @StyleableRes
        public static final int styleableId6713 = 6713;
        @StyleableRes
        public static final int styleableId6715 = 6715;
        @StyleableRes
        public static final int styleableId6714 = 6714;
        @StyleableRes
        public static final int styleableId6716 = 6716;
        @StyleableRes
        public static final int styleableId6717 = 6717;
        @StyleableRes
        public static final int styleableId6720 = 6720;
        @StyleableRes
        public static final int styleableId6719 = 6719;
        @StyleableRes
        public static final int styleableId6721 = 6721;
        @StyleableRes
        public static final int styleableId6722 = 6722;
        @StyleableRes
        public static final int styleableId6724 = 6724;
        @StyleableRes
        public static final int styleableId6723 = 6723;
        @StyleableRes
        public static final int styleableId6725 = 6725;
        @StyleableRes
        public static final int styleableId6726 = 6726;
        /**
         * This value is lower than its neighbors. That is expected here because order carries no
         * meaning, so don't move entries around assuming they should be sorted.
         */
        @StyleableRes
        public static final int styleableId6612 = 6612;
        @StyleableRes
        public static final int styleableId6727 = 6727;
        @StyleableRes
        public static final int styleableId6732 = 6732;
        @StyleableRes
        public static final int styleableId6729 = 6729;
        @StyleableRes
        public static final int styleableId6728 = 6728;
        @StyleableRes
        public static final int styleableId6730 = 6730;
        @StyleableRes
        public static final int styleableId6731 = 6731;
        @StyleableRes
        public static final int styleableId6734 = 6734;
        @StyleableRes
        public static final int styleableId6733 = 6733;
        @StyleableRes
        public static final int styleableId6735 = 6735;
        @StyleableRes
        public static final int styleableId6737 = 6737;
        @StyleableRes
        public static final int styleableId6736 = 6736;
        @StyleableRes
        public static final int styleableId6738 = 6738;
        @StyleableRes
        public static final int styleableId6739 = 6739;
        @StyleableRes
        public static final int styleableId6782 = 6782;
        @StyleableRes
        public static final int styleableId6755 = 6755;
        @StyleableRes
        public static final int styleableId6746 = 6746;
        @StyleableRes
        public static final int styleableId6744 = 6744;
        @StyleableRes
        public static final int styleableId6741 = 6741;
        @StyleableRes
        public static final int styleableId6745 = 6745;
        @StyleableRes
        public static final int styleableId6747 = 6747;
        @StyleableRes
        public static final int styleableId6749 = 6749;
        @StyleableRes
        public static final int styleableId6750 = 6750;
        @StyleableRes
        public static final int styleableId6752 = 6752;
        @StyleableRes
        public static final int styleableId6751 = 6751;
        @StyleableRes
        public static final int styleableId6753 = 6753;
        @StyleableRes
        public static final int styleableId6629 = 6629;
        @StyleableRes
        public static final int styleableId6757 = 6757;
        @StyleableRes
        public static final int styleableId6756 = 6756;
        @StyleableRes
        public static final int styleableId6758 = 6758;
        @StyleableRes
        public static final int styleableId6759 = 6759;
        @StyleableRes
        public static final int styleableId6762 = 6762;
        @StyleableRes
        public static final int styleableId6760 = 6760;
        @StyleableRes
        public static final int styleableId6763 = 6763;
        @StyleableRes
        public static final int styleableId6764 = 6764;
        @StyleableRes
        public static final int styleableId6767 = 6767;
        @StyleableRes
        public static final int styleableId6765 = 6765;
        @StyleableRes
        public static final int styleableId6768 = 6768;
        @StyleableRes
        public static final int styleableId6769 = 6769;
        @StyleableRes
        public static final int styleableId6775 = 6775;
        @StyleableRes
        public static final int styleableId6772 = 6772;
        @StyleableRes
        public static final int styleableId6770 = 6770;
        @StyleableRes
        public static final int styleableId6773 = 6773;
        @StyleableRes
        public static final int styleableId6774 = 6774;
        @StyleableRes
        public static final int styleableId6776 = 6776;
        @StyleableRes
        public static final int styleableId6777 = 6777;
        @StyleableRes
        public static final int styleableId6778 = 6778;
        @StyleableRes
        public static final int styleableId6780 = 6780;
        @StyleableRes
        public static final int styleableId6779 = 6779;
        @StyleableRes
        public static final int styleableId6781 = 6781;
        @StyleableRes
        public static final int styleableId6795 = 6795;
        @StyleableRes
        public static final int styleableId6786 = 6786;
        @StyleableRes
        public static final int styleableId6783 = 6783;
        @StyleableRes
        public static final int styleableId6784 = 6784;
        @StyleableRes
        public static final int styleableId6785 = 6785;
        @StyleableRes
        public static final int styleableId6788 = 6788;
        @StyleableRes
        public static final int styleableId6787 = 6787;
        @StyleableRes
        public static final int styleableId6789 = 6789;
        @StyleableRes
        public static final int styleableId6791 = 6791;
        @StyleableRes
        public static final int styleableId6790 = 6790;
        @StyleableRes
        public static final int styleableId6792 = 6792;
        @StyleableRes
        public static final int styleableId6793 = 6793;
        @StyleableRes
        public static final int styleableId6800 = 6800;
        @StyleableRes
        public static final int styleableId6797 = 6797;
        @StyleableRes
        public static final int styleableId6796 = 6796;
        @StyleableRes
        public static final int styleableId6798 = 6798;
        @StyleableRes
        public static final int styleableId6802 = 6802;
        @StyleableRes
        public static final int styleableId6801 = 6801;
        @StyleableRes
        public static final int styleableId6803 = 6803;
        @StyleableRes
        public static final int styleableId6806 = 6806;
        @StyleableRes
        public static final int styleableId6805 = 6805;
        @StyleableRes
        public static final int styleableId6807 = 6807;
        @StyleableRes
        public static final int styleableId6808 = 6808;
        @StyleableRes
        public static final int styleableId6809 = 6809;
        @StyleableRes
        public static final int styleableId6810 = 6810;
        @StyleableRes
        public static final int styleableId6823 = 6823;
        @StyleableRes
        public static final int styleableId6630 = 6630;
        @StyleableRes
        public static final int styleableId6813 = 6813;
        @StyleableRes
        public static final int styleableId6812 = 6812;
        @StyleableRes
        public static final int styleableId6814 = 6814;
        @StyleableRes
        public static final int styleableId6816 = 6816;
        @StyleableRes
        public static final int styleableId6815 = 6815;
        @StyleableRes
        public static final int styleableId6817 = 6817;
        @StyleableRes
        public static final int styleableId6819 = 6819;
        @StyleableRes
        public static final int styleableId6818 = 6818;
        @StyleableRes
        public static final int styleableId6820 = 6820;
        @StyleableRes
        public static final int styleableId6821 = 6821;
        @StyleableRes
        public static final int styleableId6827 = 6827;
        @StyleableRes
        public static final int styleableId6825 = 6825;
        @StyleableRes
        public static final int styleableId6824 = 6824;
        @StyleableRes
        public static final int styleableId6826 = 6826;
        @StyleableRes
        public static final int styleableId6829 = 6829;
        @StyleableRes
        public static final int styleableId6828 = 6828;
        @StyleableRes
        public static final int styleableId6830 = 6830;
        @StyleableRes
        public static final int styleableId6831 = 6831;
        @StyleableRes
        public static final int styleableId6833 = 6833;
        @StyleableRes
        public static final int styleableId6832 = 6832;
        @StyleableRes
        public static final int styleableId6811 = 6811;
        @StyleableRes
        public static final int styleableId6834 = 6834;
        @StyleableRes
        public static final int styleableId6631 = 6631;
        @StyleableRes
        public static final int styleableId6836 = 6836;
        @StyleableRes
        public static final int styleableId6835 = 6835;
        @StyleableRes
        public static final int styleableId6837 = 6837;
        @StyleableRes
        public static final int styleableId6838 = 6838;
        @StyleableRes
        public static final int styleableId6840 = 6840;
        @StyleableRes
        public static final int styleableId6839 = 6839;
        @StyleableRes
        public static final int styleableId6841 = 6841;
        @StyleableRes
        public static final int styleableId6842 = 6842;
        @StyleableRes
        public static final int styleableId6844 = 6844;
        @StyleableRes
        public static final int styleableId6845 = 6845;
        @StyleableRes
        public static final int styleableId6881 = 6881;
        @StyleableRes
        public static final int styleableId6858 = 6858;
        @StyleableRes
        public static final int styleableId6851 = 6851;
        @StyleableRes
        public static final int styleableId6847 = 6847;
        @StyleableRes
        public static final int styleableId6846 = 6846;
        @StyleableRes
        public static final int styleableId6848 = 6848;
        @StyleableRes
        public static final int styleableId6849 = 6849;
        @StyleableRes
        public static final int styleableId6852 = 6852;
        @StyleableRes
        public static final int styleableId6853 = 6853;
        @StyleableRes
        public static final int styleableId6855 = 6855;
        @StyleableRes
        public static final int styleableId6854 = 6854;
        @StyleableRes
        public static final int styleableId6856 = 6856;
        @StyleableRes
        public static final int styleableId6857 = 6857;
        @StyleableRes
        public static final int styleableId6632 = 6632;
        @StyleableRes
        public static final int styleableId6860 = 6860;
        @StyleableRes
        public static final int styleableId6859 = 6859;
        @StyleableRes
        public static final int styleableId6861 = 6861;
        @StyleableRes
        public static final int styleableId6863 = 6863;
        @StyleableRes
        public static final int styleableId6862 = 6862;
        @StyleableRes
        public static final int styleableId6864 = 6864;
        @StyleableRes
        public static final int styleableId6865 = 6865;
        @StyleableRes
        public static final int styleableId6867 = 6867;
        @StyleableRes
        public static final int styleableId6866 = 6866;
        @StyleableRes
        public static final int styleableId6868 = 6868;
        @StyleableRes
        public static final int styleableId6869 = 6869;
        @StyleableRes
        public static final int styleableId6873 = 6873;
        @StyleableRes
        public static final int styleableId6870 = 6870;
        @StyleableRes
        public static final int styleableId6871 = 6871;
        @StyleableRes
        public static final int styleableId6872 = 6872;
        @StyleableRes
        public static final int styleableId6875 = 6875;
        @StyleableRes
        public static final int styleableId6874 = 6874;
        @StyleableRes
        public static final int styleableId6876 = 6876;
        @StyleableRes
        public static final int styleableId6877 = 6877;
        @StyleableRes
        public static final int styleableId6879 = 6879;
        @StyleableRes
        public static final int styleableId6878 = 6878;
        @StyleableRes
        public static final int styleableId6880 = 6880;
        @StyleableRes
        public static final int styleableId6887 = 6887;
        @StyleableRes
        public static final int styleableId6883 = 6883;
        @StyleableRes
        public static final int styleableId6884 = 6884;
        @StyleableRes
        public static final int styleableId6885 = 6885;
        @StyleableRes
        public static final int styleableId6636 = 6636;
        @StyleableRes
        public static final int styleableId6888 = 6888;
        @StyleableRes
        public static final int styleableId6635 = 6635;
        @StyleableRes
        public static final int styleableId6891 = 6891;
        @StyleableRes
        public static final int styleableId6892 = 6892;
        @StyleableRes
        public static final int styleableId6893 = 6893;
        @StyleableRes
        public static final int styleableId6894 = 6894;
        @StyleableRes
        public static final int styleableId6771 = 6771;
        @StyleableRes
        public static final int styleableId6895 = 6895;
        @StyleableRes
        public static final int styleableId6896 = 6896;
        @StyleableRes
        public static final int styleableId6886 = 6886;
        @StyleableRes
        public static final int styleableId6897 = 6897;
        @StyleableRes
        public static final int styleableId6899 = 6899;
        @StyleableRes
        public static final int styleableId6900 = 6900;
        @StyleableRes
        public static final int styleableId6902 = 6902;
        @StyleableRes
        public static final int styleableId6901 = 6901;
        @StyleableRes
        public static final int styleableId6903 = 6903;
        @StyleableRes
        public static final int styleableId6904 = 6904;
        @StyleableRes
        public static final int styleableId6743 = 6743;
        @StyleableRes
        public static final int styleableId6905 = 6905;
        @StyleableRes
        public static final int styleableId6898 = 6898;
        @StyleableRes
        public static final int styleableId6906 = 6906;
        @StyleableRes
        public static final int styleableId6917 = 6917;
        @StyleableRes
        public static final int styleableId6908 = 6908;
        @StyleableRes
        public static final int styleableId6882 = 6882;
        @StyleableRes
        public static final int styleableId6907 = 6907;
        @StyleableRes
        public static final int styleableId6911 = 6911;
        @StyleableRes
        public static final int styleableId6910 = 6910;
        @StyleableRes
        public static final int styleableId6909 = 6909;
        @StyleableRes
        public static final int styleableId6912 = 6912;
        @StyleableRes
        public static final int styleableId6914 = 6914;
        @StyleableRes
        public static final int styleableId6913 = 6913;
        @StyleableRes
        public static final int styleableId6915 = 6915;
        @StyleableRes
        public static final int styleableId6922 = 6922;
        @StyleableRes
        public static final int styleableId6919 = 6919;
        @StyleableRes
        public static final int styleableId6918 = 6918;
        @StyleableRes
        public static final int styleableId6920 = 6920;
        @StyleableRes
        public static final int styleableId6921 = 6921;
        @StyleableRes
        public static final int styleableId6924 = 6924;
        @StyleableRes
        public static final int styleableId6923 = 6923;
        @StyleableRes
        public static final int styleableId6925 = 6925;
        @StyleableRes
        public static final int styleableId6927 = 6927;
        @StyleableRes
        public static final int styleableId6926 = 6926;
        @StyleableRes
        public static final int styleableId6928 = 6928;
        @StyleableRes
        public static final int styleableId6929 = 6929;
        @StyleableRes
        public static final int styleableId6633 = 6633;
        @StyleableRes
        public static final int styleableId6931 = 6931;
        @StyleableRes
        public static final int styleableId6930 = 6930;
        @StyleableRes
        public static final int styleableId6932 = 6932;
        @StyleableRes
        public static final int styleableId6933 = 6933;
        @StyleableRes
        public static final int styleableId6934 = 6934;
        @StyleableRes
        public static final int styleableId6935 = 6935;
        @StyleableRes
        public static final int styleableId6936 = 6936;
        @StyleableRes
        public static final int styleableId6938 = 6938;
    }
}
