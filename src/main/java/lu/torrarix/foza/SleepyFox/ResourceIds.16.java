package lu.torrarix.foza.SleepyFox;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Holds int constants grouped by resource type. Each field is a static final int set to a literal,
 * so it is a compile-time constant. Java copies its value into every class that reads it. A change
 * here only reaches callers that are recompiled with it.
 */
public final class ResourceIds {
    /**
     * Each field name ends in the decimal form of its own hex value, for example id_4647 = 0x1227
     * = 4096 + 512 + 32 + 7 = 4647. Keep that pairing when adding or editing an entry, or the name
     * stops matching the number it holds. The entries are not in numeric order. Declaration order
     * has no effect on the values, so new entries may go anywhere.
     */
    public static final class IdIds {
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
    }
}
