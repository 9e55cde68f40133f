package lu.torrarix.foza.SleepyFox;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/** Resource identifiers for layouts, menus, plurals and strings.
 */
public final class ResourceIds
{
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

	public static final class StringIds
	{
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

}
