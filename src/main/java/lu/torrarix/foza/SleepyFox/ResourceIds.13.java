package lu.torrarix.foza.SleepyFox;

import androidx.annotation.IdRes;

/**
 * Holds view id constants as plain ints. Every field is a static final int initialised with a
 * literal, so it is a compile-time constant. Java copies such values into each class that reads
 * them. If a value changes here, every user must be recompiled, or it keeps the old number.
 */
public final class ResourceIds {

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
}
