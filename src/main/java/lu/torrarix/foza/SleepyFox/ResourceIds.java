package lu.torrarix.foza.SleepyFox;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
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

    /**
 * Holds integer constants for styleable resources. Because every field is a static final int with
 * a constant initializer, Java inlines its value into each class that reads it. Changing a value
 * here only reaches code that is compiled again against this class.
 */


    /**
     * Each field's name ends in the decimal form of its own hex value. Code and searches can rely
     * on that match, so a value and its name must always change together. The fields are not
     * listed in numeric order, so new entries need no particular place. Two fields with the same
     * value would still compile, so a duplicate has to be avoided by hand.
     */
    
        /**
         * This is the only field whose name starts with styleableId rather than styleable; the
         * name is used as written. Its number still matches its value: 0x000019c7 is 1*4096 +
         * 9*256 + 12*16 + 7 = 6599.
         */

        /**
         * The annotation lets Android lint flag this value when it is passed where a different
         * kind of resource id is expected. It has no effect at runtime. Worked check: 0x00001b19
         * is 1*4096 + 11*256 + 1*16 + 9 = 6937.
         */
        @StyleableRes
        public static final int	styleable6937 = 0x00001b19;

        @StyleableRes
        public static final int	styleable6939 = 0x00001b1b;

        @StyleableRes
        public static final int	styleable6940 = 0x00001b1c;

        @StyleableRes
        public static final int	styleable7037 = 0x00001b7d;

        @StyleableRes
        public static final int	styleable6954 = 0x00001b2a;

        @StyleableRes
        public static final int	styleable6945 = 0x00001b21;

        @StyleableRes
        public static final int	styleable6942 = 0x00001b1e;

        @StyleableRes
        public static final int	styleable6943 = 0x00001b1f;

        @StyleableRes
        public static final int	styleable6944 = 0x00001b20;

        @StyleableRes
        public static final int	styleable6946 = 0x00001b22;

        @StyleableRes
        public static final int	styleable6948 = 0x00001b24;

        @StyleableRes
        public static final int	styleable6951 = 0x00001b27;

        @StyleableRes
        public static final int	styleable6950 = 0x00001b26;

        @StyleableRes
        public static final int	styleable6953 = 0x00001b29;

        @StyleableRes
        public static final int	styleable6958 = 0x00001b2e;

        @StyleableRes
        public static final int	styleable6955 = 0x00001b2b;

        @StyleableRes
        public static final int	styleable6957 = 0x00001b2d;

        @StyleableRes
        public static final int	styleable6959 = 0x00001b2f;

        @StyleableRes
        public static final int	styleable6960 = 0x00001b30;

        @StyleableRes
        public static final int	styleable6961 = 0x00001b31;

        @StyleableRes
        public static final int	styleable6963 = 0x00001b33;

        @StyleableRes
        public static final int	styleable6964 = 0x00001b34;

        @StyleableRes
        public static final int	styleable6968 = 0x00001b38;

        /**
         * This value sits among the 0x1b.. entries but is lower, at 0x1abb = 6843. Lookups go by
         * name, not by position in the list, so the order here carries no meaning.
         */
        @StyleableRes
        public static final int	styleable6843 = 0x00001abb;

        @StyleableRes
        public static final int	styleable6965 = 0x00001b35;

        @StyleableRes
        public static final int	styleable6966 = 0x00001b36;

        @StyleableRes
        public static final int	styleable6967 = 0x00001b37;

        @StyleableRes
        public static final int	styleable6969 = 0x00001b39;

        /**
         * This value is below the 0x1b.. range: 0x19f4 = 6644. Its neighbours 6640, 6641 and 6642
         * are declared far apart in this list. Keep them distinct when editing any of them.
         */
        @StyleableRes
        public static final int	styleable6644 = 0x000019f4;

        @StyleableRes
        public static final int	styleable6970 = 0x00001b3a;

        @StyleableRes
        public static final int	styleable6973 = 0x00001b3d;

        @StyleableRes
        public static final int	styleable6975 = 0x00001b3f;

        @StyleableRes
        public static final int	styleable6974 = 0x00001b3e;

        @StyleableRes
        public static final int	styleable6976 = 0x00001b40;

        @StyleableRes
        public static final int	styleable6977 = 0x00001b41;

        @StyleableRes
        public static final int	styleable6981 = 0x00001b45;

        @StyleableRes
        public static final int	styleable6979 = 0x00001b43;

        @StyleableRes
        public static final int	styleable6980 = 0x00001b44;

        @StyleableRes
        public static final int	styleable6983 = 0x00001b47;

        @StyleableRes
        public static final int	styleable6982 = 0x00001b46;

        @StyleableRes
        public static final int	styleable6984 = 0x00001b48;

        @StyleableRes
        public static final int	styleable6985 = 0x00001b49;

        @StyleableRes
        public static final int	styleable6986 = 0x00001b4a;

        @StyleableRes
        public static final int	styleable6987 = 0x00001b4b;

        @StyleableRes
        public static final int	styleable6992 = 0x00001b50;

        @StyleableRes
        public static final int	styleable6989 = 0x00001b4d;

        @StyleableRes
        public static final int	styleable6990 = 0x00001b4e;

        @StyleableRes
        public static final int	styleable6991 = 0x00001b4f;

        @StyleableRes
        public static final int	styleable6996 = 0x00001b54;

        @StyleableRes
        public static final int	styleable6994 = 0x00001b52;

        @StyleableRes
        public static final int	styleable6997 = 0x00001b55;

        @StyleableRes
        public static final int	styleable6999 = 0x00001b57;

        @StyleableRes
        public static final int	styleable6998 = 0x00001b56;

        @StyleableRes
        public static final int	styleable7000 = 0x00001b58;

        @StyleableRes
        public static final int	styleable6993 = 0x00001b51;

        @StyleableRes
        public static final int	styleable6916 = 0x00001b04;

        @StyleableRes
        public static final int	styleable7005 = 0x00001b5d;

        @StyleableRes
        public static final int	styleable7002 = 0x00001b5a;

        @StyleableRes
        public static final int	styleable7001 = 0x00001b59;

        @StyleableRes
        public static final int	styleable7003 = 0x00001b5b;

        @StyleableRes
        public static final int	styleable7004 = 0x00001b5c;

        @StyleableRes
        public static final int	styleable7006 = 0x00001b5e;

        @StyleableRes
        public static final int	styleable7007 = 0x00001b5f;

        @StyleableRes
        public static final int	styleable7008 = 0x00001b60;

        @StyleableRes
        public static final int	styleable7010 = 0x00001b62;

        @StyleableRes
        public static final int	styleable7009 = 0x00001b61;

        @StyleableRes
        public static final int	styleable7012 = 0x00001b64;

        @StyleableRes
        public static final int	styleable7013 = 0x00001b65;

        @StyleableRes
        public static final int	styleable7019 = 0x00001b6b;

        @StyleableRes
        public static final int	styleable7016 = 0x00001b68;

        @StyleableRes
        public static final int	styleable7017 = 0x00001b69;

        @StyleableRes
        public static final int	styleable7018 = 0x00001b6a;

        @StyleableRes
        public static final int	styleable7021 = 0x00001b6d;

        @StyleableRes
        public static final int	styleable7020 = 0x00001b6c;

        @StyleableRes
        public static final int	styleable7023 = 0x00001b6f;

        @StyleableRes
        public static final int	styleable7026 = 0x00001b72;

        @StyleableRes
        public static final int	styleable7024 = 0x00001b70;

        @StyleableRes
        public static final int	styleable7027 = 0x00001b73;

        @StyleableRes
        public static final int	styleable7028 = 0x00001b74;

        @StyleableRes
        public static final int	styleable7030 = 0x00001b76;

        @StyleableRes
        public static final int	styleable7029 = 0x00001b75;

        @StyleableRes
        public static final int	styleable7022 = 0x00001b6e;

        @StyleableRes
        public static final int	styleable7014 = 0x00001b66;

        @StyleableRes
        public static final int	styleable6972 = 0x00001b3c;

        @StyleableRes
        public static final int	styleable6742 = 0x00001a56;

        @StyleableRes
        public static final int	styleable7031 = 0x00001b77;

        @StyleableRes
        public static final int	styleable7032 = 0x00001b78;

        @StyleableRes
        public static final int	styleable7034 = 0x00001b7a;

        @StyleableRes
        public static final int	styleable7033 = 0x00001b79;

        @StyleableRes
        public static final int	styleable7035 = 0x00001b7b;

        @StyleableRes
        public static final int	styleable7036 = 0x00001b7c;

        /**
         * The list jumps here from 7036 to 7067 (0x1b9b), and 7048 follows. Numeric gaps and jumps
         * between neighbouring lines are expected, so don't fill them in or sort the list.
         */
        @StyleableRes
        public static final int	styleable7067 = 0x00001b9b;

        @StyleableRes
        public static final int	styleable7048 = 0x00001b88;

        @StyleableRes
        public static final int	styleable7038 = 0x00001b7e;

        @StyleableRes
        public static final int	styleable7039 = 0x00001b7f;

        @StyleableRes
        public static final int	styleable6642 = 0x000019f2;

        @StyleableRes
        public static final int	styleable7042 = 0x00001b82;

        @StyleableRes
        public static final int	styleable7044 = 0x00001b84;

        @StyleableRes
        public static final int	styleable7047 = 0x00001b87;

        @StyleableRes
        public static final int	styleable7045 = 0x00001b85;

        @StyleableRes
        public static final int	styleable7043 = 0x00001b83;

        @StyleableRes
        public static final int	styleable7049 = 0x00001b89;

        @StyleableRes
        public static final int	styleable7050 = 0x00001b8a;

        @StyleableRes
        public static final int	styleable7051 = 0x00001b8b;

        @StyleableRes
        public static final int	styleable7053 = 0x00001b8d;

        @StyleableRes
        public static final int	styleable7058 = 0x00001b92;

        @StyleableRes
        public static final int	styleable7055 = 0x00001b8f;

        @StyleableRes
        public static final int	styleable7054 = 0x00001b8e;

        @StyleableRes
        public static final int	styleable7056 = 0x00001b90;

        @StyleableRes
        public static final int	styleable7057 = 0x00001b91;

        @StyleableRes
        public static final int	styleable7060 = 0x00001b94;

        @StyleableRes
        public static final int	styleable7059 = 0x00001b93;

        @StyleableRes
        public static final int	styleable7061 = 0x00001b95;

        @StyleableRes
        public static final int	styleable7063 = 0x00001b97;

        @StyleableRes
        public static final int	styleable7064 = 0x00001b98;

        @StyleableRes
        public static final int	styleable7065 = 0x00001b99;

        @StyleableRes
        public static final int	styleable7066 = 0x00001b9a;

        @StyleableRes
        public static final int	styleable7070 = 0x00001b9e;

        @StyleableRes
        public static final int	styleable7068 = 0x00001b9c;

        @StyleableRes
        public static final int	styleable7069 = 0x00001b9d;

        @StyleableRes
        public static final int	styleable7072 = 0x00001ba0;

        @StyleableRes
        public static final int	styleable7071 = 0x00001b9f;

        @StyleableRes
        public static final int	styleable7073 = 0x00001ba1;

        @StyleableRes
        public static final int	styleable7074 = 0x00001ba2;

        @StyleableRes
        public static final int	styleable6640 = 0x000019f0;

        @StyleableRes
        public static final int	styleable7075 = 0x00001ba3;

        @StyleableRes
        public static final int	styleable7076 = 0x00001ba4;

        @StyleableRes
        public static final int	styleable7077 = 0x00001ba5;

        @StyleableRes
        public static final int	styleable7082 = 0x00001baa;

        @StyleableRes
        public static final int	styleable7080 = 0x00001ba8;

        @StyleableRes
        public static final int	styleable7079 = 0x00001ba7;

        @StyleableRes
        public static final int	styleable7081 = 0x00001ba9;

        @StyleableRes
        public static final int	styleable7084 = 0x00001bac;

        @StyleableRes
        public static final int	styleable7083 = 0x00001bab;

        @StyleableRes
        public static final int	styleable7085 = 0x00001bad;

        @StyleableRes
        public static final int	styleable7086 = 0x00001bae;

        @StyleableRes
        public static final int	styleable7087 = 0x00001baf;

        @StyleableRes
        public static final int	styleable7078 = 0x00001ba6;

        @StyleableRes
        public static final int	styleable7088 = 0x00001bb0;

        @StyleableRes
        public static final int	styleable7093 = 0x00001bb5;

        @StyleableRes
        public static final int	styleable7090 = 0x00001bb2;

        @StyleableRes
        public static final int	styleable7089 = 0x00001bb1;

        @StyleableRes
        public static final int	styleable7091 = 0x00001bb3;

        @StyleableRes
        public static final int	styleable7092 = 0x00001bb4;

        @StyleableRes
        public static final int	styleable7095 = 0x00001bb7;

        @StyleableRes
        public static final int	styleable7094 = 0x00001bb6;

        @StyleableRes
        public static final int	styleable7096 = 0x00001bb8;

        @StyleableRes
        public static final int	styleable7098 = 0x00001bba;

        @StyleableRes
        public static final int	styleable7097 = 0x00001bb9;

        @StyleableRes
        public static final int	styleable7099 = 0x00001bbb;

        @StyleableRes
        public static final int	styleable7100 = 0x00001bbc;

        @StyleableRes
        public static final int	styleable7102 = 0x00001bbe;

        @StyleableRes
        public static final int	styleable7101 = 0x00001bbd;

        @StyleableRes
        public static final int	styleable7103 = 0x00001bbf;

        @StyleableRes
        public static final int	styleable7104 = 0x00001bc0;

        @StyleableRes
        public static final int	styleable7107 = 0x00001bc3;

        @StyleableRes
        public static final int	styleable7105 = 0x00001bc1;

        @StyleableRes
        public static final int	styleable7108 = 0x00001bc4;

        @StyleableRes
        public static final int	styleable7109 = 0x00001bc5;

        @StyleableRes
        public static final int	styleable7111 = 0x00001bc7;

        @StyleableRes
        public static final int	styleable7110 = 0x00001bc6;

        @StyleableRes
        public static final int	styleable7112 = 0x00001bc8;

        @StyleableRes
        public static final int	styleable7113 = 0x00001bc9;

        @StyleableRes
        public static final int	styleable7118 = 0x00001bce;

        @StyleableRes
        public static final int	styleable7115 = 0x00001bcb;

        @StyleableRes
        public static final int	styleable7114 = 0x00001bca;

        @StyleableRes
        public static final int	styleable7116 = 0x00001bcc;

        @StyleableRes
        public static final int	styleable7117 = 0x00001bcd;

        @StyleableRes
        public static final int	styleable7119 = 0x00001bcf;

        @StyleableRes
        public static final int	styleable7120 = 0x00001bd0;

        @StyleableRes
        public static final int	styleable7122 = 0x00001bd2;

        @StyleableRes
        public static final int	styleable7121 = 0x00001bd1;

        @StyleableRes
        public static final int	styleable7126 = 0x00001bd6;

        @StyleableRes
        public static final int	styleable7123 = 0x00001bd3;

        @StyleableRes
        public static final int	styleable7124 = 0x00001bd4;

        @StyleableRes
        public static final int	styleable7125 = 0x00001bd5;

        @StyleableRes
        public static final int	styleable7127 = 0x00001bd7;

        /**
         * 0x1b8c = 7052 is declared well after the 7050s block. Before adding a new field, search
         * the whole class for its value, since a matching entry may already exist out of sequence.
         */
        @StyleableRes
        public static final int	styleable7052 = 0x00001b8c;

        @StyleableRes
        public static final int	styleable7128 = 0x00001bd8;

        @StyleableRes
        public static final int	styleable7129 = 0x00001bd9;

        @StyleableRes
        public static final int	styleable7131 = 0x00001bdb;

        @StyleableRes
        public static final int	styleable7130 = 0x00001bda;

        @StyleableRes
        public static final int	styleable7062 = 0x00001b96;

        @StyleableRes
        public static final int	styleable7164 = 0x00001bfc;

        @StyleableRes
        public static final int	styleable7136 = 0x00001be0;

        @StyleableRes
        public static final int	styleable7133 = 0x00001bdd;

        @StyleableRes
        public static final int	styleable7132 = 0x00001bdc;

        @StyleableRes
        public static final int	styleable7134 = 0x00001bde;

        @StyleableRes
        public static final int	styleable7135 = 0x00001bdf;

        @StyleableRes
        public static final int	styleable7141 = 0x00001be5;

        @StyleableRes
        public static final int	styleable7139 = 0x00001be3;

        @StyleableRes
        public static final int	styleable7138 = 0x00001be2;

        @StyleableRes
        public static final int	styleable7140 = 0x00001be4;

        @StyleableRes
        public static final int	styleable7143 = 0x00001be7;

        @StyleableRes
        public static final int	styleable7142 = 0x00001be6;

        @StyleableRes
        public static final int	styleable7147 = 0x00001beb;

        @StyleableRes
        public static final int	styleable7150 = 0x00001bee;

        @StyleableRes
        public static final int	styleable7152 = 0x00001bf0;

        @StyleableRes
        public static final int	styleable7151 = 0x00001bef;

        @StyleableRes
        public static final int	styleable7153 = 0x00001bf1;

        @StyleableRes
        public static final int	styleable7155 = 0x00001bf3;

        @StyleableRes
        public static final int	styleable7156 = 0x00001bf4;

        @StyleableRes
        public static final int	styleable7157 = 0x00001bf5;

        @StyleableRes
        public static final int	styleable7158 = 0x00001bf6;

        @StyleableRes
        public static final int	styleable7160 = 0x00001bf8;

        @StyleableRes
        public static final int	styleable7159 = 0x00001bf7;

        @StyleableRes
        public static final int	styleable7154 = 0x00001bf2;

        @StyleableRes
        public static final int	styleable6641 = 0x000019f1;

        @StyleableRes
        public static final int	styleable7161 = 0x00001bf9;

        @StyleableRes
        public static final int	styleable7162 = 0x00001bfa;

        @StyleableRes
        public static final int	styleable7163 = 0x00001bfb;

        @StyleableRes
        public static final int	styleable7175 = 0x00001c07;

        @StyleableRes
        public static final int	styleable7167 = 0x00001bff;

        @StyleableRes
        public static final int	styleable7166 = 0x00001bfe;

        @StyleableRes
        public static final int	styleable6956 = 0x00001b2c;

        @StyleableRes
        public static final int	styleable7169 = 0x00001c01;

        @StyleableRes
        public static final int	styleable7171 = 0x00001c03;

        /**
         * 0x1a2c = 6700 is one of the few values in the 0x1a.. range, together with 6742, 6799 and
         * 6843. Check these too when looking for a free or duplicate value.
         */
        @StyleableRes
        public static final int	styleable6700 = 0x00001a2c;

        @StyleableRes
        public static final int	styleable7172 = 0x00001c04;

        @StyleableRes
        public static final int	styleable7173 = 0x00001c05;

        @StyleableRes
        public static final int	styleable7174 = 0x00001c06;

        @StyleableRes
        public static final int	styleable7178 = 0x00001c0a;

        @StyleableRes
        public static final int	styleable7176 = 0x00001c08;

        @StyleableRes
        public static final int	styleable7177 = 0x00001c09;

        @StyleableRes
        public static final int	styleable7181 = 0x00001c0d;

        @StyleableRes
        public static final int	styleable7180 = 0x00001c0c;

        @StyleableRes
        public static final int	styleable7182 = 0x00001c0e;

        @StyleableRes
        public static final int	styleable7183 = 0x00001c0f;

        @StyleableRes
        public static final int	styleable7185 = 0x00001c11;

        @StyleableRes
        public static final int	styleable7184 = 0x00001c10;

        @StyleableRes
        public static final int	styleable7179 = 0x00001c0b;

        @StyleableRes
        public static final int	styleable7190 = 0x00001c16;

        @StyleableRes
        public static final int	styleable6627 = 0x000019e3;

        @StyleableRes
        public static final int	styleable7186 = 0x00001c12;

        @StyleableRes
        public static final int	styleable7187 = 0x00001c13;

        @StyleableRes
        public static final int	styleable7189 = 0x00001c15;

        @StyleableRes
        public static final int	styleable7046 = 0x00001b86;

        @StyleableRes
        public static final int	styleable7191 = 0x00001c17;

        @StyleableRes
        public static final int	styleable6949 = 0x00001b25;

        @StyleableRes
        public static final int	styleable6947 = 0x00001b23;

        @StyleableRes
        public static final int	styleable7193 = 0x00001c19;

        @StyleableRes
        public static final int	styleable7192 = 0x00001c18;

        @StyleableRes
        public static final int	styleable7194 = 0x00001c1a;

        @StyleableRes
        public static final int	styleable7212 = 0x00001c2c;

        @StyleableRes
        public static final int	styleable7201 = 0x00001c21;

        @StyleableRes
        public static final int	styleable7196 = 0x00001c1c;

        @StyleableRes
        public static final int	styleable7195 = 0x00001c1b;

        @StyleableRes
        public static final int	styleable7197 = 0x00001c1d;

        @StyleableRes
        public static final int	styleable7200 = 0x00001c20;

        @StyleableRes
        public static final int	styleable7203 = 0x00001c23;

        @StyleableRes
        public static final int	styleable7202 = 0x00001c22;

        @StyleableRes
        public static final int	styleable7207 = 0x00001c27;

        @StyleableRes
        public static final int	styleable7209 = 0x00001c29;

        @StyleableRes
        public static final int	styleable7208 = 0x00001c28;

        @StyleableRes
        public static final int	styleable7210 = 0x00001c2a;

        @StyleableRes
        public static final int	styleable7211 = 0x00001c2b;

        @StyleableRes
        public static final int	styleable6988 = 0x00001b4c;

        @StyleableRes
        public static final int	styleable7106 = 0x00001bc2;

        @StyleableRes
        public static final int	styleable7165 = 0x00001bfd;

        @StyleableRes
        public static final int	styleable7215 = 0x00001c2f;

        @StyleableRes
        public static final int	styleable7213 = 0x00001c2d;

        @StyleableRes
        public static final int	styleable7214 = 0x00001c2e;

        @StyleableRes
        public static final int	styleable7216 = 0x00001c30;

        @StyleableRes
        public static final int	styleable7205 = 0x00001c25;

        @StyleableRes
        public static final int	styleable7217 = 0x00001c31;

        @StyleableRes
        public static final int	styleable7218 = 0x00001c32;

        @StyleableRes
        public static final int	styleable7220 = 0x00001c34;

        @StyleableRes
        public static final int	styleable7219 = 0x00001c33;

        @StyleableRes
        public static final int	styleable7221 = 0x00001c35;

        @StyleableRes
        public static final int	styleable7233 = 0x00001c41;

        @StyleableRes
        public static final int	styleable7225 = 0x00001c39;

        @StyleableRes
        public static final int	styleable7222 = 0x00001c36;

        @StyleableRes
        public static final int	styleable7224 = 0x00001c38;

        @StyleableRes
        public static final int	styleable7227 = 0x00001c3b;

        @StyleableRes
        public static final int	styleable7226 = 0x00001c3a;

        @StyleableRes
        public static final int	styleable7228 = 0x00001c3c;

        @StyleableRes
        public static final int	styleable7229 = 0x00001c3d;

        @StyleableRes
        public static final int	styleable7230 = 0x00001c3e;

        @StyleableRes
        public static final int	styleable7231 = 0x00001c3f;

        @StyleableRes
        public static final int	styleable7232 = 0x00001c40;

        @StyleableRes
        public static final int	styleable7238 = 0x00001c46;

        @StyleableRes
        public static final int	styleable7235 = 0x00001c43;

        @StyleableRes
        public static final int	styleable7234 = 0x00001c42;

        @StyleableRes
        public static final int	styleable7236 = 0x00001c44;

        @StyleableRes
        public static final int	styleable7237 = 0x00001c45;

        @StyleableRes
        public static final int	styleable7239 = 0x00001c47;

        @StyleableRes
        public static final int	styleable7240 = 0x00001c48;

        @StyleableRes
        public static final int	styleable7241 = 0x00001c49;

        @StyleableRes
        public static final int	styleable7243 = 0x00001c4b;

        @StyleableRes
        public static final int	styleable7242 = 0x00001c4a;

        @StyleableRes
        public static final int	styleable7244 = 0x00001c4c;

        @StyleableRes
        public static final int	styleable7245 = 0x00001c4d;

        @StyleableRes
        public static final int	styleable7249 = 0x00001c51;

        @StyleableRes
        public static final int	styleable7247 = 0x00001c4f;

        @StyleableRes
        public static final int	styleable7246 = 0x00001c4e;

        @StyleableRes
        public static final int	styleable7248 = 0x00001c50;

        @StyleableRes
        public static final int	styleable7251 = 0x00001c53;

        @StyleableRes
        public static final int	styleable7250 = 0x00001c52;

        @StyleableRes
        public static final int	styleable7252 = 0x00001c54;

        @StyleableRes
        public static final int	styleable7253 = 0x00001c55;

        @StyleableRes
        public static final int	styleable7255 = 0x00001c57;

        @StyleableRes
        public static final int	styleable7254 = 0x00001c56;

        @StyleableRes
        public static final int	styleable7256 = 0x00001c58;

        @StyleableRes
        public static final int	styleable7257 = 0x00001c59;

        @StyleableRes
        public static final int	styleable7274 = 0x00001c6a;

        @StyleableRes
        public static final int	styleable7262 = 0x00001c5e;

        @StyleableRes
        public static final int	styleable7259 = 0x00001c5b;

        @StyleableRes
        public static final int	styleable7258 = 0x00001c5a;

        @StyleableRes
        public static final int	styleable7260 = 0x00001c5c;

        @StyleableRes
        public static final int	styleable7261 = 0x00001c5d;

        @StyleableRes
        public static final int	styleable7264 = 0x00001c60;

        @StyleableRes
        public static final int	styleable7263 = 0x00001c5f;

        @StyleableRes
        public static final int	styleable7266 = 0x00001c62;

        @StyleableRes
        public static final int	styleable7268 = 0x00001c64;

        @StyleableRes
        public static final int	styleable7267 = 0x00001c63;

        @StyleableRes
        public static final int	styleable7269 = 0x00001c65;

        @StyleableRes
        public static final int	styleable7270 = 0x00001c66;

        @StyleableRes
        public static final int	styleable7279 = 0x00001c6f;

        @StyleableRes
        public static final int	styleable7276 = 0x00001c6c;

        @StyleableRes
        public static final int	styleable7277 = 0x00001c6d;

        @StyleableRes
        public static final int	styleable7278 = 0x00001c6e;

        @StyleableRes
        public static final int	styleable7281 = 0x00001c71;

        @StyleableRes
        public static final int	styleable7280 = 0x00001c70;

        @StyleableRes
        public static final int	styleable7282 = 0x00001c72;

        @StyleableRes
        public static final int	styleable7283 = 0x00001c73;

        @StyleableRes
        public static final int	styleable7284 = 0x00001c74;

        @StyleableRes
        public static final int	styleable7285 = 0x00001c75;

        @StyleableRes
        public static final int	styleable7286 = 0x00001c76;

        /**
         * 0x1a8f = 6799; as elsewhere, the trailing digits in the name must stay equal to the
         * decimal value.
         */
        @StyleableRes
        public static final int	styleable6799 = 0x00001a8f;

        @StyleableRes
        public static final int	styleable7287 = 0x00001c77;

        /**
         * The last entry, 0x1c61 = 7265, is not the largest value; 7287 (0x1c77) above it is.
         */
        @StyleableRes
        public static final int	styleable7265 = 0x00001c61;

    /**
 * Holds only constants and has no members of its own, so it is never instantiated. Being final, it
 * cannot be subclassed to add or shadow ids.
 */


    /**
     * Each field is a static final int set to a literal, so it is a compile-time constant. Java
     * copies such constants into every class that reads them at compile time. If a value here
     * changes, every user must be recompiled, or it keeps the old number without any error.
     */
    
        @StyleableRes
        public static final int styleableId7288 = 7288;
        @StyleableRes
        public static final int styleableId7289 = 7289;
        @StyleableRes
        public static final int styleableId7290 = 7290;
        @StyleableRes
        public static final int styleableId7275 = 7275;
        @StyleableRes
        public static final int styleableId7291 = 7291;
        @StyleableRes
        public static final int styleableId7292 = 7292;
        @StyleableRes
        public static final int styleableId7293 = 7293;
        @StyleableRes
        public static final int styleableId7223 = 7223;
        @StyleableRes
        public static final int styleableId7168 = 7168;
        @StyleableRes
        public static final int styleableId6971 = 6971;
        @StyleableRes
        public static final int styleableId6962 = 6962;
        @StyleableRes
        public static final int styleableId6822 = 6822;
        @StyleableRes
        public static final int styleableId7198 = 7198;
        @StyleableRes
        public static final int styleableId7206 = 7206;
        @StyleableRes
        public static final int styleableId7204 = 7204;
        @StyleableRes
        public static final int styleableId6889 = 6889;
        @StyleableRes
        public static final int styleableId7294 = 7294;
        @StyleableRes
        public static final int styleableId7296 = 7296;
        @StyleableRes
        public static final int styleableId7298 = 7298;
        @StyleableRes
        public static final int styleableId7297 = 7297;
        @StyleableRes
        public static final int styleableId7299 = 7299;
        @StyleableRes
        public static final int styleableId7300 = 7300;
        @StyleableRes
        public static final int styleableId7308 = 7308;
        @StyleableRes
        public static final int styleableId7303 = 7303;
        @StyleableRes
        public static final int styleableId7301 = 7301;
        @StyleableRes
        public static final int styleableId7146 = 7146;
        @StyleableRes
        public static final int styleableId7302 = 7302;
        @StyleableRes
        public static final int styleableId7304 = 7304;
        @StyleableRes
        public static final int styleableId7011 = 7011;
        @StyleableRes
        public static final int styleableId7305 = 7305;
        @StyleableRes
        public static final int styleableId7306 = 7306;
        @StyleableRes
        public static final int styleableId7307 = 7307;
        @StyleableRes
        public static final int styleableId7148 = 7148;
        @StyleableRes
        public static final int styleableId7312 = 7312;
        @StyleableRes
        public static final int styleableId7309 = 7309;
        @StyleableRes
        public static final int styleableId7310 = 7310;
        @StyleableRes
        public static final int styleableId7314 = 7314;
        @StyleableRes
        public static final int styleableId7313 = 7313;
        @StyleableRes
        public static final int styleableId7315 = 7315;
        @StyleableRes
        public static final int styleableId7316 = 7316;
        @StyleableRes
        public static final int styleableId7317 = 7317;
        @StyleableRes
        public static final int styleableId7311 = 7311;
        @StyleableRes
        public static final int styleableId7318 = 7318;
        @StyleableRes
        public static final int styleableId7199 = 7199;
        @StyleableRes
        public static final int styleableId7321 = 7321;
        @StyleableRes
        public static final int styleableId7319 = 7319;
        @StyleableRes
        public static final int styleableId7149 = 7149;
        @StyleableRes
        public static final int styleableId7320 = 7320;
        @StyleableRes
        public static final int styleableId7322 = 7322;
        @StyleableRes
        public static final int styleableId7144 = 7144;
        @StyleableRes
        public static final int styleableId7295 = 7295;
        @StyleableRes
        public static final int styleableId7323 = 7323;
        @StyleableRes
        public static final int styleableId7325 = 7325;
        @StyleableRes
        public static final int styleableId7324 = 7324;
        @StyleableRes
        public static final int styleableId7326 = 7326;
        @StyleableRes
        public static final int styleableId7327 = 7327;
        @StyleableRes
        public static final int styleableId7338 = 7338;
        @StyleableRes
        public static final int styleableId7328 = 7328;
        @StyleableRes
        public static final int styleableId7329 = 7329;
        @StyleableRes
        public static final int styleableId7331 = 7331;
        @StyleableRes
        public static final int styleableId7330 = 7330;
        @StyleableRes
        public static final int styleableId7332 = 7332;
        @StyleableRes
        public static final int styleableId7333 = 7333;
        @StyleableRes
        public static final int styleableId7335 = 7335;
        @StyleableRes
        public static final int styleableId7334 = 7334;
        @StyleableRes
        public static final int styleableId7336 = 7336;
        @StyleableRes
        public static final int styleableId7337 = 7337;
        @StyleableRes
        public static final int styleableId7343 = 7343;
        @StyleableRes
        public static final int styleableId7339 = 7339;
        @StyleableRes
        public static final int styleableId7340 = 7340;
        @StyleableRes
        public static final int styleableId7341 = 7341;
        @StyleableRes
        public static final int styleableId7345 = 7345;
        @StyleableRes
        public static final int styleableId7344 = 7344;
        @StyleableRes
        public static final int styleableId7346 = 7346;
        @StyleableRes
        public static final int styleableId7347 = 7347;
        @StyleableRes
        public static final int styleableId7348 = 7348;
        @StyleableRes
        public static final int styleableId7349 = 7349;
        @StyleableRes
        public static final int styleableId7350 = 7350;
        @StyleableRes
        public static final int styleableId7342 = 7342;
        @StyleableRes
        public static final int styleableId7352 = 7352;
        @StyleableRes
        public static final int styleableId7351 = 7351;
        @StyleableRes
        public static final int styleableId7353 = 7353;
        @StyleableRes
        public static final int styleableId7354 = 7354;
        @StyleableRes
        public static final int styleableId7356 = 7356;
        @StyleableRes
        public static final int styleableId7355 = 7355;
        @StyleableRes
        public static final int styleableId7357 = 7357;
        @StyleableRes
        public static final int styleableId7359 = 7359;
        @StyleableRes
        public static final int styleableId7358 = 7358;
        @StyleableRes
        public static final int styleableId7360 = 7360;
        @StyleableRes
        public static final int styleableId7361 = 7361;
        @StyleableRes
        public static final int styleableId6978 = 6978;
        @StyleableRes
        public static final int styleableId7363 = 7363;
        @StyleableRes
        public static final int styleableId7362 = 7362;
        @StyleableRes
        public static final int styleableId7364 = 7364;
        @StyleableRes
        public static final int styleableId7365 = 7365;
        @StyleableRes
        public static final int styleableId7366 = 7366;
        @StyleableRes
        public static final int styleableId7137 = 7137;
        @StyleableRes
        public static final int styleableId7367 = 7367;
        @StyleableRes
        public static final int styleableId7368 = 7368;
        @StyleableRes
        public static final int styleableId7370 = 7370;
        @StyleableRes
        public static final int styleableId7369 = 7369;
        @StyleableRes
        public static final int styleableId7371 = 7371;
        @StyleableRes
        public static final int styleableId7372 = 7372;
        @StyleableRes
        public static final int styleableId6890 = 6890;
        @StyleableRes
        public static final int styleableId6637 = 6637;
        @StyleableRes
        public static final int styleableId7373 = 7373;
        @StyleableRes
        public static final int styleableId7374 = 7374;
        @StyleableRes
        public static final int styleableId7170 = 7170;
        @StyleableRes
        public static final int styleableId7145 = 7145;
        @StyleableRes
        public static final int styleableId6638 = 6638;
        @StyleableRes
        public static final int styleableId7188 = 7188;
        @StyleableRes
        public static final int styleableId6639 = 6639;
        @StyleableRes
        public static final int styleableId6952 = 6952;
        @StyleableRes
        public static final int styleableId7375 = 7375;
        @StyleableRes
        public static final int styleableId7376 = 7376;
        @StyleableRes
        public static final int styleableId7273 = 7273;
        @StyleableRes
        public static final int styleableId7380 = 7380;
        @StyleableRes
        public static final int styleableId7377 = 7377;
        @StyleableRes
        public static final int styleableId7378 = 7378;
        @StyleableRes
        public static final int styleableId7379 = 7379;
        @StyleableRes
        public static final int styleableId7381 = 7381;
        @StyleableRes
        public static final int styleableId7383 = 7383;
        @StyleableRes
        public static final int styleableId7382 = 7382;
        @StyleableRes
        public static final int styleableId7384 = 7384;
        @StyleableRes
        public static final int styleableId7389 = 7389;
        @StyleableRes
        public static final int styleableId7386 = 7386;
        @StyleableRes
        public static final int styleableId7385 = 7385;
        @StyleableRes
        public static final int styleableId7388 = 7388;
        @StyleableRes
        public static final int styleableId7387 = 7387;
        @StyleableRes
        public static final int styleableId7391 = 7391;
        @StyleableRes
        public static final int styleableId7390 = 7390;
        @StyleableRes
        public static final int styleableId7392 = 7392;
        @StyleableRes
        public static final int styleableId7394 = 7394;
        @StyleableRes
        public static final int styleableId7393 = 7393;
        @StyleableRes
        public static final int styleableId7395 = 7395;
        @StyleableRes
        public static final int styleableId7400 = 7400;
        @StyleableRes
        public static final int styleableId7397 = 7397;
        @StyleableRes
        public static final int styleableId7396 = 7396;
        @StyleableRes
        public static final int styleableId7398 = 7398;
        @StyleableRes
        public static final int styleableId7399 = 7399;
        @StyleableRes
        public static final int styleableId7401 = 7401;
        @StyleableRes
        public static final int styleableId7402 = 7402;
        @StyleableRes
        public static final int styleableId7405 = 7405;
        @StyleableRes
        public static final int styleableId7403 = 7403;
        @StyleableRes
        public static final int styleableId7406 = 7406;
        @StyleableRes
        public static final int styleableId7407 = 7407;
        /**
         * This value and the next one sit apart from the dense run of nearby values. No rule in
         * this class requires ids to be contiguous or sorted, so an outlier like this is allowed
         * as it stands.
         */
        @StyleableRes
        public static final int styleableId7710 = 7710;
        @StyleableRes
        public static final int styleableId7548 = 7548;
        @StyleableRes
        public static final int styleableId7417 = 7417;
        @StyleableRes
        public static final int styleableId7409 = 7409;
        @StyleableRes
        public static final int styleableId7410 = 7410;
        @StyleableRes
        public static final int styleableId7411 = 7411;
        @StyleableRes
        public static final int styleableId7412 = 7412;
        @StyleableRes
        public static final int styleableId7414 = 7414;
        @StyleableRes
        public static final int styleableId7413 = 7413;
        @StyleableRes
        public static final int styleableId7415 = 7415;
        @StyleableRes
        public static final int styleableId7416 = 7416;
        @StyleableRes
        public static final int styleableId7423 = 7423;
        @StyleableRes
        public static final int styleableId7418 = 7418;
        @StyleableRes
        public static final int styleableId7419 = 7419;
        @StyleableRes
        public static final int styleableId7421 = 7421;
        @StyleableRes
        public static final int styleableId7431 = 7431;
        @StyleableRes
        public static final int styleableId7436 = 7436;
        @StyleableRes
        public static final int styleableId7435 = 7435;
        @StyleableRes
        public static final int styleableId7439 = 7439;
        @StyleableRes
        public static final int styleableId7441 = 7441;
        @StyleableRes
        public static final int styleableId7446 = 7446;
        @StyleableRes
        public static final int styleableId7443 = 7443;
        @StyleableRes
        public static final int styleableId7442 = 7442;
        @StyleableRes
        public static final int styleableId7445 = 7445;
        @StyleableRes
        public static final int styleableId7448 = 7448;
        @StyleableRes
        public static final int styleableId7447 = 7447;
        @StyleableRes
        public static final int styleableId7450 = 7450;
        @StyleableRes
        public static final int styleableId7452 = 7452;
        @StyleableRes
        public static final int styleableId7454 = 7454;
        @StyleableRes
        public static final int styleableId7453 = 7453;
        @StyleableRes
        public static final int styleableId7464 = 7464;
        @StyleableRes
        public static final int styleableId7459 = 7459;
        @StyleableRes
        public static final int styleableId7458 = 7458;
        @StyleableRes
        public static final int styleableId7461 = 7461;
        @StyleableRes
        public static final int styleableId7463 = 7463;
        @StyleableRes
        public static final int styleableId7468 = 7468;
        @StyleableRes
        public static final int styleableId7467 = 7467;
        @StyleableRes
        public static final int styleableId7469 = 7469;
        @StyleableRes
        public static final int styleableId7470 = 7470;
        @StyleableRes
        public static final int styleableId7473 = 7473;
        @StyleableRes
        public static final int styleableId7475 = 7475;
        @StyleableRes
        public static final int styleableId7477 = 7477;
        @StyleableRes
        public static final int styleableId7482 = 7482;
        @StyleableRes
        public static final int styleableId7479 = 7479;
        @StyleableRes
        public static final int styleableId7478 = 7478;
        @StyleableRes
        public static final int styleableId7480 = 7480;
        @StyleableRes
        public static final int styleableId7481 = 7481;
        @StyleableRes
        public static final int styleableId7484 = 7484;
        @StyleableRes
        public static final int styleableId7483 = 7483;
        @StyleableRes
        public static final int styleableId7486 = 7486;
        @StyleableRes
        public static final int styleableId7488 = 7488;
        @StyleableRes
        public static final int styleableId7490 = 7490;
        @StyleableRes
        public static final int styleableId7489 = 7489;
        @StyleableRes
        public static final int styleableId7491 = 7491;
        @StyleableRes
        public static final int styleableId7517 = 7517;
        @StyleableRes
        public static final int styleableId7502 = 7502;
        @StyleableRes
        public static final int styleableId7494 = 7494;
        @StyleableRes
        public static final int styleableId7493 = 7493;
        @StyleableRes
        public static final int styleableId7498 = 7498;
        @StyleableRes
        public static final int styleableId7500 = 7500;
        @StyleableRes
        public static final int styleableId7505 = 7505;
        @StyleableRes
        public static final int styleableId7504 = 7504;
        @StyleableRes
        public static final int styleableId7507 = 7507;
        @StyleableRes
        public static final int styleableId7509 = 7509;
        @StyleableRes
        public static final int styleableId7512 = 7512;
        @StyleableRes
        public static final int styleableId7511 = 7511;
        @StyleableRes
        public static final int styleableId7514 = 7514;
        @StyleableRes
        public static final int styleableId7516 = 7516;
        @StyleableRes
        public static final int styleableId7521 = 7521;
        @StyleableRes
        public static final int styleableId7520 = 7520;
        @StyleableRes
        public static final int styleableId7524 = 7524;
        @StyleableRes
        public static final int styleableId7527 = 7527;
        @StyleableRes
        public static final int styleableId7529 = 7529;
        @StyleableRes
        public static final int styleableId7528 = 7528;
        @StyleableRes
        public static final int styleableId7531 = 7531;
        @StyleableRes
        public static final int styleableId7534 = 7534;
        @StyleableRes
        public static final int styleableId7533 = 7533;
        @StyleableRes
        public static final int styleableId7538 = 7538;
        @StyleableRes
        public static final int styleableId7537 = 7537;
        @StyleableRes
        public static final int styleableId7540 = 7540;
        @StyleableRes
        public static final int styleableId7541 = 7541;
        @StyleableRes
        public static final int styleableId7544 = 7544;
        @StyleableRes
        public static final int styleableId7543 = 7543;
        @StyleableRes
        public static final int styleableId7547 = 7547;
        @StyleableRes
        public static final int styleableId7587 = 7587;
        @StyleableRes
        public static final int styleableId7560 = 7560;
        @StyleableRes
        public static final int styleableId7553 = 7553;
        @StyleableRes
        public static final int styleableId7549 = 7549;
        @StyleableRes
        public static final int styleableId7552 = 7552;
        @StyleableRes
        public static final int styleableId7554 = 7554;
        @StyleableRes
        public static final int styleableId7556 = 7556;
        @StyleableRes
        public static final int styleableId7555 = 7555;
        @StyleableRes
        public static final int styleableId7557 = 7557;
        @StyleableRes
        public static final int styleableId7558 = 7558;
        @StyleableRes
        public static final int styleableId7567 = 7567;
        @StyleableRes
        public static final int styleableId7562 = 7562;
        @StyleableRes
        public static final int styleableId7561 = 7561;
        @StyleableRes
        public static final int styleableId7565 = 7565;
        @StyleableRes
        public static final int styleableId7568 = 7568;
        @StyleableRes
        public static final int styleableId7466 = 7466;
        @StyleableRes
        public static final int styleableId7462 = 7462;
        @StyleableRes
        public static final int styleableId7572 = 7572;
        @StyleableRes
        public static final int styleableId7571 = 7571;
        @StyleableRes
        public static final int styleableId7456 = 7456;
        @StyleableRes
        public static final int styleableId7566 = 7566;
        @StyleableRes
        public static final int styleableId7573 = 7573;
        @StyleableRes
        public static final int styleableId7575 = 7575;
        @StyleableRes
        public static final int styleableId7574 = 7574;
        @StyleableRes
        public static final int styleableId7578 = 7578;
        @StyleableRes
        public static final int styleableId7579 = 7579;
        @StyleableRes
        public static final int styleableId7581 = 7581;
        @StyleableRes
        public static final int styleableId7584 = 7584;
        @StyleableRes
        public static final int styleableId7585 = 7585;
        @StyleableRes
        public static final int styleableId7272 = 7272;
        @StyleableRes
        public static final int styleableId7588 = 7588;
        @StyleableRes
        public static final int styleableId7535 = 7535;
        @StyleableRes
        public static final int styleableId7530 = 7530;
        @StyleableRes
        public static final int styleableId7589 = 7589;
        @StyleableRes
        public static final int styleableId7437 = 7437;
        @StyleableRes
        public static final int styleableId7590 = 7590;
        @StyleableRes
        public static final int styleableId7518 = 7518;
        @StyleableRes
        public static final int styleableId7429 = 7429;
        @StyleableRes
        public static final int styleableId7592 = 7592;
        @StyleableRes
        public static final int styleableId7591 = 7591;
        @StyleableRes
        public static final int styleableId7497 = 7497;
        @StyleableRes
        public static final int styleableId7515 = 7515;
        @StyleableRes
        public static final int styleableId7510 = 7510;
        @StyleableRes
        public static final int styleableId7595 = 7595;
        @StyleableRes
        public static final int styleableId7594 = 7594;
        @StyleableRes
        public static final int styleableId7506 = 7506;
        @StyleableRes
        public static final int styleableId7596 = 7596;
        @StyleableRes
        public static final int styleableId7513 = 7513;
        @StyleableRes
        public static final int styleableId7508 = 7508;
        @StyleableRes
        public static final int styleableId7503 = 7503;
        @StyleableRes
        public static final int styleableId7598 = 7598;
        @StyleableRes
        public static final int styleableId7597 = 7597;
        @StyleableRes
        public static final int styleableId7440 = 7440;
        @StyleableRes
        public static final int styleableId7434 = 7434;
        @StyleableRes
        public static final int styleableId7599 = 7599;
        @StyleableRes
        public static final int styleableId7427 = 7427;
        @StyleableRes
        public static final int styleableId7499 = 7499;
        @StyleableRes
        public static final int styleableId7492 = 7492;
        @StyleableRes
        public static final int styleableId7438 = 7438;
        @StyleableRes
        public static final int styleableId7430 = 7430;
        @StyleableRes
        public static final int styleableId7425 = 7425;
        @StyleableRes
        public static final int styleableId7271 = 7271;
        @StyleableRes
        public static final int styleableId7601 = 7601;
        @StyleableRes
        public static final int styleableId7600 = 7600;
        @StyleableRes
        public static final int styleableId7550 = 7550;
        @StyleableRes
        public static final int styleableId7602 = 7602;
        @StyleableRes
        public static final int styleableId7455 = 7455;
        @StyleableRes
        public static final int styleableId7604 = 7604;
        @StyleableRes
        public static final int styleableId7603 = 7603;
        @StyleableRes
        public static final int styleableId7428 = 7428;
        @StyleableRes
        public static final int styleableId7607 = 7607;
        @StyleableRes
        public static final int styleableId7606 = 7606;
        @StyleableRes
        public static final int styleableId7605 = 7605;
        @StyleableRes
        public static final int styleableId7608 = 7608;
        @StyleableRes
        public static final int styleableId7424 = 7424;
        @StyleableRes
        public static final int styleableId7426 = 7426;
        @StyleableRes
        public static final int styleableId7496 = 7496;
        @StyleableRes
        public static final int styleableId7432 = 7432;
        @StyleableRes
        public static final int styleableId7610 = 7610;
        @StyleableRes
        public static final int styleableId7609 = 7609;
        @StyleableRes
        public static final int styleableId7449 = 7449;
        @StyleableRes
        public static final int styleableId7451 = 7451;
        @StyleableRes
        public static final int styleableId7611 = 7611;
        @StyleableRes
        public static final int styleableId7593 = 7593;
        @StyleableRes
        public static final int styleableId7495 = 7495;
        @StyleableRes
        public static final int styleableId7525 = 7525;
        @StyleableRes
        public static final int styleableId7612 = 7612;
        @StyleableRes
        public static final int styleableId7522 = 7522;
        @StyleableRes
        public static final int styleableId7420 = 7420;
        @StyleableRes
        public static final int styleableId7640 = 7640;
        @StyleableRes
        public static final int styleableId7614 = 7614;
        @StyleableRes
        public static final int styleableId7613 = 7613;
        @StyleableRes
        public static final int styleableId7615 = 7615;
        @StyleableRes
        public static final int styleableId7617 = 7617;
        @StyleableRes
        public static final int styleableId7622 = 7622;
        @StyleableRes
        public static final int styleableId7619 = 7619;
        @StyleableRes
        public static final int styleableId7618 = 7618;
        @StyleableRes
        public static final int styleableId7620 = 7620;
        @StyleableRes
        public static final int styleableId7621 = 7621;
        @StyleableRes
        public static final int styleableId7624 = 7624;
        @StyleableRes
        public static final int styleableId7623 = 7623;
        @StyleableRes
        public static final int styleableId7625 = 7625;
        @StyleableRes
        public static final int styleableId7626 = 7626;
        @StyleableRes
        public static final int styleableId7627 = 7627;

    /**
 * Holds styleable index constants in one nested class. Every field is a public static final int
 * initialised with a literal, so it is a compile-time constant that javac copies into each class
 * that reads it. Changing a value here has no effect on an already compiled caller until that
 * caller is rebuilt too.
 */


  /**
   * Each field name ends in the same digits as the value it holds, for example attr7628 = 7628.
   * Any change to a value should rename its field as well, or the two will disagree. Fields are
   * not declared in numeric order, and each shown value appears only once. Keep both properties
   * when adding an entry, so that a search by number finds a single field.
   */
  
    /**
     * The one field not named attrNNNN. It follows the same rule: the number in its name equals
     * its value.
     */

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

    /**
 * Groups integer constants under nested holder classes. The class is final, so it only serves as a
 * namespace and cannot be subclassed.
 */

	/**
	 * Every field here is a static final int set from a literal, so Java treats it as a
	 * compile-time constant. Its value is copied into each class that reads it when that class is
	 * compiled. After changing a number here, recompile every user of it, or old code keeps the
	 * old value. Because they are constants, these fields can also be used as switch case labels.
	 */
	
		@StyleableRes
		public static final int styleableId167 = 6599;

		@StyleableRes
		public static final int styleableId168 = 7970;

		@StyleableRes
		public static final int styleableId169 = 7969;

		@StyleableRes
		public static final int styleableId170 = 7971;

		@StyleableRes
		public static final int styleableId171 = 7972;

		@StyleableRes
		public static final int styleableId172 = 7975;

		@StyleableRes
		public static final int styleableId173 = 7974;

		@StyleableRes
		public static final int styleableId174 = 7976;

		@StyleableRes
		public static final int styleableId175 = 7977;

		@StyleableRes
		public static final int styleableId176 = 7978;

		@StyleableRes
		public static final int styleableId177 = 7979;

		@StyleableRes
		public static final int styleableId178 = 7980;

		@StyleableRes
		public static final int styleableId179 = 7986;

		@StyleableRes
		public static final int styleableId180 = 7983;

		@StyleableRes
		public static final int styleableId181 = 7982;

		@StyleableRes
		public static final int styleableId182 = 7984;

		@StyleableRes
		public static final int styleableId183 = 7985;

		@StyleableRes
		public static final int styleableId184 = 7987;

		@StyleableRes
		public static final int styleableId185 = 7988;

		@StyleableRes
		public static final int styleableId186 = 7989;

		@StyleableRes
		public static final int styleableId187 = 7991;

		@StyleableRes
		public static final int styleableId188 = 7990;

		@StyleableRes
		public static final int styleableId189 = 7992;

		@StyleableRes
		public static final int styleableId190 = 7993;

		@StyleableRes
		public static final int styleableId191 = 7997;

		@StyleableRes
		public static final int styleableId192 = 7995;

		@StyleableRes
		public static final int styleableId193 = 7994;

		@StyleableRes
		public static final int styleableId194 = 7996;

		@StyleableRes
		public static final int styleableId195 = 7999;

		@StyleableRes
		public static final int styleableId196 = 7998;

		@StyleableRes
		public static final int styleableId197 = 8000;

		@StyleableRes
		public static final int styleableId198 = 8001;

		@StyleableRes
		public static final int styleableId199 = 8003;

		@StyleableRes
		public static final int styleableId200 = 8002;

		@StyleableRes
		public static final int styleableId201 = 8004;

		@StyleableRes
		public static final int styleableId202 = 8017;

		@StyleableRes
		public static final int styleableId203 = 8006;

		@StyleableRes
		public static final int styleableId204 = 8005;

		/**
		 * Values are not contiguous or ascending across the list. Here the run near 8005 is
		 * followed by 7542, so code must not step from one field to the next by arithmetic on the
		 * values.
		 */
		@StyleableRes
		public static final int styleableId205 = 7542;

		@StyleableRes
		public static final int styleableId206 = 8007;

		@StyleableRes
		public static final int styleableId207 = 7705;

		@StyleableRes
		public static final int styleableId208 = 7539;

		@StyleableRes
		public static final int styleableId209 = 8008;

		@StyleableRes
		public static final int styleableId210 = 7546;

		@StyleableRes
		public static final int styleableId211 = 7545;

		@StyleableRes
		public static final int styleableId212 = 8010;

		@StyleableRes
		public static final int styleableId213 = 8009;

		@StyleableRes
		public static final int styleableId214 = 7643;

		@StyleableRes
		public static final int styleableId215 = 8011;

		@StyleableRes
		public static final int styleableId216 = 7460;

		@StyleableRes
		public static final int styleableId217 = 7582;

		@StyleableRes
		public static final int styleableId218 = 7580;

		@StyleableRes
		public static final int styleableId219 = 8013;

		@StyleableRes
		public static final int styleableId220 = 7471;

		@StyleableRes
		public static final int styleableId221 = 7650;

		@StyleableRes
		public static final int styleableId222 = 8014;

		@StyleableRes
		public static final int styleableId223 = 7708;

		@StyleableRes
		public static final int styleableId224 = 7699;

		@StyleableRes
		public static final int styleableId225 = 7519;

		@StyleableRes
		public static final int styleableId226 = 8015;

		@StyleableRes
		public static final int styleableId227 = 7532;

		@StyleableRes
		public static final int styleableId228 = 8016;

		@StyleableRes
		public static final int styleableId229 = 7703;

		@StyleableRes
		public static final int styleableId230 = 7523;

		@StyleableRes
		public static final int styleableId231 = 7526;

		@StyleableRes
		public static final int styleableId232 = 8019;

		@StyleableRes
		public static final int styleableId233 = 8018;

		@StyleableRes
		public static final int styleableId234 = 8020;

		@StyleableRes
		public static final int styleableId235 = 8022;

		@StyleableRes
		public static final int styleableId236 = 7859;

		@StyleableRes
		public static final int styleableId237 = 8012;

		@StyleableRes
		public static final int styleableId238 = 7576;

		@StyleableRes
		public static final int styleableId239 = 8021;

		@StyleableRes
		public static final int styleableId240 = 7569;

		@StyleableRes
		public static final int styleableId241 = 8026;

		@StyleableRes
		public static final int styleableId242 = 8023;

		@StyleableRes
		public static final int styleableId243 = 8024;

		@StyleableRes
		public static final int styleableId244 = 8025;

		@StyleableRes
		public static final int styleableId245 = 8031;

		@StyleableRes
		public static final int styleableId246 = 8028;

		@StyleableRes
		public static final int styleableId247 = 8027;

		@StyleableRes
		public static final int styleableId248 = 8029;

		@StyleableRes
		public static final int styleableId249 = 8030;

		@StyleableRes
		public static final int styleableId250 = 8032;

		@StyleableRes
		public static final int styleableId251 = 8034;

		@StyleableRes
		public static final int styleableId252 = 8035;

		@StyleableRes
		public static final int styleableId253 = 8037;

		@StyleableRes
		public static final int styleableId254 = 8036;

		@StyleableRes
		public static final int styleableId255 = 8038;

		@StyleableRes
		public static final int styleableId256 = 8040;

		@StyleableRes
		public static final int styleableId257 = 8045;

		@StyleableRes
		public static final int styleableId258 = 8042;

		@StyleableRes
		public static final int styleableId259 = 8041;

		@StyleableRes
		public static final int styleableId260 = 8043;

		@StyleableRes
		public static final int styleableId261 = 8044;

		@StyleableRes
		public static final int styleableId262 = 8047;

		@StyleableRes
		public static final int styleableId263 = 8046;

		@StyleableRes
		public static final int styleableId264 = 8048;

		@StyleableRes
		public static final int styleableId265 = 8049;

		@StyleableRes
		public static final int styleableId266 = 8050;

		@StyleableRes
		public static final int styleableId267 = 8051;

		@StyleableRes
		public static final int styleableId268 = 8053;

		@StyleableRes
		public static final int styleableId269 = 8057;

		@StyleableRes
		public static final int styleableId270 = 8055;

		@StyleableRes
		public static final int styleableId271 = 8054;

		@StyleableRes
		public static final int styleableId272 = 8033;

		@StyleableRes
		public static final int styleableId273 = 8056;

		@StyleableRes
		public static final int styleableId274 = 8058;

		@StyleableRes
		public static final int styleableId275 = 8059;

		@StyleableRes
		public static final int styleableId276 = 8060;

		@StyleableRes
		public static final int styleableId277 = 8062;

		@StyleableRes
		public static final int styleableId278 = 8061;

		@StyleableRes
		public static final int styleableId279 = 8063;

		@StyleableRes
		public static final int styleableId280 = 8064;

		@StyleableRes
		public static final int styleableId281 = 8081;

		@StyleableRes
		public static final int styleableId282 = 8068;

		@StyleableRes
		public static final int styleableId283 = 8066;

		@StyleableRes
		public static final int styleableId284 = 8065;

		@StyleableRes
		public static final int styleableId285 = 8067;

		@StyleableRes
		public static final int styleableId286 = 8071;

		@StyleableRes
		public static final int styleableId287 = 8070;

		@StyleableRes
		public static final int styleableId288 = 8075;

		@StyleableRes
		public static final int styleableId289 = 8078;

		@StyleableRes
		public static final int styleableId290 = 8077;

		@StyleableRes
		public static final int styleableId291 = 8079;

		@StyleableRes
		public static final int styleableId292 = 8080;

		@StyleableRes
		public static final int styleableId293 = 8088;

		@StyleableRes
		public static final int styleableId294 = 8084;

		@StyleableRes
		public static final int styleableId295 = 8083;

		@StyleableRes
		public static final int styleableId296 = 8085;

		@StyleableRes
		public static final int styleableId297 = 8087;

		@StyleableRes
		public static final int styleableId298 = 8090;

		@StyleableRes
		public static final int styleableId299 = 8089;

		@StyleableRes
		public static final int styleableId300 = 8091;

		@StyleableRes
		public static final int styleableId301 = 8093;

		@StyleableRes
		public static final int styleableId302 = 8092;

		@StyleableRes
		public static final int styleableId303 = 8095;

		@StyleableRes
		public static final int styleableId304 = 8103;

		@StyleableRes
		public static final int styleableId305 = 8099;

		@StyleableRes
		public static final int styleableId306 = 8098;

		@StyleableRes
		public static final int styleableId307 = 8069;

		@StyleableRes
		public static final int styleableId308 = 8102;

		@StyleableRes
		public static final int styleableId309 = 8105;

		@StyleableRes
		public static final int styleableId310 = 8106;

		@StyleableRes
		public static final int styleableId311 = 8142;

		@StyleableRes
		public static final int styleableId312 = 7559;

		@StyleableRes
		public static final int styleableId313 = 8111;

		@StyleableRes
		public static final int styleableId314 = 8108;

		@StyleableRes
		public static final int styleableId315 = 8107;

		@StyleableRes
		public static final int styleableId316 = 8109;

		@StyleableRes
		public static final int styleableId317 = 8110;

		@StyleableRes
		public static final int styleableId318 = 8112;

		@StyleableRes
		public static final int styleableId319 = 8113;

		@StyleableRes
		public static final int styleableId320 = 8114;

		@StyleableRes
		public static final int styleableId321 = 8115;

		@StyleableRes
		public static final int styleableId322 = 8116;

		@StyleableRes
		public static final int styleableId323 = 8117;

		@StyleableRes
		public static final int styleableId324 = 8122;

		@StyleableRes
		public static final int styleableId325 = 8120;

		@StyleableRes
		public static final int styleableId326 = 8119;

		@StyleableRes
		public static final int styleableId327 = 8121;

		@StyleableRes
		public static final int styleableId328 = 8126;

		@StyleableRes
		public static final int styleableId329 = 8123;

		@StyleableRes
		public static final int styleableId330 = 8127;

		@StyleableRes
		public static final int styleableId331 = 8128;

		@StyleableRes
		public static final int styleableId332 = 8129;

		@StyleableRes
		public static final int styleableId333 = 8118;

		@StyleableRes
		public static final int styleableId334 = 8130;

		@StyleableRes
		public static final int styleableId335 = 8135;

		@StyleableRes
		public static final int styleableId336 = 8132;

		@StyleableRes
		public static final int styleableId337 = 8131;

		@StyleableRes
		public static final int styleableId338 = 8133;

		@StyleableRes
		public static final int styleableId339 = 8134;

		@StyleableRes
		public static final int styleableId340 = 8124;

		@StyleableRes
		public static final int styleableId341 = 8136;

		@StyleableRes
		public static final int styleableId342 = 8137;

		@StyleableRes
		public static final int styleableId343 = 8138;

		@StyleableRes
		public static final int styleableId344 = 8139;

		@StyleableRes
		public static final int styleableId345 = 8140;

		@StyleableRes
		public static final int styleableId346 = 8141;

		@StyleableRes
		public static final int styleableId347 = 8155;

		@StyleableRes
		public static final int styleableId348 = 8147;

		@StyleableRes
		public static final int styleableId349 = 8144;

		@StyleableRes
		public static final int styleableId350 = 8143;

		@StyleableRes
		public static final int styleableId351 = 8145;

		@StyleableRes
		public static final int styleableId352 = 8146;

		@StyleableRes
		public static final int styleableId353 = 8148;

		@StyleableRes
		public static final int styleableId354 = 8149;

		@StyleableRes
		public static final int styleableId355 = 8150;

		@StyleableRes
		public static final int styleableId356 = 8152;

		@StyleableRes
		public static final int styleableId357 = 8151;

		@StyleableRes
		public static final int styleableId358 = 8153;

		@StyleableRes
		public static final int styleableId359 = 8154;

		@StyleableRes
		public static final int styleableId360 = 8160;

		@StyleableRes
		public static final int styleableId361 = 8157;

		@StyleableRes
		public static final int styleableId362 = 8156;

		@StyleableRes
		public static final int styleableId363 = 8158;

		@StyleableRes
		public static final int styleableId364 = 8159;

		@StyleableRes
		public static final int styleableId365 = 8162;

		@StyleableRes
		public static final int styleableId366 = 8161;

		@StyleableRes
		public static final int styleableId367 = 8039;

		@StyleableRes
		public static final int styleableId368 = 8163;

		@StyleableRes
		public static final int styleableId369 = 8164;

		@StyleableRes
		public static final int styleableId370 = 8094;

		@StyleableRes
		public static final int styleableId371 = 8166;

		@StyleableRes
		public static final int styleableId372 = 8165;

		@StyleableRes
		public static final int styleableId373 = 8167;

		@StyleableRes
		public static final int styleableId374 = 8168;

		@StyleableRes
		public static final int styleableId375 = 8169;

		@StyleableRes
		public static final int styleableId376 = 8171;

		@StyleableRes
		public static final int styleableId377 = 8170;

		@StyleableRes
		public static final int styleableId378 = 8052;

		@StyleableRes
		public static final int styleableId379 = 8172;

		@StyleableRes
		public static final int styleableId380 = 7656;

		@StyleableRes
		public static final int styleableId381 = 8176;

		@StyleableRes
		public static final int styleableId382 = 8125;

		@StyleableRes
		public static final int styleableId383 = 8173;

		@StyleableRes
		public static final int styleableId384 = 8174;

		@StyleableRes
		public static final int styleableId385 = 8175;

		@StyleableRes
		public static final int styleableId386 = 8177;

		@StyleableRes
		public static final int styleableId387 = 8101;

		@StyleableRes
		public static final int styleableId388 = 8178;

		@StyleableRes
		public static final int styleableId389 = 8073;

		@StyleableRes
		public static final int styleableId390 = 6804;

		@StyleableRes
		public static final int styleableId391 = 8179;

		@StyleableRes
		public static final int styleableId392 = 8097;

		@StyleableRes
		public static final int styleableId393 = 8074;

		@StyleableRes
		public static final int styleableId394 = 8181;

		@StyleableRes
		public static final int styleableId395 = 8180;

		@StyleableRes
		public static final int styleableId396 = 8182;

		@StyleableRes
		public static final int styleableId397 = 8183;

		@StyleableRes
		public static final int styleableId398 = 8184;

		@StyleableRes
		public static final int styleableId399 = 8185;

		@StyleableRes
		public static final int styleableId400 = 8187;

		@StyleableRes
		public static final int styleableId401 = 8186;

		@StyleableRes
		public static final int styleableId402 = 8086;

		@StyleableRes
		public static final int styleableId403 = 8188;

		@StyleableRes
		public static final int styleableId404 = 8189;

		@StyleableRes
		public static final int styleableId405 = 8104;

		/**
		 * The gap grows here: styleableId405 is 8104 and styleableId406 is 8485, a jump of 381.
		 * Each field must be read by name rather than inferred from its neighbours.
		 */
		@StyleableRes
		public static final int styleableId406 = 8485;

		@StyleableRes
		public static final int styleableId407 = 8287;

		@StyleableRes
		public static final int styleableId408 = 8225;

		@StyleableRes
		public static final int styleableId409 = 8202;

		@StyleableRes
		public static final int styleableId410 = 8191;

		@StyleableRes
		public static final int styleableId411 = 8190;

		@StyleableRes
		public static final int styleableId412 = 8192;

		@StyleableRes
		public static final int styleableId413 = 8193;

		@StyleableRes
		public static final int styleableId414 = 8195;

		@StyleableRes
		public static final int styleableId415 = 8194;

		@StyleableRes
		public static final int styleableId416 = 8196;

		@StyleableRes
		public static final int styleableId417 = 8197;

		@StyleableRes
		public static final int styleableId418 = 8199;

		@StyleableRes
		public static final int styleableId419 = 8198;

		@StyleableRes
		public static final int styleableId420 = 8200;

		@StyleableRes
		public static final int styleableId421 = 8201;

		@StyleableRes
		public static final int styleableId422 = 8206;

		@StyleableRes
		public static final int styleableId423 = 8203;

		@StyleableRes
		public static final int styleableId424 = 8204;

		@StyleableRes
		public static final int styleableId425 = 8205;

		@StyleableRes
		public static final int styleableId426 = 8209;

		@StyleableRes
		public static final int styleableId427 = 8207;

		@StyleableRes
		public static final int styleableId428 = 8210;

		@StyleableRes
		public static final int styleableId429 = 8211;

		@StyleableRes
		public static final int styleableId430 = 8212;

		@StyleableRes
		public static final int styleableId431 = 8213;

		@StyleableRes
		public static final int styleableId432 = 8214;

		@StyleableRes
		public static final int styleableId433 = 6634;

		@StyleableRes
		public static final int styleableId434 = 8216;

		@StyleableRes
		public static final int styleableId435 = 8215;

		@StyleableRes
		public static final int styleableId436 = 8217;

		@StyleableRes
		public static final int styleableId437 = 8218;

		@StyleableRes
		public static final int styleableId438 = 8220;

		@StyleableRes
		public static final int styleableId439 = 8219;

		@StyleableRes
		public static final int styleableId440 = 8221;

		@StyleableRes
		public static final int styleableId441 = 8223;

		@StyleableRes
		public static final int styleableId442 = 8222;

		@StyleableRes
		public static final int styleableId443 = 8224;

		@StyleableRes
		public static final int styleableId444 = 8228;

		@StyleableRes
		public static final int styleableId445 = 8227;

		@StyleableRes
		public static final int styleableId446 = 8229;

		@StyleableRes
		public static final int styleableId447 = 8226;

		@StyleableRes
		public static final int styleableId448 = 8231;

		@StyleableRes
		public static final int styleableId449 = 8230;

		@StyleableRes
		public static final int styleableId450 = 8233;

		@StyleableRes
		public static final int styleableId451 = 8234;

		@StyleableRes
		public static final int styleableId452 = 8236;

		@StyleableRes
		public static final int styleableId453 = 8235;

		@StyleableRes
		public static final int styleableId454 = 8237;

		@StyleableRes
		public static final int styleableId455 = 8238;

		@StyleableRes
		public static final int styleableId456 = 8243;

		@StyleableRes
		public static final int styleableId457 = 8240;

		@StyleableRes
		public static final int styleableId458 = 8239;

		@StyleableRes
		public static final int styleableId459 = 8241;

		@StyleableRes
		public static final int styleableId460 = 8242;

		@StyleableRes
		public static final int styleableId461 = 8245;

		@StyleableRes
		public static final int styleableId462 = 8244;

		@StyleableRes
		public static final int styleableId463 = 8246;

		@StyleableRes
		public static final int styleableId464 = 8247;

		@StyleableRes
		public static final int styleableId465 = 8248;

		@StyleableRes
		public static final int styleableId466 = 8249;

		@StyleableRes
		public static final int styleableId467 = 8250;

		@StyleableRes
		public static final int styleableId468 = 8254;

		@StyleableRes
		public static final int styleableId469 = 8252;

		@StyleableRes
		public static final int styleableId470 = 8251;

		@StyleableRes
		public static final int styleableId471 = 8232;

		@StyleableRes
		public static final int styleableId472 = 8253;

		@StyleableRes
		public static final int styleableId473 = 8256;

		@StyleableRes
		public static final int styleableId474 = 8255;

		@StyleableRes
		public static final int styleableId475 = 8257;

		@StyleableRes
		public static final int styleableId476 = 8259;

		@StyleableRes
		public static final int styleableId477 = 8258;

		@StyleableRes
		public static final int styleableId478 = 8260;

		@StyleableRes
		public static final int styleableId479 = 8261;

		@StyleableRes
		public static final int styleableId480 = 6754;

		@StyleableRes
		public static final int styleableId481 = 8263;

		@StyleableRes
		public static final int styleableId482 = 8262;

		@StyleableRes
		public static final int styleableId483 = 8265;

		@StyleableRes
		public static final int styleableId484 = 8264;

		@StyleableRes
		public static final int styleableId485 = 6850;

		@StyleableRes
		public static final int styleableId486 = 8266;

		@StyleableRes
		public static final int styleableId487 = 8267;

		@StyleableRes
		public static final int styleableId488 = 8268;

		@StyleableRes
		public static final int styleableId489 = 8272;

		@StyleableRes
		public static final int styleableId490 = 8270;

		@StyleableRes
		public static final int styleableId491 = 8273;

		@StyleableRes
		public static final int styleableId492 = 8274;

		@StyleableRes
		public static final int styleableId493 = 8271;

		@StyleableRes
		public static final int styleableId494 = 8269;

		@StyleableRes
		public static final int styleableId495 = 8275;

		@StyleableRes
		public static final int styleableId496 = 8280;

		@StyleableRes
		public static final int styleableId497 = 8277;

		@StyleableRes
		public static final int styleableId498 = 8276;

		@StyleableRes
		public static final int styleableId499 = 8278;

		@StyleableRes
		public static final int styleableId500 = 8279;

		@StyleableRes
		public static final int styleableId501 = 8282;

		@StyleableRes
		public static final int styleableId502 = 8281;

		@StyleableRes
		public static final int styleableId503 = 8283;

		@StyleableRes
		public static final int styleableId504 = 8284;

		@StyleableRes
		public static final int styleableId505 = 8285;

		@StyleableRes
		public static final int styleableId506 = 8286;

    /**
 * Holder for styleable index constants. Every field is a static final int with a literal
 * initializer, so each is a compile-time constant that the Java compiler copies into the classes
 * that read it. Editing a value here changes nothing in those classes until they are recompiled
 * too.
 */


    /**
     * Each field's name ends with the decimal form of its own hex value, so the name and the
     * literal must be changed together. For example, 0x19C7 is 1·4096 + 9·256 + 12·16 + 7 = 6599,
     * which gives styleableId6599. Declaration order does not follow numeric order, and nothing
     * here depends on the order, because every constant has an explicit value.
     */
    

        @StyleableRes
        public static final int styleableId6794 = 0x1A8A;

        @StyleableRes
        public static final int styleableId8301 = 0x206D;

        @StyleableRes
        public static final int styleableId8292 = 0x2064;

        @StyleableRes
        public static final int styleableId8289 = 0x2061;

        @StyleableRes
        public static final int styleableId8288 = 0x2060;

        @StyleableRes
        public static final int styleableId8290 = 0x2062;

        @StyleableRes
        public static final int styleableId8291 = 0x2063;

        @StyleableRes
        public static final int styleableId8294 = 0x2066;

        @StyleableRes
        public static final int styleableId8293 = 0x2065;

        @StyleableRes
        public static final int styleableId8295 = 0x2067;

        @StyleableRes
        public static final int styleableId8296 = 0x2068;

        @StyleableRes
        public static final int styleableId8298 = 0x206A;

        @StyleableRes
        public static final int styleableId8297 = 0x2069;

        @StyleableRes
        public static final int styleableId8299 = 0x206B;

        @StyleableRes
        public static final int styleableId8300 = 0x206C;

        @StyleableRes
        public static final int styleableId8305 = 0x2071;

        @StyleableRes
        public static final int styleableId8302 = 0x206E;

        @StyleableRes
        public static final int styleableId8303 = 0x206F;

        @StyleableRes
        public static final int styleableId8304 = 0x2070;

        @StyleableRes
        public static final int styleableId8307 = 0x2073;

        @StyleableRes
        public static final int styleableId8306 = 0x2072;

        @StyleableRes
        public static final int styleableId8308 = 0x2074;

        @StyleableRes
        public static final int styleableId8309 = 0x2075;

        @StyleableRes
        public static final int styleableId8310 = 0x2076;

        @StyleableRes
        public static final int styleableId8311 = 0x2077;

        @StyleableRes
        public static final int styleableId8312 = 0x2078;

        @StyleableRes
        public static final int styleableId8317 = 0x207D;

        @StyleableRes
        public static final int styleableId8314 = 0x207A;

        @StyleableRes
        public static final int styleableId8313 = 0x2079;

        @StyleableRes
        public static final int styleableId8315 = 0x207B;

        @StyleableRes
        public static final int styleableId8316 = 0x207C;

        @StyleableRes
        public static final int styleableId8318 = 0x207E;

        @StyleableRes
        public static final int styleableId8321 = 0x2081;

        @StyleableRes
        public static final int styleableId8322 = 0x2082;

        @StyleableRes
        public static final int styleableId8324 = 0x2084;

        @StyleableRes
        public static final int styleableId8323 = 0x2083;

        @StyleableRes
        public static final int styleableId8325 = 0x2085;

        @StyleableRes
        public static final int styleableId8326 = 0x2086;

        @StyleableRes
        public static final int styleableId8345 = 0x2099;

        @StyleableRes
        public static final int styleableId8334 = 0x208E;

        @StyleableRes
        public static final int styleableId8330 = 0x208A;

        @StyleableRes
        public static final int styleableId8329 = 0x2089;

        @StyleableRes
        public static final int styleableId8328 = 0x2088;

        @StyleableRes
        public static final int styleableId8339 = 0x2093;

        @StyleableRes
        public static final int styleableId8338 = 0x2092;

        @StyleableRes
        public static final int styleableId8340 = 0x2094;

        @StyleableRes
        public static final int styleableId8336 = 0x2090;

        @StyleableRes
        public static final int styleableId8342 = 0x2096;

        @StyleableRes
        public static final int styleableId8341 = 0x2095;

        @StyleableRes
        public static final int styleableId8343 = 0x2097;

        @StyleableRes
        public static final int styleableId8344 = 0x2098;

        @StyleableRes
        public static final int styleableId8346 = 0x209A;

        @StyleableRes
        public static final int styleableId8208 = 0x2010;

        @StyleableRes
        public static final int styleableId8347 = 0x209B;

        @StyleableRes
        public static final int styleableId8348 = 0x209C;

        @StyleableRes
        public static final int styleableId8351 = 0x209F;

        @StyleableRes
        public static final int styleableId8355 = 0x20A3;

        @StyleableRes
        public static final int styleableId8353 = 0x20A1;

        @StyleableRes
        public static final int styleableId8352 = 0x20A0;

        @StyleableRes
        public static final int styleableId8337 = 0x2091;

        @StyleableRes
        public static final int styleableId8354 = 0x20A2;

        @StyleableRes
        public static final int styleableId8356 = 0x20A4;

        @StyleableRes
        public static final int styleableId8335 = 0x208F;

        @StyleableRes
        public static final int styleableId8357 = 0x20A5;

        @StyleableRes
        public static final int styleableId6995 = 0x1B53;

        @StyleableRes
        public static final int styleableId8358 = 0x20A6;

        @StyleableRes
        public static final int styleableId8359 = 0x20A7;

        @StyleableRes
        public static final int styleableId8371 = 0x20B3;

        @StyleableRes
        public static final int styleableId8331 = 0x208B;

        @StyleableRes
        public static final int styleableId8361 = 0x20A9;

        @StyleableRes
        public static final int styleableId8360 = 0x20A8;

        @StyleableRes
        public static final int styleableId8362 = 0x20AA;

        @StyleableRes
        public static final int styleableId8363 = 0x20AB;

        @StyleableRes
        public static final int styleableId8364 = 0x20AC;

        @StyleableRes
        public static final int styleableId8365 = 0x20AD;

        @StyleableRes
        public static final int styleableId8366 = 0x20AE;

        @StyleableRes
        public static final int styleableId8368 = 0x20B0;

        @StyleableRes
        public static final int styleableId8367 = 0x20AF;

        @StyleableRes
        public static final int styleableId8369 = 0x20B1;

        @StyleableRes
        public static final int styleableId8370 = 0x20B2;

        @StyleableRes
        public static final int styleableId8333 = 0x208D;

        @StyleableRes
        public static final int styleableId8373 = 0x20B5;

        @StyleableRes
        public static final int styleableId8372 = 0x20B4;

        @StyleableRes
        public static final int styleableId8374 = 0x20B6;

        @StyleableRes
        public static final int styleableId8375 = 0x20B7;

        @StyleableRes
        public static final int styleableId8327 = 0x2087;

        @StyleableRes
        public static final int styleableId8376 = 0x20B8;

        @StyleableRes
        public static final int styleableId8377 = 0x20B9;

        @StyleableRes
        public static final int styleableId8379 = 0x20BB;

        @StyleableRes
        public static final int styleableId8378 = 0x20BA;

        @StyleableRes
        public static final int styleableId8380 = 0x20BC;

        @StyleableRes
        public static final int styleableId8381 = 0x20BD;

        @StyleableRes
        public static final int styleableId8332 = 0x208C;

        @StyleableRes
        public static final int styleableId8382 = 0x20BE;

        @StyleableRes
        public static final int styleableId8383 = 0x20BF;

        @StyleableRes
        public static final int styleableId8384 = 0x20C0;

        @StyleableRes
        public static final int styleableId8385 = 0x20C1;

        @StyleableRes
        public static final int styleableId8386 = 0x20C2;

        @StyleableRes
        public static final int styleableId8387 = 0x20C3;

        @StyleableRes
        public static final int styleableId8389 = 0x20C5;

        @StyleableRes
        public static final int styleableId8388 = 0x20C4;

        @StyleableRes
        public static final int styleableId8390 = 0x20C6;

        @StyleableRes
        public static final int styleableId8425 = 0x20E9;

        @StyleableRes
        public static final int styleableId8403 = 0x20D3;

        @StyleableRes
        public static final int styleableId8395 = 0x20CB;

        @StyleableRes
        public static final int styleableId8392 = 0x20C8;

        @StyleableRes
        public static final int styleableId8391 = 0x20C7;

        @StyleableRes
        public static final int styleableId8393 = 0x20C9;

        @StyleableRes
        public static final int styleableId8394 = 0x20CA;

        @StyleableRes
        public static final int styleableId8398 = 0x20CE;

        @StyleableRes
        public static final int styleableId8396 = 0x20CC;

        @StyleableRes
        public static final int styleableId8400 = 0x20D0;

        @StyleableRes
        public static final int styleableId8399 = 0x20CF;

        @StyleableRes
        public static final int styleableId8397 = 0x20CD;

        @StyleableRes
        public static final int styleableId8401 = 0x20D1;

        @StyleableRes
        public static final int styleableId8402 = 0x20D2;

        @StyleableRes
        public static final int styleableId8407 = 0x20D7;

        @StyleableRes
        public static final int styleableId6761 = 0x1A69;

        @StyleableRes
        public static final int styleableId8404 = 0x20D4;

        @StyleableRes
        public static final int styleableId8405 = 0x20D5;

        @StyleableRes
        public static final int styleableId8408 = 0x20D8;

        @StyleableRes
        public static final int styleableId8409 = 0x20D9;

        @StyleableRes
        public static final int styleableId8410 = 0x20DA;

        @StyleableRes
        public static final int styleableId6643 = 0x19F3;

        @StyleableRes
        public static final int styleableId8411 = 0x20DB;

        @StyleableRes
        public static final int styleableId8412 = 0x20DC;

        @StyleableRes
        public static final int styleableId8413 = 0x20DD;

        @StyleableRes
        public static final int styleableId8406 = 0x20D6;

        @StyleableRes
        public static final int styleableId8415 = 0x20DF;

        @StyleableRes
        public static final int styleableId8414 = 0x20DE;

        @StyleableRes
        public static final int styleableId8416 = 0x20E0;

        @StyleableRes
        public static final int styleableId8417 = 0x20E1;

        @StyleableRes
        public static final int styleableId8418 = 0x20E2;

        @StyleableRes
        public static final int styleableId8419 = 0x20E3;

        @StyleableRes
        public static final int styleableId8420 = 0x20E4;

        @StyleableRes
        public static final int styleableId8422 = 0x20E6;

        @StyleableRes
        public static final int styleableId8421 = 0x20E5;

        @StyleableRes
        public static final int styleableId8423 = 0x20E7;

        @StyleableRes
        public static final int styleableId8424 = 0x20E8;

        @StyleableRes
        public static final int styleableId8427 = 0x20EB;

        @StyleableRes
        public static final int styleableId7040 = 0x1B80;

        @StyleableRes
        public static final int styleableId8426 = 0x20EA;

        @StyleableRes
        public static final int styleableId8431 = 0x20EF;

        @StyleableRes
        public static final int styleableId6766 = 0x1A6E;

        @StyleableRes
        public static final int styleableId8428 = 0x20EC;

        @StyleableRes
        public static final int styleableId8429 = 0x20ED;

        @StyleableRes
        public static final int styleableId8430 = 0x20EE;

        @StyleableRes
        public static final int styleableId8433 = 0x20F1;

        @StyleableRes
        public static final int styleableId8432 = 0x20F0;

        @StyleableRes
        public static final int styleableId8434 = 0x20F2;

        @StyleableRes
        public static final int styleableId7025 = 0x1B71;

        @StyleableRes
        public static final int styleableId8435 = 0x20F3;

        @StyleableRes
        public static final int styleableId8320 = 0x2080;

        @StyleableRes
        public static final int styleableId8440 = 0x20F8;

        @StyleableRes
        public static final int styleableId8437 = 0x20F5;

        @StyleableRes
        public static final int styleableId8436 = 0x20F4;

        @StyleableRes
        public static final int styleableId8438 = 0x20F6;

        @StyleableRes
        public static final int styleableId8439 = 0x20F7;

        @StyleableRes
        public static final int styleableId8441 = 0x20F9;

        @StyleableRes
        public static final int styleableId8442 = 0x20FA;

        @StyleableRes
        public static final int styleableId8443 = 0x20FB;

        @StyleableRes
        public static final int styleableId8444 = 0x20FC;

        @StyleableRes
        public static final int styleableId8445 = 0x20FD;

        @StyleableRes
        public static final int styleableId8460 = 0x210C;

        @StyleableRes
        public static final int styleableId8452 = 0x2104;

        @StyleableRes
        public static final int styleableId8449 = 0x2101;

        @StyleableRes
        public static final int styleableId8446 = 0x20FE;

        @StyleableRes
        public static final int styleableId8450 = 0x2102;

        @StyleableRes
        public static final int styleableId8451 = 0x2103;

        @StyleableRes
        public static final int styleableId8453 = 0x2105;

        @StyleableRes
        public static final int styleableId8454 = 0x2106;

        @StyleableRes
        public static final int styleableId8455 = 0x2107;

        @StyleableRes
        public static final int styleableId8457 = 0x2109;

        @StyleableRes
        public static final int styleableId8456 = 0x2108;

        @StyleableRes
        public static final int styleableId8458 = 0x210A;

        @StyleableRes
        public static final int styleableId8459 = 0x210B;

        @StyleableRes
        public static final int styleableId7041 = 0x1B81;

        @StyleableRes
        public static final int styleableId8462 = 0x210E;

        @StyleableRes
        public static final int styleableId8461 = 0x210D;

        @StyleableRes
        public static final int styleableId8463 = 0x210F;

        @StyleableRes
        public static final int styleableId8465 = 0x2111;

        @StyleableRes
        public static final int styleableId8464 = 0x2110;

        @StyleableRes
        public static final int styleableId8468 = 0x2114;

        @StyleableRes
        public static final int styleableId8469 = 0x2115;

        @StyleableRes
        public static final int styleableId8471 = 0x2117;

        @StyleableRes
        public static final int styleableId8470 = 0x2116;

        @StyleableRes
        public static final int styleableId8472 = 0x2118;

        @StyleableRes
        public static final int styleableId8477 = 0x211D;

        @StyleableRes
        public static final int styleableId8474 = 0x211A;

        @StyleableRes
        public static final int styleableId8473 = 0x2119;

        @StyleableRes
        public static final int styleableId8476 = 0x211C;

        @StyleableRes
        public static final int styleableId8475 = 0x211B;

        @StyleableRes
        public static final int styleableId8480 = 0x2120;

        @StyleableRes
        public static final int styleableId8479 = 0x211F;

        @StyleableRes
        public static final int styleableId8478 = 0x211E;

        @StyleableRes
        public static final int styleableId8482 = 0x2122;

        @StyleableRes
        public static final int styleableId8481 = 0x2121;

        @StyleableRes
        public static final int styleableId8483 = 0x2123;

        @StyleableRes
        public static final int styleableId8484 = 0x2124;

        @StyleableRes
        public static final int styleableId8521 = 0x2149;

        @StyleableRes
        public static final int styleableId8500 = 0x2134;

        @StyleableRes
        public static final int styleableId8492 = 0x212C;

        @StyleableRes
        public static final int styleableId8488 = 0x2128;

        @StyleableRes
        public static final int styleableId8486 = 0x2126;

        @StyleableRes
        public static final int styleableId8489 = 0x2129;

        @StyleableRes
        public static final int styleableId8490 = 0x212A;

        @StyleableRes
        public static final int styleableId8494 = 0x212E;

        @StyleableRes
        public static final int styleableId8493 = 0x212D;

        @StyleableRes
        public static final int styleableId8495 = 0x212F;

        @StyleableRes
        public static final int styleableId8496 = 0x2130;

        @StyleableRes
        public static final int styleableId8498 = 0x2132;

        @StyleableRes
        public static final int styleableId8497 = 0x2131;

        @StyleableRes
        public static final int styleableId8499 = 0x2133;

        @StyleableRes
        public static final int styleableId8504 = 0x2138;

        @StyleableRes
        public static final int styleableId8505 = 0x2139;

        @StyleableRes
        public static final int styleableId8507 = 0x213B;

        @StyleableRes
        public static final int styleableId8508 = 0x213C;

        @StyleableRes
        public static final int styleableId8513 = 0x2141;

        @StyleableRes
        public static final int styleableId8510 = 0x213E;

        @StyleableRes
        public static final int styleableId8509 = 0x213D;

        @StyleableRes
        public static final int styleableId8511 = 0x213F;

        @StyleableRes
        public static final int styleableId8512 = 0x2140;

        @StyleableRes
        public static final int styleableId8515 = 0x2143;

        @StyleableRes
        public static final int styleableId8514 = 0x2142;

        @StyleableRes
        public static final int styleableId8516 = 0x2144;

        @StyleableRes
        public static final int styleableId8518 = 0x2146;

        @StyleableRes
        public static final int styleableId8517 = 0x2145;

        @StyleableRes
        public static final int styleableId8519 = 0x2147;

        @StyleableRes
        public static final int styleableId8520 = 0x2148;

        @StyleableRes
        public static final int styleableId8535 = 0x2157;

        @StyleableRes
        public static final int styleableId8526 = 0x214E;

        @StyleableRes
        public static final int styleableId8524 = 0x214C;

        @StyleableRes
        public static final int styleableId8522 = 0x214A;

        @StyleableRes
        public static final int styleableId8525 = 0x214D;

        @StyleableRes
        public static final int styleableId8528 = 0x2150;

        @StyleableRes
        public static final int styleableId8527 = 0x214F;

        @StyleableRes
        public static final int styleableId8529 = 0x2151;

        @StyleableRes
        public static final int styleableId8530 = 0x2152;

        @StyleableRes
        public static final int styleableId8533 = 0x2155;

        @StyleableRes
        public static final int styleableId8531 = 0x2153;

        @StyleableRes
        public static final int styleableId8534 = 0x2156;

        @StyleableRes
        public static final int styleableId8541 = 0x215D;

        @StyleableRes
        public static final int styleableId8538 = 0x215A;

        @StyleableRes
        public static final int styleableId8537 = 0x2159;

        @StyleableRes
        public static final int styleableId8539 = 0x215B;

        @StyleableRes
        public static final int styleableId8540 = 0x215C;

        @StyleableRes
        public static final int styleableId8532 = 0x2154;

        @StyleableRes
        public static final int styleableId8542 = 0x215E;

        @StyleableRes
        public static final int styleableId8543 = 0x215F;

        @StyleableRes
        public static final int styleableId8544 = 0x2160;

        @StyleableRes
        public static final int styleableId8506 = 0x213A;

        @StyleableRes
        public static final int styleableId8501 = 0x2135;

        @StyleableRes
        public static final int styleableId8550 = 0x2166;

        @StyleableRes
        public static final int styleableId8547 = 0x2163;

        @StyleableRes
        public static final int styleableId8545 = 0x2161;

        @StyleableRes
        public static final int styleableId8548 = 0x2164;

        @StyleableRes
        public static final int styleableId8549 = 0x2165;

        @StyleableRes
        public static final int styleableId8552 = 0x2168;

        @StyleableRes
        public static final int styleableId8551 = 0x2167;

        @StyleableRes
        public static final int styleableId8553 = 0x2169;

        @StyleableRes
        public static final int styleableId8554 = 0x216A;

        @StyleableRes
        public static final int styleableId8555 = 0x216B;

        @StyleableRes
        public static final int styleableId8556 = 0x216C;

        @StyleableRes
        public static final int styleableId8569 = 0x2179;

        @StyleableRes
        public static final int styleableId8561 = 0x2171;

        @StyleableRes
        public static final int styleableId8558 = 0x216E;

        @StyleableRes
        public static final int styleableId8557 = 0x216D;

        @StyleableRes
        public static final int styleableId8559 = 0x216F;

        @StyleableRes
        public static final int styleableId8560 = 0x2170;

        @StyleableRes
        public static final int styleableId8562 = 0x2172;

        @StyleableRes
        public static final int styleableId8563 = 0x2173;

        @StyleableRes
        public static final int styleableId8564 = 0x2174;

        @StyleableRes
        public static final int styleableId8566 = 0x2176;

        @StyleableRes
        public static final int styleableId8565 = 0x2175;

        @StyleableRes
        public static final int styleableId8567 = 0x2177;

        @StyleableRes
        public static final int styleableId8568 = 0x2178;

        @StyleableRes
        public static final int styleableId8574 = 0x217E;

        @StyleableRes
        public static final int styleableId8570 = 0x217A;

        @StyleableRes
        public static final int styleableId8571 = 0x217B;

        @StyleableRes
        public static final int styleableId8573 = 0x217D;

        @StyleableRes
        public static final int styleableId8576 = 0x2180;

        @StyleableRes
        public static final int styleableId8575 = 0x217F;

        @StyleableRes
        public static final int styleableId8577 = 0x2181;

        @StyleableRes
        public static final int styleableId8578 = 0x2182;

        @StyleableRes
        public static final int styleableId8580 = 0x2184;

        @StyleableRes
        public static final int styleableId8579 = 0x2183;

        @StyleableRes
        public static final int styleableId8581 = 0x2185;

        @StyleableRes
        public static final int styleableId8582 = 0x2186;

        @StyleableRes
        public static final int styleableId8491 = 0x212B;

        @StyleableRes
        public static final int styleableId8584 = 0x2188;

        @StyleableRes
        public static final int styleableId8583 = 0x2187;

        @StyleableRes
        public static final int styleableId8585 = 0x2189;

        @StyleableRes
        public static final int styleableId8586 = 0x218A;

        @StyleableRes
        public static final int styleableId8588 = 0x218C;

        @StyleableRes
        public static final int styleableId8587 = 0x218B;

        @StyleableRes
        public static final int styleableId6628 = 0x19E4;

        @StyleableRes
        public static final int styleableId8598 = 0x2196;

        @StyleableRes
        public static final int styleableId8590 = 0x218E;

        @StyleableRes
        public static final int styleableId8589 = 0x218D;

        @StyleableRes
        public static final int styleableId8592 = 0x2190;

        @StyleableRes
        public static final int styleableId8591 = 0x218F;

        @StyleableRes
        public static final int styleableId8593 = 0x2191;

        @StyleableRes
        public static final int styleableId8594 = 0x2192;

        @StyleableRes
        public static final int styleableId8596 = 0x2194;

        @StyleableRes
        public static final int styleableId8595 = 0x2193;

        @StyleableRes
        public static final int styleableId8597 = 0x2195;

        @StyleableRes
        public static final int styleableId8600 = 0x2198;

        @StyleableRes
        public static final int styleableId8599 = 0x2197;

        @StyleableRes
        public static final int styleableId8601 = 0x2199;

        @StyleableRes
        public static final int styleableId8602 = 0x219A;

        @StyleableRes
        public static final int styleableId8604 = 0x219C;

        @StyleableRes
        public static final int styleableId8603 = 0x219B;

        @StyleableRes
        public static final int styleableId8605 = 0x219D;

        @StyleableRes
        public static final int styleableId8608 = 0x21A0;

        @StyleableRes
        public static final int styleableId8607 = 0x219F;

        @StyleableRes
        public static final int styleableId8609 = 0x21A1;

        @StyleableRes
        public static final int styleableId8610 = 0x21A2;

        @StyleableRes
        public static final int styleableId8615 = 0x21A7;

        @StyleableRes
        public static final int styleableId8612 = 0x21A4;

        @StyleableRes
        public static final int styleableId8611 = 0x21A3;

        @StyleableRes
        public static final int styleableId8613 = 0x21A5;

        @StyleableRes
        public static final int styleableId8614 = 0x21A6;

        @StyleableRes
        public static final int styleableId8616 = 0x21A8;

        @StyleableRes
        public static final int styleableId8617 = 0x21A9;

        @StyleableRes
        public static final int styleableId8618 = 0x21AA;

        @StyleableRes
        public static final int styleableId8620 = 0x21AC;

        @StyleableRes
        public static final int styleableId8619 = 0x21AB;

        @StyleableRes
        public static final int styleableId8621 = 0x21AD;

        @StyleableRes
        public static final int styleableId8622 = 0x21AE;

        @StyleableRes
        public static final int styleableId8627 = 0x21B3;

        @StyleableRes
        public static final int styleableId8623 = 0x21AF;

    /**
 * Holds only compile-time int constants. The compiler copies each value into every class that
 * reads it, so changing a value here takes effect only after those classes are recompiled too.
 */

    /** Styleable resource ids, each field named after its value. */
    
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

    /**
 * Holder for style resource IDs, kept as compile-time int constants. Because each field is static
 * final with a literal value, javac copies the number into every class that reads it. Changing a
 * value here does not reach code that was compiled earlier until that code is rebuilt too.
 */

  
    /**
     * Each field name ends in the same number as its value, for example style5766 holds 5766. Keep
     * that pairing when adding or editing a field, because readers locate an ID by its name. A
     * name that disagrees with its value would point callers at a different style from the one
     * they expect.
     */

    @StyleRes
    public static final int style5935 = 5935;

    @StyleRes
    public static final int style5938 = 5938;

    @StyleRes
    public static final int style5939 = 5939;

    @StyleRes
    public static final int style5945 = 5945;

    @StyleRes
    public static final int style5942 = 5942;

    @StyleRes
    public static final int style5940 = 5940;

    @StyleRes
    public static final int style5943 = 5943;

    @StyleRes
    public static final int style5944 = 5944;

    @StyleRes
    public static final int style5946 = 5946;

    @StyleRes
    public static final int style5947 = 5947;

    @StyleRes
    public static final int style5948 = 5948;

    @StyleRes
    public static final int style5950 = 5950;

    @StyleRes
    public static final int style5949 = 5949;

    @StyleRes
    public static final int style5951 = 5951;

    @StyleRes
    public static final int style5965 = 5965;

    @StyleRes
    public static final int style5956 = 5956;

    @StyleRes
    public static final int style5953 = 5953;

    @StyleRes
    public static final int style5954 = 5954;

    @StyleRes
    public static final int style5955 = 5955;

    @StyleRes
    public static final int style5958 = 5958;

    @StyleRes
    public static final int style5957 = 5957;

    @StyleRes
    public static final int style5959 = 5959;

    @StyleRes
    public static final int style5961 = 5961;

    @StyleRes
    public static final int style5960 = 5960;

    @StyleRes
    public static final int style5962 = 5962;

    @StyleRes
    public static final int style5963 = 5963;

    @StyleRes
    public static final int style5970 = 5970;

    @StyleRes
    public static final int style5967 = 5967;

    @StyleRes
    public static final int style5966 = 5966;

    @StyleRes
    public static final int style5968 = 5968;

    @StyleRes
    public static final int style5972 = 5972;

    @StyleRes
    public static final int style5971 = 5971;

    @StyleRes
    public static final int style5973 = 5973;

    @StyleRes
    public static final int style5976 = 5976;

    @StyleRes
    public static final int style5975 = 5975;

    @StyleRes
    public static final int style5977 = 5977;

    @StyleRes
    public static final int style5978 = 5978;

    @StyleRes
    public static final int style5979 = 5979;

    @StyleRes
    public static final int style5980 = 5980;

    @StyleRes
    public static final int style5993 = 5993;

    /**
     * Fields are not listed in numeric order; 5800 sits among the 5900s. Order of declaration has
     * no effect on the values, so entries may be moved freely. Two fields must never share one
     * number, or two names would resolve to the same style.
     */
    @StyleRes
    public static final int style5800 = 5800;

    @StyleRes
    public static final int style5983 = 5983;

    @StyleRes
    public static final int style5982 = 5982;

    @StyleRes
    public static final int style5984 = 5984;

    @StyleRes
    public static final int style5986 = 5986;

    @StyleRes
    public static final int style5985 = 5985;

    @StyleRes
    public static final int style5987 = 5987;

    @StyleRes
    public static final int style5989 = 5989;

    @StyleRes
    public static final int style5988 = 5988;

    @StyleRes
    public static final int style5990 = 5990;

    @StyleRes
    public static final int style5991 = 5991;

    @StyleRes
    public static final int style5997 = 5997;

    @StyleRes
    public static final int style5995 = 5995;

    @StyleRes
    public static final int style5994 = 5994;

    @StyleRes
    public static final int style5996 = 5996;

    @StyleRes
    public static final int style5999 = 5999;

    @StyleRes
    public static final int style5998 = 5998;

    @StyleRes
    public static final int style6000 = 6000;

    @StyleRes
    public static final int style6001 = 6001;

    @StyleRes
    public static final int style6003 = 6003;

    @StyleRes
    public static final int style6002 = 6002;

    @StyleRes
    public static final int style5981 = 5981;

    @StyleRes
    public static final int style6004 = 6004;

    @StyleRes
    public static final int style5801 = 5801;

    @StyleRes
    public static final int style6006 = 6006;

    @StyleRes
    public static final int style6005 = 6005;

    @StyleRes
    public static final int style6007 = 6007;

    @StyleRes
    public static final int style6008 = 6008;

    @StyleRes
    public static final int style6010 = 6010;

    @StyleRes
    public static final int style6009 = 6009;

    @StyleRes
    public static final int style6011 = 6011;

    @StyleRes
    public static final int style6012 = 6012;

    @StyleRes
    public static final int style6014 = 6014;

    @StyleRes
    public static final int style6015 = 6015;

    @StyleRes
    public static final int style6051 = 6051;

    @StyleRes
    public static final int style6028 = 6028;

    @StyleRes
    public static final int style6021 = 6021;

    @StyleRes
    public static final int style6017 = 6017;

    @StyleRes
    public static final int style6016 = 6016;

    @StyleRes
    public static final int style6018 = 6018;

    @StyleRes
    public static final int style6019 = 6019;

    @StyleRes
    public static final int style6022 = 6022;

    @StyleRes
    public static final int style6023 = 6023;

    @StyleRes
    public static final int style6025 = 6025;

    @StyleRes
    public static final int style6024 = 6024;

    @StyleRes
    public static final int style6026 = 6026;

    @StyleRes
    public static final int style6027 = 6027;

    @StyleRes
    public static final int style5802 = 5802;

    @StyleRes
    public static final int style6030 = 6030;

    @StyleRes
    public static final int style6029 = 6029;

    @StyleRes
    public static final int style6031 = 6031;

    @StyleRes
    public static final int style6033 = 6033;

    @StyleRes
    public static final int style6032 = 6032;

    @StyleRes
    public static final int style6034 = 6034;

    @StyleRes
    public static final int style6035 = 6035;

    @StyleRes
    public static final int style6037 = 6037;

    @StyleRes
    public static final int style6036 = 6036;

    @StyleRes
    public static final int style6038 = 6038;

    @StyleRes
    public static final int style6039 = 6039;

    @StyleRes
    public static final int style6043 = 6043;

    @StyleRes
    public static final int style6040 = 6040;

    @StyleRes
    public static final int style6041 = 6041;

    @StyleRes
    public static final int style6042 = 6042;

    @StyleRes
    public static final int style6045 = 6045;

    @StyleRes
    public static final int style6044 = 6044;

    @StyleRes
    public static final int style6046 = 6046;

    @StyleRes
    public static final int style6047 = 6047;

    @StyleRes
    public static final int style6049 = 6049;

    @StyleRes
    public static final int style6048 = 6048;

    @StyleRes
    public static final int style6050 = 6050;

    @StyleRes
    public static final int style6057 = 6057;

    @StyleRes
    public static final int style6053 = 6053;

    @StyleRes
    public static final int style6054 = 6054;

    @StyleRes
    public static final int style6055 = 6055;

    @StyleRes
    public static final int style5806 = 5806;

    @StyleRes
    public static final int style6058 = 6058;

    @StyleRes
    public static final int style5805 = 5805;

    @StyleRes
    public static final int style6061 = 6061;

    @StyleRes
    public static final int style6062 = 6062;

    @StyleRes
    public static final int style6063 = 6063;

    @StyleRes
    public static final int style6064 = 6064;

    @StyleRes
    public static final int style5941 = 5941;

    @StyleRes
    public static final int style6065 = 6065;

    @StyleRes
    public static final int style6066 = 6066;

    @StyleRes
    public static final int style6056 = 6056;

    @StyleRes
    public static final int style6067 = 6067;

    @StyleRes
    public static final int style6069 = 6069;

    @StyleRes
    public static final int style6070 = 6070;

    @StyleRes
    public static final int style6072 = 6072;

    @StyleRes
    public static final int style6071 = 6071;

    @StyleRes
    public static final int style6073 = 6073;

    @StyleRes
    public static final int style6074 = 6074;

    @StyleRes
    public static final int style5913 = 5913;

    @StyleRes
    public static final int style6075 = 6075;

    @StyleRes
    public static final int style6068 = 6068;

    @StyleRes
    public static final int style6076 = 6076;

    @StyleRes
    public static final int style6087 = 6087;

    @StyleRes
    public static final int style6078 = 6078;

    @StyleRes
    public static final int style6052 = 6052;

    @StyleRes
    public static final int style6077 = 6077;

    @StyleRes
    public static final int style6081 = 6081;

    @StyleRes
    public static final int style6080 = 6080;

    @StyleRes
    public static final int style6079 = 6079;

    @StyleRes
    public static final int style6082 = 6082;

    @StyleRes
    public static final int style6084 = 6084;

    @StyleRes
    public static final int style6083 = 6083;

    @StyleRes
    public static final int style6085 = 6085;

    @StyleRes
    public static final int style6092 = 6092;

    @StyleRes
    public static final int style6089 = 6089;

    @StyleRes
    public static final int style6088 = 6088;

    @StyleRes
    public static final int style6090 = 6090;

    @StyleRes
    public static final int style6091 = 6091;

    @StyleRes
    public static final int style6094 = 6094;

    @StyleRes
    public static final int style6093 = 6093;

    @StyleRes
    public static final int style6095 = 6095;

    @StyleRes
    public static final int style6097 = 6097;

    @StyleRes
    public static final int style6096 = 6096;

    @StyleRes
    public static final int style6098 = 6098;

    @StyleRes
    public static final int style6099 = 6099;

    @StyleRes
    public static final int style5803 = 5803;

    @StyleRes
    public static final int style6101 = 6101;

    @StyleRes
    public static final int style6100 = 6100;

    @StyleRes
    public static final int style6102 = 6102;

    @StyleRes
    public static final int style6103 = 6103;

    @StyleRes
    public static final int style6104 = 6104;

    @StyleRes
    public static final int style6105 = 6105;

    @StyleRes
    public static final int style6106 = 6106;

    @StyleRes
    public static final int style6108 = 6108;

    @StyleRes
    public static final int style6107 = 6107;

    @StyleRes
    public static final int style6109 = 6109;

    @StyleRes
    public static final int style6110 = 6110;

    /**
     * Another out-of-order entry, 6207 among the 6110s. The same value must not be declared a
     * second time further down under a new name.
     */
    @StyleRes
    public static final int style6207 = 6207;

    @StyleRes
    public static final int style6124 = 6124;

    @StyleRes
    public static final int style6115 = 6115;

    @StyleRes
    public static final int style6112 = 6112;

    @StyleRes
    public static final int style6113 = 6113;

    @StyleRes
    public static final int style6114 = 6114;

    @StyleRes
    public static final int style6116 = 6116;

    @StyleRes
    public static final int style6118 = 6118;

    @StyleRes
    public static final int style6121 = 6121;

    @StyleRes
    public static final int style6120 = 6120;

    @StyleRes
    public static final int style6123 = 6123;

    @StyleRes
    public static final int style6128 = 6128;

    @StyleRes
    public static final int style6125 = 6125;

    @StyleRes
    public static final int style6127 = 6127;

    @StyleRes
    public static final int style6129 = 6129;

    @StyleRes
    public static final int style6130 = 6130;

    @StyleRes
    public static final int style6131 = 6131;

    @StyleRes
    public static final int style6133 = 6133;

    @StyleRes
    public static final int style6134 = 6134;

    @StyleRes
    public static final int style6138 = 6138;

    @StyleRes
    public static final int style6013 = 6013;

    @StyleRes
    public static final int style6135 = 6135;

    @StyleRes
    public static final int style6136 = 6136;

    @StyleRes
    public static final int style6137 = 6137;

    @StyleRes
    public static final int style6139 = 6139;

    @StyleRes
    public static final int style5814 = 5814;

    @StyleRes
    public static final int style6140 = 6140;

    @StyleRes
    public static final int style6143 = 6143;

    @StyleRes
    public static final int style6145 = 6145;

    @StyleRes
    public static final int style6144 = 6144;

    @StyleRes
    public static final int style6146 = 6146;

    @StyleRes
    public static final int style6147 = 6147;

    @StyleRes
    public static final int style6151 = 6151;

    @StyleRes
    public static final int style6149 = 6149;

    @StyleRes
    public static final int style6150 = 6150;

    @StyleRes
    public static final int style6153 = 6153;

    @StyleRes
    public static final int style6152 = 6152;

    @StyleRes
    public static final int style6154 = 6154;

    @StyleRes
    public static final int style6155 = 6155;

    @StyleRes
    public static final int style6156 = 6156;

    @StyleRes
    public static final int style6157 = 6157;

    @StyleRes
    public static final int style6162 = 6162;

    @StyleRes
    public static final int style6159 = 6159;

    @StyleRes
    public static final int style6160 = 6160;

    @StyleRes
    public static final int style6161 = 6161;

    @StyleRes
    public static final int style6166 = 6166;

    @StyleRes
    public static final int style6164 = 6164;

    @StyleRes
    public static final int style6167 = 6167;

    @StyleRes
    public static final int style6169 = 6169;

    @StyleRes
    public static final int style6168 = 6168;

    @StyleRes
    public static final int style6170 = 6170;

    @StyleRes
    public static final int style6163 = 6163;

    @StyleRes
    public static final int style6086 = 6086;

    @StyleRes
    public static final int style6175 = 6175;

    @StyleRes
    public static final int style6172 = 6172;

    @StyleRes
    public static final int style6171 = 6171;

    @StyleRes
    public static final int style6173 = 6173;

    @StyleRes
    public static final int style6174 = 6174;

    @StyleRes
    public static final int style6176 = 6176;

    @StyleRes
    public static final int style6177 = 6177;

    @StyleRes
    public static final int style6178 = 6178;

    @StyleRes
    public static final int style6180 = 6180;

    @StyleRes
    public static final int style6179 = 6179;

    @StyleRes
    public static final int style6182 = 6182;

    @StyleRes
    public static final int style6183 = 6183;

    @StyleRes
    public static final int style6189 = 6189;

    @StyleRes
    public static final int style6186 = 6186;

    @StyleRes
    public static final int style6187 = 6187;

    @StyleRes
    public static final int style6188 = 6188;

    @StyleRes
    public static final int style6191 = 6191;

    @StyleRes
    public static final int style6190 = 6190;

    @StyleRes
    public static final int style6193 = 6193;

    @StyleRes
    public static final int style6196 = 6196;

    @StyleRes
    public static final int style6194 = 6194;

    @StyleRes
    public static final int style6197 = 6197;

    @StyleRes
    public static final int style6198 = 6198;

    @StyleRes
    public static final int style6200 = 6200;

    @StyleRes
    public static final int style6199 = 6199;

    @StyleRes
    public static final int style6192 = 6192;

    @StyleRes
    public static final int style6184 = 6184;

    @StyleRes
    public static final int style6142 = 6142;

    @StyleRes
    public static final int style5912 = 5912;

    @StyleRes
    public static final int style6201 = 6201;

    @StyleRes
    public static final int style6202 = 6202;

    @StyleRes
    public static final int style6204 = 6204;

    @StyleRes
    public static final int style6203 = 6203;

    @StyleRes
    public static final int style6205 = 6205;

    @StyleRes
    public static final int style6206 = 6206;

    @StyleRes
    public static final int style6237 = 6237;

    @StyleRes
    public static final int style6218 = 6218;

    @StyleRes
    public static final int style6208 = 6208;

    @StyleRes
    public static final int style6209 = 6209;

    @StyleRes
    public static final int style5812 = 5812;

    @StyleRes
    public static final int style6212 = 6212;

    @StyleRes
    public static final int style6214 = 6214;

    @StyleRes
    public static final int style6217 = 6217;

    @StyleRes
    public static final int style6215 = 6215;

    @StyleRes
    public static final int style6213 = 6213;

    @StyleRes
    public static final int style6219 = 6219;

    @StyleRes
    public static final int style6220 = 6220;

    @StyleRes
    public static final int style6221 = 6221;

    @StyleRes
    public static final int style6223 = 6223;

    @StyleRes
    public static final int style6228 = 6228;

    @StyleRes
    public static final int style6225 = 6225;

    @StyleRes
    public static final int style6224 = 6224;

    @StyleRes
    public static final int style6226 = 6226;

    @StyleRes
    public static final int style6227 = 6227;

    @StyleRes
    public static final int style6230 = 6230;

    @StyleRes
    public static final int style6229 = 6229;

    @StyleRes
    public static final int style6231 = 6231;

    @StyleRes
    public static final int style6233 = 6233;

    @StyleRes
    public static final int style6234 = 6234;

    @StyleRes
    public static final int style6235 = 6235;

    @StyleRes
    public static final int style6236 = 6236;

    @StyleRes
    public static final int style6240 = 6240;

    @StyleRes
    public static final int style6238 = 6238;

    @StyleRes
    public static final int style6239 = 6239;

    @StyleRes
    public static final int style6242 = 6242;

    @StyleRes
    public static final int style6241 = 6241;

    @StyleRes
    public static final int style6243 = 6243;

    @StyleRes
    public static final int style6244 = 6244;

    @StyleRes
    public static final int style5810 = 5810;

    @StyleRes
    public static final int style6245 = 6245;

    @StyleRes
    public static final int style6246 = 6246;

    @StyleRes
    public static final int style6247 = 6247;

    @StyleRes
    public static final int style6252 = 6252;

    @StyleRes
    public static final int style6250 = 6250;

    @StyleRes
    public static final int style6249 = 6249;

    @StyleRes
    public static final int style6251 = 6251;

    @StyleRes
    public static final int style6254 = 6254;

    @StyleRes
    public static final int style6253 = 6253;

    @StyleRes
    public static final int style6255 = 6255;

    @StyleRes
    public static final int style6256 = 6256;

    @StyleRes
    public static final int style6257 = 6257;

    @StyleRes
    public static final int style6248 = 6248;

    @StyleRes
    public static final int style6258 = 6258;

    @StyleRes
    public static final int style6263 = 6263;

    @StyleRes
    public static final int style6260 = 6260;

    @StyleRes
    public static final int style6259 = 6259;

    @StyleRes
    public static final int style6261 = 6261;

    @StyleRes
    public static final int style6262 = 6262;

    @StyleRes
    public static final int style6265 = 6265;

    @StyleRes
    public static final int style6264 = 6264;

    @StyleRes
    public static final int style6266 = 6266;

    @StyleRes
    public static final int style6268 = 6268;

    @StyleRes
    public static final int style6267 = 6267;

    @StyleRes
    public static final int style6269 = 6269;

    @StyleRes
    public static final int style6270 = 6270;

    @StyleRes
    public static final int style6272 = 6272;

    @StyleRes
    public static final int style6271 = 6271;

    @StyleRes
    public static final int style6273 = 6273;

    @StyleRes
    public static final int style6274 = 6274;

    @StyleRes
    public static final int style6277 = 6277;

    @StyleRes
    public static final int style6275 = 6275;

    @StyleRes
    public static final int style6278 = 6278;

    @StyleRes
    public static final int style6279 = 6279;

    @StyleRes
    public static final int style6281 = 6281;

    @StyleRes
    public static final int style6280 = 6280;

    @StyleRes
    public static final int style6282 = 6282;

    @StyleRes
    public static final int style6283 = 6283;

    @StyleRes
    public static final int style6288 = 6288;

    @StyleRes
    public static final int style6285 = 6285;

    @StyleRes
    public static final int style6284 = 6284;

    @StyleRes
    public static final int style6286 = 6286;

    @StyleRes
    public static final int style6287 = 6287;

    @StyleRes
    public static final int style6289 = 6289;

    @StyleRes
    public static final int style6290 = 6290;

    @StyleRes
    public static final int style6292 = 6292;

    @StyleRes
    public static final int style6291 = 6291;

    @StyleRes
    public static final int style6296 = 6296;

    @StyleRes
    public static final int style6293 = 6293;

    @StyleRes
    public static final int style6294 = 6294;

    @StyleRes
    public static final int style6295 = 6295;

    @StyleRes
    public static final int style6297 = 6297;

    @StyleRes
    public static final int style6222 = 6222;

    @StyleRes
    public static final int style6298 = 6298;

    @StyleRes
    public static final int style6299 = 6299;

    /**
     * Last entry; the values shown run from 5766 to 6301 with gaps. An int has ample room, so new
     * IDs fit without overflow, but they should not reuse a number already listed above.
     */
    @StyleRes
    public static final int style6301 = 6301;

	
	
		/**
		 * As with the string ids, each value is inlined into callers at compile time. The field
		 * name repeats the value, so keep the two equal when editing.
		 */
		@StyleRes
		public static final int style6300 = 6300;
		@StyleRes
		public static final int style6232 = 6232;
		@StyleRes
		public static final int style6334 = 6334;
		@StyleRes
		public static final int style6306 = 6306;
		@StyleRes
		public static final int style6303 = 6303;
		@StyleRes
		public static final int style6302 = 6302;
		@StyleRes
		public static final int style6304 = 6304;
		@StyleRes
		public static final int style6305 = 6305;
		@StyleRes
		public static final int style6311 = 6311;
		@StyleRes
		public static final int style6309 = 6309;
		@StyleRes
		public static final int style6308 = 6308;
		@StyleRes
		public static final int style6310 = 6310;
		@StyleRes
		public static final int style6313 = 6313;
		@StyleRes
		public static final int style6312 = 6312;
		@StyleRes
		public static final int style6317 = 6317;
		@StyleRes
		public static final int style6320 = 6320;
		@StyleRes
		public static final int style6322 = 6322;
		@StyleRes
		public static final int style6321 = 6321;
		@StyleRes
		public static final int style6323 = 6323;
		@StyleRes
		public static final int style6325 = 6325;
		@StyleRes
		public static final int style6326 = 6326;
		@StyleRes
		public static final int style6327 = 6327;
		@StyleRes
		public static final int style6328 = 6328;
		@StyleRes
		public static final int style6330 = 6330;
		@StyleRes
		public static final int style6329 = 6329;
		@StyleRes
		public static final int style6324 = 6324;
		/**
		 * The values in this class are mostly in the 6300 to 6564 block. A scattered few, such as
		 * this one, sit lower, in the 5766 to 6276 range.
		 */
		@StyleRes
		public static final int style5811 = 5811;
		@StyleRes
		public static final int style6331 = 6331;
		@StyleRes
		public static final int style6332 = 6332;
		@StyleRes
		public static final int style6333 = 6333;
		@StyleRes
		public static final int style6345 = 6345;
		@StyleRes
		public static final int style6337 = 6337;
		@StyleRes
		public static final int style6336 = 6336;
		/**
		 * Declaration order here is neither numeric nor grouped by value. Look a constant up by
		 * its name, not by its position in the list.
		 */
		@StyleRes
		public static final int style6126 = 6126;
		@StyleRes
		public static final int style6339 = 6339;
		@StyleRes
		public static final int style6341 = 6341;
		@StyleRes
		public static final int style5870 = 5870;
		@StyleRes
		public static final int style6342 = 6342;
		@StyleRes
		public static final int style6343 = 6343;
		@StyleRes
		public static final int style6344 = 6344;
		@StyleRes
		public static final int style6348 = 6348;
		@StyleRes
		public static final int style6346 = 6346;
		@StyleRes
		public static final int style6347 = 6347;
		@StyleRes
		public static final int style6351 = 6351;
		@StyleRes
		public static final int style6350 = 6350;
		@StyleRes
		public static final int style6352 = 6352;
		@StyleRes
		public static final int style6353 = 6353;
		@StyleRes
		public static final int style6355 = 6355;
		@StyleRes
		public static final int style6354 = 6354;
		@StyleRes
		public static final int style6349 = 6349;
		@StyleRes
		public static final int style6360 = 6360;
		@StyleRes
		public static final int style5797 = 5797;
		@StyleRes
		public static final int style6356 = 6356;
		@StyleRes
		public static final int style6357 = 6357;
		@StyleRes
		public static final int style6359 = 6359;
		@StyleRes
		public static final int style6216 = 6216;
		@StyleRes
		public static final int style6361 = 6361;
		@StyleRes
		public static final int style6119 = 6119;
		@StyleRes
		public static final int style6117 = 6117;
		@StyleRes
		public static final int style6363 = 6363;
		@StyleRes
		public static final int style6362 = 6362;
		@StyleRes
		public static final int style6364 = 6364;
		@StyleRes
		public static final int style6382 = 6382;
		@StyleRes
		public static final int style6371 = 6371;
		@StyleRes
		public static final int style6366 = 6366;
		@StyleRes
		public static final int style6365 = 6365;
		@StyleRes
		public static final int style6367 = 6367;
		@StyleRes
		public static final int style6370 = 6370;
		@StyleRes
		public static final int style6373 = 6373;
		@StyleRes
		public static final int style6372 = 6372;
		@StyleRes
		public static final int style6377 = 6377;
		@StyleRes
		public static final int style6379 = 6379;
		@StyleRes
		public static final int style6378 = 6378;
		@StyleRes
		public static final int style6380 = 6380;
		@StyleRes
		public static final int style6381 = 6381;
		@StyleRes
		public static final int style6158 = 6158;
		@StyleRes
		public static final int style6276 = 6276;
		@StyleRes
		public static final int style6335 = 6335;
		@StyleRes
		public static final int style6385 = 6385;
		@StyleRes
		public static final int style6383 = 6383;
		@StyleRes
		public static final int style6384 = 6384;
		@StyleRes
		public static final int style6386 = 6386;
		@StyleRes
		public static final int style6375 = 6375;
		@StyleRes
		public static final int style6387 = 6387;
		@StyleRes
		public static final int style6388 = 6388;
		@StyleRes
		public static final int style6390 = 6390;
		@StyleRes
		public static final int style6389 = 6389;
		@StyleRes
		public static final int style6391 = 6391;
		@StyleRes
		public static final int style6403 = 6403;
		@StyleRes
		public static final int style6395 = 6395;
		@StyleRes
		public static final int style6392 = 6392;
		@StyleRes
		public static final int style6394 = 6394;
		@StyleRes
		public static final int style6397 = 6397;
		@StyleRes
		public static final int style6396 = 6396;
		@StyleRes
		public static final int style6398 = 6398;
		@StyleRes
		public static final int style6399 = 6399;
		@StyleRes
		public static final int style6400 = 6400;
		@StyleRes
		public static final int style6401 = 6401;
		@StyleRes
		public static final int style6402 = 6402;
		@StyleRes
		public static final int style6408 = 6408;
		@StyleRes
		public static final int style6405 = 6405;
		@StyleRes
		public static final int style6404 = 6404;
		@StyleRes
		public static final int style6406 = 6406;
		@StyleRes
		public static final int style6407 = 6407;
		@StyleRes
		public static final int style6409 = 6409;
		@StyleRes
		public static final int style6410 = 6410;
		@StyleRes
		public static final int style6411 = 6411;
		@StyleRes
		public static final int style6413 = 6413;
		@StyleRes
		public static final int style6412 = 6412;
		@StyleRes
		public static final int style6414 = 6414;
		@StyleRes
		public static final int style6415 = 6415;
		@StyleRes
		public static final int style6419 = 6419;
		@StyleRes
		public static final int style6417 = 6417;
		@StyleRes
		public static final int style6416 = 6416;
		@StyleRes
		public static final int style6418 = 6418;
		@StyleRes
		public static final int style6421 = 6421;
		@StyleRes
		public static final int style6420 = 6420;
		@StyleRes
		public static final int style6422 = 6422;
		@StyleRes
		public static final int style6423 = 6423;
		@StyleRes
		public static final int style6425 = 6425;
		@StyleRes
		public static final int style6424 = 6424;
		@StyleRes
		public static final int style6426 = 6426;
		@StyleRes
		public static final int style6427 = 6427;
		@StyleRes
		public static final int style6444 = 6444;
		@StyleRes
		public static final int style6432 = 6432;
		@StyleRes
		public static final int style6429 = 6429;
		@StyleRes
		public static final int style6428 = 6428;
		@StyleRes
		public static final int style6430 = 6430;
		@StyleRes
		public static final int style6431 = 6431;
		@StyleRes
		public static final int style6434 = 6434;
		@StyleRes
		public static final int style6433 = 6433;
		@StyleRes
		public static final int style6436 = 6436;
		@StyleRes
		public static final int style6438 = 6438;
		@StyleRes
		public static final int style6437 = 6437;
		@StyleRes
		public static final int style6439 = 6439;
		@StyleRes
		public static final int style6440 = 6440;
		@StyleRes
		public static final int style6449 = 6449;
		@StyleRes
		public static final int style6446 = 6446;
		@StyleRes
		public static final int style6447 = 6447;
		@StyleRes
		public static final int style6448 = 6448;
		@StyleRes
		public static final int style6451 = 6451;
		@StyleRes
		public static final int style6450 = 6450;
		@StyleRes
		public static final int style6452 = 6452;
		@StyleRes
		public static final int style6453 = 6453;
		@StyleRes
		public static final int style6454 = 6454;
		@StyleRes
		public static final int style6455 = 6455;
		@StyleRes
		public static final int style6456 = 6456;
		/**
		 * A value does not tell which part of the program uses it. Find the usages of the field
		 * before removing or changing it, because an inlined constant leaves no reference at run
		 * time.
		 */
		@StyleRes
		public static final int style5969 = 5969;
		@StyleRes
		public static final int style6457 = 6457;
		@StyleRes
		public static final int style6435 = 6435;
		@StyleRes
		public static final int style6458 = 6458;
		@StyleRes
		public static final int style6459 = 6459;
		@StyleRes
		public static final int style6460 = 6460;
		@StyleRes
		public static final int style6445 = 6445;
		@StyleRes
		public static final int style6461 = 6461;
		@StyleRes
		public static final int style6462 = 6462;
		@StyleRes
		public static final int style6463 = 6463;
		@StyleRes
		public static final int style6393 = 6393;
		@StyleRes
		public static final int style6338 = 6338;
		@StyleRes
		public static final int style6141 = 6141;
		@StyleRes
		public static final int style6132 = 6132;
		@StyleRes
		public static final int style5992 = 5992;
		@StyleRes
		public static final int style6368 = 6368;
		@StyleRes
		public static final int style6376 = 6376;
		@StyleRes
		public static final int style6374 = 6374;
		@StyleRes
		public static final int style6059 = 6059;
		@StyleRes
		public static final int style6464 = 6464;
		@StyleRes
		public static final int style6466 = 6466;
		@StyleRes
		public static final int style6468 = 6468;
		@StyleRes
		public static final int style6467 = 6467;
		@StyleRes
		public static final int style6469 = 6469;
		@StyleRes
		public static final int style6470 = 6470;
		@StyleRes
		public static final int style6478 = 6478;
		@StyleRes
		public static final int style6473 = 6473;
		@StyleRes
		public static final int style6471 = 6471;
		@StyleRes
		public static final int style6316 = 6316;
		@StyleRes
		public static final int style6472 = 6472;
		@StyleRes
		public static final int style6474 = 6474;
		@StyleRes
		public static final int style6181 = 6181;
		@StyleRes
		public static final int style6475 = 6475;
		@StyleRes
		public static final int style6476 = 6476;
		@StyleRes
		public static final int style6477 = 6477;
		@StyleRes
		public static final int style6318 = 6318;
		@StyleRes
		public static final int style6482 = 6482;
		@StyleRes
		public static final int style6479 = 6479;
		@StyleRes
		public static final int style6480 = 6480;
		@StyleRes
		public static final int style6484 = 6484;
		@StyleRes
		public static final int style6483 = 6483;
		@StyleRes
		public static final int style6485 = 6485;
		@StyleRes
		public static final int style6486 = 6486;
		@StyleRes
		public static final int style6487 = 6487;
		@StyleRes
		public static final int style6481 = 6481;
		@StyleRes
		public static final int style6488 = 6488;
		@StyleRes
		public static final int style6369 = 6369;
		@StyleRes
		public static final int style6491 = 6491;
		@StyleRes
		public static final int style6489 = 6489;
		@StyleRes
		public static final int style6319 = 6319;
		@StyleRes
		public static final int style6490 = 6490;
		@StyleRes
		public static final int style6492 = 6492;
		@StyleRes
		public static final int style6314 = 6314;
		@StyleRes
		public static final int style6465 = 6465;
		@StyleRes
		public static final int style6493 = 6493;
		@StyleRes
		public static final int style6495 = 6495;
		@StyleRes
		public static final int style6494 = 6494;
		@StyleRes
		public static final int style6496 = 6496;
		@StyleRes
		public static final int style6497 = 6497;
		@StyleRes
		public static final int style6508 = 6508;
		@StyleRes
		public static final int style6498 = 6498;
		@StyleRes
		public static final int style6499 = 6499;
		@StyleRes
		public static final int style6501 = 6501;
		@StyleRes
		public static final int style6500 = 6500;
		@StyleRes
		public static final int style6502 = 6502;
		@StyleRes
		public static final int style6503 = 6503;
		@StyleRes
		public static final int style6505 = 6505;
		@StyleRes
		public static final int style6504 = 6504;
		@StyleRes
		public static final int style6506 = 6506;
		@StyleRes
		public static final int style6507 = 6507;
		@StyleRes
		public static final int style6513 = 6513;
		@StyleRes
		public static final int style6509 = 6509;
		@StyleRes
		public static final int style6510 = 6510;
		@StyleRes
		public static final int style6511 = 6511;
		@StyleRes
		public static final int style6515 = 6515;
		@StyleRes
		public static final int style6514 = 6514;
		@StyleRes
		public static final int style6516 = 6516;
		@StyleRes
		public static final int style6517 = 6517;
		@StyleRes
		public static final int style6518 = 6518;
		@StyleRes
		public static final int style6519 = 6519;
		@StyleRes
		public static final int style6520 = 6520;
		@StyleRes
		public static final int style6512 = 6512;
		@StyleRes
		public static final int style6522 = 6522;
		@StyleRes
		public static final int style6521 = 6521;
		@StyleRes
		public static final int style6523 = 6523;
		@StyleRes
		public static final int style6524 = 6524;
		@StyleRes
		public static final int style6526 = 6526;
		@StyleRes
		public static final int style6525 = 6525;
		@StyleRes
		public static final int style6527 = 6527;
		@StyleRes
		public static final int style6529 = 6529;
		@StyleRes
		public static final int style6528 = 6528;
		@StyleRes
		public static final int style6530 = 6530;
		@StyleRes
		public static final int style6531 = 6531;
		@StyleRes
		public static final int style6148 = 6148;
		@StyleRes
		public static final int style6533 = 6533;
		@StyleRes
		public static final int style6532 = 6532;
		@StyleRes
		public static final int style6534 = 6534;
		@StyleRes
		public static final int style6535 = 6535;
		@StyleRes
		public static final int style6536 = 6536;
		@StyleRes
		public static final int style6307 = 6307;
		@StyleRes
		public static final int style6537 = 6537;
		@StyleRes
		public static final int style6538 = 6538;
		@StyleRes
		public static final int style6540 = 6540;
		@StyleRes
		public static final int style6539 = 6539;
		@StyleRes
		public static final int style6541 = 6541;
		@StyleRes
		public static final int style6542 = 6542;
		@StyleRes
		public static final int style6060 = 6060;
		@StyleRes
		public static final int style5807 = 5807;
		@StyleRes
		public static final int style6543 = 6543;
		@StyleRes
		public static final int style6544 = 6544;
		@StyleRes
		public static final int style6340 = 6340;
		@StyleRes
		public static final int style6315 = 6315;
		@StyleRes
		public static final int style5808 = 5808;
		@StyleRes
		public static final int style6358 = 6358;
		@StyleRes
		public static final int style5809 = 5809;
		@StyleRes
		public static final int style6122 = 6122;
		@StyleRes
		public static final int style6545 = 6545;
		@StyleRes
		public static final int style6546 = 6546;
		@StyleRes
		public static final int style6443 = 6443;
		@StyleRes
		public static final int style6550 = 6550;
		@StyleRes
		public static final int style6547 = 6547;
		@StyleRes
		public static final int style6548 = 6548;
		@StyleRes
		public static final int style6549 = 6549;
		@StyleRes
		public static final int style6551 = 6551;
		@StyleRes
		public static final int style6553 = 6553;
		@StyleRes
		public static final int style6552 = 6552;
		@StyleRes
		public static final int style6554 = 6554;
		@StyleRes
		public static final int style6559 = 6559;
		@StyleRes
		public static final int style6556 = 6556;
		@StyleRes
		public static final int style6555 = 6555;
		@StyleRes
		public static final int style6558 = 6558;
		@StyleRes
		public static final int style6557 = 6557;
		@StyleRes
		public static final int style6561 = 6561;
		@StyleRes
		public static final int style6560 = 6560;
		@StyleRes
		public static final int style6562 = 6562;
		@StyleRes
		public static final int style6564 = 6564;
		@StyleRes
		public static final int style6563 = 6563;
		@StyleRes
		public static final int style6442 = 6442;
		@StyleRes
		public static final int style6441 = 6441;
		@StyleRes
		public static final int style5918 = 5918;
		@StyleRes
		public static final int style5974 = 5974;
		@StyleRes
		public static final int style5804 = 5804;
		@StyleRes
		public static final int style5924 = 5924;
		@StyleRes
		public static final int style6020 = 6020;
		@StyleRes
		public static final int style5964 = 5964;
		@StyleRes
		public static final int style6165 = 6165;
		@StyleRes
		public static final int style5931 = 5931;
		@StyleRes
		public static final int style5813 = 5813;
		@StyleRes
		public static final int style6210 = 6210;
		@StyleRes
		public static final int style5936 = 5936;
		@StyleRes
		public static final int style6195 = 6195;
		@StyleRes
		public static final int style6211 = 6211;
		@StyleRes
		public static final int style5798 = 5798;
		@StyleRes
		public static final int style6185 = 6185;
		/**
		 * The style ids in this class span 5766 to 6564. Keep any new constant inside the class
		 * that matches its resource type, so the annotation checks stay meaningful.
		 */
		@StyleRes
		public static final int style5888 = 5888;
	
    }
    /**
 * Constant resource ids for strings and styles.
 */

	/**
	 * Each value here is a compile-time constant, so javac copies it into every class that reads
	 * it. Changing a number only takes effect in callers that are recompiled too. Callers built
	 * against an older copy keep the old number and get no error.
	 */
	public static final class StringIds
	{
		@StringRes
		public static final int stringId5119 = 5119;
		@StringRes
		public static final int stringId5111 = 5111;
		@StringRes
		public static final int stringId5112 = 5112;
		@StringRes
		public static final int stringId5113 = 5113;
		@StringRes
		public static final int stringId5114 = 5114;
		@StringRes
		public static final int stringId5116 = 5116;
		@StringRes
		public static final int stringId5115 = 5115;
		@StringRes
		public static final int stringId5117 = 5117;
		@StringRes
		public static final int stringId5118 = 5118;
		@StringRes
		public static final int stringId5120 = 5120;
		@StringRes
		public static final int stringId5121 = 5121;
		@StringRes
		public static final int stringId5122 = 5122;
		@StringRes
		public static final int stringId5124 = 5124;
		@StringRes
		public static final int stringId5123 = 5123;
		@StringRes
		public static final int stringId5125 = 5125;
		@StringRes
		public static final int stringId5126 = 5126;
		@StringRes
		public static final int stringId5128 = 5128;
		@StringRes
		public static final int stringId5127 = 5127;
		@StringRes
		public static final int stringId5129 = 5129;
		/**
		 * This field uses the strRes prefix instead of stringId, and callers refer to it by that
		 * exact name. Renaming it to match its neighbours means updating every reference.
		 */
		@StringRes
		public static final int strRes5134 = 5134;
		@StringRes
		public static final int stringId5131 = 5131;
		@StringRes
		public static final int stringId5130 = 5130;
		@StringRes
		public static final int stringId5132 = 5132;
		@StringRes
		public static final int stringId5133 = 5133;
		@StringRes
		public static final int stringId5136 = 5136;
		@StringRes
		public static final int stringId5135 = 5135;
		@StringRes
		public static final int stringId5137 = 5137;
		@StringRes
		public static final int stringId5139 = 5139;
		@StringRes
		public static final int stringId5138 = 5138;
		@StringRes
		public static final int stringId5140 = 5140;
		@StringRes
		public static final int stringId5141 = 5141;
		@StringRes
		public static final int stringId5152 = 5152;
		@StringRes
		public static final int stringId5145 = 5145;
		@StringRes
		public static final int stringId5142 = 5142;
		@StringRes
		public static final int stringId5143 = 5143;
		@StringRes
		public static final int stringId5144 = 5144;
		@StringRes
		public static final int stringId5146 = 5146;
		@StringRes
		public static final int stringId5147 = 5147;
		@StringRes
		public static final int stringId5149 = 5149;
		@StringRes
		public static final int stringId5148 = 5148;
		@StringRes
		public static final int stringId5150 = 5150;
		@StringRes
		public static final int stringId5151 = 5151;
		@StringRes
		public static final int stringId5156 = 5156;
		@StringRes
		public static final int stringId5154 = 5154;
		/**
		 * String ids in this class run from 5111 to 5156. They are declared out of numeric order,
		 * and nothing depends on the order of declaration.
		 */
		@StringRes
		public static final int stringId5153 = 5153;

    /**
 * Holds int ids for string resources as static final constants. Because each is a compile-time
 * constant, javac copies the value into every class that reads it, so changing a number here only
 * reaches callers once they are recompiled too.
 */


  
    /**
     * Each field's name ends in the same number it holds, for example strRes5134 holds 5134. A
     * value edited without renaming its field would make that name point to a different resource.
     */
    @StringRes
    public static final int strRes5155 = 5155;
    @StringRes
    public static final int strRes5157 = 5157;
    @StringRes
    public static final int strRes5159 = 5159;
    @StringRes
    public static final int strRes5160 = 5160;
    @StringRes
    public static final int strRes5161 = 5161;
    @StringRes
    public static final int strRes5162 = 5162;
    @StringRes
    public static final int strRes5163 = 5163;
    @StringRes
    public static final int strRes5164 = 5164;
    @StringRes
    public static final int strRes5165 = 5165;
    @StringRes
    public static final int strRes5166 = 5166;
    @StringRes
    public static final int strRes5167 = 5167;
    @StringRes
    public static final int strRes5168 = 5168;
    @StringRes
    public static final int strRes5170 = 5170;
    @StringRes
    public static final int strRes5169 = 5169;
    @StringRes
    public static final int strRes5171 = 5171;
    @StringRes
    public static final int strRes5172 = 5172;
    /**
     * Fields are not listed in numeric order. Here 5487 follows 5172, and later entries go back
     * into the 5100s and 5200s. Nothing depends on the order they are declared in, so look fields
     * up by name, not by where they sit.
     */
    @StringRes
    public static final int strRes5487 = 5487;
    @StringRes
    public static final int strRes5286 = 5286;
    @StringRes
    public static final int strRes5228 = 5228;
    @StringRes
    public static final int strRes5204 = 5204;
    @StringRes
    public static final int strRes5195 = 5195;
    @StringRes
    public static final int strRes5192 = 5192;
    @StringRes
    public static final int strRes5193 = 5193;
    @StringRes
    public static final int strRes5194 = 5194;
    @StringRes
    public static final int strRes5197 = 5197;
    @StringRes
    public static final int strRes5196 = 5196;
    @StringRes
    public static final int strRes5198 = 5198;
    @StringRes
    public static final int strRes5199 = 5199;
    @StringRes
    public static final int strRes5200 = 5200;
    @StringRes
    public static final int strRes5202 = 5202;
    @StringRes
    public static final int strRes5203 = 5203;
    @StringRes
    public static final int strRes5211 = 5211;
    @StringRes
    public static final int strRes5208 = 5208;
    @StringRes
    public static final int strRes5205 = 5205;
    @StringRes
    public static final int strRes5209 = 5209;
    @StringRes
    public static final int strRes5213 = 5213;
    @StringRes
    public static final int strRes5212 = 5212;
    @StringRes
    public static final int strRes5214 = 5214;
    @StringRes
    public static final int strRes5215 = 5215;
    @StringRes
    public static final int strRes5217 = 5217;
    @StringRes
    public static final int strRes5216 = 5216;
    @StringRes
    public static final int strRes5218 = 5218;
    @StringRes
    public static final int strRes5201 = 5201;
    @StringRes
    public static final int strRes5222 = 5222;
    @StringRes
    public static final int strRes5219 = 5219;
    @StringRes
    public static final int strRes5220 = 5220;
    @StringRes
    public static final int strRes5221 = 5221;
    @StringRes
    public static final int strRes5207 = 5207;
    @StringRes
    public static final int strRes5223 = 5223;
    @StringRes
    public static final int strRes5224 = 5224;
    @StringRes
    public static final int strRes5225 = 5225;
    @StringRes
    public static final int strRes5206 = 5206;
    @StringRes
    public static final int strRes5226 = 5226;
    @StringRes
    public static final int strRes5227 = 5227;
    @StringRes
    public static final int strRes5244 = 5244;
    @StringRes
    public static final int strRes5237 = 5237;
    @StringRes
    public static final int strRes5235 = 5235;
    @StringRes
    public static final int strRes5229 = 5229;
    @StringRes
    public static final int strRes5236 = 5236;
    @StringRes
    public static final int strRes5233 = 5233;
    @StringRes
    public static final int strRes5240 = 5240;
    @StringRes
    public static final int strRes5238 = 5238;
    @StringRes
    public static final int strRes5231 = 5231;
    @StringRes
    public static final int strRes5241 = 5241;
    @StringRes
    public static final int strRes5242 = 5242;
    @StringRes
    public static final int strRes5243 = 5243;
    @StringRes
    public static final int strRes5210 = 5210;
    @StringRes
    public static final int strRes5245 = 5245;
    @StringRes
    public static final int strRes5239 = 5239;
    @StringRes
    public static final int strRes5247 = 5247;
    @StringRes
    public static final int strRes5248 = 5248;
    @StringRes
    public static final int strRes5191 = 5191;
    @StringRes
    public static final int strRes5249 = 5249;
    @StringRes
    public static final int strRes5250 = 5250;
    @StringRes
    public static final int strRes5254 = 5254;
    @StringRes
    public static final int strRes5234 = 5234;
    @StringRes
    public static final int strRes5251 = 5251;
    @StringRes
    public static final int strRes5252 = 5252;
    @StringRes
    public static final int strRes5253 = 5253;
    @StringRes
    public static final int strRes5230 = 5230;
    @StringRes
    public static final int strRes5255 = 5255;
    @StringRes
    public static final int strRes5256 = 5256;
    @StringRes
    public static final int strRes5232 = 5232;
    @StringRes
    public static final int strRes5257 = 5257;
    @StringRes
    public static final int strRes5258 = 5258;
    @StringRes
    public static final int strRes5259 = 5259;
    @StringRes
    public static final int strRes5261 = 5261;
    @StringRes
    public static final int strRes5260 = 5260;
    @StringRes
    public static final int strRes5262 = 5262;
    @StringRes
    public static final int strRes5263 = 5263;
    @StringRes
    public static final int strRes5266 = 5266;
    @StringRes
    public static final int strRes5265 = 5265;
    @StringRes
    public static final int strRes5267 = 5267;
    @StringRes
    public static final int strRes5268 = 5268;
    @StringRes
    public static final int strRes5270 = 5270;
    @StringRes
    public static final int strRes5269 = 5269;
    @StringRes
    public static final int strRes5271 = 5271;
    @StringRes
    public static final int strRes5272 = 5272;
    /**
     * 5158 sits among the 5270s, away from 5157 and 5159 near the top. Check the whole class for
     * an existing name before adding a constant, or the class will fail to compile with a
     * duplicate field.
     */
    @StringRes
    public static final int strRes5158 = 5158;
    @StringRes
    public static final int strRes5273 = 5273;
    @StringRes
    public static final int strRes5278 = 5278;
    @StringRes
    public static final int strRes5275 = 5275;
    @StringRes
    public static final int strRes5274 = 5274;
    @StringRes
    public static final int strRes5276 = 5276;
    @StringRes
    public static final int strRes5277 = 5277;
    @StringRes
    public static final int strRes5280 = 5280;
    @StringRes
    public static final int strRes5279 = 5279;
    @StringRes
    public static final int strRes5281 = 5281;
    @StringRes
    public static final int strRes5283 = 5283;
    @StringRes
    public static final int strRes5282 = 5282;
    @StringRes
    public static final int strRes5284 = 5284;
    @StringRes
    public static final int strRes5285 = 5285;
    @StringRes
    public static final int strRes5328 = 5328;
    @StringRes
    public static final int strRes5301 = 5301;
    @StringRes
    public static final int strRes5292 = 5292;
    @StringRes
    public static final int strRes5290 = 5290;
    @StringRes
    public static final int strRes5287 = 5287;
    @StringRes
    public static final int strRes5291 = 5291;
    @StringRes
    public static final int strRes5293 = 5293;
    @StringRes
    public static final int strRes5295 = 5295;
    @StringRes
    public static final int strRes5296 = 5296;
    @StringRes
    public static final int strRes5298 = 5298;
    @StringRes
    public static final int strRes5297 = 5297;
    @StringRes
    public static final int strRes5299 = 5299;
    @StringRes
    public static final int strRes5175 = 5175;
    @StringRes
    public static final int strRes5303 = 5303;
    @StringRes
    public static final int strRes5302 = 5302;
    @StringRes
    public static final int strRes5304 = 5304;
    @StringRes
    public static final int strRes5305 = 5305;
    @StringRes
    public static final int strRes5308 = 5308;
    @StringRes
    public static final int strRes5306 = 5306;
    @StringRes
    public static final int strRes5309 = 5309;
    @StringRes
    public static final int strRes5310 = 5310;
    @StringRes
    public static final int strRes5313 = 5313;
    @StringRes
    public static final int strRes5311 = 5311;
    @StringRes
    public static final int strRes5314 = 5314;
    @StringRes
    public static final int strRes5315 = 5315;
    @StringRes
    public static final int strRes5321 = 5321;
    @StringRes
    public static final int strRes5318 = 5318;
    @StringRes
    public static final int strRes5316 = 5316;
    @StringRes
    public static final int strRes5319 = 5319;
    @StringRes
    public static final int strRes5320 = 5320;
    @StringRes
    public static final int strRes5322 = 5322;
    @StringRes
    public static final int strRes5323 = 5323;
    @StringRes
    public static final int strRes5324 = 5324;
    @StringRes
    public static final int strRes5326 = 5326;
    @StringRes
    public static final int strRes5325 = 5325;
    @StringRes
    public static final int strRes5327 = 5327;
    @StringRes
    public static final int strRes5341 = 5341;
    @StringRes
    public static final int strRes5332 = 5332;
    @StringRes
    public static final int strRes5329 = 5329;
    @StringRes
    public static final int strRes5330 = 5330;
    @StringRes
    public static final int strRes5331 = 5331;
    @StringRes
    public static final int strRes5334 = 5334;
    @StringRes
    public static final int strRes5333 = 5333;
    @StringRes
    public static final int strRes5335 = 5335;
    @StringRes
    public static final int strRes5337 = 5337;
    @StringRes
    public static final int strRes5336 = 5336;
    @StringRes
    public static final int strRes5338 = 5338;
    @StringRes
    public static final int strRes5339 = 5339;
    @StringRes
    public static final int strRes5346 = 5346;
    @StringRes
    public static final int strRes5343 = 5343;
    @StringRes
    public static final int strRes5342 = 5342;
    @StringRes
    public static final int strRes5344 = 5344;
    @StringRes
    public static final int strRes5348 = 5348;
    @StringRes
    public static final int strRes5347 = 5347;
    @StringRes
    public static final int strRes5349 = 5349;
    @StringRes
    public static final int strRes5352 = 5352;
    @StringRes
    public static final int strRes5351 = 5351;
    @StringRes
    public static final int strRes5353 = 5353;
    @StringRes
    public static final int strRes5354 = 5354;
    @StringRes
    public static final int strRes5355 = 5355;
    @StringRes
    public static final int strRes5356 = 5356;
    @StringRes
    public static final int strRes5369 = 5369;
    @StringRes
    public static final int strRes5176 = 5176;
    @StringRes
    public static final int strRes5359 = 5359;
    @StringRes
    public static final int strRes5358 = 5358;
    @StringRes
    public static final int strRes5360 = 5360;
    @StringRes
    public static final int strRes5362 = 5362;
    @StringRes
    public static final int strRes5361 = 5361;
    @StringRes
    public static final int strRes5363 = 5363;
    @StringRes
    public static final int strRes5365 = 5365;
    @StringRes
    public static final int strRes5364 = 5364;
    @StringRes
    public static final int strRes5366 = 5366;
    @StringRes
    public static final int strRes5367 = 5367;
    @StringRes
    public static final int strRes5373 = 5373;
    @StringRes
    public static final int strRes5371 = 5371;
    @StringRes
    public static final int strRes5370 = 5370;
    @StringRes
    public static final int strRes5372 = 5372;
    @StringRes
    public static final int strRes5375 = 5375;
    @StringRes
    public static final int strRes5374 = 5374;
    @StringRes
    public static final int strRes5376 = 5376;
    @StringRes
    public static final int strRes5377 = 5377;
    @StringRes
    public static final int strRes5379 = 5379;
    @StringRes
    public static final int strRes5378 = 5378;
    @StringRes
    public static final int strRes5357 = 5357;
    @StringRes
    public static final int strRes5380 = 5380;
    @StringRes
    public static final int strRes5177 = 5177;
    @StringRes
    public static final int strRes5382 = 5382;
    @StringRes
    public static final int strRes5381 = 5381;
    @StringRes
    public static final int strRes5383 = 5383;
    @StringRes
    public static final int strRes5384 = 5384;
    @StringRes
    public static final int strRes5386 = 5386;
    @StringRes
    public static final int strRes5385 = 5385;
    @StringRes
    public static final int strRes5387 = 5387;
    @StringRes
    public static final int strRes5388 = 5388;
    @StringRes
    public static final int strRes5390 = 5390;
    @StringRes
    public static final int strRes5391 = 5391;
    @StringRes
    public static final int strRes5427 = 5427;
    @StringRes
    public static final int strRes5404 = 5404;
    @StringRes
    public static final int strRes5397 = 5397;
    @StringRes
    public static final int strRes5393 = 5393;
    @StringRes
    public static final int strRes5392 = 5392;
    @StringRes
    public static final int strRes5394 = 5394;
    @StringRes
    public static final int strRes5395 = 5395;
    @StringRes
    public static final int strRes5398 = 5398;
    @StringRes
    public static final int strRes5399 = 5399;
    @StringRes
    public static final int strRes5401 = 5401;
    @StringRes
    public static final int strRes5400 = 5400;
    @StringRes
    public static final int strRes5402 = 5402;
    @StringRes
    public static final int strRes5403 = 5403;
    @StringRes
    public static final int strRes5178 = 5178;
    @StringRes
    public static final int strRes5406 = 5406;
    @StringRes
    public static final int strRes5405 = 5405;
    @StringRes
    public static final int strRes5407 = 5407;
    @StringRes
    public static final int strRes5409 = 5409;
    @StringRes
    public static final int strRes5408 = 5408;
    @StringRes
    public static final int strRes5410 = 5410;
    @StringRes
    public static final int strRes5411 = 5411;
    @StringRes
    public static final int strRes5413 = 5413;
    @StringRes
    public static final int strRes5412 = 5412;
    @StringRes
    public static final int strRes5414 = 5414;
    @StringRes
    public static final int strRes5415 = 5415;
    @StringRes
    public static final int strRes5419 = 5419;
    @StringRes
    public static final int strRes5416 = 5416;
    @StringRes
    public static final int strRes5417 = 5417;
    @StringRes
    public static final int strRes5418 = 5418;
    @StringRes
    public static final int strRes5421 = 5421;
    @StringRes
    public static final int strRes5420 = 5420;
    @StringRes
    public static final int strRes5422 = 5422;
    @StringRes
    public static final int strRes5423 = 5423;
    @StringRes
    public static final int strRes5425 = 5425;
    @StringRes
    public static final int strRes5424 = 5424;
    @StringRes
    public static final int strRes5426 = 5426;
    @StringRes
    public static final int strRes5433 = 5433;
    @StringRes
    public static final int strRes5429 = 5429;
    @StringRes
    public static final int strRes5430 = 5430;
    @StringRes
    public static final int strRes5431 = 5431;
    @StringRes
    public static final int strRes5182 = 5182;
    @StringRes
    public static final int strRes5434 = 5434;
    @StringRes
    public static final int strRes5181 = 5181;
    @StringRes
    public static final int strRes5437 = 5437;
    @StringRes
    public static final int strRes5438 = 5438;
    @StringRes
    public static final int strRes5439 = 5439;
    @StringRes
    public static final int strRes5440 = 5440;
    /**
     * 5317 appears in the 5440s rather than near 5316. When you search for a value, search by its
     * name, because neighbouring lines are no guide.
     */
    @StringRes
    public static final int strRes5317 = 5317;
    @StringRes
    public static final int strRes5441 = 5441;
    @StringRes
    public static final int strRes5442 = 5442;
    @StringRes
    public static final int strRes5432 = 5432;
    @StringRes
    public static final int strRes5443 = 5443;
    @StringRes
    public static final int strRes5445 = 5445;
    @StringRes
    public static final int strRes5446 = 5446;
    @StringRes
    public static final int strRes5448 = 5448;
    @StringRes
    public static final int strRes5447 = 5447;
    @StringRes
    public static final int strRes5449 = 5449;
    @StringRes
    public static final int strRes5450 = 5450;
    @StringRes
    public static final int strRes5289 = 5289;
    @StringRes
    public static final int strRes5451 = 5451;
    @StringRes
    public static final int strRes5444 = 5444;
    @StringRes
    public static final int strRes5452 = 5452;
    @StringRes
    public static final int strRes5463 = 5463;
    @StringRes
    public static final int strRes5454 = 5454;
    @StringRes
    public static final int strRes5428 = 5428;
    @StringRes
    public static final int strRes5453 = 5453;
    @StringRes
    public static final int strRes5457 = 5457;
    @StringRes
    public static final int strRes5456 = 5456;
    @StringRes
    public static final int strRes5455 = 5455;
    @StringRes
    public static final int strRes5458 = 5458;
    @StringRes
    public static final int strRes5460 = 5460;
    @StringRes
    public static final int strRes5459 = 5459;
    @StringRes
    public static final int strRes5461 = 5461;
    @StringRes
    public static final int strRes5468 = 5468;
    @StringRes
    public static final int strRes5465 = 5465;
    @StringRes
    public static final int strRes5464 = 5464;
    @StringRes
    public static final int strRes5466 = 5466;
    @StringRes
    public static final int strRes5467 = 5467;
    @StringRes
    public static final int strRes5470 = 5470;
    @StringRes
    public static final int strRes5469 = 5469;
    @StringRes
    public static final int strRes5471 = 5471;
    @StringRes
    public static final int strRes5473 = 5473;
    @StringRes
    public static final int strRes5472 = 5472;
    @StringRes
    public static final int strRes5474 = 5474;
    @StringRes
    public static final int strRes5475 = 5475;
    @StringRes
    public static final int strRes5179 = 5179;
    @StringRes
    public static final int strRes5477 = 5477;
    @StringRes
    public static final int strRes5476 = 5476;
    @StringRes
    public static final int strRes5478 = 5478;
    @StringRes
    public static final int strRes5479 = 5479;
    @StringRes
    public static final int strRes5480 = 5480;
    @StringRes
    public static final int strRes5481 = 5481;
    @StringRes
    public static final int strRes5482 = 5482;
    @StringRes
    public static final int strRes5484 = 5484;
    @StringRes
    public static final int strRes5483 = 5483;
    @StringRes
    public static final int strRes5485 = 5485;
    @StringRes
    public static final int strRes5486 = 5486;
    @StringRes
    public static final int strRes5583 = 5583;
    @StringRes
    public static final int strRes5500 = 5500;
    @StringRes
    public static final int strRes5491 = 5491;
    @StringRes
    public static final int strRes5488 = 5488;
    @StringRes
    public static final int strRes5489 = 5489;
    @StringRes
    public static final int strRes5490 = 5490;
    @StringRes
    public static final int strRes5492 = 5492;
    @StringRes
    public static final int strRes5494 = 5494;
    @StringRes
    public static final int strRes5497 = 5497;
    @StringRes
    public static final int strRes5496 = 5496;
    @StringRes
    public static final int strRes5499 = 5499;
    @StringRes
    public static final int strRes5504 = 5504;
    @StringRes
    public static final int strRes5501 = 5501;
    @StringRes
    public static final int strRes5503 = 5503;
    @StringRes
    public static final int strRes5505 = 5505;
    @StringRes
    public static final int strRes5506 = 5506;
    @StringRes
    public static final int strRes5507 = 5507;
    @StringRes
    public static final int strRes5509 = 5509;
    @StringRes
    public static final int strRes5510 = 5510;
    @StringRes
    public static final int strRes5514 = 5514;
    @StringRes
    public static final int strRes5389 = 5389;
    @StringRes
    public static final int strRes5511 = 5511;
    @StringRes
    public static final int strRes5512 = 5512;
    @StringRes
    public static final int strRes5513 = 5513;
    @StringRes
    public static final int strRes5515 = 5515;
    @StringRes
    public static final int strRes5190 = 5190;
    @StringRes
    public static final int strRes5516 = 5516;
    @StringRes
    public static final int strRes5519 = 5519;
    @StringRes
    public static final int strRes5521 = 5521;
    @StringRes
    public static final int strRes5520 = 5520;
    @StringRes
    public static final int strRes5522 = 5522;
    @StringRes
    public static final int strRes5523 = 5523;
    @StringRes
    public static final int strRes5527 = 5527;
    @StringRes
    public static final int strRes5525 = 5525;
    @StringRes
    public static final int strRes5526 = 5526;
    @StringRes
    public static final int strRes5529 = 5529;
    @StringRes
    public static final int strRes5528 = 5528;
    @StringRes
    public static final int strRes5530 = 5530;
    @StringRes
    public static final int strRes5531 = 5531;
    @StringRes
    public static final int strRes5532 = 5532;
    @StringRes
    public static final int strRes5533 = 5533;
    @StringRes
    public static final int strRes5538 = 5538;
    @StringRes
    public static final int strRes5535 = 5535;
    @StringRes
    public static final int strRes5536 = 5536;
    @StringRes
    public static final int strRes5537 = 5537;
    @StringRes
    public static final int strRes5542 = 5542;
    @StringRes
    public static final int strRes5540 = 5540;
    @StringRes
    public static final int strRes5543 = 5543;
    @StringRes
    public static final int strRes5545 = 5545;
    @StringRes
    public static final int strRes5544 = 5544;
    @StringRes
    public static final int strRes5546 = 5546;
    @StringRes
    public static final int strRes5539 = 5539;
    @StringRes
    public static final int strRes5462 = 5462;
    @StringRes
    public static final int strRes5551 = 5551;
    @StringRes
    public static final int strRes5548 = 5548;
    @StringRes
    public static final int strRes5547 = 5547;
    @StringRes
    public static final int strRes5549 = 5549;
    @StringRes
    public static final int strRes5550 = 5550;
    @StringRes
    public static final int strRes5552 = 5552;
    @StringRes
    public static final int strRes5553 = 5553;
    @StringRes
    public static final int strRes5554 = 5554;
    @StringRes
    public static final int strRes5556 = 5556;
    @StringRes
    public static final int strRes5555 = 5555;
    @StringRes
    public static final int strRes5558 = 5558;
    @StringRes
    public static final int strRes5559 = 5559;
    @StringRes
    public static final int strRes5565 = 5565;
    @StringRes
    public static final int strRes5562 = 5562;
    /**
     * The numbers are not contiguous, so a value between two listed ones may have no field at all.
     * Treat only the declared names as valid ids.
     */
    @StringRes
    public static final int strRes5563 = 5563;


	
		// String IDs

		@StringRes
		public static final int stringId5134 = 5134;

		/**
		 * The string values have gaps, such as 5565 and 5583, that match no field here. A caller
		 * must not assume that every number in the range is a declared string id.
		 */
		@StringRes
		public static final int stringId5564 = 5564;

		@StringRes
		public static final int stringId5567 = 5567;

		@StringRes
		public static final int stringId5566 = 5566;

		@StringRes
		public static final int stringId5569 = 5569;

		@StringRes
		public static final int stringId5572 = 5572;

		@StringRes
		public static final int stringId5570 = 5570;

		@StringRes
		public static final int stringId5573 = 5573;

		@StringRes
		public static final int stringId5574 = 5574;

		@StringRes
		public static final int stringId5576 = 5576;

		@StringRes
		public static final int stringId5575 = 5575;

		@StringRes
		public static final int stringId5568 = 5568;

		@StringRes
		public static final int stringId5560 = 5560;

		@StringRes
		public static final int stringId5518 = 5518;

		@StringRes
		public static final int stringId5288 = 5288;

		@StringRes
		public static final int stringId5577 = 5577;

		@StringRes
		public static final int stringId5578 = 5578;

		@StringRes
		public static final int stringId5580 = 5580;

		@StringRes
		public static final int stringId5579 = 5579;

		@StringRes
		public static final int stringId5581 = 5581;

		@StringRes
		public static final int stringId5582 = 5582;

		@StringRes
		public static final int stringId5613 = 5613;

		@StringRes
		public static final int stringId5594 = 5594;

		@StringRes
		public static final int stringId5584 = 5584;

		@StringRes
		public static final int stringId5585 = 5585;

		/**
		 * This value (5188) lies far below the entries around it, which are in the 5580s. Because
		 * the fields are unordered, a range check over neighbouring declarations would be wrong.
		 * Compare values, not positions.
		 */
		@StringRes
		public static final int stringId5188 = 5188;

		@StringRes
		public static final int stringId5588 = 5588;

		@StringRes
		public static final int stringId5590 = 5590;

		@StringRes
		public static final int stringId5593 = 5593;

		@StringRes
		public static final int stringId5591 = 5591;

		@StringRes
		public static final int stringId5589 = 5589;

		@StringRes
		public static final int stringId5595 = 5595;

		@StringRes
		public static final int stringId5596 = 5596;

		@StringRes
		public static final int stringId5597 = 5597;

		@StringRes
		public static final int stringId5599 = 5599;

		@StringRes
		public static final int stringId5604 = 5604;

		@StringRes
		public static final int stringId5601 = 5601;

		@StringRes
		public static final int stringId5600 = 5600;

		@StringRes
		public static final int stringId5602 = 5602;

		@StringRes
		public static final int stringId5603 = 5603;

		@StringRes
		public static final int stringId5606 = 5606;

		@StringRes
		public static final int stringId5605 = 5605;

		@StringRes
		public static final int stringId5607 = 5607;

		@StringRes
		public static final int stringId5609 = 5609;

		@StringRes
		public static final int stringId5610 = 5610;

		@StringRes
		public static final int stringId5611 = 5611;

		@StringRes
		public static final int stringId5612 = 5612;

		@StringRes
		public static final int stringId5616 = 5616;

		@StringRes
		public static final int stringId5614 = 5614;

		@StringRes
		public static final int stringId5615 = 5615;

		@StringRes
		public static final int stringId5618 = 5618;

		@StringRes
		public static final int stringId5617 = 5617;

		@StringRes
		public static final int stringId5619 = 5619;

		@StringRes
		public static final int stringId5620 = 5620;

		@StringRes
		public static final int stringId5186 = 5186;

		@StringRes
		public static final int stringId5621 = 5621;

		@StringRes
		public static final int stringId5622 = 5622;

		@StringRes
		public static final int stringId5623 = 5623;

		@StringRes
		public static final int stringId5628 = 5628;

		@StringRes
		public static final int stringId5626 = 5626;

		@StringRes
		public static final int stringId5625 = 5625;

		@StringRes
		public static final int stringId5627 = 5627;

		@StringRes
		public static final int stringId5630 = 5630;

		@StringRes
		public static final int stringId5629 = 5629;

		@StringRes
		public static final int stringId5631 = 5631;

		@StringRes
		public static final int stringId5632 = 5632;

		@StringRes
		public static final int stringId5633 = 5633;

		@StringRes
		public static final int stringId5624 = 5624;

		@StringRes
		public static final int stringId5634 = 5634;

		@StringRes
		public static final int stringId5639 = 5639;

		@StringRes
		public static final int stringId5636 = 5636;

		@StringRes
		public static final int stringId5635 = 5635;

		@StringRes
		public static final int stringId5637 = 5637;

		@StringRes
		public static final int stringId5638 = 5638;

		@StringRes
		public static final int stringId5641 = 5641;

		@StringRes
		public static final int stringId5640 = 5640;

		@StringRes
		public static final int stringId5642 = 5642;

		@StringRes
		public static final int stringId5644 = 5644;

		@StringRes
		public static final int stringId5643 = 5643;

		@StringRes
		public static final int stringId5645 = 5645;

		@StringRes
		public static final int stringId5646 = 5646;

		@StringRes
		public static final int stringId5648 = 5648;

		@StringRes
		public static final int stringId5647 = 5647;

		@StringRes
		public static final int stringId5649 = 5649;

		@StringRes
		public static final int stringId5650 = 5650;

		@StringRes
		public static final int stringId5653 = 5653;

		@StringRes
		public static final int stringId5651 = 5651;

		@StringRes
		public static final int stringId5654 = 5654;

		@StringRes
		public static final int stringId5655 = 5655;

		@StringRes
		public static final int stringId5657 = 5657;

		@StringRes
		public static final int stringId5656 = 5656;

		@StringRes
		public static final int stringId5658 = 5658;

		@StringRes
		public static final int stringId5659 = 5659;

		@StringRes
		public static final int stringId5664 = 5664;

		@StringRes
		public static final int stringId5661 = 5661;

		@StringRes
		public static final int stringId5660 = 5660;

		@StringRes
		public static final int stringId5662 = 5662;

		@StringRes
		public static final int stringId5663 = 5663;

		@StringRes
		public static final int stringId5665 = 5665;

		@StringRes
		public static final int stringId5666 = 5666;

		@StringRes
		public static final int stringId5668 = 5668;

		@StringRes
		public static final int stringId5667 = 5667;

		@StringRes
		public static final int stringId5672 = 5672;

		@StringRes
		public static final int stringId5669 = 5669;

		@StringRes
		public static final int stringId5670 = 5670;

		@StringRes
		public static final int stringId5671 = 5671;

		@StringRes
		public static final int stringId5673 = 5673;

		@StringRes
		public static final int stringId5598 = 5598;

		@StringRes
		public static final int stringId5674 = 5674;

		@StringRes
		public static final int stringId5675 = 5675;

		@StringRes
		public static final int stringId5677 = 5677;

		@StringRes
		public static final int stringId5676 = 5676;

		@StringRes
		public static final int stringId5608 = 5608;

		@StringRes
		public static final int stringId5710 = 5710;

		@StringRes
		public static final int stringId5682 = 5682;

		@StringRes
		public static final int stringId5679 = 5679;

		@StringRes
		public static final int stringId5678 = 5678;

		@StringRes
		public static final int stringId5680 = 5680;

		@StringRes
		public static final int stringId5681 = 5681;

		@StringRes
		public static final int stringId5687 = 5687;

		@StringRes
		public static final int stringId5685 = 5685;

		@StringRes
		public static final int stringId5684 = 5684;

		@StringRes
		public static final int stringId5686 = 5686;

		@StringRes
		public static final int stringId5689 = 5689;

		@StringRes
		public static final int stringId5688 = 5688;

		@StringRes
		public static final int stringId5693 = 5693;

		@StringRes
		public static final int stringId5696 = 5696;

		@StringRes
		public static final int stringId5698 = 5698;

		@StringRes
		public static final int stringId5697 = 5697;

		@StringRes
		public static final int stringId5699 = 5699;

		@StringRes
		public static final int stringId5701 = 5701;

		@StringRes
		public static final int stringId5702 = 5702;

		@StringRes
		public static final int stringId5703 = 5703;

		@StringRes
		public static final int stringId5704 = 5704;

		@StringRes
		public static final int stringId5706 = 5706;

		@StringRes
		public static final int stringId5705 = 5705;

		@StringRes
		public static final int stringId5700 = 5700;

		@StringRes
		public static final int stringId5187 = 5187;

		@StringRes
		public static final int stringId5707 = 5707;

		@StringRes
		public static final int stringId5708 = 5708;

		@StringRes
		public static final int stringId5709 = 5709;

		@StringRes
		public static final int stringId5721 = 5721;

		@StringRes
		public static final int stringId5713 = 5713;

		@StringRes
		public static final int stringId5712 = 5712;

		@StringRes
		public static final int stringId5502 = 5502;

		@StringRes
		public static final int stringId5715 = 5715;

		@StringRes
		public static final int stringId5717 = 5717;

		@StringRes
		public static final int stringId5246 = 5246;

		@StringRes
		public static final int stringId5718 = 5718;

		@StringRes
		public static final int stringId5719 = 5719;

		@StringRes
		public static final int stringId5720 = 5720;

		@StringRes
		public static final int stringId5724 = 5724;

		@StringRes
		public static final int stringId5722 = 5722;

		@StringRes
		public static final int stringId5723 = 5723;

		@StringRes
		public static final int stringId5727 = 5727;

		@StringRes
		public static final int stringId5726 = 5726;

		@StringRes
		public static final int stringId5728 = 5728;

		@StringRes
		public static final int stringId5729 = 5729;

		@StringRes
		public static final int stringId5731 = 5731;

		@StringRes
		public static final int stringId5730 = 5730;

		@StringRes
		public static final int stringId5725 = 5725;

		@StringRes
		public static final int stringId5173 = 5173;

		@StringRes
		public static final int stringId5732 = 5732;

		@StringRes
		public static final int stringId5733 = 5733;

		/**
		 * From here on, the declarations mix values from across the whole string range, such as
		 * 5592, 5495 and 5264. This confirms that the declaration order has no meaning.
		 */
		@StringRes
		public static final int stringId5592 = 5592;

		@StringRes
		public static final int stringId5495 = 5495;

		@StringRes
		public static final int stringId5493 = 5493;

		@StringRes
		public static final int stringId5534 = 5534;

		@StringRes
		public static final int stringId5652 = 5652;

		@StringRes
		public static final int stringId5711 = 5711;

		@StringRes
		public static final int stringId5345 = 5345;

		@StringRes
		public static final int stringId5714 = 5714;

		@StringRes
		public static final int stringId5517 = 5517;

		@StringRes
		public static final int stringId5508 = 5508;

		@StringRes
		public static final int stringId5368 = 5368;

		@StringRes
		public static final int stringId5435 = 5435;

		@StringRes
		public static final int stringId5692 = 5692;

		@StringRes
		public static final int stringId5557 = 5557;

		@StringRes
		public static final int stringId5694 = 5694;

		@StringRes
		public static final int stringId5695 = 5695;

		@StringRes
		public static final int stringId5690 = 5690;

		@StringRes
		public static final int stringId5524 = 5524;

		@StringRes
		public static final int stringId5683 = 5683;

		@StringRes
		public static final int stringId5436 = 5436;

		@StringRes
		public static final int stringId5183 = 5183;

		@StringRes
		public static final int stringId5716 = 5716;

		@StringRes
		public static final int stringId5691 = 5691;

		@StringRes
		public static final int stringId5184 = 5184;

		@StringRes
		public static final int stringId5734 = 5734;

		@StringRes
		public static final int stringId5185 = 5185;

		@StringRes
		public static final int stringId5498 = 5498;

		@StringRes
		public static final int stringId5294 = 5294;

		@StringRes
		public static final int stringId5350 = 5350;

		@StringRes
		public static final int stringId5180 = 5180;

		@StringRes
		public static final int stringId5300 = 5300;

		@StringRes
		public static final int stringId5396 = 5396;

		@StringRes
		public static final int stringId5340 = 5340;

		@StringRes
		public static final int stringId5541 = 5541;

		@StringRes
		public static final int stringId5307 = 5307;

		@StringRes
		public static final int stringId5189 = 5189;

		@StringRes
		public static final int stringId5586 = 5586;

		@StringRes
		public static final int stringId5312 = 5312;

		@StringRes
		public static final int stringId5571 = 5571;

		@StringRes
		public static final int stringId5587 = 5587;

		@StringRes
		public static final int stringId5174 = 5174;

		@StringRes
		public static final int stringId5561 = 5561;

		/**
		 * This is the last declared string, 5264. It is neither the smallest nor the largest
		 * value, so the last field cannot serve as a bound or a count.
		 */
		@StringRes
		public static final int stringId5264 = 5264;
	
    }
    /** Resource identifiers for layouts, menus, plurals and strings.
 */

	/**
	 * Every field here is a compile-time constant, so each caller gets the number copied into its
	 * own class file. Changing a value takes effect only after every class that reads it is
	 * recompiled. The values in this class run from 4722 to 4897, and no other nested class uses
	 * any of them.
	 */
	public static final class LayoutIds
	{
		// Layouts IDs
		@LayoutRes
		public static final int layoutId4730 = 4730;
		/**
		 * Fields are not in numeric order (4730 comes before 4722), and nothing depends on their
		 * order. Each name's numeric suffix always equals its value, so a lookup by name and by
		 * number give the same field. Keep that rule when adding entries.
		 */
		@LayoutRes
		public static final int layoutId4722 = 4722;
		@LayoutRes
		public static final int layoutId4723 = 4723;
		@LayoutRes
		public static final int layoutId4724 = 4724;
		@LayoutRes
		public static final int layoutId4725 = 4725;
		@LayoutRes
		public static final int layoutId4727 = 4727;
		@LayoutRes
		public static final int layoutId4726 = 4726;
		@LayoutRes
		public static final int layoutId4728 = 4728;
		@LayoutRes
		public static final int layoutId4729 = 4729;
		@LayoutRes
		public static final int layoutId4731 = 4731;
		@LayoutRes
		public static final int layoutId4732 = 4732;
		@LayoutRes
		public static final int layoutId4733 = 4733;
		@LayoutRes
		public static final int layoutId4735 = 4735;
		@LayoutRes
		public static final int layoutId4734 = 4734;
		@LayoutRes
		public static final int layoutId4736 = 4736;
		@LayoutRes
		public static final int layoutId4737 = 4737;
		@LayoutRes
		public static final int layoutId4739 = 4739;
		@LayoutRes
		public static final int layoutId4738 = 4738;
		@LayoutRes
		public static final int layoutId4740 = 4740;
		@LayoutRes
		public static final int layoutId4745 = 4745;
		@LayoutRes
		public static final int layoutId4742 = 4742;
		@LayoutRes
		public static final int layoutId4741 = 4741;
		@LayoutRes
		public static final int layoutId4743 = 4743;
		@LayoutRes
		public static final int layoutId4744 = 4744;
		@LayoutRes
		public static final int layoutId4747 = 4747;
		@LayoutRes
		public static final int layoutId4746 = 4746;
		@LayoutRes
		public static final int layoutId4748 = 4748;
		@LayoutRes
		public static final int layoutId4750 = 4750;
		@LayoutRes
		public static final int layoutId4749 = 4749;
		@LayoutRes
		public static final int layoutId4751 = 4751;
		@LayoutRes
		public static final int layoutId4752 = 4752;
		@LayoutRes
		public static final int layoutId4763 = 4763;
		@LayoutRes
		public static final int layoutId4756 = 4756;
		@LayoutRes
		public static final int layoutId4753 = 4753;
		@LayoutRes
		public static final int layoutId4754 = 4754;
		@LayoutRes
		public static final int layoutId4755 = 4755;
		@LayoutRes
		public static final int layoutId4757 = 4757;
		@LayoutRes
		public static final int layoutId4758 = 4758;
		@LayoutRes
		public static final int layoutId4760 = 4760;
		@LayoutRes
		public static final int layoutId4759 = 4759;
		@LayoutRes
		public static final int layoutId4761 = 4761;
		@LayoutRes
		public static final int layoutId4762 = 4762;
		@LayoutRes
		public static final int layoutId4767 = 4767;
		@LayoutRes
		public static final int layoutId4765 = 4765;
		@LayoutRes
		public static final int layoutId4764 = 4764;
		@LayoutRes
		public static final int layoutId4766 = 4766;
		@LayoutRes
		public static final int layoutId4768 = 4768;
		@LayoutRes
		public static final int layoutId4770 = 4770;
		@LayoutRes
		public static final int layoutId4771 = 4771;
		@LayoutRes
		public static final int layoutId4772 = 4772;
		@LayoutRes
		public static final int layoutId4773 = 4773;
		@LayoutRes
		public static final int layoutId4774 = 4774;
		@LayoutRes
		public static final int layoutId4775 = 4775;
		@LayoutRes
		public static final int layoutId4776 = 4776;
		@LayoutRes
		public static final int layoutId4777 = 4777;
		@LayoutRes
		public static final int layoutId4778 = 4778;
		@LayoutRes
		public static final int layoutId4779 = 4779;
		@LayoutRes
		public static final int layoutId4781 = 4781;
		@LayoutRes
		public static final int layoutId4780 = 4780;
		@LayoutRes
		public static final int layoutId4782 = 4782;
		@LayoutRes
		public static final int layoutId4783 = 4783;
		/**
		 * This is the highest layout value (4897) and sits well above its neighbours. The name
		 * suffix still matches the value, as it does for every field here.
		 */
		@LayoutRes
		public static final int layoutId4897 = 4897;
		@LayoutRes
		public static final int layoutId4839 = 4839;
		@LayoutRes
		public static final int layoutId4815 = 4815;
		@LayoutRes
		public static final int layoutId4806 = 4806;
		@LayoutRes
		public static final int layoutId4803 = 4803;
		@LayoutRes
		public static final int layoutId4804 = 4804;
		@LayoutRes
		public static final int layoutId4805 = 4805;
		@LayoutRes
		public static final int layoutId4808 = 4808;
		@LayoutRes
		public static final int layoutId4807 = 4807;
		@LayoutRes
		public static final int layoutId4809 = 4809;
		@LayoutRes
		public static final int layoutId4810 = 4810;
		@LayoutRes
		public static final int layoutId4811 = 4811;
		@LayoutRes
		public static final int layoutId4813 = 4813;
		@LayoutRes
		public static final int layoutId4814 = 4814;
		@LayoutRes
		public static final int layoutId4822 = 4822;
		@LayoutRes
		public static final int layoutId4819 = 4819;
		@LayoutRes
		public static final int layoutId4816 = 4816;
		@LayoutRes
		public static final int layoutId4820 = 4820;
		@LayoutRes
		public static final int layoutId4824 = 4824;
		@LayoutRes
		public static final int layoutId4823 = 4823;
		@LayoutRes
		public static final int layoutId4825 = 4825;
		@LayoutRes
		public static final int layoutId4826 = 4826;
		@LayoutRes
		public static final int layoutId4828 = 4828;
		@LayoutRes
		public static final int layoutId4827 = 4827;
		@LayoutRes
		public static final int layoutId4829 = 4829;
		@LayoutRes
		public static final int layoutId4812 = 4812;
		@LayoutRes
		public static final int layoutId4833 = 4833;
		@LayoutRes
		public static final int layoutId4830 = 4830;
		@LayoutRes
		public static final int layoutId4831 = 4831;
		@LayoutRes
		public static final int layoutId4832 = 4832;
		@LayoutRes
		public static final int layoutId4818 = 4818;
		@LayoutRes
		public static final int layoutId4834 = 4834;
		@LayoutRes
		public static final int layoutId4835 = 4835;
		@LayoutRes
		public static final int layoutId4836 = 4836;
		@LayoutRes
		public static final int layoutId4817 = 4817;
		@LayoutRes
		public static final int layoutId4837 = 4837;
		@LayoutRes
		public static final int layoutId4838 = 4838;
		@LayoutRes
		public static final int layoutId4855 = 4855;
		@LayoutRes
		public static final int layoutId4848 = 4848;
		@LayoutRes
		public static final int layoutId4846 = 4846;
		@LayoutRes
		public static final int layoutId4840 = 4840;
		@LayoutRes
		public static final int layoutId4847 = 4847;
		@LayoutRes
		public static final int layoutId4844 = 4844;
		@LayoutRes
		public static final int layoutId4851 = 4851;
		@LayoutRes
		public static final int layoutId4849 = 4849;
		@LayoutRes
		public static final int layoutId4842 = 4842;
		@LayoutRes
		public static final int layoutId4852 = 4852;
		@LayoutRes
		public static final int layoutId4853 = 4853;
		@LayoutRes
		public static final int layoutId4854 = 4854;
		@LayoutRes
		public static final int layoutId4821 = 4821;
		@LayoutRes
		public static final int layoutId4856 = 4856;
		@LayoutRes
		public static final int layoutId4850 = 4850;
		@LayoutRes
		public static final int layoutId4858 = 4858;
		@LayoutRes
		public static final int layoutId4859 = 4859;
		@LayoutRes
		public static final int layoutId4802 = 4802;
		@LayoutRes
		public static final int layoutId4860 = 4860;
		@LayoutRes
		public static final int layoutId4861 = 4861;
		@LayoutRes
		public static final int layoutId4865 = 4865;
		@LayoutRes
		public static final int layoutId4845 = 4845;
		@LayoutRes
		public static final int layoutId4862 = 4862;
		@LayoutRes
		public static final int layoutId4863 = 4863;
		@LayoutRes
		public static final int layoutId4864 = 4864;
		@LayoutRes
		public static final int layoutId4841 = 4841;
		@LayoutRes
		public static final int layoutId4866 = 4866;
		@LayoutRes
		public static final int layoutId4867 = 4867;
		@LayoutRes
		public static final int layoutId4843 = 4843;


    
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
	 * There are two menu values, 5093 and 5094. They fall between the highest layout value (4897)
	 * and the lowest plurals value (5095), so no menu id can be mistaken for a layout or plurals
	 * id.
	 */
	public static final class MenuIds
	{
		// Menu IDs
		@MenuRes
		public static final int menuId5093 = 5093;
		/**
		 * This is the highest menu value. The next value, 5095, belongs to plurals, so any new
		 * menu id must avoid it.
		 */
		@MenuRes
		public static final int menuId5094 = 5094;
	}

	/**
	 * The plurals values cover 5095 to 5110 with no gaps, sixteen values in all. The declaration
	 * order does not follow the numbers. For example, 5103 is declared first and 5108 before 5107.
	 */
	public static final class PluralsIds
	{
		// Plurals IDs
		@PluralsRes
		public static final int pluralsId5103 = 5103;
		@PluralsRes
		public static final int pluralsId5095 = 5095;
		@PluralsRes
		public static final int pluralsId5096 = 5096;
		@PluralsRes
		public static final int pluralsId5097 = 5097;
		@PluralsRes
		public static final int pluralsId5098 = 5098;
		@PluralsRes
		public static final int pluralsId5100 = 5100;
		@PluralsRes
		public static final int pluralsId5099 = 5099;
		@PluralsRes
		public static final int pluralsId5101 = 5101;
		@PluralsRes
		public static final int pluralsId5102 = 5102;
		@PluralsRes
		public static final int pluralsId5104 = 5104;
		@PluralsRes
		public static final int pluralsId5105 = 5105;
		@PluralsRes
		public static final int pluralsId5106 = 5106;
		@PluralsRes
		public static final int pluralsId5108 = 5108;
		@PluralsRes
		public static final int pluralsId5107 = 5107;
		@PluralsRes
		public static final int pluralsId5109 = 5109;
		/**
		 * This is the highest plurals value (5110). String values start at 5134, which leaves 5111
		 * to 5133 unused by any field in this class.
		 */
		@PluralsRes
		public static final int pluralsId5110 = 5110;
	}
    /**
 * Holder of plain int constants grouped by Android resource type. Nothing here runs at load time
 * and no instance is ever needed, so the class is final and only its nested classes are used.
 */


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

    /**
 * View id resource constants.
 */

    /**
     * Each constant is a compile-time int, so the compiler copies its value into any class that
     * reads it. After changing a value, recompile every user, or they keep the old number.
     */
    
        @IdRes
        public static final int resourceId3902 = 3902;

        @IdRes
        public static final int resourceId3905 = 3905;

        @IdRes
        public static final int resourceId3903 = 3903;

        @IdRes
        public static final int resourceId3901 = 3901;

        @IdRes
        public static final int resourceId3907 = 3907;

        @IdRes
        public static final int resourceId3908 = 3908;

        @IdRes
        public static final int resourceId3909 = 3909;

        @IdRes
        public static final int resourceId3911 = 3911;

        @IdRes
        public static final int resourceId3916 = 3916;

        @IdRes
        public static final int resourceId3913 = 3913;

        @IdRes
        public static final int resourceId3912 = 3912;

        @IdRes
        public static final int resourceId3914 = 3914;

        @IdRes
        public static final int resourceId3915 = 3915;

        @IdRes
        public static final int resourceId3918 = 3918;

        @IdRes
        public static final int resourceId3917 = 3917;

        @IdRes
        public static final int resourceId3919 = 3919;

        @IdRes
        public static final int resourceId3921 = 3921;

        @IdRes
        public static final int resourceId3922 = 3922;

        @IdRes
        public static final int resourceId3923 = 3923;

        @IdRes
        public static final int resourceId3924 = 3924;

        @IdRes
        public static final int resourceId3928 = 3928;

        @IdRes
        public static final int resourceId3926 = 3926;

        @IdRes
        public static final int resourceId3927 = 3927;

        @IdRes
        public static final int resourceId3930 = 3930;

        @IdRes
        public static final int resourceId3929 = 3929;

        @IdRes
        public static final int resourceId3931 = 3931;

        @IdRes
        public static final int resourceId3932 = 3932;

        /**
         * This value sits below the surrounding run, which starts at 3901. Its place in the list
         * says nothing about its number. Match views by the constant, not by neighbouring entries.
         */
        @IdRes
        public static final int resourceId3498 = 3498;

        @IdRes
        public static final int resourceId3933 = 3933;

        @IdRes
        public static final int resourceId3934 = 3934;

        @IdRes
        public static final int resourceId3935 = 3935;

        @IdRes
        public static final int resourceId3940 = 3940;

        @IdRes
        public static final int resourceId3938 = 3938;

        @IdRes
        public static final int resourceId3937 = 3937;

        @IdRes
        public static final int resourceId3939 = 3939;

        @IdRes
        public static final int resourceId3942 = 3942;

        @IdRes
        public static final int resourceId3941 = 3941;

        @IdRes
        public static final int resourceId3943 = 3943;

        @IdRes
        public static final int resourceId3944 = 3944;

        @IdRes
        public static final int resourceId3945 = 3945;

        @IdRes
        public static final int resourceId3936 = 3936;

        @IdRes
        public static final int resourceId3946 = 3946;

        @IdRes
        public static final int resourceId3951 = 3951;

        @IdRes
        public static final int resourceId3948 = 3948;

        @IdRes
        public static final int resourceId3947 = 3947;

        @IdRes
        public static final int resourceId3949 = 3949;

        @IdRes
        public static final int resourceId3950 = 3950;

        @IdRes
        public static final int resourceId3953 = 3953;

        @IdRes
        public static final int resourceId3952 = 3952;

        @IdRes
        public static final int resourceId3954 = 3954;

        @IdRes
        public static final int resourceId3956 = 3956;

        @IdRes
        public static final int resourceId3955 = 3955;

        @IdRes
        public static final int resourceId3957 = 3957;

        @IdRes
        public static final int resourceId3958 = 3958;

        @IdRes
        public static final int resourceId3960 = 3960;

        @IdRes
        public static final int resourceId3959 = 3959;

        @IdRes
        public static final int resourceId3961 = 3961;

        @IdRes
        public static final int resourceId3962 = 3962;

        @IdRes
        public static final int resourceId3965 = 3965;

        @IdRes
        public static final int resourceId3963 = 3963;

        @IdRes
        public static final int resourceId3966 = 3966;

        @IdRes
        public static final int resourceId3967 = 3967;

        @IdRes
        public static final int resourceId3969 = 3969;

        @IdRes
        public static final int resourceId3968 = 3968;

        @IdRes
        public static final int resourceId3970 = 3970;

        @IdRes
        public static final int resourceId3971 = 3971;

        @IdRes
        public static final int resourceId3976 = 3976;

        @IdRes
        public static final int resourceId3973 = 3973;

        @IdRes
        public static final int resourceId3972 = 3972;

        @IdRes
        public static final int resourceId3974 = 3974;

        @IdRes
        public static final int resourceId3975 = 3975;

        @IdRes
        public static final int resourceId3977 = 3977;

        @IdRes
        public static final int resourceId3978 = 3978;

        @IdRes
        public static final int resourceId3980 = 3980;

        @IdRes
        public static final int resourceId3979 = 3979;

        @IdRes
        public static final int resourceId3984 = 3984;

        @IdRes
        public static final int resourceId3981 = 3981;

        @IdRes
        public static final int resourceId3982 = 3982;

        @IdRes
        public static final int resourceId3983 = 3983;

        @IdRes
        public static final int resourceId3985 = 3985;

        @IdRes
        public static final int resourceId3910 = 3910;

        @IdRes
        public static final int resourceId3986 = 3986;

        @IdRes
        public static final int resourceId3987 = 3987;

        @IdRes
        public static final int resourceId3989 = 3989;

        @IdRes
        public static final int resourceId3988 = 3988;

        @IdRes
        public static final int resourceId3920 = 3920;

        /**
         * The numbers are assigned out of order. This entry jumps ahead of the values around it.
         * Before adding a constant, check the whole class for a clash, not just its neighbours.
         */
        @IdRes
        public static final int resourceId4022 = 4022;

        @IdRes
        public static final int resourceId3994 = 3994;

        @IdRes
        public static final int resourceId3991 = 3991;

        @IdRes
        public static final int resourceId3990 = 3990;

        @IdRes
        public static final int resourceId3992 = 3992;

        @IdRes
        public static final int resourceId3993 = 3993;

        @IdRes
        public static final int resourceId3999 = 3999;

        @IdRes
        public static final int resourceId3997 = 3997;

        @IdRes
        public static final int resourceId3996 = 3996;

        @IdRes
        public static final int resourceId3998 = 3998;

        @IdRes
        public static final int resourceId4001 = 4001;

        @IdRes
        public static final int resourceId4000 = 4000;

        @IdRes
        public static final int resourceId4005 = 4005;

        @IdRes
        public static final int resourceId4008 = 4008;

        @IdRes
        public static final int resourceId4010 = 4010;

        @IdRes
        public static final int resourceId4009 = 4009;

        @IdRes
        public static final int resourceId4011 = 4011;

        @IdRes
        public static final int resourceId4013 = 4013;

        @IdRes
        public static final int resourceId4014 = 4014;

        @IdRes
        public static final int resourceId4015 = 4015;

        @IdRes
        public static final int resourceId4016 = 4016;

        @IdRes
        public static final int resourceId4018 = 4018;

        @IdRes
        public static final int resourceId4017 = 4017;

        @IdRes
        public static final int resourceId4012 = 4012;

        /**
         * Another value well below the main run, next to 3498 in number but declared far from it.
         * Keep the pair distinct from every other entry here.
         */
        @IdRes
        public static final int resourceId3499 = 3499;

        @IdRes
        public static final int resourceId4019 = 4019;

        @IdRes
        public static final int resourceId4020 = 4020;

        @IdRes
        public static final int resourceId4021 = 4021;

        @IdRes
        public static final int resourceId4033 = 4033;

        @IdRes
        public static final int resourceId4025 = 4025;

        @IdRes
        public static final int resourceId4024 = 4024;

        /**
         * Values in the 38xx range are scattered through the list. Ordering by declaration will
         * not find them, so search by number when checking for reuse.
         */
        @IdRes
        public static final int resourceId3814 = 3814;

        @IdRes
        public static final int resourceId4027 = 4027;

        @IdRes
        public static final int resourceId4029 = 4029;

        @IdRes
        public static final int resourceId3558 = 3558;

        @IdRes
        public static final int resourceId4030 = 4030;

        @IdRes
        public static final int resourceId4031 = 4031;

        @IdRes
        public static final int resourceId4032 = 4032;

        @IdRes
        public static final int resourceId4036 = 4036;

        @IdRes
        public static final int resourceId4034 = 4034;

        @IdRes
        public static final int resourceId4035 = 4035;

        @IdRes
        public static final int resourceId4039 = 4039;

        @IdRes
        public static final int resourceId4038 = 4038;

        @IdRes
        public static final int resourceId4040 = 4040;

        @IdRes
        public static final int resourceId4041 = 4041;

        @IdRes
        public static final int resourceId4043 = 4043;

        @IdRes
        public static final int resourceId4042 = 4042;

        @IdRes
        public static final int resourceId4037 = 4037;

        @IdRes
        public static final int resourceId4048 = 4048;

        @IdRes
        public static final int resourceId3485 = 3485;

        @IdRes
        public static final int resourceId4044 = 4044;

        @IdRes
        public static final int resourceId4045 = 4045;

        @IdRes
        public static final int resourceId4047 = 4047;

        @IdRes
        public static final int resourceId3904 = 3904;

        @IdRes
        public static final int resourceId4049 = 4049;

        @IdRes
        public static final int resourceId3807 = 3807;

        @IdRes
        public static final int resourceId3805 = 3805;

        @IdRes
        public static final int resourceId4051 = 4051;

        @IdRes
        public static final int resourceId4050 = 4050;

        @IdRes
        public static final int resourceId4052 = 4052;

        @IdRes
        public static final int resourceId4070 = 4070;

        @IdRes
        public static final int resourceId4059 = 4059;

        @IdRes
        public static final int resourceId4054 = 4054;

        @IdRes
        public static final int resourceId4053 = 4053;

        @IdRes
        public static final int resourceId4055 = 4055;

        @IdRes
        public static final int resourceId4058 = 4058;

        @IdRes
        public static final int resourceId4061 = 4061;

        @IdRes
        public static final int resourceId4060 = 4060;

        @IdRes
        public static final int resourceId4065 = 4065;

        @IdRes
        public static final int resourceId4067 = 4067;

        @IdRes
        public static final int resourceId4066 = 4066;

        @IdRes
        public static final int resourceId4068 = 4068;

        @IdRes
        public static final int resourceId4069 = 4069;

        @IdRes
        public static final int resourceId3846 = 3846;

        @IdRes
        public static final int resourceId3964 = 3964;

        @IdRes
        public static final int resourceId4023 = 4023;

        @IdRes
        public static final int resourceId4073 = 4073;

        @IdRes
        public static final int resourceId4071 = 4071;

        @IdRes
        public static final int resourceId4072 = 4072;

        @IdRes
        public static final int resourceId4074 = 4074;

        @IdRes
        public static final int resourceId4063 = 4063;

        @IdRes
        public static final int resourceId4075 = 4075;

        @IdRes
        public static final int resourceId4076 = 4076;

        @IdRes
        public static final int resourceId4078 = 4078;

        @IdRes
        public static final int resourceId4077 = 4077;

        @IdRes
        public static final int resourceId4079 = 4079;

        @IdRes
        public static final int resourceId4091 = 4091;

        @IdRes
        public static final int resourceId4083 = 4083;

        @IdRes
        public static final int resourceId4080 = 4080;

        @IdRes
        public static final int resourceId4082 = 4082;

        @IdRes
        public static final int resourceId4085 = 4085;

        @IdRes
        public static final int resourceId4084 = 4084;

        @IdRes
        public static final int resourceId4086 = 4086;

        @IdRes
        public static final int resourceId4087 = 4087;

        @IdRes
        public static final int resourceId4088 = 4088;

        @IdRes
        public static final int resourceId4089 = 4089;

        @IdRes
        public static final int resourceId4090 = 4090;

        /**
         * 4096 is just another id in the sequence here. No bit meaning or size is attached to it
         * in this class.
         */
        @IdRes
        public static final int resourceId4096 = 4096;

        @IdRes
        public static final int resourceId4093 = 4093;

        @IdRes
        public static final int resourceId4092 = 4092;

        @IdRes
        public static final int resourceId4094 = 4094;

        @IdRes
        public static final int resourceId4095 = 4095;

        @IdRes
        public static final int resourceId4097 = 4097;

        @IdRes
        public static final int resourceId4098 = 4098;

        @IdRes
        public static final int resourceId4099 = 4099;

        @IdRes
        public static final int resourceId4101 = 4101;

        @IdRes
        public static final int resourceId4100 = 4100;

        @IdRes
        public static final int resourceId4102 = 4102;

        @IdRes
        public static final int resourceId4103 = 4103;

        @IdRes
        public static final int resourceId4107 = 4107;

        @IdRes
        public static final int resourceId4105 = 4105;

        @IdRes
        public static final int resourceId4104 = 4104;

        @IdRes
        public static final int resourceId4106 = 4106;

        @IdRes
        public static final int resourceId4109 = 4109;

        @IdRes
        public static final int resourceId4108 = 4108;

        @IdRes
        public static final int resourceId4110 = 4110;

        @IdRes
        public static final int resourceId4111 = 4111;

        @IdRes
        public static final int resourceId4113 = 4113;

        @IdRes
        public static final int resourceId4112 = 4112;

        @IdRes
        public static final int resourceId4114 = 4114;

        @IdRes
        public static final int resourceId4115 = 4115;

        @IdRes
        public static final int resourceId4132 = 4132;

        @IdRes
        public static final int resourceId4120 = 4120;

        @IdRes
        public static final int resourceId4117 = 4117;

        @IdRes
        public static final int resourceId4116 = 4116;

        @IdRes
        public static final int resourceId4118 = 4118;

        @IdRes
        public static final int resourceId4119 = 4119;

        @IdRes
        public static final int resourceId4122 = 4122;

        @IdRes
        public static final int resourceId4121 = 4121;

        @IdRes
        public static final int resourceId4124 = 4124;

        @IdRes
        public static final int resourceId4126 = 4126;

        @IdRes
        public static final int resourceId4125 = 4125;

        @IdRes
        public static final int resourceId4127 = 4127;

        @IdRes
        public static final int resourceId4128 = 4128;

        @IdRes
        public static final int resourceId4137 = 4137;

        @IdRes
        public static final int resourceId4134 = 4134;

        @IdRes
        public static final int resourceId4135 = 4135;

        @IdRes
        public static final int resourceId4136 = 4136;

        @IdRes
        public static final int resourceId4139 = 4139;

        @IdRes
        public static final int resourceId4138 = 4138;

        @IdRes
        public static final int resourceId4140 = 4140;

        @IdRes
        public static final int resourceId4141 = 4141;

        @IdRes
        public static final int resourceId4142 = 4142;

        @IdRes
        public static final int resourceId4143 = 4143;

        @IdRes
        public static final int resourceId4144 = 4144;

        @IdRes
        public static final int resourceId3657 = 3657;

        @IdRes
        public static final int resourceId4145 = 4145;

        @IdRes
        public static final int resourceId4123 = 4123;

        @IdRes
        public static final int resourceId4146 = 4146;

        @IdRes
        public static final int resourceId4147 = 4147;

        @IdRes
        public static final int resourceId4148 = 4148;

        @IdRes
        public static final int resourceId4133 = 4133;

        @IdRes
        public static final int resourceId4149 = 4149;

        @IdRes
        public static final int resourceId4150 = 4150;

        @IdRes
        public static final int resourceId4151 = 4151;

        @IdRes
        public static final int resourceId4081 = 4081;

        @IdRes
        public static final int resourceId4026 = 4026;

        @IdRes
        public static final int resourceId3829 = 3829;

        @IdRes
        public static final int resourceId3820 = 3820;

        @IdRes
        public static final int resourceId3680 = 3680;

        @IdRes
        public static final int resourceId4056 = 4056;

        @IdRes
        public static final int resourceId4064 = 4064;

        @IdRes
        public static final int resourceId4062 = 4062;

        @IdRes
        public static final int resourceId3747 = 3747;

        @IdRes
        public static final int resourceId4152 = 4152;

        @IdRes
        public static final int resourceId4154 = 4154;

        @IdRes
        public static final int resourceId4156 = 4156;

        @IdRes
        public static final int resourceId4155 = 4155;

        @IdRes
        public static final int resourceId4157 = 4157;

        @IdRes
        public static final int resourceId4158 = 4158;

        @IdRes
        public static final int resourceId4166 = 4166;

        @IdRes
        public static final int resourceId4161 = 4161;

        @IdRes
        public static final int resourceId4159 = 4159;

        @IdRes
        public static final int resourceId4004 = 4004;

        @IdRes
        public static final int resourceId4160 = 4160;

        @IdRes
        public static final int resourceId4162 = 4162;

        @IdRes
        public static final int resourceId3869 = 3869;

        @IdRes
        public static final int resourceId4163 = 4163;

        @IdRes
        public static final int resourceId4164 = 4164;

        @IdRes
        public static final int resourceId4165 = 4165;

        @IdRes
        public static final int resourceId4006 = 4006;

        @IdRes
        public static final int resourceId4170 = 4170;

        @IdRes
        public static final int resourceId4167 = 4167;

        @IdRes
        public static final int resourceId4168 = 4168;

        @IdRes
        public static final int resourceId4172 = 4172;

        @IdRes
        public static final int resourceId4171 = 4171;

        @IdRes
        public static final int resourceId4173 = 4173;

        @IdRes
        public static final int resourceId4174 = 4174;

        @IdRes
        public static final int resourceId4175 = 4175;

        @IdRes
        public static final int resourceId4169 = 4169;

        @IdRes
        public static final int resourceId4176 = 4176;

        @IdRes
        public static final int resourceId4057 = 4057;

        @IdRes
        public static final int resourceId4179 = 4179;

        @IdRes
        public static final int resourceId4177 = 4177;

        @IdRes
        public static final int resourceId4007 = 4007;

        @IdRes
        public static final int resourceId4178 = 4178;

        @IdRes
        public static final int resourceId4180 = 4180;

        @IdRes
        public static final int resourceId4002 = 4002;

        @IdRes
        public static final int resourceId4153 = 4153;

        @IdRes
        public static final int resourceId4181 = 4181;

        @IdRes
        public static final int resourceId4183 = 4183;

        @IdRes
        public static final int resourceId4182 = 4182;

        @IdRes
        public static final int resourceId4184 = 4184;

        @IdRes
        public static final int resourceId4185 = 4185;

        @IdRes
        public static final int resourceId4196 = 4196;

        @IdRes
        public static final int resourceId4186 = 4186;

        @IdRes
        public static final int resourceId4187 = 4187;

        @IdRes
        public static final int resourceId4189 = 4189;

        @IdRes
        public static final int resourceId4188 = 4188;

        @IdRes
        public static final int resourceId4190 = 4190;

        @IdRes
        public static final int resourceId4191 = 4191;

        @IdRes
        public static final int resourceId4193 = 4193;

        @IdRes
        public static final int resourceId4192 = 4192;

        @IdRes
        public static final int resourceId4194 = 4194;

        @IdRes
        public static final int resourceId4195 = 4195;

        @IdRes
        public static final int resourceId4201 = 4201;

        @IdRes
        public static final int resourceId4197 = 4197;

        @IdRes
        public static final int resourceId4198 = 4198;

        @IdRes
        public static final int resourceId4199 = 4199;

        @IdRes
        public static final int resourceId4203 = 4203;

        @IdRes
        public static final int resourceId4202 = 4202;

        @IdRes
        public static final int resourceId4204 = 4204;

        @IdRes
        public static final int resourceId4205 = 4205;

        @IdRes
        public static final int resourceId4206 = 4206;

        @IdRes
        public static final int resourceId4207 = 4207;

        @IdRes
        public static final int resourceId4208 = 4208;

        @IdRes
        public static final int resourceId4200 = 4200;

        @IdRes
        public static final int resourceId4210 = 4210;

        @IdRes
        public static final int resourceId4209 = 4209;

        @IdRes
        public static final int resourceId4211 = 4211;

        @IdRes
        public static final int resourceId4212 = 4212;

        @IdRes
        public static final int resourceId4214 = 4214;

        @IdRes
        public static final int resourceId4213 = 4213;

        @IdRes
        public static final int resourceId4215 = 4215;

        @IdRes
        public static final int resourceId4217 = 4217;

        @IdRes
        public static final int resourceId4216 = 4216;

        @IdRes
        public static final int resourceId4218 = 4218;

        @IdRes
        public static final int resourceId4219 = 4219;

        @IdRes
        public static final int resourceId3836 = 3836;

        @IdRes
        public static final int resourceId4221 = 4221;

        @IdRes
        public static final int resourceId4220 = 4220;

        @IdRes
        public static final int resourceId4222 = 4222;

        @IdRes
        public static final int resourceId4223 = 4223;

        @IdRes
        public static final int resourceId4224 = 4224;

        @IdRes
        public static final int resourceId3995 = 3995;

        @IdRes
        public static final int resourceId4225 = 4225;

        @IdRes
        public static final int resourceId4226 = 4226;

        @IdRes
        public static final int resourceId4228 = 4228;

        @IdRes
        public static final int resourceId4227 = 4227;

        @IdRes
        public static final int resourceId4229 = 4229;

        @IdRes
        public static final int resourceId4230 = 4230;

        @IdRes
        public static final int resourceId3748 = 3748;

        @IdRes
        public static final int resourceId3495 = 3495;

        @IdRes
        public static final int resourceId4231 = 4231;

        @IdRes
        public static final int resourceId4232 = 4232;

        @IdRes
        public static final int resourceId4028 = 4028;

        @IdRes
        public static final int resourceId4003 = 4003;

        @IdRes
        public static final int resourceId3496 = 3496;

        @IdRes
        public static final int resourceId4046 = 4046;

        @IdRes
        public static final int resourceId3497 = 3497;

        @IdRes
        public static final int resourceId3810 = 3810;

        @IdRes
        public static final int resourceId4233 = 4233;

        @IdRes
        public static final int resourceId4234 = 4234;

        @IdRes
        public static final int resourceId4131 = 4131;

        @IdRes
        public static final int resourceId4238 = 4238;

        @IdRes
        public static final int resourceId4235 = 4235;

        @IdRes
        public static final int resourceId4236 = 4236;

        @IdRes
        public static final int resourceId4237 = 4237;

        @IdRes
        public static final int resourceId4239 = 4239;

        /**
         * The last declaration is not the largest value in every sense of the list's order. It is
         * simply the final entry. A new constant needs a number unused anywhere above.
         */
        @IdRes
        public static final int resourceId4241 = 4241;

    /**
 * Every field here is a static final int with a literal initializer, so each is a compile-time
 * constant. Java copies such values straight into any class that reads them. If a value changes,
 * every class that uses it must be recompiled, or it keeps the old number.
 */


    /**
     * View id constants. The digits in each name always equal the field's value, for example
     * viewId4240 holds 4240. Keep that rule when adding or editing entries, since the name is the
     * only way to tell the ids apart. Values must stay distinct: two names with one value cannot
     * be told apart at runtime, and both could not appear as case labels in the same switch.
     */
    
        @IdRes
        public static final int viewId4240 = 4240;
        @IdRes
        public static final int viewId4242 = 4242;
        @IdRes
        public static final int viewId4247 = 4247;
        @IdRes
        public static final int viewId4244 = 4244;
        @IdRes
        public static final int viewId4243 = 4243;
        @IdRes
        public static final int viewId4246 = 4246;
        @IdRes
        public static final int viewId4245 = 4245;
        @IdRes
        public static final int viewId4249 = 4249;
        @IdRes
        public static final int viewId4248 = 4248;
        @IdRes
        public static final int viewId4250 = 4250;
        @IdRes
        public static final int viewId4252 = 4252;
        @IdRes
        public static final int viewId4251 = 4251;
        @IdRes
        public static final int viewId4253 = 4253;
        @IdRes
        public static final int viewId4258 = 4258;
        @IdRes
        public static final int viewId4255 = 4255;
        @IdRes
        public static final int viewId4254 = 4254;
        @IdRes
        public static final int viewId4256 = 4256;
        @IdRes
        public static final int viewId4257 = 4257;
        @IdRes
        public static final int viewId4259 = 4259;
        @IdRes
        public static final int viewId4260 = 4260;
        @IdRes
        public static final int viewId4263 = 4263;
        /**
         * No constant holds 4262, and 4266 is skipped too, so the range has holes. An id cannot be
         * reached by adding or subtracting from a neighbour's value. Always refer to ids by name.
         */
        @IdRes
        public static final int viewId4261 = 4261;
        @IdRes
        public static final int viewId4264 = 4264;
        @IdRes
        public static final int viewId4265 = 4265;
        /**
         * 4568 sits among values near 4265, so fields are not in numeric order. Their order in the
         * file has no meaning, because lookups use the value. Reordering the declarations changes
         * nothing.
         */
        @IdRes
        public static final int viewId4568 = 4568;
        /**
         * 4406 also appears out of sequence here. It is still unique in this class; check that
         * before adding any value nearby.
         */
        @IdRes
        public static final int viewId4406 = 4406;
        @IdRes
        public static final int viewId4275 = 4275;
        @IdRes
        public static final int viewId4267 = 4267;
        @IdRes
        public static final int viewId4268 = 4268;
        @IdRes
        public static final int viewId4269 = 4269;
        @IdRes
        public static final int viewId4270 = 4270;
        @IdRes
        public static final int viewId4272 = 4272;
        @IdRes
        public static final int viewId4271 = 4271;
        @IdRes
        public static final int viewId4273 = 4273;
        @IdRes
        public static final int viewId4274 = 4274;
        @IdRes
        public static final int viewId4281 = 4281;
        @IdRes
        public static final int viewId4276 = 4276;
        @IdRes
        public static final int viewId4277 = 4277;
        @IdRes
        public static final int viewId4279 = 4279;
        @IdRes
        public static final int viewId4289 = 4289;
        @IdRes
        public static final int viewId4294 = 4294;
        @IdRes
        public static final int viewId4293 = 4293;
        @IdRes
        public static final int viewId4297 = 4297;
        @IdRes
        public static final int viewId4299 = 4299;
        @IdRes
        public static final int viewId4304 = 4304;
        @IdRes
        public static final int viewId4301 = 4301;
        @IdRes
        public static final int viewId4300 = 4300;
        @IdRes
        public static final int viewId4303 = 4303;
        @IdRes
        public static final int viewId4306 = 4306;
        @IdRes
        public static final int viewId4305 = 4305;
        @IdRes
        public static final int viewId4308 = 4308;
        @IdRes
        public static final int viewId4310 = 4310;
        @IdRes
        public static final int viewId4312 = 4312;
        @IdRes
        public static final int viewId4311 = 4311;
        @IdRes
        public static final int viewId4322 = 4322;
        @IdRes
        public static final int viewId4317 = 4317;
        @IdRes
        public static final int viewId4316 = 4316;
        @IdRes
        public static final int viewId4319 = 4319;
        @IdRes
        public static final int viewId4321 = 4321;
        @IdRes
        public static final int viewId4326 = 4326;
        @IdRes
        public static final int viewId4325 = 4325;
        @IdRes
        public static final int viewId4327 = 4327;
        @IdRes
        public static final int viewId4328 = 4328;
        @IdRes
        public static final int viewId4331 = 4331;
        @IdRes
        public static final int viewId4333 = 4333;
        @IdRes
        public static final int viewId4335 = 4335;
        @IdRes
        public static final int viewId4340 = 4340;
        @IdRes
        public static final int viewId4337 = 4337;
        @IdRes
        public static final int viewId4336 = 4336;
        @IdRes
        public static final int viewId4338 = 4338;
        @IdRes
        public static final int viewId4339 = 4339;
        @IdRes
        public static final int viewId4342 = 4342;
        @IdRes
        public static final int viewId4341 = 4341;
        @IdRes
        public static final int viewId4344 = 4344;
        @IdRes
        public static final int viewId4346 = 4346;
        @IdRes
        public static final int viewId4348 = 4348;
        @IdRes
        public static final int viewId4347 = 4347;
        @IdRes
        public static final int viewId4349 = 4349;
        @IdRes
        public static final int viewId4375 = 4375;
        @IdRes
        public static final int viewId4360 = 4360;
        @IdRes
        public static final int viewId4352 = 4352;
        @IdRes
        public static final int viewId4351 = 4351;
        @IdRes
        public static final int viewId4356 = 4356;
        @IdRes
        public static final int viewId4358 = 4358;
        @IdRes
        public static final int viewId4363 = 4363;
        @IdRes
        public static final int viewId4362 = 4362;
        @IdRes
        public static final int viewId4365 = 4365;
        @IdRes
        public static final int viewId4367 = 4367;
        @IdRes
        public static final int viewId4370 = 4370;
        @IdRes
        public static final int viewId4369 = 4369;
        @IdRes
        public static final int viewId4372 = 4372;
        @IdRes
        public static final int viewId4374 = 4374;
        @IdRes
        public static final int viewId4379 = 4379;
        @IdRes
        public static final int viewId4378 = 4378;
        @IdRes
        public static final int viewId4382 = 4382;
        @IdRes
        public static final int viewId4385 = 4385;
        @IdRes
        public static final int viewId4387 = 4387;
        @IdRes
        public static final int viewId4386 = 4386;
        @IdRes
        public static final int viewId4389 = 4389;
        @IdRes
        public static final int viewId4392 = 4392;
        @IdRes
        public static final int viewId4391 = 4391;
        @IdRes
        public static final int viewId4396 = 4396;
        @IdRes
        public static final int viewId4395 = 4395;
        @IdRes
        public static final int viewId4398 = 4398;
        @IdRes
        public static final int viewId4399 = 4399;
        @IdRes
        public static final int viewId4402 = 4402;
        @IdRes
        public static final int viewId4401 = 4401;
        @IdRes
        public static final int viewId4405 = 4405;
        @IdRes
        public static final int viewId4445 = 4445;
        @IdRes
        public static final int viewId4418 = 4418;
        @IdRes
        public static final int viewId4411 = 4411;
        @IdRes
        public static final int viewId4407 = 4407;
        @IdRes
        public static final int viewId4410 = 4410;
        @IdRes
        public static final int viewId4412 = 4412;
        @IdRes
        public static final int viewId4414 = 4414;
        @IdRes
        public static final int viewId4413 = 4413;
        @IdRes
        public static final int viewId4415 = 4415;
        @IdRes
        public static final int viewId4416 = 4416;
        @IdRes
        public static final int viewId4425 = 4425;
        @IdRes
        public static final int viewId4420 = 4420;
        @IdRes
        public static final int viewId4419 = 4419;
        @IdRes
        public static final int viewId4423 = 4423;
        @IdRes
        public static final int viewId4426 = 4426;
        @IdRes
        public static final int viewId4324 = 4324;
        @IdRes
        public static final int viewId4320 = 4320;
        @IdRes
        public static final int viewId4430 = 4430;
        @IdRes
        public static final int viewId4429 = 4429;
        @IdRes
        public static final int viewId4314 = 4314;
        @IdRes
        public static final int viewId4424 = 4424;
        @IdRes
        public static final int viewId4431 = 4431;
        @IdRes
        public static final int viewId4433 = 4433;
        @IdRes
        public static final int viewId4432 = 4432;
        @IdRes
        public static final int viewId4436 = 4436;
        @IdRes
        public static final int viewId4437 = 4437;
        @IdRes
        public static final int viewId4439 = 4439;
        @IdRes
        public static final int viewId4442 = 4442;
        @IdRes
        public static final int viewId4443 = 4443;
        /**
         * 4130 lies well below the 4240 to 4671 span that holds most of these ids. Any range check
         * over that span would exclude it.
         */
        @IdRes
        public static final int viewId4130 = 4130;
        @IdRes
        public static final int viewId4446 = 4446;
        @IdRes
        public static final int viewId4393 = 4393;
        @IdRes
        public static final int viewId4388 = 4388;
        @IdRes
        public static final int viewId4447 = 4447;
        @IdRes
        public static final int viewId4295 = 4295;
        @IdRes
        public static final int viewId4448 = 4448;
        @IdRes
        public static final int viewId4376 = 4376;
        @IdRes
        public static final int viewId4287 = 4287;
        @IdRes
        public static final int viewId4450 = 4450;
        @IdRes
        public static final int viewId4449 = 4449;
        @IdRes
        public static final int viewId4355 = 4355;
        @IdRes
        public static final int viewId4373 = 4373;
        @IdRes
        public static final int viewId4368 = 4368;
        @IdRes
        public static final int viewId4453 = 4453;
        @IdRes
        public static final int viewId4452 = 4452;
        @IdRes
        public static final int viewId4364 = 4364;
        @IdRes
        public static final int viewId4454 = 4454;
        @IdRes
        public static final int viewId4371 = 4371;
        @IdRes
        public static final int viewId4366 = 4366;
        @IdRes
        public static final int viewId4361 = 4361;
        @IdRes
        public static final int viewId4456 = 4456;
        @IdRes
        public static final int viewId4455 = 4455;
        @IdRes
        public static final int viewId4298 = 4298;
        @IdRes
        public static final int viewId4292 = 4292;
        @IdRes
        public static final int viewId4457 = 4457;
        @IdRes
        public static final int viewId4285 = 4285;
        @IdRes
        public static final int viewId4357 = 4357;
        @IdRes
        public static final int viewId4350 = 4350;
        @IdRes
        public static final int viewId4296 = 4296;
        @IdRes
        public static final int viewId4288 = 4288;
        @IdRes
        public static final int viewId4283 = 4283;
        /**
         * 4129 sits next to 4130, both outside the main span. Like every other value, it only
         * needs to be unique within this class.
         */
        @IdRes
        public static final int viewId4129 = 4129;
        @IdRes
        public static final int viewId4459 = 4459;
        @IdRes
        public static final int viewId4458 = 4458;
        @IdRes
        public static final int viewId4408 = 4408;
        @IdRes
        public static final int viewId4460 = 4460;
        @IdRes
        public static final int viewId4313 = 4313;
        @IdRes
        public static final int viewId4462 = 4462;
        @IdRes
        public static final int viewId4461 = 4461;
        @IdRes
        public static final int viewId4286 = 4286;
        @IdRes
        public static final int viewId4465 = 4465;
        @IdRes
        public static final int viewId4464 = 4464;
        @IdRes
        public static final int viewId4463 = 4463;
        @IdRes
        public static final int viewId4466 = 4466;
        @IdRes
        public static final int viewId4282 = 4282;
        @IdRes
        public static final int viewId4284 = 4284;
        @IdRes
        public static final int viewId4354 = 4354;
        @IdRes
        public static final int viewId4290 = 4290;
        @IdRes
        public static final int viewId4468 = 4468;
        @IdRes
        public static final int viewId4467 = 4467;
        @IdRes
        public static final int viewId4307 = 4307;
        @IdRes
        public static final int viewId4309 = 4309;
        @IdRes
        public static final int viewId4469 = 4469;
        @IdRes
        public static final int viewId4451 = 4451;
        @IdRes
        public static final int viewId4353 = 4353;
        @IdRes
        public static final int viewId4383 = 4383;
        @IdRes
        public static final int viewId4470 = 4470;
        @IdRes
        public static final int viewId4380 = 4380;
        @IdRes
        public static final int viewId4278 = 4278;
        @IdRes
        public static final int viewId4498 = 4498;
        @IdRes
        public static final int viewId4472 = 4472;
        @IdRes
        public static final int viewId4471 = 4471;
        @IdRes
        public static final int viewId4473 = 4473;
        @IdRes
        public static final int viewId4475 = 4475;
        @IdRes
        public static final int viewId4480 = 4480;
        @IdRes
        public static final int viewId4477 = 4477;
        @IdRes
        public static final int viewId4476 = 4476;
        @IdRes
        public static final int viewId4478 = 4478;
        @IdRes
        public static final int viewId4479 = 4479;
        @IdRes
        public static final int viewId4482 = 4482;
        @IdRes
        public static final int viewId4481 = 4481;
        @IdRes
        public static final int viewId4483 = 4483;
        @IdRes
        public static final int viewId4484 = 4484;
        @IdRes
        public static final int viewId4485 = 4485;
        @IdRes
        public static final int viewId4486 = 4486;
        @IdRes
        public static final int viewId4487 = 4487;
        @IdRes
        public static final int viewId4280 = 4280;
        @IdRes
        public static final int viewId4489 = 4489;
        @IdRes
        public static final int viewId4488 = 4488;
        @IdRes
        public static final int viewId4490 = 4490;
        @IdRes
        public static final int viewId4491 = 4491;
        @IdRes
        public static final int viewId4493 = 4493;
        @IdRes
        public static final int viewId4492 = 4492;
        @IdRes
        public static final int viewId4494 = 4494;
        @IdRes
        public static final int viewId4495 = 4495;
        @IdRes
        public static final int viewId4496 = 4496;
        @IdRes
        public static final int viewId4497 = 4497;
        @IdRes
        public static final int viewId4515 = 4515;
        @IdRes
        public static final int viewId4504 = 4504;
        @IdRes
        public static final int viewId4500 = 4500;
        @IdRes
        public static final int viewId4499 = 4499;
        @IdRes
        public static final int viewId4503 = 4503;
        @IdRes
        public static final int viewId4506 = 4506;
        @IdRes
        public static final int viewId4505 = 4505;
        @IdRes
        public static final int viewId4507 = 4507;
        @IdRes
        public static final int viewId4510 = 4510;
        @IdRes
        public static final int viewId4511 = 4511;
        @IdRes
        public static final int viewId4512 = 4512;
        @IdRes
        public static final int viewId4513 = 4513;
        @IdRes
        public static final int viewId4518 = 4518;
        @IdRes
        public static final int viewId4517 = 4517;
        @IdRes
        public static final int viewId4519 = 4519;
        @IdRes
        public static final int viewId4520 = 4520;
        @IdRes
        public static final int viewId4521 = 4521;
        @IdRes
        public static final int viewId4332 = 4332;
        @IdRes
        public static final int viewId4522 = 4522;
        @IdRes
        public static final int viewId4345 = 4345;
        @IdRes
        public static final int viewId4524 = 4524;
        @IdRes
        public static final int viewId4523 = 4523;
        @IdRes
        public static final int viewId4525 = 4525;
        @IdRes
        public static final int viewId4526 = 4526;
        @IdRes
        public static final int viewId4530 = 4530;
        @IdRes
        public static final int viewId4528 = 4528;
        @IdRes
        public static final int viewId4527 = 4527;
        @IdRes
        public static final int viewId4529 = 4529;
        @IdRes
        public static final int viewId4532 = 4532;
        @IdRes
        public static final int viewId4531 = 4531;
        @IdRes
        public static final int viewId4516 = 4516;
        @IdRes
        public static final int viewId4534 = 4534;
        @IdRes
        public static final int viewId4536 = 4536;
        @IdRes
        public static final int viewId4535 = 4535;
        @IdRes
        public static final int viewId4537 = 4537;
        @IdRes
        public static final int viewId4533 = 4533;
        @IdRes
        public static final int viewId4549 = 4549;
        @IdRes
        public static final int viewId4541 = 4541;
        @IdRes
        public static final int viewId4538 = 4538;
        @IdRes
        public static final int viewId4539 = 4539;
        @IdRes
        public static final int viewId4540 = 4540;
        @IdRes
        public static final int viewId4543 = 4543;
        @IdRes
        public static final int viewId4542 = 4542;
        @IdRes
        public static final int viewId4544 = 4544;
        @IdRes
        public static final int viewId4545 = 4545;
        @IdRes
        public static final int viewId4547 = 4547;
        @IdRes
        public static final int viewId4546 = 4546;
        @IdRes
        public static final int viewId4548 = 4548;
        @IdRes
        public static final int viewId4554 = 4554;
        @IdRes
        public static final int viewId4551 = 4551;
        @IdRes
        public static final int viewId4550 = 4550;
        @IdRes
        public static final int viewId4552 = 4552;
        @IdRes
        public static final int viewId4553 = 4553;
        @IdRes
        public static final int viewId4556 = 4556;
        @IdRes
        public static final int viewId4555 = 4555;
        @IdRes
        public static final int viewId4559 = 4559;
        @IdRes
        public static final int viewId4558 = 4558;
        @IdRes
        public static final int viewId4560 = 4560;
        @IdRes
        public static final int viewId4562 = 4562;
        @IdRes
        public static final int viewId4565 = 4565;
        @IdRes
        public static final int viewId4564 = 4564;
        @IdRes
        public static final int viewId4567 = 4567;
        /**
         * 4671 is the largest value declared here. It appears before 4608 and 4581 in the file, so
         * the last field is not the maximum.
         */
        @IdRes
        public static final int viewId4671 = 4671;
        @IdRes
        public static final int viewId4608 = 4608;
        @IdRes
        public static final int viewId4581 = 4581;
        @IdRes
        public static final int viewId4573 = 4573;
        @IdRes
        public static final int viewId4570 = 4570;
        @IdRes
        public static final int viewId4569 = 4569;
        @IdRes
        public static final int viewId4571 = 4571;
        @IdRes
        public static final int viewId4572 = 4572;
        @IdRes
        public static final int viewId4574 = 4574;
        @IdRes
        public static final int viewId4575 = 4575;
        @IdRes
        public static final int viewId4576 = 4576;
        @IdRes
        public static final int viewId4578 = 4578;
        @IdRes
        public static final int viewId4577 = 4577;
        @IdRes
        public static final int viewId4579 = 4579;
        @IdRes
        public static final int viewId4580 = 4580;
        /**
         * 3606 is the smallest value in this class and far below the rest. Code that assumes all
         * ids here are at least 4129 would miss it.
         */
        @IdRes
        public static final int viewId3606 = 3606;
        @IdRes
        public static final int viewId4583 = 4583;
        @IdRes
        public static final int viewId4582 = 4582;
        @IdRes
        public static final int viewId4584 = 4584;
        @IdRes
        public static final int viewId4585 = 4585;
        @IdRes
        public static final int viewId4587 = 4587;
        @IdRes
        public static final int viewId4586 = 4586;
        @IdRes
        public static final int viewId4588 = 4588;
        @IdRes
        public static final int viewId4589 = 4589;
        @IdRes
        public static final int viewId4591 = 4591;
        @IdRes
        public static final int viewId4590 = 4590;
        @IdRes
        public static final int viewId4594 = 4594;
        @IdRes
        public static final int viewId4600 = 4600;
        @IdRes
        public static final int viewId4596 = 4596;
        @IdRes
        public static final int viewId4595 = 4595;
        @IdRes
        public static final int viewId4598 = 4598;
        @IdRes
        public static final int viewId4599 = 4599;
        @IdRes
        public static final int viewId4601 = 4601;
        @IdRes
        public static final int viewId4604 = 4604;
        @IdRes
        public static final int viewId4605 = 4605;
        @IdRes
        public static final int viewId4606 = 4606;
        @IdRes
        public static final int viewId4607 = 4607;
        /**
         * 4597 is declared after 4607, another case where file order and numeric order differ.
         */
        @IdRes
        public static final int viewId4597 = 4597;
        @IdRes
        public static final int viewId4621 = 4621;
        @IdRes
        public static final int viewId4613 = 4613;
        @IdRes
        public static final int viewId4610 = 4610;
        @IdRes
        public static final int viewId4611 = 4611;
        @IdRes
        public static final int viewId4612 = 4612;
        @IdRes
        public static final int viewId4615 = 4615;
        @IdRes
        public static final int viewId4614 = 4614;
        @IdRes
        public static final int viewId4616 = 4616;
        @IdRes
        public static final int viewId4617 = 4617;
        @IdRes
        public static final int viewId4619 = 4619;
        @IdRes
        public static final int viewId4618 = 4618;
        @IdRes
        public static final int viewId4620 = 4620;
        @IdRes
        public static final int viewId4625 = 4625;
        @IdRes
        public static final int viewId4622 = 4622;
        @IdRes
        public static final int viewId4623 = 4623;
        @IdRes
        public static final int viewId4624 = 4624;
        @IdRes
        public static final int viewId4626 = 4626;
        @IdRes
        public static final int viewId4627 = 4627;
        @IdRes
        public static final int viewId4628 = 4628;
        @IdRes
        public static final int viewId4629 = 4629;
        @IdRes
        public static final int viewId4630 = 4630;
        @IdRes
        public static final int viewId4631 = 4631;
        @IdRes
        public static final int viewId4636 = 4636;
        @IdRes
        public static final int viewId4633 = 4633;
        @IdRes
        public static final int viewId4632 = 4632;
        @IdRes
        public static final int viewId4634 = 4634;
        @IdRes
        public static final int viewId4635 = 4635;
        @IdRes
        public static final int viewId4637 = 4637;
        @IdRes
        public static final int viewId4639 = 4639;
        @IdRes
        public static final int viewId4638 = 4638;
        @IdRes
        public static final int viewId4640 = 4640;
        @IdRes
        public static final int viewId4641 = 4641;
        @IdRes
        public static final int viewId4644 = 4644;
        @IdRes
        public static final int viewId4643 = 4643;
        @IdRes
        public static final int viewId4645 = 4645;
        @IdRes
        public static final int viewId4646 = 4646;
        @IdRes
        public static final int viewId4651 = 4651;
        /**
         * 4648 is the last field, but 4651 just above it and 4671 earlier are both larger. Add new
         * ids anywhere, but check that the value is not already taken.
         */
        @IdRes
        public static final int viewId4648 = 4648;

    /**
 * Holds int constants grouped by resource type. Each field is a static final int set to a literal,
 * so it is a compile-time constant. Java copies its value into every class that reads it. A change
 * here only reaches callers that are recompiled with it.
 */

    /**
     * Each field name ends in the decimal form of its own hex value, for example id_4647 = 0x1227
     * = 4096 + 512 + 32 + 7 = 4647. Keep that pairing when adding or editing an entry, or the name
     * stops matching the number it holds. The entries are not in numeric order. Declaration order
     * has no effect on the values, so new entries may go anywhere.
     */
    
        @IdRes
        public static final int id_4647 = 0x1227;
        @IdRes
        public static final int id_4649 = 0x1229;
        @IdRes
        public static final int id_4650 = 0x122a;
        @IdRes
        public static final int id_4653 = 0x122d;
        @IdRes
        public static final int id_4652 = 0x122c;
        @IdRes
        public static final int id_4654 = 0x122e;
        @IdRes
        public static final int id_4655 = 0x122f;
        @IdRes
        public static final int id_4656 = 0x1230;
        @IdRes
        public static final int id_4657 = 0x1231;
        @IdRes
        public static final int id_4658 = 0x1232;
        @IdRes
        public static final int id_4663 = 0x1237;
        @IdRes
        public static final int id_4660 = 0x1234;
        @IdRes
        public static final int id_4659 = 0x1233;
        @IdRes
        public static final int id_4661 = 0x1235;
        @IdRes
        public static final int id_4662 = 0x1236;
        @IdRes
        public static final int id_4664 = 0x1238;
        @IdRes
        public static final int id_4665 = 0x1239;
        @IdRes
        public static final int id_4666 = 0x123a;
        @IdRes
        public static final int id_4668 = 0x123c;
        @IdRes
        public static final int id_4667 = 0x123b;
        @IdRes
        public static final int id_4669 = 0x123d;
        @IdRes
        public static final int id_4670 = 0x123e;
        /**
         * The values jump here (0x123e to 0x124a) and resume below, so the table is not a
         * contiguous range. Do not compute an id from a neighbour by adding an offset.
         */
        @IdRes
        public static final int id_4682 = 0x124a;
        @IdRes
        public static final int id_4675 = 0x1243;
        @IdRes
        public static final int id_4672 = 0x1240;
        @IdRes
        public static final int id_4673 = 0x1241;
        @IdRes
        public static final int id_4676 = 0x1244;
        @IdRes
        public static final int id_4677 = 0x1245;
        @IdRes
        public static final int id_4679 = 0x1247;
        @IdRes
        public static final int id_4678 = 0x1246;
        @IdRes
        public static final int id_4680 = 0x1248;
        @IdRes
        public static final int id_4681 = 0x1249;
        @IdRes
        public static final int id_4683 = 0x124b;
        @IdRes
        public static final int id_4684 = 0x124c;
        @IdRes
        public static final int id_4686 = 0x124e;
        @IdRes
        public static final int id_4685 = 0x124d;
        @IdRes
        public static final int id_4687 = 0x124f;
        @IdRes
        public static final int id_4688 = 0x1250;
        @IdRes
        public static final int id_4674 = 0x1242;
        /**
         * The values drop from the 0x12xx block to 0x10f7 = 4343. The table mixes several separate
         * numeric ranges, so do not infer a lower or upper bound from the first entries.
         */
        @IdRes
        public static final int id_4343 = 0x10f7;
        @IdRes
        public static final int id_4334 = 0x10ee;
        @IdRes
        public static final int id_4400 = 0x1130;
        @IdRes
        public static final int id_4563 = 0x11d3;
        @IdRes
        public static final int id_4397 = 0x112d;
        @IdRes
        public static final int id_4404 = 0x1134;
        @IdRes
        public static final int id_4403 = 0x1133;
        @IdRes
        public static final int id_4501 = 0x1195;
        @IdRes
        public static final int id_4318 = 0x10de;
        @IdRes
        public static final int id_4440 = 0x1158;
        @IdRes
        public static final int id_4438 = 0x1156;
        @IdRes
        public static final int id_4329 = 0x10e9;
        @IdRes
        public static final int id_4508 = 0x119c;
        @IdRes
        public static final int id_4566 = 0x11d6;
        @IdRes
        public static final int id_4557 = 0x11cd;
        @IdRes
        public static final int id_4377 = 0x1119;
        @IdRes
        public static final int id_4390 = 0x1126;
        @IdRes
        public static final int id_4561 = 0x11d1;
        @IdRes
        public static final int id_4381 = 0x111d;
        @IdRes
        public static final int id_4384 = 0x1120;
        @IdRes
        public static final int id_4434 = 0x1152;
        @IdRes
        public static final int id_4427 = 0x114b;
        @IdRes
        public static final int id_4417 = 0x1141;
        @IdRes
        public static final int id_4514 = 0x11a2;
        /**
         * This run has values in the 0x0dxx to 0x0fxx range, for example 0x0e4e = 3584 + 78 =
         * 3662. The lowest value in this class is 0x0d9e = 3486, which is still above the highest
         * drawable value (0xbde = 3038).
         */
        @IdRes
        public static final int id_3662 = 0x0e4e;
        @IdRes
        public static final int id_3492 = 0x0da4;
        @IdRes
        public static final int id_3612 = 0x0e1c;
        @IdRes
        public static final int id_3708 = 0x0e7c;
        @IdRes
        public static final int id_3652 = 0x0e44;
        @IdRes
        public static final int id_3853 = 0x0f0d;
        @IdRes
        public static final int id_3619 = 0x0e23;
        @IdRes
        public static final int id_3501 = 0x0dad;
        @IdRes
        public static final int id_3898 = 0x0f3a;
        @IdRes
        public static final int id_3624 = 0x0e28;
        @IdRes
        public static final int id_3883 = 0x0f2b;
        @IdRes
        public static final int id_3899 = 0x0f3b;
        @IdRes
        public static final int id_3486 = 0x0d9e;
        @IdRes
        public static final int id_4441 = 0x1159;
        @IdRes
        public static final int id_4435 = 0x1153;
        @IdRes
        public static final int id_4302 = 0x10ce;
        @IdRes
        public static final int id_4394 = 0x112a;
        @IdRes
        public static final int id_4291 = 0x10c3;
        @IdRes
        public static final int id_4421 = 0x1145;
        @IdRes
        public static final int id_4428 = 0x114c;
        @IdRes
        public static final int id_4422 = 0x1146;
        @IdRes
        public static final int id_4359 = 0x1107;
        @IdRes
        public static final int id_4502 = 0x1196;
        @IdRes
        public static final int id_4509 = 0x119d;
        @IdRes
        public static final int id_4330 = 0x10ea;
        @IdRes
        public static final int id_4409 = 0x1139;
        @IdRes
        public static final int id_4323 = 0x10e3;
        @IdRes
        public static final int id_4474 = 0x117a;
        @IdRes
        public static final int id_4315 = 0x10db;
        @IdRes
        public static final int id_4262 = 0x10a6;
        @IdRes
        public static final int id_4444 = 0x115c;
        @IdRes
        public static final int id_3873 = 0x0f21;
        @IdRes
        public static final int id_3576 = 0x0df8;
        @IdRes
        public static final int id_4592 = 0x11f0;
        @IdRes
        public static final int id_4642 = 0x1222;
        @IdRes
        public static final int id_4603 = 0x11fb;
        @IdRes
        public static final int id_4602 = 0x11fa;
        @IdRes
        public static final int id_4609 = 0x1201;
        @IdRes
        public static final int id_4593 = 0x11f1;
    
    }
    /**
 * Holds view id constants as plain ints. Every field is a static final int initialised with a
 * literal, so it is a compile-time constant. Java copies such values into each class that reads
 * them. If a value changes here, every user must be recompiled, or it keeps the old number.
 */


    /*
     * View id constants.
     */
    public static final class id {

        @IdRes
        public static final int id3900 = 3900;

        @IdRes
        public static final int id3897 = 3897;
        @IdRes
        public static final int id3896 = 3896;

        @IdRes
        public static final int id3925 = 3925;


        @IdRes
        public static final int id3906 = 3906;
        /**
         * The fields are not declared in numeric order. Order carries no meaning here, because
         * each field is set independently from its own literal. A new id can go anywhere in the
         * class, but its number must differ from every existing one. Two fields with the same
         * value would make a lookup by that id unable to tell the two views apart.
         */
        @IdRes
        public static final int id3500 = 3500;

        @IdRes
        public static final int id3894 = 3894;

        @IdRes
        public static final int id3893 = 3893;
        @IdRes
        public static final int id3891 = 3891;
        @IdRes
        public static final int id3892 = 3892;
        @IdRes
        public static final int id3890 = 3890;
        @IdRes
        public static final int id3889 = 3889;
        @IdRes
        public static final int id3600 = 3600;
        @IdRes
        public static final int id3830 = 3830;
        @IdRes
        public static final int id3872 = 3872;
        @IdRes
        public static final int id3880 = 3880;


        @IdRes
        public static final int id3887 = 3887;
        @IdRes
        public static final int id3888 = 3888;

        @IdRes
        public static final int id3886 = 3886;

        @IdRes
        public static final int id3885 = 3885;
        @IdRes
        public static final int id3881 = 3881;

        @IdRes
        public static final int id3884 = 3884;

        @IdRes
        public static final int id3882 = 3882;

        @IdRes
        public static final int id3878 = 3878;
        @IdRes
        public static final int id3879 = 3879;
        @IdRes
        public static final int id3875 = 3875;
        @IdRes
        public static final int id3876 = 3876;
        @IdRes
        public static final int id3877 = 3877;
        @IdRes
        public static final int id3874 = 3874;

        @IdRes
        public static final int id3871 = 3871;

        @IdRes
        public static final int id3870 = 3870;





        @IdRes
        public static final int id3867 = 3867;
        @IdRes
        public static final int id3868 = 3868;

        @IdRes
        public static final int id3866 = 3866;

        @IdRes
        public static final int id3865 = 3865;
        @IdRes
        public static final int id3864 = 3864;

        @IdRes
        public static final int id3863 = 3863;
        @IdRes
        public static final int id3862 = 3862;

        @IdRes
        public static final int id3861 = 3861;

        @IdRes
        public static final int id3859 = 3859;
        @IdRes
        public static final int id3860 = 3860;

        @IdRes
        public static final int id3774 = 3774;

        @IdRes
        public static final int id3851 = 3851;

        @IdRes
        public static final int id3858 = 3858;
        @IdRes
        public static final int id3856 = 3856;
        @IdRes
        public static final int id3857 = 3857;

        @IdRes
        public static final int id3855 = 3855;
        @IdRes
        public static final int id3852 = 3852;

        @IdRes
        public static final int id3854 = 3854;

        @IdRes
        public static final int id3849 = 3849;
        @IdRes
        public static final int id3848 = 3848;
        @IdRes
        public static final int id3847 = 3847;
        @IdRes
        public static final int id3850 = 3850;

        @IdRes
        public static final int id3845 = 3845;

        @IdRes
        public static final int id3844 = 3844;

        @IdRes
        public static final int id3843 = 3843;
        @IdRes
        public static final int id3842 = 3842;

        @IdRes
        public static final int id3840 = 3840;
        @IdRes
        public static final int id3841 = 3841;

        @IdRes
        public static final int id3838 = 3838;
        @IdRes
        public static final int id3837 = 3837;
        @IdRes
        public static final int id3839 = 3839;
        @IdRes
        public static final int id3835 = 3835;

        @IdRes
        public static final int id3834 = 3834;
        @IdRes
        public static final int id3832 = 3832;
        @IdRes
        public static final int id3833 = 3833;
        @IdRes
        public static final int id3831 = 3831;

        @IdRes
        public static final int id3828 = 3828;

        @IdRes
        public static final int id3502 = 3502;

        @IdRes
        public static final int id3827 = 3827;
        @IdRes
        public static final int id3825 = 3825;
        @IdRes
        public static final int id3824 = 3824;
        @IdRes
        public static final int id3823 = 3823;
        @IdRes
        public static final int id3701 = 3701;

        @IdRes
        public static final int id3826 = 3826;
        @IdRes
        public static final int id3822 = 3822;
        @IdRes
        public static final int id3821 = 3821;
        @IdRes
        public static final int id3819 = 3819;
        @IdRes
        public static final int id3818 = 3818;
        @IdRes
        public static final int id3817 = 3817;
        @IdRes
        public static final int id3815 = 3815;
        @IdRes
        public static final int id3813 = 3813;
        @IdRes
        public static final int id3816 = 3816;
        @IdRes
        public static final int id3811 = 3811;

        @IdRes
        public static final int id3808 = 3808;

        @IdRes
        public static final int id3809 = 3809;

        @IdRes
        public static final int id3806 = 3806;
        @IdRes
        public static final int id3804 = 3804;

        @IdRes
        public static final int id3802 = 3802;

        @IdRes
        public static final int id3803 = 3803;

        @IdRes
        public static final int id3800 = 3800;

        @IdRes
        public static final int id3801 = 3801;

        @IdRes
        public static final int id3812 = 3812;

        @IdRes
        public static final int id3895 = 3895;

        @IdRes
        public static final int id3798 = 3798;


        @IdRes
        public static final int id3797 = 3797;
        @IdRes
        public static final int id3795 = 3795;

        @IdRes
        public static final int id3796 = 3796;

        @IdRes
        public static final int id3794 = 3794;
        @IdRes
        public static final int id3793 = 3793;
        @IdRes
        public static final int id3792 = 3792;

        @IdRes
        public static final int id3791 = 3791;

        @IdRes
        public static final int id3790 = 3790;
        @IdRes
        public static final int id3788 = 3788;

        @IdRes
        public static final int id3789 = 3789;
        /**
         * Values below 3500 appear in several places, not only at the start of the list. When
         * checking whether a new number is already taken, search the whole class rather than one
         * neighbourhood.
         */
        @IdRes
        public static final int id3491 = 3491;

        @IdRes
        public static final int id3787 = 3787;

        @IdRes
        public static final int id3786 = 3786;

        @IdRes
        public static final int id3784 = 3784;
        @IdRes
        public static final int id3785 = 3785;

        @IdRes
        public static final int id3783 = 3783;

        @IdRes
        public static final int id3781 = 3781;
        @IdRes
        public static final int id3782 = 3782;
        @IdRes
        public static final int id3779 = 3779;
        @IdRes
        public static final int id3778 = 3778;

        @IdRes
        public static final int id3776 = 3776;
        @IdRes
        public static final int id3777 = 3777;
        @IdRes
        public static final int id3780 = 3780;

        @IdRes
        public static final int id3773 = 3773;

        @IdRes
        public static final int id3771 = 3771;
        @IdRes
        public static final int id3772 = 3772;
        @IdRes
        public static final int id3770 = 3770;

        @IdRes
        public static final int id3767 = 3767;

        @IdRes
        public static final int id3768 = 3768;
        @IdRes
        public static final int id3769 = 3769;
        @IdRes
        public static final int id3765 = 3765;
        @IdRes
        public static final int id3740 = 3740;


        @IdRes
        public static final int id3766 = 3766;

        @IdRes
        public static final int id3775 = 3775;

        @IdRes
        public static final int id3764 = 3764;

        @IdRes
        public static final int id3756 = 3756;

        @IdRes
        public static final int id3763 = 3763;
        @IdRes
        public static final int id3601 = 3601;

        @IdRes
        public static final int id3762 = 3762;
        @IdRes
        public static final int id3761 = 3761;
        @IdRes
        public static final int id3759 = 3759;
        @IdRes
        public static final int id3760 = 3760;

        @IdRes
        public static final int id3758 = 3758;
        @IdRes
        public static final int id3757 = 3757;
        @IdRes
        public static final int id3755 = 3755;
        @IdRes
        public static final int id3744 = 3744;
        @IdRes
        public static final int id3754 = 3754;
        @IdRes
        public static final int id3753 = 3753;
        @IdRes
        public static final int id3629 = 3629;
        @IdRes
        public static final int id3752 = 3752;
        @IdRes
        public static final int id3751 = 3751;
        @IdRes
        public static final int id3750 = 3750;
        @IdRes
        public static final int id3749 = 3749;

        @IdRes
        public static final int id3493 = 3493;

        @IdRes
        public static final int id3494 = 3494;
        @IdRes
        public static final int id3743 = 3743;
        @IdRes
        public static final int id3742 = 3742;
        @IdRes
        public static final int id3741 = 3741;

        @IdRes
        public static final int id3745 = 3745;
        @IdRes
        public static final int id3746 = 3746;

        @IdRes
        public static final int id3738 = 3738;
        @IdRes
        public static final int id3736 = 3736;
        @IdRes
        public static final int id3737 = 3737;
        @IdRes
        public static final int id3735 = 3735;

        @IdRes
        public static final int id3734 = 3734;
        @IdRes
        public static final int id3732 = 3732;
        @IdRes
        public static final int id3733 = 3733;
        @IdRes
        public static final int id3730 = 3730;
        @IdRes
        public static final int id3729 = 3729;
        @IdRes
        public static final int id3731 = 3731;
        @IdRes
        public static final int id3728 = 3728;
        @IdRes
        public static final int id3727 = 3727;
        @IdRes
        public static final int id3726 = 3726;

        @IdRes
        public static final int id3724 = 3724;
        @IdRes
        public static final int id3725 = 3725;
        @IdRes
        public static final int id3723 = 3723;
        @IdRes
        public static final int id3722 = 3722;

        @IdRes
        public static final int id3720 = 3720;
        @IdRes
        public static final int id3721 = 3721;
        @IdRes
        public static final int id3719 = 3719;

        @IdRes
        public static final int id3717 = 3717;
        @IdRes
        public static final int id3718 = 3718;
        @IdRes
        public static final int id3490 = 3490;
        @IdRes
        public static final int id3716 = 3716;
        @IdRes
        public static final int id3715 = 3715;

        @IdRes
        public static final int id3714 = 3714;
        @IdRes
        public static final int id3712 = 3712;
        @IdRes
        public static final int id3713 = 3713;
        @IdRes
        public static final int id3711 = 3711;
        @IdRes
        public static final int id3710 = 3710;
        @IdRes
        public static final int id3707 = 3707;
        @IdRes
        public static final int id3706 = 3706;

        @IdRes
        public static final int id3704 = 3704;
        @IdRes
        public static final int id3705 = 3705;

        @IdRes
        public static final int id3709 = 3709;
        @IdRes
        public static final int id3739 = 3739;
        @IdRes
        public static final int id3703 = 3703;

        @IdRes
        public static final int id3702 = 3702;

        @IdRes
        public static final int id3700 = 3700;
        @IdRes
        public static final int id3699 = 3699;
        @IdRes
        public static final int id3697 = 3697;
        @IdRes
        public static final int id3698 = 3698;
        @IdRes
        public static final int id3696 = 3696;
        @IdRes
        public static final int id3695 = 3695;

        @IdRes
        public static final int id3693 = 3693;
        @IdRes
        public static final int id3694 = 3694;
        @IdRes
        public static final int id3489 = 3489;
        @IdRes
        public static final int id3692 = 3692;

        @IdRes
        public static final int id3669 = 3669;
        @IdRes
        public static final int id3690 = 3690;
        @IdRes
        public static final int id3691 = 3691;
        @IdRes
        public static final int id3689 = 3689;
        @IdRes
        public static final int id3688 = 3688;
        @IdRes
        public static final int id3686 = 3686;
        @IdRes
        public static final int id3687 = 3687;

        @IdRes
        public static final int id3684 = 3684;
        @IdRes
        public static final int id3682 = 3682;
        @IdRes
        public static final int id3683 = 3683;
        @IdRes
        public static final int id3685 = 3685;

        @IdRes
        public static final int id3679 = 3679;
        @IdRes
        public static final int id3678 = 3678;
        @IdRes
        public static final int id3676 = 3676;
        @IdRes
        public static final int id3677 = 3677;
        @IdRes
        public static final int id3675 = 3675;
        @IdRes
        public static final int id3673 = 3673;
        @IdRes
        public static final int id3674 = 3674;
        @IdRes
        public static final int id3672 = 3672;
        @IdRes
        public static final int id3670 = 3670;
        @IdRes
        public static final int id3671 = 3671;
        @IdRes
        public static final int id3488 = 3488;
        @IdRes
        public static final int id3681 = 3681;
        @IdRes
        public static final int id3668 = 3668;

        @IdRes
        public static final int id3667 = 3667;
        @IdRes
        public static final int id3666 = 3666;
        @IdRes
        public static final int id3665 = 3665;
        @IdRes
        public static final int id3663 = 3663;

        @IdRes
        public static final int id3664 = 3664;
        @IdRes
        public static final int id3661 = 3661;
        @IdRes
        public static final int id3659 = 3659;
        @IdRes
        public static final int id3660 = 3660;

        @IdRes
        public static final int id3654 = 3654;
        @IdRes
        public static final int id3655 = 3655;
        @IdRes
        public static final int id3658 = 3658;
        @IdRes
        public static final int id3656 = 3656;
        @IdRes
        public static final int id3651 = 3651;

        @IdRes
        public static final int id3649 = 3649;
        @IdRes
        public static final int id3650 = 3650;
        @IdRes
        public static final int id3648 = 3648;
        @IdRes
        public static final int id3647 = 3647;
        @IdRes
        public static final int id3645 = 3645;
        @IdRes
        public static final int id3646 = 3646;
        @IdRes
        public static final int id3643 = 3643;
        @IdRes
        public static final int id3642 = 3642;
        @IdRes
        public static final int id3653 = 3653;
        @IdRes
        public static final int id3641 = 3641;
        @IdRes
        public static final int id3640 = 3640;
        @IdRes
        public static final int id3639 = 3639;
        @IdRes
        public static final int id3637 = 3637;
        @IdRes
        public static final int id3644 = 3644;
        @IdRes
        public static final int id3638 = 3638;

        @IdRes
        public static final int id3613 = 3613;

        @IdRes
        public static final int id3636 = 3636;
        @IdRes
        public static final int id3635 = 3635;
        @IdRes
        public static final int id3634 = 3634;
        @IdRes
        public static final int id3632 = 3632;
        @IdRes
        public static final int id3630 = 3630;
        @IdRes
        public static final int id3628 = 3628;
        @IdRes
        public static final int id3631 = 3631;
        @IdRes
        public static final int id3627 = 3627;
        @IdRes
        public static final int id3626 = 3626;
        @IdRes
        public static final int id3623 = 3623;

        @IdRes
        public static final int id3633 = 3633;

        @IdRes
        public static final int id3625 = 3625;
        @IdRes
        public static final int id3622 = 3622;
        @IdRes
        public static final int id3621 = 3621;
        @IdRes
        public static final int id3618 = 3618;
        @IdRes
        public static final int id3620 = 3620;
        @IdRes
        public static final int id3487 = 3487;

        @IdRes
        public static final int id3617 = 3617;
        @IdRes
        public static final int id3616 = 3616;
        @IdRes
        public static final int id3614 = 3614;
        @IdRes
        public static final int id3615 = 3615;

        @IdRes
        public static final int id3611 = 3611;
        @IdRes
        public static final int id3609 = 3609;
        @IdRes
        public static final int id3610 = 3610;
        @IdRes
        public static final int id3608 = 3608;
        @IdRes
        public static final int id3607 = 3607;

        @IdRes
        public static final int id3605 = 3605;
        @IdRes
        public static final int id3603 = 3603;
        @IdRes
        public static final int id3599 = 3599;
        @IdRes
        public static final int id3602 = 3602;
        @IdRes
        public static final int id3604 = 3604;
        @IdRes
        public static final int id3512 = 3512;

        @IdRes
        public static final int id3597 = 3597;
        @IdRes
        public static final int id3596 = 3596;
        @IdRes
        public static final int id3594 = 3594;
        @IdRes
        public static final int id3595 = 3595;
        @IdRes
        public static final int id3593 = 3593;
        @IdRes
        public static final int id3591 = 3591;
        @IdRes
        public static final int id3592 = 3592;
        @IdRes
        public static final int id3590 = 3590;
        @IdRes
        public static final int id3589 = 3589;
        @IdRes
        public static final int id3588 = 3588;
        @IdRes
        public static final int id3586 = 3586;
        @IdRes
        public static final int id3587 = 3587;

        @IdRes
        public static final int id3534 = 3534;

        @IdRes
        public static final int id3585 = 3585;
        /**
         * 3470 is the smallest value in the class and 3900 and 3925 are among the largest. The set
         * is not contiguous, so a gap in the range is not proof that a number is free to reuse.
         * Search for the exact value before adding a new field.
         */
        @IdRes
        public static final int id3470 = 3470;
        @IdRes
        public static final int id3584 = 3584;
        @IdRes
        public static final int id3583 = 3583;
        @IdRes
        public static final int id3581 = 3581;
        @IdRes
        public static final int id3582 = 3582;
        @IdRes
        public static final int id3580 = 3580;
        @IdRes
        public static final int id3579 = 3579;
        @IdRes
        public static final int id3577 = 3577;
        @IdRes
        public static final int id3578 = 3578;

        @IdRes
        public static final int id3575 = 3575;
        @IdRes
        public static final int id3574 = 3574;
        @IdRes
        public static final int id3515 = 3515;
        @IdRes
        public static final int id3572 = 3572;
        @IdRes
        public static final int id3573 = 3573;
        @IdRes
        public static final int id3571 = 3571;
        @IdRes
        public static final int id3570 = 3570;

        @IdRes
        public static final int id3569 = 3569;

        @IdRes
        public static final int id3544 = 3544;

        @IdRes
        public static final int id3568 = 3568;

        @IdRes
        public static final int id3567 = 3567;

        @IdRes
        public static final int id3542 = 3542;

        @IdRes
        public static final int id3565 = 3565;

        @IdRes
        public static final int id3564 = 3564;
        @IdRes
        public static final int id3563 = 3563;
        @IdRes
        public static final int id3546 = 3546;
        @IdRes
        public static final int id3566 = 3566;
        @IdRes
        public static final int id3562 = 3562;
        @IdRes
        public static final int id3561 = 3561;
        @IdRes
        public static final int id3503 = 3503;

        @IdRes
        public static final int id3560 = 3560;

        @IdRes
        public static final int id3559 = 3559;
        @IdRes
        public static final int id3551 = 3551;
        @IdRes
        public static final int id3557 = 3557;

        @IdRes
        public static final int id3522 = 3522;

        @IdRes
        public static final int id3555 = 3555;
        @IdRes
        public static final int id3554 = 3554;
        @IdRes
        public static final int id3553 = 3553;
        @IdRes
        public static final int id3543 = 3543;
        @IdRes
        public static final int id3550 = 3550;
        @IdRes
        public static final int id3552 = 3552;

        @IdRes
        public static final int id3545 = 3545;
        @IdRes
        public static final int id3548 = 3548;

        @IdRes
        public static final int id3541 = 3541;

        @IdRes
        public static final int id3547 = 3547;

        @IdRes
        public static final int id3549 = 3549;
        @IdRes
        public static final int id3556 = 3556;

        @IdRes
        public static final int id3539 = 3539;
        @IdRes
        public static final int id3538 = 3538;

        @IdRes
        public static final int id3518 = 3518;
        @IdRes
        public static final int id3537 = 3537;

        @IdRes
        public static final int id3536 = 3536;
        @IdRes
        public static final int id3535 = 3535;
        @IdRes
        public static final int id3519 = 3519;
        @IdRes
        public static final int id3533 = 3533;
        @IdRes
        public static final int id3532 = 3532;
        @IdRes
        public static final int id3531 = 3531;
        @IdRes
        public static final int id3513 = 3513;
        @IdRes
        public static final int id3530 = 3530;
        @IdRes
        public static final int id3528 = 3528;
        @IdRes
        public static final int id3529 = 3529;
        @IdRes
        public static final int id3527 = 3527;
        @IdRes
        public static final int id3526 = 3526;
        @IdRes
        public static final int id3524 = 3524;

        @IdRes
        public static final int id3525 = 3525;

        @IdRes
        public static final int id3521 = 3521;

        @IdRes
        public static final int id3517 = 3517;
        @IdRes
        public static final int id3520 = 3520;

        @IdRes
        public static final int id3523 = 3523;

        @IdRes
        public static final int id3514 = 3514;
    }

    /**
     * Drawable constants follow the same naming rule as IdIds: drawable_2670 = 0xa6e = 2560 + 110
     * = 2670. The two classes are separate, so an id and a drawable are told apart by the field
     * used, not by the number. Mixing them up is caught only by the lint annotations.
     */
    public static final class DrawableIdTable {
        @DrawableRes
        public static final int drawable_2670 = 0xa6e;
        @DrawableRes
        public static final int drawable_2662 = 0xa66;
        @DrawableRes
        public static final int drawable_2663 = 0xa67;
        @DrawableRes
        public static final int drawable_2664 = 0xa68;
        @DrawableRes
        public static final int drawable_2665 = 0xa69;
        @DrawableRes
        public static final int drawable_2667 = 0xa6b;
        @DrawableRes
        public static final int drawable_2666 = 0xa6a;
        @DrawableRes
        public static final int drawable_2668 = 0xa6c;
        @DrawableRes
        public static final int drawable_2669 = 0xa6d;
        @DrawableRes
        public static final int drawable_2671 = 0xa6f;
        @DrawableRes
        public static final int drawable_2672 = 0xa70;
        @DrawableRes
        public static final int drawable_2673 = 0xa71;
        @DrawableRes
        public static final int drawable_2675 = 0xa73;
        @DrawableRes
        public static final int drawable_2674 = 0xa72;
        @DrawableRes
        public static final int drawable_2676 = 0xa74;
        @DrawableRes
        public static final int drawable_2677 = 0xa75;
        @DrawableRes
        public static final int drawable_2679 = 0xa77;
        @DrawableRes
        public static final int drawable_2678 = 0xa76;
        @DrawableRes
        public static final int drawable_2680 = 0xa78;
        @DrawableRes
        public static final int drawable_2685 = 0xa7d;
        @DrawableRes
        public static final int drawable_2682 = 0xa7a;
        @DrawableRes
        public static final int drawable_2681 = 0xa79;
        @DrawableRes
        public static final int drawable_2683 = 0xa7b;
        @DrawableRes
        public static final int drawable_2684 = 0xa7c;
        @DrawableRes
        public static final int drawable_2687 = 0xa7f;
        @DrawableRes
        public static final int drawable_2686 = 0xa7e;
        @DrawableRes
        public static final int drawable_2688 = 0xa80;
        @DrawableRes
        public static final int drawable_2690 = 0xa82;
        @DrawableRes
        public static final int drawable_2689 = 0xa81;
        @DrawableRes
        public static final int drawable_2691 = 0xa83;
        @DrawableRes
        public static final int drawable_2692 = 0xa84;
        @DrawableRes
        public static final int drawable_2703 = 0xa8f;
        @DrawableRes
        public static final int drawable_2696 = 0xa88;
        @DrawableRes
        public static final int drawable_2693 = 0xa85;
        @DrawableRes
        public static final int drawable_2694 = 0xa86;
        @DrawableRes
        public static final int drawable_2695 = 0xa87;
        @DrawableRes
        public static final int drawable_2697 = 0xa89;
        @DrawableRes
        public static final int drawable_2698 = 0xa8a;
        @DrawableRes
        public static final int drawable_2700 = 0xa8c;
        @DrawableRes
        public static final int drawable_2699 = 0xa8b;
        @DrawableRes
        public static final int drawable_2701 = 0xa8d;
        @DrawableRes
        public static final int drawable_2702 = 0xa8e;
        @DrawableRes
        public static final int drawable_2707 = 0xa93;
        @DrawableRes
        public static final int drawable_2705 = 0xa91;
        @DrawableRes
        public static final int drawable_2704 = 0xa90;
        @DrawableRes
        public static final int drawable_2706 = 0xa92;
        @DrawableRes
        public static final int drawable_2708 = 0xa94;
        @DrawableRes
        public static final int drawable_2710 = 0xa96;
        @DrawableRes
        public static final int drawable_2711 = 0xa97;
        @DrawableRes
        public static final int drawable_2712 = 0xa98;
        @DrawableRes
        public static final int drawable_2713 = 0xa99;
        @DrawableRes
        public static final int drawable_2714 = 0xa9a;
        @DrawableRes
        public static final int drawable_2715 = 0xa9b;
        @DrawableRes
        public static final int drawable_2716 = 0xa9c;
        @DrawableRes
        public static final int drawable_2717 = 0xa9d;
        @DrawableRes
        public static final int drawable_2718 = 0xa9e;
        @DrawableRes
        public static final int drawable_2719 = 0xa9f;
        @DrawableRes
        public static final int drawable_2721 = 0xaa1;
        @DrawableRes
        public static final int drawable_2720 = 0xaa0;
        @DrawableRes
        public static final int drawable_2722 = 0xaa2;
        @DrawableRes
        public static final int drawable_2723 = 0xaa3;
        /**
         * The values jump from 0xaa3 to 0xbde = 2816 + 222 = 3038 and then return to the 0xaxx
         * range. Entries are not sorted, so search by name rather than by position.
         */
        @DrawableRes
        public static final int drawable_3038 = 0xbde;
        @DrawableRes
        public static final int drawable_2837 = 0xb15;
        @DrawableRes
        public static final int drawable_2779 = 0xadb;
        @DrawableRes
        public static final int drawable_2755 = 0xac3;
        @DrawableRes
        public static final int drawable_2746 = 0xaba;
        @DrawableRes
        public static final int drawable_2743 = 0xab7;
        @DrawableRes
        public static final int drawable_2744 = 0xab8;
        @DrawableRes
        public static final int drawable_2745 = 0xab9;
        @DrawableRes
        public static final int drawable_2748 = 0xabc;
        @DrawableRes
        public static final int drawable_2747 = 0xabb;
        @DrawableRes
        public static final int drawable_2749 = 0xabd;
        @DrawableRes
        public static final int drawable_2750 = 0xabe;
        @DrawableRes
        public static final int drawable_2751 = 0xabf;
        @DrawableRes
        public static final int drawable_2753 = 0xac1;
        @DrawableRes
        public static final int drawable_2754 = 0xac2;
        @DrawableRes
        public static final int drawable_2762 = 0xaca;
        @DrawableRes
        public static final int drawable_2759 = 0xac7;
        @DrawableRes
        public static final int drawable_2756 = 0xac4;
        @DrawableRes
        public static final int drawable_2760 = 0xac8;
        @DrawableRes
        public static final int drawable_2764 = 0xacc;
        @DrawableRes
        public static final int drawable_2763 = 0xacb;
        @DrawableRes
        public static final int drawable_2765 = 0xacd;
        @DrawableRes
        public static final int drawable_2766 = 0xace;
        @DrawableRes
        public static final int drawable_2768 = 0xad0;
        @DrawableRes
        public static final int drawable_2767 = 0xacf;
        @DrawableRes
        public static final int drawable_2769 = 0xad1;
        @DrawableRes
        public static final int drawable_2752 = 0xac0;
        @DrawableRes
        public static final int drawable_2773 = 0xad5;
        @DrawableRes
        public static final int drawable_2770 = 0xad2;
        @DrawableRes
        public static final int drawable_2771 = 0xad3;
        @DrawableRes
        public static final int drawable_2772 = 0xad4;
        @DrawableRes
        public static final int drawable_2758 = 0xac6;
        @DrawableRes
        public static final int drawable_2774 = 0xad6;
        @DrawableRes
        public static final int drawable_2775 = 0xad7;
        @DrawableRes
        public static final int drawable_2776 = 0xad8;
        @DrawableRes
        public static final int drawable_2757 = 0xac5;
        @DrawableRes
        public static final int drawable_2777 = 0xad9;
        @DrawableRes
        public static final int drawable_2778 = 0xada;
        @DrawableRes
        public static final int drawable_2795 = 0xaeb;
        @DrawableRes
        public static final int drawable_2788 = 0xae4;
        @DrawableRes
        public static final int drawable_2786 = 0xae2;
        @DrawableRes
        public static final int drawable_2780 = 0xadc;
        @DrawableRes
        public static final int drawable_2787 = 0xae3;
        @DrawableRes
        public static final int drawable_2784 = 0xae0;
        @DrawableRes
        public static final int drawable_2791 = 0xae7;
        @DrawableRes
        public static final int drawable_2789 = 0xae5;
        @DrawableRes
        public static final int drawable_2782 = 0xade;
        @DrawableRes
        public static final int drawable_2792 = 0xae8;
        @DrawableRes
        public static final int drawable_2793 = 0xae9;
        @DrawableRes
        public static final int drawable_2794 = 0xaea;
        @DrawableRes
        public static final int drawable_2761 = 0xac9;
        @DrawableRes
        public static final int drawable_2796 = 0xaec;
        @DrawableRes
        public static final int drawable_2790 = 0xae6;
        @DrawableRes
        public static final int drawable_2798 = 0xaee;
        @DrawableRes
        public static final int drawable_2799 = 0xaef;
        @DrawableRes
        public static final int drawable_2742 = 0xab6;
        @DrawableRes
        public static final int drawable_2800 = 0xaf0;
        @DrawableRes
        public static final int drawable_2801 = 0xaf1;
        @DrawableRes
        public static final int drawable_2805 = 0xaf5;
        @DrawableRes
        public static final int drawable_2785 = 0xae1;
        @DrawableRes
        public static final int drawable_2802 = 0xaf2;
        @DrawableRes
        public static final int drawable_2803 = 0xaf3;
        @DrawableRes
        public static final int drawable_2804 = 0xaf4;
        @DrawableRes
        public static final int drawable_2781 = 0xadd;
        @DrawableRes
        public static final int drawable_2806 = 0xaf6;
        @DrawableRes
        public static final int drawable_2807 = 0xaf7;
        @DrawableRes
        public static final int drawable_2783 = 0xadf;
        @DrawableRes
        public static final int drawable_2808 = 0xaf8;
        @DrawableRes
        public static final int drawable_2809 = 0xaf9;
        @DrawableRes
        public static final int drawable_2810 = 0xafa;
        @DrawableRes
        public static final int drawable_2812 = 0xafc;
        @DrawableRes
        public static final int drawable_2811 = 0xafb;
        @DrawableRes
        public static final int drawable_2813 = 0xafd;
        @DrawableRes
        public static final int drawable_2814 = 0xafe;
        @DrawableRes
        public static final int drawable_2817 = 0xb01;
        @DrawableRes
        public static final int drawable_2816 = 0xb00;
        @DrawableRes
        public static final int drawable_2818 = 0xb02;
        @DrawableRes
        public static final int drawable_2819 = 0xb03;
        @DrawableRes
        public static final int drawable_2821 = 0xb05;
        @DrawableRes
        public static final int drawable_2820 = 0xb04;
        @DrawableRes
        public static final int drawable_2822 = 0xb06;
        @DrawableRes
        public static final int drawable_2823 = 0xb07;
        @DrawableRes
        public static final int drawable_2709 = 0xa95;
        @DrawableRes
        public static final int drawable_2824 = 0xb08;
        @DrawableRes
        public static final int drawable_2829 = 0xb0d;
        @DrawableRes
        public static final int drawable_2826 = 0xb0a;
        @DrawableRes
        public static final int drawable_2825 = 0xb09;
        @DrawableRes
        public static final int drawable_2827 = 0xb0b;
        @DrawableRes
        public static final int drawable_2828 = 0xb0c;
        @DrawableRes
        public static final int drawable_2831 = 0xb0f;
        @DrawableRes
        public static final int drawable_2830 = 0xb0e;
        @DrawableRes
        public static final int drawable_2832 = 0xb10;
        @DrawableRes
        public static final int drawable_2834 = 0xb12;
        @DrawableRes
        public static final int drawable_2833 = 0xb11;
        @DrawableRes
        public static final int drawable_2835 = 0xb13;
        @DrawableRes
        public static final int drawable_2836 = 0xb14;
        @DrawableRes
        public static final int drawable_2879 = 0xb3f;
        @DrawableRes
        public static final int drawable_2852 = 0xb24;
        @DrawableRes
        public static final int drawable_2843 = 0xb1b;
        @DrawableRes
        public static final int drawable_2841 = 0xb19;
        @DrawableRes
        public static final int drawable_2838 = 0xb16;
        @DrawableRes
        public static final int drawable_2842 = 0xb1a;
        @DrawableRes
        public static final int drawable_2844 = 0xb1c;
        @DrawableRes
        public static final int drawable_2846 = 0xb1e;
        @DrawableRes
        public static final int drawable_2847 = 0xb1f;
        @DrawableRes
        public static final int drawable_2849 = 0xb21;
        @DrawableRes
        public static final int drawable_2848 = 0xb20;
        @DrawableRes
        public static final int drawable_2850 = 0xb22;
        /**
         * This entry (0xaa6 = 2726) sits among 0xb2x values. It fills a slot in the gap left after
         * 0xaa3 earlier in the table. Check the whole class for an existing number before reusing
         * one.
         */
        @DrawableRes
        public static final int drawable_2726 = 0xaa6;
        @DrawableRes
        public static final int drawable_2854 = 0xb26;
        @DrawableRes
        public static final int drawable_2853 = 0xb25;
        @DrawableRes
        public static final int drawable_2855 = 0xb27;
        @DrawableRes
        public static final int drawable_2856 = 0xb28;
        @DrawableRes
        public static final int drawable_2859 = 0xb2b;
        @DrawableRes
        public static final int drawable_2857 = 0xb29;
        @DrawableRes
        public static final int drawable_2860 = 0xb2c;
        @DrawableRes
        public static final int drawable_2861 = 0xb2d;
        @DrawableRes
        public static final int drawable_2864 = 0xb30;
        @DrawableRes
        public static final int drawable_2862 = 0xb2e;
        @DrawableRes
        public static final int drawable_2865 = 0xb31;
        @DrawableRes
        public static final int drawable_2866 = 0xb32;
        @DrawableRes
        public static final int drawable_2872 = 0xb38;
        @DrawableRes
        public static final int drawable_2869 = 0xb35;
        @DrawableRes
        public static final int drawable_2867 = 0xb33;
        @DrawableRes
        public static final int drawable_2870 = 0xb36;
        @DrawableRes
        public static final int drawable_2871 = 0xb37;
        @DrawableRes
        public static final int drawable_2873 = 0xb39;
        @DrawableRes
        public static final int drawable_2874 = 0xb3a;
        @DrawableRes
        public static final int drawable_2875 = 0xb3b;
        @DrawableRes
        public static final int drawable_2877 = 0xb3d;
        @DrawableRes
        public static final int drawable_2876 = 0xb3c;
        @DrawableRes
        public static final int drawable_2878 = 0xb3e;
        @DrawableRes
        public static final int drawable_2892 = 0xb4c;
        @DrawableRes
        public static final int drawable_2883 = 0xb43;
        @DrawableRes
        public static final int drawable_2880 = 0xb40;
        @DrawableRes
        public static final int drawable_2881 = 0xb41;
        @DrawableRes
        public static final int drawable_2882 = 0xb42;
        @DrawableRes
        public static final int drawable_2885 = 0xb45;
        @DrawableRes
        public static final int drawable_2884 = 0xb44;
        @DrawableRes
        public static final int drawable_2886 = 0xb46;
        @DrawableRes
        public static final int drawable_2888 = 0xb48;
        @DrawableRes
        public static final int drawable_2887 = 0xb47;
        @DrawableRes
        public static final int drawable_2889 = 0xb49;
        @DrawableRes
        public static final int drawable_2890 = 0xb4a;
        @DrawableRes
        public static final int drawable_2897 = 0xb51;
        @DrawableRes
        public static final int drawable_2894 = 0xb4e;
        @DrawableRes
        public static final int drawable_2893 = 0xb4d;
        @DrawableRes
        public static final int drawable_2895 = 0xb4f;
        @DrawableRes
        public static final int drawable_2899 = 0xb53;
        @DrawableRes
        public static final int drawable_2898 = 0xb52;
        @DrawableRes
        public static final int drawable_2900 = 0xb54;
        @DrawableRes
        public static final int drawable_2903 = 0xb57;
        @DrawableRes
        public static final int drawable_2902 = 0xb56;
        @DrawableRes
        public static final int drawable_2904 = 0xb58;
        @DrawableRes
        public static final int drawable_2905 = 0xb59;
        @DrawableRes
        public static final int drawable_2906 = 0xb5a;
        @DrawableRes
        public static final int drawable_2907 = 0xb5b;
        @DrawableRes
        public static final int drawable_2920 = 0xb68;
        /**
         * This is another entry from the 0xaax range placed among 0xb6x values, alongside 0xaa6
         * above and 0xaa8 below.
         */
        @DrawableRes
        public static final int drawable_2727 = 0xaa7;
        @DrawableRes
        public static final int drawable_2910 = 0xb5e;
        @DrawableRes
        public static final int drawable_2909 = 0xb5d;
        @DrawableRes
        public static final int drawable_2911 = 0xb5f;
        @DrawableRes
        public static final int drawable_2913 = 0xb61;
        @DrawableRes
        public static final int drawable_2912 = 0xb60;
        @DrawableRes
        public static final int drawable_2914 = 0xb62;
        @DrawableRes
        public static final int drawable_2916 = 0xb64;
        @DrawableRes
        public static final int drawable_2915 = 0xb63;
        @DrawableRes
        public static final int drawable_2917 = 0xb65;
        @DrawableRes
        public static final int drawable_2918 = 0xb66;
        @DrawableRes
        public static final int drawable_2924 = 0xb6c;
        @DrawableRes
        public static final int drawable_2922 = 0xb6a;
        @DrawableRes
        public static final int drawable_2921 = 0xb69;
        @DrawableRes
        public static final int drawable_2923 = 0xb6b;
        @DrawableRes
        public static final int drawable_2926 = 0xb6e;
        @DrawableRes
        public static final int drawable_2925 = 0xb6d;
        @DrawableRes
        public static final int drawable_2927 = 0xb6f;
        @DrawableRes
        public static final int drawable_2928 = 0xb70;
        @DrawableRes
        public static final int drawable_2930 = 0xb72;
        @DrawableRes
        public static final int drawable_2929 = 0xb71;
        @DrawableRes
        public static final int drawable_2908 = 0xb5c;
        @DrawableRes
        public static final int drawable_2931 = 0xb73;
        @DrawableRes
        public static final int drawable_2728 = 0xaa8;
        @DrawableRes
        public static final int drawable_2933 = 0xb75;
        @DrawableRes
        public static final int drawable_2932 = 0xb74;
        @DrawableRes
        public static final int drawable_2934 = 0xb76;
        @DrawableRes
        public static final int drawable_2935 = 0xb77;
        @DrawableRes
        public static final int drawable_2937 = 0xb79;
        @DrawableRes
        public static final int drawable_2936 = 0xb78;
        /**
         * This is the last entry. 0xb7a = 2816 + 122 = 2938.
         */
        @DrawableRes
        public static final int drawable_2938 = 0xb7a;

    /**
 * Holds drawable ids as plain compile-time int constants. Java inlines such constants into every
 * class that reads them, so changing a value here only takes effect in callers once they are
 * recompiled too.
 */


    // Drawable resource ids.
    
        /**
         * DrawableRes lets Android lint flag an int from this table passed where another resource
         * type is expected. It does not check at run time that the number exists in the resource
         * table.
         */
        @DrawableRes
        public static final int error = 2939;
        @DrawableRes
        public static final int quantum_ic_add_white_48 = 2941;
        @DrawableRes
        public static final int quantum_ic_build_white_18 = 2942;
        @DrawableRes
        public static final int quantum_ic_build_white_24 = 2978;
        @DrawableRes
        public static final int quantum_ic_clock_white_36 = 2955;
        @DrawableRes
        public static final int quantum_ic_close_white_24 = 2948;
        @DrawableRes
        public static final int quantum_ic_delete_white_18 = 2944;
        @DrawableRes
        public static final int quantum_ic_done_white_24 = 2943;
        @DrawableRes
        public static final int quantum_ic_done_white_36 = 2945;
        @DrawableRes
        public static final int quantum_ic_edit_white_24 = 2946;
        @DrawableRes
        public static final int quantum_ic_help_white_24 = 2949;
        @DrawableRes
        public static final int quantum_ic_highlight_white_24 = 2950;
        @DrawableRes
        public static final int quantum_ic_info_outline_white_24 = 2952;
        @DrawableRes
        public static final int quantum_ic_info_white_24 = 2951;
        @DrawableRes
        public static final int quantum_ic_keyboard_voice_white_18 = 2953;
        @DrawableRes
        public static final int quantum_ic_keyboard_voice_white_24 = 2954;
        /**
         * This value sits well below its quantum_ic neighbours (2729 against the 2900s). The
         * numbering does not follow the name prefix, so a range check on one prefix cannot replace
         * a name lookup.
         */
        @DrawableRes
        public static final int quantum_ic_list_white_48 = 2729;
        @DrawableRes
        public static final int quantum_ic_lock_white_24 = 2957;
        @DrawableRes
        public static final int quantum_ic_lock_white_36 = 2956;
        @DrawableRes
        public static final int quantum_ic_menu_black_24 = 2958;
        @DrawableRes
        public static final int quantum_ic_menu_white_24 = 2960;
        @DrawableRes
        public static final int quantum_ic_menu_white_48 = 2959;
        @DrawableRes
        public static final int quantum_ic_mic_black_36 = 2961;
        @DrawableRes
        public static final int quantum_ic_mic_none_white_48 = 2962;
        @DrawableRes
        public static final int quantum_ic_mic_off_black_18 = 2964;
        @DrawableRes
        public static final int quantum_ic_mic_off_black_36 = 2963;
        @DrawableRes
        public static final int quantum_ic_notifications_white_18 = 2965;
        @DrawableRes
        public static final int quantum_ic_notifications_white_24 = 2966;
        @DrawableRes
        public static final int quantum_ic_phone_white_24 = 2970;
        @DrawableRes
        public static final int quantum_ic_print_white_24 = 2967;
        @DrawableRes
        public static final int quantum_ic_question_answer_white_36 = 2968;
        @DrawableRes
        public static final int quantum_ic_question_mark_white_24 = 2969;
        @DrawableRes
        public static final int quantum_ic_refresh_white_24 = 2972;
        @DrawableRes
        public static final int quantum_ic_reply_white_18 = 2971;
        @DrawableRes
        public static final int quantum_ic_settings_white_24 = 2973;
        @DrawableRes
        public static final int quantum_ic_sms_white_36 = 2974;
        @DrawableRes
        public static final int quantum_ic_speaker_white_18 = 2976;
        @DrawableRes
        public static final int quantum_ic_speaker_white_24 = 2975;
        @DrawableRes
        public static final int quantum_ic_stars_white_24 = 2977;
        @DrawableRes
        public static final int quantum_ic_volume_mute_white_24 = 2984;
        @DrawableRes
        public static final int quantum_ic_warning_white_18 = 2980;
        @DrawableRes
        public static final int quantum_ic_warning_white_24 = 2981;
        @DrawableRes
        public static final int quantum_ic_warning_white_36 = 2982;
        @DrawableRes
        public static final int quantum_logo_android_color_48 = 2733;
        @DrawableRes
        public static final int quantum_logo_android_white_216 = 2985;
        @DrawableRes
        public static final int quantum_logo_android_white_48 = 2732;
        @DrawableRes
        public static final int quantum_logo_google_white_180 = 2988;
        @DrawableRes
        public static final int quantum_panel_bg_top_left = 2989;
        @DrawableRes
        public static final int quantum_panel_bg_top_right = 2990;
        @DrawableRes
        public static final int quantum_panel_bottom_left_dark = 2991;
        @DrawableRes
        public static final int quantum_panel_card_bg_holo = 2868;
        @DrawableRes
        public static final int quantum_panel_shape = 2992;
        @DrawableRes
        public static final int quantum_panel_shape_bottom = 2993;
        @DrawableRes
        public static final int quantum_panel_shape_dark = 2983;
        /**
         * This identifier uses non-ASCII letters. Java accepts these, but source encoding must
         * stay UTF-8 or the field name breaks at compile time.
         */
        @DrawableRes
        public static final int 縮小_36px = 2994;
        @DrawableRes
        public static final int quantum_panel_shape_secondary_high_emphasis = 2996;
        @DrawableRes
        public static final int quantum_panel_shape_translucent = 2997;
        @DrawableRes
        public static final int quantum_panel_top_right_dark = 2999;
        @DrawableRes
        public static final int quantum_panel_text_bg_holo_light = 2998;
        @DrawableRes
        public static final int quantum_spinner_default_mtrl_alpha = 3000;
        @DrawableRes
        public static final int quantum_spinner_textfield_activated_mtrl_alpha = 3001;
        @DrawableRes
        public static final int quantum_spinner_textfield_background_mtrl_alpha = 2840;
        @DrawableRes
        public static final int quantum_spinner_textfield_pressed_mtrl_alpha = 3002;
        /**
         * This is the companion to the field above. Its value is 2995, one above the 2994 of the
         * 36px entry.
         */
        @DrawableRes
        public static final int 縮小_28px = 2995;
        @DrawableRes
        public static final int quantum_spinner_textfield_selected_mtrl_alpha = 3003;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 3014;
        @DrawableRes
        public static final int bautiful = 3005;
        /**
         * Fields named drawable_N carry N as their value. Renaming such a field leaves the value
         * unchanged, and changing the value leaves the name stale, so the two must be edited
         * together.
         */
        @DrawableRes
        public static final int drawable_2979 = 2979;
        @DrawableRes
        public static final int drawable_3004 = 3004;
        @DrawableRes
        public static final int abc_btn_borderless_material = 3008;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 3007;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 3006;
        @DrawableRes
        public static final int abc_btn_check_material = 3009;
        /**
         * Animation frame names such as _000 and _015 are ordered by name. Their ids here happen
         * to rise with them (3011, 3012), but only name lookup is guaranteed to pick the right
         * frame.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 3011;
        @DrawableRes
        public static final int abc_btn_check_material_anim = 3010;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 3012;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 3019;
        @DrawableRes
        public static final int abc_btn_radio_material_anim = 3016;
        @DrawableRes
        public static final int abc_btn_radio_material = 3015;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 3017;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 3018;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 3021;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 3020;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 3022;
        @DrawableRes
        public static final int abc_dialog_material_background = 3024;
        @DrawableRes
        public static final int abc_control_background_material = 3023;
        @DrawableRes
        public static final int abc_edit_text_material = 3025;
        @DrawableRes
        public static final int abc_cab_background_top_material = 3026;
        /**
         * This drawable_N entry breaks the value order of the surrounding abc_ entries. Moving or
         * sorting lines is harmless because each field's value is fixed by its own literal.
         */
        @DrawableRes
        public static final int drawable_2730 = 2730;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 3028;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 3027;
        @DrawableRes
        public static final int abc_ic_clear_material = 3029;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 3030;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 3031;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 3032;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 3033;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 3035;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 3034;
        @DrawableRes
        public static final int drawable_3036 = 3036;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 3037;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal = 3134;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 3051;
        @DrawableRes
        public static final int drawable_3042 = 3042;
        @DrawableRes
        public static final int abc_ic_search_api_material = 3039;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 3040;
        @DrawableRes
        public static final int abc_item_background_holo_light = 3041;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 3043;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 3045;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 3048;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 3047;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 3050;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 3055;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 3052;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 3054;
        @DrawableRes
        public static final int abc_ratingbar_material = 3056;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 3057;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 3058;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3060;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 3061;
        @DrawableRes
        public static final int abc_seekbar_track_material = 3065;
        @DrawableRes
        public static final int drawable_2940 = 2940;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 3062;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 3063;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 3064;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 3066;
        @DrawableRes
        public static final int drawable_2741 = 2741;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 3067;
        @DrawableRes
        public static final int abc_tab_indicator_material = 3070;
        @DrawableRes
        public static final int abc_text_cursor_material = 3072;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 3071;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 3073;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 3074;
        @DrawableRes
        public static final int add_24px = 3078;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 3076;
        @DrawableRes
        public static final int abc_textfield_search_material = 3077;
        @DrawableRes
        public static final int analysis = 3080;
        @DrawableRes
        public static final int alarm_96px = 3079;
        @DrawableRes
        public static final int apollo_logo_dark_tiny = 3081;
        @DrawableRes
        public static final int battery_36px1 = 3082;
        @DrawableRes
        public static final int battery_36px2 = 3083;
        @DrawableRes
        public static final int battery_36px3 = 3084;
        /**
         * The battery_charging_full_a to d values run 3086 to 3089. Here d is declared first, so
         * declaration order says nothing about value order.
         */
        @DrawableRes
        public static final int battery_charging_full_d = 3089;
        @DrawableRes
        public static final int battery_charging_full_a = 3086;
        @DrawableRes
        public static final int battery_charging_full_b = 3087;
        @DrawableRes
        public static final int battery_charging_full_c = 3088;
        @DrawableRes
        public static final int btn_checkbox_unchecked_mtrl = 3093;
        @DrawableRes
        public static final int btn_checkbox_checked_mtrl = 3091;
        @DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 3094;
        @DrawableRes
        public static final int btn_radio_off_to_on_mtrl_animation = 3096;
        @DrawableRes
        public static final int btn_radio_off_mtrl = 3095;
        @DrawableRes
        public static final int btn_radio_on_mtrl = 3097;
        /**
         * The name is too short to tell what image it stands for. Only the value 3090, which falls
         * between the 3089 and 3091 entries, is given here.
         */
        @DrawableRes
        public static final int bt1 = 3090;
        @DrawableRes
        public static final int abc_btn_colored_material = 3013;
        @DrawableRes
        public static final int cast_ic_notification_on = 3102;
        @DrawableRes
        public static final int cast_ic_notification_0 = 3099;
        @DrawableRes
        public static final int btn_radio_on_to_off_mtrl_animation = 3098;
        @DrawableRes
        public static final int cast_ic_notification_1 = 3100;
        @DrawableRes
        public static final int cast_ic_notification_2 = 3101;
        @DrawableRes
        public static final int close_24px = 3103;
        /**
         * Same as above: for cs and cso, only the values 3104 and 3105 are defined in this table.
         */
        @DrawableRes
        public static final int cs = 3104;
        @DrawableRes
        public static final int cso = 3105;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_normal = 3107;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark = 3106;
        @DrawableRes
        public static final int default_notification = 3109;
        @DrawableRes
        public static final int default_notification_1 = 3110;
        @DrawableRes
        public static final int ic_action_camera = 3116;
        @DrawableRes
        public static final int empty_inbox_96px = 3113;
        @DrawableRes
        public static final int estimated_120px = 3114;
        @DrawableRes
        public static final int ic_action_add = 3115;
        @DrawableRes
        public static final int ic_action_info_outline = 3118;
        @DrawableRes
        public static final int ic_action_cancel = 3117;
        @DrawableRes
        public static final int ic_arrow_back_black_24px = 3120;
        @DrawableRes
        public static final int drawable_3123 = 3123;
        @DrawableRes
        public static final int ic_arrow_back_white_24px = 3121;
        @DrawableRes
        public static final int drawable_3124 = 3124;
        @DrawableRes
        public static final int drawable_3125 = 3125;
        @DrawableRes
        public static final int drawable_3127 = 3127;
        @DrawableRes
        public static final int ic_ast_32px = 3126;
        @DrawableRes
        public static final int ic_action_time = 3119;
        @DrawableRes
        public static final int default_notification_2 = 3111;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 3069;
        @DrawableRes
        public static final int drawable_2839 = 2839;
        @DrawableRes
        public static final int ic_audio_32px = 3128;
        @DrawableRes
        public static final int ic_attach_file_black_24px = 3129;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark = 3131;
        @DrawableRes
        public static final int common_full_open_on_phone = 3130;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_disabled = 3132;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_focused = 3133;
        /**
         * Among the common_ sign-in entries, drawable_N names and readable names are mixed across
         * one numeric range (3131 to 3164). Adding a readable alias would need a second field with
         * the same literal.
         */
        @DrawableRes
        public static final int drawable_3164 = 3164;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_focused = 3145;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark = 3135;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_disabled = 3136;
        @DrawableRes
        public static final int drawable_2739 = 2739;
        @DrawableRes
        public static final int common_ic_googleplayservices = 3139;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_disabled = 3141;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_disabled = 3144;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_focused = 3142;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark = 3140;
        @DrawableRes
        public static final int drawable_3146 = 3146;
        @DrawableRes
        public static final int drawable_3147 = 3147;
        @DrawableRes
        public static final int drawable_3148 = 3148;
        @DrawableRes
        public static final int drawable_3150 = 3150;
        @DrawableRes
        public static final int drawable_3155 = 3155;
        @DrawableRes
        public static final int drawable_3152 = 3152;
        @DrawableRes
        public static final int drawable_3151 = 3151;
        @DrawableRes
        public static final int drawable_3153 = 3153;
        @DrawableRes
        public static final int drawable_3154 = 3154;
        @DrawableRes
        public static final int drawable_3157 = 3157;
        @DrawableRes
        public static final int drawable_3156 = 3156;
        @DrawableRes
        public static final int drawable_3158 = 3158;
        @DrawableRes
        public static final int drawable_3160 = 3160;
        @DrawableRes
        public static final int drawable_3161 = 3161;
        @DrawableRes
        public static final int drawable_3162 = 3162;
        @DrawableRes
        public static final int drawable_3163 = 3163;
        @DrawableRes
        public static final int drawable_3167 = 3167;
        @DrawableRes
        public static final int drawable_3165 = 3165;
        @DrawableRes
        public static final int drawable_3166 = 3166;
        @DrawableRes
        public static final int drawable_3169 = 3169;
        @DrawableRes
        public static final int drawable_3168 = 3168;
        @DrawableRes
        public static final int drawable_3170 = 3170;
        @DrawableRes
        public static final int drawable_3171 = 3171;
        @DrawableRes
        public static final int drawable_2737 = 2737;
        @DrawableRes
        public static final int ic_mark_email_unread_white_24px = 3172;
        @DrawableRes
        public static final int drawable_3173 = 3173;
        @DrawableRes
        public static final int drawable_3174 = 3174;
        @DrawableRes
        public static final int drawable_3179 = 3179;
        @DrawableRes
        public static final int drawable_3177 = 3177;
        @DrawableRes
        public static final int drawable_3176 = 3176;
        @DrawableRes
        public static final int drawable_3178 = 3178;
        @DrawableRes
        public static final int ic_battery = 3181;
        @DrawableRes
        public static final int ic_bar_chart_white_24px = 3180;
        /**
         * The ic_battery_0 to 4 values run 3182 to 3186, so a level n maps to 3182 + n only while
         * these literals stay in sequence. Computing an id that way would break silently if one of
         * them were changed.
         */
        @DrawableRes
        public static final int ic_battery_0 = 3182;
        @DrawableRes
        public static final int ic_battery_1 = 3183;
        @DrawableRes
        public static final int ic_battery_2 = 3184;
        @DrawableRes
        public static final int drawable_3175 = 3175;
        @DrawableRes
        public static final int ic_battery_3 = 3185;
        @DrawableRes
        public static final int ic_battery_full_charging_3_best = 3190;
        @DrawableRes
        public static final int ic_battery_charging_full_a = 3187;
        @DrawableRes
        public static final int ic_battery_4 = 3186;
        /**
         * The _N_best levels 1 to 6 run 3188 to 3193. As above, treat them as separate constants
         * and do not derive one from another.
         */
        @DrawableRes
        public static final int ic_battery_full_charging_1_best = 3188;
        @DrawableRes
        public static final int ic_battery_full_charging_2_best = 3189;
        @DrawableRes
        public static final int ic_battery_full_charging_5_best = 3192;
        @DrawableRes
        public static final int ic_battery_full_charging_4_best = 3191;
        @DrawableRes
        public static final int ic_battery_full_charging_6_best = 3193;
        @DrawableRes
        public static final int ic_battery_full_charging_c = 3195;
        @DrawableRes
        public static final int ic_battery_full_charging_b = 3194;
        @DrawableRes
        public static final int ic_battery_full_charging_d = 3196;
        @DrawableRes
        public static final int drawable_3197 = 3197;
        @DrawableRes
        public static final int drawable_3199 = 3199;
        @DrawableRes
        public static final int drawable_3198 = 3198;
        @DrawableRes
        public static final int drawable_3200 = 3200;
        @DrawableRes
        public static final int drawable_3201 = 3201;
        @DrawableRes
        public static final int drawable_3204 = 3204;
        @DrawableRes
        public static final int drawable_3202 = 3202;
        @DrawableRes
        public static final int drawable_3205 = 3205;
        @DrawableRes
        public static final int drawable_3206 = 3206;
        @DrawableRes
        public static final int drawable_3208 = 3208;
        @DrawableRes
        public static final int drawable_3207 = 3207;
        @DrawableRes
        public static final int ic_delete_forever_black_24px = 3209;
        @DrawableRes
        public static final int drawable_3210 = 3210;
        @DrawableRes
        public static final int drawable_3215 = 3215;
        @DrawableRes
        public static final int drawable_3212 = 3212;
        @DrawableRes
        public static final int drawable_3211 = 3211;
        @DrawableRes
        public static final int ic_done_black_36px = 3213;
        @DrawableRes
        public static final int drawable_3214 = 3214;
        @DrawableRes
        public static final int drawable_3216 = 3216;
        @DrawableRes
        public static final int ic_error_white_24px = 3217;
        @DrawableRes
        public static final int drawable_3219 = 3219;
        @DrawableRes
        public static final int drawable_3218 = 3218;
        @DrawableRes
        public static final int drawable_3223 = 3223;
        @DrawableRes
        public static final int ic_file_download_white_24px = 3220;
        @DrawableRes
        public static final int drawable_3221 = 3221;
        @DrawableRes
        public static final int drawable_3222 = 3222;
        @DrawableRes
        public static final int drawable_3224 = 3224;
        @DrawableRes
        public static final int drawable_3149 = 3149;
        @DrawableRes
        public static final int drawable_3225 = 3225;
        @DrawableRes
        public static final int drawable_3226 = 3226;
        @DrawableRes
        public static final int drawable_3228 = 3228;
        @DrawableRes
        public static final int drawable_3227 = 3227;
        @DrawableRes
        public static final int drawable_3159 = 3159;
        @DrawableRes
        public static final int drawable_3261 = 3261;
        @DrawableRes
        public static final int drawable_3233 = 3233;
        @DrawableRes
        public static final int ic_focus = 3230;
        @DrawableRes
        public static final int drawable_3229 = 3229;
        @DrawableRes
        public static final int ic_format_bold_black_24px = 3231;
        @DrawableRes
        public static final int ic_format_list_bulleted_24px = 3232;
        @DrawableRes
        public static final int drawable_3238 = 3238;
        @DrawableRes
        public static final int drawable_3236 = 3236;
        @DrawableRes
        public static final int ic_group_add_white_24px = 3235;
        @DrawableRes
        public static final int drawable_3237 = 3237;
        @DrawableRes
        public static final int drawable_3240 = 3240;
        @DrawableRes
        public static final int drawable_3239 = 3239;
        @DrawableRes
        public static final int drawable_3244 = 3244;
        @DrawableRes
        public static final int ic_image_36px = 3247;
        @DrawableRes
        public static final int drawable_3249 = 3249;
        @DrawableRes
        public static final int drawable_3248 = 3248;
        @DrawableRes
        public static final int drawable_3250 = 3250;
        @DrawableRes
        public static final int drawable_3252 = 3252;
        @DrawableRes
        public static final int drawable_3253 = 3253;
        @DrawableRes
        public static final int drawable_3254 = 3254;
        @DrawableRes
        public static final int drawable_3255 = 3255;
        @DrawableRes
        public static final int drawable_3257 = 3257;
        @DrawableRes
        public static final int drawable_3256 = 3256;
        @DrawableRes
        public static final int ic_info_outline_white_24px = 3251;
        @DrawableRes
        public static final int drawable_2738 = 2738;
        @DrawableRes
        public static final int drawable_3258 = 3258;
        @DrawableRes
        public static final int drawable_3259 = 3259;
        @DrawableRes
        public static final int drawable_3260 = 3260;
        @DrawableRes
        public static final int drawable_3272 = 3272;
        @DrawableRes
        public static final int drawable_3264 = 3264;
        @DrawableRes
        public static final int drawable_3263 = 3263;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 3053;
        @DrawableRes
        public static final int drawable_3266 = 3266;
        @DrawableRes
        public static final int drawable_3268 = 3268;
        @DrawableRes
        public static final int drawable_2797 = 2797;
        /**
         * The launcher background and foreground are adjacent ids, 3269 and 3270. They are still
         * referenced separately, by name.
         */
        @DrawableRes
        public static final int ic_launcher_background = 3269;
        @DrawableRes
        public static final int ic_launcher_foreground = 3270;
        @DrawableRes
        public static final int ic_loop_white_24px = 3271;
        @DrawableRes
        public static final int drawable_3275 = 3275;
        @DrawableRes
        public static final int drawable_3273 = 3273;
        @DrawableRes
        public static final int drawable_3274 = 3274;
        @DrawableRes
        public static final int drawable_3278 = 3278;
        @DrawableRes
        public static final int drawable_3277 = 3277;
        @DrawableRes
        public static final int drawable_3279 = 3279;
        @DrawableRes
        public static final int drawable_3280 = 3280;
        @DrawableRes
        public static final int ic_mark_email_read_white_24px = 3282;
        @DrawableRes
        public static final int ic_mailcheck_on_128px = 3281;
        @DrawableRes
        public static final int drawable_3276 = 3276;
        @DrawableRes
        public static final int drawable_3287 = 3287;
        @DrawableRes
        public static final int drawable_2724 = 2724;
        @DrawableRes
        public static final int drawable_3283 = 3283;
        @DrawableRes
        public static final int drawable_3284 = 3284;
        @DrawableRes
        public static final int drawable_3286 = 3286;
        /**
         * This last field belongs with the common_plus_signin_btn_icon_dark group (3140 to 3143)
         * declared above. Its place at the end of the class does not affect its value.
         */
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_normal = 3143;

    /**
 * Resource ID constants.
 */

    /**
     * Each constant is a compile-time int, so the compiler copies its value into every class that
     * reads it. If a value changes, every caller must be recompiled, or it keeps using the old
     * number.
     */
    
        /**
         * Every name ends in its own value. If a value is edited, rename the constant too, or the
         * name will point readers at the wrong number.
         */
        @DrawableRes public static final int drawable3288 = 3288;
        @DrawableRes public static final int drawable3046 = 3046;
        @DrawableRes public static final int drawable3044 = 3044;
        @DrawableRes public static final int drawable3290 = 3290;
        @DrawableRes public static final int drawable3289 = 3289;
        @DrawableRes public static final int drawable3291 = 3291;
        @DrawableRes public static final int drawable3309 = 3309;
        @DrawableRes public static final int drawable3298 = 3298;
        @DrawableRes public static final int drawable3293 = 3293;
        @DrawableRes public static final int drawable3292 = 3292;
        @DrawableRes public static final int drawable3294 = 3294;
        @DrawableRes public static final int drawable3297 = 3297;
        @DrawableRes public static final int drawable3300 = 3300;
        @DrawableRes public static final int drawable3299 = 3299;
        @DrawableRes public static final int drawable3304 = 3304;
        @DrawableRes public static final int drawable3306 = 3306;
        @DrawableRes public static final int drawable3305 = 3305;
        @DrawableRes public static final int drawable3307 = 3307;
        @DrawableRes public static final int drawable3308 = 3308;
        @DrawableRes public static final int drawable3085 = 3085;
        @DrawableRes public static final int drawable3203 = 3203;
        @DrawableRes public static final int drawable3262 = 3262;
        @DrawableRes public static final int drawable3312 = 3312;
        @DrawableRes public static final int drawable3310 = 3310;
        @DrawableRes public static final int drawable3311 = 3311;
        @DrawableRes public static final int drawable3313 = 3313;
        @DrawableRes public static final int drawable3302 = 3302;
        @DrawableRes public static final int drawable3314 = 3314;
        @DrawableRes public static final int drawable3315 = 3315;
        @DrawableRes public static final int drawable3317 = 3317;
        @DrawableRes public static final int drawable3316 = 3316;
        @DrawableRes public static final int drawable3318 = 3318;
        @DrawableRes public static final int drawable3330 = 3330;
        @DrawableRes public static final int drawable3322 = 3322;
        @DrawableRes public static final int drawable3319 = 3319;
        @DrawableRes public static final int drawable3321 = 3321;
        @DrawableRes public static final int drawable3324 = 3324;
        @DrawableRes public static final int drawable3323 = 3323;
        @DrawableRes public static final int drawable3325 = 3325;
        @DrawableRes public static final int drawable3326 = 3326;
        @DrawableRes public static final int drawable3327 = 3327;
        @DrawableRes public static final int drawable3328 = 3328;
        @DrawableRes public static final int drawable3329 = 3329;
        @DrawableRes public static final int drawable3335 = 3335;
        @DrawableRes public static final int drawable3332 = 3332;
        @DrawableRes public static final int drawable3331 = 3331;
        @DrawableRes public static final int drawable3333 = 3333;
        @DrawableRes public static final int drawable3334 = 3334;
        @DrawableRes public static final int drawable3336 = 3336;
        @DrawableRes public static final int drawable3337 = 3337;
        @DrawableRes public static final int drawable3338 = 3338;
        @DrawableRes public static final int drawable3340 = 3340;
        @DrawableRes public static final int drawable3339 = 3339;
        @DrawableRes public static final int drawable3341 = 3341;
        @DrawableRes public static final int drawable3342 = 3342;
        @DrawableRes public static final int drawable3346 = 3346;
        @DrawableRes public static final int drawable3344 = 3344;
        @DrawableRes public static final int drawable3343 = 3343;
        @DrawableRes public static final int drawable3345 = 3345;
        @DrawableRes public static final int drawable3348 = 3348;
        @DrawableRes public static final int drawable3347 = 3347;
        @DrawableRes public static final int drawable3349 = 3349;
        @DrawableRes public static final int drawable3350 = 3350;
        @DrawableRes public static final int drawable3352 = 3352;
        @DrawableRes public static final int drawable3351 = 3351;
        @DrawableRes public static final int drawable3353 = 3353;
        @DrawableRes public static final int drawable3354 = 3354;
        @DrawableRes public static final int drawable3371 = 3371;
        @DrawableRes public static final int drawable3359 = 3359;
        @DrawableRes public static final int drawable3356 = 3356;
        @DrawableRes public static final int drawable3355 = 3355;
        @DrawableRes public static final int drawable3357 = 3357;
        @DrawableRes public static final int drawable3358 = 3358;
        @DrawableRes public static final int drawable3361 = 3361;
        @DrawableRes public static final int drawable3360 = 3360;
        @DrawableRes public static final int drawable3363 = 3363;
        @DrawableRes public static final int drawable3365 = 3365;
        @DrawableRes public static final int drawable3364 = 3364;
        @DrawableRes public static final int drawable3366 = 3366;
        @DrawableRes public static final int drawable3367 = 3367;
        @DrawableRes public static final int drawable3376 = 3376;
        @DrawableRes public static final int drawable3373 = 3373;
        @DrawableRes public static final int drawable3374 = 3374;
        @DrawableRes public static final int drawable3375 = 3375;
        @DrawableRes public static final int drawable3378 = 3378;
        @DrawableRes public static final int drawable3377 = 3377;
        @DrawableRes public static final int drawable3379 = 3379;
        @DrawableRes public static final int drawable3380 = 3380;
        @DrawableRes public static final int drawable3381 = 3381;
        @DrawableRes public static final int drawable3382 = 3382;
        @DrawableRes public static final int drawable3383 = 3383;
        /**
         * The shown drawable values run from 2725 to 3422 and never overlap the Dimen values
         * below. Keep new entries outside the Dimen range so a drawable id can't be mistaken for a
         * dimension id.
         */
        @DrawableRes public static final int drawable2896 = 2896;
        @DrawableRes public static final int drawable3384 = 3384;
        @DrawableRes public static final int drawable3362 = 3362;
        @DrawableRes public static final int drawable3385 = 3385;
        @DrawableRes public static final int drawable3386 = 3386;
        @DrawableRes public static final int drawable3387 = 3387;
        @DrawableRes public static final int drawable3372 = 3372;
        @DrawableRes public static final int drawable3388 = 3388;
        @DrawableRes public static final int drawable3389 = 3389;
        @DrawableRes public static final int drawable3390 = 3390;
        @DrawableRes public static final int drawable3320 = 3320;
        @DrawableRes public static final int drawable3265 = 3265;
        @DrawableRes public static final int drawable3068 = 3068;
        @DrawableRes public static final int drawable3059 = 3059;
        @DrawableRes public static final int drawable2919 = 2919;
        @DrawableRes public static final int drawable3295 = 3295;
        @DrawableRes public static final int drawable3303 = 3303;
        @DrawableRes public static final int drawable3301 = 3301;
        @DrawableRes public static final int drawable2986 = 2986;
        @DrawableRes public static final int drawable3391 = 3391;
        @DrawableRes public static final int drawable3393 = 3393;
        @DrawableRes public static final int drawable3395 = 3395;
        @DrawableRes public static final int drawable3394 = 3394;
        @DrawableRes public static final int drawable3396 = 3396;
        @DrawableRes public static final int drawable3397 = 3397;
        @DrawableRes public static final int drawable3405 = 3405;
        @DrawableRes public static final int drawable3400 = 3400;
        @DrawableRes public static final int drawable3398 = 3398;
        @DrawableRes public static final int drawable3243 = 3243;
        @DrawableRes public static final int drawable3399 = 3399;
        @DrawableRes public static final int drawable3401 = 3401;
        @DrawableRes public static final int drawable3108 = 3108;
        @DrawableRes public static final int drawable3402 = 3402;
        @DrawableRes public static final int drawable3403 = 3403;
        @DrawableRes public static final int drawable3404 = 3404;
        @DrawableRes public static final int drawable3245 = 3245;
        @DrawableRes public static final int drawable3409 = 3409;
        @DrawableRes public static final int drawable3406 = 3406;
        @DrawableRes public static final int drawable3407 = 3407;
        @DrawableRes public static final int drawable3411 = 3411;
        @DrawableRes public static final int drawable3410 = 3410;
        @DrawableRes public static final int drawable3412 = 3412;
        @DrawableRes public static final int drawable3413 = 3413;
        @DrawableRes public static final int drawable3414 = 3414;
        @DrawableRes public static final int drawable3408 = 3408;
        @DrawableRes public static final int drawable3415 = 3415;
        @DrawableRes public static final int drawable3296 = 3296;
        @DrawableRes public static final int drawable3418 = 3418;
        @DrawableRes public static final int drawable3416 = 3416;
        @DrawableRes public static final int drawable3246 = 3246;
        @DrawableRes public static final int drawable3417 = 3417;
        @DrawableRes public static final int drawable3419 = 3419;
        @DrawableRes public static final int drawable3241 = 3241;
        @DrawableRes public static final int drawable3392 = 3392;
        @DrawableRes public static final int drawable3420 = 3420;
        @DrawableRes public static final int drawable3422 = 3422;
        @DrawableRes public static final int drawable3421 = 3421;
        @DrawableRes public static final int drawable3075 = 3075;
        @DrawableRes public static final int drawable3234 = 3234;
        @DrawableRes public static final int drawable2987 = 2987;
        @DrawableRes public static final int drawable2734 = 2734;
        @DrawableRes public static final int drawable3267 = 3267;
        @DrawableRes public static final int drawable3242 = 3242;
        @DrawableRes public static final int drawable2735 = 2735;
        @DrawableRes public static final int drawable3285 = 3285;
        @DrawableRes public static final int drawable2736 = 2736;
        @DrawableRes public static final int drawable3049 = 3049;
        @DrawableRes public static final int drawable3370 = 3370;
        @DrawableRes public static final int drawable3369 = 3369;
        @DrawableRes public static final int drawable3368 = 3368;
        @DrawableRes public static final int drawable2845 = 2845;
        @DrawableRes public static final int drawable2901 = 2901;
        @DrawableRes public static final int drawable2731 = 2731;
        @DrawableRes public static final int drawable2851 = 2851;
        @DrawableRes public static final int drawable2947 = 2947;
        @DrawableRes public static final int drawable2891 = 2891;
        @DrawableRes public static final int drawable3092 = 3092;
        @DrawableRes public static final int drawable2858 = 2858;
        @DrawableRes public static final int drawable2740 = 2740;
        @DrawableRes public static final int drawable3137 = 3137;
        @DrawableRes public static final int drawable2863 = 2863;
        @DrawableRes public static final int drawable3122 = 3122;
        @DrawableRes public static final int drawable3138 = 3138;
        @DrawableRes public static final int drawable2725 = 2725;
        @DrawableRes public static final int drawable3112 = 3112;
        @DrawableRes public static final int drawable2815 = 2815;
    
    }

    public static final class Dimen {
        /**
         * The shown dimension values run from 2134 to 2510, all below the lowest drawable value.
         */
        @DimenRes public static final int dimen2142 = 2142;
        @DimenRes public static final int dimen2134 = 2134;
        @DimenRes public static final int dimen2135 = 2135;
        @DimenRes public static final int dimen2136 = 2136;
        @DimenRes public static final int dimen2137 = 2137;
        @DimenRes public static final int dimen2139 = 2139;
        @DimenRes public static final int dimen2138 = 2138;
        @DimenRes public static final int dimen2140 = 2140;
        @DimenRes public static final int dimen2141 = 2141;
        @DimenRes public static final int dimen2143 = 2143;
        @DimenRes public static final int dimen2144 = 2144;
        @DimenRes public static final int dimen2145 = 2145;
        @DimenRes public static final int dimen2147 = 2147;
        @DimenRes public static final int dimen2146 = 2146;
        @DimenRes public static final int dimen2148 = 2148;
        @DimenRes public static final int dimen2149 = 2149;
        @DimenRes public static final int dimen2151 = 2151;
        @DimenRes public static final int dimen2150 = 2150;
        @DimenRes public static final int dimen2152 = 2152;
        @DimenRes public static final int dimen2157 = 2157;
        @DimenRes public static final int dimen2154 = 2154;
        @DimenRes public static final int dimen2153 = 2153;
        @DimenRes public static final int dimen2155 = 2155;
        @DimenRes public static final int dimen2156 = 2156;
        @DimenRes public static final int dimen2159 = 2159;
        @DimenRes public static final int dimen2158 = 2158;
        @DimenRes public static final int dimen2160 = 2160;
        @DimenRes public static final int dimen2162 = 2162;
        @DimenRes public static final int dimen2161 = 2161;
        @DimenRes public static final int dimen2163 = 2163;
        @DimenRes public static final int dimen2164 = 2164;
        @DimenRes public static final int dimen2175 = 2175;
        @DimenRes public static final int dimen2168 = 2168;
        @DimenRes public static final int dimen2165 = 2165;
        @DimenRes public static final int dimen2166 = 2166;
        @DimenRes public static final int dimen2167 = 2167;
        @DimenRes public static final int dimen2169 = 2169;
        @DimenRes public static final int dimen2170 = 2170;
        @DimenRes public static final int dimen2172 = 2172;
        @DimenRes public static final int dimen2171 = 2171;
        @DimenRes public static final int dimen2173 = 2173;
        @DimenRes public static final int dimen2174 = 2174;
        @DimenRes public static final int dimen2179 = 2179;
        @DimenRes public static final int dimen2177 = 2177;
        @DimenRes public static final int dimen2176 = 2176;
        @DimenRes public static final int dimen2178 = 2178;
        @DimenRes public static final int dimen2180 = 2180;
        @DimenRes public static final int dimen2182 = 2182;
        @DimenRes public static final int dimen2183 = 2183;
        @DimenRes public static final int dimen2184 = 2184;
        @DimenRes public static final int dimen2185 = 2185;
        @DimenRes public static final int dimen2186 = 2186;
        @DimenRes public static final int dimen2187 = 2187;
        @DimenRes public static final int dimen2188 = 2188;
        @DimenRes public static final int dimen2189 = 2189;
        @DimenRes public static final int dimen2190 = 2190;
        @DimenRes public static final int dimen2191 = 2191;
        @DimenRes public static final int dimen2193 = 2193;
        @DimenRes public static final int dimen2192 = 2192;
        @DimenRes public static final int dimen2194 = 2194;
        @DimenRes public static final int dimen2195 = 2195;
        /**
         * The values jump here, from 2195 to 2510 and then back down. The set is not contiguous,
         * so code must not compute one id from another by adding an offset.
         */
        @DimenRes public static final int dimen2510 = 2510;
        @DimenRes public static final int dimen2309 = 2309;
        @DimenRes public static final int dimen2251 = 2251;
        @DimenRes public static final int dimen2227 = 2227;
        @DimenRes public static final int dimen2218 = 2218;
        @DimenRes public static final int dimen2215 = 2215;
        @DimenRes public static final int dimen2216 = 2216;
        @DimenRes public static final int dimen2217 = 2217;
        @DimenRes public static final int dimen2220 = 2220;
        @DimenRes public static final int dimen2219 = 2219;
        @DimenRes public static final int dimen2221 = 2221;
        @DimenRes public static final int dimen2222 = 2222;
        @DimenRes public static final int dimen2223 = 2223;
        @DimenRes public static final int dimen2225 = 2225;
        @DimenRes public static final int dimen2226 = 2226;
        @DimenRes public static final int dimen2234 = 2234;
        @DimenRes public static final int dimen2231 = 2231;
        @DimenRes public static final int dimen2228 = 2228;
        @DimenRes public static final int dimen2232 = 2232;
        @DimenRes public static final int dimen2236 = 2236;
        @DimenRes public static final int dimen2235 = 2235;
        @DimenRes public static final int dimen2237 = 2237;
        @DimenRes public static final int dimen2238 = 2238;
        @DimenRes public static final int dimen2240 = 2240;
        @DimenRes public static final int dimen2239 = 2239;
        @DimenRes public static final int dimen2241 = 2241;
        @DimenRes public static final int dimen2224 = 2224;
        @DimenRes public static final int dimen2245 = 2245;
        @DimenRes public static final int dimen2242 = 2242;
        @DimenRes public static final int dimen2243 = 2243;
        @DimenRes public static final int dimen2244 = 2244;
        @DimenRes public static final int dimen2230 = 2230;
        @DimenRes public static final int dimen2246 = 2246;
        @DimenRes public static final int dimen2247 = 2247;
        @DimenRes public static final int dimen2248 = 2248;
        @DimenRes public static final int dimen2229 = 2229;
        @DimenRes public static final int dimen2249 = 2249;
        @DimenRes public static final int dimen2250 = 2250;
        @DimenRes public static final int dimen2267 = 2267;
        @DimenRes public static final int dimen2260 = 2260;
        @DimenRes public static final int dimen2258 = 2258;
        @DimenRes public static final int dimen2252 = 2252;
        @DimenRes public static final int dimen2259 = 2259;
        @DimenRes public static final int dimen2256 = 2256;
        @DimenRes public static final int dimen2263 = 2263;
        @DimenRes public static final int dimen2261 = 2261;
        @DimenRes public static final int dimen2254 = 2254;
        @DimenRes public static final int dimen2264 = 2264;
        @DimenRes public static final int dimen2265 = 2265;
        @DimenRes public static final int dimen2266 = 2266;
        @DimenRes public static final int dimen2233 = 2233;
        @DimenRes public static final int dimen2268 = 2268;
        @DimenRes public static final int dimen2262 = 2262;
        @DimenRes public static final int dimen2270 = 2270;
        @DimenRes public static final int dimen2271 = 2271;
        @DimenRes public static final int dimen2214 = 2214;
        @DimenRes public static final int dimen2272 = 2272;
        @DimenRes public static final int dimen2273 = 2273;
        @DimenRes public static final int dimen2277 = 2277;
        @DimenRes public static final int dimen2257 = 2257;
        @DimenRes public static final int dimen2274 = 2274;
        @DimenRes public static final int dimen2275 = 2275;
        @DimenRes public static final int dimen2276 = 2276;
        @DimenRes public static final int dimen2253 = 2253;
        @DimenRes public static final int dimen2278 = 2278;
        @DimenRes public static final int dimen2279 = 2279;
        @DimenRes public static final int dimen2255 = 2255;
        @DimenRes public static final int dimen2280 = 2280;
        @DimenRes public static final int dimen2281 = 2281;
        @DimenRes public static final int dimen2282 = 2282;
        @DimenRes public static final int dimen2284 = 2284;
        @DimenRes public static final int dimen2283 = 2283;
        @DimenRes public static final int dimen2285 = 2285;
        @DimenRes public static final int dimen2286 = 2286;
        @DimenRes public static final int dimen2289 = 2289;
        @DimenRes public static final int dimen2288 = 2288;
        @DimenRes public static final int dimen2290 = 2290;
        @DimenRes public static final int dimen2291 = 2291;
        @DimenRes public static final int dimen2293 = 2293;
        @DimenRes public static final int dimen2292 = 2292;
        @DimenRes public static final int dimen2294 = 2294;
        @DimenRes public static final int dimen2295 = 2295;
        @DimenRes public static final int dimen2181 = 2181;
        @DimenRes public static final int dimen2296 = 2296;
        @DimenRes public static final int dimen2301 = 2301;
        @DimenRes public static final int dimen2298 = 2298;
        @DimenRes public static final int dimen2297 = 2297;
        @DimenRes public static final int dimen2299 = 2299;
        @DimenRes public static final int dimen2300 = 2300;
        @DimenRes public static final int dimen2303 = 2303;
        @DimenRes public static final int dimen2302 = 2302;
        @DimenRes public static final int dimen2304 = 2304;
        @DimenRes public static final int dimen2306 = 2306;
        @DimenRes public static final int dimen2305 = 2305;
        @DimenRes public static final int dimen2307 = 2307;
        @DimenRes public static final int dimen2308 = 2308;
        @DimenRes public static final int dimen2351 = 2351;
        @DimenRes public static final int dimen2324 = 2324;
        @DimenRes public static final int dimen2315 = 2315;
        @DimenRes public static final int dimen2313 = 2313;
        @DimenRes public static final int dimen2310 = 2310;
        @DimenRes public static final int dimen2314 = 2314;
        @DimenRes public static final int dimen2316 = 2316;
        @DimenRes public static final int dimen2318 = 2318;
        @DimenRes public static final int dimen2319 = 2319;
        @DimenRes public static final int dimen2321 = 2321;
        @DimenRes public static final int dimen2320 = 2320;
        @DimenRes public static final int dimen2322 = 2322;
        @DimenRes public static final int dimen2198 = 2198;
        @DimenRes public static final int dimen2326 = 2326;
        @DimenRes public static final int dimen2325 = 2325;
        @DimenRes public static final int dimen2327 = 2327;

    /**
 * Holds int constants used as resource ids. The class is final and exposes only static members, so
 * it serves purely as a namespace.
 */


  /** Dimension resource ids. */
  

    @DimenRes
    public static final int dimen2328 = 2328;

    @DimenRes
    public static final int dimen2331 = 2331;

    @DimenRes
    public static final int dimen2329 = 2329;

    @DimenRes
    public static final int dimen2332 = 2332;

    @DimenRes
    public static final int dimen2333 = 2333;

    @DimenRes
    public static final int dimen2336 = 2336;

    @DimenRes
    public static final int dimen2334 = 2334;

    @DimenRes
    public static final int dimen2337 = 2337;

    @DimenRes
    public static final int dimen2338 = 2338;

    @DimenRes
    public static final int dimen2344 = 2344;

    @DimenRes
    public static final int dimen2341 = 2341;

    @DimenRes
    public static final int dimen2339 = 2339;

    @DimenRes
    public static final int dimen2342 = 2342;

    @DimenRes
    public static final int dimen2343 = 2343;

    @DimenRes
    public static final int dimen2345 = 2345;

    @DimenRes
    public static final int dimen2346 = 2346;

    @DimenRes
    public static final int dimen2347 = 2347;

    @DimenRes
    public static final int dimen2349 = 2349;

    @DimenRes
    public static final int dimen2348 = 2348;

    @DimenRes
    public static final int dimen2350 = 2350;

    @DimenRes
    public static final int dimen2364 = 2364;

    @DimenRes
    public static final int dimen2355 = 2355;

    @DimenRes
    public static final int dimen2352 = 2352;

    @DimenRes
    public static final int dimen2353 = 2353;

    @DimenRes
    public static final int dimen2354 = 2354;

    @DimenRes
    public static final int dimen2357 = 2357;

    @DimenRes
    public static final int dimen2356 = 2356;

    @DimenRes
    public static final int dimen2358 = 2358;

    @DimenRes
    public static final int dimen2360 = 2360;

    @DimenRes
    public static final int dimen2359 = 2359;

    @DimenRes
    public static final int dimen2361 = 2361;

    @DimenRes
    public static final int dimen2362 = 2362;

    @DimenRes
    public static final int dimen2369 = 2369;

    @DimenRes
    public static final int dimen2366 = 2366;

    @DimenRes
    public static final int dimen2365 = 2365;

    @DimenRes
    public static final int dimen2367 = 2367;

    @DimenRes
    public static final int dimen2371 = 2371;

    @DimenRes
    public static final int dimen2370 = 2370;

    @DimenRes
    public static final int dimen2372 = 2372;

    @DimenRes
    public static final int dimen2375 = 2375;

    @DimenRes
    public static final int dimen2374 = 2374;

    @DimenRes
    public static final int dimen2376 = 2376;

    @DimenRes
    public static final int dimen2377 = 2377;

    @DimenRes
    public static final int dimen2378 = 2378;

    @DimenRes
    public static final int dimen2379 = 2379;

    @DimenRes
    public static final int dimen2392 = 2392;

    @DimenRes
    public static final int dimen2199 = 2199;

    @DimenRes
    public static final int dimen2382 = 2382;

    @DimenRes
    public static final int dimen2381 = 2381;

    @DimenRes
    public static final int dimen2383 = 2383;

    @DimenRes
    public static final int dimen2385 = 2385;

    @DimenRes
    public static final int dimen2384 = 2384;

    @DimenRes
    public static final int dimen2386 = 2386;

    @DimenRes
    public static final int dimen2388 = 2388;

    @DimenRes
    public static final int dimen2387 = 2387;

    @DimenRes
    public static final int dimen2389 = 2389;

    @DimenRes
    public static final int dimen2390 = 2390;

    @DimenRes
    public static final int dimen2396 = 2396;

    @DimenRes
    public static final int dimen2394 = 2394;

    @DimenRes
    public static final int dimen2393 = 2393;

    @DimenRes
    public static final int dimen2395 = 2395;

    @DimenRes
    public static final int dimen2398 = 2398;

    @DimenRes
    public static final int dimen2397 = 2397;

    @DimenRes
    public static final int dimen2399 = 2399;

    @DimenRes
    public static final int dimen2400 = 2400;

    @DimenRes
    public static final int dimen2402 = 2402;

    @DimenRes
    public static final int dimen2401 = 2401;

    @DimenRes
    public static final int dimen2380 = 2380;

    @DimenRes
    public static final int dimen2403 = 2403;

    @DimenRes
    public static final int dimen2200 = 2200;

    @DimenRes
    public static final int dimen2405 = 2405;

    @DimenRes
    public static final int dimen2404 = 2404;

    @DimenRes
    public static final int dimen2406 = 2406;

    @DimenRes
    public static final int dimen2407 = 2407;

    @DimenRes
    public static final int dimen2409 = 2409;

    @DimenRes
    public static final int dimen2408 = 2408;

    @DimenRes
    public static final int dimen2410 = 2410;

    @DimenRes
    public static final int dimen2411 = 2411;

    @DimenRes
    public static final int dimen2413 = 2413;

    @DimenRes
    public static final int dimen2414 = 2414;

    @DimenRes
    public static final int dimen2450 = 2450;

    @DimenRes
    public static final int dimen2427 = 2427;

    @DimenRes
    public static final int dimen2420 = 2420;

    @DimenRes
    public static final int dimen2416 = 2416;

    @DimenRes
    public static final int dimen2415 = 2415;

    @DimenRes
    public static final int dimen2417 = 2417;

    @DimenRes
    public static final int dimen2418 = 2418;

    @DimenRes
    public static final int dimen2421 = 2421;

    @DimenRes
    public static final int dimen2422 = 2422;

    @DimenRes
    public static final int dimen2424 = 2424;

    @DimenRes
    public static final int dimen2423 = 2423;

    @DimenRes
    public static final int dimen2425 = 2425;

    @DimenRes
    public static final int dimen2426 = 2426;

    @DimenRes
    public static final int dimen2201 = 2201;

    @DimenRes
    public static final int dimen2429 = 2429;

    @DimenRes
    public static final int dimen2428 = 2428;

    @DimenRes
    public static final int dimen2430 = 2430;

    @DimenRes
    public static final int dimen2432 = 2432;

    @DimenRes
    public static final int dimen2431 = 2431;

    @DimenRes
    public static final int dimen2433 = 2433;

    @DimenRes
    public static final int dimen2434 = 2434;

    @DimenRes
    public static final int dimen2436 = 2436;

    @DimenRes
    public static final int dimen2435 = 2435;

    @DimenRes
    public static final int dimen2437 = 2437;

    @DimenRes
    public static final int dimen2438 = 2438;

    @DimenRes
    public static final int dimen2442 = 2442;

    @DimenRes
    public static final int dimen2439 = 2439;

    @DimenRes
    public static final int dimen2440 = 2440;

    @DimenRes
    public static final int dimen2441 = 2441;

    @DimenRes
    public static final int dimen2444 = 2444;

    @DimenRes
    public static final int dimen2443 = 2443;

    @DimenRes
    public static final int dimen2445 = 2445;

    @DimenRes
    public static final int dimen2446 = 2446;

    @DimenRes
    public static final int dimen2448 = 2448;

    @DimenRes
    public static final int dimen2447 = 2447;

    @DimenRes
    public static final int dimen2449 = 2449;

    @DimenRes
    public static final int dimen2456 = 2456;

    @DimenRes
    public static final int dimen2452 = 2452;

    @DimenRes
    public static final int dimen2453 = 2453;

    @DimenRes
    public static final int dimen2454 = 2454;

    @DimenRes
    public static final int dimen2205 = 2205;

    @DimenRes
    public static final int dimen2457 = 2457;

    @DimenRes
    public static final int dimen2204 = 2204;

    @DimenRes
    public static final int dimen2460 = 2460;

    @DimenRes
    public static final int dimen2461 = 2461;

    @DimenRes
    public static final int dimen2462 = 2462;

    @DimenRes
    public static final int dimen2463 = 2463;

    @DimenRes
    public static final int dimen2340 = 2340;

    @DimenRes
    public static final int dimen2464 = 2464;

    @DimenRes
    public static final int dimen2465 = 2465;

    @DimenRes
    public static final int dimen2455 = 2455;

    @DimenRes
    public static final int dimen2466 = 2466;

    @DimenRes
    public static final int dimen2468 = 2468;

    @DimenRes
    public static final int dimen2469 = 2469;

    @DimenRes
    public static final int dimen2471 = 2471;

    @DimenRes
    public static final int dimen2470 = 2470;

    @DimenRes
    public static final int dimen2472 = 2472;

    @DimenRes
    public static final int dimen2473 = 2473;

    @DimenRes
    public static final int dimen2312 = 2312;

    @DimenRes
    public static final int dimen2474 = 2474;

    @DimenRes
    public static final int dimen2467 = 2467;

    @DimenRes
    public static final int dimen2475 = 2475;

    @DimenRes
    public static final int dimen2486 = 2486;

    @DimenRes
    public static final int dimen2477 = 2477;

    @DimenRes
    public static final int dimen2451 = 2451;

    @DimenRes
    public static final int dimen2476 = 2476;

    @DimenRes
    public static final int dimen2480 = 2480;

    @DimenRes
    public static final int dimen2479 = 2479;

    @DimenRes
    public static final int dimen2478 = 2478;

    @DimenRes
    public static final int dimen2481 = 2481;

    @DimenRes
    public static final int dimen2483 = 2483;

    @DimenRes
    public static final int dimen2482 = 2482;

    @DimenRes
    public static final int dimen2484 = 2484;

    @DimenRes
    public static final int dimen2491 = 2491;

    @DimenRes
    public static final int dimen2488 = 2488;

    @DimenRes
    public static final int dimen2487 = 2487;

    @DimenRes
    public static final int dimen2489 = 2489;

    @DimenRes
    public static final int dimen2490 = 2490;

    @DimenRes
    public static final int dimen2493 = 2493;

    @DimenRes
    public static final int dimen2492 = 2492;

    @DimenRes
    public static final int dimen2494 = 2494;

    @DimenRes
    public static final int dimen2496 = 2496;

    @DimenRes
    public static final int dimen2495 = 2495;

    @DimenRes
    public static final int dimen2497 = 2497;

    @DimenRes
    public static final int dimen2498 = 2498;

    @DimenRes
    public static final int dimen2202 = 2202;

    @DimenRes
    public static final int dimen2500 = 2500;

    @DimenRes
    public static final int dimen2499 = 2499;

    @DimenRes
    public static final int dimen2501 = 2501;

    @DimenRes
    public static final int dimen2502 = 2502;

    @DimenRes
    public static final int dimen2503 = 2503;

    @DimenRes
    public static final int dimen2504 = 2504;

    @DimenRes
    public static final int dimen2505 = 2505;

    @DimenRes
    public static final int dimen2507 = 2507;

    @DimenRes
    public static final int dimen2506 = 2506;

    @DimenRes
    public static final int dimen2508 = 2508;

    @DimenRes
    public static final int dimen2509 = 2509;

    /**
     * This value sits out of sequence among its neighbours, as do several others in the list.
     * Nothing in this class relies on adjacent fields having adjacent values, so entries can be
     * moved without effect.
     */
    @DimenRes
    public static final int dimen2606 = 2606;

    @DimenRes
    public static final int dimen2523 = 2523;

    @DimenRes
    public static final int dimen2514 = 2514;

    @DimenRes
    public static final int dimen2511 = 2511;

    @DimenRes
    public static final int dimen2512 = 2512;

    @DimenRes
    public static final int dimen2513 = 2513;

    @DimenRes
    public static final int dimen2515 = 2515;

    @DimenRes
    public static final int dimen2517 = 2517;

    @DimenRes
    public static final int dimen2520 = 2520;

    @DimenRes
    public static final int dimen2519 = 2519;

    @DimenRes
    public static final int dimen2522 = 2522;

    @DimenRes
    public static final int dimen2527 = 2527;

    @DimenRes
    public static final int dimen2524 = 2524;

    @DimenRes
    public static final int dimen2526 = 2526;

    @DimenRes
    public static final int dimen2528 = 2528;

    @DimenRes
    public static final int dimen2529 = 2529;

    @DimenRes
    public static final int dimen2530 = 2530;

    @DimenRes
    public static final int dimen2532 = 2532;

    @DimenRes
    public static final int dimen2533 = 2533;

    @DimenRes
    public static final int dimen2537 = 2537;

    @DimenRes
    public static final int dimen2412 = 2412;

    @DimenRes
    public static final int dimen2534 = 2534;

    @DimenRes
    public static final int dimen2535 = 2535;

    @DimenRes
    public static final int dimen2536 = 2536;

    @DimenRes
    public static final int dimen2538 = 2538;

    @DimenRes
    public static final int dimen2213 = 2213;

    @DimenRes
    public static final int dimen2539 = 2539;

    @DimenRes
    public static final int dimen2542 = 2542;

    @DimenRes
    public static final int dimen2544 = 2544;

    @DimenRes
    public static final int dimen2543 = 2543;

    @DimenRes
    public static final int dimen2545 = 2545;

    @DimenRes
    public static final int dimen2546 = 2546;

    @DimenRes
    public static final int dimen2550 = 2550;

    @DimenRes
    public static final int dimen2548 = 2548;

    @DimenRes
    public static final int dimen2549 = 2549;

    @DimenRes
    public static final int dimen2552 = 2552;

    @DimenRes
    public static final int dimen2551 = 2551;

    @DimenRes
    public static final int dimen2553 = 2553;

    @DimenRes
    public static final int dimen2554 = 2554;

    @DimenRes
    public static final int dimen2555 = 2555;

    @DimenRes
    public static final int dimen2556 = 2556;

    @DimenRes
    public static final int dimen2561 = 2561;

    @DimenRes
    public static final int dimen2558 = 2558;

    @DimenRes
    public static final int dimen2559 = 2559;

    @DimenRes
    public static final int dimen2560 = 2560;

    @DimenRes
    public static final int dimen2565 = 2565;

    @DimenRes
    public static final int dimen2563 = 2563;

    @DimenRes
    public static final int dimen2566 = 2566;

    @DimenRes
    public static final int dimen2568 = 2568;

    @DimenRes
    public static final int dimen2567 = 2567;

    @DimenRes
    public static final int dimen2569 = 2569;

    @DimenRes
    public static final int dimen2562 = 2562;

    @DimenRes
    public static final int dimen2485 = 2485;

    @DimenRes
    public static final int dimen2574 = 2574;

    @DimenRes
    public static final int dimen2571 = 2571;

    @DimenRes
    public static final int dimen2570 = 2570;

    @DimenRes
    public static final int dimen2572 = 2572;

    @DimenRes
    public static final int dimen2573 = 2573;

    @DimenRes
    public static final int dimen2575 = 2575;

    @DimenRes
    public static final int dimen2576 = 2576;

    @DimenRes
    public static final int dimen2577 = 2577;

    @DimenRes
    public static final int dimen2579 = 2579;

    @DimenRes
    public static final int dimen2578 = 2578;

    @DimenRes
    public static final int dimen2581 = 2581;

    @DimenRes
    public static final int dimen2582 = 2582;

    @DimenRes
    public static final int dimen2588 = 2588;

    @DimenRes
    public static final int dimen2585 = 2585;

    @DimenRes
    public static final int dimen2586 = 2586;

    @DimenRes
    public static final int dimen2587 = 2587;

    @DimenRes
    public static final int dimen2590 = 2590;

    @DimenRes
    public static final int dimen2589 = 2589;

    @DimenRes
    public static final int dimen2592 = 2592;

    @DimenRes
    public static final int dimen2595 = 2595;

    @DimenRes
    public static final int dimen2593 = 2593;

    @DimenRes
    public static final int dimen2596 = 2596;

    @DimenRes
    public static final int dimen2597 = 2597;

    @DimenRes
    public static final int dimen2599 = 2599;

    @DimenRes
    public static final int dimen2598 = 2598;

    @DimenRes
    public static final int dimen2591 = 2591;

    @DimenRes
    public static final int dimen2583 = 2583;

    @DimenRes
    public static final int dimen2541 = 2541;

    @DimenRes
    public static final int dimen2311 = 2311;

    @DimenRes
    public static final int dimen2600 = 2600;

    @DimenRes
    public static final int dimen2601 = 2601;

    @DimenRes
    public static final int dimen2603 = 2603;

    @DimenRes
    public static final int dimen2602 = 2602;

    @DimenRes
    public static final int dimen2604 = 2604;

    @DimenRes
    public static final int dimen2605 = 2605;

    @DimenRes
    public static final int dimen2636 = 2636;

    @DimenRes
    public static final int dimen2617 = 2617;

    @DimenRes
    public static final int dimen2607 = 2607;

    @DimenRes
    public static final int dimen2608 = 2608;

    @DimenRes
    public static final int dimen2211 = 2211;

    @DimenRes
    public static final int dimen2611 = 2611;

    @DimenRes
    public static final int dimen2613 = 2613;

    @DimenRes
    public static final int dimen2616 = 2616;

    @DimenRes
    public static final int dimen2614 = 2614;

    @DimenRes
    public static final int dimen2612 = 2612;

    @DimenRes
    public static final int dimen2618 = 2618;

    @DimenRes
    public static final int dimen2619 = 2619;

    @DimenRes
    public static final int dimen2620 = 2620;

    @DimenRes
    public static final int dimen2622 = 2622;

    @DimenRes
    public static final int dimen2627 = 2627;

    @DimenRes
    public static final int dimen2624 = 2624;

    @DimenRes
    public static final int dimen2623 = 2623;

    @DimenRes
    public static final int dimen2625 = 2625;

    @DimenRes
    public static final int dimen2626 = 2626;

    @DimenRes
    public static final int dimen2629 = 2629;

    @DimenRes
    public static final int dimen2628 = 2628;

    @DimenRes
    public static final int dimen2630 = 2630;

    @DimenRes
    public static final int dimen2632 = 2632;

    @DimenRes
    public static final int dimen2633 = 2633;

    @DimenRes
    public static final int dimen2634 = 2634;

    @DimenRes
    public static final int dimen2635 = 2635;

    @DimenRes
    public static final int dimen2639 = 2639;

    @DimenRes
    public static final int dimen2637 = 2637;

    @DimenRes
    public static final int dimen2638 = 2638;

    @DimenRes
    public static final int dimen2641 = 2641;

    @DimenRes
    public static final int dimen2640 = 2640;

    @DimenRes
    public static final int dimen2642 = 2642;

    @DimenRes
    public static final int dimen2643 = 2643;

    @DimenRes
    public static final int dimen2209 = 2209;

    @DimenRes
    public static final int dimen2644 = 2644;

    @DimenRes
    public static final int dimen2645 = 2645;

    @DimenRes
    public static final int dimen2646 = 2646;

    @DimenRes
    public static final int dimen2651 = 2651;

    @DimenRes
    public static final int dimen2649 = 2649;

    @DimenRes
    public static final int dimen2648 = 2648;

    @DimenRes
    public static final int dimen2650 = 2650;

    @DimenRes
    public static final int dimen2653 = 2653;

    @DimenRes
    public static final int dimen2652 = 2652;

    @DimenRes
    public static final int dimen2654 = 2654;

    @DimenRes
    public static final int dimen2655 = 2655;

    @DimenRes
    public static final int dimen2656 = 2656;

    @DimenRes
    public static final int dimen2647 = 2647;

    @DimenRes
    public static final int dimen2657 = 2657;

    @DimenRes
    public static final int dimen2659 = 2659;

    @DimenRes
    public static final int dimen2658 = 2658;

    @DimenRes
    public static final int dimen2660 = 2660;

    @DimenRes
    public static final int dimen2661 = 2661;

    @DimenRes
    public static final int dimen2621 = 2621;

    @DimenRes
    public static final int dimen2631 = 2631;

    @DimenRes
    public static final int dimen2210 = 2210;

    @DimenRes
    public static final int dimen2525 = 2525;

    @DimenRes
    public static final int dimen2269 = 2269;

    @DimenRes
    public static final int dimen2196 = 2196;

    @DimenRes
    public static final int dimen2615 = 2615;

    @DimenRes
    public static final int dimen2518 = 2518;

    @DimenRes
    public static final int dimen2516 = 2516;

    @DimenRes
    public static final int dimen2557 = 2557;

    @DimenRes
    public static final int dimen2368 = 2368;

    @DimenRes
    public static final int dimen2540 = 2540;

    @DimenRes
    public static final int dimen2531 = 2531;

    @DimenRes
    public static final int dimen2391 = 2391;

    @DimenRes
    public static final int dimen2458 = 2458;

    @DimenRes
    public static final int dimen2580 = 2580;

    @DimenRes
    public static final int dimen2547 = 2547;

    @DimenRes
    public static final int dimen2459 = 2459;

    @DimenRes
    public static final int dimen2206 = 2206;

    @DimenRes
    public static final int dimen2207 = 2207;

    @DimenRes
    public static final int dimen2208 = 2208;

    @DimenRes
    public static final int dimen2521 = 2521;

    @DimenRes
    public static final int dimen2317 = 2317;

    @DimenRes
    public static final int dimen2373 = 2373;

    @DimenRes
    public static final int dimen2203 = 2203;

    @DimenRes
    public static final int dimen2323 = 2323;

    @DimenRes
    public static final int dimen2419 = 2419;

    @DimenRes
    public static final int dimen2363 = 2363;

    @DimenRes
    public static final int dimen2564 = 2564;

    @DimenRes
    public static final int dimen2330 = 2330;

    @DimenRes
    public static final int dimen2212 = 2212;

    @DimenRes
    public static final int dimen2609 = 2609;

    @DimenRes
    public static final int dimen2335 = 2335;

    /**
     * No value appears twice in this list. Adding a field that reuses an existing number would
     * make two names resolve to the same resource, and no compile-time check here would catch it.
     */
    @DimenRes
    public static final int dimen2594 = 2594;

    /**
 * Holds int constants that are used as Android resource identifiers. Each one is a compile-time
 * constant, so Java inlines its value into every class that reads it. If a value changes here,
 * callers compiled against the old value keep the old number until they are recompiled.
 */


    
        /**
         * Each constant's name ends in the same digits as its value, for example dimen2142 holds
         * 2142. Keep the name and value matching when editing, because nothing in the compiler
         * checks this.
         */
        @DimenRes public static final int dimen2610 = 2610;
        @DimenRes public static final int dimen2197 = 2197;
        @DimenRes public static final int dimen2584 = 2584;
        @DimenRes public static final int dimen2287 = 2287;

    
    }

    public static final class ColorIds {

        /**
         * The same naming rule holds here: color1387 holds 1387. Every value in this class is
         * distinct, so no two names alias one resource. A new entry should keep values unique, or
         * two names would silently resolve to the same colour.
         */
        @ColorRes public static final int color1387 = 1387;
        @ColorRes public static final int color1379 = 1379;
        @ColorRes public static final int color1380 = 1380;
        @ColorRes public static final int color1381 = 1381;
        @ColorRes public static final int color1382 = 1382;
        @ColorRes public static final int color1384 = 1384;
        @ColorRes public static final int color1383 = 1383;
        @ColorRes public static final int color1385 = 1385;
        @ColorRes public static final int color1386 = 1386;
        @ColorRes public static final int color1388 = 1388;
        @ColorRes public static final int color1389 = 1389;
        @ColorRes public static final int color1390 = 1390;
        @ColorRes public static final int color1392 = 1392;
        @ColorRes public static final int color1391 = 1391;
        @ColorRes public static final int color1393 = 1393;
        @ColorRes public static final int color1394 = 1394;
        @ColorRes public static final int color1396 = 1396;
        @ColorRes public static final int color1395 = 1395;
        @ColorRes public static final int color1397 = 1397;
        @ColorRes public static final int color1402 = 1402;
        @ColorRes public static final int color1399 = 1399;
        @ColorRes public static final int color1398 = 1398;
        @ColorRes public static final int color1400 = 1400;
        @ColorRes public static final int color1401 = 1401;
        @ColorRes public static final int color1404 = 1404;
        @ColorRes public static final int color1403 = 1403;
        @ColorRes public static final int color1405 = 1405;
        @ColorRes public static final int color1407 = 1407;
        @ColorRes public static final int color1406 = 1406;
        @ColorRes public static final int color1408 = 1408;
        @ColorRes public static final int color1409 = 1409;
        @ColorRes public static final int color1420 = 1420;
        @ColorRes public static final int color1413 = 1413;
        @ColorRes public static final int color1410 = 1410;
        @ColorRes public static final int color1411 = 1411;
        @ColorRes public static final int color1412 = 1412;
        @ColorRes public static final int color1414 = 1414;
        @ColorRes public static final int color1415 = 1415;
        @ColorRes public static final int color1417 = 1417;
        @ColorRes public static final int color1416 = 1416;
        @ColorRes public static final int color1418 = 1418;
        @ColorRes public static final int color1419 = 1419;
        @ColorRes public static final int color1424 = 1424;
        @ColorRes public static final int color1422 = 1422;
        @ColorRes public static final int color1421 = 1421;
        @ColorRes public static final int color1423 = 1423;
        @ColorRes public static final int color1425 = 1425;
        @ColorRes public static final int color1427 = 1427;
        @ColorRes public static final int color1428 = 1428;
        @ColorRes public static final int color1429 = 1429;
        @ColorRes public static final int color1430 = 1430;
        @ColorRes public static final int color1431 = 1431;
        @ColorRes public static final int color1432 = 1432;
        @ColorRes public static final int color1433 = 1433;
        @ColorRes public static final int color1434 = 1434;
        @ColorRes public static final int color1435 = 1435;
        @ColorRes public static final int color1436 = 1436;
        @ColorRes public static final int color1438 = 1438;
        @ColorRes public static final int color1437 = 1437;
        @ColorRes public static final int color1439 = 1439;
        @ColorRes public static final int color1440 = 1440;
        /**
         * The values are not one contiguous run. This entry jumps to 1755, and the following lines
         * fall back into the 1400s and 1500s. Do not assume consecutive numbering when iterating
         * or computing an id from a neighbour.
         */
        @ColorRes public static final int color1755 = 1755;
        @ColorRes public static final int color1554 = 1554;
        @ColorRes public static final int color1496 = 1496;
        @ColorRes public static final int color1472 = 1472;
        @ColorRes public static final int color1463 = 1463;
        @ColorRes public static final int color1460 = 1460;
        @ColorRes public static final int color1461 = 1461;
        @ColorRes public static final int color1462 = 1462;
        @ColorRes public static final int color1465 = 1465;
        @ColorRes public static final int color1464 = 1464;
        @ColorRes public static final int color1466 = 1466;
        @ColorRes public static final int color1467 = 1467;
        @ColorRes public static final int color1468 = 1468;
        @ColorRes public static final int color1470 = 1470;
        @ColorRes public static final int color1471 = 1471;
        @ColorRes public static final int color1479 = 1479;
        @ColorRes public static final int color1476 = 1476;
        @ColorRes public static final int color1473 = 1473;
        @ColorRes public static final int color1477 = 1477;
        @ColorRes public static final int color1481 = 1481;
        @ColorRes public static final int color1480 = 1480;
        @ColorRes public static final int color1482 = 1482;
        @ColorRes public static final int color1483 = 1483;
        @ColorRes public static final int color1485 = 1485;
        @ColorRes public static final int color1484 = 1484;
        @ColorRes public static final int color1486 = 1486;
        @ColorRes public static final int color1469 = 1469;
        @ColorRes public static final int color1490 = 1490;
        @ColorRes public static final int color1487 = 1487;
        @ColorRes public static final int color1488 = 1488;
        @ColorRes public static final int color1489 = 1489;
        @ColorRes public static final int color1475 = 1475;
        @ColorRes public static final int color1491 = 1491;
        @ColorRes public static final int color1492 = 1492;
        @ColorRes public static final int color1493 = 1493;
        @ColorRes public static final int color1474 = 1474;
        @ColorRes public static final int color1494 = 1494;
        @ColorRes public static final int color1495 = 1495;
        @ColorRes public static final int color1512 = 1512;
        @ColorRes public static final int color1505 = 1505;
        @ColorRes public static final int color1503 = 1503;
        @ColorRes public static final int color1497 = 1497;
        @ColorRes public static final int color1504 = 1504;
        @ColorRes public static final int color1501 = 1501;
        @ColorRes public static final int color1508 = 1508;
        @ColorRes public static final int color1506 = 1506;
        @ColorRes public static final int color1499 = 1499;
        @ColorRes public static final int color1509 = 1509;
        @ColorRes public static final int color1510 = 1510;
        @ColorRes public static final int color1511 = 1511;
        @ColorRes public static final int color1478 = 1478;
        @ColorRes public static final int color1513 = 1513;
        @ColorRes public static final int color1507 = 1507;
        @ColorRes public static final int color1515 = 1515;
        @ColorRes public static final int color1516 = 1516;
        @ColorRes public static final int color1459 = 1459;
        @ColorRes public static final int color1517 = 1517;
        @ColorRes public static final int color1518 = 1518;
        @ColorRes public static final int color1522 = 1522;
        @ColorRes public static final int color1502 = 1502;
        @ColorRes public static final int color1519 = 1519;
        @ColorRes public static final int color1520 = 1520;
        @ColorRes public static final int color1521 = 1521;
        @ColorRes public static final int color1498 = 1498;
        @ColorRes public static final int color1523 = 1523;
        @ColorRes public static final int color1524 = 1524;
        @ColorRes public static final int color1500 = 1500;
        @ColorRes public static final int color1525 = 1525;
        @ColorRes public static final int color1526 = 1526;
        @ColorRes public static final int color1527 = 1527;
        @ColorRes public static final int color1529 = 1529;
        @ColorRes public static final int color1528 = 1528;
        @ColorRes public static final int color1530 = 1530;
        @ColorRes public static final int color1531 = 1531;
        @ColorRes public static final int color1534 = 1534;
        @ColorRes public static final int color1533 = 1533;
        @ColorRes public static final int color1535 = 1535;
        @ColorRes public static final int color1536 = 1536;
        @ColorRes public static final int color1538 = 1538;
        @ColorRes public static final int color1537 = 1537;
        @ColorRes public static final int color1539 = 1539;
        @ColorRes public static final int color1540 = 1540;
        /**
         * Some values in the 1420s to 1450s are declared far from their numeric neighbours, as
         * here with 1426. Search by value before adding a constant, so an existing id is not
         * declared twice under a new name.
         */
        @ColorRes public static final int color1426 = 1426;
        @ColorRes public static final int color1541 = 1541;
        @ColorRes public static final int color1546 = 1546;
        @ColorRes public static final int color1543 = 1543;
        @ColorRes public static final int color1542 = 1542;
        @ColorRes public static final int color1544 = 1544;
        @ColorRes public static final int color1545 = 1545;
        @ColorRes public static final int color1548 = 1548;
        @ColorRes public static final int color1547 = 1547;
        @ColorRes public static final int color1549 = 1549;
        @ColorRes public static final int color1551 = 1551;
        @ColorRes public static final int color1550 = 1550;
        @ColorRes public static final int color1552 = 1552;
        @ColorRes public static final int color1553 = 1553;
        @ColorRes public static final int color1596 = 1596;
        @ColorRes public static final int color1569 = 1569;
        @ColorRes public static final int color1560 = 1560;
        @ColorRes public static final int color1558 = 1558;
        @ColorRes public static final int color1555 = 1555;
        @ColorRes public static final int color1559 = 1559;
        @ColorRes public static final int color1561 = 1561;
        @ColorRes public static final int color1563 = 1563;
        @ColorRes public static final int color1564 = 1564;
        @ColorRes public static final int color1566 = 1566;
        @ColorRes public static final int color1565 = 1565;
        @ColorRes public static final int color1567 = 1567;
        @ColorRes public static final int color1443 = 1443;
        @ColorRes public static final int color1571 = 1571;
        @ColorRes public static final int color1570 = 1570;
        @ColorRes public static final int color1572 = 1572;
        @ColorRes public static final int color1573 = 1573;
        @ColorRes public static final int color1576 = 1576;
        @ColorRes public static final int color1574 = 1574;
        @ColorRes public static final int color1577 = 1577;
        @ColorRes public static final int color1578 = 1578;
        @ColorRes public static final int color1581 = 1581;
        @ColorRes public static final int color1579 = 1579;
        @ColorRes public static final int color1582 = 1582;
        @ColorRes public static final int color1583 = 1583;
        @ColorRes public static final int color1589 = 1589;
        @ColorRes public static final int color1586 = 1586;
        @ColorRes public static final int color1584 = 1584;
        @ColorRes public static final int color1587 = 1587;
        @ColorRes public static final int color1588 = 1588;
        @ColorRes public static final int color1590 = 1590;
        @ColorRes public static final int color1591 = 1591;
        @ColorRes public static final int color1592 = 1592;
        @ColorRes public static final int color1594 = 1594;
        @ColorRes public static final int color1593 = 1593;
        @ColorRes public static final int color1595 = 1595;
        @ColorRes public static final int color1609 = 1609;
        @ColorRes public static final int color1600 = 1600;
        @ColorRes public static final int color1597 = 1597;
        @ColorRes public static final int color1598 = 1598;
        @ColorRes public static final int color1599 = 1599;
        @ColorRes public static final int color1602 = 1602;
        @ColorRes public static final int color1601 = 1601;
        @ColorRes public static final int color1603 = 1603;
        @ColorRes public static final int color1605 = 1605;
        @ColorRes public static final int color1604 = 1604;
        @ColorRes public static final int color1606 = 1606;
        @ColorRes public static final int color1607 = 1607;
        @ColorRes public static final int color1614 = 1614;
        @ColorRes public static final int color1611 = 1611;
        @ColorRes public static final int color1610 = 1610;
        @ColorRes public static final int color1612 = 1612;
        @ColorRes public static final int color1616 = 1616;
        @ColorRes public static final int color1615 = 1615;
        @ColorRes public static final int color1617 = 1617;
        @ColorRes public static final int color1620 = 1620;
        @ColorRes public static final int color1619 = 1619;
        @ColorRes public static final int color1621 = 1621;
        @ColorRes public static final int color1622 = 1622;
        @ColorRes public static final int color1623 = 1623;
        @ColorRes public static final int color1624 = 1624;
        @ColorRes public static final int color1637 = 1637;
        @ColorRes public static final int color1444 = 1444;
        @ColorRes public static final int color1627 = 1627;
        @ColorRes public static final int color1626 = 1626;
        @ColorRes public static final int color1628 = 1628;
        @ColorRes public static final int color1630 = 1630;
        @ColorRes public static final int color1629 = 1629;
        @ColorRes public static final int color1631 = 1631;
        @ColorRes public static final int color1633 = 1633;
        @ColorRes public static final int color1632 = 1632;
        @ColorRes public static final int color1634 = 1634;
        @ColorRes public static final int color1635 = 1635;
        @ColorRes public static final int color1641 = 1641;
        @ColorRes public static final int color1639 = 1639;
        @ColorRes public static final int color1638 = 1638;
        @ColorRes public static final int color1640 = 1640;
        @ColorRes public static final int color1643 = 1643;
        @ColorRes public static final int color1642 = 1642;
        @ColorRes public static final int color1644 = 1644;
        @ColorRes public static final int color1645 = 1645;
        @ColorRes public static final int color1647 = 1647;
        @ColorRes public static final int color1646 = 1646;
        @ColorRes public static final int color1625 = 1625;
        @ColorRes public static final int color1648 = 1648;
        @ColorRes public static final int color1445 = 1445;
        @ColorRes public static final int color1650 = 1650;
        @ColorRes public static final int color1649 = 1649;
        @ColorRes public static final int color1651 = 1651;
        @ColorRes public static final int color1652 = 1652;
        @ColorRes public static final int color1654 = 1654;
        @ColorRes public static final int color1653 = 1653;
        @ColorRes public static final int color1655 = 1655;
        @ColorRes public static final int color1656 = 1656;
        @ColorRes public static final int color1658 = 1658;
        @ColorRes public static final int color1659 = 1659;
        @ColorRes public static final int color1695 = 1695;
        @ColorRes public static final int color1672 = 1672;
        @ColorRes public static final int color1665 = 1665;
        @ColorRes public static final int color1661 = 1661;
        @ColorRes public static final int color1660 = 1660;
        @ColorRes public static final int color1662 = 1662;
        @ColorRes public static final int color1663 = 1663;
        @ColorRes public static final int color1666 = 1666;
        @ColorRes public static final int color1667 = 1667;
        @ColorRes public static final int color1669 = 1669;
        @ColorRes public static final int color1668 = 1668;
        @ColorRes public static final int color1670 = 1670;
        @ColorRes public static final int color1671 = 1671;
        @ColorRes public static final int color1446 = 1446;
        @ColorRes public static final int color1674 = 1674;
        @ColorRes public static final int color1673 = 1673;
        @ColorRes public static final int color1675 = 1675;
        @ColorRes public static final int color1677 = 1677;
        @ColorRes public static final int color1676 = 1676;
        @ColorRes public static final int color1678 = 1678;
        @ColorRes public static final int color1679 = 1679;
        @ColorRes public static final int color1681 = 1681;
        @ColorRes public static final int color1680 = 1680;
        @ColorRes public static final int color1682 = 1682;
        @ColorRes public static final int color1683 = 1683;
        @ColorRes public static final int color1687 = 1687;
        @ColorRes public static final int color1684 = 1684;
        @ColorRes public static final int color1685 = 1685;
        @ColorRes public static final int color1686 = 1686;
        @ColorRes public static final int color1689 = 1689;
        @ColorRes public static final int color1688 = 1688;
        @ColorRes public static final int color1690 = 1690;
        @ColorRes public static final int color1691 = 1691;
        @ColorRes public static final int color1693 = 1693;
        @ColorRes public static final int color1692 = 1692;
        @ColorRes public static final int color1694 = 1694;
        @ColorRes public static final int color1701 = 1701;
        @ColorRes public static final int color1697 = 1697;
        @ColorRes public static final int color1698 = 1698;
        @ColorRes public static final int color1699 = 1699;
        @ColorRes public static final int color1450 = 1450;
        @ColorRes public static final int color1702 = 1702;
        @ColorRes public static final int color1449 = 1449;
        @ColorRes public static final int color1705 = 1705;
        @ColorRes public static final int color1706 = 1706;
        @ColorRes public static final int color1707 = 1707;
        @ColorRes public static final int color1708 = 1708;
        @ColorRes public static final int color1585 = 1585;
        @ColorRes public static final int color1709 = 1709;
        @ColorRes public static final int color1710 = 1710;
        @ColorRes public static final int color1700 = 1700;
        @ColorRes public static final int color1711 = 1711;
        @ColorRes public static final int color1713 = 1713;
        @ColorRes public static final int color1714 = 1714;
        @ColorRes public static final int color1716 = 1716;
        @ColorRes public static final int color1715 = 1715;
        @ColorRes public static final int color1717 = 1717;
        @ColorRes public static final int color1718 = 1718;
        @ColorRes public static final int color1557 = 1557;
        @ColorRes public static final int color1719 = 1719;
        @ColorRes public static final int color1712 = 1712;
        @ColorRes public static final int color1720 = 1720;
        @ColorRes public static final int color1731 = 1731;
        @ColorRes public static final int color1722 = 1722;
        @ColorRes public static final int color1696 = 1696;
        @ColorRes public static final int color1721 = 1721;
        @ColorRes public static final int color1725 = 1725;
        @ColorRes public static final int color1724 = 1724;
        @ColorRes public static final int color1723 = 1723;
        @ColorRes public static final int color1726 = 1726;
        @ColorRes public static final int color1728 = 1728;
        @ColorRes public static final int color1727 = 1727;
        @ColorRes public static final int color1729 = 1729;
        @ColorRes public static final int color1736 = 1736;
        @ColorRes public static final int color1733 = 1733;
        @ColorRes public static final int color1732 = 1732;
        @ColorRes public static final int color1734 = 1734;
        @ColorRes public static final int color1735 = 1735;
        @ColorRes public static final int color1738 = 1738;
        @ColorRes public static final int color1737 = 1737;
        @ColorRes public static final int color1739 = 1739;
        @ColorRes public static final int color1741 = 1741;
        @ColorRes public static final int color1740 = 1740;
        @ColorRes public static final int color1742 = 1742;
        @ColorRes public static final int color1743 = 1743;
        @ColorRes public static final int color1447 = 1447;
        @ColorRes public static final int color1745 = 1745;
        @ColorRes public static final int color1744 = 1744;
        @ColorRes public static final int color1746 = 1746;
        @ColorRes public static final int color1747 = 1747;
        @ColorRes public static final int color1748 = 1748;
        @ColorRes public static final int color1749 = 1749;
        @ColorRes public static final int color1750 = 1750;
        @ColorRes public static final int color1752 = 1752;
        @ColorRes public static final int color1751 = 1751;
        @ColorRes public static final int color1753 = 1753;
        @ColorRes public static final int color1754 = 1754;
        /**
         * This is the highest colour value here, 1851. The values span 1379 to 1851, but not every
         * number in between is declared. An id computed by arithmetic on these constants can land
         * on an undeclared number.
         */
        @ColorRes public static final int color1851 = 1851;
        @ColorRes public static final int color1768 = 1768;
        @ColorRes public static final int color1759 = 1759;
        @ColorRes public static final int color1756 = 1756;
        @ColorRes public static final int color1757 = 1757;
        @ColorRes public static final int color1758 = 1758;
        @ColorRes public static final int color1760 = 1760;

    /**
 * Holds resource IDs.
 */

    /**
     * Every constant here is a compile-time constant, so the compiler copies its value into each
     * class that reads it. Changing a value only reaches a caller once that caller is recompiled.
     * Keep the name and value in step: each field's value is the number in its name, and code may
     * rely on that match.
     */
    

        @ColorRes
        public static final int color1762 = 1762;

        @ColorRes
        public static final int color1765 = 1765;

        @ColorRes
        public static final int color1764 = 1764;

        @ColorRes
        public static final int color1767 = 1767;

        @ColorRes
        public static final int color1772 = 1772;

        @ColorRes
        public static final int color1769 = 1769;

        @ColorRes
        public static final int color1771 = 1771;

        @ColorRes
        public static final int color1773 = 1773;

        @ColorRes
        public static final int color1774 = 1774;

        @ColorRes
        public static final int color1775 = 1775;

        @ColorRes
        public static final int color1777 = 1777;

        @ColorRes
        public static final int color1778 = 1778;

        @ColorRes
        public static final int color1782 = 1782;

        /**
         * The fields are not in numeric order. This entry is 1657 and sits between 1782 and 1779.
         * Never assume a field's position implies its value, or that neighbours differ by one.
         */
        @ColorRes
        public static final int color1657 = 1657;

        @ColorRes
        public static final int color1779 = 1779;

        @ColorRes
        public static final int color1780 = 1780;

        @ColorRes
        public static final int color1781 = 1781;

        @ColorRes
        public static final int color1783 = 1783;

        /**
         * The values are not contiguous. This one is 1458, far below its neighbours. Code must not
         * loop over a numeric range and expect every number to be a defined ID here.
         */
        @ColorRes
        public static final int color1458 = 1458;

        @ColorRes
        public static final int color1784 = 1784;

        @ColorRes
        public static final int color1787 = 1787;

        @ColorRes
        public static final int color1789 = 1789;

        @ColorRes
        public static final int color1788 = 1788;

        @ColorRes
        public static final int color1790 = 1790;

        @ColorRes
        public static final int color1791 = 1791;

        @ColorRes
        public static final int color1795 = 1795;

        @ColorRes
        public static final int color1793 = 1793;

        @ColorRes
        public static final int color1794 = 1794;

        @ColorRes
        public static final int color1797 = 1797;

        @ColorRes
        public static final int color1796 = 1796;

        @ColorRes
        public static final int color1798 = 1798;

        @ColorRes
        public static final int color1799 = 1799;

        @ColorRes
        public static final int color1800 = 1800;

        @ColorRes
        public static final int color1801 = 1801;

        @ColorRes
        public static final int color1806 = 1806;

        @ColorRes
        public static final int color1803 = 1803;

        @ColorRes
        public static final int color1804 = 1804;

        @ColorRes
        public static final int color1805 = 1805;

        @ColorRes
        public static final int color1810 = 1810;

        @ColorRes
        public static final int color1808 = 1808;

        @ColorRes
        public static final int color1811 = 1811;

        @ColorRes
        public static final int color1813 = 1813;

        @ColorRes
        public static final int color1812 = 1812;

        @ColorRes
        public static final int color1814 = 1814;

        @ColorRes
        public static final int color1807 = 1807;

        /**
         * Lower values such as 1730 are mixed among the 1800s. Look fields up by name, not by
         * value range.
         */
        @ColorRes
        public static final int color1730 = 1730;

        @ColorRes
        public static final int color1819 = 1819;

        @ColorRes
        public static final int color1816 = 1816;

        @ColorRes
        public static final int color1815 = 1815;

        @ColorRes
        public static final int color1817 = 1817;

        @ColorRes
        public static final int color1818 = 1818;

        @ColorRes
        public static final int color1820 = 1820;

        @ColorRes
        public static final int color1821 = 1821;

        @ColorRes
        public static final int color1822 = 1822;

        @ColorRes
        public static final int color1824 = 1824;

        @ColorRes
        public static final int color1823 = 1823;

        @ColorRes
        public static final int color1826 = 1826;

        @ColorRes
        public static final int color1827 = 1827;

        @ColorRes
        public static final int color1833 = 1833;

        @ColorRes
        public static final int color1830 = 1830;

        @ColorRes
        public static final int color1831 = 1831;

        @ColorRes
        public static final int color1832 = 1832;

        @ColorRes
        public static final int color1835 = 1835;

        @ColorRes
        public static final int color1834 = 1834;

        @ColorRes
        public static final int color1837 = 1837;

        @ColorRes
        public static final int color1840 = 1840;

        @ColorRes
        public static final int color1838 = 1838;

        @ColorRes
        public static final int color1841 = 1841;

        @ColorRes
        public static final int color1842 = 1842;

        @ColorRes
        public static final int color1844 = 1844;

        @ColorRes
        public static final int color1843 = 1843;

        @ColorRes
        public static final int color1836 = 1836;

        /**
         * The values must stay distinct within this class. A duplicate would compile without
         * error, but two names would then share one resource ID, and lookups could not tell them
         * apart.
         */
        @ColorRes
        public static final int color1828 = 1828;

        @ColorRes
        public static final int color1786 = 1786;

        @ColorRes
        public static final int color1556 = 1556;

        @ColorRes
        public static final int color1845 = 1845;

        @ColorRes
        public static final int color1846 = 1846;

        @ColorRes
        public static final int color1848 = 1848;

        @ColorRes
        public static final int color1847 = 1847;

        @ColorRes
        public static final int color1849 = 1849;

        @ColorRes
        public static final int color1850 = 1850;

        /**
         * This entry jumps ahead to 1881 before the run returns to the 1850s. Inserting a new
         * constant anywhere is fine because order has no meaning, but its value must not collide
         * with an existing one.
         */
        @ColorRes
        public static final int color1881 = 1881;

        @ColorRes
        public static final int color1862 = 1862;

        @ColorRes
        public static final int color1852 = 1852;

        @ColorRes
        public static final int color1853 = 1853;

        @ColorRes
        public static final int color1456 = 1456;

        @ColorRes
        public static final int color1856 = 1856;

        @ColorRes
        public static final int color1858 = 1858;

        @ColorRes
        public static final int color1861 = 1861;

        @ColorRes
        public static final int color1859 = 1859;

        @ColorRes
        public static final int color1857 = 1857;

        @ColorRes
        public static final int color1863 = 1863;

        @ColorRes
        public static final int color1864 = 1864;

        @ColorRes
        public static final int color1865 = 1865;

        @ColorRes
        public static final int color1867 = 1867;

        @ColorRes
        public static final int color1872 = 1872;

        @ColorRes
        public static final int color1869 = 1869;

        @ColorRes
        public static final int color1868 = 1868;

        @ColorRes
        public static final int color1870 = 1870;

        @ColorRes
        public static final int color1871 = 1871;

        @ColorRes
        public static final int color1874 = 1874;

        @ColorRes
        public static final int color1873 = 1873;

        @ColorRes
        public static final int color1875 = 1875;

        @ColorRes
        public static final int color1877 = 1877;

        @ColorRes
        public static final int color1878 = 1878;

        @ColorRes
        public static final int color1879 = 1879;

        @ColorRes
        public static final int color1880 = 1880;

        @ColorRes
        public static final int color1884 = 1884;

        @ColorRes
        public static final int color1882 = 1882;

        @ColorRes
        public static final int color1883 = 1883;

        @ColorRes
        public static final int color1886 = 1886;

        @ColorRes
        public static final int color1885 = 1885;

        @ColorRes
        public static final int color1887 = 1887;

        @ColorRes
        public static final int color1888 = 1888;

        @ColorRes
        public static final int color1454 = 1454;

        @ColorRes
        public static final int color1889 = 1889;

        @ColorRes
        public static final int color1890 = 1890;

        @ColorRes
        public static final int color1891 = 1891;

        @ColorRes
        public static final int color1896 = 1896;

        @ColorRes
        public static final int color1894 = 1894;

        @ColorRes
        public static final int color1893 = 1893;

        @ColorRes
        public static final int color1895 = 1895;

        @ColorRes
        public static final int color1898 = 1898;

        @ColorRes
        public static final int color1897 = 1897;

        @ColorRes
        public static final int color1899 = 1899;

        @ColorRes
        public static final int color1900 = 1900;

        @ColorRes
        public static final int color1901 = 1901;

        @ColorRes
        public static final int color1892 = 1892;

        @ColorRes
        public static final int color1902 = 1902;

        @ColorRes
        public static final int color1907 = 1907;

        @ColorRes
        public static final int color1904 = 1904;

        @ColorRes
        public static final int color1903 = 1903;

        @ColorRes
        public static final int color1905 = 1905;

        @ColorRes
        public static final int color1906 = 1906;

        @ColorRes
        public static final int color1909 = 1909;

        @ColorRes
        public static final int color1908 = 1908;

        @ColorRes
        public static final int color1910 = 1910;

        @ColorRes
        public static final int color1912 = 1912;

        @ColorRes
        public static final int color1911 = 1911;

        @ColorRes
        public static final int color1913 = 1913;

        @ColorRes
        public static final int color1914 = 1914;

        @ColorRes
        public static final int color1916 = 1916;

        @ColorRes
        public static final int color1915 = 1915;

        @ColorRes
        public static final int color1917 = 1917;

        @ColorRes
        public static final int color1918 = 1918;

        @ColorRes
        public static final int color1921 = 1921;

        @ColorRes
        public static final int color1919 = 1919;

        @ColorRes
        public static final int color1922 = 1922;

        @ColorRes
        public static final int color1923 = 1923;

        @ColorRes
        public static final int color1925 = 1925;

        @ColorRes
        public static final int color1924 = 1924;

        @ColorRes
        public static final int color1926 = 1926;

        @ColorRes
        public static final int color1927 = 1927;

        @ColorRes
        public static final int color1932 = 1932;

        @ColorRes
        public static final int color1929 = 1929;

        @ColorRes
        public static final int color1928 = 1928;

        @ColorRes
        public static final int color1930 = 1930;

        @ColorRes
        public static final int color1931 = 1931;

        @ColorRes
        public static final int color1933 = 1933;

        @ColorRes
        public static final int color1934 = 1934;

        @ColorRes
        public static final int color1936 = 1936;

        @ColorRes
        public static final int color1935 = 1935;

        @ColorRes
        public static final int color1940 = 1940;

        @ColorRes
        public static final int color1937 = 1937;

        @ColorRes
        public static final int color1938 = 1938;

        @ColorRes
        public static final int color1939 = 1939;

        @ColorRes
        public static final int color1941 = 1941;

        @ColorRes
        public static final int color1866 = 1866;

        @ColorRes
        public static final int color1942 = 1942;

        @ColorRes
        public static final int color1943 = 1943;

        @ColorRes
        public static final int color1945 = 1945;

        @ColorRes
        public static final int color1944 = 1944;

        @ColorRes
        public static final int color1876 = 1876;

        /**
         * 1978 appears here, well before its numeric neighbours further down. Duplicates are easy
         * to introduce when editing by position, so search for the number before adding a field.
         */
        @ColorRes
        public static final int color1978 = 1978;

        @ColorRes
        public static final int color1950 = 1950;

        @ColorRes
        public static final int color1947 = 1947;

        @ColorRes
        public static final int color1946 = 1946;

        @ColorRes
        public static final int color1948 = 1948;

        @ColorRes
        public static final int color1949 = 1949;

        @ColorRes
        public static final int color1955 = 1955;

        @ColorRes
        public static final int color1953 = 1953;

        @ColorRes
        public static final int color1952 = 1952;

        @ColorRes
        public static final int color1954 = 1954;

        @ColorRes
        public static final int color1957 = 1957;

        @ColorRes
        public static final int color1956 = 1956;

        @ColorRes
        public static final int color1961 = 1961;

        @ColorRes
        public static final int color1964 = 1964;

        @ColorRes
        public static final int color1966 = 1966;

        @ColorRes
        public static final int color1965 = 1965;

        @ColorRes
        public static final int color1967 = 1967;

        @ColorRes
        public static final int color1969 = 1969;

        @ColorRes
        public static final int color1970 = 1970;

        @ColorRes
        public static final int color1971 = 1971;

        @ColorRes
        public static final int color1972 = 1972;

        @ColorRes
        public static final int color1974 = 1974;

        @ColorRes
        public static final int color1973 = 1973;

        @ColorRes
        public static final int color1968 = 1968;

        @ColorRes
        public static final int color1455 = 1455;

        @ColorRes
        public static final int color1975 = 1975;

        @ColorRes
        public static final int color1976 = 1976;

        @ColorRes
        public static final int color1977 = 1977;

        @ColorRes
        public static final int color1989 = 1989;

        @ColorRes
        public static final int color1981 = 1981;

        @ColorRes
        public static final int color1980 = 1980;

        @ColorRes
        public static final int color1770 = 1770;

        @ColorRes
        public static final int color1983 = 1983;

        @ColorRes
        public static final int color1985 = 1985;

        @ColorRes
        public static final int color1514 = 1514;

        @ColorRes
        public static final int color1986 = 1986;

        @ColorRes
        public static final int color1987 = 1987;

        @ColorRes
        public static final int color1988 = 1988;

        @ColorRes
        public static final int color1992 = 1992;

        @ColorRes
        public static final int color1990 = 1990;

        @ColorRes
        public static final int color1991 = 1991;

        @ColorRes
        public static final int color1995 = 1995;

        @ColorRes
        public static final int color1994 = 1994;

        @ColorRes
        public static final int color1996 = 1996;

        @ColorRes
        public static final int color1997 = 1997;

        @ColorRes
        public static final int color1999 = 1999;

        @ColorRes
        public static final int color1998 = 1998;

        @ColorRes
        public static final int color1993 = 1993;

        /**
         * The values after this point pass 2000. All of them fit easily in an int, and none is
         * zero or negative.
         */
        @ColorRes
        public static final int color2004 = 2004;

        @ColorRes
        public static final int color1441 = 1441;

        @ColorRes
        public static final int color2000 = 2000;

        @ColorRes
        public static final int color2001 = 2001;

        @ColorRes
        public static final int color2003 = 2003;

        @ColorRes
        public static final int color1860 = 1860;

        @ColorRes
        public static final int color2005 = 2005;

        @ColorRes
        public static final int color1763 = 1763;

        @ColorRes
        public static final int color1761 = 1761;

        @ColorRes
        public static final int color2007 = 2007;

        @ColorRes
        public static final int color2006 = 2006;

        @ColorRes
        public static final int color2008 = 2008;

        /**
         * 2026 sits ahead of 2015 and 2010. As elsewhere, only the name-to-value pairing is fixed,
         * not the sequence.
         */
        @ColorRes
        public static final int color2026 = 2026;

        @ColorRes
        public static final int color2015 = 2015;

        @ColorRes
        public static final int color2010 = 2010;

        @ColorRes
        public static final int color2009 = 2009;

        @ColorRes
        public static final int color2011 = 2011;

        @ColorRes
        public static final int color2014 = 2014;

        @ColorRes
        public static final int color2017 = 2017;

        @ColorRes
        public static final int color2016 = 2016;

        @ColorRes
        public static final int color2021 = 2021;

        @ColorRes
        public static final int color2023 = 2023;

        @ColorRes
        public static final int color2022 = 2022;

        @ColorRes
        public static final int color2024 = 2024;

        @ColorRes
        public static final int color2025 = 2025;

        @ColorRes
        public static final int color1802 = 1802;

        @ColorRes
        public static final int color1920 = 1920;

        @ColorRes
        public static final int color1979 = 1979;

        @ColorRes
        public static final int color2029 = 2029;

        @ColorRes
        public static final int color2027 = 2027;

        @ColorRes
        public static final int color2028 = 2028;

        @ColorRes
        public static final int color2030 = 2030;

        @ColorRes
        public static final int color2019 = 2019;

        @ColorRes
        public static final int color2031 = 2031;

        @ColorRes
        public static final int color2032 = 2032;

        @ColorRes
        public static final int color2034 = 2034;

        @ColorRes
        public static final int color2033 = 2033;

        @ColorRes
        public static final int color2035 = 2035;

        @ColorRes
        public static final int color2047 = 2047;

        @ColorRes
        public static final int color2039 = 2039;

        @ColorRes
        public static final int color2036 = 2036;

        @ColorRes
        public static final int color2038 = 2038;

        @ColorRes
        public static final int color2041 = 2041;

        @ColorRes
        public static final int color2040 = 2040;

        @ColorRes
        public static final int color2042 = 2042;

        @ColorRes
        public static final int color2043 = 2043;

        @ColorRes
        public static final int color2044 = 2044;

        @ColorRes
        public static final int color2045 = 2045;

        @ColorRes
        public static final int color2046 = 2046;

        @ColorRes
        public static final int color2052 = 2052;

        @ColorRes
        public static final int color2049 = 2049;

        @ColorRes
        public static final int color2048 = 2048;

        @ColorRes
        public static final int color2050 = 2050;

        @ColorRes
        public static final int color2051 = 2051;

        @ColorRes
        public static final int color2053 = 2053;

        @ColorRes
        public static final int color2054 = 2054;

        @ColorRes
        public static final int color2055 = 2055;

        @ColorRes
        public static final int color2057 = 2057;

        @ColorRes
        public static final int color2056 = 2056;

        @ColorRes
        public static final int color2058 = 2058;

        @ColorRes
        public static final int color2059 = 2059;

        @ColorRes
        public static final int color2063 = 2063;

        @ColorRes
        public static final int color2061 = 2061;

        @ColorRes
        public static final int color2060 = 2060;

        @ColorRes
        public static final int color2062 = 2062;

        @ColorRes
        public static final int color2065 = 2065;

        @ColorRes
        public static final int color2064 = 2064;

        @ColorRes
        public static final int color2066 = 2066;

        @ColorRes
        public static final int color2067 = 2067;

        @ColorRes
        public static final int color2069 = 2069;

        @ColorRes
        public static final int color2068 = 2068;

        @ColorRes
        public static final int color2070 = 2070;

        @ColorRes
        public static final int color2071 = 2071;

        /**
         * 2088 is declared before 2076 through 2084. Reordering these lines changes nothing at
         * runtime, because each value is set explicitly.
         */
        @ColorRes
        public static final int color2088 = 2088;

        @ColorRes
        public static final int color2076 = 2076;

        @ColorRes
        public static final int color2073 = 2073;

        @ColorRes
        public static final int color2072 = 2072;

        @ColorRes
        public static final int color2074 = 2074;

        @ColorRes
        public static final int color2075 = 2075;

        @ColorRes
        public static final int color2078 = 2078;

        @ColorRes
        public static final int color2077 = 2077;

        @ColorRes
        public static final int color2080 = 2080;

        @ColorRes
        public static final int color2082 = 2082;

        @ColorRes
        public static final int color2081 = 2081;

        @ColorRes
        public static final int color2083 = 2083;

        @ColorRes
        public static final int color2084 = 2084;

        @ColorRes
        public static final int color2093 = 2093;

        @ColorRes
        public static final int color2090 = 2090;

        @ColorRes
        public static final int color2091 = 2091;

        @ColorRes
        public static final int color2092 = 2092;

        @ColorRes
        public static final int color2095 = 2095;

        @ColorRes
        public static final int color2094 = 2094;

        @ColorRes
        public static final int color2096 = 2096;

        @ColorRes
        public static final int color2097 = 2097;

        @ColorRes
        public static final int color2098 = 2098;

        @ColorRes
        public static final int color2099 = 2099;

        @ColorRes
        public static final int color2100 = 2100;

        /**
         * 1613 appears amid the 2100s. Low outliers like this are as valid as the rest and must be
         * kept when tidying the list.
         */
        @ColorRes
        public static final int color1613 = 1613;

        @ColorRes
        public static final int color2101 = 2101;

        @ColorRes
        public static final int color2079 = 2079;

        @ColorRes
        public static final int color2102 = 2102;

        @ColorRes
        public static final int color2103 = 2103;

        @ColorRes
        public static final int color2104 = 2104;

        @ColorRes
        public static final int color2089 = 2089;

        @ColorRes
        public static final int color2105 = 2105;

        @ColorRes
        public static final int color2106 = 2106;

        @ColorRes
        public static final int color2107 = 2107;

        @ColorRes
        public static final int color2037 = 2037;

        @ColorRes
        public static final int color1982 = 1982;

        @ColorRes
        public static final int color1785 = 1785;

        @ColorRes
        public static final int color1776 = 1776;

        /**
         * Several earlier numbers, 1982, 1785, 1776, 1636 and others, are grouped near the end. A
         * reader scanning for the highest value should check the whole class rather than the last
         * lines.
         */
        @ColorRes
        public static final int color1636 = 1636;

        @ColorRes
        public static final int color2012 = 2012;

        @ColorRes
        public static final int color2020 = 2020;

        @ColorRes
        public static final int color2018 = 2018;

        @ColorRes
        public static final int color1703 = 1703;

        @ColorRes
        public static final int color2108 = 2108;

        @ColorRes
        public static final int color2110 = 2110;

        @ColorRes
        public static final int color2112 = 2112;

        @ColorRes
        public static final int color2111 = 2111;

        /**
         * 2113 is the largest value declared here. The smallest is 1384, the first field. Any
         * range check built on these fields must use those two bounds, and must still allow for
         * the gaps between them.
         */
        @ColorRes
        public static final int color2113 = 2113;

    /**
 * Holder for integer resource identifiers, grouped by resource kind into nested classes. Both the
 * outer and nested classes are final and only hold static constants, so nothing here is
 * instantiated or subclassed. Every field is a static final int with a literal value, so it is a
 * compile-time constant. The Java compiler copies such values into every class that reads them. If
 * a value here changes, any code compiled against the old value keeps the old number until it is
 * recompiled too.
 */


    /**
     * Identifiers typed as color resources. The annotation is a lint hint only. It lets the build
     * tools flag an int from another resource kind being passed where a color id is expected. It
     * adds no check at run time. Each field name ends in the same digits as its value, for example
     * color2114 holds 2114. Changing a value without renaming the field would break that match,
     * and the name would then mislead anyone reading call sites.
     */
    
        /**
         * Declaration order does not matter. The constants are read by name, not by position, so
         * reordering or grouping them changes nothing at run time.
         */

        @ColorRes
        public static final int color2114 = 2114;

        @ColorRes
        public static final int color2122 = 2122;

        @ColorRes
        public static final int color2117 = 2117;

        @ColorRes
        public static final int color2115 = 2115;

        @ColorRes
        public static final int color1960 = 1960;

        @ColorRes
        public static final int color2116 = 2116;

        @ColorRes
        public static final int color2118 = 2118;

        @ColorRes
        public static final int color1825 = 1825;

        @ColorRes
        public static final int color2119 = 2119;

        @ColorRes
        public static final int color2120 = 2120;

        @ColorRes
        public static final int color2121 = 2121;

        @ColorRes
        public static final int color1962 = 1962;

        @ColorRes
        public static final int color2126 = 2126;

        @ColorRes
        public static final int color2123 = 2123;

        @ColorRes
        public static final int color2124 = 2124;

        @ColorRes
        public static final int color2128 = 2128;

        @ColorRes
        public static final int color2127 = 2127;

        @ColorRes
        public static final int color2129 = 2129;

        @ColorRes
        public static final int color2130 = 2130;

        @ColorRes
        public static final int color2131 = 2131;

        @ColorRes
        public static final int color2125 = 2125;

        @ColorRes
        public static final int color2132 = 2132;

        /**
         * This value sits apart from the neighbouring 2109 to 2133 block. Ids are compared as
         * plain ints, so gaps between values have no meaning here.
         */
        @ColorRes
        public static final int color2013 = 2013;

        @ColorRes
        public static final int color2133 = 2133;

        @ColorRes
        public static final int color1963 = 1963;

        @ColorRes
        public static final int color1958 = 1958;

        @ColorRes
        public static final int color2109 = 2109;

        @ColorRes
        public static final int color1792 = 1792;

        @ColorRes
        public static final int color1951 = 1951;

        @ColorRes
        public static final int color1704 = 1704;

        @ColorRes
        public static final int color1451 = 1451;

        @ColorRes
        public static final int color1984 = 1984;

        @ColorRes
        public static final int color1959 = 1959;

        @ColorRes
        public static final int color1452 = 1452;

        @ColorRes
        public static final int color2002 = 2002;

        @ColorRes
        public static final int color1453 = 1453;

        @ColorRes
        public static final int color1766 = 1766;

        @ColorRes
        public static final int color2087 = 2087;

        @ColorRes
        public static final int color2086 = 2086;

        @ColorRes
        public static final int color2085 = 2085;

        @ColorRes
        public static final int color1562 = 1562;

        @ColorRes
        public static final int color1618 = 1618;

        @ColorRes
        public static final int color1448 = 1448;

        @ColorRes
        public static final int color1568 = 1568;

        @ColorRes
        public static final int color1664 = 1664;

        @ColorRes
        public static final int color1608 = 1608;

        @ColorRes
        public static final int color1809 = 1809;

        @ColorRes
        public static final int color1575 = 1575;

        @ColorRes
        public static final int color1457 = 1457;

        @ColorRes
        public static final int color1854 = 1854;

        @ColorRes
        public static final int color1580 = 1580;

        @ColorRes
        public static final int color1839 = 1839;

        @ColorRes
        public static final int color1855 = 1855;

        @ColorRes
        public static final int color1442 = 1442;

        @ColorRes
        public static final int color1829 = 1829;

        @ColorRes
        public static final int color1532 = 1532;
    
    }

    /**
     * Identifiers typed as boolean resources, checked only by lint through the annotation. The
     * values form the run 1369 to 1378 with no gaps, but they are listed out of numeric order.
     * Adding an entry needs a value not already used in this class. Two names sharing one int
     * could not be told apart by any code that reads them.
     */
    public static final class BoolIds {
        /**
         * Listed first although its value is not the lowest of the run. As elsewhere, order
         * carries no meaning.
         */
        @BoolRes
        public static final int bool1377 = 1377;

        @BoolRes
        public static final int bool1369 = 1369;

        @BoolRes
        public static final int bool1370 = 1370;

        @BoolRes
        public static final int bool1371 = 1371;

        @BoolRes
        public static final int bool1372 = 1372;

        @BoolRes
        public static final int bool1374 = 1374;

        @BoolRes
        public static final int bool1373 = 1373;

        @BoolRes
        public static final int bool1375 = 1375;

        @BoolRes
        public static final int bool1376 = 1376;

        @BoolRes
        public static final int bool1378 = 1378;
    }

    /**
     * Identifiers typed as attribute resources. The annotation lets lint flag these when they are
     * passed where another resource kind is expected, for example a color id. The values are far
     * lower than the color and bool ids above. They still follow the same rule that each field
     * name ends in its own value.
     */
    public static final class AttrIds {
        /**
         * Entries are not sorted. Neighbouring lines often swap adjacent values, as 73 before 65
         * shows, so do not assume a sorted list when searching or inserting.
         */
        @AttrRes
        public static final int attrId73 = 73;

        @AttrRes
        public static final int attrId65 = 65;

        @AttrRes
        public static final int attrId66 = 66;

        @AttrRes
        public static final int attrId67 = 67;

        @AttrRes
        public static final int attrId68 = 68;

        @AttrRes
        public static final int attrId70 = 70;

        @AttrRes
        public static final int attrId69 = 69;

        @AttrRes
        public static final int attrId71 = 71;

        @AttrRes
        public static final int attrId72 = 72;

        @AttrRes
        public static final int attrId74 = 74;

        @AttrRes
        public static final int attrId75 = 75;

        @AttrRes
        public static final int attrId76 = 76;

        @AttrRes
        public static final int attrId78 = 78;

        @AttrRes
        public static final int attrId77 = 77;

        @AttrRes
        public static final int attrId79 = 79;

        @AttrRes
        public static final int attrId80 = 80;

        @AttrRes
        public static final int attrId82 = 82;

        @AttrRes
        public static final int attrId81 = 81;

        @AttrRes
        public static final int attrId83 = 83;

        @AttrRes
        public static final int attrId88 = 88;

        @AttrRes
        public static final int attrId85 = 85;

        @AttrRes
        public static final int attrId84 = 84;

        @AttrRes
        public static final int attrId86 = 86;

        @AttrRes
        public static final int attrId87 = 87;

        @AttrRes
        public static final int attrId90 = 90;

        @AttrRes
        public static final int attrId89 = 89;

        @AttrRes
        public static final int attrId91 = 91;

        @AttrRes
        public static final int attrId93 = 93;

        @AttrRes
        public static final int attrId92 = 92;

        @AttrRes
        public static final int attrId94 = 94;

        @AttrRes
        public static final int attrId95 = 95;

        @AttrRes
        public static final int attrId106 = 106;

        @AttrRes
        public static final int attrId99 = 99;

        @AttrRes
        public static final int attrId96 = 96;

        @AttrRes
        public static final int attrId97 = 97;

        @AttrRes
        public static final int attrId98 = 98;

        @AttrRes
        public static final int attrId100 = 100;

        @AttrRes
        public static final int attrId101 = 101;

        @AttrRes
        public static final int attrId103 = 103;

        @AttrRes
        public static final int attrId102 = 102;

        @AttrRes
        public static final int attrId104 = 104;

        @AttrRes
        public static final int attrId105 = 105;

        @AttrRes
        public static final int attrId110 = 110;

        @AttrRes
        public static final int attrId108 = 108;

        @AttrRes
        public static final int attrId107 = 107;

        @AttrRes
        public static final int attrId109 = 109;

        @AttrRes
        public static final int attrId111 = 111;

        @AttrRes
        public static final int attrId113 = 113;

        @AttrRes
        public static final int attrId114 = 114;

        @AttrRes
        public static final int attrId115 = 115;

        @AttrRes
        public static final int attrId116 = 116;

        @AttrRes
        public static final int attrId117 = 117;

        @AttrRes
        public static final int attrId118 = 118;

        @AttrRes
        public static final int attrId119 = 119;

        @AttrRes
        public static final int attrId120 = 120;

        @AttrRes
        public static final int attrId121 = 121;

        @AttrRes
        public static final int attrId122 = 122;

        @AttrRes
        public static final int attrId124 = 124;

        @AttrRes
        public static final int attrId123 = 123;

        @AttrRes
        public static final int attrId125 = 125;

        @AttrRes
        public static final int attrId126 = 126;

        /**
         * A value much larger than its neighbours. Ranges are not contiguous in this class, so
         * code must not derive one id from another by adding an offset.
         */
        @AttrRes
        public static final int attrId908 = 908;

        @AttrRes
        public static final int attrId441 = 441;

        @AttrRes
        public static final int attrId240 = 240;

        @AttrRes
        public static final int attrId182 = 182;

        @AttrRes
        public static final int attrId158 = 158;

        @AttrRes
        public static final int attrId149 = 149;

        @AttrRes
        public static final int attrId146 = 146;

        @AttrRes
        public static final int attrId147 = 147;

        @AttrRes
        public static final int attrId148 = 148;

        @AttrRes
        public static final int attrId151 = 151;

        @AttrRes
        public static final int attrId150 = 150;

        @AttrRes
        public static final int attrId152 = 152;

        @AttrRes
        public static final int attrId153 = 153;

        @AttrRes
        public static final int attrId154 = 154;

        @AttrRes
        public static final int attrId156 = 156;

        @AttrRes
        public static final int attrId157 = 157;

        @AttrRes
        public static final int attrId165 = 165;

        @AttrRes
        public static final int attrId162 = 162;

        @AttrRes
        public static final int attrId159 = 159;

        @AttrRes
        public static final int attrId163 = 163;

        @AttrRes
        public static final int attrId167 = 167;

        @AttrRes
        public static final int attrId166 = 166;

        @AttrRes
        public static final int attrId168 = 168;

        @AttrRes
        public static final int attrId169 = 169;

        @AttrRes
        public static final int attrId171 = 171;

        @AttrRes
        public static final int attrId170 = 170;

        @AttrRes
        public static final int attrId172 = 172;

        @AttrRes
        public static final int attrId155 = 155;

        @AttrRes
        public static final int attrId176 = 176;

        @AttrRes
        public static final int attrId173 = 173;

        @AttrRes
        public static final int attrId174 = 174;

        @AttrRes
        public static final int attrId175 = 175;

        @AttrRes
        public static final int attrId161 = 161;

        @AttrRes
        public static final int attrId177 = 177;

        @AttrRes
        public static final int attrId178 = 178;

        @AttrRes
        public static final int attrId179 = 179;

        @AttrRes
        public static final int attrId160 = 160;

        @AttrRes
        public static final int attrId180 = 180;

        @AttrRes
        public static final int attrId181 = 181;

        @AttrRes
        public static final int attrId198 = 198;

        @AttrRes
        public static final int attrId191 = 191;

        @AttrRes
        public static final int attrId189 = 189;

        @AttrRes
        public static final int attrId183 = 183;

        @AttrRes
        public static final int attrId190 = 190;

        @AttrRes
        public static final int attrId187 = 187;

        @AttrRes
        public static final int attrId194 = 194;

        @AttrRes
        public static final int attrId192 = 192;

        @AttrRes
        public static final int attrId185 = 185;

        @AttrRes
        public static final int attrId195 = 195;

        @AttrRes
        public static final int attrId196 = 196;

        @AttrRes
        public static final int attrId197 = 197;

        @AttrRes
        public static final int attrId164 = 164;

        @AttrRes
        public static final int attrId199 = 199;

        @AttrRes
        public static final int attrId193 = 193;

        @AttrRes
        public static final int attrId201 = 201;

        @AttrRes
        public static final int attrId202 = 202;

        @AttrRes
        public static final int attrId145 = 145;

        @AttrRes
        public static final int attrId203 = 203;

        @AttrRes
        public static final int attrId204 = 204;

        @AttrRes
        public static final int attrId208 = 208;

        @AttrRes
        public static final int attrId188 = 188;

        @AttrRes
        public static final int attrId205 = 205;

        @AttrRes
        public static final int attrId206 = 206;

        @AttrRes
        public static final int attrId207 = 207;

        @AttrRes
        public static final int attrId184 = 184;

        @AttrRes
        public static final int attrId209 = 209;

        @AttrRes
        public static final int attrId210 = 210;

        @AttrRes
        public static final int attrId186 = 186;

        @AttrRes
        public static final int attrId211 = 211;

        @AttrRes
        public static final int attrId212 = 212;

        @AttrRes
        public static final int attrId213 = 213;

        @AttrRes
        public static final int attrId215 = 215;

        @AttrRes
        public static final int attrId214 = 214;

        @AttrRes
        public static final int attrId216 = 216;

        @AttrRes
        public static final int attrId217 = 217;

        @AttrRes
        public static final int attrId220 = 220;

        @AttrRes
        public static final int attrId219 = 219;

        @AttrRes
        public static final int attrId221 = 221;

        @AttrRes
        public static final int attrId222 = 222;

        @AttrRes
        public static final int attrId224 = 224;

        @AttrRes
        public static final int attrId223 = 223;

        @AttrRes
        public static final int attrId225 = 225;

        @AttrRes
        public static final int attrId226 = 226;

        /**
         * Out of sequence relative to the surrounding 220s. Its value still fits the field name,
         * so lookups by name stay correct.
         */
        @AttrRes
        public static final int attrId112 = 112;

        @AttrRes
        public static final int attrId227 = 227;

        @AttrRes
        public static final int attrId232 = 232;

        @AttrRes
        public static final int attrId229 = 229;

        @AttrRes
        public static final int attrId228 = 228;

        @AttrRes
        public static final int attrId230 = 230;

        @AttrRes
        public static final int attrId231 = 231;

        @AttrRes
        public static final int attrId234 = 234;

        @AttrRes
        public static final int attrId233 = 233;

        @AttrRes
        public static final int attrId235 = 235;

        @AttrRes
        public static final int attrId237 = 237;

        @AttrRes
        public static final int attrId236 = 236;

        @AttrRes
        public static final int attrId238 = 238;

        @AttrRes
        public static final int attrId239 = 239;

        @AttrRes
        public static final int attrId282 = 282;

        @AttrRes
        public static final int attrId255 = 255;

        @AttrRes
        public static final int attrId246 = 246;

        @AttrRes
        public static final int attrId244 = 244;

        @AttrRes
        public static final int attrId241 = 241;

        @AttrRes
        public static final int attrId245 = 245;

        @AttrRes
        public static final int attrId247 = 247;

        @AttrRes
        public static final int attrId249 = 249;

        @AttrRes
        public static final int attrId250 = 250;

        @AttrRes
        public static final int attrId252 = 252;

        @AttrRes
        public static final int attrId251 = 251;

        @AttrRes
        public static final int attrId253 = 253;

        /**
         * Values in the low 130s and 140s appear scattered through the class, for example here and
         * further down. Their position in the file says nothing about their value.
         */
        @AttrRes
        public static final int attrId129 = 129;

        @AttrRes
        public static final int attrId257 = 257;

        @AttrRes
        public static final int attrId256 = 256;

        @AttrRes
        public static final int attrId258 = 258;

        @AttrRes
        public static final int attrId259 = 259;

        @AttrRes
        public static final int attrId262 = 262;

        @AttrRes
        public static final int attrId260 = 260;

        @AttrRes
        public static final int attrId263 = 263;

        @AttrRes
        public static final int attrId264 = 264;

        @AttrRes
        public static final int attrId267 = 267;

        @AttrRes
        public static final int attrId265 = 265;

        @AttrRes
        public static final int attrId268 = 268;

        @AttrRes
        public static final int attrId269 = 269;

        @AttrRes
        public static final int attrId275 = 275;

        @AttrRes
        public static final int attrId272 = 272;

        @AttrRes
        public static final int attrId270 = 270;

        @AttrRes
        public static final int attrId273 = 273;

        @AttrRes
        public static final int attrId274 = 274;

        @AttrRes
        public static final int attrId276 = 276;

        @AttrRes
        public static final int attrId277 = 277;

        @AttrRes
        public static final int attrId278 = 278;

        @AttrRes
        public static final int attrId280 = 280;

        @AttrRes
        public static final int attrId279 = 279;

        @AttrRes
        public static final int attrId281 = 281;

        @AttrRes
        public static final int attrId295 = 295;

        @AttrRes
        public static final int attrId286 = 286;

        @AttrRes
        public static final int attrId283 = 283;

        @AttrRes
        public static final int attrId284 = 284;

        @AttrRes
        public static final int attrId285 = 285;

        @AttrRes
        public static final int attrId288 = 288;

        @AttrRes
        public static final int attrId287 = 287;

        @AttrRes
        public static final int attrId289 = 289;

        @AttrRes
        public static final int attrId291 = 291;

        @AttrRes
        public static final int attrId290 = 290;

        @AttrRes
        public static final int attrId292 = 292;

        @AttrRes
        public static final int attrId293 = 293;

        @AttrRes
        public static final int attrId300 = 300;

        @AttrRes
        public static final int attrId297 = 297;

        @AttrRes
        public static final int attrId296 = 296;

        @AttrRes
        public static final int attrId298 = 298;

        @AttrRes
        public static final int attrId302 = 302;

        @AttrRes
        public static final int attrId301 = 301;

        @AttrRes
        public static final int attrId303 = 303;

        @AttrRes
        public static final int attrId306 = 306;

        @AttrRes
        public static final int attrId305 = 305;

        @AttrRes
        public static final int attrId307 = 307;

        @AttrRes
        public static final int attrId308 = 308;

        @AttrRes
        public static final int attrId309 = 309;

        @AttrRes
        public static final int attrId310 = 310;

        @AttrRes
        public static final int attrId323 = 323;

        @AttrRes
        public static final int attrId130 = 130;

        @AttrRes
        public static final int attrId313 = 313;

        @AttrRes
        public static final int attrId312 = 312;

        @AttrRes
        public static final int attrId314 = 314;

        @AttrRes
        public static final int attrId316 = 316;

        @AttrRes
        public static final int attrId315 = 315;

        @AttrRes
        public static final int attrId317 = 317;

        @AttrRes
        public static final int attrId319 = 319;

        @AttrRes
        public static final int attrId318 = 318;

        @AttrRes
        public static final int attrId320 = 320;

        @AttrRes
        public static final int attrId321 = 321;

        @AttrRes
        public static final int attrId327 = 327;

        @AttrRes
        public static final int attrId325 = 325;

        @AttrRes
        public static final int attrId324 = 324;

        @AttrRes
        public static final int attrId326 = 326;

        @AttrRes
        public static final int attrId329 = 329;

        @AttrRes
        public static final int attrId328 = 328;

        @AttrRes
        public static final int attrId330 = 330;

        @AttrRes
        public static final int attrId331 = 331;

        @AttrRes
        public static final int attrId333 = 333;

        @AttrRes
        public static final int attrId332 = 332;

        @AttrRes
        public static final int attrId311 = 311;

        @AttrRes
        public static final int attrId334 = 334;

        @AttrRes
        public static final int attrId131 = 131;

        @AttrRes
        public static final int attrId336 = 336;

        @AttrRes
        public static final int attrId335 = 335;

        @AttrRes
        public static final int attrId337 = 337;

        @AttrRes
        public static final int attrId338 = 338;

        @AttrRes
        public static final int attrId340 = 340;

        @AttrRes
        public static final int attrId339 = 339;

        @AttrRes
        public static final int attrId341 = 341;

        @AttrRes
        public static final int attrId342 = 342;

        @AttrRes
        public static final int attrId344 = 344;

        @AttrRes
        public static final int attrId345 = 345;

        @AttrRes
        public static final int attrId381 = 381;

        @AttrRes
        public static final int attrId358 = 358;

        @AttrRes
        public static final int attrId351 = 351;

        @AttrRes
        public static final int attrId347 = 347;

        @AttrRes
        public static final int attrId346 = 346;

        @AttrRes
        public static final int attrId348 = 348;

        @AttrRes
        public static final int attrId349 = 349;

        @AttrRes
        public static final int attrId352 = 352;

        @AttrRes
        public static final int attrId353 = 353;

        @AttrRes
        public static final int attrId355 = 355;

        @AttrRes
        public static final int attrId354 = 354;

        @AttrRes
        public static final int attrId356 = 356;

        @AttrRes
        public static final int attrId357 = 357;

        @AttrRes
        public static final int attrId132 = 132;

        @AttrRes
        public static final int attrId360 = 360;

        @AttrRes
        public static final int attrId359 = 359;

        @AttrRes
        public static final int attrId361 = 361;

        @AttrRes
        public static final int attrId363 = 363;

        @AttrRes
        public static final int attrId362 = 362;

        @AttrRes
        public static final int attrId364 = 364;

        @AttrRes
        public static final int attrId365 = 365;

        @AttrRes
        public static final int attrId367 = 367;

        @AttrRes
        public static final int attrId366 = 366;

        @AttrRes
        public static final int attrId368 = 368;

        @AttrRes
        public static final int attrId369 = 369;

        @AttrRes
        public static final int attrId373 = 373;

        @AttrRes
        public static final int attrId370 = 370;

        @AttrRes
        public static final int attrId371 = 371;

        @AttrRes
        public static final int attrId372 = 372;

        @AttrRes
        public static final int attrId375 = 375;

        @AttrRes
        public static final int attrId374 = 374;

        @AttrRes
        public static final int attrId376 = 376;

        @AttrRes
        public static final int attrId377 = 377;

        @AttrRes
        public static final int attrId379 = 379;

        @AttrRes
        public static final int attrId378 = 378;

        @AttrRes
        public static final int attrId380 = 380;

        @AttrRes
        public static final int attrId387 = 387;

        @AttrRes
        public static final int attrId383 = 383;

        @AttrRes
        public static final int attrId384 = 384;

        @AttrRes
        public static final int attrId385 = 385;

        @AttrRes
        public static final int attrId136 = 136;

        @AttrRes
        public static final int attrId388 = 388;

        @AttrRes
        public static final int attrId135 = 135;

        @AttrRes
        public static final int attrId391 = 391;

        @AttrRes
        public static final int attrId392 = 392;

        @AttrRes
        public static final int attrId393 = 393;

        @AttrRes
        public static final int attrId394 = 394;

        /**
         * Another value out of position. When adding a constant, check the whole class for an
         * existing field with the same value, not just the lines nearby.
         */
        @AttrRes
        public static final int attrId271 = 271;

        @AttrRes
        public static final int attrId395 = 395;

        /**
         * Last entry in the class, but not the highest value. 908 appears earlier.
         */
        @AttrRes
        public static final int attrId396 = 396;

    /**
 * A final holder for integer constants. Each field is a compile-time constant, so Java copies its
 * value into every class that reads it. After changing a value here, recompile every user, or they
 * keep the old number.
 */


    
        /**
         * Each field name ends with the same number as its value, for example attrId66 = 66. Keep
         * the suffix and the value equal when adding or editing a field, since the name is the
         * only way to find a value by sight. Fields are not in numeric order, and their order has
         * no effect, because each is an independent constant.
         */
        @AttrRes public static final int attrId386 = 386;
        @AttrRes public static final int attrId397 = 397;
        @AttrRes public static final int attrId399 = 399;
        /**
         * The values are not a contiguous range. 441 and 452, for example, have no field, so no
         * code should compute an identifier by adding an offset to another one.
         */
        @AttrRes public static final int attrId400 = 400;
        @AttrRes public static final int attrId402 = 402;
        @AttrRes public static final int attrId401 = 401;
        @AttrRes public static final int attrId403 = 403;
        @AttrRes public static final int attrId404 = 404;
        @AttrRes public static final int attrId243 = 243;
        @AttrRes public static final int attrId405 = 405;
        @AttrRes public static final int attrId398 = 398;
        @AttrRes public static final int attrId406 = 406;
        @AttrRes public static final int attrId417 = 417;
        @AttrRes public static final int attrId408 = 408;
        @AttrRes public static final int attrId382 = 382;
        @AttrRes public static final int attrId407 = 407;
        @AttrRes public static final int attrId411 = 411;
        @AttrRes public static final int attrId410 = 410;
        @AttrRes public static final int attrId409 = 409;
        @AttrRes public static final int attrId412 = 412;
        @AttrRes public static final int attrId414 = 414;
        @AttrRes public static final int attrId413 = 413;
        @AttrRes public static final int attrId415 = 415;
        @AttrRes public static final int attrId422 = 422;
        @AttrRes public static final int attrId419 = 419;
        @AttrRes public static final int attrId418 = 418;
        @AttrRes public static final int attrId420 = 420;
        @AttrRes public static final int attrId421 = 421;
        @AttrRes public static final int attrId424 = 424;
        @AttrRes public static final int attrId423 = 423;
        @AttrRes public static final int attrId425 = 425;
        @AttrRes public static final int attrId427 = 427;
        @AttrRes public static final int attrId426 = 426;
        @AttrRes public static final int attrId428 = 428;
        @AttrRes public static final int attrId429 = 429;
        @AttrRes public static final int attrId133 = 133;
        @AttrRes public static final int attrId431 = 431;
        @AttrRes public static final int attrId430 = 430;
        @AttrRes public static final int attrId432 = 432;
        @AttrRes public static final int attrId433 = 433;
        @AttrRes public static final int attrId434 = 434;
        @AttrRes public static final int attrId435 = 435;
        @AttrRes public static final int attrId436 = 436;
        @AttrRes public static final int attrId438 = 438;
        @AttrRes public static final int attrId437 = 437;
        @AttrRes public static final int attrId439 = 439;
        @AttrRes public static final int attrId440 = 440;
        /**
         * Fields with values far from their neighbours, like 537 here or 66 and 133 elsewhere, are
         * ordinary entries. Declaration position carries no meaning, so a field can be moved
         * without changing any value.
         */
        @AttrRes public static final int attrId537 = 537;
        @AttrRes public static final int attrId454 = 454;
        @AttrRes public static final int attrId445 = 445;
        @AttrRes public static final int attrId442 = 442;
        @AttrRes public static final int attrId443 = 443;
        @AttrRes public static final int attrId444 = 444;
        @AttrRes public static final int attrId446 = 446;
        @AttrRes public static final int attrId448 = 448;
        @AttrRes public static final int attrId451 = 451;
        @AttrRes public static final int attrId450 = 450;
        @AttrRes public static final int attrId453 = 453;
        @AttrRes public static final int attrId458 = 458;
        @AttrRes public static final int attrId455 = 455;
        @AttrRes public static final int attrId457 = 457;
        @AttrRes public static final int attrId459 = 459;
        @AttrRes public static final int attrId460 = 460;
        @AttrRes public static final int attrId461 = 461;
        @AttrRes public static final int attrId463 = 463;
        @AttrRes public static final int attrId464 = 464;
        @AttrRes public static final int attrId468 = 468;
        @AttrRes public static final int attrId343 = 343;
        @AttrRes public static final int attrId465 = 465;
        @AttrRes public static final int attrId466 = 466;
        @AttrRes public static final int attrId467 = 467;
        @AttrRes public static final int attrId469 = 469;
        @AttrRes public static final int attrId144 = 144;
        @AttrRes public static final int attrId470 = 470;
        @AttrRes public static final int attrId473 = 473;
        @AttrRes public static final int attrId475 = 475;
        @AttrRes public static final int attrId474 = 474;
        @AttrRes public static final int attrId476 = 476;
        @AttrRes public static final int attrId477 = 477;
        @AttrRes public static final int attrId481 = 481;
        @AttrRes public static final int attrId479 = 479;
        @AttrRes public static final int attrId480 = 480;
        @AttrRes public static final int attrId483 = 483;
        @AttrRes public static final int attrId482 = 482;
        @AttrRes public static final int attrId484 = 484;
        @AttrRes public static final int attrId485 = 485;
        @AttrRes public static final int attrId486 = 486;
        @AttrRes public static final int attrId487 = 487;
        @AttrRes public static final int attrId492 = 492;
        @AttrRes public static final int attrId489 = 489;
        @AttrRes public static final int attrId490 = 490;
        @AttrRes public static final int attrId491 = 491;
        @AttrRes public static final int attrId496 = 496;
        @AttrRes public static final int attrId494 = 494;
        @AttrRes public static final int attrId497 = 497;
        @AttrRes public static final int attrId499 = 499;
        @AttrRes public static final int attrId498 = 498;
        @AttrRes public static final int attrId500 = 500;
        @AttrRes public static final int attrId493 = 493;
        @AttrRes public static final int attrId416 = 416;
        @AttrRes public static final int attrId505 = 505;
        @AttrRes public static final int attrId502 = 502;
        @AttrRes public static final int attrId501 = 501;
        @AttrRes public static final int attrId503 = 503;
        @AttrRes public static final int attrId504 = 504;
        @AttrRes public static final int attrId506 = 506;
        @AttrRes public static final int attrId507 = 507;
        @AttrRes public static final int attrId508 = 508;
        @AttrRes public static final int attrId510 = 510;
        @AttrRes public static final int attrId509 = 509;
        @AttrRes public static final int attrId512 = 512;
        @AttrRes public static final int attrId513 = 513;
        @AttrRes public static final int attrId519 = 519;
        @AttrRes public static final int attrId516 = 516;
        @AttrRes public static final int attrId517 = 517;
        @AttrRes public static final int attrId518 = 518;
        @AttrRes public static final int attrId521 = 521;
        @AttrRes public static final int attrId520 = 520;
        @AttrRes public static final int attrId523 = 523;
        @AttrRes public static final int attrId526 = 526;
        @AttrRes public static final int attrId524 = 524;
        @AttrRes public static final int attrId527 = 527;
        @AttrRes public static final int attrId528 = 528;
        @AttrRes public static final int attrId530 = 530;
        @AttrRes public static final int attrId529 = 529;
        @AttrRes public static final int attrId522 = 522;
        @AttrRes public static final int attrId514 = 514;
        @AttrRes public static final int attrId472 = 472;
        @AttrRes public static final int attrId242 = 242;
        @AttrRes public static final int attrId531 = 531;
        @AttrRes public static final int attrId532 = 532;
        @AttrRes public static final int attrId534 = 534;
        @AttrRes public static final int attrId533 = 533;
        @AttrRes public static final int attrId535 = 535;
        @AttrRes public static final int attrId536 = 536;
        @AttrRes public static final int attrId567 = 567;
        @AttrRes public static final int attrId548 = 548;
        @AttrRes public static final int attrId538 = 538;
        @AttrRes public static final int attrId539 = 539;
        @AttrRes public static final int attrId142 = 142;
        @AttrRes public static final int attrId542 = 542;
        @AttrRes public static final int attrId544 = 544;
        @AttrRes public static final int attrId547 = 547;
        @AttrRes public static final int attrId545 = 545;
        @AttrRes public static final int attrId543 = 543;
        @AttrRes public static final int attrId549 = 549;
        @AttrRes public static final int attrId550 = 550;
        @AttrRes public static final int attrId551 = 551;
        @AttrRes public static final int attrId553 = 553;
        @AttrRes public static final int attrId558 = 558;
        @AttrRes public static final int attrId555 = 555;
        @AttrRes public static final int attrId554 = 554;
        @AttrRes public static final int attrId556 = 556;
        @AttrRes public static final int attrId557 = 557;
        @AttrRes public static final int attrId560 = 560;
        @AttrRes public static final int attrId559 = 559;
        @AttrRes public static final int attrId561 = 561;
        @AttrRes public static final int attrId563 = 563;
        @AttrRes public static final int attrId564 = 564;
        @AttrRes public static final int attrId565 = 565;
        @AttrRes public static final int attrId566 = 566;
        @AttrRes public static final int attrId570 = 570;
        @AttrRes public static final int attrId568 = 568;
        @AttrRes public static final int attrId569 = 569;
        @AttrRes public static final int attrId572 = 572;
        @AttrRes public static final int attrId571 = 571;
        @AttrRes public static final int attrId573 = 573;
        @AttrRes public static final int attrId574 = 574;
        @AttrRes public static final int attrId140 = 140;
        @AttrRes public static final int attrId575 = 575;
        @AttrRes public static final int attrId576 = 576;
        @AttrRes public static final int attrId577 = 577;
        @AttrRes public static final int attrId582 = 582;
        @AttrRes public static final int attrId580 = 580;
        @AttrRes public static final int attrId579 = 579;
        @AttrRes public static final int attrId581 = 581;
        @AttrRes public static final int attrId584 = 584;
        @AttrRes public static final int attrId583 = 583;
        @AttrRes public static final int attrId585 = 585;
        @AttrRes public static final int attrId586 = 586;
        @AttrRes public static final int attrId587 = 587;
        @AttrRes public static final int attrId578 = 578;
        @AttrRes public static final int attrId588 = 588;
        @AttrRes public static final int attrId593 = 593;
        @AttrRes public static final int attrId590 = 590;
        @AttrRes public static final int attrId589 = 589;
        @AttrRes public static final int attrId591 = 591;
        @AttrRes public static final int attrId592 = 592;
        @AttrRes public static final int attrId595 = 595;
        @AttrRes public static final int attrId594 = 594;
        @AttrRes public static final int attrId596 = 596;
        @AttrRes public static final int attrId598 = 598;
        @AttrRes public static final int attrId597 = 597;
        @AttrRes public static final int attrId599 = 599;
        @AttrRes public static final int attrId600 = 600;
        @AttrRes public static final int attrId602 = 602;
        @AttrRes public static final int attrId601 = 601;
        @AttrRes public static final int attrId603 = 603;
        @AttrRes public static final int attrId604 = 604;
        @AttrRes public static final int attrId607 = 607;
        @AttrRes public static final int attrId605 = 605;
        @AttrRes public static final int attrId608 = 608;
        @AttrRes public static final int attrId609 = 609;
        @AttrRes public static final int attrId611 = 611;
        @AttrRes public static final int attrId610 = 610;
        @AttrRes public static final int attrId612 = 612;
        @AttrRes public static final int attrId613 = 613;
        @AttrRes public static final int attrId618 = 618;
        @AttrRes public static final int attrId615 = 615;
        @AttrRes public static final int attrId614 = 614;
        @AttrRes public static final int attrId616 = 616;
        @AttrRes public static final int attrId617 = 617;
        @AttrRes public static final int attrId619 = 619;
        @AttrRes public static final int attrId620 = 620;
        @AttrRes public static final int attrId622 = 622;
        @AttrRes public static final int attrId621 = 621;
        @AttrRes public static final int attrId626 = 626;
        @AttrRes public static final int attrId623 = 623;
        @AttrRes public static final int attrId624 = 624;
        @AttrRes public static final int attrId625 = 625;
        @AttrRes public static final int attrId627 = 627;
        @AttrRes public static final int attrId552 = 552;
        @AttrRes public static final int attrId628 = 628;
        @AttrRes public static final int attrId629 = 629;
        @AttrRes public static final int attrId631 = 631;
        @AttrRes public static final int attrId630 = 630;
        @AttrRes public static final int attrId562 = 562;
        @AttrRes public static final int attrId664 = 664;
        @AttrRes public static final int attrId636 = 636;
        @AttrRes public static final int attrId633 = 633;
        @AttrRes public static final int attrId632 = 632;
        @AttrRes public static final int attrId634 = 634;
        @AttrRes public static final int attrId635 = 635;
        @AttrRes public static final int attrId641 = 641;
        @AttrRes public static final int attrId639 = 639;
        @AttrRes public static final int attrId638 = 638;
        @AttrRes public static final int attrId640 = 640;
        @AttrRes public static final int attrId643 = 643;
        @AttrRes public static final int attrId642 = 642;
        @AttrRes public static final int attrId647 = 647;
        @AttrRes public static final int attrId650 = 650;
        @AttrRes public static final int attrId652 = 652;
        @AttrRes public static final int attrId651 = 651;
        @AttrRes public static final int attrId653 = 653;
        @AttrRes public static final int attrId655 = 655;
        @AttrRes public static final int attrId656 = 656;
        @AttrRes public static final int attrId657 = 657;
        @AttrRes public static final int attrId658 = 658;
        @AttrRes public static final int attrId660 = 660;
        @AttrRes public static final int attrId659 = 659;
        @AttrRes public static final int attrId654 = 654;
        @AttrRes public static final int attrId141 = 141;
        @AttrRes public static final int attrId661 = 661;
        @AttrRes public static final int attrId662 = 662;
        @AttrRes public static final int attrId663 = 663;
        @AttrRes public static final int attrId675 = 675;
        @AttrRes public static final int attrId667 = 667;
        @AttrRes public static final int attrId666 = 666;
        @AttrRes public static final int attrId456 = 456;
        @AttrRes public static final int attrId669 = 669;
        @AttrRes public static final int attrId671 = 671;
        @AttrRes public static final int attrId200 = 200;
        @AttrRes public static final int attrId672 = 672;
        @AttrRes public static final int attrId673 = 673;
        @AttrRes public static final int attrId674 = 674;
        @AttrRes public static final int attrId678 = 678;
        @AttrRes public static final int attrId676 = 676;
        @AttrRes public static final int attrId677 = 677;
        @AttrRes public static final int attrId681 = 681;
        @AttrRes public static final int attrId680 = 680;
        @AttrRes public static final int attrId682 = 682;
        @AttrRes public static final int attrId683 = 683;
        @AttrRes public static final int attrId685 = 685;
        @AttrRes public static final int attrId684 = 684;
        @AttrRes public static final int attrId679 = 679;
        @AttrRes public static final int attrId690 = 690;
        @AttrRes public static final int attrId127 = 127;
        @AttrRes public static final int attrId686 = 686;
        @AttrRes public static final int attrId687 = 687;
        @AttrRes public static final int attrId689 = 689;
        @AttrRes public static final int attrId546 = 546;
        @AttrRes public static final int attrId691 = 691;
        @AttrRes public static final int attrId449 = 449;
        @AttrRes public static final int attrId447 = 447;
        @AttrRes public static final int attrId693 = 693;
        @AttrRes public static final int attrId692 = 692;
        @AttrRes public static final int attrId694 = 694;
        @AttrRes public static final int attrId712 = 712;
        @AttrRes public static final int attrId701 = 701;
        @AttrRes public static final int attrId696 = 696;
        @AttrRes public static final int attrId695 = 695;
        @AttrRes public static final int attrId697 = 697;
        @AttrRes public static final int attrId700 = 700;
        @AttrRes public static final int attrId703 = 703;
        @AttrRes public static final int attrId702 = 702;
        @AttrRes public static final int attrId707 = 707;
        @AttrRes public static final int attrId709 = 709;
        @AttrRes public static final int attrId708 = 708;
        @AttrRes public static final int attrId710 = 710;
        @AttrRes public static final int attrId711 = 711;
        @AttrRes public static final int attrId488 = 488;
        @AttrRes public static final int attrId606 = 606;
        @AttrRes public static final int attrId665 = 665;
        @AttrRes public static final int attrId715 = 715;
        @AttrRes public static final int attrId713 = 713;
        @AttrRes public static final int attrId714 = 714;
        @AttrRes public static final int attrId716 = 716;
        @AttrRes public static final int attrId705 = 705;
        @AttrRes public static final int attrId717 = 717;
        @AttrRes public static final int attrId718 = 718;
        @AttrRes public static final int attrId720 = 720;
        @AttrRes public static final int attrId719 = 719;
        @AttrRes public static final int attrId721 = 721;
        @AttrRes public static final int attrId733 = 733;
        @AttrRes public static final int attrId725 = 725;
        @AttrRes public static final int attrId722 = 722;
        @AttrRes public static final int attrId724 = 724;
        @AttrRes public static final int attrId727 = 727;
        @AttrRes public static final int attrId726 = 726;
        @AttrRes public static final int attrId728 = 728;
        @AttrRes public static final int attrId729 = 729;
        @AttrRes public static final int attrId730 = 730;
        @AttrRes public static final int attrId731 = 731;
        @AttrRes public static final int attrId732 = 732;
        @AttrRes public static final int attrId738 = 738;
        @AttrRes public static final int attrId735 = 735;
        @AttrRes public static final int attrId734 = 734;
        @AttrRes public static final int attrId736 = 736;
        @AttrRes public static final int attrId737 = 737;
        @AttrRes public static final int attrId739 = 739;
        @AttrRes public static final int attrId740 = 740;
        @AttrRes public static final int attrId741 = 741;
        @AttrRes public static final int attrId743 = 743;
        @AttrRes public static final int attrId742 = 742;
        @AttrRes public static final int attrId744 = 744;
        @AttrRes public static final int attrId745 = 745;
        @AttrRes public static final int attrId749 = 749;
        @AttrRes public static final int attrId747 = 747;
        @AttrRes public static final int attrId746 = 746;
        @AttrRes public static final int attrId748 = 748;
        @AttrRes public static final int attrId751 = 751;
        @AttrRes public static final int attrId750 = 750;
        @AttrRes public static final int attrId752 = 752;
        @AttrRes public static final int attrId753 = 753;
        @AttrRes public static final int attrId755 = 755;
        @AttrRes public static final int attrId754 = 754;
        @AttrRes public static final int attrId756 = 756;
        @AttrRes public static final int attrId757 = 757;
        @AttrRes public static final int attrId774 = 774;
        @AttrRes public static final int attrId762 = 762;
        @AttrRes public static final int attrId759 = 759;
        @AttrRes public static final int attrId758 = 758;
        @AttrRes public static final int attrId760 = 760;
        @AttrRes public static final int attrId761 = 761;
        @AttrRes public static final int attrId764 = 764;
        @AttrRes public static final int attrId763 = 763;
        @AttrRes public static final int attrId766 = 766;
        @AttrRes public static final int attrId768 = 768;
        @AttrRes public static final int attrId767 = 767;

    /**
 * Lookup of Resource IDs.
 */

    /**
     * Every constant here is a compile-time int, so Java inlines its value into each class that
     * reads it. Changing a value has no effect in a caller until that caller is recompiled too.
     * Each field name ends in the same number it holds (attrId66 is 66, attrId1210 is 1210). So
     * the names are unique only as long as the values are, and a rename and a value change must be
     * made together. The fields are not in numeric order (attrId779 comes before attrId776, and
     * attrId1210 comes before attrId917). Because each is looked up by name, moving one changes
     * nothing.
     */
    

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
